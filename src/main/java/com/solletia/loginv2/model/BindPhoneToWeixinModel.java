/*
 * Wraps the requests for binding a WeChat login to a phone number. Each method builds a small
 * parameter map and gets the call from ApiManager, or from IMServiceUtil for the account id. It
 * passes that call to AbRxJavaUtils.toSubscribe together with the activity's
 * bindToLifecycleDestroy transformer and the caller's NetSubscriber. The model keeps no state
 * beyond the activity, and the presenter's subscriber handles every result.
 */
package com.solletia.loginv2.model;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.componentservice.vo.UserAccIdVo;
import com.solletia.login.api.ApiManager;
import com.solletia.login.api.SendCodeParam;
import com.solletia.login.vo.BaseResult;
import com.solletia.loginv2.contract.BindPhoneToWeixinContract;

import java.util.HashMap;

public class BindPhoneToWeixinModel implements BindPhoneToWeixinContract.Model {
    private BaseActivity mContext;

    public BindPhoneToWeixinModel(BaseActivity context) {
        this.mContext = context;
    }

    @Override
    public void getPhoneCode(String phone, NetSubscriber<BaseResult> netSubscriber) {
        HashMap<String, Object> map = new HashMap<>(3);
        // The security code is derived from the phone number by SendCodeParam, so both entries
        // come from the same phone. Type 1 is sent here, while the login screen's model sends no
        // type.
        map.put("securityCode", SendCodeParam.getSecurityCode(phone));
        map.put("phone", phone);
        map.put("type", 1);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getPhoneCode(map)
                        .doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(),
                netSubscriber);
    }

    @Override
    public void bindPhoneQuest(String phone, String code,
                               String openid, String wxNo,
                               NetSubscriber<UserInfoVo> netSubscriber) {
        HashMap<String, Object> map = new HashMap<>(4);
        map.put("mobile", phone);
        map.put("code", code);
        map.put("openid", openid);
        // The wxNo argument is sent under the unionid key, next to the separate openid.
        map.put("unionid", wxNo);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().bindPhoneToWXQuest(map)
                        .doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(),
                netSubscriber);
    }

    @Override
    public void unbindWxQuest(String code, NetSubscriber<Boolean> netSubscriber) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("code", code);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().unbindWXQuest(map)
                        .doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(),
                netSubscriber);
    }

    @Override
    public void getAccId(NetSubscriber<UserAccIdVo> netSubscriber) {
        // The account id request takes an empty parameter map and goes through IMServiceUtil
        // rather than ApiManager.
        AbRxJavaUtils.toSubscribe(IMServiceUtil.getUserAccid(new HashMap<>())
                        .doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(),
                netSubscriber);
    }
}
