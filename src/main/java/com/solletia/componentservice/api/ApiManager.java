/*
 * Process-wide singleton that exposes the backend endpoints as RxJava 1 Observables. ipHostChange
 * rebuilds Retrofit against BaseHttpUrl.BASE_URL and recreates the ApiManagerImpl proxy. Every
 * public method forwards its params map to the matching proxy method and passes the result through
 * the base class's wrapObservable. Request methods read the proxy field, so ipHostChange must have
 * run before the first request. Two endpoints pass 10017 as an extra business code to
 * wrapObservable, and their comments say that code is passed on as a normal result.
 */
package com.solletia.componentservice.api;

import com.solletia.component.http.BaseApiManager;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ApiManager extends BaseApiManager {
    /**
     * Retrofit proxy for ApiManagerImpl; it is replaced on each ipHostChange, so requests made
     * afterwards go to the new host.
     */
    private ApiManagerImpl mApiManagerImpl;

    public static ApiManager getInstance() {
        return HelperHolder.helper;
    }

    /**
     * Holder-class idiom: the JVM creates the single instance lazily, on the first getInstance
     * call, and initialises it only once even across threads.
     */
    private static class HelperHolder {
        public static final ApiManager helper = new ApiManager();
    }

    @Override
    public void ipHostChange() {
        // Retrofit is re-initialised with the base URL first, and the proxy is created only
        // afterwards.
        initRetrofit(BaseHttpUrl.BASE_URL);
        mApiManagerImpl = create(ApiManagerImpl.class);//请求接口实体
    }

    //上报
    public Observable doReportInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.doReportInfo(params));
    }


    public Observable getRecommendData(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getRecommendData(params));
    }

    public Observable pushStatus(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.pushStatus(params));
    }

    public Observable getPushInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getPushInfo(params));
    }

    public Observable doReportHomePopCount(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.doReportHomePopCount(params));
    }


    public Observable taskComplete(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.taskComplete(params));
    }


    /**
     * Unlike the other methods, this one accepts any Map, matching the Map parameter declared on
     * the interface.
     */
    public Observable getForceLoginSwitch(Map<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getForceLoginSwitch(params));
    }


    public Observable getUserInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getUserInfo(params));
    }

    public Observable getUserAccId(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getUserAccId(params));
    }

    public Observable addAndGetAccId(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.addAndGetAccId(params));
    }

    //业务码 10017 也按正常结果下发
    public Observable getStoreIMInfo(HashMap<String, Object> params) {
        // The extra 10017 argument is what the comment above refers to; the other endpoints use
        // the default handling.
        return wrapObservable(mApiManagerImpl.getStoreIMInfo(params), 10017);
    }

    public Observable addMasterTeamId(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.addMasterTeamId(params));
    }

    //业务码 10017 也按正常结果下发
    public Observable addTeamId(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.addTeamId(params), 10017);
    }

    public Observable doReportEntrance(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.doReportEntrance(params));
    }
}
