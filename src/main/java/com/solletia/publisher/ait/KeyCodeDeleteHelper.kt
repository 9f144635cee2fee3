/*
 * Handles a delete key press right after a DataBindingSpan so the whole span is removed at once
 * instead of one character at a time.
 */
package com.solletia.publisher.ait

import android.text.Selection
import android.text.Spannable
import com.solletia.publisher.ait.span.DataBindingSpan

object KeyCodeDeleteHelper {

    fun onDelDown(text: Spannable): Boolean {
        val selectionStart = Selection.getSelectionStart(text)
        val selectionEnd = Selection.getSelectionEnd(text)

        val spans = text.getSpans(selectionStart, selectionEnd, DataBindingSpan::class.java)
        // 如果有选择内容，则不是盘古，且允许默认操作
        val isPangu = selectionStart == selectionEnd

        // Only a span ending exactly at the selection start matches. Selecting its full range lets
        // the default delete remove it, and the result is true only when nothing was selected
        // before.
        val pan = spans.find { text.getSpanEnd(it) == selectionStart }
        if (pan != null) {
            // 选中整个span，使DEL整体删除
            Selection.setSelection(
                text,
                text.getSpanStart(pan),
                text.getSpanEnd(pan)
            )
            return isPangu
        }
        return false
    }
}
