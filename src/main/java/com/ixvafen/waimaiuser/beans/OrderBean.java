/*
 * Summarises one order for a list. Status, price and product count are Strings, so compare or sum
 * them only after parsing.
 */
package com.ixvafen.waimaiuser.beans;

/**
 * 订单信息对象
 */
public class OrderBean {
    public String CreateDate;
    public String ShopHead;
    public String Status;
    public String OrderId;
    public String ShopName;
    public String BindShopId;
    public String Price;
    public String ProductNums;
    public String ProductAbstract;

}
