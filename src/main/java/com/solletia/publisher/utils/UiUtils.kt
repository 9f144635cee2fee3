/*
 * Three call forms of one dp-to-px conversion, all through AbDisplayUtil.dip2px, plus a price
 * formatter; the JvmName annotations keep the three from clashing as static getDp(float) methods
 * on the JVM.
 */
package com.solletia.publisher.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import com.solletia.component.utils.AbDisplayUtil

/**
 * dp 转 px
 */
@get:JvmName("dpOf")
val Float.dp: Int
    get() = AbDisplayUtil.dip2px(this)

/**
 * dp 转 px
 */
fun getDp(value: Float): Int = AbDisplayUtil.dip2px(value)

/**
 * dp 转 px
 */
@JvmName("getDpOfReceiver")
fun Float.getDp(): Int = AbDisplayUtil.dip2px(this)

/**
 * 价格：前面加 "¥"，符号缩小到 0.6875 倍
 */
fun setPriceText(textView: TextView, text: String?) {
    val spannableString = SpannableString("¥${text ?: ""}")
    // The span covers only the ¥ at index 0; null text yields the symbol alone.
    spannableString.setSpan(RelativeSizeSpan(0.6875f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = spannableString
}
