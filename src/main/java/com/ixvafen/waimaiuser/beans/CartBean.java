/*
 * Groups one shop's part of the cart: shop fields, fee and amount Strings, its reduction list and
 * its CarGoodsBean lines.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

/**
 * 购物车对象Bean
 */
public class CartBean {
    public String ShopId;
    public String ShopImg;
    public String ShopName;
    public String PSF;
    public String BZF;
    public String CanPay;
    public String YYHJE;//优惠金额
    public String AllAmount;//商品总计
    /**
     * Starts false. It is separate from each CarGoodsBean's isChildCheck, and nothing here keeps
     * the two in step.
     */
    public boolean ischeck = false;
    public ArrayList<ReductionBean> FullReductionList;
    public ArrayList<CarGoodsBean> ProductList;
}
