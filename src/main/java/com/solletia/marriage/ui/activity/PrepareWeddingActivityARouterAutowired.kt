/*
 * Copies the route extras "user_id", "KEY_TAB_INDEX", "key_is_from_message" and "industryId" into
 * the matching fields of PrepareWeddingActivity.
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PrepareWeddingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PrepareWeddingActivity
        // A missing key returns the current value, and a key mapped to null falls back to it
        // through the elvis operator.
        substitute.mUserId = substitute.intent.extras?.getString("user_id", substitute.mUserId) ?: substitute.mUserId
        substitute.mIndex = substitute.intent.getIntExtra("KEY_TAB_INDEX", substitute.mIndex)
        substitute.mIsMsg = substitute.intent.extras?.getString("key_is_from_message", substitute.mIsMsg) ?: substitute.mIsMsg
        substitute.mIndustryId = substitute.intent.getLongExtra("industryId", substitute.mIndustryId)
    }
}
