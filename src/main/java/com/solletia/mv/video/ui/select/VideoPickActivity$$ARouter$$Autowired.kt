/*
 * Copies launch-intent extras into VideoPickActivity's public fields, once, when ARouter injects
 * the activity. Each field keeps the value it already had when its extra is absent, so the
 * activity's defaults apply.
 */
package com.solletia.mv.video.ui.select

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoPickActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a VideoPickActivity; any other object makes this cast throw.
        val substitute = target as VideoPickActivity
        substitute.mReturnOriginal = substitute.intent.getBooleanExtra("KEY_RETURN_ORIGINAL", substitute.mReturnOriginal)
        // String extras are read from the extras bundle, guarded by a null check on it; a missing
        // key yields the current value.
        substitute.mCoverPath = (if (substitute.intent.extras == null) substitute.mCoverPath else substitute.intent.extras!!.getString("KEY_MV_COVER_PATH", substitute.mCoverPath))
        substitute.mCoverWidth = substitute.intent.getIntExtra("KEY_WIDTH", substitute.mCoverWidth)
        substitute.mCoverHeight = substitute.intent.getIntExtra("KEY_HEIGHT", substitute.mCoverHeight)
        substitute.mElementWidth = substitute.intent.getIntExtra("KEY_ELEMENT_WIDTH", substitute.mElementWidth)
        substitute.mElementHeight = substitute.intent.getIntExtra("KEY_ELEMENT_HEIGHT", substitute.mElementHeight)
        // The key names differ from the field names; for example, MAX_COUNT fills mChooseCount and
        // customRequestCode fills mRequestCode.
        substitute.mChooseCount = substitute.intent.getIntExtra("MAX_COUNT", substitute.mChooseCount)
        // Bundle getters return the default when the stored type differs, so the duration keys
        // must be put as longs for their values to apply.
        substitute.mMinSelectDuration = substitute.intent.getLongExtra("KEY_MIN_SELECT_DURATION", substitute.mMinSelectDuration)
        substitute.mMaxSelectDuration = substitute.intent.getLongExtra("KEY_MAX_SELECT_DURATION", substitute.mMaxSelectDuration)
        substitute.mMinCropDuration = substitute.intent.getLongExtra("KEY_MIN_CROP_DURATION", substitute.mMinCropDuration)
        substitute.mMaxCropDuration = substitute.intent.getLongExtra("KEY_MAX_CROP_DURATION", substitute.mMaxCropDuration)
        substitute.mMaxFileSize = substitute.intent.getIntExtra("KEY_MAX_FILE_SIZE", substitute.mMaxFileSize)
        substitute.mFfmpegPreset = (if (substitute.intent.extras == null) substitute.mFfmpegPreset else substitute.intent.extras!!.getString("KEY_FFMPEG_PRESET", substitute.mFfmpegPreset))
        substitute.mFfmpegThreadCount = substitute.intent.getIntExtra("KEY_FFMPEG_THREAD_COUNT", substitute.mFfmpegThreadCount)
        substitute.mRequestCode = substitute.intent.getIntExtra("customRequestCode", substitute.mRequestCode)
    }
}
