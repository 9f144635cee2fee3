/*
 * Copies the fragment's arguments Bundle into its three annotated fields: the "select" flag, and
 * the order result and template unlock item, which are read as Serializable and cast. It runs when
 * PayMethodFragment.initViews calls ARouter inject, so the arguments must already be set and
 * non-null by then.
 */
package com.solletia.invitation.pay.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.mv.vo.OrderResultVo;
import com.solletia.mv.vo.TemplateUnlockVo;

public class PayMethodFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayMethodFragment substitute = (PayMethodFragment)target;
    substitute.mSelect = substitute.getArguments().getBoolean("select");
    substitute.mOrderResultVo = (OrderResultVo) substitute.getArguments().getSerializable("key_order_result");
    substitute.mTemplateUnlockItemVo = (TemplateUnlockVo.TemplateUnlockItemVo) substitute.getArguments().getSerializable("KEY_TEMPLATEUNLOCKITEM");
  }
}
