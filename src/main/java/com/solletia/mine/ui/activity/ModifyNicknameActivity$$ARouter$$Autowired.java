/*
 * Copies the nickname extra from the launching intent into a ModifyNicknameActivity when ARouter
 * injects it, and falls back to the field's current value.
 */
package com.solletia.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyNicknameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyNicknameActivity substitute = (ModifyNicknameActivity)target;
    // If the intent has no extras, or no KEY_NICKNAME entry, mNickname keeps what it already held,
    // which is null unless something set it earlier.
    substitute.mNickname = substitute.getIntent().getExtras() == null ? substitute.mNickname : substitute.getIntent().getExtras().getString("KEY_NICKNAME", substitute.mNickname);
  }
}
