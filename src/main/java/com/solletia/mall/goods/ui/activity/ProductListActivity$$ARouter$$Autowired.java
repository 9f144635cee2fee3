/*
 * Generated injector that copies the "store_id", "cate_id" and "param_child_title" string extras
 * of the activity's launch Intent into the matching ProductListActivity fields.
 */
package com.solletia.mall.goods.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductListActivity substitute = (ProductListActivity)target;
    // When the Intent has no extras, or a key is missing, the field keeps the value it already
    // held, because that value is also the getString default.
    substitute.mStoreId = substitute.getIntent().getExtras() == null ? substitute.mStoreId : substitute.getIntent().getExtras().getString("store_id", substitute.mStoreId);
    substitute.mCateId = substitute.getIntent().getExtras() == null ? substitute.mCateId : substitute.getIntent().getExtras().getString("cate_id", substitute.mCateId);
    substitute.mChildTitle = substitute.getIntent().getExtras() == null ? substitute.mChildTitle : substitute.getIntent().getExtras().getString("param_child_title", substitute.mChildTitle);
  }
}
