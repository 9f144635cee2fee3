/*
 * Copies two launch extras into an OrderListActivity during ARouter injection: "order_index" as an
 * int and "ORDER_KEY_STATUS" as a string, each keeping the field's current value when the extra is
 * absent.
 */
package com.solletia.order.orderlist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderListActivity substitute = (OrderListActivity)target;
    substitute.index = substitute.getIntent().getIntExtra("order_index", substitute.index);
    // Checks for a null extras Bundle first, because getString is called on the Bundle itself;
    // getIntExtra above already returns its default in that case.
    substitute.mInitStatus = substitute.getIntent().getExtras() == null ? substitute.mInitStatus : substitute.getIntent().getExtras().getString("ORDER_KEY_STATUS", substitute.mInitStatus);
  }
}
