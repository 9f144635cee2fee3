/*
 * Copies the "storeId" string extra from the launching intent into the activity's mStoreId field.
 * The field keeps its current value when there are no extras or the key is absent.
 */
package com.solletia.mall.storevideolist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreVideoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreVideoListActivity substitute = (StoreVideoListActivity)target;
    substitute.mStoreId = substitute.getIntent().getExtras() == null ? substitute.mStoreId : substitute.getIntent().getExtras().getString("storeId", substitute.mStoreId);
  }
}
