/*
 * Injects route parameters into UserCasePhotoListActivity, copying the string extra wucId from the
 * launching intent into the activity's field.
 */
package com.solletia.weddingingtools.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserCasePhotoListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as UserCasePhotoListActivity
        val bundle = substitute.intent.extras
        // If there are no extras, no wucId key, or a null value, the field keeps whatever it
        // already held.
        substitute.wucId = bundle?.getString("wucId", substitute.wucId) ?: substitute.wucId
    }
}
