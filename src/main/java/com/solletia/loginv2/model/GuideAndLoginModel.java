/*
 * Builds the requests for the guide and login screen: password login, login by verification code,
 * sending a code to a phone, and WeChat login. Each method fills a parameter map, or passes the
 * caller's map through for code login. It then subscribes the ApiManager call through
 * AbRxJavaUtils.toSubscribe, bound to the activity's destroy lifecycle, and the presenter's
 * NetSubscriber receives every result.
 */
package com.solletia.loginv2.model;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.login.api.ApiManager;
import com.solletia.login.api.SendCodeParam;
import com.solletia.login.vo.BaseResult;
import com.solletia.loginv2.contract.GuideAndLoginContract;

import java.util.HashMap;

public class GuideAndLoginModel implements GuideAndLoginContract.Model {
    private BaseActivity mContext;

    public GuideAndLoginModel(BaseActivity context) {
        this.mContext = context;
    }

    @Override
    public void passwordLoginQuest(String username, String password, NetSubscriber<UserInfoVo> netSubscriber) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("username", username);
        map.put("password", password);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().accountLoginQuest(map)
                        .doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(),
                netSubscriber);
    }

    @Override
    public void codeLoginQuest(HashMap<String, Object> params, NetSubscriber<UserInfoVo> netSubscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postCodeLogin(params)
                        .doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(),
                netSubscriber);
    }

    @Override
    public void getPhoneCode(String phone, NetSubscriber<BaseResult> netSubscriber) {
        HashMap<String, Object> map = new HashMap<>(2);
        // Unlike the binding model, no type entry is added, so the map holds only the security
        // code derived from the phone and the phone itself.
        map.put("securityCode", SendCodeParam.getSecurityCode(phone));
        map.put("phone", phone);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getPhoneCode(map)
                        .doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(),
                netSubscriber);
    }

    @Override
    public void postWxLogin(String wxNo, NetSubscriber<UserInfoVo> netSubscriber) {
        HashMap<String, Object> map = new HashMap<>(1);
        // The value passed as wxNo is sent under the wxCode key.
        map.put("wxCode", wxNo);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postWXLogin(map)
                        .doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(),
                netSubscriber);
    }
}
