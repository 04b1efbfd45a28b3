/*
 * Text helpers: an 11-digit mobile check by regex, a setText that ignores a null view or null
 * text, and a path passed through unchanged.
 */
package com.ixvafen.waimaiuser.utils;

import android.widget.TextView;

public class TextUtil {
    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    public static void setText(TextView textView, String text) {
        if (textView != null && text != null) {
            textView.setText(text);
        }
    }

    public static String getImagePath(String path) {
        return path;
    }
}
