/*
 * Reads the integer argument "KEY_USE_STATUS" from the target fragment's arguments into its
 * mUseStatus field when ARouter injection runs. Before that, it looks up ARouter's serialization
 * service.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyTemplateCardFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyTemplateCardFragment substitute = (MyTemplateCardFragment)target;
    // This is the value that MyTemplateCardFragment later uses to choose its empty view, its
    // request filter and its row layout.
    substitute.mUseStatus = substitute.getArguments().getInt("KEY_USE_STATUS");
  }
}
