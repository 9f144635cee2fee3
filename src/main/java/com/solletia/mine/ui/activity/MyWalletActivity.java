/*
 * Shows the user's wallet summary: balance, shopping allowance, coupon and card counts, and
 * points. onResume asks WalletPresenter for the wallet each time the activity resumes, and
 * onGetWalletSuccess caches the amounts in fields before showing them. Clicks open other screens
 * by route path, and the allowance screen receives the cached amounts as extras. The bind-status
 * callbacks choose between the unbound screen and the withdraw screen. onResume uses
 * mWalletPresenter, which initData creates, so initData has to run before the first onResume.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solletia.R;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.mine.model.AuthInfoVo;
import com.solletia.mine.model.WalletVo;
import com.solletia.mine.presenter.AlipayAuthInfoPresenter;
import com.solletia.mine.presenter.WalletPresenter;
import com.solletia.mine.ui.view.IAlipayAuthInfoView;
import com.solletia.mine.ui.view.IWalletView;

public class MyWalletActivity extends JHBaseTitleActivity implements IAlipayAuthInfoView, IWalletView {
    @BindView(R.id.tv_money)
    TextView mMoneyTv;
    @BindView(R.id.tv_shop_allowance)
    TextView mShopAllowanceTv;
    @BindView(R.id.tv_withdraw_deposit_hint)
    TextView mWithdrawDespositHintTv;
    @BindView(R.id.tv_card_coupon_count)
    TextView mCardCouponCountTv;
    @BindView(R.id.tv_cash_coupon_count)
    TextView mCashCouponCountTv;
    @BindView(R.id.tv_point)
    TextView mTvPoint;

    private AlipayAuthInfoPresenter mAlipayInfoPresenter;
    private WalletPresenter mWalletPresenter;
    private boolean mTransferStatus = false;//判断是否支持提现
    private String mAmount = "0.00";//用户余额
    private String mWithdrawalsMoney = "0.00";//可提现余额
    private String mUserSubsidy = "0.00";//用户购物补贴

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(R.string.my_wallet);
    }

    @Override
    public void initData() {
        mAlipayInfoPresenter = new AlipayAuthInfoPresenter();
        mWalletPresenter = new WalletPresenter();

        // 用户积分
        if (BaseApplication.mUserInfoVo != null) {
            // Points are read once from the cached user info here and are not refreshed by
            // onResume.
            mTvPoint.setText(BaseApplication.mUserInfoVo.getPutong_score());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so the amounts shown come from the latest
        // wallet response.
        mWalletPresenter.getWallet(this);
    }

    @OnClick({R.id.tv_expenses_detail, R.id.tv_withdraw_deposit, R.id.ll_shop_allowance, R.id.ll_cash_coupon, R.id.ll_card_coupon})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_expenses_detail) {//收支明细
            JHRoute.start("/hbh_mv/invitation/TransactionDetailActivity");
        } else if (id == R.id.tv_withdraw_deposit) {//提现
            JHRoute.start("/hbh_mv/invitation/WithdrawalBusinessActivity");
        } else if (id == R.id.ll_shop_allowance) {//购物补贴
            // Until the first wallet response arrives, both extras carry the initial "0.00"; after
            // that, they hold the last userCash and userSubsidy values.
            Bundle bundle = new Bundle();
            bundle.putString("KEY_AMOUNT", mAmount);
            // MyShoppingAllowanceActivity reads KEY_SHOPPING_ALLOWANCE into mShippingAllowance and
            // shows it as its amount.
            bundle.putString("KEY_SHOPPING_ALLOWANCE", mUserSubsidy);
            JHRoute.start("/hbh_app/mine/MyShoppingAllowanceActivity", bundle);
        } else if (id == R.id.ll_cash_coupon) {//现金券
            JHRoute.start("/hbh_mall/coupon/MyCouponActivity");
        } else if (id == R.id.ll_card_coupon) {//卡券
            JHRoute.start("/hbh_app/mine/MyCardPackageActivity");
        }
    }

    @Override
    public void onGetWalletSuccess(HttpResult<WalletVo> result) {
        // A null getData() is the only case handled here, and it leaves every cached amount and
        // view as it was.
        if (result.getData() != null) {
            mAmount = result.getData().getUserCash();
            mWithdrawalsMoney = result.getData().getWithdrawalsMoney();
            mUserSubsidy = result.getData().getUserSubsidy();
            // nullOrString keeps a null amount away from setText; the allowance and the two counts
            // get their unit text appended.
            mMoneyTv.setText(AbStringUtils.nullOrString(mAmount));
            mShopAllowanceTv.setText(AbStringUtils.nullOrString(mUserSubsidy) + "元");
            mCashCouponCountTv.setText(result.getData().getUserCouponNum() + "张");
            mCardCouponCountTv.setText(result.getData().getUserVoucherNum() + "张");
            mTransferStatus = result.getData().isTransferStatus();
        }
    }

    @Override
    public void onGetWalletFailure(Throwable e) {
    }

    @Override
    public void getAlipayBindStatuSuccess(AuthInfoVo authInfoVo) {
        // A missing info object, a missing DTO or an empty userId all count as not bound and open
        // the bind-prompt screen.
        if (authInfoVo == null || authInfoVo.getAuthInfoDTO() == null || isEmpty(authInfoVo.getAuthInfoDTO().getUserId())) {//未绑定
            JHRoute.start("/hbh_app/mine/NoBindAlipayActivity");
        } else {//已绑定
            // The withdraw screen receives the cached balance mAmount as KEY_AMOUNT.
            JHRoute.start("/hbh_app/mine/WithdrawActivity", "KEY_AMOUNT", mAmount);
        }
    }

    @Override
    public void onGetAlipayAuthInfoFailure(Throwable e) {
        // A failed lookup is handled the same way as an unbound account.
        JHRoute.start("/hbh_app/mine/NoBindAlipayActivity");
    }

    @Override
    public int layoutId() {
        return R.layout.activity_my_wallet;
    }
}
