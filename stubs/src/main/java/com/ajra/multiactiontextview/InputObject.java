// Stand-in for MultiActionTextView (com.ajra.multiactiontextview, not served by the registry): only what this project calls.
package com.ajra.multiactiontextview;

import android.text.SpannableStringBuilder;

/** A tappable range [startSpan, endSpan) of a builder, with a tag handed back on tap. */
public class InputObject {
    private int startSpan;
    private int endSpan;
    private SpannableStringBuilder stringBuilder;
    private String tag;
    private MultiActionTextviewClickListener multiActionTextviewClickListener;

    public int getStartSpan() {
        return startSpan;
    }

    public void setStartSpan(int startSpan) {
        this.startSpan = startSpan;
    }

    public int getEndSpan() {
        return endSpan;
    }

    public void setEndSpan(int endSpan) {
        this.endSpan = endSpan;
    }

    public SpannableStringBuilder getStringBuilder() {
        return stringBuilder;
    }

    public void setStringBuilder(SpannableStringBuilder stringBuilder) {
        this.stringBuilder = stringBuilder;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public MultiActionTextviewClickListener getMultiActionTextviewClickListener() {
        return multiActionTextviewClickListener;
    }

    public void setMultiActionTextviewClickListener(MultiActionTextviewClickListener listener) {
        this.multiActionTextviewClickListener = listener;
    }
}
