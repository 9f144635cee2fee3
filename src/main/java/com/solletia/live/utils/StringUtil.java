/*
 * Formats counts for display, switching to units of ten thousand with a w suffix from 10000 up.
 */
package com.solletia.live.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 直播数字展示
 */
public class StringUtil {

    private StringUtil() {
    }

    /**
     * 数量格式化：小于等于 0 返回空串（不展示），小于一万原样展示，一万及以上以“w”为单位保留一位小数，
     * 如 12345 -> "1.2w"，20000 -> "2w"
     */
    public static String intFormatStr(long count) {
        if (count <= 0) {
            return "";
        }
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Rounding down never overstates a count, so 19999 becomes 1.9w rather than 2.0w.
        // stripTrailingZeros with toPlainString turns 2.0 into 2, and turns 100000 into 10 instead
        // of 1E+1.
        BigDecimal value = BigDecimal.valueOf(count)
                .divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN)
                .stripTrailingZeros();
        return value.toPlainString() + "w";
    }
}
