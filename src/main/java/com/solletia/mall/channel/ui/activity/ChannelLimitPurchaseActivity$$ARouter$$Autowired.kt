/*
 * Copies the "industryId" extra from the launching intent into the matching field of
 * ChannelLimitPurchaseActivity, for ARouter to call when the activity asks to be injected.
 */
package com.solletia.mall.channel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired helper class
 */
class `ChannelLimitPurchaseActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * Looks up the serialization service on every call, then casts the target, so it must only be
     * given a ChannelLimitPurchaseActivity.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChannelLimitPurchaseActivity

        // Keeps the field's current value when the intent has no extras or no "industryId" key.
        substitute.mIndustryId = substitute.intent.extras?.getString("industryId", substitute.mIndustryId) ?: substitute.mIndustryId
    }
}
