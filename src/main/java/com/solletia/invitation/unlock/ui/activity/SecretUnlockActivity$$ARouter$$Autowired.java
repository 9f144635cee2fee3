/*
 * Reads extra_title, extra_url and extra_html from the launching Intent's extras into
 * SecretUnlockActivity's fields; it runs from that activity's initViews. When the Intent has no
 * extras at all, or a key is missing, the field keeps its current value. For these uninitialized
 * String fields that value is null.
 */
package com.solletia.invitation.unlock.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SecretUnlockActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SecretUnlockActivity substitute = (SecretUnlockActivity)target;
    substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("extra_title", substitute.mTitle);
    substitute.mUrl = substitute.getIntent().getExtras() == null ? substitute.mUrl : substitute.getIntent().getExtras().getString("extra_url", substitute.mUrl);
    substitute.mHtml = substitute.getIntent().getExtras() == null ? substitute.mHtml : substitute.getIntent().getExtras().getString("extra_html", substitute.mHtml);
  }
}
