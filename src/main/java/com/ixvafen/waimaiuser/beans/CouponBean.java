/*
 * Holds one coupon's shop and amount fields as Strings. IsUse is also text, not a boolean.
 */
package com.ixvafen.waimaiuser.beans;

/**
 * 优惠券对象Bean
 */
public class CouponBean {
    public String ShopId;
    public String CanDate;
    public String Man;
    public String Jian;
    public String ShopHead;
    public String ShopName;
    public String IsUse;
}
