/*
 * Signs a user in with a phone number and an SMS verification code. Input checks and network calls
 * go to PhoneLoginPresenter, which reports back through the PhoneLoginView callbacks. Text
 * watchers on both fields recompute whether the get-code and login buttons are enabled. After a
 * code is sent, a 60-second countdown keeps the get-code button disabled, using the isTimeDowning
 * flag that the watcher also reads. On success it posts an EventBus event, finishes with a result
 * and opens the combination path or the forwarded original path taken from the launch intent.
 */
package com.solletia.login.phonelogin;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.PhoneUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.login.Intents;
import com.solletia.login.R;
import com.solletia.login.accountlogin.AccountLoginActivity;
import com.solletia.login.span.JHClickableSpan;
import com.solletia.tracker.lifecycle.PageName;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

@PageName("phone_login")
@Deprecated
public class PhoneLoginActivity extends JHBaseActivity implements PhoneLoginView {
    ImageView ivCloseBtn;

    EditText etPhoneNum;
    EditText etVerCode;
    TextView tvGetVerCodeBtn;
    TextView tvLoginBtn, tvAgreement;

    TextView tvAccountLoginBtn;
    private CountDownTimer timer;
    /**
     * Created in initViews with this activity as both context and view, so its callbacks land in
     * onSendCodeSuccess and onLoginSuccess below.
     */
    private PhoneLoginPresenter mPresenter;
    /**
     * True from the first countdown tick until onFinish. While true, edits to the phone field do
     * not re-enable the get-code button.
     */
    private boolean isTimeDowning = false;
    private boolean isSend = false;
    String mOriginalPath;
    String mCombinationPath;
    /**
     * Raw intent extras kept so the account-login switch can pass the account value on.
     */
    private String mIntentPhone, mIntentAccount;

