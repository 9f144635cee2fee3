/*
 * Fills an InvitationShareActivity's mInvitationId from the KEY_INVITATION_ID extra and mReload
 * from the reload extra when ARouter injects it, keeping each field's current value when its extra
 * is absent.
 */
package com.solletia.mv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvitationShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvitationShareActivity substitute = (InvitationShareActivity)target;
    // The extras Bundle is null-checked because getString is called on it directly, while
    // getBooleanExtra already falls back to the default.
    substitute.mInvitationId = substitute.getIntent().getExtras() == null ? substitute.mInvitationId : substitute.getIntent().getExtras().getString("KEY_INVITATION_ID", substitute.mInvitationId);
    substitute.mReload = substitute.getIntent().getBooleanExtra("reload", substitute.mReload);
  }
}
