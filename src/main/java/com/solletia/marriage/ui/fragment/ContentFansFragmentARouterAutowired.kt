package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by name to fill the fragment's fields from its arguments
class `ContentFansFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ContentFansFragment
    // arguments!! throws if the fragment was created without arguments. A missing "user_id" leaves
    // null.
    substitute.mUserId = substitute.arguments!!.getString("user_id")
  }
}
