/*
 * Copies the fragment's launch arguments into its fields when ARouter injection runs. The target
 * is cast to the fragment, and five values are read from its arguments bundle under the keys named
 * in its @Autowired annotations.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TemplateListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TemplateListFragment substitute = (TemplateListFragment)target;
    // Bundle getters return 0 or false for an absent key, so a missing key replaces the field's
    // initial value (such as the -1 of mMainType) instead of keeping it.
    substitute.mMainType = substitute.getArguments().getInt("KEY_TEMPLATE_MAIN_TYPE");
    substitute.mThemeTemplateSubType = substitute.getArguments().getInt("KEY_TEMPLATE_TYPE");
    substitute.mThemeTagId = substitute.getArguments().getLong("KEY_THEME_ID");
    substitute.mShowSeeMore = substitute.getArguments().getBoolean("KEY_SHOW_SEE_MORE");
    substitute.mThemeCollectionTemplate = substitute.getArguments().getBoolean("KEY_COLLECTION_TEMPLATE");
  }
}
