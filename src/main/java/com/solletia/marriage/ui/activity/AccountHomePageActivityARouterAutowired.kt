/*
 * Copies the long intent extra "KEY_ID" into AccountHomePageActivity.mAccountId when the activity
 * calls ARouter's inject(this).
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the route extras into AccountHomePageActivity; ARouter finds it by its class name.
 */
 class `AccountHomePageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AccountHomePageActivity
        // The field's current value is the fallback, so a missing extra leaves 0.
        substitute.mAccountId = substitute.intent.getLongExtra("KEY_ID", substitute.mAccountId)

    }

}
