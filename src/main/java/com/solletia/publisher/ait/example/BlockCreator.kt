/*
 * Inserts data-bound spans into an EditText as blocks. bind must run before createBlock, since it
 * sets mEditText and installs both the watcher-carrying editable factory and the delete-key
 * handler.
 */
package com.solletia.publisher.ait.example

import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.widget.EditText
import com.solletia.publisher.ait.KeyCodeDeleteHelper
import com.solletia.publisher.ait.NoCopySpanEditableFactory
import com.solletia.publisher.ait.SpanFactory
import com.solletia.publisher.ait.span.DataBindingSpan
import com.solletia.publisher.ait.span.DirtySpan
import com.solletia.publisher.ait.watcher.DirtySpanWatcher

class BlockCreator {
    lateinit var mEditText: EditText

    fun bind(editText: EditText) {
        mEditText = editText
        initListener(editText)
    }

    private fun initListener(editText: EditText) {
        editText.setEditableFactory(NoCopySpanEditableFactory(DirtySpanWatcher { it is DirtySpan }))
        editText.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                val text = (v as EditText).text
                // The helper's result is ignored and the listener returns false, so the framework
                // still performs the delete, now on the widened selection.
                KeyCodeDeleteHelper.onDelDown(text)
            }
            false
        }
    }

    fun <T : DataBindingSpan> createBlock(data: T?) {
        if (data == null) return
        val span = SpanFactory.newSpannable(data.getSpannedName(), data)
        val text = mEditText.text
        (text as SpannableStringBuilder).insert(mEditText.selectionEnd, span)
    }
}
