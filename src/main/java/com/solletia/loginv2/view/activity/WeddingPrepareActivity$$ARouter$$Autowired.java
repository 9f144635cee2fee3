/*
 * Copies intent extras into a WeddingPrepareActivity passed in as an Object: the city id string
 * and the industry id int, each keeping the field's existing value when the extra is absent.
 */
package com.solletia.loginv2.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeddingPrepareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeddingPrepareActivity substitute = (WeddingPrepareActivity)target;
    // The extras bundle may be null, so it is checked before the city id is read from it.
    substitute.mCityId = substitute.getIntent().getExtras() == null ? substitute.mCityId : substitute.getIntent().getExtras().getString("KEY_CITY_ID", substitute.mCityId);
    substitute.mIndustryId = substitute.getIntent().getIntExtra("industryId", substitute.mIndustryId);
  }
}
