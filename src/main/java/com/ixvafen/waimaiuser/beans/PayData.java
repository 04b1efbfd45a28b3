/*
 * Holds a shop name, order id, pay amount and last pay time as Strings.
 */
package com.ixvafen.waimaiuser.beans;

public class PayData {
    public String LastPayTime;
    public String ShopName;
    public String OrderId;
    public String PayAmount;

}
