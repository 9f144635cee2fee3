/*
 * Injector that ARouter calls from NoteSearchResultActivity.getIntentData to copy intent extras
 * into the activity's public fields. Each field keeps its current value when its extra is absent.
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NoteSearchResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as NoteSearchResultActivity
        // The string extras are read from the extras Bundle and guarded against a null Bundle. The
        // long and int extras use Intent getters that return the supplied default when the extra
        // is missing.
        substitute.mKeyword = if (substitute.getIntent().getExtras() == null) substitute.mKeyword else substitute.getIntent().getExtras()!!.getString("KEY_SEARCH_KEYWORDS", substitute.mKeyword)
        substitute.mHintKeyword = if (substitute.getIntent().getExtras() == null) substitute.mHintKeyword else substitute.getIntent().getExtras()!!.getString("KEY_SEARCH_HINT_KEYWORDS", substitute.mHintKeyword)
        substitute.mCateId = substitute.getIntent().getLongExtra("KEY_CATE_ID", substitute.mCateId)
        substitute.mTab = substitute.getIntent().getIntExtra("tab", substitute.mTab)
    }
}
