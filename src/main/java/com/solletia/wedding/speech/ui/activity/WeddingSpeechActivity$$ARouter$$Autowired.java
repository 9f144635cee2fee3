/*
 * Fills the activity's mVowsId from the launch intent when ARouter injects into it.
 */
package com.solletia.wedding.speech.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeddingSpeechActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeddingSpeechActivity substitute = (WeddingSpeechActivity)target;
    // The field's current value is the fallback, so without the extra mVowsId keeps its
    // initializer of 1.
    substitute.mVowsId = substitute.getIntent().getLongExtra("KEY_VOWS_ID", substitute.mVowsId);
  }
}
