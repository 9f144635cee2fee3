/*
 * Builds a colored CharSequence from a pattern whose marked parts get one color and the rest
 * another. The pattern is fixed in from; the setters change the marks and colors and return this
 * for chaining. format scans the pattern once, switching between outer and inner at each mark, and
 * appends every non-empty stretch with its own color span. By default the marks are '{' and '}',
 * inner text is red and outer text is black.
 */
package com.solletia.component.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 分段着色文本
 * <p>
 * {@code ColorPhrase.from("我同意<服务协议>").withSeparator("<>").innerColor(blue).outerColor(gray).format()}
 * gives "我同意服务协议" with "服务协议" in blue and the rest in gray. The separators are removed.
 */
public class ColorPhrase {

    private final CharSequence pattern;
    private char leftSeparator = '{';
    private char rightSeparator = '}';
    private int innerColor = Color.RED;
    private int outerColor = Color.BLACK;

    private ColorPhrase(CharSequence pattern) {
        this.pattern = pattern;
    }

    public static ColorPhrase from(CharSequence pattern) {
        return new ColorPhrase(pattern);
    }

    /**
     * @param separator two characters: the opening and the closing mark, e.g. "<>"
     */
    public ColorPhrase withSeparator(String separator) {
        if (separator == null || separator.length() != 2) {
            throw new IllegalArgumentException("separator must be 2 characters, e.g. \"<>\"");
        }
        // The two characters may be equal. The inner flag in format then alternates at each
        // occurrence.
        leftSeparator = separator.charAt(0);
        rightSeparator = separator.charAt(1);
        return this;
    }

    /**
     * 分隔符内文字的颜色
     */
    public ColorPhrase innerColor(int color) {
        innerColor = color;
        return this;
    }

    /**
     * 分隔符外文字的颜色
     */
    public ColorPhrase outerColor(int color) {
        outerColor = color;
        return this;
    }

    /**
     * An opening mark without a closing one colors the rest of the text as inner.
     */
    public CharSequence format() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (pattern == null) {
            return builder;
        }
        // Tracks whether the scan is currently between an opening and a closing mark.
        boolean inner = false;
        int segmentStart = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            // An opening mark met while inner, or a closing mark met while outer, is kept as plain
            // text. So "a}b" stays "a}b", all in the outer color.
            if (!inner && c == leftSeparator) {
                // Example: "a{b}c" appends "a" in outer here, then "b" in inner at the '}', and
                // "c" after the loop, which gives "abc".
                appendSegment(builder, segmentStart, i, outerColor);
                segmentStart = i + 1;
                inner = true;
            } else if (inner && c == rightSeparator) {
                appendSegment(builder, segmentStart, i, innerColor);
                segmentStart = i + 1;
                inner = false;
            }
        }
        // Flushes the text after the last mark. Its color depends on whether a mark is still open.
        appendSegment(builder, segmentStart, pattern.length(), inner ? innerColor : outerColor);
        return builder;
    }

    private void appendSegment(SpannableStringBuilder builder, int start, int end, int color) {
        // Skips empty stretches, such as the outer part before a leading mark in "{x}".
        if (start >= end) {
            return;
        }
        // Span positions are taken from the output, which is shorter than the pattern because the
        // marks are dropped.
        int spanStart = builder.length();
        builder.append(pattern.subSequence(start, end));
        builder.setSpan(new ForegroundColorSpan(color), spanStart, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
