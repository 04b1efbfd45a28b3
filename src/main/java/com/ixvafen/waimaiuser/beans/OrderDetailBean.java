/*
 * Holds one order's full detail. This covers shop, rider and receiver contacts, three coordinate
 * pairs, status, fee and discount amounts, and the product lines.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

public class OrderDetailBean {
    public String OrderId;
    public String OrderCode;
    public String ShopName;
    public String BusinessHead;
    public String ShopMobile;
    public String PayAmount;
    public String RiderHead;
    public String RiderName;
    public String RiderMobile;
    /**
     * The rider, business and receiver coordinates are all Strings, so map code must parse each
     * one and handle null.
     */
    public String RiderLng;
    public String RiderLat;
    public String ReciveName;
    public String ReciveSex;
    public String ReciveMobile;
    public String ReciveBigAddress;
    public String ReciveDetailAddress;
    public String OrderStatus;

    /**
     * The only int field in this class, defaulting to 0 when unset. OrderStatus above is a String.
     */
    public int TransferType;
    public String YJArriveDate;
    public String PayTime;
    public String BusinessLng;
    public String BusinessLat;
    public String ReciveLng;
    public String ReciveLat;
    public String WhyRefuseOrder;
    public String DiscountAmount;
    /**
     * A primitive boolean, false when unset. AdvanceTime below is a String.
     */
    public boolean IsAdvanceOrder;
    public String AdvanceTime;
    public String PSF;
    public String BZF;
    public String XKLJ;
    public String YHQ;
    /**
     * Null until assigned. Each entry is an OrderGoodsBean.
     */
    public ArrayList<OrderGoodsBean> PrductList;
}
