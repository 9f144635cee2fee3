/*
 * Fills BoostActivity.mThemeId from the launching Intent's long extra KEY_THEME_ID. When the extra
 * is absent the field keeps its current value, 0 by default. It runs when BoostActivity.initViews
 * calls ARouter inject.
 */
package com.solletia.invitation.unlock.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BoostActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BoostActivity substitute = (BoostActivity)target;
    substitute.mThemeId = substitute.getIntent().getLongExtra("KEY_THEME_ID", substitute.mThemeId);
  }
}
