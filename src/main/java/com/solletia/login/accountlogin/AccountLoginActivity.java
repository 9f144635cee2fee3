/*
 * Screen for signing in with an account name and password. initViews binds the views, caps input
 * lengths, creates the presenter and wires the listeners; initData then prefills the username from
 * intent extras. The login button stays disabled until both fields pass checkLoginBtnStatu. A tap
 * hands the raw text to AccountLoginPresenter, which calls back through AccountLoginView to show
 * the unregistered dialog, route to phone binding, or finish with a login event and an optional
 * forward route. Other buttons switch to code login or password recovery.
 */
package com.solletia.login.accountlogin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.login.Intents;
import com.solletia.login.R;
import com.solletia.login.back.BackPasswordActivity;
import com.solletia.login.bind.BindPhoneActivity;
import com.solletia.login.phonelogin.PhoneLoginActivity;
import com.solletia.login.span.JHClickableSpan;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机密码登陆页面      该页面废弃了
 */
@Deprecated
public class AccountLoginActivity extends JHBaseActivity implements AccountLoginView {

    private ImageView ivCloseBtn;
    private EditText etUserName;
    private EditText etPassword;
    private TextView tvForgetPwBtn;
    private TextView tvLoginBtn;
    private TextView tvPhoneLoginBtn;
    private TextView tvAgreement;
    private String mIntentPhone;
    private AccountLoginPresenter mPresenter;
    private String mIntentAccount;

    /**
     * Route opened after a successful login, used only when mCombinationPath is empty.
     */
    String mOriginalPath;

