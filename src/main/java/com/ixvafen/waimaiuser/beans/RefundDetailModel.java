/*
 * Holds one refund's amount, order code, status and content, with a RefundGoodsBean list that
 * starts null.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

public class RefundDetailModel {
    public String Amount;
    public String OrderCode;
    public String Status;
    public String Content;
    public ArrayList<RefundGoodsBean> productinfo;
}
