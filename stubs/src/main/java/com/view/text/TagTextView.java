// Stand-in for TagTextView (com.view.text, not served by the registry): only what this project calls.
package com.view.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import com.view.text.config.TagConfig;

/**
 * The library's {@code TextView.addTag(TagConfig)} extension as a static method: puts a rounded
 * tag (text on a solid or gradient background) in front of the TextView's current text.
 */
public final class TagTextView {
    private static final int DEFAULT_BACKGROUND = 0xFFFF5A5F;

    private TagTextView() {
    }

    public static TextView addTag(TextView textView, TagConfig config) {
        CharSequence current = textView.getText();
        float radius = 2 * textView.getResources().getDisplayMetrics().density;
        SpannableStringBuilder builder = new SpannableStringBuilder(" ");
        builder.setSpan(new TagSpan(config, radius), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (current != null) {
            builder.append(current);
        }
        textView.setText(builder);
        return textView;
    }

    /** Draws the tag in place of the one placeholder character. */
    private static final class TagSpan extends ReplacementSpan {
        private final TagConfig config;
        private final float radius;
        private final Paint tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TagSpan(TagConfig config, float radius) {
            this.config = config;
            this.radius = radius;
        }

        private String label() {
            return config.getText() == null ? "" : config.getText();
        }

        private void prepare(Paint hostPaint) {
            tagPaint.set(hostPaint);
            Float size = config.getTextSize();
            if (size != null) {
                tagPaint.setTextSize(size);
            }
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            prepare(paint);
            if (fm != null) {
                // Keep the line's own metrics, grown evenly if the tag is taller than the line.
                paint.getFontMetricsInt(fm);
                Paint.FontMetrics tagMetrics = tagPaint.getFontMetrics();
                float tagHeight = config.getTopPadding() + tagMetrics.descent - tagMetrics.ascent + config.getBottomPadding();
                int extra = (int) Math.ceil(tagHeight) - (fm.descent - fm.ascent);
                if (extra > 0) {
                    fm.ascent -= extra / 2 + extra % 2;
                    fm.descent += extra / 2;
                    fm.top = Math.min(fm.top, fm.ascent);
                    fm.bottom = Math.max(fm.bottom, fm.descent);
                }
            }
            float width = config.getLeftPadding() + tagPaint.measureText(label()) + config.getRightPadding();
            return Math.round(width) + config.getMarginRight();
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            prepare(paint);
            String label = label();
            Paint.FontMetrics metrics = tagPaint.getFontMetrics();
            float textHeight = metrics.descent - metrics.ascent;
            float tagWidth = config.getLeftPadding() + tagPaint.measureText(label) + config.getRightPadding();
            float tagHeight = config.getTopPadding() + textHeight + config.getBottomPadding();
            float tagTop = top + (bottom - top - tagHeight) / 2f;

            GradientDrawable background;
            Integer startColor = config.getStartGradientBackgroundColor();
            Integer endColor = config.getEndGradientBackgroundColor();
            if (startColor != null && endColor != null) {
                background = new GradientDrawable(config.getGradientOrientation(), new int[]{startColor, endColor});
            } else {
                background = new GradientDrawable();
                Integer color = config.getBackgroundColor();
                background.setColor(color != null ? color : DEFAULT_BACKGROUND);
            }
            background.setCornerRadius(radius);
            background.setBounds(Math.round(x), Math.round(tagTop), Math.round(x + tagWidth), Math.round(tagTop + tagHeight));
            background.draw(canvas);

            tagPaint.setColor(config.getTextColor());
            float baseline = tagTop + config.getTopPadding() - metrics.ascent;
            canvas.drawText(label, x + config.getLeftPadding(), baseline, tagPaint);
        }
    }
}
