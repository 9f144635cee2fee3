/*
 * When the fragment calls ARouter inject, this copies the search keyword and category id from the
 * fragment's arguments bundle into its fields.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchNoteListFragment$$ARouter$$Autowired` : ISyringe {
        private var serializationService: SerializationService? = null
        override fun inject(`object`: Any) {
            serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
            val substitute = `object` as SearchNoteListFragment
            substitute.mKeyWord = substitute.arguments!!.getString("KEY_SEARCH_KEYWORDS")
            // If KEY_CATE_ID is absent, getLong gives 0, which the fragment treats as no category.
            substitute.mCateId = substitute.arguments!!.getLong("KEY_CATE_ID")
        }
}
