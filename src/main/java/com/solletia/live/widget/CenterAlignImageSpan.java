/*
 * An ImageSpan that centres its drawable on the text's vertical middle instead of the baseline.
 * getSize returns the drawable's right bound as the width, and when font metrics are collected it
 * widens ascent and descent around the text centre so a taller image fits. draw then translates
 * the canvas so the image's middle lands on that same centre. A null drawable is replaced by an
 * empty one for the superclass while mDrawable stays null, which turns both methods into no-ops.
 */
package com.solletia.live.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 与文字垂直居中对齐的图片 Span（如弹幕昵称前的图标）。
 * <p>
 * 图片在所在行文字的上下之间居中绘制，行高不足时把行撑开到图片高度。drawable 为 null 时不占位也不绘制。
 */
public class CenterAlignImageSpan extends ImageSpan {

    /**
     * Kept apart from the superclass drawable because it stays null when no image was given.
     */
    private final Drawable mDrawable;

    public CenterAlignImageSpan(@Nullable Drawable drawable, int verticalAlignment) {
        super(drawable == null ? new EmptyDrawable() : drawable, verticalAlignment);
        mDrawable = drawable;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        if (mDrawable == null) {
            return 0;
        }
        // Uses the drawable's current bounds, so a drawable whose bounds were never set measures
        // zero wide and zero tall.
        int drawableHeight = mDrawable.getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            if (drawableHeight > fontHeight) {
                // 以文字中线为中心把行撑高到图片高度
                int center = pfm.ascent + fontHeight / 2;
                // Example: ascent -30 and descent 10 give a font height of 40 and a centre of -10,
                // so a 60 px image sets ascent to -40 and descent to 20.
                fm.ascent = center - drawableHeight / 2;
                fm.descent = fm.ascent + drawableHeight;
            } else {
                fm.ascent = pfm.ascent;
                fm.descent = pfm.descent;
            }
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The width is the right edge of the bounds, so a left offset in the bounds adds space
        // before the image.
        return mDrawable.getBounds().right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        if (mDrawable == null) {
            return;
        }
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 文字在本行的上下边界（基线 y 加上 ascent/descent）的中点
        int textCenter = y + (fm.descent + fm.ascent) / 2;
        // Example: baseline 100, ascent -30 and descent 10 give a centre of 90, so a 20 px image
        // is translated to 80 and spans 80..100.
        int transY = textCenter - mDrawable.getBounds().height() / 2;
        // save and restore keep the translation from affecting text drawn after the span.
        canvas.save();
        canvas.translate(x, transY);
        mDrawable.draw(canvas);
        canvas.restore();
    }

    /**
     * 没有图片时交给父类的占位 drawable，不绘制任何内容
     */
    private static class EmptyDrawable extends android.graphics.drawable.ColorDrawable {
        EmptyDrawable() {
            super(0);
            setBounds(0, 0, 0, 0);
        }
    }
}
