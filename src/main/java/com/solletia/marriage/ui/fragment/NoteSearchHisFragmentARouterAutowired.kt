package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects route arguments into [NoteSearchHisFragment]; ARouter finds this class by its name.
 */
class `NoteSearchHisFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as NoteSearchHisFragment
        // Throws if the fragment has no arguments bundle; a missing key keeps the
        // default hint.
        substitute.mKeyWord = substitute.arguments!!.getString("KEY_SEARCH_KEYWORDS", substitute.mKeyWord)
    }
}
