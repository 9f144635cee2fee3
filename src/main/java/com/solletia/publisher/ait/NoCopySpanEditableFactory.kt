/*
 * Editable factory that attaches the given NoCopySpan objects over the full text of each Editable
 * it creates, so the field's text carries them from creation.
 */
package com.solletia.publisher.ait

import android.text.Editable
import android.text.NoCopySpan
import android.text.SpannableStringBuilder
import android.text.Spanned

class NoCopySpanEditableFactory(private vararg val spans: NoCopySpan) : Editable.Factory() {

    override fun newEditable(source: CharSequence): Editable {
        val ssb = SpannableStringBuilder.valueOf(source)
        spans.forEach { ssb.setSpan(it, 0, source.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
        return ssb
    }
}
