/*
 * Fills CardPackageDetailActivity.mUserVoucherId from the KEY_USER_VOUCHER_ID long extra during
 * ARouter injection.
 */
package com.solletia.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CardPackageDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CardPackageDetailActivity substitute = (CardPackageDetailActivity)target;
    // Without the extra, the field keeps its current value, which is 0 unless already set, and
    // initData requests that id.
    substitute.mUserVoucherId = substitute.getIntent().getLongExtra("KEY_USER_VOUCHER_ID",  substitute.mUserVoucherId);
  }
}
