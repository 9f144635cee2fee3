/*
 * Fills ImageEditorActivity.mediaImages from the serializable intent extra under the key shown,
 * when ARouter's inject runs on that activity; a missing extra leaves the field null.
 */
package com.solletia.imageditor.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.picker.data.model.Media

/**
 * 自动装配
 */
class `ImageEditorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a non-null ImageEditorActivity.
        val substitute = target as ImageEditorActivity?
        substitute!!.mediaImages = substitute.intent.getSerializableExtra("to_be_edit_images_key")
                as java.util.ArrayList<Media>?
    }
}
