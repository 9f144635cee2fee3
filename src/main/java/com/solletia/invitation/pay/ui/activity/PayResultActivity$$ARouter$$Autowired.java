/*
 * Copies the pay_way and pay_money extras into PayResultActivity's fields during ARouter
 * injection. Each field keeps its current value when its extra is missing. pay_money is read
 * through getExtras() only after a null check, since an intent without extras has no bundle.
 */
package com.solletia.invitation.pay.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayResultActivity substitute = (PayResultActivity)target;
    substitute.mPayWay = substitute.getIntent().getIntExtra("pay_way", substitute.mPayWay);
    substitute.mPayMoney = substitute.getIntent().getExtras() == null ? substitute.mPayMoney : substitute.getIntent().getExtras().getString("pay_money", substitute.mPayMoney);
  }
}
