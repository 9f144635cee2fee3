/*
 * Copies routing extras from a PayResultActivity's launching intent into its fields: the int under
 * "pay_way" and the string under "pay_money". Each one falls back to the value the field already
 * holds when the extra is absent.
 */
package com.solletia.mv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayResultActivity substitute = (PayResultActivity)target;
    // getIntExtra needs no bundle check. With no extras at all it returns the current mPayWay,
    // which stays 0 unless it was set earlier.
    substitute.mPayWay = substitute.getIntent().getIntExtra("pay_way", substitute.mPayWay);

    // The string is read through getExtras, which can return null, so that case is tested first
    // and leaves mPayMoney unchanged.
    substitute.mPayMoney = null == substitute.getIntent().getExtras() ? substitute.mPayMoney : substitute.getIntent().getExtras().getString("pay_money", substitute.mPayMoney);
  }
}
