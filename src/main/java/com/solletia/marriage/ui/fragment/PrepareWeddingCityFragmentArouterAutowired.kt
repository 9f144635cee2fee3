/*
 * Copies PrepareWeddingCityFragment's two argument values out of its arguments Bundle when ARouter
 * injects the fragment, which the fragment triggers at the start of preLoadData.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PrepareWeddingCityFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PrepareWeddingCityFragment
        // Throws if the fragment has no arguments; a missing key gives false and a missing city
        // gives null.
        substitute.isSelectLvPaiDest = substitute.arguments!!.getBoolean("is_select_lv_pai_dest")
        substitute.mSelectCity = substitute.arguments!!.getString("selected_city")
    }
}
