/*
 * Copies VideoPickFragment's route arguments into its @JvmField fields when initViews calls
 * ARouter inject. Each field is overwritten from the Bundle. A missing key yields 0, 0f or null,
 * not the field's declared default, so an absent KEY_MAX_SELECT_DURATION turns 30 into 0.
 */
package com.solletia.mv.video.ui.select

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting VideoPickFragment
class `VideoPickFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * The target is cast without a check, and arguments!! throws if the fragment was created
     * without arguments.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoPickFragment
        // Chooses the video or image branch in initData.
        substitute.mType = substitute.arguments!!.getInt("KEY_IMAGE_TYPE")
        substitute.mHeightPercent =
            substitute.arguments!!.getFloat("KEY_HEIGHT_PERCENT")
        substitute.mPath =
            substitute.arguments!!.getString("KEY_MV_COVER_PATH")
        substitute.mWidth = substitute.arguments!!.getInt("KEY_WIDTH")
        substitute.mHeight = substitute.arguments!!.getInt("KEY_HEIGHT")
        substitute.mElementWidth =
            substitute.arguments!!.getInt("KEY_ELEMENT_WIDTH")
        substitute.mElementHeight =
            substitute.arguments!!.getInt("KEY_ELEMENT_HEIGHT")
        substitute.mChooseMaxCount =
            substitute.arguments!!.getInt("MAX_COUNT")
        substitute.mMinSelectDuration = substitute.arguments!!.getLong(
            "KEY_MIN_SELECT_DURATION"
        )
        substitute.mMaxSelectDuration = substitute.arguments!!.getLong(
            "KEY_MAX_SELECT_DURATION"
        )
        substitute.mMinCropDuration = substitute.arguments!!.getLong(
            "KEY_MIN_CROP_DURATION"
        )
        substitute.mMaxCropDuration = substitute.arguments!!.getLong(
            "KEY_MAX_CROP_DURATION"
        )
        substitute.mMaxFileSize =
            substitute.arguments!!.getInt("KEY_MAX_FILE_SIZE")
        substitute.mFfmpegPreset =
            substitute.arguments!!.getString("KEY_FFMPEG_PRESET")
        substitute.mFfmpegThreadCount =
            substitute.arguments!!.getInt("KEY_FFMPEG_THREAD_COUNT")
        // Read from "customRequestCode" and passed on when the crop route is opened.
        substitute.mRequestCode =
            substitute.arguments!!.getInt("customRequestCode")
    }
}
