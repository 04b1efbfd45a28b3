/*
 * Holds one evaluation: user, rating and content text, an EuvluateImgBean image list and a ZanList
 * of ZanGoodsBean.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

public class EvaluateBean {
    public String userImg;
    public String userName;
    public String userId;
    public String time;
    /**
     * level and degree are Strings, so any numeric comparison needs parsing first.
     */
    public String level;
    public String degree;
    public String content;
    public ArrayList<EuvluateImgBean> imgList;
    public ArrayList<ZanGoodsBean> ZanList;
    public String shopName;
    public String shopImg;
}
