/*
 * Describes one wallet balance entry. Every amount, including the before and after wallet amounts,
 * is a String, so totals need parsing first.
 */
package com.ixvafen.waimaiuser.beans;

/**
 * 余额信息对象
 */
public class BalanceBean {
  public String type;
  public String money;
  public String style;
  public String time;
  public String balance;
  public String Amount;
  public String Id;
  public String AfterWalletAmount;
  /**
   * A primitive boolean, so it reads false when unset.
   */
  public boolean IsCompanyIncome;
  public String FinancialId;
  public String Description;
  public String CreateDate;
  public String BeforeWalletAmount;
}
