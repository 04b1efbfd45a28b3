/*
 * Pairs one image string with a goods id, both unset by default.
 */
package com.ixvafen.waimaiuser.beans;

public class EuvluateImgBean {
    public String goodsImg;
    public String goodsId;
}
