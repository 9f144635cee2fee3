/*
 * Copies the KEY_EXPLANATION string from TemplateUseExplanationActivity's launch intent extras
 * into its mExplanation field when inject runs.
 */
package com.solletia.mv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TemplateUseExplanationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TemplateUseExplanationActivity substitute = (TemplateUseExplanationActivity)target;
    // With no extras, or no value under the key, the field keeps whatever it already held instead
    // of being overwritten.
    substitute.mExplanation = substitute.getIntent().getExtras() == null ? substitute.mExplanation : substitute.getIntent().getExtras().getString("KEY_EXPLANATION", substitute.mExplanation);
  }
}
