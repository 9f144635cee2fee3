/*
 * Copies values from a StoreAlbumListFragment's argument Bundle into that fragment's public fields
 * when inject receives it. The fragment requests this injection through ARouter before it reads
 * those fields.
 */
package com.solletia.mall.store.commonstore.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreAlbumListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreAlbumListFragment substitute = (StoreAlbumListFragment)target;
    substitute.mIndustryId = substitute.getArguments().getString("cate_id");
    substitute.mStoreId = substitute.getArguments().getString("store_id");
    // If the is_need_refresh key is missing, the default of false leaves pull-to-refresh disabled.
    substitute.isNeedRefresh = substitute.getArguments().getBoolean("is_need_refresh", false);
  }
}
