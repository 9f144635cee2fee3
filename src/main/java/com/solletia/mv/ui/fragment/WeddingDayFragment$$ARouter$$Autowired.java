/*
 * Copies the "KEY_TITLE" string from a WeddingDayFragment's arguments into its type field when
 * inject is called; the target must be that fragment and must have its arguments set.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeddingDayFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeddingDayFragment substitute = (WeddingDayFragment)target;
    substitute.type = substitute.getArguments().getString("KEY_TITLE");
  }
}
