/*
 * Copies the fragment's launch arguments into its fields when ARouter injection runs: the
 * parcelable under KEY_SHARE_INFO goes to mData and the string under KEY_INVITATION_ID goes to
 * mInvitationId.
 */
package com.solletia.invitation.inv.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.mv.my.model.entity.MvShareInfoVo

class `PosterTemp2Fragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PosterTemp2Fragment
        // Both reads assert that arguments is non-null, so the fragment must be created with a
        // Bundle.
        substitute.mData = substitute.arguments!!.getParcelable<MvShareInfoVo>(
            "KEY_SHARE_INFO"
        )
        substitute.mInvitationId = substitute.arguments!!.getString("KEY_INVITATION_ID")
    }
}
