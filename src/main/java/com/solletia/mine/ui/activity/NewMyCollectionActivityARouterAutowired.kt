/*
 * Injects the launching intent's tab index into NewMyCollectionActivity when ARouter's inject is
 * called on that activity.
 */
package com.solletia.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewMyCollectionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is any other type.
        val t: NewMyCollectionActivity = target as NewMyCollectionActivity
        // If the extra is absent, the field keeps its current value, which is 0 unless set
        // earlier.
        t.mTabIndex = t.intent.getIntExtra("KEY_TAB_INDEX", t.mTabIndex)
    }
}
