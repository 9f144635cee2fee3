/*
 * A process-wide singleton that implements the loader interface by passing every call, with its
 * arguments unchanged, to one GlideImageLoader instance. Callers go through ImageLoader and never
 * construct the concrete loader themselves.
 */
package com.solletia.picker.imageloder

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.solletia.picker.GlideImageLoader
import com.ss.ugc.android.editor.base.imageloder.ImageOption

object ImageLoader: IImageLoader {

	/**
	 * Created once, when the object is first used, and shared by all callers. It is public, so
	 * code can also call it directly.
	 */
	val imageLoader = GlideImageLoader()

	/**
	 * The nullable result comes straight from the delegate and is not checked here.
	 */
	override fun loadBitmapSync(context: Context, path: String, option: ImageOption): Bitmap? {
		return imageLoader.loadBitmapSync(context, path, option)
	}

	override fun loadGif(context: Context, path: String, imageView: ImageView, option: ImageOption) {
		imageLoader.loadGif(context, path, imageView, option)
	}

	override fun loadBitmap(context: Context, path: String, imageView: ImageView, option: ImageOption) {
		imageLoader.loadBitmap(context, path, imageView, option)
	}

	override fun loadImageBitmap(context: Context, bitmap: Bitmap, imageView: ImageView, option: ImageOption) {
		imageLoader.loadImageBitmap(context, bitmap, imageView, option)
	}

	override fun resizeBitmapSync(context: Context, bitmap: Bitmap, width: Int, height: Int): Bitmap? {
		return imageLoader.resizeBitmapSync(context, bitmap, width, height)
	}

}
