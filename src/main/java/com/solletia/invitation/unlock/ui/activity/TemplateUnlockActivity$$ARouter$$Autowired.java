/*
 * Copies the "KEY_THEME_ID" long extra from the launching intent into
 * TemplateUnlockActivity.mThemeId when ARouter injects that activity.
 */
package com.solletia.invitation.unlock.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TemplateUnlockActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TemplateUnlockActivity substitute = (TemplateUnlockActivity)target;
    // The current field value is the default, so a missing extra leaves mThemeId unchanged.
    substitute.mThemeId = substitute.getIntent().getLongExtra("KEY_THEME_ID", substitute.mThemeId);
  }
}
