/*
 * Sets UploadOrderActivity's mOssService from ARouter: inject casts the target and assigns
 * whatever navigation to "/oss/OssServiceImpl" returns, cast to OssServiceImpl, so a provider of
 * another type fails with ClassCastException.
 */
package com.solletia.comment.upload.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.lib.oss.service.OssServiceImpl;

public class UploadOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadOrderActivity substitute = (UploadOrderActivity)target;
    substitute.mOssService = (OssServiceImpl)ARouter.getInstance().build("/oss/OssServiceImpl").navigation();
  }
}
