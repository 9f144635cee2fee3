/*
 * Fills InvGiftFragment's invitation id from its arguments when ARouter's inject is called on that
 * fragment.
 */
package com.solletia.invitation.inv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvGiftFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvGiftFragment substitute = (InvGiftFragment)target;
    // A missing KEY_INVITATION_ID yields 0, the default of Bundle's getLong.
    substitute.mInvitationId = substitute.getArguments().getLong("KEY_INVITATION_ID");
  }
}
