/*
 * Single helper that writes a bitmap to disk and turns any failure into false.
 */
package com.solletia.publisher.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * 图片文件工具
 */
object BitmapUtils {

    /**
     * 把 bitmap 存成 png 文件（会创建上级目录、覆盖同名文件）
     * @return 是否写入成功
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, path: String): Boolean {
        val file = File(path)
        file.parentFile?.let { if (!it.exists()) it.mkdirs() }
        return try {
            // PNG is lossless, so the quality value 100 has no effect; the result is compress's
            // own flag, returned after flush, and use closes the stream.
            FileOutputStream(file).use { out ->
                val ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                ok
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
