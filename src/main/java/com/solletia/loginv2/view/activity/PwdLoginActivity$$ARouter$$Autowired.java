/*
 * Copies intent extras into a PwdLoginActivity's autowired fields, and keeps each field's current
 * value as the default when its extra is absent. inject casts its argument, so it works only with
 * a PwdLoginActivity target.
 */
package com.solletia.loginv2.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PwdLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PwdLoginActivity substitute = (PwdLoginActivity)target;
    substitute.mIsFromLoading = substitute.getIntent().getBooleanExtra("key_is_to_guide_page", substitute.mIsFromLoading);
    // getExtras() may return null, so the bundle is checked before each string read;
    // getBooleanExtra needs no such guard.
    substitute.mForwardPath = substitute.getIntent().getExtras() == null ? substitute.mForwardPath : substitute.getIntent().getExtras().getString("AROUTER_FORWARD_PATH", substitute.mForwardPath);
    substitute.mCombinationPath = substitute.getIntent().getExtras() == null ? substitute.mCombinationPath : substitute.getIntent().getExtras().getString("AROUTER_COMBINATION_PATH", substitute.mCombinationPath);
  }
}
