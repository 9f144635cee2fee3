/*
 * Injects OrderBaseTitleBar.mImService by building the "/help/IMServiceImpl" route and casting the
 * result. It also looks up a SerializationService and keeps it in a field.
 */
package com.solletia.order.ui.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.im.IIMService

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
class `OrderBaseTitleBar$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be an OrderBaseTitleBar. A null target fails at the following `!!`.
    val referenceTarget = target as OrderBaseTitleBar?
    referenceTarget!!.mImService = ARouter.getInstance().build("/help/IMServiceImpl").navigation() as IIMService?
  }
}
