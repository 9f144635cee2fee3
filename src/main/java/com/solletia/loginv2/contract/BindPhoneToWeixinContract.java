/*
 * Declares the view, model and presenter roles for binding a phone number to a WeChat account:
 * sending an SMS code, submitting the bind request, fetching an account id and unbinding WeChat.
 * Model methods deliver results through NetSubscriber callbacks. Presenter methods take the same
 * inputs without the subscriber, and the View declares matching success and tip callbacks.
 */
package com.solletia.loginv2.contract;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.componentservice.base.JHCommonBaseView2;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.componentservice.vo.UserAccIdVo;
import com.solletia.login.vo.BaseResult;

/**
 * <pre>
 *     desc   : 绑定手机号到微信
 * </pre>
 */
public interface BindPhoneToWeixinContract {
    interface View {
        void onPhoneIsBinded(String tips);

        void onSendCodeSuccess();

        void onBindPhoneSuccess();

        void finishGetAccId();

        void showToastTips(String tips);

        void onGetAccIdSuccess(UserAccIdVo accIdVo);

        void onUnbindSuccess();

        /**
         * A separate view for the bind request whose extra callback carries the raw HttpResult and
         * a total count.
         */
        interface BindPhoneQuest extends JHCommonBaseView2<UserInfoVo> {
            void onDataSuccess2(HttpResult<UserInfoVo> data, int totalCount);
        }
    }

    interface Model {
        void getPhoneCode(String phone, NetSubscriber<BaseResult> netSubscriber);

        void bindPhoneQuest(String open_id, String phone, String smscode, String wxtoken, NetSubscriber<UserInfoVo> netSubscriber);

        void getAccId(NetSubscriber<UserAccIdVo> netSubscriber);

        void unbindWxQuest(String thp_token, NetSubscriber<Boolean> netSubscriber);
    }

    interface Presenter {
        void getPhoneCode(String phone);

        /**
         * The argument order differs from Model.bindPhoneQuest, which takes open_id first, so pass
         * values in the order each signature declares.
         */
        void bindPhoneQuest(String phone, String code, String open_id, String wxtoken);

        void getAccId();

        void unbindWxQuest(String thp_token);
    }
}
