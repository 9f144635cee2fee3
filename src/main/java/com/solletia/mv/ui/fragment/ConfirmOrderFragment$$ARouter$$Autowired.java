/*
 * When ARouter injects a ConfirmOrderFragment, this fills mTemplateUnlockItemVo from the
 * serializable stored under KEY_TEMPLATEUNLOCKITEM in its arguments.
 */
package com.solletia.mv.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.mv.vo.TemplateUnlockVo;

@SuppressWarnings("ALL")
public class ConfirmOrderFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderFragment substitute = (ConfirmOrderFragment)target;
    // The field becomes null if the key is absent, and the cast throws if a different type is
    // stored under that key.
    substitute.mTemplateUnlockItemVo = (TemplateUnlockVo.TemplateUnlockItemVo) substitute.getArguments().getSerializable("KEY_TEMPLATEUNLOCKITEM");
  }
}
