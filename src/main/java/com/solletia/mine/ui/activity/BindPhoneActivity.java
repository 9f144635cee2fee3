/*
 * Runs a phone binding screen in three modes chosen by mType: binding a number, verifying the
 * current number by SMS code, and submitting a replacement number. initViews reads mType, sets the
 * title bar's action text and the phone field, and wires one debounced action that sends phone and
 * code to the presenter call for that mode. The action stays disabled until checkEnable passes,
 * and it is re-checked on each keystroke. Presenter results come back through the view callbacks.
 * A successful verification reopens this screen in mode 1, and a successful bind or change saves
 * the phone field's text and closes the screen.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.R;
import com.solletia.component.http.HttpResult;
import com.solletia.component.listeners.MyTextWatcher;
import com.solletia.component.utils.PhoneUtils;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mine.presenter.BindPhonePresenter;
import com.solletia.mine.presenter.CheckVerificationCodePresenter;
import com.solletia.mine.ui.view.IBindPhoneView;
import com.solletia.mine.ui.view.ICheckVerificationCodeView;

import java.util.List;

public class BindPhoneActivity extends JHBaseTitleActivity implements ICheckVerificationCodeView,IBindPhoneView{

    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindViews({R.id.et_input_phone, R.id.et_input_code})
    List<EditText> mEditTexts;
    int mType; //-1是绑定,0是更换绑定第一步验证码绑定,1是更换绑定第2步
    private CheckVerificationCodePresenter mPresenter;
    private BindPhonePresenter mBindPhonePresenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before the mType checks below, because it fills mType from the
        // KEY_BIND_PHONE_TYPE extra.
        ARouter.getInstance().inject(this);
        mPresenter = new CheckVerificationCodePresenter(this);
        mBindPhonePresenter = new BindPhonePresenter();

        if (mType == -1){
            mTitleBar.setRightFirstTxt(R.string.submit);
            mEditTexts.get(0).setHint(R.string.input_mobile_phone_number);
        }else if (mType == 0){
            mTitleBar.setRightFirstTxt(R.string.next_step);
            mEditTexts.get(0).setHint(R.string.enter_the_original_phone_number);
            // In mode 0 the field shows the stored number masked and cannot be edited, so wherever
            // the number is sent, the full value is read again from mUserInfoVo.
            mEditTexts.get(0).setText(PhoneUtils.hideMobileCenter(BaseApplication.mUserInfoVo.getPhone()));
            mEditTexts.get(0).setEnabled(false);
        }else {
            mTitleBar.setRightFirstTxt(R.string.submit);
            mEditTexts.get(0).setHint(R.string.enter_the_new_phone_number);
        }

        mTitleBar.setTitle(getString(R.string.change_phone_number));
        mTitleBar.getRightFirstTextView().setTextColor(getCompatColor(mContext, R.color.service_cl_999999));
        // The action starts grey and disabled, and the text watcher below is the only place that
        // enables it.
        mTitleBar.getRightFirstTextView().setEnabled(false);
        mTitleBar.getRightFirstTextView().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                String phone = getTextStr(mEditTexts.get(0));
                String code = getTextStr(mEditTexts.get(1));
                if (mType == -1){
                    //绑定
                    mBindPhonePresenter.bindPhone(phone, code, BindPhoneActivity.this);
                }else if (mType == 0){
                    //验证码绑定 下一步
                   phone = BaseApplication.mUserInfoVo.getPhone();
                   // In this mode the first field holds only the masked number, so the stored full
                   // number is sent for validation instead.
                   mPresenter.validCode(phone, code, BindPhoneActivity.this);
                }else {
                    // 更换绑定
                    mBindPhonePresenter.changeBindPhone(phone, code, BindPhoneActivity.this);
                }
            }
        });
        // The code field accepts at most 6 characters, and checkEnable requires at least 6, so the
        // code must be exactly 6 long.
        mEditTexts.get(1).setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // Both fields share one watcher, so editing either one re-evaluates the action and colours
        // it with the skin's main colour when enabled or grey when not.
        MyTextWatcher myTextWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean b = checkEnable();
                mTitleBar.getRightFirstTextView().setEnabled(b);
                mTitleBar.getRightFirstTextView().setTextColor(b ? SkinManagerHelper.getInstance().getSkinMainColor(mContext) : getCompatColor(mContext, R.color.service_cl_999999));
            }
        };
        for (EditText editText : mEditTexts) {
            editText.addTextChangedListener(myTextWatcher);
        }

        mTvGetCode.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
    }

    @Override
    public void initData() {

    }

    private boolean checkEnable() {
        // Requires the code to have at least 6 characters and the phone at least 11, and the
        // presenter's isAllInput must also pass for the list of both fields.
        return mPresenter.isAllInput(mEditTexts) && getTextStr(mEditTexts.get(1)).length() >= 6 && getTextStr(mEditTexts.get(0)).length() >= 11;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59500 ms shows as 59s.
        mTvGetCode.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        // Re-enables the get-code button when the countdown ends, so the user can request the code
        // again.
        mTvGetCode.setEnabled(true);
        mTvGetCode.setText(getString(R.string.resend));
    }

    @Override
    public void onGetVerificationCode(boolean sending) {
        // The button is disabled while a send is in flight. When sending stops, it becomes
        // clickable again with the resend label.
        mTvGetCode.setEnabled(!sending);
        if (!sending) {
            mTvGetCode.setText(getString(R.string.resend));
        }
    }

    @OnClick(2131365843)
    public void onViewClicked(View view) {
        // The isEnabled check ignores taps while the button is disabled.
        if (view.getId() == R.id.tv_get_code && mTvGetCode.isEnabled()) {
            String phoneNumberStr;
            // Mode 0 sends to the stored number without checks. Other modes require a non-empty
            // field that passes PhoneUtils.isMobile, and otherwise show a toast and return.
            if (mType == 0){
                phoneNumberStr = BaseApplication.mUserInfoVo.getPhone();
            }else {
                phoneNumberStr = getTextStr(mEditTexts.get(0));
                if (isEmpty(phoneNumberStr)) {
                    showLongToast(R.string.please_enter_phone_number);
                    return;
                }

                if (!PhoneUtils.isMobile(phoneNumberStr)) {
                    showLongToast(R.string.please_enter_a_valid_phone_number);
                    return;
                }
            }

            mPresenter.sendCode(phoneNumberStr,this);
        }

    }

    @Override
    public int layoutId() {
        return R.layout.bind_phone_activity;
    }

    @Override
    public void onBindPhoneCodeSuccess(HttpResult<Object> result) {
        // Saves the number typed in the first field as the user's phone and posts -1004 before
        // closing.
        UserInfoPreference.getInstance().savePhone(getTextStr(mEditTexts.get(0)));
        post(-1004);
        showToast(R.string.bundled_successfully);
        finish();
    }

    @Override
    public void onBindPhoneCodeFailure(Throwable e) {

    }

    @Override
    public void onChangeBindPhoneCodeSuccess(HttpResult<Object> result) {
        // In mode 1 the first field holds the new number, which is saved. After posting -1003, it
        // opens MyProfileActivity and finishes this screen.
        UserInfoPreference.getInstance().savePhone(getTextStr(mEditTexts.get(0)));
        showToast(R.string.bundled_successfully);
        post(-1003);
        JHRoute.start("/hbh_app/mine/MyProfileActivity");
        finish();
    }

    @Override
    public void onChangeBindPhoneCodeFailure(Throwable e) {

    }

    @Override
    public void onCheckVerificationCode(boolean isSucc) {
        // Only success moves on: this screen is reopened with KEY_BIND_PHONE_TYPE 1 to enter the
        // new number, and the current one is finished. Failure leaves the screen as it is.
        if (isSucc){
            showToast(R.string.the_verification_is_successful);
            JHRoute.start("/hbh_app/mine/BindPhoneActivity","KEY_BIND_PHONE_TYPE",1);
            finish();
        }
    }
}
