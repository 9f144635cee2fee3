/*
 * Copies the theme id, type and reload flag from the preview activity's launching Intent into its
 * fields. Each field's current value is passed as the default, so a missing extra leaves that
 * field unchanged. The activity runs this by calling the router's inject on itself.
 */
package com.solletia.invitation.inv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvTemplatePreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is the preview activity; any other object throws
    // ClassCastException here.
    InvTemplatePreviewActivity substitute = (InvTemplatePreviewActivity)target;
    substitute.mThemeId = substitute.getIntent().getLongExtra("KEY_THEME_ID", substitute.mThemeId);
    substitute.mType = substitute.getIntent().getIntExtra("KEY_TYPE", substitute.mType);
    substitute.mReload = substitute.getIntent().getBooleanExtra("reload", substitute.mReload);
  }
}
