/*
 * Sets ApplyForRefundActivity.mOrderId from the "order_id" string extra of the activity's intent,
 * keeping the field's current value when there are no extras or the key is absent.
 * OrderDetailActivity's refund button supplies this extra.
 */
package com.solletia.order.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyForRefundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyForRefundActivity substitute = (ApplyForRefundActivity)target;
    substitute.mOrderId = substitute.getIntent().getExtras() == null ? substitute.mOrderId : substitute.getIntent().getExtras().getString("order_id", substitute.mOrderId);
  }
}
