/*
 * Copies the int argument "KEY_TYPE" into the fragment's mType field when ARouter injection calls
 * inject. getArguments() must not be null, and a missing key gives Bundle's default of 0, which is
 * TYPE_UN_USE.
 */
package com.solletia.mall.coupon.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCouponListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCouponListFragment substitute = (MyCouponListFragment) target;
    substitute.mType = substitute.getArguments().getInt("KEY_TYPE");
  }
}
