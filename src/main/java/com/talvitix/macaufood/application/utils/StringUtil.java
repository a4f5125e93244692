package com.talvitix.macaufood.application.utils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

/**
 * String checks and number formatting.
 */
public class StringUtil {

    /** null, or the text "null" a server sends for a missing value. */
    public static boolean isNull(String str) {
        return str == null || "null".equalsIgnoreCase(str.trim());
    }

    /** null or no characters. */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** null, blank, or "null". */
    public static boolean isEmptyOrNull(String str) {
        return str == null || str.trim().length() == 0 || isNull(str);
    }

    public static boolean isNumeric(String str) {
        return str != null && str.matches("[0-9]+");
    }

    /** The body as UTF-8 text; null for a null body. */
    public static String ByteToString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return new String(bytes);
        }
    }

    /**
     * A number shown with at most two decimals and no trailing zeros: "80.00" -> "80",
     * "6.50" -> "6.5". Text that is no number comes back as it is ("" for null).
     */
    public static String formatNum(String num) {
        if (isEmptyOrNull(num)) {
            return num == null ? "" : num;
        }
        try {
            BigDecimal value = new BigDecimal(num.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
            return value.compareTo(BigDecimal.ZERO) == 0 ? "0" : value.toPlainString();
        } catch (NumberFormatException e) {
            return num;
        }
    }
}
