/*
 * Fills InvShareOtherActivity's invitation field from its launching intent when inject receives
 * that activity.
 */
package com.solletia.mv.share.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.mv.vo.InvitationWrapVo

class `InvShareOtherActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object type fails this cast with a ClassCastException.
        val target = `object` as InvShareOtherActivity
        // The invitation arrives as a Serializable extra under "KEY_INVITATION_OBJECT".
        val invitationVo = target.intent.getSerializableExtra("KEY_INVITATION_OBJECT") as InvitationWrapVo.InvitationVo?
        if (invitationVo != null) {
            // Only a present extra is assigned, so an existing value survives a missing extra.
            target.mInvitationVo = invitationVo
        }
    }
}
