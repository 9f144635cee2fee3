/*
 * Converts strings to Integer or Long without throwing: null or empty input and any parse failure
 * both yield a default, which is 0 unless the caller passes one.
 */
package com.obnolin.jhgl.utils;

import android.text.TextUtils;

public class ParseUtil {
    public static Integer parseInteger(String content) {
        return parseInteger(content, 0);
    }

    public static Integer parseInteger(String content, Integer def) {
        if (TextUtils.isEmpty(content)) {
            return def;
        } else {
            // Overflow also falls back, so "3000000000" returns def rather than a wrapped number.
            try {
                return Integer.parseInt(content);
            } catch (Exception ex) {
                return def;
            }
        }
    }

    public static Long parseLong(String content) {
        return parseLong(content, 0L);
    }

    public static Long parseLong(String content, Long def) {
        if (TextUtils.isEmpty(content)) {
            return def;
        } else {
            try {
                return Long.parseLong(content);
            } catch (Exception ex) {
                return def;
            }
        }
    }
}
