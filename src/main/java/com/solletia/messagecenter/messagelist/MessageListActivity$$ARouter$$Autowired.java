/*
 * When ARouter injection runs, copies the ncate_id, ncate_title and related_ids string extras of
 * the activity's intent into its matching fields.
 */
package com.solletia.messagecenter.messagelist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageListActivity substitute = (MessageListActivity)target;
    // If there is no extras bundle, or no such key, the field keeps its current value, because
    // getString falls back to the value passed as its default.
    substitute.ncateId = substitute.getIntent().getExtras() == null ? substitute.ncateId : substitute.getIntent().getExtras().getString("ncate_id", substitute.ncateId);
    substitute.ncateTitle = substitute.getIntent().getExtras() == null ? substitute.ncateTitle : substitute.getIntent().getExtras().getString("ncate_title", substitute.ncateTitle);
    substitute.relatedIds = substitute.getIntent().getExtras() == null ? substitute.relatedIds : substitute.getIntent().getExtras().getString("related_ids", substitute.relatedIds);
  }
}
