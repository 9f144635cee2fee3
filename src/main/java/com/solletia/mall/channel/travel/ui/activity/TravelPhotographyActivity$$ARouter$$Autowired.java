/*
 * Copies the launching intent's industryId extra into a TravelPhotographyActivity when ARouter
 * injection is run on it.
 */
package com.solletia.mall.channel.travel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TravelPhotographyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TravelPhotographyActivity substitute = (TravelPhotographyActivity)target;
    // If the intent has no such extra, getLongExtra returns the field's current value, so the
    // default of 2071 stays.
    substitute.industryId = substitute.getIntent().getLongExtra("industryId", substitute.industryId);
  }
}
