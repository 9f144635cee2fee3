/*
 * Copies the fragment's arguments into its fields: the "tab" parcelable into mTab and
 * "KEY_INVITATION_BGM_ID" into mInvitationBgmId.
 */
package com.solletia.invitation.inv.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.mv.vo.SelectMusicVo

class `InvMusicListFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        // Throws if called with any other type.
        val target: InvMusicListFragment = `object` as InvMusicListFragment
        target.mTab = target.getArguments()!!.getParcelable<SelectMusicVo.BgmTab>("tab")
        // getLong returns 0 when the key is absent, replacing the field's -1 default.
        target.mInvitationBgmId = target.getArguments()!!.getLong("KEY_INVITATION_BGM_ID")
    }
}
