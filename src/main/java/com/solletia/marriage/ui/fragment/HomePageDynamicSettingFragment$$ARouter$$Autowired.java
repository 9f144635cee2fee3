/*
 * Copies this dialog's launch arguments into its public fields when the router injects it, reading
 * the share object, note id, source type and home type from the arguments bundle by fixed keys.
 */
package com.solletia.marriage.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.vo.CommonShareVo;

public class HomePageDynamicSettingFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomePageDynamicSettingFragment substitute = (HomePageDynamicSettingFragment)target;
    substitute.mCommonShareVo = (CommonShareVo) substitute.getArguments().getParcelable("KEY_SHARE_INFO");
    // Bundle.getLong and getInt return 0 for an absent key, so a missing note id leaves mNoteId at
    // 0.
    substitute.mNoteId = substitute.getArguments().getLong("KEY_NOTE_ID");
    substitute.mSourceType = substitute.getArguments().getInt("KEY_SOURCE_TYPE");
    substitute.mHomeType = substitute.getArguments().getInt("KEY_HOME_TYPE");
  }
}
