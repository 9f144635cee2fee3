/*
 * Fills the activity's routed fields from its launch intent when ARouter injects it: industryId as
 * a long and storeTypeName as a string, each keeping the field's current value when the extra is
 * missing.
 */
package com.solletia.mall.channel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DressChannelHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DressChannelHomeActivity substitute = (DressChannelHomeActivity)target;
    substitute.mIndustryCateId = substitute.getIntent().getLongExtra("industryId", substitute.mIndustryCateId);
    // The extras bundle is checked for null before getString is called on it, while getLongExtra
    // already falls back to the default when there are no extras.
    substitute.mStoreTypeName = substitute.getIntent().getExtras() == null ? substitute.mStoreTypeName : substitute.getIntent().getExtras().getString("storeTypeName", substitute.mStoreTypeName);
  }
}
