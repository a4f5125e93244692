/*
 * Adds, subtracts and multiplies doubles through BigDecimal so that price arithmetic gives the
 * decimal result.
 */
package com.talvitix.macaufood.application.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for prices (no binary rounding: 0.1 + 0.2 = 0.3).
 */
public class DoubleUtil {

    public static double add(double v1, double v2) {
        // BigDecimal.valueOf starts from each double's shortest decimal string, so 0.1 stays 0.1,
        // whereas new BigDecimal(double) would carry the binary error in; only the final result
        // goes back to double.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }
}
