/*
 * Copies launch-intent extras into the package-visible fields of ConfirmInfoActivity when ARouter
 * injects that activity. inject casts the target and reads one extra per field under a fixed key.
 * It passes the field's current value as the fallback, so an absent key leaves the field's initial
 * value in place. It must run before any code reads these fields.
 */
package com.solletia.mv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmInfoActivity substitute = (ConfirmInfoActivity)target;
    // String extras are read only when the extras bundle is non-null. The typed getLongExtra,
    // getIntExtra and getDoubleExtra calls below need no such check, because they return the
    // supplied default when the key is absent.
    substitute.mMusicVideoPath = substitute.getIntent().getExtras() == null ? substitute.mMusicVideoPath : substitute.getIntent().getExtras().getString("KEY_MUSIC_VIDEO_PATH", substitute.mMusicVideoPath);
    substitute.mBoyName = substitute.getIntent().getExtras() == null ? substitute.mBoyName : substitute.getIntent().getExtras().getString("KEY_WEDDING_INFO_BOY", substitute.mBoyName);
    substitute.mGirlName = substitute.getIntent().getExtras() == null ? substitute.mGirlName : substitute.getIntent().getExtras().getString("KEY_WEDDING_INFO_GIRL", substitute.mGirlName);
    substitute.mDate = substitute.getIntent().getLongExtra("KEY_WEDDING_INFO_DATE", substitute.mDate);
    substitute.mWeddingTimeType = substitute.getIntent().getIntExtra("KEY_WEDDING_INFO_SELECT_TIME", substitute.mWeddingTimeType);
    substitute.mAddress = substitute.getIntent().getExtras() == null ? substitute.mAddress : substitute.getIntent().getExtras().getString("KEY_WEDDING_INFO_ADDRESS", substitute.mAddress);
    // The coordinates use the plain keys "longitude" and "latitude" rather than the KEY_ prefix
    // the other extras use.
    substitute.mWeddingLng = substitute.getIntent().getDoubleExtra("longitude", substitute.mWeddingLng);
    substitute.mWeddingLat = substitute.getIntent().getDoubleExtra("latitude", substitute.mWeddingLat);
    substitute.mInvitationId = substitute.getIntent().getLongExtra("KEY_INVITATION_ID", substitute.mInvitationId);
    substitute.mThemeId = substitute.getIntent().getLongExtra("KEY_THEME_ID", substitute.mThemeId);
    substitute.mType = substitute.getIntent().getIntExtra("KEY_TYPE", substitute.mType);
  }
}
