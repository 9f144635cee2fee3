package com.solletia.component.utils;

import android.graphics.Color;
import android.text.Html;

/**
 * 字符串解析工具，解析失败时返回默认值而不抛异常
 */
public class ParseUtil {

    /**
     * 转 int。Null, blank or non-numeric text gives 0. Surrounding spaces are ignored.
     */
    public static int parseInt(String value) {
        if (AbStringUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Same as {@link #parseInt(String)}.
     */
    public static int parseInteger(String value) {
        return parseInt(value);
    }

    /**
     * 转 long。Null, blank or non-numeric text gives 0.
     */
    public static long parseLong(String value) {
        if (AbStringUtils.isEmpty(value)) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * 转 float。Null, blank or non-numeric text gives 0.
     */
    public static float parseFloat(String value) {
        return parseFloat(value, 0f);
    }

    /**
     * 转 float。Null, blank or non-numeric text gives the default value.
     */
    public static float parseFloat(String value, float defaultValue) {
        if (AbStringUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * 转 double。Null, blank or non-numeric text gives 0.
     */
    public static double parseDouble(String value) {
        if (AbStringUtils.isEmpty(value)) {
            return 0d;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * 颜色字符串转 color int, e.g. "#FF333333". Null or unparsable text gives 0, which is
     * transparent.
     */
    public static int parseColor(String color) {
        if (AbStringUtils.isEmpty(color)) {
            return 0;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * Html 转纯文本: tags are dropped and entities decoded, e.g. "a&amp;b<br>" gives "a&b\n".
     * Null gives "".
     */
    public static String parseHtml(String html) {
        if (html == null) {
            return "";
        }
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
    }
}
