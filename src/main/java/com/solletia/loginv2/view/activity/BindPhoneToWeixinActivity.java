/*
 * Runs one screen in two modes, chosen by the injected isBindPhone flag: linking a phone number to
 * a WeChat login identified by the intent's openid and unionid, or unlinking WeChat from the
 * current user's phone. Text watchers keep the get-code and confirm buttons enabled only when the
 * fields are filled to length, and a successful code send starts a 60-second countdown that locks
 * the get-code button. In bind mode the activity is its own request callback: bindPhoneToWXQuest
 * takes validated parameters from getParams2, and onDataSuccess2 stores the returned user and asks
 * the presenter for the accid. finishGetAccId then routes onward. In unbind mode the confirm
 * button opens a dialog whose positive button passes the entered code to the presenter.
 */
package com.solletia.loginv2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.ViewModelProvider;

import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.MyTextWatch;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.AuditResultDialog;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.componentservice.vo.UserAccIdVo;
import com.solletia.login.R;
import com.solletia.login.api.ApiManager;
import com.solletia.login.databinding.LoginActivityWeixinBindPhoneBinding;
import com.solletia.loginv2.contract.BindPhoneToWeixinContract;
import com.solletia.loginv2.presenter.BindPhoneToWeixinPresenter;
import com.solletia.loginv2.presenter.RegisterFailPresenter;
import com.solletia.loginv2.vm.LoginViewModel;
import com.solletia.tracker.sensors.SensorsDataTrackerUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindPhoneToWeixinActivity extends JHBaseTitleActivity<LoginActivityWeixinBindPhoneBinding> implements BindPhoneToWeixinContract.View, BindPhoneToWeixinContract.View.BindPhoneQuest {

    private BindPhoneToWeixinContract.Presenter mPresenter;
    private CountDownTimer timer;
    /**
     * Set while the resend countdown runs, so the text watchers do not re-enable the get-code
     * button in the middle of a countdown.
     */
    private boolean isTimeDowning = false;

    String mOpenid;
    String mUnionid;
    String mOriginalPath;
    boolean mIsFromLoading;
    /**
     * True means link-a-phone mode and false means unlink-WeChat mode; initViews, initData and
     * every button handler branch on it.
     */
    boolean isBindPhone;
    private RegisterFailPresenter mRegisterFailPresenter;

    @Override
    public void getIntentData(Intent intent) {
        // Fills mOpenid, mUnionid, mOriginalPath, mIsFromLoading and isBindPhone from the intent;
        // initViews reads isBindPhone, so this injection has to have run first.
        JHRoute.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentStatusBar(getWindow(), true);
        setTitle("wx_bind_phone");
        mLoginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        mTitleBar.setTitle(isBindPhone ? R.string.login_associate_phone : R.string.login_unbind_wx);
        mViewBinder.tvBindBtn.setText(isBindPhone ? R.string.login_associate : R.string.login_determine_unbind);
        mViewBinder.tvTips.setText(isBindPhone ? R.string.login_weixin_bind_phone_tips : R.string.login_unbind_wx_tips);
        // The length caps match the later checks: a phone field reaching 11 characters enables
        // get-code, and 11 phone digits plus 6 code digits enable confirm.
        mViewBinder.etBindPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        mViewBinder.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // In unlink mode this field only shows the masked stored phone, so it is disabled and
        // cannot take focus.
        mViewBinder.etUnbindPhone.setEnabled(isBindPhone);
        mViewBinder.etUnbindPhone.setFocusable(isBindPhone);

        mPresenter = new BindPhoneToWeixinPresenter(this, this);
        mRegisterFailPresenter = new RegisterFailPresenter(this);
        addListener();
    }

    private void addListener() {
        mViewBinder.etBindPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // When the phone field loses focus, whatever was typed is reported with
                    // arguments 0 and 2; the get-code tap reports the same text with 1 and 2.
                    mRegisterFailPresenter.postRegisterFail(mViewBinder.etBindPhone.getText().toString(), 0, 2);
                }
            }
        });
        mTitleBar.getLeftTextView().setOnClickListener((view)-> {
            if (isBindPhone) {
                setBuryingPoint(view, "bind_phone_back_btn");
            }
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mViewBinder.tvGetCodeBtn.setOnClickListener((view)-> {
            if (isBindPhone) {
                setBuryingPoint(view, "bind_phone_get_code");
            }
            // In unlink mode the code is requested for the full stored phone from BaseApplication,
            // not for the masked text shown in the field.
            mPresenter.getPhoneCode(isBindPhone ? mViewBinder.etBindPhone.getText().toString() : BaseApplication.mUserInfoVo.getPhone());
            mRegisterFailPresenter.postRegisterFail(mViewBinder.etBindPhone.getText().toString(), 1, 2);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mViewBinder.tvBindBtn.setOnClickListener((view)-> {
            if (isBindPhone) {
                setBuryingPoint(view, "bind_phone_bind_btn");
                // The activity passes itself as the BindPhoneQuest, so it supplies the request
                // parameters and dialog and also receives the result callbacks.
                bindPhoneToWXQuest(true, this);
            } else {
                showUnbindDialog(mViewBinder.etCode.getText().toString());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Adjust the tips padding once the line count is known
        mViewBinder.tvTips.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The line count is only known after layout. Two or more lines get 8dp vertical
                // padding and one line gets 11dp, with 20dp horizontal padding either way.
                if (mViewBinder.tvTips.getLineCount() > 1) {
                    mViewBinder.tvTips.setPadding(AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(8), AbDisplayUtil.dip2px(20),AbDisplayUtil.dip2px(8));
                } else {
                    mViewBinder.tvTips.setPadding(AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(11), AbDisplayUtil.dip2px(20),AbDisplayUtil.dip2px(11));
                }
                // The listener removes itself after its first pass, so the padding is decided once
                // rather than on every later layout.
                mViewBinder.tvTips.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mViewBinder.etBindPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the countdown runs, the button stays disabled; onFinish re-runs
                // checkGetCodeStatus once the countdown ends.
                if (!isTimeDowning) {
                    checkGetCodeStatus();
                }
                checkOkBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mViewBinder.etUnbindPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isTimeDowning) {
                    checkGetCodeStatus();
                }
                checkOkBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkOkBtnStatus();
            }
        };
        mViewBinder.etCode.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable editable) {
                // mCodeCompleteFirst makes the "input" event fire only the first time the code
                // reaches 6 characters on this screen, not on every later edit.
                if (mCodeCompleteFirst) {
                    if (mViewBinder.etCode.getText().toString().length() == 6) {
                        mCodeCompleteFirst = false;
                        postBuryingPoint("bind_phone_enter_code", "input");
                    }
                }
                checkOkBtnStatus();
            }
        });
    }

    /**
     * The code is captured when the confirm button is tapped, so edits made while the dialog is
     * open are not sent.
     */
    private void showUnbindDialog(String code) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确定要解除关联么？");
        dialog.setNegativeButtonText(getResources().getString(R.string.service_cancel));
        dialog.setNegativeButtonListener((d,which)-> {
            d.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(d, which);
        });
        dialog.setPositiveButtonText(getResources().getString(R.string.login_ok_text));
        dialog.setPositiveButtonListener((d, which)-> {
            d.dismiss();
            // The dialog is dismissed before the unlink request starts; the result comes back
            // through onUnbindSuccess or showToastTips.
            mPresenter.unbindWxQuest(code);
            SensorsDataAutoTrackHelper.trackDialog(d, which);
        });
        dialog.show();
    }

    @Override
    public void initData() {
        if (isBindPhone) {
            // Only one phone field is visible per mode. checkGetCodeStatus accepts either field,
            // so this split keeps the hidden one empty.
            mViewBinder.etUnbindPhone.setVisibility(View.GONE);
            mViewBinder.etBindPhone.setVisibility(View.VISIBLE);
        } else {
            mViewBinder.etUnbindPhone.setVisibility(View.VISIBLE);
            mViewBinder.etBindPhone.setVisibility(View.GONE);
            // Masking only happens for an 11-character phone. For example, 12345678901 has
            // positions 3 to 6 replaced and becomes 123****8901, still 11 characters long, so the
            // length checks still pass. Otherwise the field stays empty and the buttons stay
            // disabled.
            if (BaseApplication.mUserInfoVo != null && !TextUtils.isEmpty(BaseApplication.mUserInfoVo.getPhone()) && BaseApplication.mUserInfoVo.getPhone().length() == 11) {
                String phone = new StringBuilder(BaseApplication.mUserInfoVo.getPhone()).replace(3, 7, "****").toString();
                mViewBinder.etUnbindPhone.setText(phone);
            }
        }
    }

    public void checkGetCodeStatus() {
        // Either field at exactly 11 characters enables the button, which covers both modes with
        // one check.
        if (mViewBinder.etBindPhone.getText().toString().length() == 11 || mViewBinder.etUnbindPhone.getText().toString().length() == 11) {
            mViewBinder.tvGetCodeBtn.setEnabled(true);
        } else {
            mViewBinder.tvGetCodeBtn.setEnabled(false);
        }
    }

    public void checkOkBtnStatus() {
        if (isBindPhone){
            // Given the input length filters, ">=" here means exactly 11 phone characters and 6
            // code characters.
            boolean value = mViewBinder.etBindPhone.getText().toString().length() >= 11 &&
                    mViewBinder.etCode.getText().toString().length() >= 6;
            mViewBinder.tvBindBtn.setEnabled(value);
        } else {
            // In unlink mode the phone field is normally prefilled with the masked 11-character
            // value, so in practice only the code length decides the result.
            if (mViewBinder.etUnbindPhone.getText().toString().length() >= 11 &&
                    mViewBinder.etCode.getText().toString().length() >= 6) {
                mViewBinder.tvBindBtn.setEnabled(true);
            } else {
                mViewBinder.tvBindBtn.setEnabled(false);
            }
        }
    }

    @Override
    public void onSendCodeSuccess() {
        // The timer is built once and reused; each later call to start() restarts the full
        // 60-second count.
        if (timer == null) {
            timer = new CountDownTimer(60000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    isTimeDowning = true;
                    // The displayed value is whole seconds left, for example 59 when
                    // millisUntilFinished is 59400.
                    mViewBinder.tvGetCodeBtn.setText("重新发送(" + millisUntilFinished / 1000 + ")");
                    mViewBinder.tvGetCodeBtn.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    // The flag is cleared before re-checking so that checkGetCodeStatus can enable
                    // the button again if the phone field is still full.
                    isTimeDowning = false;
                    checkGetCodeStatus();
                    mViewBinder.tvGetCodeBtn.setText("获取验证码");
                }
            };
        }
        timer.start();
        showToast("验证码已发送");
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Cancelling stops pending ticks from updating the view binding after the activity is
            // destroyed.
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBindPhoneSuccess() {
        // A successful bind goes on to the presenter's accid request instead of leaving the screen
        // here.
        mPresenter.getAccId();
    }

    @Override
    public void finishGetAccId() {
        showToast(R.string.login_bind_association);
        sendLoginEvent();
        if (mIsFromLoading) {
            // mNewUser was recorded from the bind response in onDataSuccess2. Screens opened from
            // loading go to the city or home flow; otherwise the stored forward path is opened.
            // The activity finishes in both cases.
            mLoginViewModel.jumpCityOrHome(mNewUser);
        } else {
            goForward(mOriginalPath);
        }
        finish();
    }

    @Override
    public void onPhoneIsBinded(String phone) {
        // The message is built as first tip string, then the phone, then the second tip string;
        // the dialog's only button opens the configured login path.
        String content = getResources().getString(R.string.login_phone_is_binded_tips1) + phone + getResources().getString(R.string.login_phone_is_binded_tips2);
        AuditResultDialog.builder(mContext)
                .setTitle(getResources().getString(R.string.login_phone_is_binded))
                .setContent(content)
                .setBtnText(getResources().getString(R.string.login_go_to_login))
                .setOnBtnClickListener((dialog,layout)-> {
                    postBuryingPoint("bind_phone_binded_to_login", "tap", "去登录");
                    JHRoute.start(AppManager.getInstance().getJumpConfig().getLoginPath());
                })
                .show();
    }

    @Override
    public void showToastTips(String msg) {
        showToast(msg);
    }

    @Override
    public void onUnbindSuccess() {
        showToast("解绑成功");
        finish();
    }

    private void sendLoginEvent() {
        BaseResponse response = new BaseResponse();
        response.setMessage("登录成功");
        // Subscribers on the default EventBus receive a BaseResponse with command 101 and a
        // login-success message.
        response.setCmd(101);
        EventBus.getDefault().post(response);
    }

    @Override
    public void onGetAccIdSuccess(UserAccIdVo vo) {
        // IM login happens only when the vo exists and both accid and token are non-empty;
        // otherwise nothing is done.
        if(vo != null && !TextUtils.isEmpty(vo.getAccid())
                && !TextUtils.isEmpty(vo.getToken()))
            IMServiceUtil.getService().loginIM(vo.getAccid(), vo.getToken());
    }

    private LoginViewModel mLoginViewModel;
    // 是否是新用户
    private boolean mNewUser;

    /**
     * Starts true and is cleared the first time the code field holds 6 characters.
     */
    private boolean mCodeCompleteFirst = true;

    public void bindPhoneToWXQuest(boolean isSwicthMain, BindPhoneToWeixinContract.View.BindPhoneQuest mIBind) {
        // A null result means getParams2 failed validation and already showed a toast, so no
        // request is sent.
        HashMap<String, Object> params2 = mIBind.getParams2(mIBind.hashCode());
        if (params2 == null) {
            return;
        }
        if (mIBind.getRequestDialog() != null) {
            // The request dialog is tagged with the callback's hashCode, and NetSubscriber's
            // getTag() is passed back as the requestCode in both callbacks.
            mIBind.getRequestDialog().setTag(mIBind.hashCode());
        }
        Observable<Response<JHHttpResult<UserInfoVo>>> observable = ApiManager.getInstance().getApi().bindPhoneToWXQuest(params2);
        // With isSwicthMain set, the request is subscribed on the io scheduler. The outer
        // subscribeOn(mainThread) makes mIBind's doOnSubscribe hook run on the main thread;
        // otherwise the observable is used as it is.
        AbRxJavaUtils.toSubscribe2(isSwicthMain ? observable.subscribeOn(Schedulers.io()).doOnSubscribe(mIBind).subscribeOn(AndroidSchedulers.mainThread()) : observable, mIBind.getLifecycleDestroy(),
                new NetSubscriber<UserInfoVo>(mIBind.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<UserInfoVo> result) {
                        mIBind.onDataSuccess2(result, getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After NetSubscriber's own error handling, failures are forwarded with
                        // error code 1.
                        mIBind.onDataError(1, e, getTag());
                    }

                });
    }

    @Override
    public HashMap<String, Object> getParams2(int requestCode) {
        // Checks run in order: empty phone, then phone format, then empty code. The first failure
        // shows a long toast and returns null. Only the bind-mode phone field is read.
        if (TextUtils.isEmpty(mViewBinder.etBindPhone.getText().toString())) {
            showLongToast("手机号不能为空");
            return null;
        }
        if (!AbStringUtils.isPhoneNumberValid(mViewBinder.etBindPhone.getText().toString())) {
            showLongToast("手机格式不正确");
            return null;
        }
        if (TextUtils.isEmpty(mViewBinder.etCode.getText().toString())) {
            showLongToast("验证码不能为空");
            return null;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mViewBinder.etBindPhone.getText().toString());
        params.put("code", mViewBinder.etCode.getText().toString());
        // completSwitch is always sent as false; openid and unionid come from the injected extras
        // and may be null if the intent lacked them.
        params.put("completSwitch", false);
        params.put("openid", mOpenid);
        params.put("unionid", mUnionid);
        return params;
    }

    @Override
    public void onDataSuccess2(HttpResult<UserInfoVo> response, int requestCode) {
        if (response != null && response.getData() != null) {
            // The new-user flag is stored before the result code is checked, and the registration
            // event is posted only in bind mode.
            mNewUser = response.getData().isNewUser();
            if (isBindPhone && mNewUser) {
                AnalysisUtils.getInstance().postBuryingPoint("goat_regist_third", "logic");
            }
        }
        // Code 0 with data stores the user, logs into Sensors analytics with the uid as a string,
        // and continues the bind flow. Code 10227 shows the already-linked dialog for the typed
        // phone. Any other code changes nothing on the screen.
        if (response.getCode() == 0) {
            if (response.getData() != null) {
                //根据返回的信息初始化用户信息
                BaseApplication.initUserInfo(response.getData());
                //登入神策
                SensorsDataTrackerUtils.getInstance().login(String.valueOf(response.getData().getUid()));
                onBindPhoneSuccess();
            }
        } else if (response.getCode() == 10227) {
            onPhoneIsBinded(
                    mViewBinder.etBindPhone.getText().toString());
        }
    }

    /**
     * This overload has an empty body; results from bindPhoneToWXQuest arrive through the
     * HttpResult overload above.
     */
    @Override
    public void onDataSuccess2(UserInfoVo vo, int requestCode) {

    }

    /**
     * The body is empty, so a failed bind request leaves the screen unchanged after
     * NetSubscriber's onError has run.
     */
    @Override
    public void onDataError(int errorCode, Throwable e, int requestCode) {

    }

}
