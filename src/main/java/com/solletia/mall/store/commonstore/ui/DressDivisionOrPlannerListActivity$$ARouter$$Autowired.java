/*
 * Copies launch extras into a DressDivisionOrPlannerListActivity: store_id as a long, type as an
 * int and param_child_title as a string, each keeping the field's current value when the key is
 * missing.
 */
package com.solletia.mall.store.commonstore.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DressDivisionOrPlannerListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DressDivisionOrPlannerListActivity substitute = (DressDivisionOrPlannerListActivity)target;
    substitute.mStoreId = substitute.getIntent().getLongExtra("store_id", substitute.mStoreId);
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
    // getExtras() is null-checked only here because the string is read through the Bundle, while
    // getLongExtra and getIntExtra return the given default on their own.
    substitute.mChildTitle = substitute.getIntent().getExtras() == null ? substitute.mChildTitle : substitute.getIntent().getExtras().getString("param_child_title", substitute.mChildTitle);
  }
}
