/*
 * Fills AEMultiLineEditTextActivity's fields from its launch intent: "KEY_AE_EDIT_CONTENTS" goes
 * into mContents and "KEY_AE_EDIT_CONTENT_MAX_LENGTH" into mMaxLength. When the intent has no
 * extras or lacks a key, the field keeps its current value.
 */
package com.solletia.mv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AEMultiLineEditTextActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AEMultiLineEditTextActivity substitute = (AEMultiLineEditTextActivity)target;
    // The null check on getExtras is needed because getString is called directly on the bundle.
    substitute.mContents = substitute.getIntent().getExtras() == null ? substitute.mContents : substitute.getIntent().getExtras().getString("KEY_AE_EDIT_CONTENTS", substitute.mContents);
    substitute.mMaxLength = substitute.getIntent().getIntExtra("KEY_AE_EDIT_CONTENT_MAX_LENGTH", substitute.mMaxLength);
  }
}
