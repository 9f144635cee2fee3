package com.solletia.marriage.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 多行省略文本：按给定宽度排版，超过 maxLines 时截断，并在末行末尾接上省略符和“全部/更多”等后缀
 * （后缀可着色，或带一个图标）。未设 maxLines 时文本原样显示。
 */
class EllipsizedMultilineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mLayout: Layout? = null

    /**
     * 按 maxWidth（含左右内边距）排版 text，结果留给随后的 setText 使用。
     */
    fun geLayout(maxWidth: Int, text: CharSequence?): Layout {
        val width = (maxWidth - paddingLeft - paddingRight).coerceAtLeast(1)
        val source = text ?: ""
        val layout = StaticLayout.Builder.obtain(source, 0, source.length, paint, width)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build()
        mLayout = layout
        return layout
    }

    /**
     * 超出时以 ellipsizedText 结尾，再接颜色为 unFoleColor 的 unFoldText。
     */
    fun setText(text: CharSequence?, maxWidth: Int, ellipsizedText: String, unFoldText: String, unFoleColor: Int) {
        val suffix = SpannableStringBuilder(ellipsizedText)
        val start = suffix.length
        suffix.append(unFoldText)
        suffix.setSpan(ForegroundColorSpan(unFoleColor), start, suffix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(ellipsize(text, maxWidth, suffix))
    }

    /**
     * 超出时以 “...” 加 suffix 结尾，再接 drawable 图标（需先 setBounds）。
     */
    fun setText(text: CharSequence?, maxWidth: Int, suffix: String, drawable: Drawable) {
        val end = SpannableStringBuilder("...").append(suffix).append(" ")
        end.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), end.length - 1, end.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val ellipsized = ellipsize(text, maxWidth, end)
        if (ellipsized === text) {
            // Not cut: the icon still follows the full text.
            setText(SpannableStringBuilder(text ?: "").append(" ").apply {
                setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
        } else {
            setText(ellipsized)
        }
    }

    /**
     * 超出时以 “...” 结尾。
     */
    fun setText(text: CharSequence?, maxWidth: Int) {
        setText(ellipsize(text, maxWidth, "..."))
    }

    /**
     * Returns text itself when it fits in maxLines, otherwise the first lines cut so that suffix
     * still fits at the end of the last one.
     */
    private fun ellipsize(text: CharSequence?, maxWidth: Int, suffix: CharSequence): CharSequence? {
        if (text.isNullOrEmpty()) return text
        val lines = maxLines
        if (lines <= 0 || lines == Int.MAX_VALUE) return text
        val layout = mLayout?.takeIf {
            it.text.toString() == text.toString() &&
                it.width == (maxWidth - paddingLeft - paddingRight).coerceAtLeast(1)
        } ?: geLayout(maxWidth, text)
        if (layout.lineCount <= lines) return text
        val lastStart = layout.getLineStart(lines - 1)
        var lastEnd = layout.getLineEnd(lines - 1)
        val available = layout.width - paint.measureText(suffix, 0, suffix.length)
        // Drops characters from the end of the last visible line until the suffix fits, and a
        // trailing line break that would push the suffix to a new line.
        while (lastEnd > lastStart &&
            (paint.measureText(text, lastStart, lastEnd) > available || text[lastEnd - 1] == '\n')) {
            lastEnd--
        }
        return SpannableStringBuilder(text.subSequence(0, lastEnd)).append(suffix)
    }
}
