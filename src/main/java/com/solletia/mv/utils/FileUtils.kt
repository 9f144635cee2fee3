/*
 * Saves a bitmap as a PNG in MediaStore's shared image collection. It inserts a row holding the
 * display name, MIME type and pixel size, writes the compressed bitmap to the URI that the insert
 * returns, and then shows a toast built from the caller's label.
 */
package com.solletia.mv.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import com.solletia.component.utils.AbToast
import java.io.IOException

class FileUtils {

    companion object {

        fun saveImageInLocal(context: Context, bitmap: Bitmap, fileName: String, toast: String) {
            val contentValues = ContentValues().apply {
                put(
                        MediaStore.Images.Media.DISPLAY_NAME,
                        fileName
                )
                put(
                        MediaStore.Images.Media.MIME_TYPE,
                        "image/png"
                )
                put(MediaStore.Images.Media.WIDTH, bitmap.width)
                put(MediaStore.Images.Media.HEIGHT, bitmap.height)
            }
            // The insert creates the gallery entry first, and the bitmap bytes are then streamed
            // into that entry through the returned content URI.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            try {
                val outPutStream = context.contentResolver.openOutputStream(uri!!)
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, outPutStream!!)
                outPutStream.close()
                // The caller's label is placed inside both the success and the failure message, so
                // it should name the thing that was saved.
                AbToast.show("保存${toast}成功")
            } catch (e: IOException) {
                e.printStackTrace()
                AbToast.show("保存${toast}失败")
            }
        }
    }
}
