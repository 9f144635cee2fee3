/*
 * Extension helpers that set a TextView's text, hiding the view instead when the given text is
 * null or empty.
 */
package com.solletia.mine.utils

import android.view.View
import android.widget.TextView

fun TextView.setTextOrEmpty(text: CharSequence?) {
    setText(text?:"")
}

/**
 * Hidden views keep their previous text, since text is assigned only on the non-empty path.
 */
fun TextView.setTextWithInVisible(text: CharSequence?) {
   text?.let {
       visibility = if (text.isEmpty()) {
           View.INVISIBLE
       } else {
           this.text = it
           View.VISIBLE
       }
   }  ?: let { visibility = View.INVISIBLE }
}

/**
 * Same as the invisible variant, but GONE also frees the view's layout space.
 */
fun TextView.setTextWithGone(text: CharSequence?) {
    text?.let {
        visibility = if (text.isEmpty()) {
            View.GONE
        } else {
            this.text = text
            View.VISIBLE
        }
    }  ?: let { visibility = View.GONE }
}
