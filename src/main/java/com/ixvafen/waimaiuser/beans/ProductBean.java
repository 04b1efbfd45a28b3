/*
 * Holds one product line of an order. Prices, counts and amount are Strings, and IsZheKou reads
 * false when unset.
 */
package com.ixvafen.waimaiuser.beans;

/**
 * 订单中商品Bean
 */
public class ProductBean {
    public String ProductImg;
    public String ProductName;
    public String DBDNums;
    public String DBDPrice;
    public String OldPrice;
    public String NowPrice;
    public String Nums;
    public String Amount;
    public boolean IsZheKou;


}
