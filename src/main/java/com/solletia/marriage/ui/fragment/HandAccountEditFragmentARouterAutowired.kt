/*
 * Copies route arguments into HandAccountEditFragment: inject, reached through ARouter's inject
 * call in initViews, casts the target and stores its "industryId" Long argument in mIndustryId.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HandAccountEditFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    @Override
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: HandAccountEditFragment = target as HandAccountEditFragment
        substitute.mIndustryId = substitute.arguments!!.getLong("industryId")
    }
}
