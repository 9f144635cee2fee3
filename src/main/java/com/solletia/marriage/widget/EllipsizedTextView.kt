/*
 * Cuts text that runs past maxLines so the last allowed line ends in a colored ellipsis, while
 * keeping the full text for later cuts. setText records the caller's text and buffer type.
 * onMeasure measures normally, and if the layout has more lines than maxLines it trims the last
 * allowed line until it fits beside the ellipsis, sets the cut text and measures again. It
 * remembers the width spec it cut for, and a later measure with a different width first puts the
 * full text back so the cut is redone.
 */
package com.solletia.marriage.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 超过 maxLines 时，在末行末尾以 ellipsis（颜色 ellipsisColor）结尾的文本控件。
 * 截断在测量后进行，完整文本保留，宽度或文本变化时重新截断。
 */
class EllipsizedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var ellipsis: String = "..."
    var ellipsisColor: Int = Color.parseColor("#999999")

    private var mFullText: CharSequence? = null
    private var mBufferType: BufferType = BufferType.NORMAL
    /**
     * True while this class calls super.setText itself, so setText keeps the shortened text out of
     * mFullText and onMeasure does not start a second cut.
     */
    private var mCutting = false
    /**
     * Width spec the shown cut was made for; null while the full text is shown, and cleared by any
     * caller's setText.
     */
    private var mCutWidthSpec: Int? = null

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!mCutting) {
            mFullText = text
            mBufferType = type ?: BufferType.NORMAL
            mCutWidthSpec = null
        }
        super.setText(text, type)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val cutSpec = mCutWidthSpec
        // The width changed since the cut, so the full text is restored before measuring;
        // otherwise lines dropped at the old width could never come back.
        if (!mCutting && cutSpec != null && cutSpec != widthMeasureSpec) {
            mCutting = true
            try {
                super.setText(mFullText, mBufferType)
            } finally {
                mCutting = false
            }
            mCutWidthSpec = null
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val full = mFullText ?: return
        val lines = maxLines
        val layout = layout ?: return
        // No cut when maxLines is unset (Int.MAX_VALUE), not positive, or already met; mCutting
        // also skips this during the second measure.
        if (mCutting || lines <= 0 || lines == Int.MAX_VALUE || layout.lineCount <= lines) return
        val suffix = SpannableStringBuilder(ellipsis).apply {
            setSpan(ForegroundColorSpan(ellipsisColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val lastStart = layout.getLineStart(lines - 1)
        var lastEnd = layout.getLineEnd(lines - 1).coerceAtMost(full.length)
        // Room left on the last line after reserving the ellipsis, e.g. a 300px layout with a 24px
        // ellipsis leaves 276px.
        val available = layout.width - paint.measureText(ellipsis)
        // Drops one character at a time until the last line fits and does not end in a newline,
        // which would push the ellipsis to a new line; at lastStart only the ellipsis is left.
        while (lastEnd > lastStart &&
            (paint.measureText(full, lastStart, lastEnd) > available || full[lastEnd - 1] == '\n')) {
            lastEnd--
        }
        mCutting = true
        try {
            super.setText(SpannableStringBuilder(full.subSequence(0, lastEnd)).append(suffix), mBufferType)
            // Remember the width this cut fits, then measure again so the view's size matches the
            // shorter text.
            mCutWidthSpec = widthMeasureSpec
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } finally {
            mCutting = false
        }
    }
}
