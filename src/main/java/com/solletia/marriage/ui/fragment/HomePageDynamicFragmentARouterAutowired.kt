/*
 * Fills HomePageDynamicFragment's injected fields for ARouter. The user id and tab count come from
 * the fragment's arguments, and PublisherService is looked up by its route path.
 */
package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.marriage.model.MainTabCountVo
import com.solletia.publisher.service.PublisherService

class `HomePageDynamicFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Arguments must be non-null, since both reads use !!; a missing key leaves its field null.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HomePageDynamicFragment
        substitute.mUserId =
            substitute.getArguments()!!.getString("user_id")
        substitute.mMainTabCountVo =
            substitute.getArguments()!!.getParcelable<MainTabCountVo>("tab")
        substitute.mPublisherService = ARouter.getInstance().build("/hbh_publisher/PublisherServiceImpl").navigation() as PublisherService?
    }
}
