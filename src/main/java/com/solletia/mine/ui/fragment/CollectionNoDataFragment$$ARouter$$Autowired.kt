/*
 * Fills the fragment's field from its arguments when ARouter injection runs. The serialized
 * from-page value is read from the arguments bundle and cast, so a fragment created without
 * arguments fails at the non-null assertion.
 */
package com.solletia.mine.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.mine.model.RecommendFromPage

// Looked up by ARouter by this exact name
public class `CollectionNoDataFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService?=null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CollectionNoDataFragment
    // The key must match the one the pager in CollectionNoDataFragment writes, and a missing key
    // yields null.
    substitute.mFromPage = substitute.getArguments()!!.getSerializable("key_from_page") as RecommendFromPage?
  }
}
