/*
 * Copies the launch extras of a VideoCropActivity's intent into its public fields when ARouter
 * injects it. Each getter gets the field's current value as its default, so an absent extra keeps
 * the declared initial value. For example, an intent without KEY_ELEMENT_WIDTH leaves
 * mElementWidth at 540.
 */
package com.solletia.mv.video.ui.edit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoCropActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        // Looked up again on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if inject is handed any other object.
        val target = `object` as VideoCropActivity
        target.mElementWidth = target.intent.getIntExtra("KEY_ELEMENT_WIDTH", target.mElementWidth)
        target.mElementHeight = target.intent.getIntExtra("KEY_ELEMENT_HEIGHT", target.mElementHeight)
        target.mMinCropDuration = target.intent.getLongExtra("KEY_MIN_CROP_DURATION", target.mMinCropDuration)
        target.mMaxCropDuration = target.intent.getLongExtra("KEY_MAX_CROP_DURATION", target.mMaxCropDuration)
        // String extras are read through the extras Bundle, which is null when the intent carries
        // no extras at all; in that case the field keeps its value and the !! is never reached.
        target.mVideoPath = if (target.intent.extras == null) target.mVideoPath else target.intent.extras!!.getString("KEY_SELECT_PATH", target.mVideoPath)
        target.mHideCropRectangle = target.intent.getBooleanExtra("KEY_HIDE_CROP_RECTANGLE", target.mHideCropRectangle)
        target.mAppKey = if (target.intent.extras == null) target.mAppKey else target.intent.extras!!.getString("KEY_APP_KEY", target.mAppKey)
        target.mTrans = target.intent.getIntExtra("KEY_TRANS", target.mTrans)
        target.mReturnLocalPath = target.intent.getBooleanExtra("KEY_RETURN_LOCAL_PATH", target.mReturnLocalPath)
        target.mUseHardware = target.intent.getBooleanExtra("KEY_USE_HARDWARE", target.mUseHardware)
        target.mFfmpegPreset = if (target.intent.extras == null) target.mFfmpegPreset else target.intent.extras!!.getString("KEY_FFMPEG_PRESET", target.mFfmpegPreset)
        target.mFfmpegThreadCount = target.intent.getIntExtra("KEY_FFMPEG_THREAD_COUNT", target.mFfmpegThreadCount)
    }
}
