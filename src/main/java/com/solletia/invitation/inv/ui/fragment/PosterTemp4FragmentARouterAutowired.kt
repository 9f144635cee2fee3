/*
 * Fills PosterTemp4Fragment's fields from its arguments bundle: the parcelable under
 * "KEY_SHARE_INFO" into mData and the string under "KEY_INVITATION_ID" into mInvitationId.
 */
package com.solletia.invitation.inv.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.mv.my.model.entity.MvShareInfoVo

class `PosterTemp4Fragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PosterTemp4Fragment
        // The non-null assertion throws if the fragment has no arguments; a missing key leaves the
        // field null.
        substitute.mData = substitute.arguments!!.getParcelable<MvShareInfoVo>("KEY_SHARE_INFO")
        substitute.mInvitationId = substitute.arguments!!.getString("KEY_INVITATION_ID")
    }
}
