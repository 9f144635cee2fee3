/*
 * Copies the dialog's image flag and image resource id from its arguments Bundle. Absent keys give
 * false and 0, so the image stays hidden. The arguments must be set, or the !! throws.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WeddingFashionCommonDialog$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WeddingFashionCommonDialog
    substitute.mHasImage = substitute.arguments!!.getBoolean("key_has_image")
    substitute.mImageId = substitute.arguments!!.getInt("key_image_id")
  }
}
