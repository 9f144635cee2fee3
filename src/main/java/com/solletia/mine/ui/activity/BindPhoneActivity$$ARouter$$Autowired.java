/*
 * Copies the KEY_BIND_PHONE_TYPE int extra from the launching intent into BindPhoneActivity.mType
 * when ARouter injects that activity.
 */
package com.solletia.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    // The field's current value is the fallback. Without the extra, mType keeps its default of 0,
    // which is the first step of changing a bound phone.
    substitute.mType = substitute.getIntent().getIntExtra("KEY_BIND_PHONE_TYPE",  substitute.mType);
  }
}
