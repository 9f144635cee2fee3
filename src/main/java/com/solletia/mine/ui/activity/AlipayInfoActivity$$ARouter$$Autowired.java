/*
 * Fills AlipayInfoActivity.mAlipayVo from its launching intent: the string extra KEY_ALIPAY_INFO
 * is parsed into an AlipayVo by ARouter's SerializationService. Without such a service the field
 * keeps its value and an error is logged.
 */
package com.solletia.mine.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.mine.model.AlipayVo;

public class AlipayInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call, not cached between calls.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlipayInfoActivity substitute = (AlipayInfoActivity)target;
    if (null != serializationService) {
      // A TypeWrapper subclass gives the parser the full AlipayVo type.
      substitute.mAlipayVo = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_ALIPAY_INFO"), new TypeWrapper<AlipayVo>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mAlipayVo' in class 'AlipayInfoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
