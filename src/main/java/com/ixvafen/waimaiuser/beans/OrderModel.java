/*
 * Wraps one page of OrderBean summaries. The int paging counters default to 0, and SumData is a
 * String.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

public class OrderModel {
    public int PageNum;
    public int PageSize;
    public int ItemCount;
    public int PageCount;
    public ArrayList<OrderBean> Data;
    public String SumData;
}
