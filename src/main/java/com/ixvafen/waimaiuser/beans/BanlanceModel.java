/*
 * Wraps one page of BalanceBean entries. The paging counters are Strings here, unlike the int
 * counters in the other page models.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

public class BanlanceModel{
  public String PageSize;
  public String PageNum;
  public String ItemCount;
  public String SumData;
  public String PageCount;
  public ArrayList<BalanceBean> Data;
}
