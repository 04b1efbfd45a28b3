/*
 * Holds the result fields of one payment call. IsError is a primitive boolean, so it reads false
 * unless set.
 */
package com.ixvafen.waimaiuser.beans;

public class AliBean {
    public String TradeNo;
    public String OutTradeNo;
    public String SellerId;
    public String TotalAmount;
    public String Body;
    public String Msg;
    public String Code;
    public String SubMsg;
    public String SubCode;
    public boolean IsError;
}
