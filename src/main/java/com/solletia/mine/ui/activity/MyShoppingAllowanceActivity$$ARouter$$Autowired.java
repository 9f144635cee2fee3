/*
 * Fills MyShoppingAllowanceActivity.mShippingAllowance from the launching intent's extras when the
 * activity injects itself.
 */
package com.solletia.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyShoppingAllowanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyShoppingAllowanceActivity substitute = (MyShoppingAllowanceActivity)target;
    // With no extras, or no KEY_SHOPPING_ALLOWANCE entry, the field keeps its current value, which
    // getString returns as its default.
    substitute.mShippingAllowance = substitute.getIntent().getExtras() == null ? substitute.mShippingAllowance : substitute.getIntent().getExtras().getString("KEY_SHOPPING_ALLOWANCE", substitute.mShippingAllowance);
  }
}
