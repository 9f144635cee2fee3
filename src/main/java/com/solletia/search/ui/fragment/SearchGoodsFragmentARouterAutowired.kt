/*
 * Copies SearchGoodsFragment's route arguments into its injected fields when ARouter.inject(this)
 * runs from getArgumentsData.
 */
package com.solletia.search.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchGoodsFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Every read below dereferences arguments, so the fragment must have a Bundle. Missing
        // string or parcelable keys give null, and missing number keys give 0.
        val substitute = target as SearchGoodsFragment

        substitute.mSearchHint = substitute.arguments!!.getString("search_hint")
        substitute.mEntryId = substitute.arguments!!.getLong("search_entry_id")
        substitute.mTotalNum = substitute.arguments!!.getInt("total_num")
        substitute.mKeywords = substitute.arguments!!.getString("keywords")
        substitute.mIndustryId = substitute.arguments!!.getLong("industry_id")
        substitute.mAdVo = substitute.arguments!!.getParcelable("ad")
        substitute.mSearchType = substitute.arguments!!.getString("search_type")
        substitute.mCateName = substitute.arguments!!.getString("cate_name")
        substitute.mBlockName = substitute.arguments!!.getString("search_block_name")
    }
}
