/*
 * Wraps one page of ShopEvaBean entries with int paging counters and a String SumData.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

public class ShopUserEvaBean {
    public int PageNum;
    public int PageSize;
    public int ItemCount;
    public int PageCount;
    public ArrayList<ShopEvaBean> Data;
    public String SumData;
}
