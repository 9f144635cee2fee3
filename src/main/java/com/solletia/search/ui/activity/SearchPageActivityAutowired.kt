/*
 * Copies launch extras into the public fields of SearchPageActivity when getIntentData calls
 * ARouter inject(this). Each read passes the field's current value as the default, so a missing
 * extra leaves the field unchanged. For strings, a null from extras or getString also falls back
 * to that value.
 */
package com.solletia.search.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchPageActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a SearchPageActivity.
        val substitute = target as SearchPageActivity
        substitute.mFromContent =
            substitute.intent.getBooleanExtra("KEY_FROM_CONTENT", substitute.mFromContent)
        substitute.mPageId = substitute.intent.getIntExtra("KEY_PAGE_ID", substitute.mPageId)
        substitute.mSearchHint =
            substitute.intent.extras?.getString("search_hint", substitute.mSearchHint)
                ?: substitute.mSearchHint
        substitute.mSearchHintUrl =
            substitute.intent.extras?.getString("search_hint_url", substitute.mSearchHintUrl)
                ?: substitute.mSearchHintUrl
        substitute.mEntryId = substitute.intent.getLongExtra("search_entry_id", substitute.mEntryId)
        substitute.mIndustryId = substitute.intent.getLongExtra("industry_id", substitute.mIndustryId)
        substitute.mKeyword =
            substitute.intent.extras?.getString("keywords", substitute.mKeyword)
                ?: substitute.mKeyword
        substitute.mFirstTab = substitute.intent.getIntExtra("first_tab", substitute.mFirstTab)
        substitute.mBlockName =
            substitute.intent.extras?.getString("search_block_name", substitute.mBlockName)
                ?: substitute.mBlockName
    }
}
