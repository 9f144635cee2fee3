package com.solletia.component.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 文本工具：判空、取值与 TextView 赋值
 */
public class TextUtils {

    /**
     * http or https, a host, and an optional path, query or fragment.
     */
    private static final Pattern URL_PATTERN =
            Pattern.compile("^(https?)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]*[-A-Za-z0-9+&@#/%=~_|]$");

    private static final Pattern NUMERIC_PATTERN = Pattern.compile("^[0-9]+$");

    private static final Pattern CHAR_PATTERN = Pattern.compile("^[A-Za-z]+$");

    /**
     * True for null or empty text. Spaces are not trimmed.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * True for a null view or one whose trimmed text is empty.
     */
    public static boolean isEmpty(TextView textView) {
        return textView == null || isEmpty(getText(textView, true));
    }

    /**
     * True for a null or empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True for a null or empty map.
     */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Null becomes "", anything else is returned as is.
     */
    public static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * The view's text, trimmed. A null view gives "".
     */
    public static String getText(TextView textView) {
        return getText(textView, true);
    }

    /**
     * The view's text, trimmed only when isTrim is true. A null view or text gives "".
     */
    public static String getText(TextView textView, boolean isTrim) {
        if (textView == null || textView.getText() == null) {
            return "";
        }
        String text = textView.getText().toString();
        return isTrim ? text.trim() : text;
    }

    /**
     * Sets the text, with null shown as "". A null view is ignored.
     */
    public static void setText(TextView textView, CharSequence text) {
        if (textView == null) {
            return;
        }
        textView.setText(text == null ? "" : text);
    }

    /**
     * Sets text, or text2 when text is empty.
     */
    public static void setText(TextView textView, CharSequence text, CharSequence text2) {
        setText(textView, isEmpty(text) ? text2 : text);
    }

    /**
     * Empty text hides the view; otherwise the text is set and the view shown.
     */
    public static void setTextGoneIfEmpty(TextView textView, CharSequence text) {
        if (textView == null) {
            return;
        }
        if (isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the cursor to the end of the current text.
     */
    public static void setSelection(EditText editText) {
        if (editText == null || editText.getText() == null) {
            return;
        }
        editText.setSelection(editText.getText().length());
    }

    /**
     * True for an http or https link.
     */
    public static boolean isUrl(String text) {
        return !isEmpty(text) && URL_PATTERN.matcher(text.trim()).matches();
    }

    /**
     * True when the text is made only of digits 0-9. Empty text is not numeric.
     */
    public static boolean isNumeric(String text) {
        return !isEmpty(text) && NUMERIC_PATTERN.matcher(text).matches();
    }

    /**
     * True when the text is made only of letters a-z or A-Z. Empty text gives false.
     */
    public static boolean isChar(String text) {
        return !isEmpty(text) && CHAR_PATTERN.matcher(text).matches();
    }
}
