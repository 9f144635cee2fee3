/*
 * Copies the industryId and storeTypeName launch extras of a ChannelHomeActivity into its fields,
 * and keeps a field's current value when its extra is absent.
 */
package com.solletia.mall.channel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChannelHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChannelHomeActivity substitute = (ChannelHomeActivity)target;
    // getLongExtra falls back to the field itself, so a missing extra leaves mIndustryCateId at
    // its default of 0.
    substitute.mIndustryCateId = substitute.getIntent().getLongExtra("industryId", substitute.mIndustryCateId);
    substitute.mStoreTypeName = substitute.getIntent().getExtras() == null ? substitute.mStoreTypeName : substitute.getIntent().getExtras().getString("storeTypeName", substitute.mStoreTypeName);
  }
}
