/*
 * Copies PosterTemp3Fragment's arguments into its fields when ARouter.inject runs in initViews:
 * mData from KEY_SHARE_INFO and mInvitationId from KEY_INVITATION_ID.
 */
package com.solletia.invitation.inv.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when inject() is called
class `PosterTemp3Fragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PosterTemp3Fragment
        // The !! throws if the fragment was created without an arguments bundle.
        substitute.mData =
            substitute.arguments!!.getParcelable("KEY_SHARE_INFO")
        substitute.mInvitationId = substitute.arguments!!.getString("KEY_INVITATION_ID")
    }
}
