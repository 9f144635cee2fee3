/*
 * Copies the live_key_room_id extra from the launching intent into CameraPusherActivity.mRoomId
 * when ARouter injects the activity.
 */
package com.solletia.live.room.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CameraPusherActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CameraPusherActivity substitute = (CameraPusherActivity)target;
    // With no extras, or no entry under that key, the field keeps its current value, because
    // getString falls back to that default.
    substitute.mRoomId = substitute.getIntent().getExtras() == null ? substitute.mRoomId : substitute.getIntent().getExtras().getString("live_key_room_id", substitute.mRoomId);
  }
}
