/*
 * Process-wide singleton that wraps the Retrofit service ApiManagerImpl and passes each service
 * call through wrapObservable. ipHostChange builds that service from the base URL held by Tracker.
 * It must run before any request method, since each request method dereferences mApiManagerImpl.
 */
package com.solletia.tracker.api;

import com.solletia.component.http.BaseApiManager;
import com.solletia.tracker.Tracker;
import com.solletia.tracker.vo.TrackerReportData;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ApiManager extends BaseApiManager {
    /**
     * Null until ipHostChange runs, and replaced on each later call to it.
     */
    private ApiManagerImpl mApiManagerImpl;

    public ApiManagerImpl getApi() {
        return mApiManagerImpl;
    }

    /**
     * Nested holder, so the JVM creates the single instance on the first getInstance call.
     */
    private static class HelperHolder {
        public static final ApiManager helper = new ApiManager();
    }

    public static ApiManager getInstance() {
        return ApiManager.HelperHolder.helper;
    }

    @Override
    public void ipHostChange() {
        initRetrofit(Tracker.getInstance().getBaseUrl());
        mApiManagerImpl = create(ApiManagerImpl.class);
    }

    //上传埋点数据
    public Observable reportData(TrackerReportData moveDataRequest) {
        return wrapObservable(mApiManagerImpl.reportData(moveDataRequest));
    }

    //获取验证码展示
    public Observable getVerifyShow(Map<String, String> map) {
        return wrapObservable(mApiManagerImpl.getVerifyShow(map));
    }


    //退出直播间上报数据
    public Observable exitLiveRoom(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.exitLiveRoom(map));
    }


}
