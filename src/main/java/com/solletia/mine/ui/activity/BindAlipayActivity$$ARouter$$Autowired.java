/*
 * Fills BindAlipayActivity's routed fields from the launching Intent when inject is called with
 * that activity. mType keeps its current value if "KEY_TYPE" is absent. mAlipayVo is parsed from
 * the "KEY_ALIPAY_INFO" string extra through a SerializationService looked up from ARouter. If no
 * such service exists, only an error is logged and mAlipayVo is left unchanged.
 */
package com.solletia.mine.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.mine.model.AlipayVo;

public class BindAlipayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject call rather than cached across activities.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindAlipayActivity substitute = (BindAlipayActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("KEY_TYPE", substitute.mType);
    if (null != serializationService) {
      // The TypeWrapper subclass keeps the AlipayVo generic type, so the parser knows which class
      // to build.
      substitute.mAlipayVo = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_ALIPAY_INFO"), new TypeWrapper<AlipayVo>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mAlipayVo' in class 'BindAlipayActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
