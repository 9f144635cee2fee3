package com.solletia.imageditor.model

/**
 * One sticker of the gallery: its display name and its asset path, e.g. stickers/type1/heart.png.
 */
data class StickerDataItem(
    var name: String,
    var path: String
)
