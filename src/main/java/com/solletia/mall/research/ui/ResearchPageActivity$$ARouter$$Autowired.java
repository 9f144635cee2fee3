/*
 * Copies the "industryId" and "tagId" string extras from the target activity's launching intent
 * into its mIndustryId and mLnkTagId fields; a field keeps its current value when the extras
 * bundle is null or the key is absent.
 */
package com.solletia.mall.research.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResearchPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a ResearchPageActivity.
    ResearchPageActivity substitute = (ResearchPageActivity)target;
    substitute.mIndustryId = substitute.getIntent().getExtras() == null ? substitute.mIndustryId : substitute.getIntent().getExtras().getString("industryId", substitute.mIndustryId);
    substitute.mLnkTagId = substitute.getIntent().getExtras() == null ? substitute.mLnkTagId : substitute.getIntent().getExtras().getString("tagId", substitute.mLnkTagId);
  }
}
