package com.ixvafen.waimaiuser.utils;

public class StringUtil {
    /**
     * True for null and for text that is blank after trimming.
     */
    public static boolean isEmpty(String text) {
        // trim drops spaces, tabs and line breaks, so "  \n" counts as empty.
        return text == null || text.trim().length() == 0;
    }

    /**
     * Removes spaces, tabs and line breaks; null gives "".
     */
    public static String replaceBlank(String text) {
        return text == null ? "" : text.replaceAll("\\s*|\t|\r|\n", "");
    }
}
