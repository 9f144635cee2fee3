/*
 * Copies the "store_id" and "param_child_title" intent extras into WeddingAlbumActivity's mStoreId
 * and mChildTitle when ARouter injection runs on it.
 */
package com.solletia.mall.album.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeddingAlbumActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeddingAlbumActivity substitute = (WeddingAlbumActivity)target;
    // With no extras bundle, or with the key missing, each field keeps its current value, so
    // absent route parameters never overwrite it.
    substitute.mStoreId = substitute.getIntent().getExtras() == null ? substitute.mStoreId : substitute.getIntent().getExtras().getString("store_id", substitute.mStoreId);
    substitute.mChildTitle = substitute.getIntent().getExtras() == null ? substitute.mChildTitle : substitute.getIntent().getExtras().getString("param_child_title", substitute.mChildTitle);
  }
}
