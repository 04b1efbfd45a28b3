/*
 * Holds one goods id and name pair as two Strings.
 */
package com.ixvafen.waimaiuser.beans;

public class ZanGoodsBean {
    public String goodsId;
    public String goodsName;
}
