/*
 * Fills NotesDynamicListActivity's three string fields from the intent's extras. A field keeps its
 * current value when there are no extras or the key is absent.
 */
package com.solletia.marriage.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NotesDynamicListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService =
      ARouter.getInstance().navigation(
        SerializationService::class.java
      )
    val substitute = target as NotesDynamicListActivity
    val bundle = substitute.intent.extras
    // Read under the key "storeId", which must match the key the caller used when it built the
    // intent.
    substitute.mStoreId =
      if (null == bundle) substitute.mStoreId else bundle.getString(
        "storeId",
        substitute.mStoreId
      )
    substitute.mTitle =
      if (null == bundle) substitute.mTitle else bundle.getString(
        "param_child_title", substitute.mTitle
      )
    substitute.mIndustryId =
      if (null == bundle) substitute.mIndustryId else bundle.getString(
        "industryId", substitute.mIndustryId
      )
  }
}
