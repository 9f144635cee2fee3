/*
 * Copies StoreDynamicActivity's launch extras into its fields when ARouter's inject runs on that
 * activity: "KEY_ID" goes into mId and "KEY_STORE_ICON" goes into mStoreIcon.
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreDynamicActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as StoreDynamicActivity
        // A missing extra keeps the field's current value, so the declared defaults (0 and false)
        // survive.
        substitute.mId = substitute.intent.getLongExtra("KEY_ID", substitute.mId)
        substitute.mStoreIcon =
            substitute.intent.getBooleanExtra("KEY_STORE_ICON", substitute.mStoreIcon)
    }
}
