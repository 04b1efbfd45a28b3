/*
 * Holds one refunded product's name, image, count and amount as Strings.
 */
package com.ixvafen.waimaiuser.beans;

public class RefundGoodsBean {
    public String ProductName;
    public String ProductImg;
    public String Nums;
    public String Amount;
}
