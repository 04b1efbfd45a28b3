/*
 * Groups products under one type name and id. ProductList stays null until assigned.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

/**
 * 商品类别的实体对象
 */
public class GoodsTypeBean {
    public String TypeName;
    public String TypeId;
    public ArrayList<GoodsInfoBean> ProductList;
}
