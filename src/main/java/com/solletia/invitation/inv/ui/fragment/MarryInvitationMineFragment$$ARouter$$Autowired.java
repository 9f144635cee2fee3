/*
 * ARouter calls inject() to copy the "KEY_HIDE_BACK" flag from the fragment's argument Bundle into
 * its field.
 */
package com.solletia.invitation.inv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MarryInvitationMineFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarryInvitationMineFragment substitute = (MarryInvitationMineFragment)target;
    // Bundle.getBoolean yields false when the key is absent.
    substitute.mHideBack = substitute.getArguments().getBoolean("KEY_HIDE_BACK");
  }
}
