/*
 * Pairs a pay amount String with a RefundGoodsBean list that starts null.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

public class RefundMoneyModel {
    public String PayAmount;
    public ArrayList<RefundGoodsBean> productList;
}
