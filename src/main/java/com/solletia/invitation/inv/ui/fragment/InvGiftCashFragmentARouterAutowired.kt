/*
 * Copies the invitation id from a fragment's arguments into its mInvitationId field when ARouter
 * injects that fragment.
 */
package com.solletia.invitation.inv.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<target class>$$ARouter$$Autowired"
class `InvGiftCashFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException when the target is not an InvGiftCashFragment.
    val substitute = target as InvGiftCashFragment
    // The call throws if the fragment has no arguments, and a missing key gives 0.
    substitute.mInvitationId = substitute.getArguments()!!.getLong("KEY_INVITATION_ID")
  }
}
