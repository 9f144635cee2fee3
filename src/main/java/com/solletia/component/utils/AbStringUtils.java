package com.solletia.component.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class AbStringUtils {

    /**
     * Mainland mobile numbers: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern PHONE_NUMBER_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Looser check used by forms that only need 11 digits starting with 1.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1\\d{10}$");

    /**
     * #RRGGBB or #AARRGGBB, the hex forms Color.parseColor accepts.
     */
    private static final Pattern COLOR_PATTERN = Pattern.compile("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$");

    private static final Pattern HUMP_PATTERN = Pattern.compile("[A-Z]");

    /**
     * True for null, and for an empty text, collection, map or array. Any other object is
     * non-empty. Text is not trimmed, so " " is not empty.
     */
    public static boolean isNullOrEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        if (object instanceof Object[]) {
            return ((Object[]) object).length == 0;
        }
        return false;
    }

    /**
     * True for null, for text that is blank after trimming, and for the literal "null" that a
     * missing value turns into when it is concatenated.
     */
    public static boolean isNull(CharSequence text) {
        if (text == null) {
            return true;
        }
        String value = text.toString().trim();
        return value.length() == 0 || "null".equalsIgnoreCase(value);
    }

    /**
     * True for null or text that is blank after trimming.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    /**
     * 空值转为 ""，so a missing value never shows as the word "null". Other values go through
     * String.valueOf.
     */
    public static String nullOrString(Object object) {
        return object == null ? "" : String.valueOf(object);
    }

    /**
     * 手机号校验：11 位，以 1 开头，第二位 3-9。Surrounding spaces are ignored.
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        if (isEmpty(phoneNumber)) {
            return false;
        }
        return PHONE_NUMBER_PATTERN.matcher(phoneNumber.trim()).matches();
    }

    /**
     * 手机号校验：11 位数字，以 1 开头。
     */
    public static boolean isPhone(String phone) {
        if (isEmpty(phone)) {
            return false;
        }
        return PHONE_PATTERN.matcher(phone.trim()).matches();
    }

    /**
     * 密码复杂度校验：不能为纯数字或纯字母，也不能为空。
     */
    public static boolean isPwdComplexityValid(String password) {
        if (isEmpty(password)) {
            return false;
        }
        boolean allDigits = true;
        boolean allLetters = true;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (!Character.isDigit(c)) {
                allDigits = false;
            }
            if (!isAsciiLetter(c)) {
                allLetters = false;
            }
        }
        return !allDigits && !allLetters;
    }

    private static boolean isAsciiLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    /**
     * True when Color.parseColor can take the text: '#' followed by 6 or 8 hex digits.
     */
    public static boolean isColor(String color) {
        if (isEmpty(color)) {
            return false;
        }
        return COLOR_PATTERN.matcher(color.trim()).matches();
    }

    /**
     * 字符串转 int，空值或非数字返回 0。Surrounding spaces are ignored.
     */
    public static int toInt(String value) {
        if (isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 字符串转 long，空值或非数字返回 0。
     */
    public static long toLong(String value) {
        if (isEmpty(value)) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * 字符串转 float，空值或非数字返回 0。For a version like "8.1.0" only the leading "8.1" is
     * used.
     */
    public static float toFloat(String value) {
        if (isEmpty(value)) {
            return 0f;
        }
        String text = value.trim();
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            Matcher matcher = Pattern.compile("^-?\\d+(\\.\\d+)?").matcher(text);
            if (matcher.find()) {
                try {
                    return Float.parseFloat(matcher.group());
                } catch (NumberFormatException ignored) {
                    return 0f;
                }
            }
            return 0f;
        }
    }

    /**
     * 驼峰转下划线，e.g. "industryId" gives "industry_Id". Callers lowercase the result when
     * they need it. Null gives "".
     */
    public static String humpToLine(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = HUMP_PATTERN.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(sb, "_" + matcher.group(0));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * 关键词高亮：every occurrence of each word in the text is colored with the given color.
     * Matching ignores case. A null text gives an empty result, and an invalid color leaves the
     * text plain.
     */
    public static CharSequence highLightWord(List<String> words, String text, String color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(nullOrString(text));
        if (isNullOrEmpty(text) || words == null || words.isEmpty() || !isColor(color)) {
            return builder;
        }
        int colorInt = Color.parseColor(color.trim());
        String lowerText = text.toLowerCase();
        for (String word : words) {
            if (isNullOrEmpty(word)) {
                continue;
            }
            String lowerWord = word.toLowerCase();
            int start = lowerText.indexOf(lowerWord);
            while (start >= 0) {
                int end = start + lowerWord.length();
                builder.setSpan(new ForegroundColorSpan(colorInt), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = lowerText.indexOf(lowerWord, end);
            }
        }
        return builder;
    }
}
