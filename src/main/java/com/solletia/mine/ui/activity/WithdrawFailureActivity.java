/*
 * Shows why a withdrawal did not go through and offers ways onward. The failure code from the
 * Intent picks the message. The title back button, the back-to-wallet text and the system back key
 * all open the wallet page, while the modify button opens the binding page with KEY_TYPE 1.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.solletia.R;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 提现失败页面
 */
public class WithdrawFailureActivity extends JHBaseTitleActivity {

    /**
     * Filled from the KEY_CODE extra once JHRoute.inject runs in initViews.
     */
    @Autowired(name = "KEY_CODE")
    int mCode;

    @BindView(R.id.tv_modify_alipay_account)
    TextView mTvModifyAlipayAccount;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_back_my_wallet)
    TextView tvBackMyWallet;


    @Override
    public void initViews(Bundle savedInstanceState) {
        JHRoute.inject(this);

        mTitleBar.setTitle(getString(R.string.withdraw));

        // One listener is shared by the title bar back button and the back-to-wallet text, so both
        // go to the same page.
        View.OnClickListener l = v ->
        {
            JHRoute.start("/hbh_app/mine/MyWalletActivity");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        mTitleBar.setLeftOnClick(l);
        tvBackMyWallet.setOnClickListener(l);

        // Only 50803 gets the under-review text and hides the modify button; any other value,
        // including the default 0, shows the generic retry text.
        if (mCode == 50803) {
            mTvDesc.setText("您当前有一笔提现正在审核中");
            mTvModifyAlipayAccount.setVisibility(View.GONE);
        } else {
            mTvDesc.setText("您此次申请未能成功，建议重试或咨询示例平台");
        }

        mTvModifyAlipayAccount.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        mTvModifyAlipayAccount.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 25, R.color.white, 1, R.color.service_cl_FF3B50));
        // Debounced so a quick double tap opens the binding page only once.
        mTvModifyAlipayAccount.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                JHRoute.start("/hbh_app/mine/BindAlipayActivity", "KEY_TYPE", 1);
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_withdraw_failure;
    }

    @Override
    public void initData() {

    }

    /**
     * super is not called, so this page does not finish here; back opens the wallet page, just as
     * the buttons do.
     */
    @Override
    public void onBackPressed() {
        JHRoute.start("/hbh_app/mine/MyWalletActivity");
    }
}
