/*
 * Copies launch arguments into a PickerFragment: inject fetches the SerializationService through
 * ARouter, then reads each key from the fragment's arguments Bundle into the matching field. A key
 * missing from the Bundle yields 0, false or null, not the field's declared default.
 */
package com.solletia.picker.mediapicker

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PickerFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PickerFragment
        // arguments must be non-null before inject runs, or the first !! throws a
        // NullPointerException.
        substitute.maxSelect = substitute.arguments!!.getInt("max_select_count")
        substitute.maxSize = substitute.arguments!!.getLong("max_select_size")
        substitute.timeLimit = substitute.arguments!!.getLong("min_video_time_threshold")
        substitute.videoLengthLimit = substitute.arguments!!.getInt("max_video_length_limit")
        substitute.notFinish = substitute.arguments!!.getBoolean("pike_not_finish")
        substitute.selectMode = substitute.arguments!!.getInt("select_mode")
        substitute.pickType = substitute.arguments!!.getSerializable("pick_type") as PickType?
        substitute.showCameraIcon = substitute.arguments!!.getBoolean("extra_show_camera_icon")
        substitute.unLimit1 = substitute.arguments!!.getBoolean("extra_limit_1")
    }
}
