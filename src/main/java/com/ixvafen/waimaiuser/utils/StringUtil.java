package com.ixvafen.waimaiuser.utils;

public class StringUtil {
    /**
     * True for null and for text that is blank after trimming.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Removes spaces, tabs and line breaks; null gives "".
     */
    public static String replaceBlank(String str) {
        return str == null ? "" : str.replaceAll("\\s*|\t|\r|\n", "");
    }
}
