/*
 * Declares a span that reports whether it is dirty with respect to the given Spannable text.
 */
package com.solletia.publisher.ait.span

import android.text.Spannable

interface DirtySpan {
    fun isDirty(text: Spannable): Boolean
}
