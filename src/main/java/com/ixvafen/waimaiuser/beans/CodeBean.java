/*
 * Holds three String values, usercode, mobile and QrCode, all unset by default.
 */
package com.ixvafen.waimaiuser.beans;

public class CodeBean {
    public String usercode;
    public String mobile;
    public String QrCode;


}
