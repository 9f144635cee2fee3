/*
 * Copies route parameters from the launching intent into the fields of HotelDetailActivity. String
 * fields are read from the extras bundle, and each keeps its current value when there are no
 * extras or the key is absent. Int fields use getIntExtra with the current value as the default.
 * Call inject only after the activity has its intent, so the fields' starting values act as
 * defaults.
 */
package com.solletia.mall.store.commonstore.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HotelDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotelDetailActivity substitute = (HotelDetailActivity)target;
    // Extras are checked for null before getString, because a missing bundle has no getString to
    // call. The key "store_id" maps to mStoreId, and if it is absent mStoreId stays unchanged.
    substitute.mStoreId = substitute.getIntent().getExtras() == null ? substitute.mStoreId : substitute.getIntent().getExtras().getString("store_id", substitute.mStoreId);
    substitute.mMarketingCouponId = substitute.getIntent().getExtras() == null ? substitute.mMarketingCouponId : substitute.getIntent().getExtras().getString("marketingCouponId", substitute.mMarketingCouponId);
    // getIntExtra handles a missing bundle or key itself and returns the default, so no null check
    // is needed. Without "secondConfirm", mSecondConfirm stays unchanged.
    substitute.mSecondConfirm = substitute.getIntent().getIntExtra("secondConfirm", substitute.mSecondConfirm);
    substitute.mFromSource = substitute.getIntent().getExtras() == null ? substitute.mFromSource : substitute.getIntent().getExtras().getString("fromSource", substitute.mFromSource);
    substitute.mPosition = substitute.getIntent().getIntExtra("position", substitute.mPosition);
    substitute.mFromSourceId = substitute.getIntent().getExtras() == null ? substitute.mFromSourceId : substitute.getIntent().getExtras().getString("fromSourceId", substitute.mFromSourceId);
    substitute.mTplId = substitute.getIntent().getExtras() == null ? substitute.mTplId : substitute.getIntent().getExtras().getString("tpl_id", substitute.mTplId);
    substitute.mPositionName = substitute.getIntent().getExtras() == null ? substitute.mPositionName : substitute.getIntent().getExtras().getString("position_name", substitute.mPositionName);
    substitute.mAnchorName = substitute.getIntent().getExtras() == null ? substitute.mAnchorName : substitute.getIntent().getExtras().getString("anchorName", substitute.mAnchorName);
  }
}
