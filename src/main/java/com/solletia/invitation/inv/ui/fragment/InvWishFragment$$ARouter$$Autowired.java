/*
 * Fills InvWishFragment.mInvitationId with the long stored under KEY_INVITATION_ID in the
 * fragment's arguments when ARouter injects it. A missing key yields 0, and a null arguments
 * bundle throws a NullPointerException.
 */
package com.solletia.invitation.inv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvWishFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvWishFragment substitute = (InvWishFragment)target;
    substitute.mInvitationId = substitute.getArguments().getLong("KEY_INVITATION_ID");
  }
}
