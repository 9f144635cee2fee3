/*
 * Copies this fragment's argument Bundle into its @JvmField fields when ARouter.inject runs from
 * getArgumentsData.
 */
package com.solletia.search.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.search.model.AdVo

class `SearchOtherFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchOtherFragment
        // The arguments must exist, because of !!. A missing key gives 0 for numbers and null for
        // strings, except the hint, which falls back to "". So mFragmentType and mTotalNum become
        // 0, not null.
        substitute.mSearchHint = substitute.getArguments()!!.getString("search_hint") ?: ""
        substitute.mEntryId = substitute.getArguments()!!.getLong("search_entry_id")
        substitute.mFragmentType = substitute.getArguments()!!.getInt("type")
        substitute.mTotalNum = substitute.getArguments()!!.getInt("total_num")
        substitute.mKeywords = substitute.getArguments()!!.getString("keywords")
        substitute.mIndustryId = substitute.getArguments()!!.getLong("industry_id")
        substitute.mAdVo = substitute.getArguments()!!.getParcelable<AdVo>("ad")
        substitute.mSearchType = substitute.getArguments()!!.getString("search_type")
        substitute.mCateName = substitute.getArguments()!!.getString("cate_name")
    }
}
