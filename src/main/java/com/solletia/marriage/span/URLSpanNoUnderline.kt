package com.solletia.marriage.span

import android.graphics.Color
import android.text.TextPaint
import android.text.style.URLSpan

class URLSpanNoUnderline(url: String?, private var linkColor: String?) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        linkColor?.let {
            // parseColor throws on a string it cannot parse.
            ds.color = Color.parseColor(linkColor)
        }
        // Runs after super, which turns the underline on.
        ds.isUnderlineText = false
    }

}
