/*
 * Copies the KEY_HIDE_TITLE boolean from a WeddingFashionFragment's arguments bundle into its
 * mHideTitle field when ARouter calls inject on that fragment.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WeddingFashionFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing any other object type throws ClassCastException.
        val substitute = `object` as WeddingFashionFragment
        // Throws if the fragment has no arguments bundle; a missing key yields false.
        substitute.mHideTitle = substitute.arguments!!.getBoolean("KEY_HIDE_TITLE")
    }
}
