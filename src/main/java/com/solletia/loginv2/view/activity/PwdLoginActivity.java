/*
 * Runs the phone-and-password login screen. Typing into either field re-checks whether the login
 * button is enabled, and the button only sends a request once the agreement checkbox has been
 * ticked. A successful password login goes through onLoginSuccess, which records the user and
 * calls completeLogin(true). completeLogin may first send the user to a pre-marriage info step or
 * a preference step; those LiveData observers then call completeLogin(false) to finish. Navigation
 * after finishing depends on the autowired extras, which ARouter fills in getIntentData before any
 * view setup reads them.
 */
package com.solletia.loginv2.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.PushManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solletia.AsteriskPasswordTransformationMethod;
import com.solletia.application.init.BuglyInit;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.listeners.MyTextWatcher;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.login.R;
import com.solletia.login.base.Event;
import com.solletia.login.databinding.LoginActivityPwdLoginBinding;
import com.solletia.login.span.JHClickableSpan;
import com.solletia.login.vo.LoginType;
import com.solletia.loginv2.vm.LoginViewModel;
import com.solletia.loginv2.vo.ExpoInfoVo;
import com.solletia.push.PushHelper;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.tracker.sensors.SensorsDataTrackerUtils;
import com.norrorio.lib.utils.AInputMethodManagerUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zalvetia.sdk.OneKeyLoginManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@PageName("login_password")
public class PwdLoginActivity extends JHBaseActivity<LoginActivityPwdLoginBinding> {

    /**
     * Created in getIntentData, which must run before initViews, because addObserver subscribes to
     * this model's LiveData.
     */
    private LoginViewModel mViewModel;

    /**
     * When true, completeLogin hands navigation to jumpCityOrHome and ignores both forward paths.
     * It is also passed on to the preference and pre-marriage screens.
     */
    @Autowired(name = "key_is_to_guide_page")
    boolean mIsFromLoading;
    /**
     * Used only when mIsFromLoading is false and mCombinationPath is empty.
     */
    @Autowired(name = "AROUTER_FORWARD_PATH")
    String mForwardPath;
    /**
     * Takes precedence over mForwardPath when both are set.
     */
    @Autowired(name = "AROUTER_COMBINATION_PATH")
    String mCombinationPath;

    /**
     * Set to PHONE_LOGIN on every login tap, so the agree_login observer can tell that a tap was
     * blocked and replay it.
     */
    private LoginType mLoginType;
    /**
     * Login taps are blocked while this is false. It changes only through the checkbox hotspot or
     * an agree_login event.
     */
    private boolean isAgreeUserAgreement;
    /**
     * Read by completeLogin, so onLoginSuccess must set it before calling completeLogin(true).
     */
    private boolean mNewUser;

