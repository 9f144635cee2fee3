/*
 * Copies the main tab argument out of SubTabTemplateFragment's arguments into its mMainTab field
 * when ARouter injection runs.
 */
package com.solletia.mv.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.mv.vo.BannerWrapVo

// ARouter looks this class up by name when injecting SubTabTemplateFragment
class `SubTabTemplateFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val fragment = target as SubTabTemplateFragment
        // This throws if the fragment has no arguments at all; a missing key leaves mMainTab null.
        fragment.mMainTab = fragment.arguments!!.getSerializable("KEY_INV_MAIN_TAB") as BannerWrapVo.MainTab?
    }
}
