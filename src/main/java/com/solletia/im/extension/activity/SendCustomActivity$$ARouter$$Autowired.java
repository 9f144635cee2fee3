/*
 * Copies Intent extras into SendCustomActivity's fields when ARouter.inject is called on it. Each
 * read uses the field's current value as its default, so a missing extra leaves the field as it
 * was initialized.
 */
package com.solletia.im.extension.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SendCustomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SendCustomActivity substitute = (SendCustomActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("im_send_type", substitute.type);
    substitute.industryId = substitute.getIntent().getLongExtra("im_industry_id", substitute.industryId);
    substitute.storeId = substitute.getIntent().getLongExtra("im_store_id", substitute.storeId);
    // teamId is read from the extras Bundle itself, so a null Bundle is checked first and leaves
    // teamId unchanged.
    substitute.teamId = substitute.getIntent().getExtras() == null ? substitute.teamId : substitute.getIntent().getExtras().getString("im_team_id", substitute.teamId);
  }
}
