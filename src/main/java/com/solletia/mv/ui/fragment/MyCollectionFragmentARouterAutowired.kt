/*
 * Sets MyCollectionFragment.mMainTab from the fragment's arguments when ARouter.inject is called
 * on it. The KEY_INV_MAIN_TAB value is read as a Serializable and cast to MainTab, so it is null
 * if the key is absent. A fragment with no arguments bundle throws.
 */
package com.solletia.mv.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.mv.vo.BannerWrapVo

/**
 * ARouter finds this injector by the fragment's class name plus "$$ARouter$$Autowired".
 */
class `MyCollectionFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        //获取Fragment中传递的数据并自动赋值
        val substitute = `object` as MyCollectionFragment
        substitute.mMainTab = substitute.arguments!!.getSerializable("KEY_INV_MAIN_TAB") as BannerWrapVo.MainTab?
    }
}
