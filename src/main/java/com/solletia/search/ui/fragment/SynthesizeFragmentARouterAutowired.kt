/*
 * Copies a SynthesizeFragment's argument Bundle into its public fields, one key per field, when
 * ARouter's inject is called on the fragment. For a missing key, string, Parcelable and
 * Serializable reads give null, while getLong and getInt give 0.
 */
package com.solletia.search.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.search.model.AdVo
import com.solletia.search.model.SearchSynthesizeVo

/**
 * Injects the route arguments into SynthesizeFragment; ARouter looks this class up by name.
 */
public class `SynthesizeFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute = target as SynthesizeFragment
    // getArguments()!! throws if the fragment was created without an arguments Bundle.
    substitute.mSearchHint = substitute.getArguments()!!.getString("search_hint")
    substitute.mEntryId = substitute.getArguments()!!.getLong("search_entry_id")
    substitute.mTotalNum = substitute.getArguments()!!.getInt("total_num")
    substitute.mKeywords = substitute.getArguments()!!.getString("keywords")
    substitute.mIndustryId = substitute.getArguments()!!.getLong("industry_id")
    substitute.mAdVo = substitute.getArguments()!!.getParcelable<AdVo>("ad")
    // The unchecked cast accepts null, but it throws if the stored value is not an ArrayList.
    substitute.mSynthesizeList = substitute.getArguments()!!.getSerializable("synthesize_data") as ArrayList<SearchSynthesizeVo>?
    substitute.mSearchType = substitute.getArguments()!!.getString("search_type")
    substitute.mCateName = substitute.getArguments()!!.getString("cate_name")
    substitute.mBlockName = substitute.getArguments()!!.getString("search_block_name")
  }
}
