/*
 * Holds one shop evaluation. Unlike ListEvaBean, Score is a String here, so numeric use needs
 * parsing.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;
import java.util.List;

public class ShopEvaBean {
    public String NickName;
    public String BindUserId;
    public String Content;
    public String Id;
    public String CreateDate;
    public String UserHead;
    public String Score;
    /**
     * Typed as List, so any List implementation can be assigned.
     */
    public List<String> Img;
    public ArrayList<ProductList> ProductThumbsUpList;
    public String BusinessReply;
    public String pimg;
}
