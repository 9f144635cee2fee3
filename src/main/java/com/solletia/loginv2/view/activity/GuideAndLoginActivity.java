/*
 * Runs the login screen: on start it decides whether to show the privacy dialog, skip login
 * entirely, open the one-key authorization page or slide in the phone-and-code form. The form
 * validates the phone and code, requests a code with a 60-second resend countdown, and sends code,
 * one-key or social logins to the presenter and view models. Every successful login goes through
 * onLoginSuccess and then completeLogin. completeLogin may first make a view-model request, and
 * the observers registered in addObserve then call it again with false to finish routing.
 * mLoginType and isAgreeUserAgreement are shared between click handlers and the agree events, so a
 * click blocked for missing consent can be replayed once the user agrees.
 */
package com.solletia.loginv2.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.igexin.sdk.PushManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solletia.application.init.BuglyInit;
import com.solletia.application.init.SensorsInit;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.listeners.MyTextWatcher;
import com.solletia.component.rxpermission.PermissionTipsDialog;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.application.AppExtPlugin;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.constant.AppConstants;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.componentservice.utils.NavigationBarUtils;
import com.solletia.jdad.JdAdSdkInit;
import com.solletia.login.R;
import com.solletia.login.databinding.LoginActivityGuideAndLoginBinding;
import com.solletia.login.span.JHClickableSpan;
import com.solletia.login.vo.LoginType;
import com.solletia.login.vo.Manufacturer;
import com.solletia.loginv2.contract.GuideAndLoginContract;
import com.solletia.loginv2.dialog.PrivacyProtocolDialog;
import com.solletia.loginv2.presenter.GuideAndLoginPresenter;
import com.solletia.loginv2.presenter.IdfaPresenter;
import com.solletia.loginv2.presenter.RegisterFailPresenter;
import com.solletia.loginv2.vm.LoginViewModel;
import com.solletia.loginv2.vm.QuickLoginViewModel;
import com.solletia.oaid.OAID;
import com.solletia.push.PushHelper;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.tracker.sensors.SensorsDataTrackerUtils;
import com.norrorio.lib.utils.AInputMethodManagerUtils;
import com.norrorio.socialization.login.LoginUtil;
import com.norrorio.socialization.login.callback.LoginListener;
import com.norrorio.socialization.login.model.LoginResult;
import com.permissionx.guolindev.PermissionX;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zalvetia.sdk.OneKeyLoginManager;
import com.zalvetia.sdk.view.OneKeyLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: 登录页面
 */
@PageName("login")
public class GuideAndLoginActivity extends JHBaseActivity<LoginActivityGuideAndLoginBinding> implements GuideAndLoginContract.View, GuideAndLoginContract.View.Register {

    /**
     * Filled by ARouter in getIntentData. When true the screen was opened from the launch flow:
     * lower activities are finished, close buttons are hidden, back moves the task to the
     * background, and completeLogin routes through jumpCityOrHome.
     */
    @Autowired(name = "key_is_to_guide_page")
    boolean mIsFromLoading = false;

    private RegisterFailPresenter mRegisterFailPresenter;
    private GuideAndLoginContract.Presenter mPresenter;
    /**
     * Set from the returned user in onLoginSuccess before completeLogin runs, because
     * completeLogin and the preference screens read it.
     */
    private boolean mNewUser;
    /**
     * Toggled by the agreement hotspot and forced to true by the agree events. It gates the code
     * login button and social login started from this page, while the one-key page uses its own
     * checkbox instead.
     */
    private boolean isAgreeUserAgreement;
    /**
     * Records which button was pressed last, so the agree events in addObserve can replay that
     * same click after consent is given.
     */
    private LoginType mLoginType;
    /**
     * Created on the first successful code send and reused for later sends; cancelled in
     * onDestroy.
     */
    private CountDownTimer timer;
    /**
     * True while the countdown ticks. The phone text watcher skips checkGetCodeStatus during that
     * time so typing cannot re-enable the send button early.
     */
    private boolean isTimeDowning = false;
    private LoginViewModel mViewModel;
    private QuickLoginViewModel mQuickLoginViewModel;
    /**
     * Sent as completSwitch in each request map built here; the shown code assigns it only here.
     */
    private boolean mAdditional = false;

    /**
     * Forwarded to sub-screens, and used by completeLogin only when mCombinationPath is empty.
     */
    @Autowired(name = "AROUTER_FORWARD_PATH")
    String mForwardPath;
    /**
     * Takes precedence over mForwardPath in completeLogin when it is not empty.
     */
    @Autowired(name = "AROUTER_COMBINATION_PATH")
    String mCombinationPath;

    @Override
    public void initData() {

    }

