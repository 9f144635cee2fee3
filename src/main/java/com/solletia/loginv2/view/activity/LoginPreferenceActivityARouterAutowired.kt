/*
 * Copies two boolean intent extras into LoginPreferenceActivity's fields. It runs when
 * getIntentData calls ARouter's inject.
 */
package com.solletia.loginv2.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `LoginPreferenceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LoginPreferenceActivity
    // Each field's current value serves as the default when the extra is missing.
    substitute.mIsFromLoading = substitute.intent.getBooleanExtra("key_is_to_guide_page", substitute.mIsFromLoading)
    substitute.mNewUser = substitute.intent.getBooleanExtra("key_is_new_user", substitute.mNewUser)
  }
}
