/*
 * Fills VideoCollectionActivity's mTagId from the launching intent's "mall_key_tag_id" long extra.
 */
package com.solletia.mall.videocollection.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoCollectionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoCollectionActivity substitute = (VideoCollectionActivity)target;
    // getLongExtra falls back to the field's current value, so a missing extra leaves mTagId at 0,
    // which the activity treats as no starting tag.
    substitute.mTagId = substitute.getIntent().getLongExtra("mall_key_tag_id", substitute.mTagId);
  }
}
