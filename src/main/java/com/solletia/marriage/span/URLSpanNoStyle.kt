/*
 * Draws link text in #333333 with no underline and ignores clicks on it. stripUnderlines parses
 * HTML with MarryLinkHandler handling anchors, trims trailing whitespace, lays this span over each
 * URLSpan and puts the result in the TextView.
 */
package com.solletia.marriage.span

import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import com.solletia.marriage.utils.MarryLinkHandler

import net.nightwhistler.htmlspanner.HtmlSpanner

class URLSpanNoStyle(url: String?) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#333333")
        ds.isUnderlineText = false
    }

    // Clicks are intentionally ignored
    override fun onClick(widget: View) {

    }


    companion object {
        fun stripUnderlines(textView: TextView, content1: String?) {
            // A null input is parsed as an empty string.
            val content = content1 ?: ""
            val spanner = HtmlSpanner().apply {
                registerHandler("a", MarryLinkHandler())
            }
            var spanned = spanner.fromHtml(content) as Spanned

            spanned = URLSpanNoUnderline.trimTrailingWhitespace(spanned) as Spanned
            // If the trimmed text is not Spannable, the TextView is left unchanged.
            if (spanned is Spannable) {
                for (span in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
                    // The existing span is not removed; the new one is added over the same start
                    // and end with no flags.
                    spanned.setSpan(
                        URLSpanNoStyle(span.url),
                        spanned.getSpanStart(span),
                        spanned.getSpanEnd(span),
                        0
                    )
                }
                // Setting this to 0 stops the TextView from adding its own links when the text is
                // set.
                textView.autoLinkMask = 0
                textView.setText(spanned, TextView.BufferType.SPANNABLE)
            }
        }
    }
}
