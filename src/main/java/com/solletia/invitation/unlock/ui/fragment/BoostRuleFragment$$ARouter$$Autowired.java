/*
 * Fills BoostRuleFragment's theme id from its arguments bundle when ARouter injects it. getLong
 * yields 0 if KEY_THEME_ID is absent, and getArguments must not return null.
 */
package com.solletia.invitation.unlock.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BoostRuleFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BoostRuleFragment substitute = (BoostRuleFragment)target;
    substitute.mThemeId = substitute.getArguments().getLong("KEY_THEME_ID");
  }
}
