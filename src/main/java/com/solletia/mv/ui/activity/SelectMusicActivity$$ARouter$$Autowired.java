/*
 * Copies four intent extras onto SelectMusicActivity's package-private fields when ARouter's
 * inject runs on it. Each getter gets the field's current value as its default, so a missing extra
 * keeps the field's initial value, such as -1 for mInvitationBgmId.
 */
package com.solletia.mv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectMusicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires the target to be a SelectMusicActivity; any other object throws
    // ClassCastException.
    SelectMusicActivity substitute = (SelectMusicActivity)target;
    substitute.mInvitationBgmId = substitute.getIntent().getLongExtra("KEY_INVITATION_BGM_ID", substitute.mInvitationBgmId);
    substitute.mInvitationId = substitute.getIntent().getLongExtra("KEY_INVITATION_ID", substitute.mInvitationId);
    substitute.mThemeId = substitute.getIntent().getLongExtra("KEY_THEME_ID", substitute.mThemeId);
    substitute.mVideoInvitation = substitute.getIntent().getBooleanExtra("KEY_VIDEO_INVITATION", substitute.mVideoInvitation);
  }
}
