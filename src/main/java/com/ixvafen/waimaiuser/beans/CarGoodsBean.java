/*
 * Holds one cart line. Count, price and amount are Strings, and isChildCheck starts false.
 */
package com.ixvafen.waimaiuser.beans;

/**
 * 购物车内商品Bean对象
 */
public class CarGoodsBean {
    public String ProductId;
    public String Nums;
    public String ProductImg;
    public String ProductName;
    public String Price;
    public String ProductAmount;
    public String GuiGeId;
    public boolean isChildCheck = false;
}
