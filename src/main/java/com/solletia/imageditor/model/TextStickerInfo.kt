/*
 * Holds a text sticker's optional content and its color, which defaults to white.
 */
package com.solletia.imageditor.model

import android.graphics.Color

data class TextStickerInfo(
    var content: String? = null,
    var textColor : Int = Color.WHITE
)
