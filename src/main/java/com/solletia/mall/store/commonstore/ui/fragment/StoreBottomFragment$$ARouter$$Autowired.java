/*
 * Sets a StoreBottomFragment's store detail data from its arguments when inject is called with
 * that fragment.
 */
package com.solletia.mall.store.commonstore.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreBottomFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Arguments must be set on the fragment before inject runs; otherwise getArguments() returns
    // null and the read throws.
    StoreBottomFragment substitute = (StoreBottomFragment)target;
    // The store detail the page hands over; a missing key leaves mData null.
    substitute.mData = substitute.getArguments().getParcelable("key_store_detail_module_data");
  }
}
