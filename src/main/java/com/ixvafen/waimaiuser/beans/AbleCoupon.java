/*
 * Plain data holder for one coupon entry, with every value kept as a public String except the
 * selection flag.
 */
package com.ixvafen.waimaiuser.beans;

public class AbleCoupon {
    public String Type;
    public String HeadUrl;
    public String Description;
    public String ShopId;
    public String EndTime;
    public String ShopName;
    public String Jian;
    public String Man;
    public String Id;
    /**
     * Starts false on every new instance, and nothing in this class changes it.
     */
    public boolean is_select = false;
}
