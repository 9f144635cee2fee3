/*
 * Copies the room id and page name from the launching intent's extras into a LiveRoomActivity as
 * ARouter's autowiring step.
 */
package com.solletia.live.pull.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveRoomActivity substitute = (LiveRoomActivity)target;
    // A null extras bundle or a missing key falls back to the field's current value, so injection
    // never replaces a preset value with null.
    substitute.mRoomId = substitute.getIntent().getExtras() == null ? substitute.mRoomId : substitute.getIntent().getExtras().getString("live_key_room_id", substitute.mRoomId);
    substitute.mPageName = substitute.getIntent().getExtras() == null ? substitute.mPageName : substitute.getIntent().getExtras().getString("pagename", substitute.mPageName);
  }
}
