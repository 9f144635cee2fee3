/*
 * Copies launch extras into a BrandImageAlbumActivity: the long values under the brand, store and
 * industry keys are read from its Intent into the matching fields.
 */
package com.solletia.mall.brand.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrandImageAlbumActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrandImageAlbumActivity substitute = (BrandImageAlbumActivity)target;
    // Each read falls back to the field's current value, so a missing extra leaves the field
    // unchanged.
    substitute.mBrandId = substitute.getIntent().getLongExtra("mall_key_brand_id", substitute.mBrandId);
    substitute.mStoreId = substitute.getIntent().getLongExtra("store_id", substitute.mStoreId);
    substitute.mIndustryId = substitute.getIntent().getLongExtra("industryId", substitute.mIndustryId);
  }
}
