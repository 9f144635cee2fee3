/*
 * Copies the invitation id from a GuestBlessFragment's arguments bundle into its field when
 * ARouter runs injection on that fragment.
 */
package com.solletia.mv.my.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `GuestBlessFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GuestBlessFragment
    // The !! throws when the fragment has no arguments bundle; a bundle without this key stores
    // null.
    substitute.mInvitationId = substitute.arguments!!.getString("KEY_INVITATION_ID")
  }
}
