/*
 * Fills PosterDialogFragment's two routed fields from its arguments bundle when inject is called.
 * The share info is parsed from a string with the router's SerializationService, and the
 * invitation id is copied as a plain string. The fragment's arguments must already be set, because
 * both reads call getArguments() directly.
 */
package com.solletia.mv.ui.fragment;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.mv.my.model.entity.MvShareInfoVo;

public class PosterDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PosterDialogFragment substitute = (PosterDialogFragment)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the generic type MvShareInfoVo to the parser.
      substitute.mData = serializationService.parseObject(substitute.getArguments().getString("KEY_SHARE_INFO"), new TypeWrapper<MvShareInfoVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mData' in class 'PosterDialogFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.mInvitationId = substitute.getArguments().getString("KEY_INVITATION_ID");
  }
}
