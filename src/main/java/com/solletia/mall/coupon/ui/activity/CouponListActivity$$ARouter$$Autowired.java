/*
 * Copies the launch intent's "industry_name" string and "scene" int into a CouponListActivity when
 * ARouter injects it. Each field keeps its current value when its extra is absent.
 */
package com.solletia.mall.coupon.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponListActivity substitute = (CouponListActivity)target;
    // Either a null extras bundle or a missing key leaves mIndustryName unchanged, and that value
    // is null unless it was set earlier.
    substitute.mIndustryName = substitute.getIntent().getExtras() == null ? substitute.mIndustryName : substitute.getIntent().getExtras().getString("industry_name", substitute.mIndustryName);
    substitute.mScene = substitute.getIntent().getIntExtra("scene", substitute.mScene);
  }
}
