/*
 * Small view helpers: one converts a Float to pixels and one shows price text with a leading yen
 * sign.
 */
package com.solletia.imageditor.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import com.solletia.component.utils.AbDisplayUtil

val Float.dp: Int
  get() {
    return AbDisplayUtil.dip2px(this)
  }

fun TextView.setPriceText(text: String?) {
  val spannableString = SpannableString("¥${text.orEmpty()}")
  // Only the yen sign (index 0 to 1) shrinks to 0.6875 of the text size; a null text shows the
  // sign alone.
  spannableString.setSpan(RelativeSizeSpan(0.6875f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  this.text = spannableString
}
