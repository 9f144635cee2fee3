/*
 * When ARouter injects a StoreCommentFragment, this first fetches a SerializationService from
 * ARouter. It then copies the "store_master_id" string from the fragment's argument Bundle into
 * mStoreMasterId.
 */
package com.solletia.comment.list.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreCommentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreCommentFragment substitute = (StoreCommentFragment)target;
    substitute.mStoreMasterId = substitute.getArguments().getString("store_master_id");
  }
}
