/*
 * Wraps one page of RefundDetailBean entries with int paging counters and a String SumData.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

public class RefundBean {
    public int PageNum;
    public int PageSize;
    public int ItemCount;
    public int PageCount;
    public ArrayList<RefundDetailBean> Data;
    public String SumData;
}
