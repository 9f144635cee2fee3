/*
 * Lazily holds one shared ApiManager and exposes the message-list request. ipHostChange rebuilds
 * the Retrofit client against BaseHttpUrl.BASE_URL and recreates the service proxy that
 * getMessageList calls through.
 */
package com.solletia.messagecenter.api;

import com.solletia.component.http.BaseApiManager;
import com.solletia.componentservice.api.BaseHttpUrl;

import java.util.HashMap;

import rx.Observable;

/**
 * @Desc ApiManager管理
 */
public class ApiManager extends BaseApiManager {

    /**
     * Assigned only in ipHostChange, so getMessageList needs that method to have run first.
     */
    private ApiManagerImpl mApiManagerImpl;

    private static class HelperHolder {
        public static final ApiManager helper = new ApiManager();
    }

    public static ApiManager getInstance() {
        return HelperHolder.helper;
    }

    @Override
    public void ipHostChange() {
        initRetrofit(BaseHttpUrl.BASE_URL);
        mApiManagerImpl = create(ApiManagerImpl.class);
    }

    public Observable getMessageList(HashMap<String,Object> param){
        return wrapObservable(mApiManagerImpl.getMessageListData(param));
    }
}
