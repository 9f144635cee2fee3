/*
 * Copies three Intent extras into AEMvMakeActivity's fields when ARouter injects it: the theme id,
 * the edit flag and the music video id. A missing extra leaves the field's current value in place,
 * because that value is passed as the default.
 */
package com.solletia.invitation.mv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AEMvMakeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AEMvMakeActivity substitute = (AEMvMakeActivity)target;
    substitute.mThemeId = substitute.getIntent().getLongExtra("KEY_THEME_ID", substitute.mThemeId);
    substitute.mEdit = substitute.getIntent().getBooleanExtra("KEY_THEME_EDIT", substitute.mEdit);
    substitute.mMusicVideoId = substitute.getIntent().getLongExtra("KEY_MUSIC_VIDEO_ID", substitute.mMusicVideoId);
  }
}
