/*
 * Copies four string extras into a DressStoreAlbumListActivity: store_id, cate_id, type and
 * param_child_title. Each field keeps its current value when the extras Bundle is null or lacks
 * the key.
 */
package com.solletia.mall.store.commonstore.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DressStoreAlbumListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DressStoreAlbumListActivity substitute = (DressStoreAlbumListActivity)target;
    // store_id is read as a String here, while the planner list reads the same key as a long, so
    // each caller must put the type its target expects.
    substitute.mStoreId = substitute.getIntent().getExtras() == null ? substitute.mStoreId : substitute.getIntent().getExtras().getString("store_id", substitute.mStoreId);
    substitute.mCateId = substitute.getIntent().getExtras() == null ? substitute.mCateId : substitute.getIntent().getExtras().getString("cate_id", substitute.mCateId);
    substitute.mType = substitute.getIntent().getExtras() == null ? substitute.mType : substitute.getIntent().getExtras().getString("type", substitute.mType);
    substitute.mChildTitle = substitute.getIntent().getExtras() == null ? substitute.mChildTitle : substitute.getIntent().getExtras().getString("param_child_title", substitute.mChildTitle);
  }
}
