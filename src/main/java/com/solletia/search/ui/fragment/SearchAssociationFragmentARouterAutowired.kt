/*
 * Copies the KEY_FROM_CONTENT argument into mFromContent when ARouter injects a
 * SearchAssociationFragment.
 */
package com.solletia.search.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting SearchAssociationFragment
class `SearchAssociationFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchAssociationFragment
        // getBoolean gives false when the key is absent. Null arguments throw.
        substitute.mFromContent = substitute.arguments!!.getBoolean("KEY_FROM_CONTENT")
    }
}
