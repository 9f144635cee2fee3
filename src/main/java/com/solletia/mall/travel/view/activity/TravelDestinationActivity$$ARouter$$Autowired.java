/*
 * Fills a TravelDestinationActivity's routed fields from its launching Intent. The industry id,
 * destination id, store id, destination name and page type each take the matching extra, and a
 * missing extra leaves the field's current value in place.
 */
package com.solletia.mall.travel.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TravelDestinationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TravelDestinationActivity substitute = (TravelDestinationActivity)target;
    // With no industryId extra the field keeps its initializer value, 2071.
    substitute.mIndustryId = substitute.getIntent().getLongExtra("industryId", substitute.mIndustryId);
    substitute.mDestinationId = substitute.getIntent().getLongExtra("destinationId", substitute.mDestinationId);
    // The string is read through the extras Bundle, so a null Bundle is checked first and leaves
    // the name unchanged.
    substitute.mDestinationName = substitute.getIntent().getExtras() == null ? substitute.mDestinationName : substitute.getIntent().getExtras().getString("destinationName", substitute.mDestinationName);
    substitute.mStoreId = substitute.getIntent().getLongExtra("storeId", substitute.mStoreId);
    substitute.mPageType = substitute.getIntent().getIntExtra("pageType", substitute.mPageType);
  }
}
