/*
 * Reads the cover path and size from the preview fragment's arguments into its fields when ARouter
 * injection runs.
 */
package com.solletia.mv.album.ui.photo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PInvCropPhotoCoverFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PInvCropPhotoCoverFragment substitute = (PInvCropPhotoCoverFragment)target;
    // The arguments are read without a null check, so the fragment must be created with a bundle.
    // Missing keys give a null path and a size of 0.
    substitute.mPath = substitute.getArguments().getString("KEY_MV_COVER_PATH");
    substitute.mWidth = substitute.getArguments().getInt("KEY_WIDTH");
    substitute.mHeight = substitute.getArguments().getInt("KEY_HEIGHT");
  }
}
