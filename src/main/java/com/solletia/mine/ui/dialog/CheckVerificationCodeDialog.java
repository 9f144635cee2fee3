/*
 * Checks a verification code sent to a phone number, then opens the Alipay binding screen. The
 * caller sets the phone and the AlipayVo before showing the dialog. On create, the dialog asks
 * CheckVerificationCodePresenter to send a code at once, and the presenter reports back through
 * the ICheckVerificationCodeView callbacks for the countdown, the send result and the check
 * result. Confirm stays disabled until six characters are filled. The host context must be a
 * BaseActivity, because request handling, lifecycle and keyboard calls all cast it.
 */
package com.solletia.mine.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.mine.model.AlipayVo;
import com.solletia.mine.presenter.CheckVerificationCodePresenter;
import com.solletia.mine.ui.view.ICheckVerificationCodeView;
import com.norrorio.lib.utils.AInputMethodManagerUtils;
import com.xw.repo.fillblankview.FillBlankView;

public class CheckVerificationCodeDialog extends JHBaseDialog implements ICheckVerificationCodeView {

    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.fill_blank_view)
    FillBlankView mFillBlankView;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    /**
     * Created in performCreate. The click handler and the callbacks use it after that point.
     */
    private CheckVerificationCodePresenter mPresenter;
    /**
     * Must be set before the dialog is created, because performCreate displays it and sends the
     * first code to it.
     */
    private CharSequence mPhone;

    public AlipayVo getAlipayVo() {
        return mAlipayVo;
    }

    /**
     * Handed to the binding screen only after a successful check.
     */
    private AlipayVo mAlipayVo;

    public void setAlipayVo(AlipayVo alipayVo) {
        this.mAlipayVo = alipayVo;
    }

    public CharSequence getPhone() {
        return mPhone;
    }

    public void setPhone(CharSequence phone) {
        this.mPhone = phone;
    }

    public CheckVerificationCodeDialog(Context context) {
        super(context);
    }

    @Override
    protected void performCreate(Bundle savedInstanceState) {
        super.performCreate(savedInstanceState);
        // Confirm starts disabled, and only the listener below enables it.
        mTvConfirm.setEnabled(false);
        mTvPhone.setText(mPhone);
        mFillBlankView.setOnTextMatchedListener(new FillBlankView.OnTextMatchedListener() {
            @Override
            public void matched(boolean isMatched, String filledText) {
                // Ignores isMatched and enables confirm exactly when six characters are filled.
                // Removing a character disables it again.
                mTvConfirm.setEnabled(mFillBlankView.getFilledText().length() == 6);
            }
        });
        mPresenter = new CheckVerificationCodePresenter(this);
        // The first code is requested here without the empty-phone check that the resend click
        // applies.
        mPresenter.withdrawSendCode(mPhone, this);
    }

    @Override
    protected void setWindowParam() {
        // Width is the UI width less 72dp. Neither the back key nor outside taps close the dialog,
        // so from the user's side it closes through the close icon or a successful check.
        setWindowParams(BaseLibConfig.UI_WIDTH - AbDisplayUtil.dip2px(72), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public RequestDialogInterface initRequestDialog() {
        // Casts the host context. A context that is not a BaseActivity throws ClassCastException
        // here and in the two methods below.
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

    @Override
    public int layoutId() {
        return R.layout.dialog_check_verification_code;
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.iv_close, R.id.tv_get_code, R.id.tv_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_get_code) {
            // A resend is skipped when no phone is set.
            if (TextUtils.isEmpty(getPhone())) {
                return;
            }
            mPresenter.withdrawSendCode(getPhone(), this);
        } else if (id == R.id.tv_confirm) {
            // Sends whatever has been filled in. Confirm is enabled only at six characters, so a
            // click here normally carries a full code.
            mPresenter.validCode(mPhone, mFillBlankView.getFilledText(), this);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The cast applies to millisUntilFinished before the division, so this is integer division
        // of the truncated millis; for example, 59500ms shows 59.
        mTvGetCode.setText(mContext.getString(R.string.count_resend, (int) millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // When the countdown ends, the button becomes tappable again and shows the resend label.
        mTvGetCode.setEnabled(true);
        mTvGetCode.setText(R.string.resend);
    }

    @Override
    public void onGetVerificationCode(boolean success) {
        // After a successful send the button is disabled, and onFinish re-enables it later. After
        // a failure it is enabled right away with the resend label, so the user can retry.
        mTvGetCode.setEnabled(!success);
        if (!success) {
            mTvGetCode.setText(R.string.resend);
        }
    }

    @Override
    public void onCheckVerificationCode(boolean success) {
        // The input is cleared on every result, so a wrong code has to be typed again.
        mFillBlankView.setText("");
        if (success) {
            dismiss();
            // Opens the binding screen with type 1 and the stored AlipayVo. Request code 2 is used
            // so the host activity receives the result.
            ARouter.getInstance().build("/hbh_app/mine/BindAlipayActivity")
                    .withInt("KEY_TYPE", 1)
                    .withObject("KEY_ALIPAY_INFO", mAlipayVo)
                    .navigation((Activity) mContext, 2);
        }

    }

    @Override
    public void show() {
        super.show();
        // Posting runs the keyboard request on a later pass of the main loop, after show has
        // attached the window.
        mTvGetCode.post(new Runnable() {
            @Override
            public void run() {
                AInputMethodManagerUtils.showOrHideInput((Activity) mContext, true);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Hides the keyboard on every dismiss, including the one after a successful check.
        AInputMethodManagerUtils.showOrHideInput((Activity) mContext, false);
    }
}
