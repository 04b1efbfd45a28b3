/*
 * Holds the user's ids, codes, mobile, nickname, session id and AliCode, all as Strings unset by
 * default.
 */
package com.ixvafen.waimaiuser.beans;

public class UserBean {
    public String TJUserId;
    public String HeadUrl;
    public String Mobile;
    public String UserId;
    public String UserCode;
    public String TJUserCode;
    public String NickName;
    public String sessionid;
    public String AliCode;
}
