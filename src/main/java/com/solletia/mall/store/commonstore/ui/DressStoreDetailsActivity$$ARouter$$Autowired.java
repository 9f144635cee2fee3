/*
 * Copies intent extras into a DressStoreDetailsActivity when ARouter injects it. Each String field
 * is read from the extras bundle under its own key, and each int field through getIntExtra; in
 * both cases a missing key keeps the value the field already holds. A serialization service is
 * looked up on every injection.
 */
package com.solletia.mall.store.commonstore.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DressStoreDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DressStoreDetailsActivity substitute = (DressStoreDetailsActivity)target;
    // The bundle is null-checked first because getString is called on the bundle itself. With no
    // extras at all, the field keeps its declared default, so mStoreId stays null.
    substitute.mStoreId = substitute.getIntent().getExtras() == null ? substitute.mStoreId : substitute.getIntent().getExtras().getString("store_id", substitute.mStoreId);
    substitute.mMarketingCouponId = substitute.getIntent().getExtras() == null ? substitute.mMarketingCouponId : substitute.getIntent().getExtras().getString("marketingCouponId", substitute.mMarketingCouponId);
    // getIntExtra copes with a missing bundle by itself, so no null check is needed. Without a
    // "secondConfirm" extra, mSecondConfirm keeps its declared value of 1.
    substitute.mSecondConfirm = substitute.getIntent().getIntExtra("secondConfirm", substitute.mSecondConfirm);
    substitute.mFromSource = substitute.getIntent().getExtras() == null ? substitute.mFromSource : substitute.getIntent().getExtras().getString("fromSource", substitute.mFromSource);
    substitute.mPosition = substitute.getIntent().getIntExtra("position", substitute.mPosition);
    substitute.mFromSourceId = substitute.getIntent().getExtras() == null ? substitute.mFromSourceId : substitute.getIntent().getExtras().getString("fromSourceId", substitute.mFromSourceId);
    substitute.mTplId = substitute.getIntent().getExtras() == null ? substitute.mTplId : substitute.getIntent().getExtras().getString("tpl_id", substitute.mTplId);
    substitute.mPositionName = substitute.getIntent().getExtras() == null ? substitute.mPositionName : substitute.getIntent().getExtras().getString("position_name", substitute.mPositionName);
  }
}
