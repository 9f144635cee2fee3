/*
 * Reads the KEY_HIDE_BACK boolean argument into mHideBack when ARouter injects the fragment; a
 * missing key gives false. The fragment triggers this at the start of initViews.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MarryInvitationMineFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarryInvitationMineFragment substitute = (MarryInvitationMineFragment)target;
    substitute.mHideBack = substitute.getArguments().getBoolean("KEY_HIDE_BACK");
  }
}
