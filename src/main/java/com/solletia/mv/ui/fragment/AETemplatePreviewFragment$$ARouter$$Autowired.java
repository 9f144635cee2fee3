/*
 * Fills the preview fragment's video URL, cover path, width and height from its arguments bundle.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AETemplatePreviewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;


  @Override
  public void inject(Object target) {
    serializationService=ARouter.getInstance().navigation(SerializationService.class);

    AETemplatePreviewFragment substitute = (AETemplatePreviewFragment)target;
    // The arguments bundle must be present. A missing string key leaves null and a missing size
    // key leaves 0, and the sizes then feed the video view's aspect ratio.
    substitute.mUrl = substitute.getArguments().getString("KEY_VIDEO_URL");
    substitute.mCoverUrl = substitute.getArguments().getString("KEY_MV_COVER_PATH");
    substitute.mWidth = substitute.getArguments().getInt("KEY_VIDEO_WIDTH");
    substitute.mHeight = substitute.getArguments().getInt("KEY_VIDEO_HEIGHT");
  }
}
