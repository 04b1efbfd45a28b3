/*
 * Holds wallet values as Strings, plus an int Multiple that defaults to 0.
 */
package com.ixvafen.waimaiuser.beans;

public class WalletBean {
    public int Multiple;
    public String ServiceFee;
    public String MyAmount;
    public String Min;
    public String AliCode;
}
