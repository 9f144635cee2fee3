/*
 * Fills the target fragment's mSelectedDate from the "selected_date" string in its arguments
 * bundle. The target must be a LoginWeddingDateFragment, and its arguments must be present.
 */
package com.solletia.loginv2.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginWeddingDateFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginWeddingDateFragment substitute = (LoginWeddingDateFragment)target;
    substitute.mSelectedDate = substitute.getArguments().getString("selected_date");
  }
}
