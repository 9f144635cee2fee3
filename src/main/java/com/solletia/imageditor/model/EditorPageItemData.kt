/*
 * Holds the mutable state of one editor page: its source and cropped paths, applied filter, file
 * size and the views that draw it.
 */
package com.solletia.imageditor.model

import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import com.solletia.imageditor.widget.StickerView
import com.solletia.imageditor.widget.filter.NewFilterImageView

/**
 * Every field has a default, so callers can pass any subset by name.
 */
data class EditorPageItemData (
    var uri: Uri? = null,
    var path: String? = null,
    var croppedPath: String? = null,
    var parentView: View? = null,
    var filter: FilterItem? = null,
    var imageSize: Long = 0L,
    var mainImage: NewFilterImageView? = null,
    var sticker: StickerView? = null,
    var textSticker: FrameLayout? = null,
    var idealScale: Float = 0.75f
)
