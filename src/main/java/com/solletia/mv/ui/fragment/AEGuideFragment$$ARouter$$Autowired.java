/*
 * Copies the theme id from the fragment's arguments into AEGuideFragment.mThemeId when ARouter
 * injects it.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AEGuideFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AEGuideFragment substitute = (AEGuideFragment)target;
    // getArguments() must be non-null here; if the key is absent, getLong yields 0.
    substitute.mThemeId = substitute.getArguments().getLong("KEY_THEME_ID");
  }
}
