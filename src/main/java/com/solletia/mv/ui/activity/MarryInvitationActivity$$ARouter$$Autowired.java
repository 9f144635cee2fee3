/*
 * Copies MarryInvitationActivity's launch extras into its fields. The int extra "tab" goes into
 * mShowTab, and the strings "KEY_POST_INV_SHARE_URL", "user_name" and "KEY_INVITE_TIPS" go into
 * mPostInvShareUrl, mName and mInviteTips. With no extras or a missing key, each field keeps its
 * current value, so a newer intent only overrides what it carries.
 */
package com.solletia.mv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MarryInvitationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarryInvitationActivity substitute = (MarryInvitationActivity)target;
    // A missing extra keeps the current value. After onNewIntent's reset, that value is -1.
    substitute.mShowTab = substitute.getIntent().getIntExtra("tab", substitute.mShowTab);
    // getExtras is checked for null because getString is called directly on the bundle.
    substitute.mPostInvShareUrl = substitute.getIntent().getExtras() == null ? substitute.mPostInvShareUrl : substitute.getIntent().getExtras().getString("KEY_POST_INV_SHARE_URL", substitute.mPostInvShareUrl);
    substitute.mName = substitute.getIntent().getExtras() == null ? substitute.mName : substitute.getIntent().getExtras().getString("user_name", substitute.mName);
    substitute.mInviteTips = substitute.getIntent().getExtras() == null ? substitute.mInviteTips : substitute.getIntent().getExtras().getString("KEY_INVITE_TIPS", substitute.mInviteTips);
  }
}
