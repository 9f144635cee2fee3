/*
 * Copies the launch intent's KEY_COUPON_ID extra into the activity's coupon id, implementing
 * ARouter's injection hook.
 */
package com.solletia.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponQrCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponQrCodeActivity substitute = (CouponQrCodeActivity)target;
    // When the extra is absent the field keeps its current value, which is 0 for a fresh activity.
    substitute.mUserCouponId = substitute.getIntent().getLongExtra("KEY_COUPON_ID", substitute.mUserCouponId);
  }
}
