/*
 * Copies the fragment's argument bundle into its three routed fields: the serialized ThemeRightVo,
 * the cover path string and the int type. The fragment triggers this itself with
 * ARouter.getInstance().inject(this) in initViews.
 */
package com.solletia.invitation.unlock.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.mv.vo.ThemeRightVo;

public class UnlockTipFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnlockTipFragment substitute = (UnlockTipFragment)target;
    substitute.mThemeRightVo = (ThemeRightVo)substitute.getArguments().getSerializable("ThemeRightVo");
    substitute.mPath = substitute.getArguments().getString("KEY_MV_COVER_PATH");
    // A bundle without KEY_TYPE yields 0 here.
    substitute.mType = substitute.getArguments().getInt("KEY_TYPE");
  }
}
