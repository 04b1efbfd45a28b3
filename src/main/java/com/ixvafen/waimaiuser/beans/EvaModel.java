/*
 * Holds a shop's head image and name, with a ThumbsGoods list that starts null.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

public class EvaModel {
    public String HeadUrl;
    public String ShopName;
    public ArrayList<ThumbsGoods> plist;
}
