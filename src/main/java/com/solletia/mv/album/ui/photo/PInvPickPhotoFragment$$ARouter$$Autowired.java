/*
 * Copies the fragment's launch arguments into its fields: inject looks up a SerializationService
 * through ARouter, casts the target to PInvPickPhotoFragment and reads each Bundle key into the
 * matching field. The fragment must have its arguments set before inject runs, and absent keys
 * yield Bundle defaults of 0 or null.
 */
package com.solletia.mv.album.ui.photo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PInvPickPhotoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PInvPickPhotoFragment substitute = (PInvPickPhotoFragment)target;
    substitute.mType = substitute.getArguments().getInt("KEY_IMAGE_TYPE");
    substitute.mHeightPercent = substitute.getArguments().getFloat("KEY_HEIGHT_PERCENT");
    substitute.mPath = substitute.getArguments().getString("KEY_MV_COVER_PATH");
    substitute.mWidth = substitute.getArguments().getInt("KEY_WIDTH");
    substitute.mHeight = substitute.getArguments().getInt("KEY_HEIGHT");
    substitute.mChooseMaxCount = substitute.getArguments().getInt("MAX_COUNT");
  }
}
