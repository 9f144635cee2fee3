/*
 * Copies the picker activity's launch extras into its annotated fields, one key per field. Each
 * read passes the field's current value as the default, so a missing extra leaves the field's
 * initializer in place; for example, mChooseCount stays 1 when no MAX_COUNT is sent.
 */
package com.solletia.mv.album.ui.photo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PInvPickPhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PInvPickPhotoActivity substitute = (PInvPickPhotoActivity)target;
    substitute.mReturnOriginal = substitute.getIntent().getBooleanExtra("KEY_RETURN_ORIGINAL", substitute.mReturnOriginal);
    // Only the string read goes through getExtras(), which can be null when the intent has no
    // extras; the guard keeps mCoverPath unchanged in that case.
    substitute.mCoverPath = substitute.getIntent().getExtras() == null ? substitute.mCoverPath : substitute.getIntent().getExtras().getString("KEY_MV_COVER_PATH", substitute.mCoverPath);
    substitute.mCoverWidth = substitute.getIntent().getIntExtra("KEY_WIDTH", substitute.mCoverWidth);
    substitute.mCoverHeight = substitute.getIntent().getIntExtra("KEY_HEIGHT", substitute.mCoverHeight);
    substitute.mElementWidth = substitute.getIntent().getIntExtra("KEY_ELEMENT_WIDTH", substitute.mElementWidth);
    substitute.mElementHeight = substitute.getIntent().getIntExtra("KEY_ELEMENT_HEIGHT", substitute.mElementHeight);
    substitute.mChooseCount = substitute.getIntent().getIntExtra("MAX_COUNT", substitute.mChooseCount);
    substitute.mRequestCode = substitute.getIntent().getIntExtra("customRequestCode", substitute.mRequestCode);
  }
}
