/*
 * Copies intent extras into BindPhoneToWeixinActivity's package-private fields when inject is
 * called with that activity as target. Each field is read under a fixed extra key: the WeChat
 * openid and unionid, the forward path, and two booleans that pick the screen's mode and where it
 * goes after a successful bind.
 */
package com.solletia.loginv2.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneToWeixinActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneToWeixinActivity substitute = (BindPhoneToWeixinActivity)target;
    // Each read passes the field's current value as the default, so a missing extra leaves the
    // field's initial value in place.
    substitute.mIsFromLoading = substitute.getIntent().getBooleanExtra("key_is_to_guide_page", substitute.mIsFromLoading);
    // getExtras() can return null when the intent has no extras, so each string read first checks
    // it and otherwise keeps the existing field value.
    substitute.mOriginalPath = substitute.getIntent().getExtras() == null ? substitute.mOriginalPath : substitute.getIntent().getExtras().getString("AROUTER_FORWARD_PATH", substitute.mOriginalPath);
    substitute.mOpenid = substitute.getIntent().getExtras() == null ? substitute.mOpenid : substitute.getIntent().getExtras().getString("key_login_weixin_openid", substitute.mOpenid);
    substitute.mUnionid = substitute.getIntent().getExtras() == null ? substitute.mUnionid : substitute.getIntent().getExtras().getString("key_login_weixin_unionid", substitute.mUnionid);
    substitute.isBindPhone = substitute.getIntent().getBooleanExtra("KEY_IS_BIND_WX", substitute.isBindPhone);
  }
}
