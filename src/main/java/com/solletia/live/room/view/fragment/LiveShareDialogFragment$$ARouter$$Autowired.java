/*
 * Copies each share argument out of the target fragment's arguments Bundle into the matching
 * package-private field, one key per field.
 */
package com.solletia.live.room.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveShareDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveShareDialogFragment substitute = (LiveShareDialogFragment)target;
    // Every read goes through getArguments(), so the fragment needs an arguments Bundle; a missing
    // string key gives null, and a missing time or share_key_only_share_image gives 0.
    substitute.mLogoUrl = substitute.getArguments().getString("logo_url");
    substitute.mStoreName = substitute.getArguments().getString("store_name");
    substitute.mCoverUrl = substitute.getArguments().getString("cover_url");
    substitute.mTheme = substitute.getArguments().getString("theme");
    substitute.mTime = substitute.getArguments().getLong("time");
    substitute.mSubscribeNum = substitute.getArguments().getString("subscribe_num");
    substitute.mQrCodeUrl = substitute.getArguments().getString("qr_code_url");
    substitute.mLiveRoomId = substitute.getArguments().getString("live_roomid");
    substitute.mAppletShareUrl = substitute.getArguments().getString("applet_share_url");
    substitute.mOnlyShareImage = substitute.getArguments().getInt("share_key_only_share_image");
  }
}
