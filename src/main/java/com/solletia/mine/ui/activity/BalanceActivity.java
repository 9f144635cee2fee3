/*
 * Shows the caller's balance figures at once and replaces them with the wallet requested on every
 * resume. The withdraw button checks the transfer flag and then asks for the Alipay bind status;
 * that answer routes to the bind prompt or the withdraw page. The three injected fields are shared
 * by route injection, the wallet callback and the click handlers, so the latest wallet result
 * decides both the figures shown and whether withdrawal is allowed.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.databinding.ActivityBalanceBinding;
import com.solletia.mine.model.AuthInfoVo;
import com.solletia.mine.model.WalletVo;
import com.solletia.mine.presenter.AlipayAuthInfoPresenter;
import com.solletia.mine.presenter.WalletPresenter;
import com.solletia.mine.ui.view.IAlipayAuthInfoView;
import com.solletia.mine.ui.view.IWalletView;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 余额
 * Shows the balance and the part of it that can be withdrawn. The figures passed in by the caller
 * are shown at once and replaced by the wallet loaded on every resume (the withdraw-success page
 * opens this screen without extras).
 */
public class BalanceActivity extends JHBaseActivity<ActivityBalanceBinding> implements IWalletView, IAlipayAuthInfoView {

    @Autowired(name = "KEY_AMOUNT")
    String mAmount;//用户余额
    @Autowired(name = "KEY_WITHDRAWALS_MONEY")
    String mWithdrawalsMoney;//可提现余额
    /**
     * true when withdrawal (transfer to Alipay) is switched on.
     */
    @Autowired(name = "KEY_TRANSFER_STATUS")
    boolean mTransferStatus;

    private WalletPresenter mWalletPresenter;
    private AlipayAuthInfoPresenter mAlipayAuthInfoPresenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before showAmounts and the click handlers read the injected fields. Without it
        // they keep their Java defaults of null, null and false.
        JHRoute.inject(this);
        mWalletPresenter = new WalletPresenter();
        mAlipayAuthInfoPresenter = new AlipayAuthInfoPresenter();
        mViewBinder.tvAccountBalance.setText("账户余额(元)");
        mViewBinder.tvQuotaTitle.setText("可提现金额(元)");
        showAmounts();
        mViewBinder.ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                finish();
            }
        });
        mViewBinder.clWithdraw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This flag comes from the route extra until a wallet result arrives, and from the
                // server after that.
                if (!mTransferStatus) {
                    showLongToast("提现功能暂未开放");
                    return;
                }
                // Withdrawal needs a bound Alipay account; the answer decides where to go.
                mAlipayAuthInfoPresenter.getAlipayBindStatus(BalanceActivity.this);
            }
        });
        mViewBinder.clDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                JHRoute.start("/hbh_app/mine/IncomeAndExpenditureDetailsActivity");
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the figures refresh after a withdrawal or a bind
        // made on another page.
        mWalletPresenter.getWallet(this);
    }

    private void showAmounts() {
        // An empty or null figure shows as 0.00. Any other string is shown exactly as given, with
        // no formatting.
        mViewBinder.tvBalance.setText(AbStringUtils.isEmpty(mAmount) ? "0.00" : mAmount);
        mViewBinder.tvQuota.setText(AbStringUtils.isEmpty(mWithdrawalsMoney) ? "0.00" : mWithdrawalsMoney);
    }

    @Override
    public void onGetWalletSuccess(HttpResult<WalletVo> httpResult) {
        WalletVo walletVo = httpResult == null ? null : httpResult.getData();
        // A null result or payload is ignored, so the previous figures and transfer flag stay in
        // place.
        if (walletVo == null) {
            return;
        }
        mAmount = walletVo.getUserCash();
        mWithdrawalsMoney = walletVo.getWithdrawalsMoney();
        mTransferStatus = walletVo.isTransferStatus();
        showAmounts();
    }

    @Override
    public void onGetWalletFailure(Throwable e) {
        // The figures passed in stay on screen.
    }

    @Override
    public void getAlipayBindStatuSuccess(AuthInfoVo authInfoVo) {
        // The account counts as bound only when the auth info carries a non-empty user id. A null
        // object at either level counts as unbound.
        if (authInfoVo == null || authInfoVo.getAuthInfoDTO() == null || isEmpty(authInfoVo.getAuthInfoDTO().getUserId())) {//未绑定
            JHRoute.start("/hbh_app/mine/NoBindAlipayActivity");
        } else {//已绑定
            // Passes the balance held now, which is the latest wallet figure once one has loaded,
            // as the withdraw page's KEY_AMOUNT.
            JHRoute.start("/hbh_app/mine/WithdrawActivity", "KEY_AMOUNT", mAmount);
        }
    }

    @Override
    public void onGetAlipayAuthInfoFailure(Throwable throwable) {
        showLongToast("获取支付宝绑定状态失败，请稍后重试");
    }
}
