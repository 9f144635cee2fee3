/*
 * An ARouter ISyringe that copies the "wucId" string extra from UserCaseDetailActivity's intent
 * into its wucId field, keeping the current value when the extras or the key are missing.
 */
package com.solletia.weddingingtools.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserCaseDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as UserCaseDetailActivity
    substitute.wucId = substitute.intent.extras?.getString("wucId", substitute.wucId) ?: substitute.wucId
  }
}
