/*
 * Declares a span that can return its bound name as styled text.
 */
package com.solletia.publisher.ait.span

import android.text.Spannable

interface DataBindingSpan {

    fun getSpannedName(): Spannable
}
