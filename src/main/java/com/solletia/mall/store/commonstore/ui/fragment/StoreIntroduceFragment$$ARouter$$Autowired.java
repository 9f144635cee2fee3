package com.solletia.mall.store.commonstore.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the fragment's ids from its arguments under the keys its route declares; a missing key
 * leaves the field null.
 */
public class StoreIntroduceFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreIntroduceFragment substitute = (StoreIntroduceFragment)target;
    substitute.mStoreId = substitute.getArguments().getString("store_id");
    substitute.mIndustryId = substitute.getArguments().getString("industryCateId");
  }
}
