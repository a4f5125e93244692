// Stand-in for java-zhconverter (com.spreada.utils.chinese), which is not served: converts between
// simplified and traditional Chinese with com.luhuiguo:chinese-utils.
package com.spreada.utils.chinese;

import com.luhuiguo.chinese.ChineseUtils;

public class ZHConverter {
    public static final int TRADITIONAL = 0;
    public static final int SIMPLIFIED = 1;

    public static String convert(String text, int converterType) {
        return converterType == TRADITIONAL ? ChineseUtils.toTraditional(text) : ChineseUtils.toSimplified(text);
    }
}
