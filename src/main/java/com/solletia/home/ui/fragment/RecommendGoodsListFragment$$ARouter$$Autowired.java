/*
 * When ARouter injection runs on a RecommendGoodsListFragment, fills its mTab and mPosition from
 * the argument bundle under the keys "tab" and "position", both read as strings. It also looks up
 * ARouter's SerializationService. The target's arguments must not be null, and a missing key
 * leaves the field null.
 */
package com.solletia.home.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecommendGoodsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendGoodsListFragment substitute = (RecommendGoodsListFragment)target;
    substitute.mTab = substitute.getArguments().getString("tab");
    substitute.mPosition = substitute.getArguments().getString("position");
  }
}
