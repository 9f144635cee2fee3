/*
 * Copies three route extras into a BalanceActivity's fields. Each field keeps its current value
 * when its extra is absent.
 */
package com.solletia.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BalanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BalanceActivity substitute = (BalanceActivity)target;
    // The two string extras are read only when an extras bundle exists. With no bundle, both
    // fields keep their defaults.
    substitute.mAmount = substitute.getIntent().getExtras() == null ? substitute.mAmount : substitute.getIntent().getExtras().getString("KEY_AMOUNT", substitute.mAmount);
    substitute.mWithdrawalsMoney = substitute.getIntent().getExtras() == null ? substitute.mWithdrawalsMoney : substitute.getIntent().getExtras().getString("KEY_WITHDRAWALS_MONEY", substitute.mWithdrawalsMoney);
    substitute.mTransferStatus = substitute.getIntent().getBooleanExtra("KEY_TRANSFER_STATUS", substitute.mTransferStatus);
  }
}