    @Override
    public void getIntentData(Intent intent) {
        // Injection must happen first so the @Autowired fields hold their extras before initViews
        // reads them.
        ARouter.getInstance().inject(this);
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        mQuickLoginViewModel = new ViewModelProvider(this).get(QuickLoginViewModel.class);
        // The one-key view model drives the shared request dialog. It is made non-cancelable
        // before showing so back cannot dismiss it while a one-key request runs.
        mQuickLoginViewModel.isShowLoading().observe(this, aBoolean -> {
            if (aBoolean) {
                getRequestDialog().getDialog().setCancelable(false);
                showRequestDialog();
            } else {
                dismissRequestDialog();
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), true);
        setTitle("login");
        mPresenter = new GuideAndLoginPresenter(this, this);
        mRegisterFailPresenter = new RegisterFailPresenter(this);
        //从启动页进入时关闭底部所有页面
        if (mIsFromLoading) {
            ActivityManager.create().finishAllBottomActivities();
        }
        // The login button starts disabled on a translucent background; checkLoginBtnStatus
        // switches it once both fields reach full length.
        mViewBinder.tvLogin.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 6, R.color.service_cl_99ffffff));
        // The close button is hidden whenever leaving without logging in is not allowed: from the
        // launch flow or under forced login.
        mViewBinder.ivCloseBtn.setVisibility(mIsFromLoading || BaseApplication.isForceLogin ? View.GONE : View.VISIBLE);
        mViewBinder.tvLogin.setEnabled(false);
        // Text, listeners and observers are set up before any login view is shown, because the
        // one-key page reports its state back through the observers added in addObserve.
        initAgreementText();
        initLoginView();
        addListener();
        addObserve();
        // From the launch flow, a user who has not yet accepted the privacy terms sees the
        // protocol dialog first. Otherwise the device ID report goes out and checkShouldForceLogin
        // decides between showing login and going straight on.
        if (mIsFromLoading) {
            if (BaseApplication.AGREEMENT_REFUSE) {
                privacyProtocol();
            } else {
                postIdfa();
                checkShouldForceLogin();
            }
        } else {
            showLoginView();
        }
    }

    /**
     * Shows the privacy dialog when launched with the agreement refused; the rest of launch
     * continues only from its agree callback.
     */
    private void privacyProtocol() {
        final PrivacyProtocolDialog dialog = new PrivacyProtocolDialog(this);
        dialog.setOnClickListener(new PrivacyProtocolDialog.OnClickListener() {
            @Override
            public void agree() {
                // On agreement, the refusal is cleared and the work that waited for consent runs
                // in order: device ID, analytics init, the app init manager, then the same report
                // and routing as the already-agreed path.
                AbSharedPreferencesUtil.putBoolean("cold_start", false);
                BaseApplication.AGREEMENT_REFUSE = false;
                AppExtPlugin.initDeviceId();
                new SensorsInit().initSensors(GuideAndLoginActivity.this);
                BaseApplication.mSensorIsInit = true;
                BaseApplication.getInstance().startAppInitManager();
                postIdfa();
                checkShouldForceLogin();
            }

            @Override
            public void disagree() {
                // Declining closes every activity, so the app cannot be used without consent.
                ActivityManager.create().finishAllActivity();
            }
        });
        dialog.show();
    }

    /**
     * Builds the custom view laid over the third-party one-key authorization page. Its switch
     * button closes that page and slides in the local code form. The password button opens
     * password login with the same routing extras. The social button calls clickWxLogin with
     * isOneKeyLogin true, so the consent check reads the page's own checkbox.
     */
    private View getOneKeyCusView(){
        ConstraintLayout rootView = (ConstraintLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.login_activity_one_key_login, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        View tv_switch_code_login = rootView.findViewById(R.id.tv_switch_code_login);
        View iv_pwd_switch = rootView.findViewById(R.id.iv_pwd_switch);
        ImageView iv_weixin = rootView.findViewById(R.id.iv_weixin);
        ImageView ivCloseBtn = rootView.findViewById(R.id.iv_close_btn);
        // Same visibility rule as this activity's close button, so both screens agree on whether
        // leaving is allowed.
        ivCloseBtn.setVisibility(mIsFromLoading || BaseApplication.isForceLogin ? View.GONE : View.VISIBLE);
        tv_switch_code_login.setOnClickListener(v -> {
            Map<String, String> param = new HashMap<>();
            param.put("blockName", "其他登录");
            param.put("itemName", "手机号登录点击");
            postBuryingPoint(this, "parm_h211202a", "tap", param);
            mQuickLoginViewModel.finishAuthPage();
            showCodeLoginView();
        });

        iv_pwd_switch.setOnClickListener(v -> {
            Map<String, String> param = new HashMap<>();
            param.put("blockName", "其他登录");
            param.put("itemName", "密码登录点击");
            setBuryingPoint(v, "parm_h211202a", "tap", param);

            ARouter.getInstance().build("/hbh_login/PwdLoginActivity")
                    .withBoolean("key_is_to_guide_page", mIsFromLoading)
                    .withString("AROUTER_COMBINATION_PATH", mCombinationPath)
                    .withString("AROUTER_FORWARD_PATH", mForwardPath)
                    .navigation();
        });

        iv_weixin.setOnClickListener(v -> {
            clickWxLogin(v.getContext(), true);
        });

        rootView.setLayoutParams(params);
        // Closes the authorization page, then posts finish 200 ms later instead of finishing at
        // once.
        ivCloseBtn.setOnClickListener(v -> {
            OneKeyLoginManager.getInstance().finishAuthActivity();
            v.postDelayed(() -> finish(), 200);
        });
        return rootView;
    }

    private Boolean navigationBarIsShow(){
       return  NavigationBarUtils.isShowNavBar(this);
    }

    /**
     * Fallback report when no usable OAID exists, chosen by Build.VERSION.RELEASE parsed as a
     * float. A release that parses to 5.1 posts TRUE without asking. 8.0 asks for READ_PHONE_STATE
     * and posts whether it was granted. 10 or higher posts FALSE.
     */
    private void oaidIsNullPost(IdfaPresenter idfaPresenter) {
        float osVersion = AbStringUtils.toFloat(Build.VERSION.RELEASE);
        if (osVersion < 6) {
            idfaPresenter.postIDFA(this, null, Boolean.TRUE);
        } else if (osVersion >= 6 && osVersion < 9) {
            // Posted to the UI thread because it shows a dialog and starts a permission request,
            // and it is reached from the OAID callback.
            runOnUiThread(() -> {
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add("android.permission.READ_PHONE_STATE");
                PermissionTipsDialog permissionTipsDialog = new PermissionTipsDialog(this, permissions);
                permissionTipsDialog.smartShowNow();
                PermissionX.init(this)
                        .permissions("android.permission.READ_PHONE_STATE")
                        .onForwardToSettings((scope, deniedList) -> {
                            // If the user is sent to settings the report goes out with FALSE; the
                            // request callback below posts with the final grant result.
                            idfaPresenter.postIDFA(this, null, Boolean.FALSE);
                        })
                        .request((allGranted, grantedList, deniedList) -> {
                            // The tip dialog is dismissed before reporting so it does not stay
                            // over the screen once the permission prompt ends.
                            if (permissionTipsDialog != null) {
                                permissionTipsDialog.smartDismiss();
                            }
                            idfaPresenter.postIDFA(this, null, allGranted);
                        });
            });
        } else {
            idfaPresenter.postIDFA(this, null, Boolean.FALSE);
        }
    }

    /**
     * Does nothing when the stored "idfa" flag is false; an unset flag counts as true. With a
     * supported, unlimited, non-empty OAID it caches and reports that value and starts the ad SDK
     * with it. Otherwise it falls back to oaidIsNullPost and starts the ad SDK with the device ID.
     */
    private void postIdfa() {
        if (!AbSharedPreferencesUtil.getBoolean("idfa", true)) {
            return;
        }
        IdfaPresenter idfaPresenter = new IdfaPresenter();
        OAID.Companion.create(getApplicationContext()).getOaidOnTread((oaidResult) -> {
            if (oaidResult != null && oaidResult.isSupported() && !oaidResult.isLimited() && !AbStringUtils.isNullOrEmpty(oaidResult.getOaid())) {
                AbSharedPreferencesUtil.putString("oaid", oaidResult.getOaid());
                idfaPresenter.postIDFA(this, oaidResult.getOaid(), Boolean.FALSE);
                new JdAdSdkInit(getApplication()).initJdSdk(oaidResult.getOaid());
            } else {
                oaidIsNullPost(idfaPresenter);
                new JdAdSdkInit(getApplication()).initJdSdk(BaseApplication.deviceId);
            }
            // The callback type requires a return value; null is returned because nothing uses it.
            return null;
        });
    }

    private void addListener() {
        // Closing reports the not-logged-in state before finishing, the same as back in
        // onBackPressed.
        mViewBinder.ivCloseBtn.setOnClickListener(view -> {
            postNotLogin();
            setBuryingPoint(view, "login_close");
            finish();
        });
    }

    /**
     * Under forced login the user must see the login view; otherwise jumpCityOrHome(false) moves
     * on without logging in.
     */
    private void checkShouldForceLogin() {
        if (BaseApplication.isForceLogin) {
            showLoginView();
        } else {
            mViewModel.jumpCityOrHome(false);
        }
    }

    private void showLoginView() {
        // The stored flag defaults to true, so the one-key page is preferred unless it has been
        // turned off.
        boolean quickLoginFlag = AbSharedPreferencesUtil.getBoolean("quick_login_flag", true);
        if (quickLoginFlag) {
            showKeyLoginView();
        } else {
            showCodeLoginView();
        }
    }

    /**
     * Reveals the local form, sliding the code panel up from 410 dp below its place over 500 ms.
     */
    private void showCodeLoginView() {
        mViewBinder.llThirdLogin.setVisibility(View.VISIBLE);
        mViewBinder.clAgreement.setVisibility(View.VISIBLE);
        mViewBinder.clLoginByCode.setVisibility(View.VISIBLE);
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, AbDisplayUtil.dip2px(410f), 0f);
        translateAnimation.setDuration(500);
        mViewBinder.clLoginByCode.setAnimation(translateAnimation);
        translateAnimation.start();
    }

    /**
     * The navigation-bar visibility and height are passed along so the authorization page can lay
     * out the custom view around the bar.
     */
    private void showKeyLoginView() {
        mQuickLoginViewModel.startAuthorityPage(this,
                getOneKeyCusView(), navigationBarIsShow(),AbDisplayUtil.getNavigationBarRealHeight(this));
    }

    /**
     * Finishes in two passes. With true (from onLoginSuccess), the pre-wedding flag leads to an
     * expo-info request, and otherwise a new user leads to a preference-switch request; both
     * return early, and the observers call back with false. With false, or with true for a
     * returning user when the flag is off, it closes the auth page, posts the login event, routes,
     * and calls finishLogin.
     */
    public void completeLogin(boolean isNetSuccess) {
        if (isNetSuccess) {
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
        // Routing order: the launch flow goes to city or home, otherwise a non-empty combination
        // path wins over a non-empty forward path; if both are empty no route is started.
        if (mIsFromLoading) {
            mViewModel.jumpCityOrHome(mNewUser);
        } else if (!isEmpty(mCombinationPath)) {
            CiwHelper.startActivity(mCombinationPath);
        } else if (!isEmpty(mForwardPath)) {
            goForward(mForwardPath);
        }
        mViewModel.finishLogin();
    }

    /**
     * A new user goes to city selection with KEY_TYPE 1, a user without a current city goes to
     * plain city selection, and everyone else goes to the main path.
     */
    private void jumpSelectCityOrHome(boolean isNew) {
        if (isNew) {
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getSelectCityPath())
                    .withInt("KEY_TYPE", 1)
                    .navigation();
        } else if (UserInfoPreference.getInstance().getCurrentCityId() == null) {
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getSelectCityPath()).navigation();
        } else {
            JHRoute.start(AppManager.getInstance().getJumpConfig().getMainPath());
        }
    }

    /**
     * Offers cancel or register. The positive button finishes this screen; both buttons dismiss
     * and then report the dialog click to analytics.
     */
    @Override
    public void onPhoneUnRegister() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setContent("该手机号还未注册");
        commonDialog.setNegativeButtonText(getResources().getString(R.string.service_cancel));
        commonDialog.setNegativeButtonListener((dialog, which) -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        commonDialog.setPositiveButtonText(getResources().getString(R.string.login_go_to_register));
        commonDialog.getTvDetermine().setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        commonDialog.setPositiveButtonListener((dialog, which) -> {
            dialog.dismiss();
            finish();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        commonDialog.show();
    }

    /**
     * Starts the 60-second countdown with 1-second ticks. With 45000 ms left, the label shows 45
     * and the button stays disabled. The timer is built once and restarted on later sends.
     */
    @Override
    public void onSendCodeSuccess() {
        if (timer == null) {
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    isTimeDowning = true;
                    mViewBinder.tvGetCode.setText("重新发送(" + millisUntilFinished / 1000 + ")");
                    mViewBinder.tvGetCode.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    // Clears the countdown flag first so checkGetCodeStatus can re-enable sending
                    // from the phone's current length; then the label is restored.
                    isTimeDowning = false;
                    checkGetCodeStatus();
                    mViewBinder.tvGetCode.setText("获取验证码");
                }
            };
        }
        timer.start();
        showToast("验证码已发送");
    }

    /**
     * A social account with no bound phone opens the binding screen with the open and union ids,
     * the launch flag and the forward path.
     */
    @Override
    public void onNotBindPhone(String weixinOpenId, String weixinUnionId) {
        ARouter.getInstance().build("/hbh_login/bindPhoneToWeixinActivity")
                .withBoolean("key_is_to_guide_page", mIsFromLoading)
                .withString("key_login_weixin_openid", weixinOpenId)
                .withString("key_login_weixin_unionid", weixinUnionId)
                .withString("AROUTER_FORWARD_PATH", mForwardPath)
                .withBoolean("KEY_IS_BIND_WX", true)
                .navigation();
    }

    @Override
    public void toShowToast(String msg) {
        showToast(msg);
    }

    private void initLoginView() {
        // Caps the phone at 11 characters and the code at 6, the lengths checked by
        // checkGetCodeStatus and checkLoginBtnStatus.
        mViewBinder.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        mViewBinder.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        addLoginViewListener();
    }

    private void addObserve() {
        // Consent given on the one-key flow replays the last pressed login button whatever the
        // lifecycle state.
        LiveEventBus.get("one_key_login_agree_login", Boolean.class).observe(this, aBoolean -> {
            isAgreeUserAgreement = true;
            if (mLoginType == LoginType.PHONE_LOGIN) {
                mViewBinder.tvLogin.callOnClick();
            } else if (mLoginType == LoginType.WX_LOGIN) {
                mViewBinder.ivWeixin.callOnClick();
            }
        });
        // Same replay for this page's consent, but only while RESUMED, so no login starts while
        // another screen covers this one.
        LiveEventBus.get("agree_login", Boolean.class).observe(this, aBoolean -> {
            isAgreeUserAgreement = true;
            if (getLifecycle().getCurrentState().equals(Lifecycle.State.RESUMED)) {
                if (mLoginType == LoginType.PHONE_LOGIN) {
                    mViewBinder.tvLogin.callOnClick();
                } else if (mLoginType == LoginType.WX_LOGIN) {
                    mViewBinder.ivWeixin.callOnClick();
                }
            }
        });
        // A true preference switch opens the preference screen with the launch and new-user flags.
        // An error, false or null result finishes through completeLogin(false).
        mViewModel.getPreferenceSwitchData().observe(this, event -> {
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
        });
        // A non-null, non-zero followType opens the pre-marriage info screen carrying the data. An
        // error, null data or followType 0 finishes through completeLogin(false).
        mViewModel.getSwitchData().observe(this, event -> {
            if (event.hasError()) {
                completeLogin(false);
            } else {
                if (event.getData() != null) {
                    if (event.getData().getFollowType() != null && event.getData().getFollowType() != 0) {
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
        });
        // Hides the local form while the authorization page shows, and slides the code form in
        // when that page goes away.
        mQuickLoginViewModel.getLoginAuthIsShow().observe(this, aBoolean -> {
            if (aBoolean) {
                mViewBinder.llThirdLogin.setVisibility(View.GONE);
                mViewBinder.clAgreement.setVisibility(View.GONE);
                mViewBinder.clLoginByCode.setVisibility(View.GONE);
            } else {
                showCodeLoginView();
            }
        });

        // A non-empty one-key token starts the one-key login at once with getOneKeyLoginParams.
        mQuickLoginViewModel.getOneKeyToken().observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                mQuickLoginViewModel.postOneKeyLogin(getOneKeyLoginParams(), true);
            }
        });

        mQuickLoginViewModel.getOneKeyLoginResult().observe(this, objectBaseVo -> {
            // Only code 0 counts as success; any other result is not handled here.
            if (objectBaseVo.getCode() == 0) {
                UserInfoVo data = objectBaseVo.getData();
                onLoginSuccess(data, LoginType.ONE_KEY_LOGIN);
            }
        });

        mQuickLoginViewModel.isCanOneKeyLogin().observe(this, aBoolean -> {
            boolean quickLoginFlag = AbSharedPreferencesUtil.getBoolean("quick_login_flag", true);
            // The switch-to-one-key button needs both the stored flag and the view model's report
            // that one-key login is possible.
            if (quickLoginFlag && aBoolean) {
                mViewBinder.tvSwitchOneKeyLogin.setVisibility(View.VISIBLE);
            } else {
                mViewBinder.tvSwitchOneKeyLogin.setVisibility(View.GONE);
            }
        });

        mQuickLoginViewModel.getOneKeyBtnClicked().observe(this, isCliced -> {
            if (isCliced) {
                Map<String, String> param = new HashMap<>();
                param.put("blockName", "一键登录");
                param.put("itemName", "一键登录点击");
                postBuryingPoint(this, "parm_h211202a", "logic", param);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissed on stop so the request dialog is not left showing when the user returns.
        dismissRequestDialog();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from touching the binding after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void addLoginViewListener() {

        mViewBinder.etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            // On losing focus with a valid number, the number is reported through postRegisterFail
            // with arguments 0 and 3. Gaining focus clears the error state; losing it removes the
            // field's drawables.
            if (!hasFocus && AbStringUtils.isPhoneNumberValid(mViewBinder.etPhone.getText().toString())) {
                mRegisterFailPresenter.postRegisterFail(mViewBinder.etPhone.getText().toString(), 0, 3);
            }
            if (hasFocus) {
                mViewBinder.etPhone.setError(false);
            } else {
                mViewBinder.etPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        });

        mViewBinder.etPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // During the countdown only the login button is re-checked, so the send button
                // stays disabled until onFinish.
                if (!isTimeDowning) {
                    checkGetCodeStatus();
                }
                checkLoginBtnStatus();
            }

        });
        // The code field affects only the login button, checked after each edit.
        mViewBinder.etCode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkLoginBtnStatus();
            }
        });

        // Debounced so a double tap opens password login once; it passes the same extras as the
        // one-key page's password button.
        mViewBinder.ivPwdSwitch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                Map<String, String> param = new HashMap<>();
                param.put("blockName", "其他登录");
                param.put("itemName", "密码登录点击");
                setBuryingPoint(view, "parm_h211202a", "tap", param);
                ARouter.getInstance().build("/hbh_login/PwdLoginActivity")
                        .withBoolean("key_is_to_guide_page", mIsFromLoading)
                        .withString("AROUTER_COMBINATION_PATH", mCombinationPath)
                        .withString("AROUTER_FORWARD_PATH", mForwardPath)
                        .navigation();

            }
        });

        AbViewUtils.setOnclickLis(mViewBinder.ivWeixin, view -> {
            clickWxLogin(view.getContext(), false);
        });


        mViewBinder.tvGetCode.setOnClickListener(view -> {
            setBuryingPoint(view, "login_get_code");
            // The presenter gets the trimmed phone, while the register-fail report below uses the
            // raw text with arguments 1 and 3.
            mPresenter.getPhoneCode(mViewBinder.etPhone.getText().toString().trim());
            mRegisterFailPresenter.postRegisterFail(mViewBinder.etPhone.getText().toString(), 1, 3);
        });

        // mLoginType is set before the consent check so an agree event can replay this click. With
        // consent, getCodeLoginParams validates the fields and may toast and return null. Without
        // it, the keyboard is hidden and the no-consent fragment is shown.
        AbViewUtils.setOnclickLis(mViewBinder.tvLogin, view -> {
            mLoginType = LoginType.PHONE_LOGIN;
            if (isAgreeUserAgreement) {
                setBuryingPoint(view, "login_code_confirm");
                mPresenter.codeLoginQuest(getCodeLoginParams(), true);
            } else {
                AInputMethodManagerUtils.hideSoftInputFromWindow(this);
                JHBaseDialogFragment noSelectPrivacyFragment = (JHBaseDialogFragment) ARouter.getInstance().build("/hbh_login/NoSelectPrivacyFragment").navigation();
                noSelectPrivacyFragment.setUseTranslucent(true);
                noSelectPrivacyFragment.smartShow(getSupportFragmentManager());
            }
        });

        // Reopens the authorization page with a fresh custom view built by getOneKeyCusView.
        AbViewUtils.setOnclickLis(mViewBinder.tvSwitchOneKeyLogin, v -> {
            Map<String, String> param = new HashMap<>();
            param.put("blockName", "手机号一键登录");
            param.put("itemName", "手机号一键登录点击");
            setBuryingPoint(v, "parm_h211202a", "tap", param);
            mQuickLoginViewModel.startAuthorityPage(this,
                    getOneKeyCusView(),navigationBarIsShow(),AbDisplayUtil.getNavigationBarRealHeight(this));
        });
    }

    /**
     * mLoginType is set before any check so a later agree event replays social login. Without the
     * client installed, only a toast is shown.
     */
    private void clickWxLogin(Context context, boolean isOneKeyLogin) {
        mLoginType = LoginType.WX_LOGIN;
        if (!isWeixinAvilible(mContext)) {
            showToast("请安装微信客户端");
            return;
        }
        // 一键登录页以其隐私勾选框为准，否则以本页协议勾选为准
        if ((isAgreeUserAgreement && !isOneKeyLogin) || (isOneKeyLogin && OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked())) {
            // Consent passed: the click is logged and LoginUtil.login runs with type 3. The
            // request dialog is shown on start and closed on response.
            Map<String, String> map = new HashMap<>();
            map.put("blockName", "其他登录");
            map.put("itemName", "微信登录点击");
            postBuryingPoint(this, "parm_h211202a", "tap", map);
            LoginUtil.login(mContext, 3, new LoginListener() {
                @Override
                public void onStart() {
                    super.onStart();
                    showRequestDialog();
                }

                @Override
                public void onLoginResponse(LoginResult object) {
                    dismissRequestDialog();
                    if (object.getObject() != null) {
                        // The response object's text is parsed as JSON and its "code" field is
                        // sent to the presenter. A null object only closes the dialog.
                        String code = new JsonParser().parse(object.getObject().toString()).getAsJsonObject().get("code").getAsString();
                        mPresenter.postWxLogin(code, true);
                    }
                }
            }, false, false);
        } else {
            if (isOneKeyLogin) {
                // On the one-key page, a null OneKeyLoginActivity.a_4 gives just a toast; a
                // non-null referent gets NoSelectPrivacyDialog built on it, and a cleared referent
                // shows nothing.
                if (OneKeyLoginActivity.a_4 == null) {
                    showToast(R.string.login_please_check_agreement);
                    return;
                }
                if(OneKeyLoginActivity.a_4.get() != null){
                    NoSelectPrivacyDialog dialog = new NoSelectPrivacyDialog(OneKeyLoginActivity.a_4.get());
                    dialog.show();
                }
            } else {
                // On this page the same route-built fragment as the code login button asks for
                // consent.
                JHBaseDialogFragment noSelectPrivacyFragment = (JHBaseDialogFragment) ARouter.getInstance().build("/hbh_login/NoSelectPrivacyFragment").navigation();
                noSelectPrivacyFragment.setUseTranslucent(true);
                noSelectPrivacyFragment.smartShow(getSupportFragmentManager());
            }
        }

    }

    public void checkGetCodeStatus() {
        // Sending is enabled only at exactly 11 characters, with bright text; otherwise it is
        // disabled with dimmed text.
        if (mViewBinder.etPhone.getText().toString().length() == 11) {
            mViewBinder.tvGetCode.setEnabled(true);
            mViewBinder.tvGetCode.setTextColor(getResources().getColor(R.color.service_cl_ffffff));
        } else {
            mViewBinder.tvGetCode.setEnabled(false);
            mViewBinder.tvGetCode.setTextColor(getResources().getColor(R.color.service_cl_b3ffffff));
        }
    }

    public void checkLoginBtnStatus() {
        // The filters cap the fields, so these checks mean exactly 11 and 6 characters. An
        // 11-digit phone with a 5-digit code keeps the button disabled with a flat grey style.
        boolean phoneValid = mViewBinder.etPhone.getText().toString().length() >= 11;
        boolean phoneCodeValid = mViewBinder.etCode.getText().toString().length() >= 6;
        mViewBinder.tvLogin.setEnabled(phoneValid && phoneCodeValid);
        if (mViewBinder.tvLogin.isEnabled()) {
            mViewBinder.tvLogin.setTextColor(getCompatColor(mContext, R.color.white));
            mViewBinder.tvLogin.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 6, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.service_cl_FF557F, R.color.service_cl_FF3A5B}));
        } else {
            mViewBinder.tvLogin.setTextColor(getCompatColor(mContext, R.color.service_cl_64696A));
            mViewBinder.tvLogin.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 6, R.color.service_cl_80ffffff));
        }
    }

    private void initAgreementText() {
        // The spans use fixed offsets into the resource text: 8 to 12 opens the user agreement and
        // 15 to length − 1 opens the privacy policy. For a 22-character text the policy span
        // covers 15 to 21, leaving the last character plain, so editing the text means moving
        // these offsets.
        SpannableStringBuilder spanStr = new SpannableStringBuilder(getResources().getString(R.string.login_agreement_hint_text));
        spanStr.setSpan(new JHClickableSpan(ContextCompat.getColor(this, R.color.service_cl_b3ffffff), true, (view1, span) -> {
            postBuryingPoint("login_protocol", "tap");
            WebViewConfig.builder()
                    .setWebTitle("用户使用协议")
                    .setWebUrl(BaseHttpUrl.AGREEMENT_USER).start();
        }), 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new JHClickableSpan(ContextCompat.getColor(this, R.color.service_cl_b3ffffff), true, (view12, span) -> {
            postBuryingPoint("login_policy", "tap");
            WebViewConfig.builder()
                    .setWebTitle("隐私政策")
                    .setWebUrl(BaseHttpUrl.AGREEMENT_PRIVACY).start();
        }), 15, spanStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mViewBinder.tvAgreement.setText(spanStr);
        // LinkMovementMethod makes the spans clickable, and a transparent highlight avoids a
        // coloured flash on tap.
        mViewBinder.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mViewBinder.tvAgreement.setHighlightColor(Color.TRANSPARENT);
        mViewBinder.vClickHotspot.setOnClickListener(view -> {
            // The hotspot toggles the checkbox's selected state and copies it into
            // isAgreeUserAgreement, the field the click handlers read.
            mViewBinder.rbAgreementCheckBox.setSelected(!mViewBinder.rbAgreementCheckBox.isSelected());
            isAgreeUserAgreement = mViewBinder.rbAgreementCheckBox.isSelected();
        });
    }


    /**
     * Broadcasts a login event with cmd 101 on the default bus; it is posted in completeLogin
     * before routing.
     */
    private void sendLoginEvent() {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setMessage("登录成功");
        baseResponse.setCmd(101);
        EventBus.getDefault().post(baseResponse);
    }

    /**
     * Logs one success event per login type; NONE matches no case and logs nothing. A null user
     * stops after logging. Otherwise it records the new-user flag, binds push aliases, stores the
     * user, tags analytics and crash reporting with the uid, and calls completeLogin(true).
     */
    @Override
    public void onLoginSuccess(UserInfoVo userInfoVo, LoginType loginType) {
        Map<String, String> map = new HashMap<>();
        switch (loginType) {
            case PASSWORD_LOGIN:
                map.put("blockName", "其他登录");
                map.put("itemName", "密码登录成功");
                postBuryingPoint(this, "parm_h211202a", "logic", map);
                break;
            case ONE_KEY_LOGIN:
                map.put("blockName", "一键登录");
                map.put("itemName", "一键登录成功");
                postBuryingPoint(this, "parm_h211202a", "logic", map);
                break;
            case WX_LOGIN:
                map.put("blockName", "其他登录");
                map.put("itemName", "微信登录成功");
                postBuryingPoint(this, "parm_h211202a", "logic", map);
                break;
            case PHONE_LOGIN:
                map.put("blockName", "其他登录");
                map.put("itemName", "手机号登录成功");
                postBuryingPoint(this, "parm_h211202a", "logic", map);
                break;
        }
        if (userInfoVo != null) {
            mNewUser = userInfoVo.isNewUser();
            if (mNewUser) {
                AnalysisUtils.getInstance().postBuryingPoint("goat_regist_new", "logic");
            }

            // The uid is turned into a string by concatenation so both push services get the same
            // alias.
            PushManager.getInstance().bindAlias(mContext, "" + userInfoVo.getUid());
            PushHelper.getInstance().bindAlias(mContext, "" + userInfoVo.getUid());
            BaseApplication.initUserInfo(userInfoVo);
            SensorsDataTrackerUtils.getInstance().login(String.valueOf(userInfoVo.getUid()));
            BuglyInit.setUserId(getApplicationContext(), String.valueOf(userInfoVo.getUid()));
            UserInfoHelper.getInstance().updateLoveId();
            PushHelper.getInstance().channelUp(true);
            completeLogin(true);
        }
    }

    @Override
    public void onDataError(int what, Throwable response, int code) {

    }

    @Override
    public void onDataSuccess2(UserInfoVo userInfoVo, int tag) {
        // Results arriving here go through the same success path with LoginType.NONE, so no
        // per-type event is logged.
        onLoginSuccess(userInfoVo, LoginType.NONE);
    }

    @Override
    public void switchToRegister() {

    }

    /**
     * Scans every installed package and returns true on the first exact package-name match; a null
     * list or no match returns false.
     */
    public boolean isWeixinAvilible(Context context) {
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // When leaving is not allowed, back sends the task to the background instead of closing
        // login.
        if (mIsFromLoading || BaseApplication.isForceLogin) {
            moveTaskToBack(true);
        } else {
            // While the one-key page is opening, back is ignored. Otherwise the default back runs
            // and then the not-logged-in report goes out.
            if (!mQuickLoginViewModel.getOpeningOneKeyLogin()){
                super.onBackPressed();
                postNotLogin();
            }
        }
    }

    private void postNotLogin() {
        // Shared by close and back so both report through the same inherited post call.
        post(2000);
    }

    /**
     * Checks run in order: empty phone, invalid phone, empty code. The first failure toasts and
     * returns null. The map uses the key "mobile", unlike getCodeLoginParams.
     */
    @Override
    public HashMap<String, Object> getParams2(int tag) {
        if (TextUtils.isEmpty(mViewBinder.etPhone.getText().toString())) {
            toShowToast("手机号不能为空");
            return null;
        }
        if (!AbStringUtils.isPhoneNumberValid(mViewBinder.etPhone.getText().toString())) {
            toShowToast("手机格式不正确");
            return null;
        }
        if (TextUtils.isEmpty(mViewBinder.etCode.getText().toString())) {
            toShowToast("验证码不能为空");
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mViewBinder.etPhone.getText().toString());
        map.put("code", mViewBinder.etCode.getText().toString());
        map.put("completSwitch", mAdditional);
        return map;
    }

    public HashMap<String, Object> getOneKeyRegisterParams() {
        // Validates the phone held by the one-key view model instead of the form; failures toast
        // and return null.
        if (TextUtils.isEmpty(mQuickLoginViewModel.getOneKeyLoginPhoneResult().getValue())) {
            toShowToast("手机号不能为空");
            return null;
        }
        if (!AbStringUtils.isPhoneNumberValid(mQuickLoginViewModel.getOneKeyLoginPhoneResult().getValue())) {
            toShowToast("手机格式不正确");
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mQuickLoginViewModel.getOneKeyLoginPhoneResult().getValue());
        map.put("completSwitch", mAdditional);
        // Reads the token's current LiveData value, which is null if no token has been set yet.
        map.put("token", mQuickLoginViewModel.getOneKeyToken().getValue());
        return map;
    }

    /**
     * Built when the token observer fires, so the token value is the one that just arrived; the
     * carrier name is fixed and the device type comes from the build brand.
     */
    public HashMap<String, Object> getOneKeyLoginParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("completSwitch", mAdditional);
        map.put("spName", "unicom");
        map.put("referer", AppConstants.APP_KEY);
        map.put("deviceType", Manufacturer.getType(Build.BRAND));
        map.put("token", mQuickLoginViewModel.getOneKeyToken().getValue());
        return map;
    }

    /**
     * The same carrier, device and token fields as getOneKeyLoginParams, without completSwitch or
     * referer.
     */
    public HashMap<String, Object> getOneKeyMobile() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("spName", "unicom");
        map.put("deviceType", Manufacturer.getType(Build.BRAND));
        map.put("token", mQuickLoginViewModel.getOneKeyToken().getValue());
        return map;
    }

    /**
     * Same validation and toasts as getParams2, but the phone is sent under the key "phone".
     */
    private HashMap<String, Object> getCodeLoginParams() {
        if (TextUtils.isEmpty(mViewBinder.etPhone.getText().toString())) {
            toShowToast("手机号不能为空");
            return null;
        }
        if (!AbStringUtils.isPhoneNumberValid(mViewBinder.etPhone.getText().toString())) {
            toShowToast("手机格式不正确");
            return null;
        }
        if (TextUtils.isEmpty(mViewBinder.etCode.getText().toString())) {
            toShowToast("验证码不能为空");
            return null;
        }
        HashMap<String, Object> phoneLoginMap = new HashMap<>();
        phoneLoginMap.put("phone", mViewBinder.etPhone.getText().toString());
        phoneLoginMap.put("code", mViewBinder.etCode.getText().toString());
        phoneLoginMap.put("completSwitch", mAdditional);
        return phoneLoginMap;
    }
}
