package com.ixvafen.waimaiuser.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CalcUtils {
    /**
     * v1 × v2 in decimal arithmetic, rounded to scale places, e.g. 3 × 4.15 = 12.45.
     */
    public static double multiply(Double v1, Double v2, int scale, RoundingMode mode) {
        // Going through Double.toString avoids binary fractions: 4.15 becomes exactly 4.15 rather
        // than 4.1500000000000003552…; a null argument throws on unboxing.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2)))
                .setScale(scale, mode).doubleValue();
    }
}
