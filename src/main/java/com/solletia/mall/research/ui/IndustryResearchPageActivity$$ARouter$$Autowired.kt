/*
 * Copies the "industryId" and "tagId" string extras from the launching intent into
 * IndustryResearchPageActivity's public fields, so that they are set before the activity reads
 * them.
 */
package com.solletia.mall.research.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IndustryResearchPageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as com.solletia.mall.research.ui.IndustryResearchPageActivity
        // Each field keeps its current value when the intent has no extras bundle, and getString
        // returns that same default when the key is absent or maps to null.
        substitute.mIndustryId = if (substitute.getIntent().getExtras() == null) substitute.mIndustryId else substitute.getIntent().getExtras()!!.getString("industryId", substitute.mIndustryId)
        substitute.mLnkTagId = if (substitute.getIntent().getExtras() == null) substitute.mLnkTagId else substitute.getIntent().getExtras()!!.getString("tagId", substitute.mLnkTagId)
    }
}
