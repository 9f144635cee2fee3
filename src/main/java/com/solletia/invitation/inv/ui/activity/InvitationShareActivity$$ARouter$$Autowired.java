/*
 * Fills the share activity's invitation id and reload flag from the launching intent, keeping each
 * field's current value when the extra is absent, and looks up the OSS upload service by its
 * router path.
 */
package com.solletia.invitation.inv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.lib.oss.service.OssServiceImpl;

public class InvitationShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvitationShareActivity substitute = (InvitationShareActivity)target;
    // getExtras() is checked first because getString cannot be called on a missing bundle, while
    // getBooleanExtra already falls back to its default when there are no extras.
    substitute.mInvitationId = substitute.getIntent().getExtras() == null ? substitute.mInvitationId : substitute.getIntent().getExtras().getString("KEY_INVITATION_ID", substitute.mInvitationId);
    substitute.mReload = substitute.getIntent().getBooleanExtra("reload", substitute.mReload);
    substitute.mOssService = (OssServiceImpl) ARouter.getInstance().build("/oss/OssServiceImpl").navigation();
  }
}
