/*
 * Holds one shop's data: identity, timing, fee, rating and address text, flags, and lists of
 * products, product types, reductions and activities. Most values are Strings, while Score and
 * ZheKou are doubles and XKLJ is an int. Combining them in arithmetic therefore means parsing the
 * Strings first.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

/**
 * 一个商店数据对象Bean
 */
public class ShopInfo {
    public String Id;
    public String Minutes;
    public String Distance;
    public String HeadUrl;
    public double Score;
    public double ZheKou;
    public String ShopName;
    public String discount;
    public String ShopId;
    public String PSF;
    public String PSTime;
    public String Sells;
    public String ShopAddress;
    public String CanPay;
    public String ShopPhone;
    public String ShopAnnouncement;
    public String TransferTime;
    /**
     * Starts false on each new instance. IsCollection and IsOpenNewUser have no initializer and
     * also read false until set.
     */
    public boolean isSelect = false;
    public String SellBeginTime;
    public String SellEndTime;
    public String SellType;
    public String ProductNums;
    public boolean IsCollection;
    public String EvaluateNums;
    public String ShopScore;
    public String Long;
    public String ShopImg;
    public String ShopType;
    public String AllPrice;
    public int XKLJ;
    public String LiJianMoney;//立减金额、优惠合计
    public boolean IsOpenNewUser;
    /**
     * All these lists stay null until assigned, so callers must check each one before iterating.
     */
    public ArrayList<GoodsInfoBean> ProductList;
    public ArrayList<GoodsInfoBean> goodsInfoList;
    public ArrayList<GoodsTypeBean> ProductTypeList;
    public ArrayList<ReductionBean> FullReductionList;
    public ArrayList<ReductionBean> FullFanList;
    public ArrayList<ReductionBean> DiscountList;
    public ArrayList<ActiveBean> ActiveList;

}
