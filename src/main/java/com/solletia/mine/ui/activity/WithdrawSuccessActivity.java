/*
 * Shows the withdrawal success page, colours the details text with the skin's main colour, and
 * sends the back key to the balance page.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;

/**
 * 提现成功页面
 */
public class WithdrawSuccessActivity extends JHBaseTitleActivity {

    @BindView(R.id.tv_withdraw_amount)
    TextView mTvWithdrawAmount;
    @BindView(R.id.tv_check_the_details)
    TextView mTvCheckTheDetails;
    @BindView(R.id.tv_account_balance)
    TextView mTvAccountBalance;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvCheckTheDetails.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_withdraw_success;
    }

    @Override
    public void initData() {

    }


    /**
     * Since super is not called, back does not close this page; it opens the balance page instead.
     */
    @Override
    public void onBackPressed() {
        JHRoute.start("/hbh_app/mine/BalanceActivity");
    }
}
