/*
 * Copies the "user_id" string and the "tab" parcelable from the fragment's arguments into mUserId
 * and mMainTabCountVo when ARouter's inject runs on it; the arguments must already be set.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.model.MainTabCountVo

class `HomePageDiaryFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as HomePageDiaryFragment
        target.mUserId = target.arguments!!.getString("user_id")
        target.mMainTabCountVo = target.arguments!!.getParcelable<MainTabCountVo>("tab")
    }
}
