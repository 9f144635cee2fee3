/*
 * Fills PhotoInviteTemplateActivity.mTabType from the launching intent's "tab" int extra; if that
 * extra is absent, the field keeps its current value, which is 0 unless something set it earlier.
 */
package com.solletia.mv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhotoInviteTemplateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoInviteTemplateActivity substitute = (PhotoInviteTemplateActivity)target;
    substitute.mTabType = substitute.getIntent().getIntExtra("tab", substitute.mTabType);
  }
}
