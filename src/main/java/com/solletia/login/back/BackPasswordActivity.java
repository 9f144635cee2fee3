/*
 * Implements the password-reset screen, where the user enters a phone number, an SMS code and a
 * new password. Text watchers recompute which buttons are enabled from field lengths on every
 * edit. Taps go to BackPasswordPresenter, which reports back through BackPasswordView.
 * onSendCodeSuccess starts a 60-second resend countdown, onPhoneNORegister offers registration,
 * and changePasswordSuccess closes the screen. The presenter is created in initViews and the timer
 * in initData. isTimeDowning is shared between the timer and the phone watcher so that the
 * countdown keeps control of the get-code button.
 */
package com.solletia.login.back;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.AsteriskPasswordTransformationMethod;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.DelContentEditText;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.login.R;
import com.solletia.login.analysis.LoginActionName;
import com.solletia.login.phonelogin.PhoneLoginActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BackPasswordActivity extends JHBaseActivity implements BackPasswordView {

    @BindView(3920)
    ImageView ivCloseBtn;
    @BindView(3787)
    DelContentEditText etPhoneNum;
    @BindView(3791)
    EditText etVerCode;
    @BindView(4371)
    TextView tvGetVerCodeBtn;
    @BindView(3784)
    EditText etNewPassword;
    @BindView(4367)
    TextView tvEye;
    @BindView(4385)
    TextView tvOkBtn;
    @BindView(4344)
    TextView tvAgreement;
    private CountDownTimer timer;
    private BackPasswordPresenter mPresenter;
    /**
     * Set to true on every tick and to false on finish. While it is true, the phone watcher skips
     * checkGetCodeStatus, so editing the number cannot re-enable the button mid-countdown.
     */
    private boolean isTimeDowning = false;

    @Override
    public int layoutId() {
        return R.layout.login_activity_back_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        setTitle("retrieve");
        etNewPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        // The caps are phone 11, code 6 and password 20. Because the phone field cannot exceed 11
        // characters, the "== 11" test in checkGetCodeStatus means the number is complete.
        etPhoneNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        etVerCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        etNewPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // Starts unselected to match the asterisk masking applied above; in the eye toggle,
        // selected means the password is shown in plain text.
        tvEye.setSelected(false);
        mPresenter = new BackPasswordPresenter(this);

        addListenner();
    }

    @Override
    public void initData() {
        // Runs for 60 000 ms and ticks every 1 000 ms. The label uses integer division, so 59 400
        // ms remaining shows "重新发送(59s)".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isTimeDowning = true;
                tvGetVerCodeBtn.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
                // Disabled on each tick, because the button's state is otherwise decided only by
                // checkGetCodeStatus.
                tvGetVerCodeBtn.setEnabled(false);
            }

            @Override
            public void onFinish() {
                isTimeDowning = false;
                // Re-checks the phone length instead of simply enabling the button, so a number
                // edited to fewer than 11 digits during the countdown leaves the button disabled
                // afterwards.
                checkGetCodeStatus();
                tvGetVerCodeBtn.setText("获取验证码");
            }
        };
    }

    private void addListenner() {
        ivCloseBtn.setOnClickListener(v -> {
            setBuryingPoint(v, LoginActionName.RETRIEVE_CLOSE);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //获取验证码
        tvGetVerCodeBtn.setOnClickListener(v -> {
            setBuryingPoint(v, LoginActionName.RETRIEVE_GET_CODE);
            mPresenter.getPhoneCode(etPhoneNum.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //确定
        tvOkBtn.setOnClickListener(v -> {
            setBuryingPoint(v, LoginActionName.RETRIEVE_CONFIRM);
            // Arguments are passed in the order phone number, SMS code, new password, as the raw
            // field text.
            mPresenter.changePassword(etPhoneNum.getText().toString(), etVerCode.getText().toString(), etNewPassword.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvEye.setOnClickListener(v -> {
            tvEye.setSelected(!tvEye.isSelected());
            if (tvEye.isSelected()) {
                etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                etNewPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
            }
            // Swapping the transformation method moves the cursor, so it is put back at the end of
            // the text.
            etNewPassword.setSelection(etNewPassword.getText().toString().length());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // During the countdown only the confirm button is re-evaluated.
                if (!isTimeDowning) {
                    checkGetCodeStatus();
                }
                checkOkBtnStatu();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etVerCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkOkBtnStatu();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkOkBtnStatu();
                // The eye toggle is visible only while the password field has at least one
                // character.
                if(s.length() > 0){
                    tvEye.setVisibility(View.VISIBLE);
                }else{
                    tvEye.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onSendCodeSuccess() {
        // The timer stays null until initData has run, hence the check before starting.
        if (timer != null) {
            timer.start();
        }
        showToast("验证码已发送");
    }

    @Override
    public void changePasswordSuccess() {
        AbToast.show("修改成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPhoneNORegister() {
        new CommonDialog.Builder(this)
                .setContent("该手机号还未注册")
                .setNegativeButton(R.string.service_cancel, (dialog, which) -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .setPositiveButton(R.string.login_go_to_register, (dialog, which) -> {
                    // The positive button opens PhoneLoginActivity and closes this screen, so Back
                    // does not return to the reset form.
                    dialog.dismiss();
                    startActivity(new Intent(mContext, PhoneLoginActivity.class));
                    finish();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .create()
                .show();
    }

    public void checkGetCodeStatus() {
        // Only an exact length of 11 enables the button; 10 characters keeps it disabled.
        if (etPhoneNum.getText().toString().length() == 11) {
            tvGetVerCodeBtn.setEnabled(true);
        } else {
            tvGetVerCodeBtn.setEnabled(false);
        }
    }

    public void checkOkBtnStatu() {
        int phoneNumLen = etPhoneNum.getText().toString().length();
        int verCodeLen = etVerCode.getText().toString().length();
        int passwordLen = etNewPassword.getText().toString().length();
        // All three minimums must hold. With an 11-digit phone, a 6-digit code and a 5-character
        // password, the button stays disabled; a sixth password character enables it.
        if (phoneNumLen >= 11 && verCodeLen >= 6 && passwordLen >= 6) {
            tvOkBtn.setEnabled(true);
            // translationZ needs API 21 or later. The button is raised 4 dp when enabled and
            // flattened to 0 when disabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tvOkBtn.setTranslationZ(AbDisplayUtil.dip2px(4));
            }
        } else {
            tvOkBtn.setEnabled(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tvOkBtn.setTranslationZ(AbDisplayUtil.dip2px(0));
            }
        }
    }
}
