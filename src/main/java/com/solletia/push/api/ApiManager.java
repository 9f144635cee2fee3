/*
 * Singleton front for the push backend's three requests: setting an alias, fetching an auth token,
 * and linking the device to a push channel. ipHostChange picks the base URL, rebuilds the client
 * through initRetrofit and creates the ApiManagerImpl proxy; each public method delegates to that
 * proxy and wraps the result with wrapObservable.
 */
package com.solletia.push.api;

import android.text.TextUtils;

import com.solletia.component.http.BaseApiManager;
import com.solletia.push.PushHelper;
import com.solletia.push.contants.EnvironmentMode;

import java.util.HashMap;

import rx.Observable;

/**
 * 推送
 */
public class ApiManager extends BaseApiManager{

    /**
     * Assigned only in ipHostChange, so every request method depends on that having run first.
     */
    private ApiManagerImpl mApiManagerImpl;

    /**
     * Holder idiom: the instance is created the first time getInstance touches HelperHolder, and
     * JVM class initialization makes that creation happen once.
     */
    private static class HelperHolder {
        public static final ApiManager helper = new ApiManager();
    }

    public static ApiManager getInstance() {
        return HelperHolder.helper;
    }

    @Override
    public void ipHostChange() {
        // A non-empty configured base URL wins. Otherwise BETA and RELEASE each pick their own
        // host, and any other mode, including DEBUG or null, falls to the test host.
        String baseUrl = TextUtils.isEmpty(PushHelper.getInstance().getConfig().getBaseUrl()) ? (EnvironmentMode.BETA.equals(PushHelper.getInstance().getConfig().getMode()) ? "https://open-beta.wedding.example" : EnvironmentMode.RELEASE.equals(PushHelper.getInstance().getConfig().getMode()) ? "https://open.wedding.example" : "http://open.test.wedding.example") : PushHelper.getInstance().getConfig().getBaseUrl();
        initRetrofit(baseUrl);
        mApiManagerImpl = create(ApiManagerImpl.class);
    }

    /**
     * 设置别名
     */
    public Observable setOppoAlias(String targetValue,HashMap<String,Object> params){
        return wrapObservable(mApiManagerImpl.setOppoAlias(targetValue,params), 41);
    }

    /**
     * 获取鉴权 token
     */
    public Observable getOppoAuthToken(HashMap<String,Object> params){
        return wrapObservable(mApiManagerImpl.getOppoAuthToken(params));
    }

    /**
     * 将设备与push通道进行关联
     */
    public Observable pushChannelUp(HashMap<String,Object> params){
        return wrapObservable(mApiManagerImpl.pushChannelUp(params), -4);
    }

}
