/*
 * Carries one delivery address as public fields and implements Serializable, so an instance can be
 * written out whole.
 */
package com.ixvafen.waimaiuser.beans;

import java.io.Serializable;

/**
 * 地址信息对象
 */
public class AddressInfoBean implements Serializable {
    public String Id;
    public String ReciveName;
    public String Sex;
    /**
     * Coordinates are Strings, so map or distance code must parse them and cope with null or
     * non-numeric text.
     */
    public String lng;
    public String lat;
    public String Mobile;
    public String BigAddress;
    public String DetailAddress;
    public String CreateDate;
    public String BindUserId;
    /**
     * Starts false. IsCanUse below has no initializer, so it also reads false until set.
     */
    public boolean is_select = false;
    public boolean IsCanUse;
}
