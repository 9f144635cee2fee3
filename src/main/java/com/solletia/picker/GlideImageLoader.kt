/*
 * Implements the picker's image loading with Glide, turning each ImageOption into RequestOptions
 * for size, scale and rounded corners. The asynchronous loads go straight into an ImageView. The
 * two synchronous methods block on Glide's future and return null on any exception.
 */
package com.solletia.picker

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solletia.picker.imageloder.IImageLoader
import com.ss.ugc.android.editor.base.imageloder.ImageOption

/**
 * 选择器默认的图片加载实现（Glide）。path 可以是文件路径，也可以是 content:// uri 字符串。
 */
class GlideImageLoader : IImageLoader {

    override fun loadBitmapSync(context: Context, path: String, option: ImageOption): Bitmap? {
        return try {
            val builder = Glide.with(context).asBitmap().load(path).apply(toRequestOptions(option))
            // A target size is used only when both dimensions are positive; otherwise the image
            // loads at its own size.
            if (option.width > 0 && option.height > 0) {
                // get() blocks the calling thread until the bitmap is ready or the load fails.
                builder.submit(option.width, option.height).get()
            } else {
                builder.submit().get()
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun loadGif(context: Context, path: String, imageView: ImageView, option: ImageOption) {
        Glide.with(context).asGif().load(path).apply(toRequestOptions(option)).into(imageView)
    }

    override fun loadBitmap(context: Context, path: String, imageView: ImageView, option: ImageOption) {
        Glide.with(context).load(path).apply(toRequestOptions(option)).into(imageView)
    }

    override fun loadImageBitmap(context: Context, bitmap: Bitmap, imageView: ImageView, option: ImageOption) {
        Glide.with(context).load(bitmap).apply(toRequestOptions(option)).into(imageView)
    }

    override fun resizeBitmapSync(context: Context, bitmap: Bitmap, width: Int, height: Int): Bitmap? {
        // A non-positive width or height returns null without calling Glide.
        if (width <= 0 || height <= 0) {
            return null
        }
        return try {
            Glide.with(context).asBitmap().load(bitmap).submit(width, height).get()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Size, scale type and corner radius of the option; a radius is applied after the scale
     * transformation so the corners stay round.
     */
    private fun toRequestOptions(option: ImageOption): RequestOptions {
        var options = RequestOptions()
        if (option.width > 0 && option.height > 0) {
            options = options.override(option.width, option.height)
        }
        // CENTER_INSIDE shares FitCenter with FIT_CENTER; other scale types add no scale
        // transformation.
        val scale = when (option.scaleType) {
            ImageView.ScaleType.CENTER_CROP -> CenterCrop()
            ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.CENTER_INSIDE -> FitCenter()
            else -> null
        }
        options = when {
            scale != null && option.roundCorner > 0 -> options.transform(scale, RoundedCorners(option.roundCorner))
            scale != null -> options.transform(scale)
            // A radius without a matching scale type still crops first; for example FIT_XY with
            // radius 8 becomes CenterCrop followed by RoundedCorners(8).
            option.roundCorner > 0 -> options.transform(CenterCrop(), RoundedCorners(option.roundCorner))
            else -> options
        }
        return options
    }
}
