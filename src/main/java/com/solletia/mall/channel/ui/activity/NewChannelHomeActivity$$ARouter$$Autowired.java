/*
 * Reads the long extra "industryId" from the target activity's launch intent into mIndustryCateId
 * when ARouter injects the activity.
 */
package com.solletia.mall.channel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewChannelHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewChannelHomeActivity substitute = (NewChannelHomeActivity)target;
    // When the extra is absent, getLongExtra returns the field's current value, so an existing id
    // is kept.
    substitute.mIndustryCateId = substitute.getIntent().getLongExtra("industryId", substitute.mIndustryCateId);
  }
}
