/*
 * Handles a custom link tag while HTML is turned into spans. The tag's href and any color from its
 * inline style go into a no-underline URL span over the tag's text range. A bold font-weight also
 * adds a bold span using the spanner's default font.
 */
package com.solletia.marriage.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.solletia.marriage.span.URLSpanNoUnderline
import net.nightwhistler.htmlspanner.TagNodeHandler
import net.nightwhistler.htmlspanner.spans.FontFamilySpan
import org.htmlcleaner.TagNode

/**
 *
 * @description 自定义标签的处理类
 *
 */
class MarryLinkHandler: TagNodeHandler() {
    override fun handleTagNode(node: TagNode, builder: SpannableStringBuilder, start: Int, end: Int) {
        val href = node.getAttributeByName("href")
        //从 style 中解析颜色和字重
        val style = node.getAttributeByName("style")
        // Both stay null when there is no style attribute or no matching declaration.
        var color: String? = null
        var fontWeight: String? = null
        if (style != null) {
            val split = style.split(";")
            if (split.isNotEmpty()) {
                for (s in split) {
                    // Only a declaration whose property name is exactly "color" counts; the
                    // value after the first colon is kept untrimmed, and the last match wins.
                    if (s.substringBefore(":").trim() == "color") {
                        color = s.split(":")[1]
                    }
                    // Any declaration that merely contains "font-weight" matches. The text after
                    // its first colon is kept untrimmed, and the last match wins.
                    if (s.contains("font-weight")) {
                        fontWeight = s.split(":")[1]
                    }
                }
            }
        }

        // href is null when the tag has no href attribute, and color is passed on exactly as taken
        // from the style.
        val urlSpanNoUnderline = URLSpanNoUnderline(href, color)
        builder.setSpan(urlSpanNoUnderline, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A substring test, so "bold" and "bolder" both qualify, but a numeric weight such as 700
        // does not.
        if (fontWeight != null && fontWeight.contains("bold")) {
            val span = FontFamilySpan(spanner.defaultFont)
            span.isBold = true
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }


}
