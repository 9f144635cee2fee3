/*
 * Drives the guide and login screen. It checks input, optionally shows the loading dialog, and
 * sends password, code, WeChat or registration requests, mapping reply codes onto view callbacks.
 * Login requests go through GuideAndLoginModel, while registration calls ApiManager directly with
 * toSubscribe2 and reports through the Register view passed in. Every subscriber here overrides
 * commonCall to dismiss the dialog. A code 0 reply calls onLoginSuccess tagged with the matching
 * LoginType, and other handled codes send the user toward registration or phone binding.
 */
package com.solletia.loginv2.presenter;

import android.text.TextUtils;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.login.api.ApiManager;
import com.solletia.login.vo.BaseResult;
import com.solletia.login.vo.LoginType;
import com.solletia.loginv2.contract.GuideAndLoginContract;
import com.solletia.loginv2.model.GuideAndLoginModel;

import java.util.HashMap;

public class GuideAndLoginPresenter implements GuideAndLoginContract.Presenter {
    private final BaseActivity mContext;
    private final GuideAndLoginContract.Model mModel;
    private final GuideAndLoginContract.View mView;

    public GuideAndLoginPresenter(BaseActivity activity, GuideAndLoginContract.View view) {
        this.mContext = activity;
        this.mView = view;
        mModel = new GuideAndLoginModel(mContext);
    }

    @Override
    public void passwordLoginQuest(String phone, String password, boolean showLoading) {
        // Only emptiness is checked on this route; unlike getPhoneCode, the phone format is not
        // checked here.
        if (TextUtils.isEmpty(phone)) {
            mView.toShowToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mView.toShowToast("密码不能为空");
            return;
        }
        // With showLoading false no dialog is shown here, but the subscriber's commonCall still
        // calls dismissRequestDialog.
        if (showLoading) {
            mView.showRequestDialog();
        }

        mModel.passwordLoginQuest(phone, password, new NetSubscriber<UserInfoVo>(mContext.mRequestDialog) {
            @Override
            public void onNext(HttpResult<UserInfoVo> stringHttpResult0) {
                // Code 0 with data logs in as PASSWORD_LOGIN, and code 10016 tells the view the
                // phone is unregistered. Any other code is not handled in this method.
                if (stringHttpResult0.getCode() == 0) {
                    if (stringHttpResult0.getData() != null) {
                        mView.onLoginSuccess(stringHttpResult0.getData(), LoginType.PASSWORD_LOGIN);
                    }
                } else if (stringHttpResult0.getCode() == 10016) {
                    mView.onPhoneUnRegister();
                }
            }

            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
                mView.dismissRequestDialog();
            }
        });
    }

    @Override
    public void codeLoginQuest(HashMap<String, Object> params, boolean showLoading) {
        // A null map returns before any dialog is shown; an empty map is still sent.
        if (params == null) {
            return;
        }
        if (showLoading) {
            mView.showRequestDialog();
        }
        mModel.codeLoginQuest(params, new NetSubscriber<UserInfoVo>(mContext.mRequestDialog) {
            @Override
            public void onNext(HttpResult<UserInfoVo> stringHttpResult0) {
                // Code 0 logs in as PHONE_LOGIN. Code 10003 shows a long toast asking the user to
                // sign up as a new member, then switches the view to registration.
                if (stringHttpResult0.getCode() == 0) {
                    mView.onLoginSuccess(stringHttpResult0.getData(), LoginType.PHONE_LOGIN);
                } else if (stringHttpResult0.getCode() == 10003) {
                    mView.showLongToast("该手机未注册，请进行“新会员注册”");
                    mView.switchToRegister();
                }
            }

            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
                mView.dismissRequestDialog();
            }
        });
    }

    @Override
    public void getPhoneCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            mView.toShowToast("手机号不能为空");
            return;
        }
        if (!AbStringUtils.isPhoneNumberValid(phone)) {
            mView.toShowToast("手机格式不正确");
            return;
        }
        mModel.getPhoneCode(phone, new NetSubscriber<BaseResult>(mContext.mRequestDialog) {
            @Override
            public void onNext(HttpResult<BaseResult> baseResultHttpResult) {
                if (baseResultHttpResult != null &&
                        baseResultHttpResult.getCode() == 10225 &&
                        !AbStringUtils.isNullOrEmpty(baseResultHttpResult.getMessage())) {
                    AbToast.show(baseResultHttpResult.getMessage());
                } else if(baseResultHttpResult!= null && baseResultHttpResult.getData()!= null &&
                        "ok".equals(baseResultHttpResult.getData().getStatus())){
                    mView.onSendCodeSuccess();
                }
            }
        });
    }

    @Override
    public void postWxLogin(String wxNo, boolean isShowLoading) {
        // An empty WeChat code returns silently with no toast, unlike the phone and password
        // checks.
        if (TextUtils.isEmpty(wxNo)) {
            return;
        }
        if (isShowLoading) {
            mView.showRequestDialog();
        }
        mModel.postWxLogin(wxNo, new NetSubscriber<UserInfoVo>(mContext.mRequestDialog) {
            @Override
            public void onNext(HttpResult<UserInfoVo> userInfoVoHttpResult) {
                if (userInfoVoHttpResult.getCode() == 0) {
                    if (userInfoVoHttpResult.getData() != null) {
                        mView.onLoginSuccess(userInfoVoHttpResult.getData(), LoginType.WX_LOGIN);
                    }
                } else if (userInfoVoHttpResult.getCode() == 10228) {
                    // Code 10228 hands the openid and unionid carried in the reply's data to
                    // onNotBindPhone.
                    mView.onNotBindPhone(userInfoVoHttpResult.getData().getOpenid(),
                            userInfoVoHttpResult.getData().getUnionid());
                }
            }

            @Override
            public void commonCall(Throwable throwable) {
                // Here the dialog is dismissed before the base commonCall runs, the reverse of the
                // order used by the other subscribers in this class.
                mView.dismissRequestDialog();
                super.commonCall(throwable);
            }
        });
    }

    @Override
    public void postRegiste(boolean isShowLoading, final GuideAndLoginContract.View.Register view) {
        // The Register view's hashCode is the key for its parameters and is also set as the
        // dialog's tag. A null map ends the call before any dialog appears.
        HashMap<String, Object> params2 = view.getParams2(view.hashCode());
        if (params2 == null) {
            return;
        }

        if (isShowLoading) {
            view.showRequestDialog();
        }

        if (view.getRequestDialog() != null) {
            view.getRequestDialog().setTag(view.hashCode());
        }

        // Registration bypasses the model: the request comes straight from ApiManager's Api and is
        // subscribed with toSubscribe2, and no lifecycle transformer is passed.
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().postRegister(params2),
                new NetSubscriber<UserInfoVo>() {
                    @Override
                    public void onNext(HttpResult<UserInfoVo> objectHttpResult) {
                        // The subscriber's getTag() is handed back with the data on success, and
                        // with the number 1 and the error on failure.
                        view.onDataSuccess2(objectHttpResult.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onDataError(1, e, getTag());
                    }

                    @Override
                    public void commonCall(Throwable throwable) {
                        super.commonCall(throwable);
                        view.dismissRequestDialog();
                    }
                });
    }

}
