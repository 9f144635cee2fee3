/*
 * Copies the user_id intent extra into WeddingScrapbookActivity.mUserId when ARouter injects that
 * activity.
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 按类名查找的参数注入类，注入 user_id
 */
class `WeddingScrapbookActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws if ARouter hands over any other target type.
        val substitute = target as WeddingScrapbookActivity
        // The current mUserId is kept when there are no extras, or when user_id is missing or
        // null.
        substitute.mUserId = if (substitute.intent.extras == null) substitute.mUserId else  substitute.intent.extras!!.getString("user_id", substitute.mUserId)
    }
}
