/*
 * Copies the store, goods and category ids and the child title from a MenuActivity's launch intent
 * into its fields; a key missing from the intent leaves the field's current value in place.
 */
package com.solletia.mall.goods.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MenuActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MenuActivity substitute = (MenuActivity)target;
    substitute.mStoreId = substitute.getIntent().getLongExtra("store_id", substitute.mStoreId);
    substitute.mGoodsId = substitute.getIntent().getLongExtra("goods_id", substitute.mGoodsId);
    substitute.mIndustryCateId = substitute.getIntent().getLongExtra("cate_id", substitute.mIndustryCateId);
    // Read through the extras bundle with a default; a null bundle also leaves mChildTitle
    // unchanged.
    substitute.mChildTitle = substitute.getIntent().getExtras() == null ? substitute.mChildTitle : substitute.getIntent().getExtras().getString("param_child_title", substitute.mChildTitle);
  }
}
