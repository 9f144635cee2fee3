/*
 * A non-cancelable, centered dialog that asks for an SMS verification code before it submits a
 * withdrawal. performCreate builds the two presenters, sends the first code to mPhone and watches
 * the six-cell input. When six characters are present, the code is validated, and a passing code
 * starts the withdraw request, whose result opens a withdrawing or failure screen. The code
 * presenter's countdown callbacks drive the resend label. The soft keyboard is raised after 200 ms
 * delays (on show, after a resend and after a wrong code) and hidden on dismiss.
 */
package com.solletia.mine.ui.dialog;

import android.app.Activity;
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
import com.solletia.font.FontTypeFace;
import com.solletia.font.FontTypeFaceKt;
import com.solletia.mine.model.AuthInfoVo;
import com.solletia.mine.presenter.CheckVerificationCodePresenter;
import com.solletia.mine.presenter.WithdrawPresenter;
import com.solletia.mine.ui.view.ICheckVerificationCodeView;
import com.solletia.mine.ui.view.IWithdrawView;
import com.norrorio.lib.utils.AInputMethodManagerUtils;
import com.xw.repo.fillblankview.FillBlankView;

/**
 * Description: 提现验证码弹框
 */
public class WithdrawCheckDialog extends JHBaseDialog implements ICheckVerificationCodeView, IWithdrawView {

    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.fill_blank_view)
    FillBlankView mFillBlankView;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tvWithDrawAmount)
    TextView tvWithDrawAmount;


    /**
     * Sends the withdraw request once the code check passes; it is built in performCreate with no
     * view attached, and the view is passed on each withdraw call.
     */
    private WithdrawPresenter mWithdrawPresenter;
    /**
     * Sends and validates codes and reports countdown ticks back through the
     * ICheckVerificationCodeView callbacks.
     */
    private CheckVerificationCodePresenter mPresenter;
    /**
     * The phone, auth info, amount and uid must be set before performCreate and the code check
     * run, because those steps read them directly; a null mAuthInfo would throw when the withdraw
     * starts.
     */
    private CharSequence mPhone;
    private AuthInfoVo.AuthInfo mAuthInfo;
    private CharSequence mAccount;
    private CharSequence mAmount;
    private long mUid;
    //正在发送短信
    private boolean isShowBroadCast = false;

    public WithdrawCheckDialog(Context context) {
        super(context);
    }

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

    /**
     * Both amount views use the medium typeface.
     */
    @Override
    public void initViews() {
        FontTypeFaceKt.setFontTypeFace(tvWithDrawAmount, FontTypeFace.Companion.getFONT_MEDIUM());
        FontTypeFaceKt.setFontTypeFace(mTvAmount, FontTypeFace.Companion.getFONT_MEDIUM());
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_withdraw_check;
    }

    @Override
    protected void performCreate(Bundle savedInstanceState) {
        super.performCreate(savedInstanceState);
        mPresenter = new CheckVerificationCodePresenter(this);
        mWithdrawPresenter = new WithdrawPresenter();
        mFillBlankView.setOnTextMatchedListener(new FillBlankView.OnTextMatchedListener() {
            @Override
            public void matched(boolean isMatched, String filledText) {
                // The trigger is the filled length, not isMatched: validation runs only when
                // exactly six characters are present, so a partial entry sends nothing.
                if(mFillBlankView.getFilledText().length()==6){
                    CharSequence phone = getPhone();
                   String filledTexts =  mFillBlankView.getFilledText();
                    mPresenter.validCode(phone, filledTexts,WithdrawCheckDialog.this);
                }
            }
        });
        // The first code goes out as soon as the dialog is created, with no tap needed.
        mPresenter.withdrawSendCode(mPhone,this);
        mTvGetCode.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
    }

    @Override
    protected void onStart() {
        super.onStart();
        mTvAmount.setText(mContext.getString(R.string.amount_num,mAmount));
    }

    @Override
    protected void setWindowParam() {
        // The width is BaseLibConfig.UI_WIDTH less 104 dp; centered, this leaves 52 dp on each
        // side. Back presses and outside touches cannot close it, so the close icon or a withdraw
        // result is the only way out.
        setWindowParams(BaseLibConfig.UI_WIDTH - AbDisplayUtil.dip2px(104),WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public RequestDialogInterface initRequestDialog() {
        // Every cast of mContext here requires the dialog to be built with a BaseActivity; any
        // other context throws ClassCastException.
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


    @OnClick({R.id.iv_close, R.id.tv_get_code})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_get_code) {
            // A resend uses the same phone as the first send and marks that the keyboard should
            // reopen once the presenter answers.
            mPresenter.withdrawSendCode(getPhone(),this);
            isShowBroadCast = true;
        }
    }

    @Override
    public RequestDialogInterface getRequestDialog() {
        return ((BaseActivity) mContext).getRequestDialog();
    }


    @Override
    public void onTick(long millisUntilFinished) {
        // The remaining time is truncated to whole seconds, e.g. 59,500 ms becomes 59.
        mTvGetCode.setText(mContext.getString(R.string.count_resend,((int) millisUntilFinished) / 1000 ));
    }


    @Override
    public void show() {
        super.show();
        // The keyboard request is posted 200 ms after the dialog is shown rather than made at
        // once.
        mTvGetCode.postDelayed(()->{
            AInputMethodManagerUtils.showOrHideInput((Activity) mContext, true);
        },200);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The keyboard is hidden after the dialog has gone; this also runs for the dismiss calls
        // that come from withdraw results.
        AInputMethodManagerUtils.showOrHideInput((Activity) mContext, false);
    }

    @Override
    public void onFinish() {
        // When the countdown ends, the label becomes a clickable "resend" in the skin color again.
        mTvGetCode.setEnabled(true);
        mTvGetCode.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        mTvGetCode.setText(R.string.resend);
    }


    @Override
    public void onGetVerificationCode(boolean isTicking) {
        // While the countdown ticks, the label is disabled and grey, and its color is taken from
        // the enabled state just set; when it is not ticking, it reads "resend".
        mTvGetCode.setEnabled(!isTicking);
        mTvGetCode.setTextColor(mTvGetCode.isEnabled() ? SkinManagerHelper.getInstance().getSkinMainColor(mContext) : getContext().getResources().getColor(R.color.service_cl_999999));
        if (!isTicking) {
            mTvGetCode.setText(R.string.resend);
        }
        if (isShowBroadCast){
            isShowBroadCast = false;
            mFillBlankView.postDelayed(()->{
                AInputMethodManagerUtils.showOrHideInput((Activity) mContext, true);
            },200);

        }
    }

    @Override
    public void onCheckVerificationCode(boolean success) {
        // The cells are cleared on both outcomes, so after a wrong code the user types six new
        // characters and validation fires again.
        mFillBlankView.setText("");
        if (success) {
            // The request is built from the auth info's user id, the amount string and mUid.
            mWithdrawPresenter.withdraw(mAuthInfo.getUserId(),mAmount,mUid,this);
        }else {
            mFillBlankView.postDelayed(()-> {
                AInputMethodManagerUtils.showOrHideInput((Activity)mContext,true);
            },200);
        }
    }

    @Override
    public void onWithdrawSuccess(HttpResult<Object> httpResult) {
        dismiss();
        JHRoute.start("/hbh_app/mine/WithdrawingActivity");
    }

    @Override
    public void onWithdrawFailure(Throwable e) {
        // The dialog closes first. Only an ApiException with code 50803 passes that code under
        // KEY_CODE; a null error, any other exception type or any other code opens the same
        // failure screen with no extra.
        dismiss();
        if (e!=null){
            if (e instanceof ApiException){
                ApiException apiException = (ApiException) e;
                if (apiException.getCode()==50803){
                    JHRoute.start("/hbh_app/mine/WithdrawFailureActivity","KEY_CODE",apiException.getCode());
                }else {
                    JHRoute.start("/hbh_app/mine/WithdrawFailureActivity");
                }
            }else {
                JHRoute.start("/hbh_app/mine/WithdrawFailureActivity");
            }
        }else {
            JHRoute.start("/hbh_app/mine/WithdrawFailureActivity");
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
