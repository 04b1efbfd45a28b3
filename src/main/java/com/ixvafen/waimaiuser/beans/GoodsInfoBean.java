/*
 * Holds one listed product, with its GuiGeBean entries and a selection flag.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

/**
 * 商品信息对象Bean
 */
public class GoodsInfoBean {
    public String ProductId;
    public String ProductImg;
    public String ProductSmallImg;
    public String ProductName;
    public String MonthSells;
    /**
     * Price and MonthSells are Strings, so parse them before any arithmetic.
     */
    public String Price;
    public String GoodAts;
    public String Goods;
    /**
     * Starts false on each new instance.
     */
    public boolean is_select = false;
    public ArrayList<GuiGeBean> GuiGeList;
}
