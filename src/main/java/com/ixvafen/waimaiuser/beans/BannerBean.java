/*
 * Holds one banner's name, image, link and sort text, plus an int Type that defaults to 0.
 */
package com.ixvafen.waimaiuser.beans;

public class BannerBean {
    public String Name;
    public String Img;
    public String Url;
    public String Sort;
    public int Type;

}
