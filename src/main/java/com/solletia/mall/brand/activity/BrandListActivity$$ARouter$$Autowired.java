/*
 * Reads the store and industry ids from a BrandListActivity's launch Intent into its fields,
 * keeping a field's current value when its extra is absent.
 */
package com.solletia.mall.brand.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrandListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrandListActivity substitute = (BrandListActivity)target;
    substitute.mStoreId = substitute.getIntent().getLongExtra("store_id", substitute.mStoreId);
    substitute.mIndustryId = substitute.getIntent().getLongExtra("industryId", substitute.mIndustryId);
  }
}
