/*
 * Copies the dialog's fragment arguments into its public fields when ARouter.inject is called on
 * it. It reads the share info parcelable and the invitation id under the same keys that the pager
 * pages later receive.
 */
package com.solletia.invitation.inv.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.mv.my.model.entity.MvShareInfoVo

// ARouter finds this class by the name of the target class plus "$$ARouter$$Autowired"
class `PosterDialogFragment$$ARouter$$Autowired` : ISyringe {
    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as PosterDialogFragment
        // arguments!! throws if the fragment has no arguments, while a missing key just leaves the
        // field null.
        substitute.mData = substitute.arguments!!.getParcelable<MvShareInfoVo>("KEY_SHARE_INFO")

        substitute.mInvitationId = substitute.arguments!!.getString("KEY_INVITATION_ID")
    }

    private var serializationService: SerializationService? = null
}
