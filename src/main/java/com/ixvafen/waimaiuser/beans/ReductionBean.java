/*
 * Holds four String values: Man, Jian, Type and JianOrFan.
 */
package com.ixvafen.waimaiuser.beans;

/**
 * 优惠信息对象、优惠券都是使用该优惠信息Bean
 */
public class ReductionBean {
    public String Man;
    public String Jian;
    public String Type;
    public String JianOrFan;
}
