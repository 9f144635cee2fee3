/*
 * Reads the fragment's arguments into its fields when injected: the selected position comes from
 * KEY_POSITION and the template list from KEY_MV_TEMPLATE_LIST, so both are set before the
 * fragment reads them.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SelectMvTemplateFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectMvTemplateFragment substitute = (SelectMvTemplateFragment)target;
    // Bundle.getInt gives 0 when the key is absent, so in that case the first template becomes the
    // selected one.
    substitute.mPosition = substitute.getArguments().getInt("KEY_POSITION");
    substitute.mMvTemplateVos = (ArrayList) substitute.getArguments().getSerializable("KEY_MV_TEMPLATE_LIST");
  }
}
