/*
 * ARouter injector for RelateNoteFragment: inject copies the "KEY_ID" argument into mNodeId.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RelateNoteFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RelateNoteFragment
        // Throws if the fragment has no arguments; a missing key leaves mNodeId null.
        substitute.mNodeId = substitute.arguments!!.getString("KEY_ID")
    }
}