    /**
     * Takes precedence over mOriginalPath in onLoginSuccess; any needLogin=1 text is removed
     * before it is opened.
     */
    String mCombinationPath;
    @Override
    public int layoutId() {
        return R.layout.login_activity_account_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        JHRoute.inject(this);
        setTitle("account_login");
        ivCloseBtn = (ImageView) findViewById(R.id.iv_close_btn);
        etUserName = (EditText) findViewById(R.id.et_user_name);
        etPassword = (EditText) findViewById(R.id.et_password);
        tvLoginBtn = (TextView) findViewById(R.id.tv_login_btn);
        tvPhoneLoginBtn = (TextView) findViewById(R.id.tv_phone_login_btn);
        tvForgetPwBtn = (TextView) findViewById(R.id.tv_forget_pw_btn);
        tvAgreement = (TextView) findViewById(R.id.tv_agreement);

        //账号输入框输入字符限制
        etUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        //密码输入框输入字符限制
        etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        // The presenter keeps this activity both as its context and as the AccountLoginView it
        // reports to.
        mPresenter = new AccountLoginPresenter(this);

        initAgreementText();
        addListener();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mIntentPhone = intent.getStringExtra(Intents.INTENT_PHONE_LOGIN);
        mIntentAccount = intent.getStringExtra(Intents.INTENT_ACCOUNT_LOGIN);
        // An account name passed in wins over a phone number; with neither, the field is left as
        // laid out.
        if (!TextUtils.isEmpty(mIntentAccount)) {
            etUserName.setText(mIntentAccount);
        } else if (!TextUtils.isEmpty(mIntentPhone)) {
            etUserName.setText(mIntentPhone);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void addListener() {
        //关闭按钮
        ivCloseBtn.setOnClickListener((v) -> {
            setBuryingPoint(v, "login_close");
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //发送登陆请求
        tvLoginBtn.setOnClickListener((v) -> {
            setBuryingPoint(v, "login_password_confirm");
            // Field text is passed untrimmed; the presenter only checks that each value is
            // non-empty.
            mPresenter.loginQuest(etUserName.getText().toString(), etPassword.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //手机验证码登陆界面
        tvPhoneLoginBtn.setOnClickListener((v) -> {
            setBuryingPoint(v, "login_to_code");
            Intent intent = new Intent();
            intent.setClass(mContext, PhoneLoginActivity.class);
            // The original extras are forwarded first, then the account extra is overwritten with
            // the trimmed username, or with an empty string when it is blank.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            String userName = etUserName.getText().toString().trim();
            if (!TextUtils.isEmpty(userName)) {
                intent.putExtra(Intents.INTENT_ACCOUNT_LOGIN, userName);
            } else if (TextUtils.isEmpty(userName)) {
                intent.putExtra(Intents.INTENT_ACCOUNT_LOGIN, "");
            }

            if (!TextUtils.isEmpty(mIntentPhone)) {
                intent.putExtra(Intents.INTENT_PHONE_LOGIN, mIntentPhone);
            }
            // This screen finishes after starting code login, so the two login screens replace
            // each other instead of stacking.
            startActivity(intent);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //忘记密码界面
        tvForgetPwBtn.setOnClickListener((v) -> {
            setBuryingPoint(v, "login_to_retrieve");
            // Recovery opens on top without finishing this screen, so back returns here.
            startActivity(new Intent(mContext, BackPasswordActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //用户名输入监听
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers re-run the check on every edit, so the button state follows the
                // current input.
                checkLoginBtnStatu();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //密码输入监听
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkLoginBtnStatu();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 判断是否能点击登陆按钮
     */
    private void checkLoginBtnStatu() {
        // Enabled only with a non-empty username and a password of at least 6 characters; with the
        // 20-character cap, valid passwords are 6 to 20 long. For example, 'abc' with '12345'
        // keeps it disabled, and one more password character enables it. On API 21+ the enabled
        // button is lifted by 4dp.
        if (etUserName.getText().toString().length() > 0 && etPassword.getText().toString().length() >= 6) {
            tvLoginBtn.setEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tvLoginBtn.setTranslationZ(AbDisplayUtil.dip2px(4.0F));
            }
        } else {
            tvLoginBtn.setEnabled(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tvLoginBtn.setTranslationZ(AbDisplayUtil.dip2px(0.0F));
            }
        }
    }

    private void initAgreementText() {
        //初始化协议说明文字
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getResources().getString(R.string.login_agreement_hint_text));

        // Span offsets are fixed character positions in the agreement string: characters 7 to 12
        // open the user agreement and 14 to the end open the privacy policy, so any edit to that
        // text resource needs these indexes updated.
        spannableStringBuilder.setSpan(new JHClickableSpan(SkinManagerHelper.getInstance().getSkinMainColor(mContext), (widget, span) -> {
            postBuryingPoint("login_protocol", "tap");
            CiwHelper.startActivity(mBaseActivity, BaseHttpUrl.AGREEMENT_USER);
        }), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new JHClickableSpan(SkinManagerHelper.getInstance().getSkinMainColor(mContext), (widget, span) -> {
            postBuryingPoint("login_policy", "tap");
            CiwHelper.startActivity(mBaseActivity, BaseHttpUrl.AGREEMENT_PRIVACY);
        }), 14, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(spannableStringBuilder);
        // LinkMovementMethod lets the clickable spans receive taps; the transparent highlight
        // hides the pressed background.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 手机号未注册
     */
    @Override
    public void onPhoneUnRegister() {
        //弹出提示对话框
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("该手机号还未注册");
        dialog.setNegativeButtonText(getResources().getString(R.string.service_cancel));
        dialog.setNegativeButtonListener((dialog1, which) -> {
            dialog1.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
        });
        dialog.setPositiveButtonText(getResources().getString(R.string.login_go_to_register));
        dialog.getTvDetermine().setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        dialog.setPositiveButtonListener((dialog1, which) -> {
            dialog1.dismiss();
            // The register action opens code login without extras and closes this screen.
            startActivity(new Intent(mContext, PhoneLoginActivity.class));
            finish();
            SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
        });
        dialog.show();
    }

    /**
     * 登录成功
     */
    @Override
    public void onLoginSuccess() {

        AbToast.show("登录成功");
        sendLoginEvent();
        finish();

        // After finishing, a combination path is opened with needLogin=1 stripped, e.g.
        // 'page?needLogin=1' becomes 'page?'; otherwise the original path is forwarded, and with
        // neither nothing more opens.
        if (!isEmpty(mCombinationPath)) {
            CiwHelper.startActivity(mCombinationPath.replace("needLogin=1", ""));
        } else if (!isEmpty(mOriginalPath)) {
            goForward(mOriginalPath);
        }
    }

    /**
     * 未绑定手机
     */
    @Override
    public void onUnBindPhone(String access_token) {
        // The flag marks binding as part of login, and the token is the one returned by the login
        // response.
        Intent bindPhoneIntent = new Intent(mContext, BindPhoneActivity.class);
        bindPhoneIntent.putExtra(Intents.IS_LOGINING_BIND_PHONE, true);
        bindPhoneIntent.putExtra(Intents.ACCOUNT_TOKEN, access_token);
        startActivity(bindPhoneIntent);
        finish();
    }

    private void sendLoginEvent() {
        BaseResponse response = new BaseResponse();
        // Posts command 101 on the default EventBus so that BaseResponse subscribers can react to
        // the new login.
        response.setCmd(101);
        response.setMessage("登录成功");
        EventBus.getDefault().post(response);
    }
}
