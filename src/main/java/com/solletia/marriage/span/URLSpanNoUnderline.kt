package com.solletia.marriage.span

import android.graphics.Color
import android.text.TextPaint
import android.text.style.URLSpan

/**
 * Draws a link with no underline, recolored from an optional color string, and offers a helper
 * that trims trailing whitespace.
 */
class URLSpanNoUnderline(url: String?, private var linkColor: String?) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        linkColor?.let {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            ds.color = Color.parseColor(linkColor)
        }
        ds.isUnderlineText = false
    }

    companion object {
        /**
         * 去除字符串后面多余的空格
         */
        fun trimTrailingWhitespace(source: CharSequence?): CharSequence? {
            // Null input yields an empty string, not null.
            if (source == null) return ""
            var i = source.length
            // For "ab  ", i steps back from 3 and stops at 1, so "ab" is returned. Input that is
            // all whitespace ends at -1 and returns an empty sequence.
            while (--i >= 0 && Character.isWhitespace(source[i])) {
            }
            return source.subSequence(0, i + 1)
        }
    }

}
