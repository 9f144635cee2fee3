/*
 * Fills the sharpness selection fragment's routed fields from its arguments Bundle. inject casts
 * the target to that fragment, then reads the work object, the theme rights object and the cover
 * path under the same keys that its @Autowired annotations name.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.mv.vo.ThemeRightVo;
import com.solletia.mv.vo.WddWorkVo;

public class MvSharpnessSelectFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MvSharpnessSelectFragment substitute = (MvSharpnessSelectFragment)target;
    // Serializable entries are cast straight to their types, and a key that is absent leaves the
    // field null.
    substitute.mWddWorkVo = (WddWorkVo) substitute.getArguments().getSerializable("KEY_WDD_WORK");
    substitute.mThemeRightVo = (ThemeRightVo) substitute.getArguments().getSerializable("ThemeRightVo");
    substitute.mPath = substitute.getArguments().getString("KEY_MV_COVER_PATH");
  }
}
