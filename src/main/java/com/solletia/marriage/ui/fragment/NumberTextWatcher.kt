/*
 * Copies the field's text into the item's itemValue on each change as it is typed; the before and
 * after hooks stay empty.
 */
package com.solletia.marriage.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemVo

/**
 * 备婚手册 数字监听
 */
class NumberTextWatcher(
  private val item: AppScrapbookFormworkItemVo,
) :
  TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    // A null text is stored as the string "null", since toString() is called on the nullable
    // value.
    item.itemValue = text.toString()
  }

  override fun afterTextChanged(s: Editable?) {
  }

}
