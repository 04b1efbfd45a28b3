/*
 * Wraps the cart as a list of CartBean entries, and the list stays null until assigned.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

/**
 * 购物车对象信息
 */
public class CarModel {
    public ArrayList<CartBean> ShopProductList;

}