    @Override
    public int layoutId() {
        return R.layout.login_activity_phone_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        JHRoute.inject(this);
        this.ivCloseBtn = findViewById(R.id.close_btn);
        this.etPhoneNum = findViewById(R.id.phone_num);
        this.etVerCode = findViewById(R.id.ver_code);
        this.tvGetVerCodeBtn = findViewById(R.id.get_ver_code_btn);
        this.tvLoginBtn = findViewById(R.id.login_btn);
        this.tvAccountLoginBtn = findViewById(R.id.account_login_btn);
        this.tvAgreement = findViewById(R.id.tv_agreement);

        //限制输入长度
        etPhoneNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // These caps of 11 and 6 characters mean the length checks in checkGetCodeStatus and
        // checkOkBtnStatu only pass when a field is exactly full.
        etVerCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        initAgreementText();


        // Listeners call into the presenter, so it must exist before addListener runs.
        mPresenter = new PhoneLoginPresenter(this);
        addListener();

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mIntentPhone = intent.getStringExtra(Intents.INTENT_PHONE_LOGIN);
        mIntentAccount = intent.getStringExtra(Intents.INTENT_ACCOUNT_LOGIN);

        //账户带过来的手机号
        if (!TextUtils.isEmpty(mIntentPhone) && PhoneUtils.isNumber(mIntentPhone)) {
            etPhoneNum.setText(mIntentPhone);
        } else if (!TextUtils.isEmpty(mIntentAccount) && PhoneUtils.isNumber(mIntentAccount)) {
            etPhoneNum.setText(mIntentAccount);
        }
        // Created here but only started by onSendCodeSuccess. It runs for 60 s with a tick every
        // second.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isTimeDowning = true;
                // Integer division drops the fraction, so 42500 ms left shows as "42s".
                tvGetVerCodeBtn.setText(millisUntilFinished / 1000 + "s");

                // Keeps the button locked for the whole countdown, whatever the phone field holds.
                tvGetVerCodeBtn.setEnabled(false);
                tvGetVerCodeBtn.setSelected(true);

                tvGetVerCodeBtn.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));

            }

            @Override
            public void onFinish() {
                isTimeDowning = false;
                // Clears the flag first so the button state is rebuilt from the current phone
                // length, not left locked.
                checkGetCodeStatus();
                tvGetVerCodeBtn.setText("获取验证码");
            }
        };
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls from touching this activity's views
        // after it is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void addListener() {
        ivCloseBtn.setOnClickListener(view -> {
            setBuryingPoint(view, "login_close");
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvLoginBtn.setOnClickListener(view -> {
            setBuryingPoint(view, "login_code_confirm");
            mPresenter.postCodeLogin(etPhoneNum.getText().toString(), etVerCode.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvGetVerCodeBtn.setOnClickListener(view -> {
            setBuryingPoint(view, "login_get_code");
            mPresenter.getPhoneCode(etPhoneNum.getText().toString().trim());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        tvAccountLoginBtn.setOnClickListener(view -> {
            setBuryingPoint(view, "login_to_password");

            Intent intent = new Intent();
            intent.setClass(mContext, AccountLoginActivity.class);
            // Copies every incoming extra, including routing paths, so the account screen gets the
            // same context.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                intent.putExtras(extras);
            }

            // The phone extra is always set: it holds the trimmed field text, or an empty string
            // when the field is blank. This overrides any copied value.
            String phone = etPhoneNum.getText().toString().trim();
            if (!TextUtils.isEmpty(phone)) {
                intent.putExtra(Intents.INTENT_PHONE_LOGIN, phone);
            } else if (TextUtils.isEmpty(phone)) {
                intent.putExtra(Intents.INTENT_PHONE_LOGIN, "");
            }

            if (!TextUtils.isEmpty(mIntentAccount)) {
                intent.putExtra(Intents.INTENT_ACCOUNT_LOGIN, mIntentAccount);
            }

            // Overwrites the copied combination path with the field value, which may be null if
            // none was injected.
            intent.putExtra("AROUTER_COMBINATION_PATH", mCombinationPath);
            startActivity(intent);

            // Closes this screen so the two login screens do not stack.
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skipped during a countdown because checkGetCodeStatus would re-enable the button
                // once 11 digits are present.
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
    }

    @Override
    public void onSendCodeSuccess() {
        // Only reached when the presenter saw status "ok", so a failed send never starts the lock.
        if (timer != null) {
            timer.start();
        }
        showToast("验证码已发送");
    }

    @Override
    public void onLoginSuccess() {
        sendLoginEvent();
        // The caller that started this screen for a result receives code 3.
        setResult(3);
        finish();


        // The combination path takes priority. It is opened with every "needLogin=1" substring
        // removed, so "/a?needLogin=1&b=2" becomes "/a?&b=2". The original path is used only when
        // the combination path is empty.
        if (!isEmpty(mCombinationPath)) {
            CiwHelper.startActivity(mCombinationPath.replace("needLogin=1",""));
        } else if (!isEmpty(mOriginalPath)) {
            goForward(mOriginalPath);
        }
    }

    //检查状态 更新获取验证码可用性
    public void checkGetCodeStatus() {
        // Needs exactly 11 characters. The field's length filter allows no more, so 10 disables
        // the button and 11 enables it in the skin's main color.
        if (etPhoneNum.getText().toString().length() == 11) {
            tvGetVerCodeBtn.setSelected(true);
            tvGetVerCodeBtn.setEnabled(true);
            tvGetVerCodeBtn.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        } else {
            tvGetVerCodeBtn.setSelected(false);
            tvGetVerCodeBtn.setEnabled(false);
            setTextColor(tvGetVerCodeBtn, R.color.service_cl_666666);
        }
    }

    //检查状态 更新登录按钮的可点击性
    public void checkOkBtnStatu() {
        // Both fields must be full: 11 digits and 6 code characters. Only then does the login
        // button gain 4 dp of elevation.
        if (etPhoneNum.getText().toString().length() >= 11
                && etVerCode.getText().toString().length() >= 6) {
            tvLoginBtn.setEnabled(true);
            // Check that we're on Lollipop or later
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tvLoginBtn.setTranslationZ(AbDisplayUtil.dip2px(4));
            }
        } else {
            tvLoginBtn.setEnabled(false);
            // Check that we're on Lollipop or later
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tvLoginBtn.setTranslationZ(AbDisplayUtil.dip2px(0));
            }
        }
    }

    private void initAgreementText() {
        SpannableStringBuilder builder = new SpannableStringBuilder(
                getResources().getString(R.string.login_agreement_hint_text));
        //用户协议
        JHClickableSpan userAgree = new JHClickableSpan(SkinManagerHelper.getInstance().getSkinMainColor(mContext), (view, span) -> {
            postBuryingPoint("login_protocol", "tap");
            CiwHelper.startActivity(mBaseActivity, BaseHttpUrl.AGREEMENT_USER);
        });

        //隐私条例
        JHClickableSpan privacyClause = new JHClickableSpan(SkinManagerHelper.getInstance().getSkinMainColor(mContext), (view, span) -> {
            postBuryingPoint("login_policy", "tap");
            CiwHelper.startActivity(mBaseActivity, BaseHttpUrl.AGREEMENT_PRIVACY);
        });

        // These offsets index into the agreement resource string, so they must change whenever its
        // wording changes. The user span covers characters 7 to 12, and the privacy span runs from
        // 14 to the end.
        final int agreePos = 7;
        final int privacyPos = 14;
        final int agreeLength = 6;
        builder.setSpan(userAgree, agreePos, agreePos + agreeLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacyClause, privacyPos, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAgreement.setText(builder);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // 去除点击后的背景色
        tvAgreement.setHighlightColor(0);
    }

    private void sendLoginEvent() {
        // Subscribers registered on the default EventBus receive this with command 101 and the
        // given message.
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setMessage("登录成功");
        baseResponse.setCmd(101);
        EventBus.getDefault().post(baseResponse);
    }
}
