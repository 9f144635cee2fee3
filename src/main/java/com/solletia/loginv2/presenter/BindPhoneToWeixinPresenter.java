/*
 * Checks user input for the phone-binding screen and turns server replies into view callbacks.
 * Each public method checks its arguments first; when one fails, it shows a tip through the view
 * and returns before any request. Otherwise it delegates to BindPhoneToWeixinModel with a
 * NetSubscriber, mostly built on the activity's request dialog. The subscribers branch on the
 * reply's numeric code or data, and a successful binding stores the user info in BaseApplication
 * before the view is notified.
 */
package com.solletia.loginv2.presenter;

import android.text.TextUtils;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.componentservice.vo.UserAccIdVo;
import com.solletia.login.vo.BaseResult;
import com.solletia.loginv2.contract.BindPhoneToWeixinContract;
import com.solletia.loginv2.model.BindPhoneToWeixinModel;

public class BindPhoneToWeixinPresenter implements BindPhoneToWeixinContract.Presenter {
    private BaseActivity mContext;
    private BindPhoneToWeixinContract.Model mModel;
    private BindPhoneToWeixinContract.View mView;

    public BindPhoneToWeixinPresenter(BaseActivity activity, BindPhoneToWeixinContract.View view) {
        this.mContext = activity;
        this.mView = view;
        mModel = new BindPhoneToWeixinModel(mContext);
    }

    @Override
    public void getPhoneCode(String phone) {
        // Emptiness is checked before format, so an empty field gets the empty-number tip rather
        // than the format tip.
        if (TextUtils.isEmpty(phone)) {
            mView.showToastTips("手机号不能为空");
            return;
        }
        if (!AbStringUtils.isPhoneNumberValid(phone)) {
            mView.showToastTips("手机格式不正确");
            return;
        }
        mModel.getPhoneCode(phone, new NetSubscriber<BaseResult>(mContext.mRequestDialog) {
            @Override
            public void onNext(HttpResult<BaseResult> baseResultHttpResult) {
                // A 10225 reply with a non-empty message shows the server's own message. Only a
                // data status of exactly "ok" counts as sent, and any other reply leaves the view
                // untouched.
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
    public void bindPhoneQuest(String phone, String code, String openid, String wxNo) {
        if (TextUtils.isEmpty(phone)) {
            mView.showToastTips("手机号不能为空");
            return;
        }
        if (!AbStringUtils.isPhoneNumberValid(phone)) {
            mView.showToastTips("手机格式不正确");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mView.showToastTips("验证码不能为空");
            return;
        }
        mModel.bindPhoneQuest(phone, code, openid, wxNo, new NetSubscriber<UserInfoVo>(mContext.mRequestDialog) {
            @Override
            public void onNext(HttpResult<UserInfoVo> userInfoVoHttpResult) {
                if (userInfoVoHttpResult.getCode() == 0) {
                    if (userInfoVoHttpResult.getData() != null) {
                        // The user info is stored application-wide before onBindPhoneSuccess runs.
                        // A code 0 reply without data triggers neither, and code 10227 hands the
                        // entered phone to onPhoneIsBinded.
                        BaseApplication.initUserInfo(userInfoVoHttpResult.getData());
                        mView.onBindPhoneSuccess();
                    }
                } else if (userInfoVoHttpResult.getCode() == 10227) {
                    mView.onPhoneIsBinded(phone);
                }
            }
        });
    }

    @Override
    public void unbindWxQuest(String code) {
        if (TextUtils.isEmpty(code)) {
            mView.showToastTips("验证码不能为空");
            return;
        }
        mModel.unbindWxQuest(code, new NetSubscriber<Boolean>(mContext.mRequestDialog) {
            @Override
            public void onNext(HttpResult<Boolean> booleanHttpResult) {
                // Only a data value of Boolean.TRUE counts as unbound; false, null data or a null
                // reply are ignored.
                if (booleanHttpResult != null && Boolean.TRUE.equals(booleanHttpResult.getData())) {
                    mView.onUnbindSuccess();
                }
            }
        });
    }

    @Override
    public void getAccId() {
        // This subscriber is built without the request dialog, and its commonCall also calls
        // finishGetAccId on the view after the base handling.
        mModel.getAccId(new NetSubscriber<UserAccIdVo>() {
            @Override
            public void onNext(HttpResult<UserAccIdVo> userAccIdVoHttpResult) {
                mView.onGetAccIdSuccess(userAccIdVoHttpResult.getData());
            }

            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
                mView.finishGetAccId();
            }
        });
    }
}
