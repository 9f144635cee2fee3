/*
 * Writes a cover bitmap to a PNG in the app's files directory, records its path as the activity's
 * video cover, then enables posting.
 */
package com.solletia.publisher.view.activity

import android.graphics.Bitmap
import com.solletia.component.config.BaseLibConfig
import com.solletia.publisher.utils.BitmapUtils
import java.io.File

private fun saveCoverBitmap(bitmap: Bitmap, activity: PublishMediaActivity) {
  val file = File(BaseLibConfig.context.filesDir.absolutePath,
      "img_cover" + System.currentTimeMillis() + ".png")
  BitmapUtils.saveBitmap(bitmap, file.absolutePath)
  activity.mVideoCover = file.absolutePath
  activity.mViewModel.setCanPost(true)
}
