/*
 * Fills InvitationListSettingFragment's type, invitation id and invitation object from its
 * arguments under KEY_INVITATION_TYPE, KEY_INVITATION_ID and KEY_INVITATION_OBJECT when ARouter
 * injects it. Missing int and long keys yield 0, a missing object yields null, and a null
 * arguments bundle throws.
 */
package com.solletia.invitation.inv.ui.fragment;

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
    substitute.mInvitationVo = (InvitationWrapVo.InvitationVo) substitute.getArguments().getSerializable("KEY_INVITATION_OBJECT");
  }
}
