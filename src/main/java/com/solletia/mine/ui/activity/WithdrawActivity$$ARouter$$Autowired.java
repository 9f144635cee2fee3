/*
 * Copies the named Intent extras into WithdrawActivity's @Autowired fields when inject is called
 * with that activity; a field keeps its current value when its extra is absent.
 */
package com.solletia.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawActivity substitute = (WithdrawActivity)target;
    // Each long extra is read with the field's own value as the default, so the three amounts stay
    // 0 on a fresh activity unless passed.
    substitute.mWithdrawalsMaxMoney = substitute.getIntent().getLongExtra("KEY_MONTH_WITHDRAWAL_LIMIT", substitute.mWithdrawalsMaxMoney);
    substitute.mWithdrawalsHasMoney = substitute.getIntent().getLongExtra("KEY_WITHDRAWAL_HAS_MONEY", substitute.mWithdrawalsHasMoney);
    substitute.mWithdrawalsRemainMoney = substitute.getIntent().getLongExtra("KEY_WITHDRAWAL_REMAIN_MONEY", substitute.mWithdrawalsRemainMoney);
    // String extras come from the extras Bundle after a null check; with no extras or no key, the
    // field keeps its value, which is null on a fresh activity.
    substitute.mWithdrawalsConfig = substitute.getIntent().getExtras() == null ? substitute.mWithdrawalsConfig : substitute.getIntent().getExtras().getString("KEY_WITHDRAWAL_CONFIG", substitute.mWithdrawalsConfig);
    substitute.mWithdrawalsOverTips = substitute.getIntent().getExtras() == null ? substitute.mWithdrawalsOverTips : substitute.getIntent().getExtras().getString("KEY_WITHDRAWAL_OVERTIPS", substitute.mWithdrawalsOverTips);
    substitute.mAmount = substitute.getIntent().getExtras() == null ? substitute.mAmount : substitute.getIntent().getExtras().getString("KEY_AMOUNT", substitute.mAmount);
  }
}
