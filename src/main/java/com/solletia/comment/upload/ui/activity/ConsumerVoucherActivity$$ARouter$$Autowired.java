/*
 * Fills the activity's order refund id from the launching Intent when ARouter injection runs on
 * it, reading the long extra "order_refund_id".
 */
package com.solletia.comment.upload.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConsumerVoucherActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConsumerVoucherActivity substitute = (ConsumerVoucherActivity)target;
    // The field's current value is the fallback, so a missing extra leaves the id unchanged.
    substitute.mOrderRefundId = substitute.getIntent().getLongExtra("order_refund_id", substitute.mOrderRefundId);
  }
}
