/*
 * Shows mixed Chinese and English text with inter-word justification on API 26 and up. Plain
 * String text is rewritten so each ASCII mark in HALF_PUNCTUATION becomes the full-width mark at
 * the same index in FULL_PUNCTUATION. Any other CharSequence passes through setText unchanged.
 */
package com.solletia.component.widgets;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 中英文混排两端对齐的 TextView：半角标点转为全角，避免行尾因英文标点提前换行造成参差，
 * 并在支持的系统上启用两端对齐
 */
public class CBAlignTextView extends AppCompatTextView {
    /**
     * Must stay index-aligned with FULL_PUNCTUATION, because each character maps to the one at the
     * same position, so both strings need equal length.
     */
    private static final String HALF_PUNCTUATION = ",.?!:;()";
    private static final String FULL_PUNCTUATION = "，。？！：；（）";

    public CBAlignTextView(Context context) {
        super(context);
        init();
    }

    public CBAlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CBAlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // 只转换纯文本，带样式的 Spanned 保持原样以免丢失样式
        if (text instanceof String) {
            text = replacePunctuation((String) text);
        }
        super.setText(text, type);
    }

    /**
     * 把半角标点替换为全角标点，null 返回空串
     */
    public static String replacePunctuation(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int index = HALF_PUNCTUATION.indexOf(c);
            // 数字中的小数点（如 3.5）保留
            boolean decimalPoint = c == '.' && i > 0 && i < text.length() - 1
                    && Character.isDigit(text.charAt(i - 1)) && Character.isDigit(text.charAt(i + 1));
            if (index >= 0 && !decimalPoint) {
                builder.append(FULL_PUNCTUATION.charAt(index));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
