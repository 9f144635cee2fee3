/*
 * Copies the "user_id" string extra from a WeddingDiaryActivity's intent into its mUserId when the
 * activity is passed to inject. If the intent has no extras, or no such key, mUserId keeps its
 * value.
 */
package com.solletia.marriage.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeddingDiaryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeddingDiaryActivity substitute = (WeddingDiaryActivity)target;
    substitute.mUserId = substitute.getIntent().getExtras() == null ? substitute.mUserId : substitute.getIntent().getExtras().getString("user_id", substitute.mUserId);
  }
}
