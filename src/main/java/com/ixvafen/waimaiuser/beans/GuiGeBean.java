/*
 * Holds one product variant. Most values, including stock and prices, are Strings, while BZF is a
 * double and the two flags are booleans.
 */
package com.ixvafen.waimaiuser.beans;

/**
 * 商品详情规格对象Bean
 */
public class GuiGeBean {
    public String GuiGe;
    public String OldPrice;
    public String BindProductId;
    public String ProductName;
    public String GuiGeId;
    public String Price;
    public String CreateDate;
    public String LastKuCun;
    public String ZheKou;
    public String NowNums;
    /**
     * A double here, whereas CartBean and OrderDetailBean keep BZF as a String.
     */
    public double BZF;
    public String PackPrice;
    public String KuCun;
    public String IsMust;
    public boolean is_select = false;
    public boolean IsZheKou;
}
