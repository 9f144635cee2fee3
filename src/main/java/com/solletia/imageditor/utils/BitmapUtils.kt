package com.solletia.imageditor.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * 图片文件工具：读取尺寸、读取 assets、保存 bitmap
 */
object BitmapUtils {

    /**
     * 图片宽高（已按 EXIF 方向换算成显示时的宽高）
     */
    data class BitmapSize(val width: Int, val height: Int)

    /**
     * 文件大小，文件不存在时为 0
     */
    fun getFileSize(file: File): Long {
        return if (file.exists() && file.isFile) file.length() else 0L
    }

    /**
     * 读取 assets 里的图片，如 stickers/type1/heart.png；读不到时返回 null
     */
    fun readBitmapFromAsset(context: Context, path: String?): Bitmap? {
        if (path.isNullOrEmpty()) return null
        return try {
            context.assets.open(path).use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            Timber.e(e, "读取贴纸失败：%s", path)
            null
        }
    }

    /**
     * 由 uri 读取图片显示宽高，读不到时为 0x0
     */
    fun getBitmapSize(context: Context, uri: Uri?): BitmapSize {
        if (uri == null) return BitmapSize(0, 0)
        if (uri.scheme == null || uri.scheme == "file") {
            return getBitmapSize(uri.path)
        }
        return try {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            val orientation = context.contentResolver.openInputStream(uri)?.use { readOrientation(it) }
                ?: ExifInterface.ORIENTATION_NORMAL
            toDisplaySize(options.outWidth, options.outHeight, orientation)
        } catch (e: Exception) {
            Timber.e(e, "读取图片尺寸失败：%s", uri)
            BitmapSize(0, 0)
        }
    }

    /**
     * 由文件路径读取图片显示宽高，读不到时为 0x0
     */
    fun getBitmapSize(path: String?): BitmapSize {
        if (path.isNullOrEmpty() || !File(path).exists()) return BitmapSize(0, 0)
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        val orientation = try {
            ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
        return toDisplaySize(options.outWidth, options.outHeight, orientation)
    }

    /**
     * 保存为 png（会创建上级目录、覆盖同名文件）
     *
     * @return 是否写入成功
     */
    fun saveBitmap(bitmap: Bitmap, path: String): Boolean {
        val file = File(path)
        file.parentFile?.let { if (!it.exists()) it.mkdirs() }
        return try {
            FileOutputStream(file).use { out ->
                val ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                ok
            }
        } catch (e: Exception) {
            Timber.e(e, "保存图片失败：%s", path)
            false
        }
    }

    private fun readOrientation(input: InputStream): Int {
        return try {
            ExifInterface(input).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
    }

    /**
     * 旋转 90°/270° 的照片宽高互换
     */
    private fun toDisplaySize(width: Int, height: Int, orientation: Int): BitmapSize {
        val w = width.coerceAtLeast(0)
        val h = height.coerceAtLeast(0)
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270,
            ExifInterface.ORIENTATION_TRANSPOSE, ExifInterface.ORIENTATION_TRANSVERSE -> BitmapSize(h, w)
            else -> BitmapSize(w, h)
        }
    }
}
