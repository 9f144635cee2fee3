/*
 * ARouter injector for CameraPusherActivity: each inject call fetches the SerializationService and
 * copies the "live_key_room_id" string extra into the activity's mRoomId. Without extras or that
 * key, the existing value is kept.
 */
package com.solletia.live.push.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CameraPusherActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CameraPusherActivity substitute = (CameraPusherActivity)target;
    substitute.mRoomId = substitute.getIntent().getExtras() == null ? substitute.mRoomId : substitute.getIntent().getExtras().getString("live_key_room_id", substitute.mRoomId);
  }
}
