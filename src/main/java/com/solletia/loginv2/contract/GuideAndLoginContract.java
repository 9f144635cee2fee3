/*
 * Declares view, model and presenter roles for the newer guide-and-login flow: SMS code login,
 * password login, sending a code and WeChat login. Model calls report through NetSubscriber
 * callbacks. Presenter counterparts drop the subscriber and add toast or switch flags. The View
 * declares callbacks for login success with its LoginType, for an unregistered phone, and for a
 * WeChat account with no bound phone, which hands on the openId and access token.
 */
package com.solletia.loginv2.contract;

import com.solletia.component.http.NetSubscriber;
import com.solletia.componentservice.base.IBaseView;
import com.solletia.componentservice.base.JHCommonBaseView2;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.login.vo.BaseResult;
import com.solletia.login.vo.LoginType;

import java.util.HashMap;

/**
 * <pre>
 *     desc   : 新版引导与登录
 * </pre>
 */
public interface GuideAndLoginContract {
    interface View extends IBaseView {
        void switchToRegister();

        void toShowToast(String tips);

        void onSendCodeSuccess();

        void onPhoneUnRegister();

        void onLoginSuccess(UserInfoVo userInfoVo, LoginType loginType);

        void onNotBindPhone(String openId, String accessToken);

        interface Register extends JHCommonBaseView2<UserInfoVo> {

        }
    }

    interface Model {

        /**
         * Request parameters arrive as a loose map, so key names and value types are not checked
         * at compile time.
         */
        void codeLoginQuest(HashMap<String, Object> hashMap, NetSubscriber<UserInfoVo> netSubscriber);

        void passwordLoginQuest(String phone, String password, NetSubscriber<UserInfoVo> netSubscriber);

        void getPhoneCode(String phone, NetSubscriber<BaseResult> subscriber);

        void postWxLogin(String code, NetSubscriber<UserInfoVo> subscriber);
    }

    interface Presenter {
        void codeLoginQuest(HashMap<String, Object> hashMap, boolean isNeedToast);

        void passwordLoginQuest(String phone, String password, boolean isNeedToast);

        void getPhoneCode(String phone);

        /**
         * Registration results go to the view passed in here, not to this contract's main View.
         */
        void postRegiste(boolean isNeedToast, View.Register view);

        void postWxLogin(String code, boolean isChangeLogin);//是否有过切换至密码登录的行为
    }
}
