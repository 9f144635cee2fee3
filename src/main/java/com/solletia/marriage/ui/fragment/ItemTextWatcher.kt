/*
 * Copies an edited text field's text into one scrapbook form item as the user types.
 */
package com.solletia.marriage.ui.fragment

import android.text.Editable
import android.text.TextWatcher

import com.solletia.marriage.model.ScrapBookDetailsVo

class ItemTextWatcher(private val item: ScrapBookDetailsVo.AppScrapbookFormworkItemVo) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Stores the whole current text, not just the changed range; a null s becomes the string
        // "null".
        item.itemValue = s.toString()
    }
}
