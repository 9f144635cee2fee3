/*
 * Draws a filled diagonal band across the view and, when text is set, writes it centred on the
 * band and turned 45 degrees. Both setters only store the value and invalidate. All geometry is
 * worked out in onDraw from the current size.
 */
package com.solletia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 右上角斜角标签：沿视图对角线画一条斜带，文字沿斜带居中。
 * The band runs from the top-left of the view to its bottom-right, 16dp thick; the view is meant
 * to be square and sit in the top-right corner of the card it marks.
 */
public class SlantedTextView extends View {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mSlantedLength;
    private String mText = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlantedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 16dp band thickness and the 10sp text size are converted with the display metrics
        // once, at construction.
        mSlantedLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setSlantedBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // The band is never thicker than the view's shorter side.
        float length = Math.min(mSlantedLength, Math.min(w, h));
        // 斜带：从上边左端到右边下端，宽 length
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(length, 0);
        // The four points make a strip from the top edge to the right edge; for a 40 by 40 px view
        // with length 16 they are (0,0), (16,0), (40,24) and (40,40).
        mPath.lineTo(w, h - length);
        mPath.lineTo(w, h);
        mPath.close();
        canvas.drawPath(mPath, mBackgroundPaint);

        if (mText.isEmpty()) {
            return;
        }
        // 文字沿斜带中线，旋转 45°
        float centerX = (length / 2f + w) / 2f;
        float centerY = (h - length / 2f) / 2f;
        canvas.save();
        canvas.rotate(45, centerX, centerY);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Ascent is negative, so subtracting the mean of ascent and descent puts the vertical
        // middle of the glyphs on centerY.
        float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(mText, centerX, baseline, mTextPaint);
        canvas.restore();
    }
}
