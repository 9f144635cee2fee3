/*
 * Copies the routing arguments from CouponListFragment's arguments Bundle into its annotated
 * fields, using the key named in each @Autowired annotation.
 */
package com.solletia.mall.coupon.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The fragment must have an arguments Bundle, or getArguments() returns null and this throws.
    // Missing string keys leave the fields null, and a missing "index" leaves mIndex at 0.
    CouponListFragment substitute = (CouponListFragment)target;
    substitute.industryName = substitute.getArguments().getString("industry_name");
    substitute.mAdLink = substitute.getArguments().getString("ad_link");
    substitute.mAdImage = substitute.getArguments().getString("ad_image");
    substitute.mIndex = substitute.getArguments().getInt("index");
  }
}
