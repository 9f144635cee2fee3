/*
 * Fills AlbumFragment's ARouter-autowired field by reading the "store_master_id" string from the
 * fragment's arguments into mStoreMasterId. The fragment must already have arguments, because
 * getArguments() is used without a null check.
 */
package com.solletia.mall.album.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumFragment substitute = (AlbumFragment)target;
    substitute.mStoreMasterId = substitute.getArguments().getString("store_master_id");;
  }
}
