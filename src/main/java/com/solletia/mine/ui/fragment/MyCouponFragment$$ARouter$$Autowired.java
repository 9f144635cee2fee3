/*
 * Fills MyCouponFragment's mType from the fragment's arguments bundle under the key KEY_TYPE;
 * Bundle.getInt returns 0 when the key is absent, which MyCouponFragment treats as TYPE_UN_USE.
 */
package com.solletia.mine.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCouponFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCouponFragment substitute = (MyCouponFragment)target;
    substitute.mType = substitute.getArguments().getInt("KEY_TYPE");
  }
}
