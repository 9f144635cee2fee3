package com.solletia.publisher.ait.watcher

import android.text.NoCopySpan
import android.text.SpanWatcher
import android.text.Spannable
import com.solletia.publisher.ait.span.DirtySpan

/**
 * Watches the whole text (installed by NoCopySpanEditableFactory). When a DirtySpan changes and
 * reports itself dirty (its text was edited), every span over its range that [removePredicate]
 * accepts is removed, so a half-deleted block turns back into plain text.
 */
class DirtySpanWatcher(private val removePredicate: (Any) -> Boolean) : SpanWatcher, NoCopySpan {

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (what is DirtySpan && what.isDirty(text)) {
            val spanStart = text.getSpanStart(what)
            val spanEnd = text.getSpanEnd(what)
            text.getSpans(spanStart, spanEnd, Any::class.java)
                .filter { removePredicate.invoke(it) }
                .forEach { text.removeSpan(it) }
        }
    }

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {
    }

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {
    }
}
