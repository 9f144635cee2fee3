/*
 * Copies the launching Intent's extras into the matching fields of InvSelectMusicActivity when
 * ARouter injection runs, and also looks up ARouter's SerializationService first.
 */
package com.solletia.invitation.inv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvSelectMusicActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        InvSelectMusicActivity substitute = (InvSelectMusicActivity) target;
        // Each field's current value is passed as the fallback, so a missing extra leaves the
        // field's initializer in place, such as -1 for the bgm id.
        substitute.mInvitationBgmId = substitute.getIntent().getLongExtra("KEY_INVITATION_BGM_ID", substitute.mInvitationBgmId);
        substitute.mInvitationId = substitute.getIntent().getLongExtra("KEY_INVITATION_ID", substitute.mInvitationId);
        substitute.mThemeId = substitute.getIntent().getLongExtra("KEY_THEME_ID", substitute.mThemeId);
        substitute.mVideoInvitation = substitute.getIntent().getBooleanExtra("KEY_VIDEO_INVITATION", substitute.mVideoInvitation);
    }
}
