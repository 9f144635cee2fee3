/*
 * A non-cancelable, centered dialog that shows the Alipay account nickname and the amount, and
 * submits a withdrawal on confirm without any code check. Callers set the auth info, amount and
 * uid before creation: performCreate reads mAuthInfo's nickname and the amount, and the confirm
 * tap reads the user id and uid. A success closes the dialog and opens the withdrawing screen. A
 * failure always closes it, and it opens the failure screen only for one API error code.
 */
package com.solletia.mine.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.exception.ApiException;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mine.model.AuthInfoVo;
import com.solletia.mine.presenter.WithdrawPresenter;
import com.solletia.mine.ui.view.IWithdrawView;

/**
 * Description: 确认提现弹框
 */
public class WithdrawConfirmDialog extends JHBaseDialog implements IWithdrawView {


    @BindView(R.id.tv_account)
    TextView mTvAccount;
    @BindView(R.id.tv_withdrawal_amount)
    TextView mTvWithdrawalAmount;

    private WithdrawPresenter mWithdrawPresenter;
    private CharSequence mAccount;
    private CharSequence mAmount;
    private CharSequence mPhone;
    private AuthInfoVo.AuthInfo mAuthInfo;
    private long mUid;

    /**
     * The setters only store values; the views are filled once, in performCreate, so a later
     * change does not update the displayed text.
     */
    public void setAuthInfo(AuthInfoVo.AuthInfo authInfo) {
        mAuthInfo = authInfo;
    }

    public CharSequence getPhone() {
        return mPhone;
    }

    public void setPhone(CharSequence phone) {
        mPhone = phone;
    }

    public CharSequence getAccount() {
        return mAccount;
    }

    public void setAccount(CharSequence account) {
        mAccount = account;
    }

    public CharSequence getAmount() {
        return mAmount;
    }

    public void setAmount(CharSequence amount) {
        mAmount = amount;
    }

    public long getUid() {
        return mUid;
    }

    public void setUid(long uid) {
        mUid = uid;
    }

    public WithdrawConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected void setWindowParam() {
        // The dialog is 72 dp narrower than BaseLibConfig.UI_WIDTH, i.e. 36 dp per side when
        // centered, and it can only be closed by the close icon or a withdraw result.
        setWindowParams(BaseLibConfig.UI_WIDTH - AbDisplayUtil.dip2px(72),WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initViews() {
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_withdraw_confirm;
    }

    @Override
    protected void performCreate(Bundle savedInstanceState) {
        super.performCreate(savedInstanceState);
        mWithdrawPresenter = new WithdrawPresenter();
        // A null mAuthInfo throws NullPointerException here, before the dialog finishes creating.
        mTvAccount.setText(mContext.getString(R.string.alipay_account_num,mAuthInfo.getNickName()));
        mTvWithdrawalAmount.setText(mContext.getString(R.string.withdrawal_amount_num,mAmount));
        // The amount label gets a rounded background from the skin helper in the service_cl_FF3B50
        // color.
        mTvWithdrawalAmount.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,20,R.color.service_cl_FF3B50));
    }

    @Override
    public RequestDialogInterface initRequestDialog() {
        // Like the other overrides below, this requires mContext to be a BaseActivity.
        return ((BaseActivity) mContext).getRequestDialog();
    }

    @Override
    public void cancelOkHttpCall(int hashCode) {
        ((BaseActivity) mContext).cancelOkHttpCall(hashCode);
    }

    @Override
    public LifecycleTransformer getLifecycleDestroy() {
        return ((BaseActivity) mContext).getLifecycleDestroy();
    }

    @OnClick({R.id.iv_close, R.id.tv_confirm_cash_withdrawal})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_confirm_cash_withdrawal) {
            // The withdraw call takes the same arguments the check dialog sends after a code
            // passes.
            mWithdrawPresenter.withdraw(mAuthInfo.getUserId(),mAmount,mUid,this);
        }
    }

    @Override
    public void onWithdrawSuccess(HttpResult<Object> httpResult) {
        dismiss();
        JHRoute.start("/hbh_app/mine/WithdrawingActivity");
    }

    @Override
    public void onWithdrawFailure(Throwable e) {
        // After closing, a screen opens only for an ApiException whose code is 50803, which is
        // passed as KEY_CODE; a null error, other exception types and other codes just close the
        // dialog.
        dismiss();
        if (e!=null){
            if (e instanceof ApiException){
                ApiException apiException = (ApiException) e;
                if (apiException.getCode()==50803){
                    JHRoute.start("/hbh_app/mine/WithdrawFailureActivity","KEY_CODE",apiException.getCode());
                }
            }
        }
    }

    /**
     * Alipay check results are ignored here.
     */
    @Override
    public void onCheckAlipaySuccess(HttpResult<Object> httpResult) {

    }

    @Override
    public void onCheckAlipayFailure(Throwable e) {

    }
}
