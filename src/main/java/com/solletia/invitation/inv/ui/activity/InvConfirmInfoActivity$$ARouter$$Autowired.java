/*
 * Copies launch-intent extras into the activity's @Autowired fields when ARouter injects it, using
 * each field's annotation name as the key. A field keeps its current value whenever its key is
 * absent, so the field initializers act as defaults.
 */
package com.solletia.invitation.inv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvConfirmInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an InvConfirmInfoActivity; any other object fails this cast.
    InvConfirmInfoActivity substitute = (InvConfirmInfoActivity)target;
    // String reads go through the extras Bundle, so a null Bundle is checked first; without that
    // check getString would be called on null.
    substitute.mMusicVideoPath = substitute.getIntent().getExtras() == null ? substitute.mMusicVideoPath : substitute.getIntent().getExtras().getString("KEY_MUSIC_VIDEO_PATH", substitute.mMusicVideoPath);
    substitute.mBoyName = substitute.getIntent().getExtras() == null ? substitute.mBoyName : substitute.getIntent().getExtras().getString("KEY_WEDDING_INFO_BOY", substitute.mBoyName);
    substitute.mGirlName = substitute.getIntent().getExtras() == null ? substitute.mGirlName : substitute.getIntent().getExtras().getString("KEY_WEDDING_INFO_GIRL", substitute.mGirlName);
    // Primitive reads use Intent's typed getters, which return the supplied default when there are
    // no extras or no such key.
    substitute.mDate = substitute.getIntent().getLongExtra("KEY_WEDDING_INFO_DATE", substitute.mDate);
    substitute.mWeddingTimeType = substitute.getIntent().getIntExtra("KEY_WEDDING_INFO_SELECT_TIME", substitute.mWeddingTimeType);
    substitute.mAddress = substitute.getIntent().getExtras() == null ? substitute.mAddress : substitute.getIntent().getExtras().getString("KEY_WEDDING_INFO_ADDRESS", substitute.mAddress);
    substitute.mWeddingLng = substitute.getIntent().getDoubleExtra("longitude", substitute.mWeddingLng);
    substitute.mWeddingLat = substitute.getIntent().getDoubleExtra("latitude", substitute.mWeddingLat);
    substitute.mInvitationId = substitute.getIntent().getLongExtra("KEY_INVITATION_ID", substitute.mInvitationId);
    substitute.mThemeId = substitute.getIntent().getLongExtra("KEY_THEME_ID", substitute.mThemeId);
    substitute.mType = substitute.getIntent().getIntExtra("KEY_TYPE", substitute.mType);
  }
}
