package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.template.ISyringe
import com.solletia.marriage.model.MainTabCountVo

/**
 * Fills the home page's collections tab from the arguments its route names: "user_id", whose
 * collections it lists, and the "tab" it shows.
 */
class `HomePageCollectFragment$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as HomePageCollectFragment
        val arguments = substitute.arguments ?: return
        substitute.mUserId = arguments.getString("user_id", substitute.mUserId)
        substitute.mMainTabCountVo = arguments.getParcelable<MainTabCountVo>("tab") ?: substitute.mMainTabCountVo
    }
}
