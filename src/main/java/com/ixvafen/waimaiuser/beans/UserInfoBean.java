/*
 * Holds a user's id, head image, mobile, code, KfMobile and nickname as Strings.
 */
package com.ixvafen.waimaiuser.beans;

public class UserInfoBean {
    public String Id;
    public String HeadUrl;
    public String Mobile;
    public String UserCode;
    public String KfMobile;
    public String NickName;
}
