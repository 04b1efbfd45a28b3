package com.ixvafen.waimaiuser.utils;

import android.content.Context;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ToolsUtils {
    /**
     * Static and unset here; both stay 0 until assigned elsewhere.
     */
    public static int M_SCREEN_WIDTH;
    public static int M_SCREEN_HEIGHT;

    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * A distance in km shown with at most two decimals, e.g. "1.25" or "3"; text that is not a
     * number is returned as it is.
     */
    public static String returnNum(String num) {
        if (StringUtil.isEmpty(num)) {
            return "";
        }
        try {
            // E.g. "1.255" gives "1.26" and "3.00" gives "3"; toPlainString keeps "100" from
            // turning into "1E+2".
            return new BigDecimal(num.trim()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return num;
        }
    }

    /**
     * The ids joined with commas for the server; null for an empty list.
     */
    public static String listToString(List<String> list) {
        // E.g. ["3", "7"] gives "3,7".
        if (list == null || list.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(s);
        }
        return sb.toString();
    }
}
