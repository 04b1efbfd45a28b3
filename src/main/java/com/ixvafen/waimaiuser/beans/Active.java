/*
 * Holds one activity entry's name, id and image as three public Strings, all unset by default.
 */
package com.ixvafen.waimaiuser.beans;

public class Active {
    public String Name;
    public String Id;
    public String Img;
}
