/*
 * Holds int Id and UserId, which default to 0, with video path and name Strings.
 */
package com.ixvafen.waimaiuser.beans;

public class WebBean {
    public int Id;
    public String VideoPath;
    public int UserId;
    public String RealName;

}
