/*
 * Copies the storeId and activity_id extras from the launching intent into the activity's mStoreId
 * and mActivityId fields. When the intent has no extras bundle, or the bundle lacks a key, the
 * field keeps its current value, because that value is also the getString default.
 */
package com.solletia.mall.store.tandian.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UploadCertificationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadCertificationActivity substitute = (UploadCertificationActivity)target;
    substitute.mStoreId = substitute.getIntent().getExtras() == null ? substitute.mStoreId : substitute.getIntent().getExtras().getString("storeId", substitute.mStoreId);
    substitute.mActivityId = substitute.getIntent().getExtras() == null ? substitute.mActivityId : substitute.getIntent().getExtras().getString("activity_id", substitute.mActivityId);
  }
}
