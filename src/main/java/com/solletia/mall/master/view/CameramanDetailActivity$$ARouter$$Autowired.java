/*
 * Fills CameramanDetailActivity's mPhotographerId from the launching intent's "photographerId"
 * string extra. The field keeps its current value when the intent has no extras or no usable value
 * under that key, since getString falls back to it.
 */
package com.solletia.mall.master.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CameramanDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CameramanDetailActivity substitute = (CameramanDetailActivity)target;
    substitute.mPhotographerId = substitute.getIntent().getExtras() == null ? substitute.mPhotographerId : substitute.getIntent().getExtras().getString("photographerId", substitute.mPhotographerId);
  }
}
