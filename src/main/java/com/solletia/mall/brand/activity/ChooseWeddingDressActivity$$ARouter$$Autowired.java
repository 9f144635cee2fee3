/*
 * Copies the "industryId" intent extra into a ChooseWeddingDressActivity's mIndustryId field when
 * ARouter injects that activity.
 */
package com.solletia.mall.brand.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseWeddingDressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseWeddingDressActivity substitute = (ChooseWeddingDressActivity)target;
    // Because the field's current value is passed as the default, a missing extra leaves
    // mIndustryId as it was, which is 0 unless it was set earlier.
    substitute.mIndustryId = substitute.getIntent().getLongExtra("industryId", substitute.mIndustryId);
  }
}
