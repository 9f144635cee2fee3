/*
 * Copies the message passed in the launch Intent into VideoPreActivity when ARouter injects it.
 */
package com.solletia.im.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class VideoPreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPreActivity substitute = (VideoPreActivity)target;
    // The extra key matches the @Autowired name on the field; an absent extra leaves the field
    // null, while an extra of another type fails the cast.
    substitute.mIMMessage = (IMMessage) substitute.getIntent().getSerializableExtra("KEY_VIDEO_URL");
  }
}
