/*
 * Reads the KEY_IS_RECOMMEND boolean from an MvNewCountFragment's arguments into mRecommend; an
 * absent key gives false, and null arguments throw a NullPointerException.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MvNewCountFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MvNewCountFragment substitute = (MvNewCountFragment)target;
    substitute.mRecommend = substitute.getArguments().getBoolean("KEY_IS_RECOMMEND");
  }
}
