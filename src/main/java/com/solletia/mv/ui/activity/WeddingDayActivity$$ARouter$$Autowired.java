/*
 * Copies the launching intent's "tab" int extra into WeddingDayActivity.mShowTab when ARouter
 * injects that activity. If the extra is absent, the field keeps its current value.
 */
package com.solletia.mv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeddingDayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeddingDayActivity substitute = (WeddingDayActivity)target;
    // The field's own value is the default, so with no "tab" extra mShowTab stays 0.
    substitute.mShowTab = substitute.getIntent().getIntExtra("tab", substitute.mShowTab);
  }
}
