/*
 * Holds one listed evaluation: user and shop text, a double Score, image strings and thumbs-up
 * products.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;
import java.util.List;

public class ListEvaBean {
    public String EvaluationId;
    public String BindUserId;
    public String NickName;
    public String UserHead;
    public String ShopName;
    public String pimg;
    /**
     * A double here, while ShopEvaBean keeps Score as a String and RiderScore below is also a
     * String.
     */
    public double Score;
    public String Content;
    public String ShopUrl;
    public String CreateDate;
    public String ShopId;
    public String RiderScore;
    /**
     * Typed as List rather than ArrayList, so any List implementation can be assigned.
     */
    public List<String> Img;
    public ArrayList<ProductList> ProductThumbsUpList;
    public String BusinessReply;
}
