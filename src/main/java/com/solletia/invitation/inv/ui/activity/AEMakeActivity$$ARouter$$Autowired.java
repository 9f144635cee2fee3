/*
 * Copies three values from AEMakeActivity's launching Intent extras into its route-argument
 * fields. When an extra is absent, the field's current value is kept as the default. The activity
 * triggers this through ARouter's inject call in initViews.
 */
package com.solletia.invitation.inv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AEMakeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AEMakeActivity substitute = (AEMakeActivity)target;
    substitute.mThemeId = substitute.getIntent().getLongExtra("KEY_THEME_ID", substitute.mThemeId);
    substitute.mEdit = substitute.getIntent().getBooleanExtra("KEY_THEME_EDIT", substitute.mEdit);
    substitute.mInvitationId = substitute.getIntent().getLongExtra("KEY_INVITATION_ID", substitute.mInvitationId);
  }
}
