/*
 * Copies the launching Intent's int extra "KEY_TYPE" into the target activity's mType when
 * ARouter's inject is called on it, and leaves mType unchanged when the extra is absent; it looks
 * up ARouter's SerializationService before injecting.
 */
package com.solletia.home.cityselectlist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewCitySelectListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewCitySelectListActivity substitute = (NewCitySelectListActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("KEY_TYPE", substitute.mType);
  }
}
