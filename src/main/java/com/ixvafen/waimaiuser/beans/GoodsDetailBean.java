/*
 * Holds one product's detail. Prices are Strings but ZheKou is a double, so combining them needs
 * the prices parsed first.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

public class GoodsDetailBean {
    public String ProductId;
    public String Description;
    public String SmallImg;
    public String Price;
    public String Sells;
    public String ProductName;
    public String OldPrice;
    /**
     * Null until assigned. Each entry is a GuiGeBean.
     */
    public ArrayList<GuiGeBean> guigelist;
    public String Goods;
    public double ZheKou;
}
