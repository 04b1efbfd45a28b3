/*
 * Holds one payment order's fields as Strings and implements Serializable, so the whole record can
 * be serialized at once.
 */
package com.ixvafen.waimaiuser.beans;

import java.io.Serializable;

public class PayOrderBean implements Serializable {
    public String Id;
    public String BeiZhu;
    public String CreateDate;
    public String PayType;
    public String DiscountMoney;
    public String PayTime;
    public String AllMoney;
    public String OrderCode;
    /**
     * Status-like fields such as PayState and OrderUserStatus are Strings, so checks must compare
     * text, not numbers.
     */
    public String PayState;
    public String OrderNo;
    public String PayBody;
    public String LastPayTime;
    public String PSF;
    public String BindAddressId;
    public String BindShopId;
    public String OrderUserStatus;
    public String PayAmount;
    public String BindUserId;
    public String CanJus;
    public String Goods_tag;
}
