/*
 * Copies the invitation id extra from the launching intent into the activity's mInvitationId field
 * when ARouter injection runs for that activity.
 */
package com.solletia.mv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvGiftWishActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvGiftWishActivity substitute = (InvGiftWishActivity)target;
    // getLongExtra uses the field's current value as its default, so a missing extra leaves
    // mInvitationId unchanged.
    substitute.mInvitationId = substitute.getIntent().getLongExtra("KEY_INVITATION_ID", substitute.mInvitationId);
  }
}
