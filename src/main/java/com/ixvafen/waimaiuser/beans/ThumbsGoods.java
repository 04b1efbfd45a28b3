/*
 * Holds one product's id and name as two Strings.
 */
package com.ixvafen.waimaiuser.beans;

public class ThumbsGoods {
    public String ProductId;
    public String ProductName;
}
