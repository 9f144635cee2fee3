/*
 * Sets SendTemplateCardFragment.mTemplateCardVo from the fragment's arguments when ARouter.inject
 * is called on it. The KEY_TEMPLATE_CARD value is read as a Serializable and cast to
 * TemplateCardVo, so it is null if the key is absent. A fragment with no arguments bundle throws.
 */
package com.solletia.mv.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.mv.vo.TemplateCardVo

/**
 * ARouter finds this injector by the fragment's class name plus "$$ARouter$$Autowired".
 */
class `SendTemplateCardFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        //获取Fragment中传递的数据并自动赋值
        val substitute = `object` as SendTemplateCardFragment
        substitute.mTemplateCardVo = substitute.arguments!!.getSerializable("KEY_TEMPLATE_CARD") as TemplateCardVo?
    }
}
