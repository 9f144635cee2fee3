/*
 * Copies the route extras from the activity's intent into SearchResultActivity's fields, keeping
 * each field's current value when its extra is missing.
 */
package com.solletia.search.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting SearchResultActivity
class `SearchResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchResultActivity
        substitute.mEntryId = substitute.intent.getLongExtra("search_entry_id", substitute.mEntryId)
        substitute.mIndustryId =
            substitute.intent.getLongExtra("industry_id", substitute.mIndustryId)
        // String extras go through the Bundle, guarded against a null bundle; getString returns
        // the field's current value when the key is absent.
        substitute.mKeyword =
            if (null == substitute.intent.extras) substitute.mKeyword else substitute.intent.extras!!.getString(
                "keywords", substitute.mKeyword
            )
        substitute.mSearchHint =
            if (null == substitute.intent.extras) substitute.mSearchHint else substitute.intent.extras!!.getString(
                "search_hint", substitute.mSearchHint
            )
        substitute.searchType =
            if (null == substitute.intent.extras) substitute.searchType else substitute.intent.extras!!.getString(
                "search_type", substitute.searchType
            )
        // The primitive extras use the Intent getters, which return the given default when the
        // extra is missing.
        substitute.mFirstTab = substitute.intent.getIntExtra("first_tab", substitute.mFirstTab)
        substitute.mFromContent =
            substitute.intent.getBooleanExtra("KEY_FROM_CONTENT", substitute.mFromContent)
        substitute.mBlockName =
            if (null == substitute.intent.extras) substitute.mBlockName else substitute.intent.extras!!.getString(
                "search_block_name", substitute.mBlockName
            )
    }
}
