/*
 * When ARouter injects SettingActivity, the target is cast to it and its two service fields are
 * filled: mMvService by interface type, and mMarryService by route path.
 */
package com.solletia.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.service.CommonService;
import com.solletia.componentservice.service.MvService;

public class SettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingActivity substitute = (SettingActivity)target;
    substitute.mMvService = ARouter.getInstance().navigation(MvService.class);
    // Path navigation returns Object, hence the cast; a route that is not a CommonService throws
    // here.
    substitute.mMarryService = (CommonService) ARouter.getInstance().build("/hbh_wedding_fashion/MarryServiceImpl").navigation();
  }
}
