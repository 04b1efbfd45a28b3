/*
 * Carries a single message String and implements Serializable, so subclasses such as ArrayBean are
 * serializable too.
 */
package com.ixvafen.waimaiuser.beans;

import java.io.Serializable;

/**
 * 提示错误对象
 */
public class ErrorBean implements Serializable {
    public String message;
}
