/*
 * Builds InputFilter objects for text fields: a length cap, and filters that strip line breaks,
 * strip emoji and symbol characters, or limit digits after a decimal point. Each custom filter
 * looks only at the inserted range source[start, end). It returns null to accept that range
 * unchanged, a cleaned string to replace it, or "" to reject it.
 */
package com.solletia.component.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 输入过滤器
 */
public class InputFilterUtils {

    /**
     * Surrogate pairs and the common symbol blocks that hold emoji.
     */
    private static final Pattern EMOJI = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2600-\u27ff]|[\ufe0f\u200d]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    /**
     * 限制最大字符数
     */
    public static InputFilter getLengthFilter(int maxLength) {
        return new InputFilter.LengthFilter(maxLength);
    }

    /**
     * 过滤换行与回车
     */
    public static InputFilter getNrCharFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A paste may hold several breaks, so every \n and \r is removed instead of
                // refusing the paste; e.g. "a\r\nb" becomes "ab".
                String text = source.subSequence(start, end).toString();
                if (text.indexOf('\n') < 0 && text.indexOf('\r') < 0) {
                    // null keeps the input unchanged.
                    return null;
                }
                return text.replace("\n", "").replace("\r", "");
            }
        };
    }

    /**
     * 过滤表情
     */
    public static InputFilter getEmojiFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String text = source.subSequence(start, end).toString();
                // The first matcher only tests for a match; returning null when nothing matches
                // keeps the original input, spans included.
                if (!EMOJI.matcher(text).find()) {
                    return null;
                }
                return EMOJI.matcher(text).replaceAll("");
            }
        };
    }

    /**
     * 限制小数位数，如 getDecimalFilter(2) 时可输入 "12.34"，不能再输入第三位小数
     */
    public static InputFilter getDecimalFilter(final int decimalDigits) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rebuilds the text as it would read after the edit: the kept start of dest, the
                // inserted text, then the kept end. A deletion has an empty source.
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                if (result.isEmpty()) {
                    return null;
                }
                int dot = result.indexOf('.');
                if (dot >= 0) {
                    // A second dot or too many digits after it rejects the input.
                    if (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > decimalDigits) {
                        return "";
                    }
                    // With zero allowed digits, any edit that leaves a dot in the text is
                    // rejected, so a dot can never be typed.
                    if (decimalDigits == 0) {
                        return "";
                    }
                }
                return null;
            }
        };
    }
}
