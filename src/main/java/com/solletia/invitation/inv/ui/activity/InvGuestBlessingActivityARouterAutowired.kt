/*
 * Copies intent extras into the activity's fields when ARouter injects it: "KEY_MV_FEEDBACK_TYPE"
 * goes to mPageType, "KEY_INVITATION_ID" goes to mInvitationId and "type" goes to mType. When an
 * extra is absent, the field keeps its current value, because that value is passed as the default.
 */
package com.solletia.invitation.inv.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InvGuestBlessingActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService : SerializationService? = null

    override fun inject(target: Any?) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as InvGuestBlessingActivity

        substitute.mPageType = substitute.intent.getIntExtra("KEY_MV_FEEDBACK_TYPE", substitute.mPageType)

        substitute.mInvitationId = substitute.intent.getLongExtra("KEY_INVITATION_ID", substitute.mInvitationId)

        substitute.mType = substitute.intent.getIntExtra("type", substitute.mType)

    }
}
