/*
 * Copies the crop screen's launch-intent extras into its package-visible fields when ARouter
 * injection runs on it. Every string, boolean and int field passes its current value as the
 * default, so it keeps that value when its key is absent. The media list has no such default.
 */
package com.solletia.mv.album.ui.photo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PInvCropPhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PInvCropPhotoActivity substitute = (PInvCropPhotoActivity)target;
    // The media list is read as a Serializable extra with no default, so a missing key leaves
    // mMediaItems null.
    substitute.mMediaItems = (ArrayList<com.solletia.album.model.MediaItem>) substitute.getIntent().getSerializableExtra("KEY_MEDIA_ITEMS");
    // String extras go through getExtras() behind a null check, because an intent without an
    // extras bundle returns null there.
    substitute.mSuffix = substitute.getIntent().getExtras() == null ? substitute.mSuffix : substitute.getIntent().getExtras().getString("KEY_MEDIA_SUFFIX", substitute.mSuffix);
    substitute.mReturnOriginal = substitute.getIntent().getBooleanExtra("KEY_RETURN_ORIGINAL", substitute.mReturnOriginal);
    substitute.mPath = substitute.getIntent().getExtras() == null ? substitute.mPath : substitute.getIntent().getExtras().getString("KEY_MV_COVER_PATH", substitute.mPath);
    // Int getters fall back to the field itself, so sizes stay 0 unless the caller supplies them.
    substitute.mCoverWidth = substitute.getIntent().getIntExtra("KEY_WIDTH", substitute.mCoverWidth);
    substitute.mCoverHeight = substitute.getIntent().getIntExtra("KEY_HEIGHT", substitute.mCoverHeight);
    substitute.mElementWidth = substitute.getIntent().getIntExtra("KEY_ELEMENT_WIDTH", substitute.mElementWidth);
    substitute.mElementHeight = substitute.getIntent().getIntExtra("KEY_ELEMENT_HEIGHT", substitute.mElementHeight);
  }
}
