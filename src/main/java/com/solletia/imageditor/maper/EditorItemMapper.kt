/*
 * Builds one editor page from a picked Media, copying its path and size and creating new filter
 * image, sticker and text sticker views on the held Context.
 */
package com.solletia.imageditor.maper

import android.content.Context
import android.widget.FrameLayout
import com.solletia.imageditor.model.EditorPageItemData
import com.solletia.imageditor.widget.StickerView
import com.solletia.imageditor.widget.filter.NewFilterImageView
import com.solletia.picker.data.model.Media

class EditorItemMapper(private var context: Context) : Mapper<Media, EditorPageItemData> {

    /**
     * Each call creates fresh views, so pages never share view instances.
     */
    override fun toMap(input: Media): EditorPageItemData {
        return EditorPageItemData(
            path = input.path,
            imageSize = input.size,
            mainImage = NewFilterImageView(context),
            sticker = StickerView(context),
            textSticker = FrameLayout(context)
        )
    }
}
