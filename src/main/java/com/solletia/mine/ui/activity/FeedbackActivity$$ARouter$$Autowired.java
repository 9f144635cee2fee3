/*
 * Copies the KEY_TYPE int extra into a FeedbackActivity's mType, which keeps its current value
 * when the extra is absent.
 */
package com.solletia.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FeedbackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeedbackActivity substitute = (FeedbackActivity)target;
    // Reads from the intent directly, so no extras-bundle null check is needed here.
    substitute.mType = substitute.getIntent().getIntExtra("KEY_TYPE", substitute.mType);
  }
}
