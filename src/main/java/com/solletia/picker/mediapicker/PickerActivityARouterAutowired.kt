/*
 * Copies the intent extras of a PickerActivity into its autowired fields under ARouter's ISyringe
 * contract, and runs when the activity calls ARouter.inject. Each primitive extra falls back to
 * the field's current value when it is absent, so the defaults declared on the activity survive.
 * pick_type has no fallback, so a missing extra sets the field to null.
 */
package com.solletia.picker.mediapicker

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PickerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Injecting into any target other than a PickerActivity throws ClassCastException.
        val substitute = target as PickerActivity
        substitute.maxSelectCount =
            substitute.intent.getIntExtra("max_select_count", substitute.maxSelectCount)
        substitute.showCameraIcon =
            substitute.intent.getBooleanExtra("extra_show_camera_icon", substitute.showCameraIcon)
        substitute.maxSelectSize =
            substitute.intent.getLongExtra("max_select_size", substitute.maxSelectSize)
        substitute.minVideoTimeThreshold = substitute.intent.getLongExtra(
            "min_video_time_threshold",
            substitute.minVideoTimeThreshold
        )
        substitute.notFinish = substitute.intent.getBooleanExtra("pike_not_finish", substitute.notFinish)
        substitute.selectMode = substitute.intent.getIntExtra("select_mode", substitute.selectMode)
        substitute.unLimit1 = substitute.intent.getBooleanExtra("extra_limit_1", substitute.unLimit1)
        substitute.pickType = substitute.intent.getSerializableExtra("pick_type") as PickType?
    }
}
