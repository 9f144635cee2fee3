/*
 * Fills the two routed fields of MasterActivity from its launch intent. ARouter calls inject from
 * MasterActivity.onCreate, before those fields are read, and the target passed in must be a
 * MasterActivity.
 */
package com.solletia.mall.master.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MasterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MasterActivity substitute = (MasterActivity)target;
    // A null extras bundle or a missing key leaves the field's existing value unchanged; the same
    // holds for the type on the next line.
    substitute.mStoreMasterId = substitute.getIntent().getExtras() == null ? substitute.mStoreMasterId : substitute.getIntent().getExtras().getString("store_master_id", substitute.mStoreMasterId);
    substitute.mStoreMasterType = substitute.getIntent().getExtras() == null ? substitute.mStoreMasterType : substitute.getIntent().getExtras().getString("store_master_type", substitute.mStoreMasterType);
  }
}
