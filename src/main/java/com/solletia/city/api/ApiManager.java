/*
 * Holds a lazily created singleton that builds a Retrofit service for the city endpoints and wraps
 * its raw calls with wrapObservable. The service field is set only by ipHostChange, so it stays
 * null until that has run.
 */
package com.solletia.city.api;

import com.solletia.component.http.BaseApiManager;
import com.solletia.componentservice.api.BaseHttpUrl;

import java.util.HashMap;

import rx.Observable;

@SuppressWarnings("unchecked")
public class ApiManager extends BaseApiManager {

    private ApiManagerImpl mApiManagerImpl;

    public static ApiManager getInstance() {
        return HelperHolder.helper;
    }

    private static class HelperHolder {
        public static final ApiManager helper = new ApiManager();
    }

    @Override
    public void ipHostChange() {
        // Rebuilds the client against the current base URL before creating the service from it.
        initRetrofit(BaseHttpUrl.BASE_URL);
        mApiManagerImpl = create(ApiManagerImpl.class);
    }

    public ApiManagerImpl getApi() {
        return mApiManagerImpl;
    }

    /**
     * 获取城市站数据
     */
    public Observable getCityInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getCityInfo(params));
    }

    public Observable postSetRegcity(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.postSetRegcity(params));
    }
}
