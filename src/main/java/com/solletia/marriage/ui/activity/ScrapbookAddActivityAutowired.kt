/*
 * Copies intent extras into a ScrapbookAddActivity's fields when ARouter injects it. For each of
 * six string keys it reads the extra and passes the field's current value as the default. A
 * missing key, a null value or an intent without extras therefore leaves that field as it was.
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name, so it must keep the generated form.
class `ScrapbookAddActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a ScrapbookAddActivity; any other object makes this cast throw.
        val substitute = target as ScrapbookAddActivity
        // Example: extras holding key_industry_id but not key_industry_name change mIndustryId
        // only, and mIndustryName keeps its prior value.
        substitute.mIndustryId = if (substitute.intent.extras == null) substitute.mIndustryId else substitute.intent.extras!!.getString("key_industry_id", substitute.mIndustryId)
        substitute.mIndustryName = if (substitute.intent.extras == null) substitute.mIndustryName else substitute.intent.extras!!.getString("key_industry_name", substitute.mIndustryName)
        substitute.mFormWorkId = if (substitute.intent.extras == null) substitute.mFormWorkId else substitute.intent.extras!!.getString("key_formwork_id", substitute.mFormWorkId)
        substitute.mFormWorkName = if (substitute.intent.extras == null) substitute.mFormWorkName else substitute.intent.extras!!.getString("key_formwork_name", substitute.mFormWorkName)
        substitute.mScrapBookId = if (substitute.intent.extras == null) substitute.mScrapBookId else substitute.intent.extras!!.getString("key_scrapbook_id", substitute.mScrapBookId)
        substitute.mOrderId = if (substitute.intent.extras == null) substitute.mOrderId else substitute.intent.extras!!.getString("key_order_id", substitute.mOrderId)
    }
}
