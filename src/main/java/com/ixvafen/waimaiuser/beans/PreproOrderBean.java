/*
 * Holds a pre-submitted order: product, coupon and address lists plus fee, discount and pay
 * amounts, mostly as Strings.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

/**
 * 预提交订单对象Bean
 */
public class PreproOrderBean {
    public String ShopName;
    public ArrayList<ProductBean> productlist;
    public ArrayList<ReductionBean> CouponList;
    public ArrayList<AddressInfoBean> addressList;
    public String FullReducedAmount;
    public String PSF;
    public String PackingFee;
    public String YHMoney;
    /**
     * GetQuan is a double and CoupNum is an int, both 0 when unset, while the other amounts are
     * Strings.
     */
    public double GetQuan;

    public int CoupNum;
    public String DistributionFee;
    public String PayAmount;
    public String CouponAmount;
    public String DiscountMoney;
    public String XKLJ;

    public String AllAmount;
    public String ArriveDate;
    public String MJMoney;
    /**
     * A primitive boolean, false when unset.
     */
    public boolean IsOpenAdvanceOrder;

}
