/*
 * Holds one report type's id, name and sort text, with a selection flag that starts false.
 */
package com.ixvafen.waimaiuser.beans;

/**
 * 举报对象Bean
 */
public class ReportBean {
    public String Id;
    public String TypeName;
    public String Sort;
    public boolean is_select = false;
}
