/*
 * Blocks a text change unless the whole inserted text is one or more CJK ideographs, ASCII letters
 * or digits.
 */
package com.solletia.marriage.ui.activity

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * @description 一个自定义的inputfilter，限制大部分的特殊字符输入<br></br>
 * 预设的输入为数字、字母、汉字!!!<br></br>
 */
class CustomInputFilter : InputFilter {
  private val regCN = "[\u4e00-\u9fa5]"
  private val regEn = "[a-zA-Z]"
  private val regEnNum = "[a-zA-Z0-9]"
  private val regAll = "^[\u4e00-\u9fa5a-zA-Z0-9]+$"
  private var mPattern: Pattern
  override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
    var pattern: Pattern = mPattern
    var matcher: Matcher = pattern.matcher(source)
    // The whole source is matched, not just start..end. "ab1" is kept, while "a b" is dropped
    // entirely. A deletion gives an empty source, and returning empty still lets it through.
    if (!matcher.matches()) {
      return ""
    }
    return source
  }

  init {
    mPattern = Pattern.compile(regAll)
  }
}
