/*
 * Copies two optional Intent extras into a VodPlayerActivity's fields. It reads the room id under
 * "live_key_room_id" and the page name under "pagename" and assigns them to mRoomId and mPageName.
 */
package com.solletia.live.room.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VodPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VodPlayerActivity substitute = (VodPlayerActivity)target;
    // When there are no extras, or a key is absent, the field keeps the value it already had.
    substitute.mRoomId = substitute.getIntent().getExtras() == null ? substitute.mRoomId : substitute.getIntent().getExtras().getString("live_key_room_id", substitute.mRoomId);
    substitute.mPageName = substitute.getIntent().getExtras() == null ? substitute.mPageName : substitute.getIntent().getExtras().getString("pagename", substitute.mPageName);
  }
}
