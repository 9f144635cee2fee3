/*
 * Sets the upload progress fragment's mode flag from the boolean argument under KEY_UPLOAD when
 * inject is called with that fragment; an absent key yields false.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MvUploadProgressFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MvUploadProgressFragment substitute = (MvUploadProgressFragment)target;
    substitute.mUpload = substitute.getArguments().getBoolean("KEY_UPLOAD");
  }
}
