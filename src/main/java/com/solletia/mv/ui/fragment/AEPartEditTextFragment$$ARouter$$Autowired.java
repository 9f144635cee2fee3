/*
 * Copies the edit fragment's starting content string and maximum length from its arguments bundle
 * into the matching fields.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AEPartEditTextFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;


  @Override
  public void inject(Object target) {
    serializationService=ARouter.getInstance().navigation(SerializationService.class);

    AEPartEditTextFragment substitute = (AEPartEditTextFragment)target;
    // getArguments() is dereferenced directly, so the fragment must have arguments. A missing key
    // gives null content or a length of 0.
    substitute.mContent = substitute.getArguments().getString("KEY_AE_EDIT_CONTENT");
    substitute.mMaxLength = substitute.getArguments().getInt("KEY_AE_EDIT_CONTENT_MAX_LENGTH");
  }
}
