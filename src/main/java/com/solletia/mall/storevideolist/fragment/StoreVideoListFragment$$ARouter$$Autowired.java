/*
 * Fills the fragment's two ARouter-annotated fields from its arguments bundle, using the same keys
 * that newInstance writes; inject expects getArguments() to be non-null.
 */
package com.solletia.mall.storevideolist.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.mall.storevideolist.vo.StoreVideoListVo;

public class StoreVideoListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreVideoListFragment substitute = (StoreVideoListFragment)target;
    // The list arrives as a Serializable and is cast back to StoreVideoListVo.
    substitute.mStoreVideoListVo = (StoreVideoListVo)substitute.getArguments().getSerializable("videoList_Data");
    substitute.mStoreId = substitute.getArguments().getString("storeId");
  }
}
