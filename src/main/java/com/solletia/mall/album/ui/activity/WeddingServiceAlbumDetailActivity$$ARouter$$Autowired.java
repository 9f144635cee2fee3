/*
 * Fills WeddingServiceAlbumDetailActivity's mStoreMasterId and mAlbumId from the "storeMasterId"
 * and "album_id" long intent extras during ARouter injection.
 */
package com.solletia.mall.album.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeddingServiceAlbumDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeddingServiceAlbumDetailActivity substitute = (WeddingServiceAlbumDetailActivity)target;
    // The field's current value is the default, so a missing extra or missing extras bundle leaves
    // it unchanged.
    substitute.mStoreMasterId = substitute.getIntent().getLongExtra("storeMasterId", substitute.mStoreMasterId);
    substitute.mAlbumId = substitute.getIntent().getLongExtra("album_id", substitute.mAlbumId);
  }
}
