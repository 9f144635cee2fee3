/*
 * Fills CouponFitGoodsActivity.couponId from the launching intent's long extra "coupon_id". The
 * field's current value is the default, so it stays unchanged when the extra is absent.
 */
package com.solletia.mall.goods.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponFitGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponFitGoodsActivity substitute = (CouponFitGoodsActivity)target;
    substitute.couponId = substitute.getIntent().getLongExtra("coupon_id", substitute.couponId);
  }
}