    @Override
    public void getIntentData(Intent intent) {
        // Injection must come first so the autowired fields hold intent values before anything
        // reads them.
        ARouter.getInstance().inject(this);
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow());
        // Starts in the same disabled look that checkLoginBtnStatus uses when the button is
        // disabled.
        mViewBinder.tvLogin.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 6, R.color.service_cl_80ffffff));
        // Caps the password at 20 characters.
        mViewBinder.etPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // Applies the starting eye state, so the password is masked unless the eye view begins
        // selected.
        if (mViewBinder.tvPwdEye.isSelected()) {
            //设置为可见的密码
            mViewBinder.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //设置为暗文
            mViewBinder.etPwd.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        }
        initAgreementText();
        // Any edit to the phone number re-evaluates the login button.
        mViewBinder.etPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkLoginBtnStatus();
            }
        });
        mViewBinder.etPwd.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkLoginBtnStatus();
                // The eye toggle is shown only while the password has text. INVISIBLE keeps its
                // layout space when hidden.
                if (s.length() > 0) {
                    mViewBinder.tvPwdEye.setVisibility(View.VISIBLE);
                } else {
                    mViewBinder.tvPwdEye.setVisibility(View.INVISIBLE);
                }
            }
        });
        addListener();
        addObserver();
    }

    @Override
    public void initData() {

    }

    public void addListener() {
        mViewBinder.ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                finish();
            }
        });
        // Flips the selected state, then picks the plain or asterisk display to match, just as
        // initViews does.
        mViewBinder.tvPwdEye.setOnClickListener(v -> {
            mViewBinder.tvPwdEye.setSelected(!mViewBinder.tvPwdEye.isSelected());
            if (mViewBinder.tvPwdEye.isSelected()) {
                //设置为可见的密码
                mViewBinder.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //设置为暗文
                mViewBinder.etPwd.setTransformationMethod(new AsteriskPasswordTransformationMethod());
            }
            // Puts the cursor back after the last character once the display mode has changed.
            mViewBinder.etPwd.setSelection(mViewBinder.etPwd.getText().toString().length());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        AbViewUtils.setOnclickLis(mViewBinder.tvLogin, v -> {
            mLoginType = LoginType.PHONE_LOGIN;
            // When the agreement is unticked, the keyboard is hidden and a privacy prompt dialog
            // is shown instead of sending a login request. The tap is still tracked.
            if (!isAgreeUserAgreement) {
                //如果为未同意协议 不允许执行接下来的逻辑
                AInputMethodManagerUtils.hideSoftInputFromWindow(this);
                JHBaseDialogFragment dialogFragment = (JHBaseDialogFragment) ARouter.getInstance().build("/hbh_login/NoSelectPrivacyFragment").navigation();
                dialogFragment.setUseTranslucent(true);
                dialogFragment.smartShow(getSupportFragmentManager());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            setBuryingPoint(v, "login_password_confirm");
            //密码登录
            mViewModel.requestPasswordLogin(getLoginParams(), 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void addObserver() {
        //接收同步协议
        LiveEventBus.get("agree_login", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isAgree) {
                isAgreeUserAgreement = true;
                if (getLifecycle().getCurrentState().equals(Lifecycle.State.RESUMED) && mLoginType == LoginType.PHONE_LOGIN) {
                    mViewBinder.tvLogin.callOnClick();
                }
            }
        });
        //新人偏好选择
        mViewModel.getPreferenceSwitchData().observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> event) {
                if (event.hasError()) {
                    completeLogin(false);
                } else {
                    if (event.getData() != null) {
                        if (event.getData()) {
                            ARouter.getInstance().build("/hbh_login/LoginPreferenceActivity")
                                    .withBoolean("key_is_to_guide_page", mIsFromLoading)
                                    .withBoolean("key_is_new_user", mNewUser)
                                    .navigation();
                        } else {
                            completeLogin(false);
                        }
                    } else {
                        completeLogin(false);
                    }
                }
            }
        });
        //是否展示婚前资料携带信息
        mViewModel.getSwitchData().observe(this, new Observer<Event<ExpoInfoVo>>() {
            @Override
            public void onChanged(Event<ExpoInfoVo> event) {
                if (event.hasError()) {//出现异常错误
                    completeLogin(false);
                } else {
                    if (event.getData() != null) {
                        if (event.getData().getFollowType() != 0) {
                            //跳转到婚前资料携带界面
                            ARouter.getInstance().build("/hbh_login/PreMarriageInfoActivity")
                                    .withBoolean("key_is_to_guide_page", mIsFromLoading)
                                    .withBoolean("key_is_new_user", mNewUser)
                                    .withParcelable("key_pre_marriage_data", event.getData())
                                    .navigation();
                        } else {
                            completeLogin(false);
                        }
                    } else {
                        completeLogin(false);
                    }
                }
            }
        });
        //密码登陆
        mViewModel.getPasswordLoginData().observe(this, new Observer<Event<UserInfoVo>>() {
            @Override
            public void onChanged(Event<UserInfoVo> event) {
                if (event.hasError()) {
                    return;
                }
                UserInfoVo data = event.getData();
                if (data != null) {
                    onLoginSuccess(data, LoginType.PASSWORD_LOGIN);
                }
            }
        });
    }

    /**
     * Builds the request body from the two fields, checking the phone first. For example, an empty
     * phone shows only the phone toast and returns null without checking the password.
     */
    private HashMap<String, Object> getLoginParams() {
        if (TextUtils.isEmpty(mViewBinder.etPhone.getText().toString())) {
            showToast("手机号不能为空");
            return null;
        }
        if (TextUtils.isEmpty(mViewBinder.etPwd.getText().toString())) {
            showToast("密码不能为空");
            return null;
        }
        // Sized for exactly the two entries below.
        HashMap<String, Object> params = new HashMap<String, Object>(2);
        params.put("username", mViewBinder.etPhone.getText().toString());
        params.put("password", mViewBinder.etPwd.getText().toString());
        return params;
    }

    /**
     * Enables the button only when the phone has at least 11 characters and the password at least
     * 6. For example, an 11-digit phone with a 5-character password stays disabled; adding one
     * more character enables it and switches to the gradient background.
     */
    public void checkLoginBtnStatus() {
        boolean canEnable = mViewBinder.etPhone.getText().toString().length() >= 11
                && mViewBinder.etPwd.getText().toString().length() >= 6;
        mViewBinder.tvLogin.setEnabled(canEnable);
        if (mViewBinder.tvLogin.isEnabled()) {
            mViewBinder.tvLogin.setTextColor(getCompatColor(mContext, R.color.white));
            mViewBinder.tvLogin.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 6, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.service_cl_FF557F, R.color.service_cl_FF3A5B}));
        } else {
            mViewBinder.tvLogin.setTextColor(getCompatColor(mContext, R.color.service_cl_64696A));
            mViewBinder.tvLogin.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 6, R.color.service_cl_80ffffff));
        }
    }

    /**
     * Posts a success analytics event labelled by login type. Then, only when the user is
     * non-null, it stores the new-user flag, binds push aliases and tracking IDs to the uid, and
     * calls completeLogin(true). A null user stops after the analytics event.
     */
    public void onLoginSuccess(UserInfoVo userInfoVo, LoginType type) {
        Map<String, String> params = new HashMap<>();
        switch (type) {
            case ONE_KEY_LOGIN: {
                params.put("blockName", "一键登录");
                params.put("itemName", "一键登录成功");
                postBuryingPoint(this, "parm_h211202a", "logic", params);
            }
            break;
            case WX_LOGIN: {
                params.put("blockName", "其他登录");
                params.put("itemName", "微信登录成功");
                postBuryingPoint(this, "parm_h211202a", "logic", params);
            }
            break;
            case PHONE_LOGIN: {
                params.put("blockName", "其他登录");
                params.put("itemName", "手机号登录成功");
                postBuryingPoint(this, "parm_h211202a", "logic", params);
            }
            break;
            case PASSWORD_LOGIN: {
                params.put("blockName", "其他登录");
                params.put("itemName", "密码登录成功");
                postBuryingPoint(this, "parm_h211202a", "logic", params);
            }
            break;
        }

        if (userInfoVo != null) {
            // Must be stored before completeLogin(true), which reads it to decide on the
            // preference step.
            mNewUser = userInfoVo.isNewUser();
            if (mNewUser) {
                AnalysisUtils.getInstance().postBuryingPoint("goat_regist_new", "logic");
            }

            // The numeric uid is turned into a string by concatenating it with an empty string.
            PushManager.getInstance().bindAlias(mContext, userInfoVo.getUid() + "");
            PushHelper.getInstance().bindAlias(mContext, userInfoVo.getUid() + "");
            BaseApplication.initUserInfo(userInfoVo);
            SensorsDataTrackerUtils.getInstance().login(String.valueOf(userInfoVo.getUid()));
            BuglyInit.setUserId(getApplicationContext(), String.valueOf(userInfoVo.getUid()));
            PushHelper.getInstance().channelUp(true);
            completeLogin(true);
        }
    }

    /**
     * Posts a response object with cmd 101 on the default EventBus, for any subscriber waiting on
     * a login.
     */
    private void sendLoginEvent() {
        BaseResponse<String> baseResponse = new BaseResponse<>();
        baseResponse.setMessage("登录成功");
        baseResponse.setCmd(101);
        EventBus.getDefault().post(baseResponse);
    }

    /**
     * With true, the login may be diverted into a follow-up step: pre-marriage info when
     * BaseApplication.mIsLoadNewPreWedding is set, otherwise the preference check for a new user.
     * Each diverted branch returns early, and its observer later calls back with false. With
     * false, or with true when neither applies, the login is finished. For example, an existing
     * user with the flag off finishes at once.
     */
    public void completeLogin(boolean isSuccess) {
        if (isSuccess) {
            if (BaseApplication.mIsLoadNewPreWedding) {
                mViewModel.getExpoInfo(0);
                return;
            } else if (mNewUser) {
                mViewModel.requestPreferenceSwitch(0);
                return;
            }
        }
        OneKeyLoginManager.getInstance().finishAuthActivity();
        sendLoginEvent();
        // Only one destination is chosen, checked in this order: the loading flow, then the
        // combination path, then the forward path. If none applies, there is no navigation here.
        if (mIsFromLoading) {
            mViewModel.jumpCityOrHome(mNewUser);
        } else if (!isEmpty(mCombinationPath)) {
            CiwHelper.startActivity(mCombinationPath);
        } else if (!isEmpty(mForwardPath)) {
            goForward(mForwardPath);
        }
        // Runs on every finishing path, after any navigation has started.
        mViewModel.finishLogin();
    }

    /**
     * Builds the agreement line, with two clickable ranges that each log a tap and open a web
     * page.
     */
    private void initAgreementText() {
        SpannableStringBuilder result = new SpannableStringBuilder(getResources().getString(R.string.login_agreement_hint_text));
        JHClickableSpan userAgreement = new JHClickableSpan(ContextCompat.getColor(this, R.color.service_cl_b3ffffff), true, (widget, span) -> {
            postBuryingPoint("login_protocol", "tap");
            WebViewConfig.builder().setWebTitle("用户使用协议").setWebUrl(BaseHttpUrl.AGREEMENT_USER).start();
        });
        JHClickableSpan privacyPolicy = new JHClickableSpan(ContextCompat.getColor(this, R.color.service_cl_b3ffffff), true, (widget, span) -> {
            postBuryingPoint("login_policy", "tap");
            WebViewConfig.builder().setWebTitle("隐私政策").setWebUrl(BaseHttpUrl.AGREEMENT_PRIVACY).start();
        });
        // The ranges are fixed character offsets into the string resource: characters 8 to 11 link
        // the user agreement, and characters from 15 to the second-last link the privacy policy.
        // Rewording the resource text moves these links.
        result.setSpan(userAgreement, 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The end is length() - 1, so the final character of the text stays outside the link.
        result.setSpan(privacyPolicy, 15, result.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinder.tvAgreement.setText(result);
        // Without LinkMovementMethod the spans would not receive clicks.
        mViewBinder.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the highlight the link method would otherwise draw on a tapped range.
        mViewBinder.tvAgreement.setHighlightColor(Color.TRANSPARENT);

        //设置选择框 点击事件
        mViewBinder.vClickHotspot.setOnClickListener(view -> {
            mViewBinder.rbAgreementCheckBox.setSelected(!mViewBinder.rbAgreementCheckBox.isSelected());
            isAgreeUserAgreement = mViewBinder.rbAgreementCheckBox.isSelected();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Returns whatever the base class gives.
     */
    @Override
    public String getPageName() {
        return super.getPageName();
    }
}
