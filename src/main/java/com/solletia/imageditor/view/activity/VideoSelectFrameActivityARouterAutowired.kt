package com.solletia.imageditor.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动装配
 */
class `VideoSelectFrameActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A missing extra keeps the field's current value.
        val substitute = target as VideoSelectFrameActivity
        substitute.mVideoPath = substitute.intent.getStringExtra("pick_video_path_key") ?: substitute.mVideoPath
    }
}
