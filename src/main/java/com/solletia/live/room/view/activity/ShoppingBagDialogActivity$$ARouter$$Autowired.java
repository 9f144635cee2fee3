/*
 * Copies intent extras into a ShoppingBagDialogActivity's route-bound fields when ARouter injects
 * into it. Each string field keeps its current value when the intent carries no extras bundle or
 * lacks the key.
 */
package com.solletia.live.room.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShoppingBagDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShoppingBagDialogActivity substitute = (ShoppingBagDialogActivity)target;
    substitute.mLiveRoomId = substitute.getIntent().getExtras() == null ? substitute.mLiveRoomId : substitute.getIntent().getExtras().getString("live_roomid", substitute.mLiveRoomId);
    substitute.mType = substitute.getIntent().getExtras() == null ? substitute.mType : substitute.getIntent().getExtras().getString("type", substitute.mType);
    // getIntExtra already falls back to the default when there is no extras bundle, so this line
    // needs no null check; a missing store_id leaves mStoreId unchanged.
    substitute.mStoreId = substitute.getIntent().getIntExtra("store_id", substitute.mStoreId);
    substitute.mRoomName = substitute.getIntent().getExtras() == null ? substitute.mRoomName : substitute.getIntent().getExtras().getString("room_name", substitute.mRoomName);
  }
}
