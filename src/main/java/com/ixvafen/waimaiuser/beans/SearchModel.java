/*
 * Wraps one page of ShopInfo search results with int paging counters and a String SumData.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

public class SearchModel {
    public int PageNum;
    public int PageSize;
    public int ItemCount;
    public int PageCount;
    public ArrayList<ShopInfo> Data;
    public String SumData;
}
