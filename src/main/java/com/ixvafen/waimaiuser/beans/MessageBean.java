/*
 * Holds one message's type, title, id, date and content as Strings.
 */
package com.ixvafen.waimaiuser.beans;

public class MessageBean {
    public String Type;
    public String Title;
    public String Id;
    public String CreateDate;
    public String Content;
}
