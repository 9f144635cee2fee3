/*
 * Copies two routing paths from the launch intent's extras into a PhoneLoginActivity's
 * mOriginalPath and mCombinationPath fields. A field keeps its current value when the intent has
 * no extras or lacks that key. It also looks up the router's serialization service on each call.
 */
package com.solletia.login.phonelogin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PhoneLoginActivity, or this cast throws ClassCastException.
    PhoneLoginActivity substitute = (PhoneLoginActivity)target;
    // The extra key "AROUTER_FORWARD_PATH" fills mOriginalPath, so the key and field names differ.
    substitute.mOriginalPath = substitute.getIntent().getExtras() == null ? substitute.mOriginalPath : substitute.getIntent().getExtras().getString("AROUTER_FORWARD_PATH", substitute.mOriginalPath);
    substitute.mCombinationPath = substitute.getIntent().getExtras() == null ? substitute.mCombinationPath : substitute.getIntent().getExtras().getString("AROUTER_COMBINATION_PATH", substitute.mCombinationPath);
  }
}
