/*
 * Lets the user bind a phone number by requesting an SMS code and then confirming it. Text
 * watchers enable the get-code and confirm buttons from field lengths. Clicks hand the raw text to
 * BindPhonePresenter, which calls back through BindPhoneVIew. A 60-second countdown, started once
 * a code is sent, keeps the get-code button disabled. When opened from the login flow, the close
 * button is hidden, back is ignored, and stored user info is cleared on stop or destroy unless
 * binding succeeded. Success posts a login event on EventBus and finishes.
 */
package com.solletia.login.bind;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.login.Intents;
import com.solletia.login.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends JHBaseActivity implements BindPhoneVIew {

    ImageView tvCloseBtn;

    /**
     * 手机号码
     */
    EditText etPhoneNum;
    /**
     * 验证码
     */
    EditText etVerCode;
    /**
     * 获取验证码
     */
    TextView tvGetVerCodeBtn;
    /**
     * 完成按钮
     */
    TextView tvBindPhoneBtn;


    /**
     * Read from the intent; initViews checks it to hide the close button, so getIntentData must
     * run before initViews.
     */
    private boolean isLogining = false;

    /**
     * True from the first tick until onFinish; while set, edits to the phone field do not
     * re-enable the get-code button.
     */
    private boolean isTimeDowning = false;
    /**
     * 是否绑定手机了
     */
    private boolean isBined = false;

    /**
     * Built in initData, so it stays null until then; both uses check for null.
     */
    private CountDownTimer timer;

    private BindPhonePresenter mPresenter;

    /**
     * Token from the intent, handed to bindPhoneQuest on confirm.
     */
    private String accessToken;

    @Override
    public void getIntentData(Intent intentData) {
        isLogining = intentData.getBooleanExtra(Intents.IS_LOGINING_BIND_PHONE, false);
        accessToken = intentData.getStringExtra(Intents.ACCOUNT_TOKEN);
    }

    @Override
    public int layoutId() {
        return R.layout.login_activity_bind_phone;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvCloseBtn = (ImageView) findViewById(R.id.tv_close_btn);
        etPhoneNum = (EditText) findViewById(R.id.et_phone_num);
        etVerCode = (EditText) findViewById(R.id.et_ver_code);
        tvGetVerCodeBtn = (TextView) findViewById(R.id.tv_get_ver_code_btn);
        tvBindPhoneBtn = (TextView) findViewById(R.id.tv_bind_phone_btn);

        // The 11- and 6-character caps match the length checks in checkGetCodeStatus and
        // checkOkBtnStatu.
        etPhoneNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        etVerCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        if (isLogining) {
            tvCloseBtn.setVisibility(View.GONE);
        }

        mPresenter = new BindPhonePresenter(this);
        addListener();
    }

    @Override
    public void onBackPressed() {
        // During login the back press is swallowed, so back does nothing on this screen.
        if (!isLogining) {
            super.onBackPressed();
        }
    }

    @Override
    public void initData() {
        // Counts 60000 ms in 1000 ms steps; integer division shows whole seconds, e.g. 59800 ms
        // left becomes "59s".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isTimeDowning = true;
                tvGetVerCodeBtn.setText(millisUntilFinished / 1000 + "s");
                tvGetVerCodeBtn.setEnabled(false);
                // The button stays selected but disabled for the whole countdown.
                tvGetVerCodeBtn.setSelected(true);
            }

            @Override
            public void onFinish() {
                isTimeDowning = false;
                // The enabled state is recomputed from the current phone length before the label
                // is restored, so a number edited to 10 digits leaves the button disabled.
                checkGetCodeStatus();
                tvGetVerCodeBtn.setText("获取验证码");
            }
        };
    }

    private void addListener() {

        tvCloseBtn.setOnClickListener(view -> {
            setBuryingPoint(view, "login_close");
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        tvGetVerCodeBtn.setOnClickListener(view -> {
            setBuryingPoint(view, "bind_get_code");
            // The presenter repeats the empty and format checks, so a number that is 11 characters
            // long but invalid gets a toast, not a request.
            mPresenter.getPhoneCode(etPhoneNum.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


        tvBindPhoneBtn.setOnClickListener(v -> {
            setBuryingPoint(v, "bind_confirm");
            //完成绑定
            mPresenter.bindPhoneQuest(etPhoneNum.getText().toString(), etVerCode.getText().toString(), accessToken);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While counting down this step is skipped, so typing cannot re-enable the button
                // early; the confirm button is updated either way.
                if (!isTimeDowning) {
                    //已经倒计时完成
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
                // A code edit can only change the confirm button, since the get-code state depends
                // on the phone field alone.
                checkOkBtnStatu();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * A new success restarts the timer from 60 seconds.
     */
    @Override
    public void onSendCodeSuccess() {
        if (timer != null) {
            timer.start();
        }
        showToast("验证码已发送");
    }

    /**
     * isBined is set before finish so that onStop and onDestroy keep the user info that the
     * presenter just stored.
     */
    @Override
    public void onBindPhoneSuccess() {
        showToast("绑定成功");
        isBined = true;
        //登陆成功
        sendLoginEvent();
        finish();
    }


    /**
     * Enables and highlights only at exactly 11 characters; e.g. 10 characters disables the
     * button.
     */
    public void checkGetCodeStatus() {
        //改变验证码按钮的颜色
        if (etPhoneNum.getText().toString().length() == 11) {
            tvGetVerCodeBtn.setSelected(true);
            tvGetVerCodeBtn.setEnabled(true);
        } else {
            tvGetVerCodeBtn.setSelected(false);
            tvGetVerCodeBtn.setEnabled(false);
        }
    }

    /**
     * With the length filters, the >= tests hold only at exactly 11 and 6 characters. Elevation is
     * raised to 4dp when enabled and reset to 0 otherwise, on API 21+ only because setTranslationZ
     * needs Lollipop.
     */
    public void checkOkBtnStatu() {
        if (etPhoneNum.getText().toString().length() >= 11 && etVerCode.getText().toString().length() >= 6) {
            //可以绑定了
            tvBindPhoneBtn.setEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tvBindPhoneBtn.setTranslationZ(AbDisplayUtil.dip2px(4));
            }
        } else {
            tvBindPhoneBtn.setEnabled(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tvBindPhoneBtn.setTranslationZ(AbDisplayUtil.dip2px(0));
            }
        }
    }

    private void sendLoginEvent() {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setMessage("登录成功");
        // Posted on the default EventBus, so any registered subscriber for BaseResponse receives
        // it.
        EventBus.getDefault().post(baseResponse);
    }

    @Override
    protected void onStop() {
        // This runs on every stop, including when the screen merely goes to the background, so
        // during login an unbound session loses its user info at that point.
        if (!isBined && isLogining) {
            UserInfoPreference.getInstance().clearUserInfo();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from updating the button after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (!isBined && isLogining) {
            UserInfoPreference.getInstance().clearUserInfo();
        }
        super.onDestroy();
    }
}
