/*
 * Lets the user enter a withdrawal amount and starts the withdrawal checks. The limits and the
 * balance come in as Intent extras. If the typed amount would pass the monthly limit, the input
 * box is reset to the remaining allowance. Tapping confirm asks AlipayAuthInfoPresenter for the
 * account binding: a failure opens the binding page, and a non-null result goes through the empty,
 * zero and balance checks before WithdrawCheckDialog is filled and shown. The limits are long
 * values in hundredths of the typed unit, while the typed amount and mAmount are decimal strings.
 */
package com.solletia.mine.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.InputFilterUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.ContentCommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mine.model.AuthInfoVo;
import com.solletia.mine.presenter.AlipayAuthInfoPresenter;
import com.solletia.mine.ui.dialog.WithdrawCheckDialog;
import com.solletia.mine.ui.view.IAlipayAuthInfoView;
import com.solletia.mine.ui.view.IWithdrawView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 提现
 */
public class WithdrawActivity extends JHBaseTitleActivity implements IWithdrawView, IAlipayAuthInfoView {


    /**
     * The three long limits are in hundredths, as the *100 and /100f conversions in onTextChanged
     * show; the cap is compared with the amount already withdrawn plus the amount typed.
     */
    @Autowired(name = "KEY_MONTH_WITHDRAWAL_LIMIT")
    long mWithdrawalsMaxMoney;
    @Autowired(name = "KEY_WITHDRAWAL_HAS_MONEY")
    long mWithdrawalsHasMoney;
    @Autowired(name = "KEY_WITHDRAWAL_REMAIN_MONEY")
    long mWithdrawalsRemainMoney;
    /**
     * When non-empty, this text is shown in a notice dialog as the page opens.
     */
    @Autowired(name = "KEY_WITHDRAWAL_CONFIG")
    String mWithdrawalsConfig;
    /**
     * Toast text shown when the typed amount would go over the cap.
     */
    @Autowired(name = "KEY_WITHDRAWAL_OVERTIPS")
    String mWithdrawalsOverTips;
    /**
     * The available balance as a decimal string: it fills the balance label and is compared with
     * the typed amount before the check dialog opens.
     */
    @Autowired(name = "KEY_AMOUNT")
    String mAmount;

    @BindView(R.id.iv_header)
    SimpleDraweeView mIvHeader;
    @BindView(R.id.tv_amount)
    EditText mTvAmount;
    @BindView(R.id.tv_available_Balance)
    TextView mTvAvailableBalance;
    @BindView(R.id.tv_confirm_cash_withdrawal)
    TextView mTvConfirmCashWithdrawal;


    /**
     * Created on the first check that passes, then reused and filled again each time.
     */
    private WithdrawCheckDialog mWithdrawCheckDialog;
    private AlipayAuthInfoPresenter mAlipayAuthInfoPresenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Runs first because the lines below read mAmount, mWithdrawalsConfig and the limit
        // fields, which come from the Intent.
        JHRoute.inject(this);
        mAlipayAuthInfoPresenter = new AlipayAuthInfoPresenter();

        mTitleBar.setTitle(R.string.withdraw);

        FrescoLoaderUtils.getInstance().getFrescoBuilder(mIvHeader)
                .setUrl(BaseApplication.mUserInfoVo.getAvatar(), AbDisplayUtil.dip2px(40), AbDisplayUtil.dip2px(40))
                .setPlaceHolder(R.drawable.service_icon_default_avatar)
                .setRoundImage(true)
                .builder();

        mTvAvailableBalance.setText(getString(R.string.available_balance_num, mAmount));
        mTvAmount.setFilters(new InputFilter[]{InputFilterUtils.getDecimalFilter(2)});

        mTvAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: with 500000 withdrawn, a cap of 1000000 and 6000 typed, 600000 + 500000
                // exceeds 1000000, so the toast shows and the box is reset to the remaining 500000
                // / 100f, shown as "5000.0".
                float parseFloat = ParseUtil.parseFloat(s.toString());
                if (parseFloat * 100 + mWithdrawalsHasMoney > mWithdrawalsMaxMoney) {
                    showToast(mWithdrawalsOverTips);
                    mTvAmount.clearFocus();
                    // Replacing the text fires onTextChanged again; the reset value passes the
                    // check only while remain plus withdrawn stays within the cap.
                    setText(mTvAmount, "" + mWithdrawalsRemainMoney / 100f);
                    mTvAmount.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mTvConfirmCashWithdrawal.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 25, R.color.service_cl_FF3B50));

        // The notice appears on every open that has config text, and its only button just
        // dismisses it.
        if (!isEmpty(mWithdrawalsConfig)) {
            final ContentCommonDialog dialog = new ContentCommonDialog(mContext);
            dialog.setTitle("提现须知");
            dialog.setContent(mWithdrawalsConfig);
            dialog.setContentGravity(Gravity.LEFT);
            dialog.setPositiveButtonText("我已知晓");
            dialog.setPositiveButtonListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog1, int which) {
                    dialog1.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_confirm_cash_withdrawal})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_confirm_cash_withdrawal) {
            // Confirm only starts the binding lookup; the amount is validated later in
            // getAlipayBindStatuSuccess when the result arrives.
            mAlipayAuthInfoPresenter.getAlipayBindStatus(this);
        }
    }

    @Override
    public void onCheckAlipaySuccess(HttpResult<Object> data) {

    }

    @Override
    public void onCheckAlipayFailure(Throwable e) {
        // A failed lookup opens the binding page with KEY_TYPE 0, while WithdrawFailureActivity
        // opens the same route with 1.
        JHRoute.start("/hbh_app/mine/BindAlipayActivity", "KEY_TYPE", 0);
    }

    @Override
    public void getAlipayBindStatuSuccess(AuthInfoVo authInfoVo) {
        // The checks run in order: null result, empty input, zero, over balance, then missing auth
        // user id. The first one that fails stops the rest.
        if (authInfoVo == null) {
            return;
        }

        if (isEmpty(mTvAmount)) {
            showLongToast("请输入提现金额");
            return;
        } else if (ParseUtil.parseFloat(mTvAmount.getText().toString()) == 0) {
            showLongToast("提现金额不可为0");
            return;
        }
        float amountInt = ParseUtil.parseFloat(getTextStr(mTvAmount));
        float availableBalance = ParseUtil.parseFloat(mAmount);
        // Example: with mAmount "120.50", typing 120.51 is rejected and 120.50 passes.
        if (amountInt > availableBalance) {
            showLongToast("余额不足");
            return;
        }

        // Returns with no toast when the binding carries no user id.
        if (authInfoVo.getAuthInfoDTO() == null || TextUtils.isEmpty(authInfoVo.getAuthInfoDTO().getUserId())) {
            return;
        }
        final AuthInfoVo.AuthInfo authInfo = authInfoVo.getAuthInfoDTO();
        if (mWithdrawCheckDialog == null) {
            mWithdrawCheckDialog = new WithdrawCheckDialog(mContext);
        }
        // The dialog receives the amount string as typed, together with the auth info and the
        // current user's phone and uid.
        mWithdrawCheckDialog.setAuthInfo(authInfo);
        mWithdrawCheckDialog.setAmount(getTextStr(mTvAmount));
        mWithdrawCheckDialog.setPhone(BaseApplication.mUserInfoVo.getPhone());
        mWithdrawCheckDialog.setUid(BaseApplication.mUserInfoVo.getUid());
        mWithdrawCheckDialog.show();

    }

    @Override
    public void onWithdrawSuccess(HttpResult<Object> data) {

    }

    @Override
    public void onWithdrawFailure(Throwable e) {

    }
}
