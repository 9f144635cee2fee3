/*
 * Reads the "tab" int extra from the activity's intent into mShowTab on inject, keeping the
 * field's current value (0 by default) when the extra is absent.
 */
package com.solletia.invitation.mv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeddingDayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeddingDayActivity substitute = (WeddingDayActivity)target;
    substitute.mShowTab = substitute.getIntent().getIntExtra("tab", substitute.mShowTab);
  }
}
