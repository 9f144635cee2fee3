/*
 * Formats numbers, mostly money amounts, as text with a fixed count of decimals using BigDecimal
 * and half-up rounding, trims trailing zeros, and multiplies numeric strings.
 */
package com.solletia.component.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化
 */
public class AbNumberUtils {

    /**
     * 保留指定位数小数，四舍五入，不足补零，如 (3.14159, 2) 得 "3.14"，(2, 2) 得 "2.00"
     */
    public static String formatDecimal(double value, int scale) {
        // BigDecimal cannot hold NaN or infinity, so these come back as "NaN" or "Infinity"
        // unrounded.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        // BigDecimal.valueOf goes through Double.toString, so 2.675 at scale 2 gives "2.68" as
        // written rather than following the binary value just below it. toPlainString avoids
        // exponent form.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 金额，保留两位小数
     */
    public static String formatMoney(double money) {
        return formatMoney(money, 2);
    }

    /**
     * 金额，保留 scale 位小数
     */
    public static String formatMoney(double money, int scale) {
        return formatDecimal(money, scale);
    }

    /**
     * 金额文本，保留 scale 位小数；不是数字时按 0 处理
     */
    public static String formatMoney(String money, int scale) {
        BigDecimal value;
        try {
            // Null text fails on trim and, like non-numeric text, falls back to zero, e.g. ("abc",
            // 2) gives "0.00".
            value = new BigDecimal(money.trim());
        } catch (Exception e) {
            value = BigDecimal.ZERO;
        }
        return value.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 去掉小数末尾的 0 和多余的小数点，如 "10.50" 得 "10.5"，"10.00" 得 "10"
     */
    public static String subZeroAndDot(String number) {
        if (number == null) {
            return "";
        }
        // Only text with a dot after its first character is trimmed, so "100" keeps its zeros.
        if (number.indexOf('.') > 0) {
            number = number.replaceAll("0+?$", "");
            number = number.replaceAll("[.]$", "");
        }
        return number;
    }

    /**
     * 两个数字文本相乘，如 ("19.90", "3") 得 59.7；不是数字时结果为 0
     */
    public static double multiply(String v1, String v2) {
        try {
            // The product stays exact in BigDecimal until doubleValue, so "19.90" times "3" gives
            // 59.7 with no binary error in between.
            return new BigDecimal(v1.trim()).multiply(new BigDecimal(v2.trim())).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 保留一位小数；null 返回 null
     */
    public static String keepTheDecimalPointOne(Double value) {
        if (value == null) {
            return null;
        }
        return formatDecimal(value, 1);
    }
}
