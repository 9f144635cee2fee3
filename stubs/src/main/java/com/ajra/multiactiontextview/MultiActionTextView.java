// Stand-in for MultiActionTextView (com.ajra.multiactiontextview, not served by the registry): only what this project calls.
package com.ajra.multiactiontextview;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Static helpers that make ranges of a builder tappable without link styling:
 * {@link #addActionOnTextViewWithoutLink} marks an {@link InputObject}'s range, and
 * {@link #setSpannableText} colours the marked ranges and shows the builder in a TextView.
 */
public final class MultiActionTextView {
    private MultiActionTextView() {
    }

    /** Marks the object's range of its builder; a tap calls its listener with the object. */
    public static void addActionOnTextViewWithoutLink(InputObject inputObject) {
        SpannableStringBuilder builder = inputObject.getStringBuilder();
        if (builder == null) {
            return;
        }
        int start = Math.max(0, Math.min(inputObject.getStartSpan(), builder.length()));
        int end = Math.max(start, Math.min(inputObject.getEndSpan(), builder.length()));
        builder.setSpan(new ActionSpan(inputObject), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Shows the builder in the TextView, its marked ranges drawn in the given colour. */
    public static void setSpannableText(TextView textView, SpannableStringBuilder builder, int color) {
        for (ActionSpan span : builder.getSpans(0, builder.length(), ActionSpan.class)) {
            span.color = color;
        }
        textView.setText(builder);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(ClickableMovementMethod.getInstance());
    }

    private static final class ActionSpan extends ClickableSpan {
        private final InputObject inputObject;
        private Integer color;

        ActionSpan(InputObject inputObject) {
            this.inputObject = inputObject;
        }

        @Override
        public void onClick(View widget) {
            MultiActionTextviewClickListener listener = inputObject.getMultiActionTextviewClickListener();
            if (listener != null) {
                listener.onTextClick(inputObject);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color != null ? color : ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
