/*
 * Turns HTML strings into styled text for a TextView through the htmltext library. setText hands
 * the content straight to HtmlText. stripUnderlinesSpanned parses it with Android's Html and a
 * HtmlTagHandler bound to the view, hides underlines on link spans, and can drop trailing
 * whitespace through trimTrailingWhitespace. A null content is treated as an empty string in both.
 */
package com.solletia.marriage.utils

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import me.wcy.htmltext.HtmlTagHandler
import me.wcy.htmltext.HtmlText

class HtmlTextUtil {

    companion object {

        /**
         * 去除字符串后面多余的空格
         */
        private fun trimTrailingWhitespace(source: CharSequence?): CharSequence? {
            if (source == null) return ""

            // Walks back from the end; e.g. "ab  " stops at index 1 and returns "ab", while an
            // all-whitespace input ends at -1 and returns an empty sequence.
            var i = source.length

            // loop back to the first non-whitespace character
            while (--i >= 0 && Character.isWhitespace(source[i])) {
            }
            return source.subSequence(0, i + 1)
        }

        /**
         * 设置tv的text
         * @param textView
         * @param content
         */
        fun setText(textView: TextView, content: String?) {
            HtmlText.from(content ?: "").into(textView)
        }

        fun stripUnderlinesSpanned(
            textView: TextView,
            content: String?,
            isTrim: Boolean
        ): CharSequence? {
            val source = content ?: ""
            val htmlTagHandler = HtmlTagHandler()
            htmlTagHandler.setTextView(textView)
            //请自行处理其余标签
            val sourceStr = htmlTagHandler.overrideTags(source)
            val sequence =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    sourceStr,
                    Html.FROM_HTML_MODE_LEGACY,
                    null,
                    htmlTagHandler
                ) else Html.fromHtml(
                    sourceStr,
                    null,
                    htmlTagHandler
                )
            val strBuilder = sequence as Spannable
            val spans = strBuilder.getSpans(
                0, strBuilder.length,
                URLSpan::class.java
            )
            // Each link keeps its URLSpan but gets an extra span over the same range, whose
            // updateDrawState turns underlining off.
            for (span in spans) {
                val start = strBuilder.getSpanStart(span)
                val end = strBuilder.getSpanEnd(span)
                strBuilder.setSpan(
                    object : UnderlineSpan() {
                        override fun updateDrawState(tp: TextPaint) {
                            tp.isUnderlineText = false
                        }
                    },
                    start,
                    end,
                    0
                )
            }
            // Trailing whitespace is cut only when isTrim is true.
            return if (isTrim) trimTrailingWhitespace(strBuilder) as Spannable else strBuilder
        }
    }

}
