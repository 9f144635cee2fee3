/*
 * Fills the picker fragment's fields from its arguments Bundle when called with that fragment as
 * target. Each value is read under its own key. A missing key gives the Bundle default: false, 0,
 * or null.
 */
package com.solletia.mv.album.ui.photo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PInvPickPhotoShowFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * The target must be a PInvPickPhotoShowFragment with arguments set, or the cast or
   * getArguments() dereference fails. Bundle.getFloat returns 0 for a missing KEY_HEIGHT_PERCENT,
   * which overwrites the field's initial 0.3.
   */
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PInvPickPhotoShowFragment substitute = (PInvPickPhotoShowFragment)target;
    substitute.mReturnOriginal = substitute.getArguments().getBoolean("KEY_RETURN_ORIGINAL");
    substitute.mHeightPercent = substitute.getArguments().getFloat("KEY_HEIGHT_PERCENT");
    substitute.mPath = substitute.getArguments().getString("KEY_MV_COVER_PATH");
    substitute.mWidth = substitute.getArguments().getInt("KEY_WIDTH");
    substitute.mHeight = substitute.getArguments().getInt("KEY_HEIGHT");
    substitute.mElementWidth = substitute.getArguments().getInt("KEY_ELEMENT_WIDTH");
    substitute.mElementHeight = substitute.getArguments().getInt("KEY_ELEMENT_HEIGHT");
    substitute.mRequestCode = substitute.getArguments().getInt("customRequestCode");
  }
}
