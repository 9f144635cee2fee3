/*
 * Fills the activity's two fields from the intent that launched it when ARouter injection runs:
 * mType from the int extra "KEY_TYPE" and mFromSource from the string extra "ke_from_source". A
 * missing extra, or no extras bundle at all, leaves the field's current value unchanged.
 */
package com.solletia.city.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewCitySelectListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewCitySelectListActivity substitute = (NewCitySelectListActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("KEY_TYPE", substitute.mType);
    substitute.mFromSource = substitute.getIntent().getExtras() == null ? substitute.mFromSource : substitute.getIntent().getExtras().getString("ke_from_source", substitute.mFromSource);
  }
}
