/*
 * Forces a measure pass of a TextView at a chosen width so its line count can be read before
 * layout.
 */
package com.solletia.mall.utils;

import android.view.View;
import android.widget.TextView;

/**
 * 计算TextView在给定宽度下显示文字需要的行数
 */
public class TextViewLinesUtil {

    /**
     * 以给定宽度（px）测量textView，返回其文字占的行数；宽度不大于0时返回0
     */
    public static int getTextViewLines(TextView textView, int textViewWidth) {
        if (textView == null || textViewWidth <= 0) {
            return 0;
        }
        // Example: width 300 with compound paddings 20 and 20 gives a text width of 260. Clamping
        // at 0 and adding the paddings back keeps the spec from going below the padding total.
        int width = textViewWidth - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0)
                + textView.getCompoundPaddingLeft() + textView.getCompoundPaddingRight(), View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        // The count comes from the layout this measure just built. The view keeps that measured
        // size until its next layout.
        return textView.getLineCount();
    }
}
