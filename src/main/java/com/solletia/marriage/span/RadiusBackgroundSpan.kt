package com.solletia.marriage.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * 圆角背景标签：把所覆盖的文字换成 [text]，以 [textSizeDp] 字号、[textColorRes] 颜色画在
 * [bgColorRes] 颜色、[radius] 像素圆角的背景上，左右各留 [radius] 的内边距，垂直居中于所在行。
 */
class RadiusBackgroundSpan(
    context: Context,
    bgColorRes: Int,
    private val text: String,
    textSizeDp: Float,
    textColorRes: Int,
    private val radius: Int
) : ReplacementSpan() {
    private val mBgColor = ContextCompat.getColor(context, bgColorRes)
    private val mTextColor = ContextCompat.getColor(context, textColorRes)
    private val mTextSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, textSizeDp, context.resources.displayMetrics
    )
    private val mPaddingH = radius.toFloat()
    private val mPaddingV = radius.toFloat()
    private val mTagPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mWidth = 0

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        mTagPaint.textSize = mTextSize
        mWidth = (mTagPaint.measureText(this.text) + mPaddingH * 2).toInt()
        return mWidth
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        mTagPaint.textSize = mTextSize
        val tagFm = mTagPaint.fontMetrics
        val tagHeight = tagFm.descent - tagFm.ascent + mPaddingV * 2
        // 以所在行文字的中线为准垂直居中
        val lineFm = paint.fontMetrics
        val centerY = y + (lineFm.ascent + lineFm.descent) / 2
        val rect = RectF(x, centerY - tagHeight / 2, x + mWidth, centerY + tagHeight / 2)
        mTagPaint.color = mBgColor
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), mTagPaint)
        mTagPaint.color = mTextColor
        val baseline = centerY - (tagFm.ascent + tagFm.descent) / 2
        canvas.drawText(this.text, x + mPaddingH, baseline, mTagPaint)
    }
}
