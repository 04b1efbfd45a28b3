/*
 * Generic list wrapper that adds a count and two element lists to the message field inherited from
 * ErrorBean.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

public class ArrayBean<M> extends ErrorBean {
    public int count;
    public ArrayList<M> content;
    public ArrayList<M> bbs;
}
