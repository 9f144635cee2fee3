/*
 * Copies the KEY_SCANNING_RESULT string extra from the activity's launch intent into mResult when
 * ARouter injects it.
 */
package com.solletia.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanningResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @ Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanningResultActivity substitute = (ScanningResultActivity)target;
    // If the intent has no extras or lacks the key, mResult keeps whatever value it already had.
    substitute.mResult = substitute.getIntent().getExtras() == null ? substitute.mResult : substitute.getIntent().getExtras().getString("KEY_SCANNING_RESULT", substitute.mResult);
  }
}
