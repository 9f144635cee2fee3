/*
 * Copies NewGuestFragment's routed fields from its arguments Bundle when ARouter injects the
 * fragment.
 */
package com.solletia.mv.my.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewGuestFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (o as NewGuestFragment).run {
            // Throws if the arguments or the invitation id are missing. A missing type key yields
            // 0.
            mInvitationId = arguments!!.getString("KEY_INVITATION_ID")!!
            mDataType = arguments!!.getInt("KEY_INVITATION_DATA_TYPE")
        }
    }
}
