/*
 * Holds one refund entry. Price, goods count and status are all Strings.
 */
package com.ixvafen.waimaiuser.beans;

public class RefundDetailBean {
    public String Id;
    public String ShopName;
    public String img;
    public String goodsName;
    public String price;
    public String goodsNum;
    public String status;


}
