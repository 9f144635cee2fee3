/*
 * Copies the fragment's arguments into imagePath and idealScale when ARouter's inject is called on
 * a CropImageFragment.
 */
package com.solletia.imageditor.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CropImageFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CropImageFragment
        substitute.imagePath = substitute.arguments!!.getString("key_crop_image_path")
        // Bundle.getFloat returns 0f when the key is absent, and 0f then falls back to the 3:4
        // buttons.
        substitute.idealScale = substitute.arguments!!.getFloat("key_ideal_scale")
    }
}
