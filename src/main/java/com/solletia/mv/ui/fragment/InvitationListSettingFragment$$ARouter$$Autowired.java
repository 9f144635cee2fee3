/*
 * Copies the fragment's three Bundle arguments into its package-visible fields when ARouter
 * injects it; the fragment calls this at the start of initViews, so the visibility rules can read
 * those fields.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.mv.vo.InvitationWrapVo;

public class InvitationListSettingFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvitationListSettingFragment substitute = (InvitationListSettingFragment)target;
    substitute.mType = substitute.getArguments().getInt("KEY_INVITATION_TYPE");
    substitute.mInvitationId = substitute.getArguments().getLong("KEY_INVITATION_ID");
    // A missing key gives null here, while the int and long reads above fall back to 0.
    substitute.mInvitationVo = (InvitationWrapVo.InvitationVo) substitute.getArguments().getSerializable("KEY_INVITATION_OBJECT");
  }
}
