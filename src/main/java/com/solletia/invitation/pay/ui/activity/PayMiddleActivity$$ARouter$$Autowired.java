/*
 * Fills PayMiddleActivity's routed fields from the launching intent when ARouter injects it. A
 * field keeps its current value when its extra is absent, so values set in the activity survive.
 * The two string reads check getExtras() for null first, because Bundle.getString with a default
 * needs a bundle.
 */
package com.solletia.invitation.pay.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayMiddleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayMiddleActivity substitute = (PayMiddleActivity)target;
    // The current field value is the default, e.g. with no pay_order_id extra mPayOrderId keeps 0
    // unless it was set earlier.
    substitute.mPayOrderId = substitute.getIntent().getLongExtra("pay_order_id", substitute.mPayOrderId);
    substitute.mOrderPayUrl = substitute.getIntent().getExtras() == null ? substitute.mOrderPayUrl : substitute.getIntent().getExtras().getString("order_pay_url", substitute.mOrderPayUrl);
    substitute.mPayWay = substitute.getIntent().getIntExtra("pay_way", substitute.mPayWay);
    substitute.mPayMoney = substitute.getIntent().getExtras() == null ? substitute.mPayMoney : substitute.getIntent().getExtras().getString("pay_money", substitute.mPayMoney);
  }
}
