/*
 * Combines banner, icon, shop and activity lists with int paging counters, so one object can carry
 * several lists at once.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

/**
 * 多功能对象实体类
 */
public class ModelBean {
    /**
     * Each of these lists stays null until assigned, so callers must check before iterating.
     */
    public ArrayList<BannerBean> BannerList;
    public ArrayList<IconBean> IconList;
    public ArrayList<ShopInfo> Data;
    public ArrayList<Active> ActiveList;
    public int PageNum;
    public int PageSize;
    public int ItemCount;
    public int PageCount;
    public String SumData;


}
