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
