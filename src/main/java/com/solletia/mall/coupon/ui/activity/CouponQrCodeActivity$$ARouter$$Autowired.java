/*
 * Sets a CouponQrCodeActivity's mUserCouponId from the long intent extra "KEY_COUPON_ID" when
 * ARouter injects it. Without that extra the field keeps its value, which is 0 for a new activity.
 */
package com.solletia.mall.coupon.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponQrCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponQrCodeActivity substitute = (CouponQrCodeActivity)target;
    substitute.mUserCouponId = substitute.getIntent().getLongExtra("KEY_COUPON_ID", substitute.mUserCouponId);
  }
}
