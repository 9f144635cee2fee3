/*
 * Fills the check-in activity's id fields from its launching intent. inject reads "storeId" and
 * "activity_id" from the extras, the same keys the activity uses when it opens the upload page. It
 * keeps each field's current value when there are no extras or the key is absent.
 */
package com.solletia.mall.store.tandian.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArriveStoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArriveStoreActivity substitute = (ArriveStoreActivity)target;
    substitute.mStoreId = substitute.getIntent().getExtras() == null ? substitute.mStoreId : substitute.getIntent().getExtras().getString("storeId", substitute.mStoreId);
    substitute.mActivityId = substitute.getIntent().getExtras() == null ? substitute.mActivityId : substitute.getIntent().getExtras().getString("activity_id", substitute.mActivityId);
  }
}
