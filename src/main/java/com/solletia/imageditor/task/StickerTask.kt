/*
 * Renders each edited page into a new PNG on a background thread and hands the list of file paths
 * to onPostResult on the main thread. For each page, loadSource decodes the cropped or original
 * image with its long side capped at MAX_SIDE, and the page's colour filter is applied while that
 * image is drawn. drawLayers then maps the on-screen sticker and text layers onto the bitmap,
 * scaling by the bitmap's width over the displayed image's width.
 */
package com.solletia.imageditor.task

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.AsyncTask
import com.bumptech.glide.Glide
import com.solletia.component.config.BaseLibConfig
import com.solletia.imageditor.model.EditorPageItemData
import com.solletia.imageditor.utils.BitmapUtils
import com.solletia.imageditor.widget.TextStickerView
import timber.log.Timber
import java.io.File
import kotlin.math.max

/**
 * 把每页的原图（或裁剪后的图）、滤镜、图片贴纸和文字贴纸合成一张图并保存，结果为保存路径列表，
 * 顺序与传入的页面一致；有一页失败时结果为 null。
 *
 * 贴纸图层与主图在同一个父布局里，主图居中且与图片同比例，所以贴纸坐标减去主图左上角、
 * 再乘以“原图宽 / 主图宽”就是原图上的坐标。
 */
abstract class StickerTask : AsyncTask<List<EditorPageItemData>?, Void, List<String>?>() {

    override fun doInBackground(vararg params: List<EditorPageItemData>?): List<String>? {
        val context = BaseLibConfig.context
        val result = arrayListOf<String>()
        // Only the first vararg is used. A null list gives an empty result, not null.
        params[0]?.forEachIndexed { index, item ->
            try {
                // forEachIndexed is inline, so this return exits doInBackground itself, and one
                // failed page ends the whole task with null.
                val source = loadSource(item) ?: return null
                val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(output)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                item.filter?.let { paint.colorFilter = ColorMatrixColorFilter(ColorMatrix(it.colorMatrix)) }
                canvas.drawBitmap(source, 0f, 0f, paint)
                drawLayers(canvas, item, source.width)

                // The index keeps file names distinct when two pages are saved within the same
                // millisecond.
                val file = File(context.filesDir.absolutePath, "img_edit_${System.currentTimeMillis()}_$index.png")
                if (!BitmapUtils.saveBitmap(output, file.path)) return null
                result.add(file.path)
            } catch (e: Exception) {
                Timber.e(e, "保存编辑图片失败")
                return null
            }
        }
        return result
    }

    /**
     * 裁剪过的用裁剪文件，否则用原图；长边不超过 MAX_SIDE
     */
    private fun loadSource(item: EditorPageItemData): Bitmap? {
        val context = BaseLibConfig.context
        val cropped = item.croppedPath
        // The size is read first so that Glide can be given a target size. A cropped file is read
        // by its path; otherwise the uri is used, or the path turned into a file Uri.
        val size = if (cropped.isNullOrEmpty()) {
            BitmapUtils.getBitmapSize(context, item.uri ?: item.path?.let { android.net.Uri.fromFile(File(it)) })
        } else {
            BitmapUtils.getBitmapSize(cropped)
        }
        if (size.width <= 0 || size.height <= 0) return null
        // For example, 4000x3000 gives a ratio of 0.512 and an output of 2048x1536. An image whose
        // long side is 2048 or less keeps its size, because the scale is capped at 1.
        val ratio = MAX_SIDE.toFloat() / max(size.width, size.height)
        val scale = if (ratio < 1f) ratio else 1f
        val width = (size.width * scale).toInt().coerceAtLeast(1)
        val height = (size.height * scale).toInt().coerceAtLeast(1)
        // The uri takes precedence over the path, the same as in the size lookup above.
        val model: Any? = if (cropped.isNullOrEmpty()) (item.uri ?: item.path) else File(cropped)
        // get() blocks until decoding finishes, which runs on the task's worker thread. fitCenter
        // keeps the aspect ratio within width x height.
        return Glide.with(context).asBitmap().load(model).fitCenter().submit(width, height).get()
    }

    private fun drawLayers(canvas: Canvas, item: EditorPageItemData, outputWidth: Int) {
        val mainImage = item.mainImage ?: return
        if (mainImage.width <= 0 || mainImage.height <= 0) return
        // For example, a 2048-wide output with the main image shown 1024 wide gives a scale of 2.
        val scale = outputWidth.toFloat() / mainImage.width
        canvas.save()
        canvas.scale(scale, scale)
        // Translating by the main image's top-left after scaling maps a point p in the parent
        // layout to (p - left) * scale on the bitmap.
        canvas.translate(-mainImage.left.toFloat(), -mainImage.top.toFloat())
        item.sticker?.let { sticker ->
            canvas.save()
            // Offsets the drawing by the sticker layer's own position in the parent.
            canvas.translate(sticker.left.toFloat(), sticker.top.toFloat())
            sticker.drawStickers(canvas)
            canvas.restore()
        }
        item.textSticker?.let { layer ->
            for (i in 0 until layer.childCount) {
                // Children that aren't TextStickerView are skipped.
                val child = layer.getChildAt(i) as? TextStickerView ?: continue
                canvas.save()
                // Text stickers are children of the layer, so the layer's offset and the child's
                // offset are added to reach parent coordinates.
                canvas.translate((layer.left + child.left).toFloat(), (layer.top + child.top).toFloat())
                child.drawContent(canvas)
                canvas.restore()
            }
        }
        // Undoes the scale and translate from the outer save.
        canvas.restore()
    }

    override fun onPostExecute(result: List<String>?) {
        onPostResult(result)
    }

    /**
     * 主线程回调保存结果
     */
    abstract fun onPostResult(result: List<String>?)

    companion object {
        // Largest length, in pixels, allowed for the longer side of a page's source bitmap.
        private const val MAX_SIDE = 2048
    }
}
