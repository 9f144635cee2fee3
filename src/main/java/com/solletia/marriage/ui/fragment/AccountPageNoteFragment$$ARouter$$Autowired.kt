/*
 * Fills the fragment's mType and mAccountId from its arguments Bundle under KEY_TYPE and
 * KEY_ACCOUNT_ID when ARouter injects it.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AccountPageNoteFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = o as AccountPageNoteFragment
        // The `!!` throws if no arguments were set; a missing key reads as 0.
        substitute.mType = substitute.arguments!!.getInt("KEY_TYPE")
        substitute.mAccountId = substitute.arguments!!.getLong("KEY_ACCOUNT_ID")
    }
}
