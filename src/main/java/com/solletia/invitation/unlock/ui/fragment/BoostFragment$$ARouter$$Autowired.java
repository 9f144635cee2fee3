/*
 * Copies the long argument stored under "KEY_THEME_ID" into a BoostFragment's mThemeId field when
 * ARouter injection runs on it.
 */
package com.solletia.invitation.unlock.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BoostFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BoostFragment substitute = (BoostFragment)target;
    // Bundle.getLong returns 0 when the key is missing, and the fragment must already have
    // arguments set.
    substitute.mThemeId = substitute.getArguments().getLong("KEY_THEME_ID");
  }
}
