/*
 * Fills the folder fragment's mType from its arguments.
 */
package com.solletia.mv.album.ui.photo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PInvPickPhotoDirFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PInvPickPhotoDirFragment substitute = (PInvPickPhotoDirFragment)target;
    // Reads the arguments directly, so they must be set; a missing KEY_TYPE gives Bundle.getInt's
    // default of 0, the image mode.
    substitute.mType = substitute.getArguments().getInt("KEY_TYPE");
  }
}
