/*
 * Groups one activity record's fields as public Strings. Dates and money values are text, so
 * callers must parse them before comparing or adding.
 */
package com.ixvafen.waimaiuser.beans;

public class ActiveBean {
    public String ActivityType;
    public String BeginTime;
    public String BindShopId;
    public String CreateDate;
    public String CreateName;
    public String EndTime;
    public String FanMoney;
    public String Id;
    public String ManMoney;
    public String YxqDays;
}
