/*
 * Wraps text in a Spannable with each given span covering its full length, exclusive at both ends
 * so text typed at the edges stays outside the spans.
 */
package com.solletia.publisher.ait

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned

object SpanFactory {

    fun newSpannable(source: CharSequence, vararg spans: Any): Spannable {
        val spannable = SpannableString.valueOf(source)
        spans.forEach {
            spannable.setSpan(it, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
