/*
 * Copies intent extras into the activity's public router fields when inject is given that
 * activity. Each field keeps its current value when there are no extras or its key is missing.
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `WeddingScrapbookShareActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other kind of object makes this cast throw a ClassCastException.
        val substitute = `object` as WeddingScrapbookShareActivity
        substitute.mIndustryId = if (substitute.intent.extras == null)
            substitute.mIndustryId
        else
            substitute.intent.extras!!.getString("industryId", substitute.mIndustryId)
        // The key read here is cityId, while the activity forwards the value to its fragment under
        // KEY_CITY_ID.
        substitute.mCityId = if (substitute.intent.extras == null)
            substitute.mCityId
        else
            substitute.intent.extras!!.getString("cityId", substitute.mCityId)
    }
}
