/*
 * Copies SearchActivity's intent extras "search_hint", "search_entry_id", "industry_id",
 * "keywords" and "first_tab" into its @JvmField fields when ARouter injects the activity, keeping
 * each field's current value when its extra is absent.
 */
package com.solletia.search.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchActivity$$ARouter$$Autowired` : ISyringe {
    
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val currentIntent = (target as SearchActivity).intent
        with(target as SearchActivity) {
            // Both the getString default and the elvis keep the current value when extras are null
            // or the key is missing.
            mSearchHint = currentIntent.extras?.getString("search_hint", mSearchHint) ?: mSearchHint
            mEntryId = currentIntent.getLongExtra("search_entry_id", mEntryId)
            mIndustryId = currentIntent.getLongExtra("industry_id", mIndustryId)
            mKeyword = currentIntent.extras?.getString("keywords", mKeyword) ?: mKeyword
            mFirstTab = currentIntent.getIntExtra("first_tab", mFirstTab)
        }
    }
    
}
