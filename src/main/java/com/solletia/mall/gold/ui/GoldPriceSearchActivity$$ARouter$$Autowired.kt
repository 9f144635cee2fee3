/*
 * Copies the "key_industry_id" intent extra into GoldPriceSearchActivity.mIndustryId when ARouter
 * injects that activity.
 */
package com.solletia.mall.gold.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoldPriceSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as GoldPriceSearchActivity
        val extras = substitute.getIntent().getExtras()
        // When there are no extras or the key is missing, the existing value is kept, so a value
        // set before injection survives.
        substitute.mIndustryId = if (extras == null) substitute.mIndustryId else extras.getString("key_industry_id", substitute.mIndustryId)
    }
}
