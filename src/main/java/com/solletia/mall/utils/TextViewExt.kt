/*
 * TextView helpers that show null text as empty or hide the view when the text is null or empty.
 */
package com.solletia.mall.utils

import android.view.View
import android.widget.TextView

/**
 * Description: mall组件 TextView扩展函数
 *
 */
fun TextView.setTextOrEmpty(text: CharSequence?) {
    setText(text ?: "")
}

/**
 * 文本显示，文本为空隐藏
 *
 */
fun TextView.setTextWithInVisible(text: CharSequence?) {
    if (text == null || text.isEmpty()) {
        // INVISIBLE keeps the view's space in the layout, and the old text stays set.
        visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
        setText(text)
    }
}

/**
 * 文本显示，文本为空隐藏
 *
 */
fun TextView.setTextWithGone(text: CharSequence?) {
    if (text == null || text.isEmpty()) {
        // GONE removes the view's space from the layout, and the old text stays set.
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setText(text)
    }
}
