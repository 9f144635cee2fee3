/*
 * When ARouter injection runs, fetches a SerializationService and copies the "store_master_id"
 * string from the target fragment's arguments into its mStoreMasterId field. The target must be a
 * ChannelAlbumFragment whose arguments are set.
 */
package com.solletia.mall.channel.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChannelAlbumFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChannelAlbumFragment substitute = (ChannelAlbumFragment) target;
    substitute.mStoreMasterId = substitute.getArguments().getString("store_master_id");
  }
}
