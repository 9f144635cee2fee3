/*
 * Fills UserCaseListActivity.topWucIds from the launching intent's USER_CASE_TOP_WUCID_KEY extra.
 * When extras or that key are missing, the field keeps its current value. The argument must be
 * that activity.
 */
package com.solletia.weddingingtools.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserCaseListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as UserCaseListActivity
        substitute.topWucIds = substitute.getIntent().getExtras()?.getString("USER_CASE_TOP_WUCID_KEY", substitute.topWucIds) ?: substitute.topWucIds
    }
}
