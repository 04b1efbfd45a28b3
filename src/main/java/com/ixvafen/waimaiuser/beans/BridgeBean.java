/*
 * Declares an empty class with no fields or behaviour of its own.
 */
package com.ixvafen.waimaiuser.beans;

public class BridgeBean {
}
