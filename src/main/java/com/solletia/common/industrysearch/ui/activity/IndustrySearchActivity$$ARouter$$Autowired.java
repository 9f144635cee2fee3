/*
 * Copies launch extras into an IndustrySearchActivity's fields when inject is called with that
 * activity. It reads industryId as a long and keyword and isResult as strings, and each field
 * keeps its current value when its extra is absent.
 */
package com.solletia.common.industrysearch.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IndustrySearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IndustrySearchActivity substitute = (IndustrySearchActivity)target;
    substitute.mIndustryId = substitute.getIntent().getLongExtra("industryId", substitute.mIndustryId);
    // The null check on getExtras() guards both string reads, while getLongExtra needs none
    // because it returns the supplied default.
    substitute.mKeyword = substitute.getIntent().getExtras() == null ? substitute.mKeyword : substitute.getIntent().getExtras().getString("keyword", substitute.mKeyword);
    substitute.mIsResult = substitute.getIntent().getExtras() == null ? substitute.mIsResult : substitute.getIntent().getExtras().getString("isResult", substitute.mIsResult);
  }
}
