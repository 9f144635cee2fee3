/*
 * Copies the fragment's launch arguments into its annotated fields. inject casts the target to
 * AEMultiLineEditTextFragment and reads each value from getArguments() under its key, so the
 * fragment's arguments bundle must be set before this runs.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class AEMultiLineEditTextFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AEMultiLineEditTextFragment substitute = (AEMultiLineEditTextFragment)target;
    // A missing key gives null for the two list fields and 0 or false for the int and boolean
    // fields, following Bundle's defaults.
    substitute.mElementVos = (java.util.ArrayList<com.solletia.mv.vo.ElementVo>)substitute.getArguments().getSerializable("KEY_ELEMENT_LIST");
    substitute.mPosition = substitute.getArguments().getInt("KEY_POSITION");
    substitute.mContents = (java.util.ArrayList<java.lang.String>)substitute.getArguments().getSerializable("KEY_AE_EDIT_CONTENTS");
    substitute.mMaxLength = substitute.getArguments().getInt("KEY_AE_EDIT_CONTENT_MAX_LENGTH");
    substitute.mNeedCloseActivity = substitute.getArguments().getBoolean("KEY_NEED_CLOSE_ACTIVITY");
  }
}
