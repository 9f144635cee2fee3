/*
 * Copies the intent extras "pick_type" and "max_video_length_limit" into PickerMainActivity's
 * fields when ARouter injects the activity.
 */
package com.solletia.picker.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.picker.mediapicker.PickType

// ARouter finds this injector by the class name "<target>$$ARouter$$Autowired"
class `PickerMainActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as PickerMainActivity
		// A missing extra yields null here, replacing the SELECT default.
		substitute.pickType = substitute.intent.getSerializableExtra("pick_type") as PickType?
		substitute.videoLengthLimit = substitute.intent.getIntExtra("max_video_length_limit", substitute.videoLengthLimit)
	}
}
