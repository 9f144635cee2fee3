/*
 * Injects the "user_id" string from the fragment's arguments into mUserId. ContentFollowFragment
 * triggers this through ARouter's inject call in getArgumentsData.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContentFollowFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ContentFollowFragment
    // The `!!` throws if the fragment has no arguments bundle.
    substitute.mUserId = substitute.arguments!!.getString("user_id")
  }
}
