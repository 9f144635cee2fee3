/*
 * An ImageSpan that draws its drawable vertically centered on the text of its line instead of
 * sitting on the baseline.
 */
package com.solletia.bbs.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * Description: textview上下居中显示
 */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable d = getDrawable();//获得Drawable图片
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 使图片与文字垂直居中对齐
        int transY = ((y + fm.descent + y + fm.ascent) / 2 - d.getBounds().bottom / 2);
        canvas.save();
        canvas.translate(x, transY);//改变图片现实的位置
        d.draw(canvas);
        canvas.restore();
    }

}
