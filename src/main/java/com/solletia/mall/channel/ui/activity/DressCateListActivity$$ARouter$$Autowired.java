/*
 * Copies the "industryId" long extra from the launching intent into
 * DressCateListActivity.mIndustryCateId when ARouter injects the activity, keeping the field's
 * current value when the extra is absent.
 */
package com.solletia.mall.channel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DressCateListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DressCateListActivity substitute = (DressCateListActivity)target;
    substitute.mIndustryCateId = substitute.getIntent().getLongExtra("industryId", substitute.mIndustryCateId);
  }
}
