/*
 * Copies four values from a MusicPlayFragment's argument Bundle into its fields by string key: the
 * music item, the invitation id and two boolean flags. An absent key gives null, 0 or false, and
 * null arguments throw a NullPointerException.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.mv.vo.SelectMusicVo;

public class MusicPlayFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MusicPlayFragment substitute = (MusicPlayFragment)target;
    // Each field is overwritten, even one that was already set before the call.
    substitute.mBgmItem = (SelectMusicVo.BgmItem) substitute.getArguments().getParcelable("KEY_BGM_ITEM");
    substitute.mInvitationId = substitute.getArguments().getLong("KEY_INVITATION_ID");
    substitute.mShouldPlay = substitute.getArguments().getBoolean("KEY_SHOULD_PLAY");
    substitute.mVideoInvitation = substitute.getArguments().getBoolean("KEY_VIDEO_INVITATION");
  }
}
