package com.solletia.marriage.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name, so the name must stay as it is.
class `WeddingScrapbookShareFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Throws if the fragment was created without arguments or is another type.
        val `fragContext` = `object` as WeddingScrapbookShareFragment
        // A missing "user_id" gives null, and a missing flag reads as false.
        `fragContext`.mUserId = `fragContext`.arguments!!.getString("user_id")
        `fragContext`.mIsFromUserHome = `fragContext`.arguments!!.getBoolean("key_is_from_user_home")
    }
}
