/*
 * TextView extensions that set text with null treated as empty, or hide the view when the text is
 * empty. INVISIBLE keeps the layout space, while GONE frees it.
 */
package com.solletia.marriage.utils

import android.view.View
import android.widget.TextView

fun TextView.setTextOrEmpty(text : CharSequence?){
     setText( text ?: "")
}

/**
 * 设置文字 文字为空时 隐藏控件
 */
fun TextView.setTextWithInVisible(text : CharSequence?){
     // When the view is hidden, its previous text stays in place and is not cleared.
     if(text == null || text.isEmpty()) {
          visibility = View.INVISIBLE
     }
    else{
         visibility = View.VISIBLE
         setText(text)
     }
}

fun TextView.setTextWithGone(text : CharSequence?){
     if(text == null || text.isEmpty()) {
          visibility = View.GONE
     }
    else{
         visibility = View.VISIBLE
         setText(text)
     }
}
