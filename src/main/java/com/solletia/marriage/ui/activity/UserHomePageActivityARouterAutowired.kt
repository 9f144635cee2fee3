/*
 * Fills three fields of a UserHomePageActivity from its launch intent: user id, store id and tab
 * id. Each field's current value is passed as the default, so a missing extra leaves that field
 * unchanged.
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects route extras into UserHomePageActivity; ARouter looks this class up by name.
class `UserHomePageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserHomePageActivity?
        substitute!!.mUserId = substitute.intent.extras
                .let {
                    // With no extras bundle the let yields null and the elvis keeps mUserId; with
                    // a bundle that lacks user_id, getString returns the default.
                    it?.getString("user_id", substitute!!.mUserId) ?: substitute.mUserId
                }
        substitute!!.mFromStoreId = substitute.intent.extras
                .let {
                    it?.getString("storeId", substitute!!.mFromStoreId) ?: substitute.mFromStoreId
                }
        substitute!!.mTabId = substitute.intent.getIntExtra("KEY_TAB_ID", substitute!!.mTabId)
    }
}
