@file:JvmName("FontTypeFaceKt")

package com.solletia.font

import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

/**
 * @Description:字体设置
 */

fun TextView.setFontTypeFace(ttf: Int) {
    // ttf must be an R.font id, otherwise getFont throws Resources.NotFoundException.
    typeface = ResourcesCompat.getFont(context, ttf)
}

/**
 * 同 [TextView.setFontTypeFace]，供把 TextView 作为参数传入的调用方使用。Java 调用 FontTypeFaceKt.setFontTypeFace
 * 得到的是上面的扩展函数，所以这里换一个 JVM 名字以免签名冲突。
 */
@JvmName("setFontTypeFaceOf")
fun setFontTypeFace(textView: TextView, ttf: Int) {
    textView.setFontTypeFace(ttf)
}
