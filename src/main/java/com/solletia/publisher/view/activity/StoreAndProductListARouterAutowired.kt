/*
 * Fills a StoreAndProductListActivity's isFromActivity and mCardsData from its launch intent when
 * ARouter injects it. isFromActivity keeps its current value if the intent has no extras or lacks
 * the key, while mCardsData becomes null whenever the serializable extra is missing.
 */
package com.solletia.publisher.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.publisher.model.PublishCardItemVo
import java.util.ArrayList

// ARouter looks this class up by name to inject the activity's extras
class `StoreAndProductListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is not a StoreAndProductListActivity.
    val substitute = target as StoreAndProductListActivity
    substitute.isFromActivity = if (substitute.intent.extras == null) substitute.isFromActivity else substitute.intent.extras!!.getString("key_is_from_activity_key",substitute.isFromActivity)
    substitute.mCardsData = substitute.intent.getSerializableExtra("selected_cards_key") as ArrayList<PublishCardItemVo?>?

  }
}
