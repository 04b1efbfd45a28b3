/*
 * Wraps one page of ListEvaBean entries. The int paging counters default to 0, and SumData is a
 * String.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

public class EvaluateModel {
    public int PageNum;
    public int PageSize;
    public int ItemCount;
    public int PageCount;
    public ArrayList<ListEvaBean> Data;
    public String SumData;
}
