/*
 * Holds one product's id and name as two Strings.
 */
package com.ixvafen.waimaiuser.beans;

public class ProductList {
    public String ProductId;
    public String ProductName;
}
