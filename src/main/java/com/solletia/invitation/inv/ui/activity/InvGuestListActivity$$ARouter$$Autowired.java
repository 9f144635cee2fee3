/*
 * When ARouter injects an InvGuestListActivity, this reads the page-type and invitation-id intent
 * extras into its fields. Each field's current value is the default, so a missing extra leaves
 * mPageType at 0 and mInvitationId at -1.
 */
package com.solletia.invitation.inv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvGuestListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvGuestListActivity substitute = (InvGuestListActivity)target;
    substitute.mPageType = substitute.getIntent().getIntExtra("KEY_MV_FEEDBACK_TYPE", substitute.mPageType);
    substitute.mInvitationId = substitute.getIntent().getLongExtra("KEY_INVITATION_ID", substitute.mInvitationId);
  }
}
