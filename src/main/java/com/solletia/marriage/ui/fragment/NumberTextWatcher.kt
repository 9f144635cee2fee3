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
  override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
  }

  /**
   * Stores the raw text on every change without parsing it; a null text becomes "null".
   */
  override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
    item.itemValue = text.toString()
  }

  override fun afterTextChanged(p0: Editable?) {
  }

}
