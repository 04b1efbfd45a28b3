/*
 * Gson fills these WeChat Pay request fields from JSON; the reserved word package is read into
 * packageValue.
 */
package com.ixvafen.waimaiuser.beans;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay parameters for an order.
 */
public class WPayBean {
    public String partnerid;
    public String prepayid;
    @SerializedName("package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
