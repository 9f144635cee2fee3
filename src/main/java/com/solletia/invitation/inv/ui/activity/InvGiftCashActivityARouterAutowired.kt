/*
 * Copies route extras into InvGiftCashActivity: inject casts the target, which throws for any
 * other type, and reads "KEY_INVITATION_ID" and "type" from its intent.
 */
package com.solletia.invitation.inv.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InvGiftCashActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as InvGiftCashActivity
        substitute.apply {
            // The field's current value is the default, so a missing extra leaves it unchanged.
            mInvitationId = intent.getLongExtra("KEY_INVITATION_ID", this.mInvitationId)
            mType = intent.getIntExtra("type", this.mType)
        }
    }
}
