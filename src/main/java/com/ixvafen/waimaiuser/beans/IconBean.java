/*
 * Holds one icon entry's name, id and icon as Strings.
 */
package com.ixvafen.waimaiuser.beans;

public class IconBean {
    public String Name;
    public String Id;
    public String Icon;
}
