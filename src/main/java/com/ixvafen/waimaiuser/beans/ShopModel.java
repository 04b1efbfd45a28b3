/*
 * Wraps one page of ShopInfo entries with int paging counters and a String SumData.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

public class ShopModel {
    public int PageNum;
    public int PageSize;
    public int ItemCount;
    public int PageCount;
    public ArrayList<ShopInfo> Data;
    public String SumData;
}
