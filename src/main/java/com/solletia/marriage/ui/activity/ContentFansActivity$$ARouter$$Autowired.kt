/*
 * Reads the intent extras of a ContentFansActivity into its fields, taking user_id as a string and
 * KEY_TAB_INDEX as an int. Each field keeps its current value when its extra is missing.
 */
package com.solletia.marriage.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContentFansActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ContentFansActivity
    val bundle: Bundle? = substitute.intent.extras
    // Both the null bundle and the getString default fall back to the existing mUserId, so a
    // missing key leaves the field unchanged.
    substitute.mUserId = bundle?.getString("user_id", substitute.mUserId) ?: substitute.mUserId
    substitute.mIndex = substitute.intent.getIntExtra("KEY_TAB_INDEX", substitute.mIndex)
  }
}
