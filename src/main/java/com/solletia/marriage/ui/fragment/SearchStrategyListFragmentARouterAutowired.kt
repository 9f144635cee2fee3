/*
 * Copies the fragment's route arguments into its fields. KEY_SEARCH_KEYWORDS becomes mKeyWord, or
 * null when absent, and KEY_CATE_ID becomes mCateId, or 0 when absent. It throws if the fragment
 * has no arguments bundle.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class SearchStrategyListFragmentARouterAutowired : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SearchStrategyListFragment
    substitute.mKeyWord = substitute.arguments!!.getString("KEY_SEARCH_KEYWORDS")
    substitute.mCateId = substitute.arguments!!.getLong("KEY_CATE_ID")
  }
}
