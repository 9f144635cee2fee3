/*
 * Reads the scrapbook fragment's user id and from-user-home flag from its arguments. A missing id
 * gives null and a missing flag gives false. The target must be a WeddingScrapbookFragment with
 * arguments set, or the cast or the !! throws.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WeddingScrapbookFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WeddingScrapbookFragment
    substitute.mUserId = substitute.arguments!!.getString("user_id")
    substitute.mIsFromUserHome = substitute.arguments!!.getBoolean("key_is_from_user_home")
  }
}
