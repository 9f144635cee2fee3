/*
 * When ARouter injection runs, fills InvNewGiftFragment's invitation id from its arguments, and
 * looks up the serialization service again on each call.
 */
package com.solletia.invitation.inv.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InvNewGiftFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as InvNewGiftFragment
        // Throws if the fragment has no arguments; a missing key gives 0.
        substitute.mInvitationId = substitute.arguments!!.getLong("KEY_INVITATION_ID")

    }
}
