/*
 * Fills SearchStoreFragment's fields from its arguments bundle by fixed keys through ARouter's
 * ISyringe interface. The fragment must already have arguments. Missing numeric keys become 0, and
 * missing strings become null.
 */
package com.solletia.search.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchStoreFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws when the target is not a SearchStoreFragment.
        val substitute : SearchStoreFragment = `object` as SearchStoreFragment
        substitute.mSearchHint = substitute.arguments!!.getString("search_hint")
        // getLong and getInt return 0 for absent keys, so a missing total_num sends the fragment
        // to the no-result view.
        substitute.mEntryId = substitute.arguments!!.getLong("search_entry_id")
        substitute.mTotalNum = substitute.arguments!!.getInt("total_num")
        substitute.mKeywords = substitute.arguments!!.getString("keywords")
        substitute.mIndustryId = substitute.arguments!!.getLong("industry_id")
        substitute.mAdVo = substitute.arguments!!.getParcelable("ad")
        substitute.searchType = substitute.arguments!!.getString("search_type")
        substitute.cateName = substitute.arguments!!.getString("cate_name")
        // Without a default, an absent key sets mBlockName to null instead of the field's initial
        // empty string.
        substitute.mBlockName = substitute.arguments!!.getString("search_block_name",)
    }
}
