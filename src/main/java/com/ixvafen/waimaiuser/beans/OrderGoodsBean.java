/*
 * Holds one ordered product's image, name, variant text, count and price, all as Strings.
 */
package com.ixvafen.waimaiuser.beans;

public class OrderGoodsBean {
    public String ProductHead;
    public String ProductName;
    public String ProductGuiges;
    public String Nums;
    public String Price;
}
