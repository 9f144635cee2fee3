/*
 * Declares the picker's image-loading operations: synchronous calls that return a nullable Bitmap
 * for a path or a resize, and calls that load a path, a GIF or an existing bitmap into an
 * ImageView.
 */
package com.solletia.picker.imageloder

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.ss.ugc.android.editor.base.imageloder.ImageOption

interface IImageLoader {

	fun loadBitmapSync(context: Context, path: String, option: ImageOption): Bitmap?

	fun loadGif(context: Context, path: String, imageView: ImageView, option: ImageOption)

	fun loadBitmap(context: Context, path: String, imageView: ImageView, option: ImageOption)

	fun loadImageBitmap(context: Context, bitmap: Bitmap, imageView: ImageView, option: ImageOption)

	fun resizeBitmapSync(context: Context, bitmap: Bitmap, width: Int, height: Int): Bitmap?
}
