/*
 * Fills MatrimonialPreferenceActivity.mJumpPath from the intent's jump_path extra when ARouter's
 * inject runs. The existing value is kept when the intent has no extras or no such key.
 */
package com.solletia.galvitix.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MatrimonialPreferenceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = `object` as MatrimonialPreferenceActivity
    val extras = target.intent.extras
    target.mJumpPath =
        (if (extras == null) target.mJumpPath else extras.getString("jump_path", target.mJumpPath))
  }
}
