/*
 * Reads the "comment_status" int extra from the target activity's intent into mStatus. When the
 * extra is absent, the field keeps its current value.
 */
package com.solletia.comment.mylist.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentListActivity substitute = (CommentListActivity)target;
    substitute.mStatus = substitute.getIntent().getIntExtra("comment_status", substitute.mStatus);
  }
}
