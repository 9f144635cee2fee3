/*
 * Fills the activity's routed field from its launch intent: inject casts the target to
 * LoverInfoActivity and reads the parcelable extra "login_key_txt" into mCompletionText, after
 * fetching the serialization service from ARouter.
 */
package com.solletia.loginv2.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.login.vo.WeddingPrepareWrapVo;

public class LoverInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoverInfoActivity substitute = (LoverInfoActivity)target;
    // Null when the intent lacks the extra.
    substitute.mCompletionText = (WeddingPrepareWrapVo.CompletionText) substitute.getIntent().getParcelableExtra("login_key_txt");
  }
}
