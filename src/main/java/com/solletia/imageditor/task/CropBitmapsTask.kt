/*
 * Crops a list of picked media into screen-sized bitmaps in the background, saves each one as a
 * PNG in the app's files directory, and passes the saved paths to the callback on the main thread.
 */
package com.solletia.imageditor.task

import android.os.AsyncTask
import com.bumptech.glide.Glide
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.imageditor.utils.BitmapUtils
import com.solletia.picker.data.model.Media
import java.io.File

class CropBitmapsTask(
  private val onPostExecute: (List<String>?) -> Unit
) : AsyncTask<List<Media>?, Void, List<String>>() {

    override fun doInBackground(vararg params: List<Media>?): List<String> {
      val croppedImages = arrayListOf<String>()
      // A null list gives an empty result. Each bitmap is center-cropped to the screen width by
      // width/0.75, so 1080 gives 1080 by 1440. A media whose load throws is skipped by
      // return@forEach, so the result can be shorter than the input.
      params[0]?.forEach { sourceMedia ->
        val sourceBitmap = try { Glide.with(BaseLibConfig.context)
          .asBitmap()
          .load(sourceMedia.path)
          .centerCrop()
          .submit(AbDisplayUtil.getScreenWidth(), (AbDisplayUtil.getScreenWidth() / 0.75f).toInt())
          .get() } catch (e: Exception) { return@forEach }

        val outputMedia = File(
          BaseLibConfig.context.filesDir.absolutePath,
          "img_edit_crop${System.currentTimeMillis()}.png"
        )

        BitmapUtils.saveBitmap(sourceBitmap, outputMedia.path)
        croppedImages.add(outputMedia.path)
      }

      return croppedImages
    }

    override fun onPostExecute(result: List<String>?) {
      // Runs on the main thread after doInBackground returns.
      onPostExecute.invoke(result)
    }

}
