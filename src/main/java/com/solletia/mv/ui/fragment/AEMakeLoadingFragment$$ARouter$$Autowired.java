/*
 * Copies the integer KEY_TYPE argument into AEMakeLoadingFragment.mType during ARouter injection.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AEMakeLoadingFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AEMakeLoadingFragment substitute = (AEMakeLoadingFragment)target;
    // This needs non-null arguments; an absent key reads as 0, which selects the invitation
    // variant.
    substitute.mType = substitute.getArguments().getInt("KEY_TYPE");
  }
}
