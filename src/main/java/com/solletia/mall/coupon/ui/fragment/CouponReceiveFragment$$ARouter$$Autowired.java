/*
 * Fills the fragment's mPostCouponVo by parsing the string stored under "param_key_word" in its
 * arguments through the SerializationService that ARouter's navigation returns; with no such
 * service it logs an error and leaves the field as it was.
 */
package com.solletia.mall.coupon.ui.fragment;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.vo.PostCouponVo;

public class CouponReceiveFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponReceiveFragment substitute = (CouponReceiveFragment)target;
    if (serializationService != null) {
      // Assumes the fragment already has an arguments Bundle. The anonymous TypeWrapper subclass
      // carries the generic PostCouponVo type to parseObject.
      substitute.mPostCouponVo = (PostCouponVo) serializationService.parseObject(substitute.getArguments().getString("param_key_word"), new TypeWrapper<PostCouponVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mPostCouponVo' in class 'CouponReceiveFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
