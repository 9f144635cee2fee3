/*
 * Fills a recommendation page's three fields from its arguments when ARouter injection runs. Each
 * value comes from the bundle under the key that the pager writes, and a fragment without
 * arguments fails at the non-null assertions.
 */
package com.solletia.mine.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.mine.model.RecommendFromPage

// Looked up by ARouter by this exact name
public class `CollectionRecommendFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService?=null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CollectionRecommendFragment
    substitute.mIndustryId = substitute.getArguments()!!.getString("key_collection_recommend_industry")
    // An absent index reads as 0.
    substitute.mCateIndex = substitute.getArguments()!!.getInt("key_cate_index")
    substitute.mFromPage = substitute.getArguments()!!.getSerializable("key_from_page") as RecommendFromPage?
  }
}
