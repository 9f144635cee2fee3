/*
 * Copies the KEY_CODE int extra into WithdrawFailureActivity.mCode when inject runs with that
 * activity.
 */
package com.solletia.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawFailureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawFailureActivity substitute = (WithdrawFailureActivity)target;
    // A missing extra keeps the current value, which is 0 on a fresh activity.
    substitute.mCode = substitute.getIntent().getIntExtra("KEY_CODE", substitute.mCode);
  }
}
