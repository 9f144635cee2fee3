/*
 * Process-wide singleton that builds a Retrofit-backed service whenever the host changes and
 * exposes wrapped request Observables for collection lists, saving collection messages and
 * guess-like data. ipHostChange is the only place the service field is assigned, so it has to run
 * before getApi or any request method returns a usable result. Each request method passes its
 * parameter map straight to the service interface and wraps the result with the base class.
 */
package com.solletia.mine.api;

import com.solletia.component.http.BaseApiManager;
import com.solletia.componentservice.api.BaseHttpUrl;

import java.util.HashMap;

import rx.Observable;

public class ApiManager extends BaseApiManager {

    private ApiManagerImpl mApiManagerImpl;

    /**
     * The holder class is loaded only on the first getInstance call, so the instance is created
     * lazily and exactly once by the class loader.
     */
    private static class HelperHolder {
        public static final ApiManager helper = new ApiManager();
    }

    public static ApiManager getInstance() {
        return HelperHolder.helper;
    }

    public ApiManagerImpl getApi() {
        return mApiManagerImpl;
    }

    @Override
    public void ipHostChange() {
        initRetrofit(BaseHttpUrl.BASE_URL);
        mApiManagerImpl = create(ApiManagerImpl.class);
    }

    public Observable getCollectionList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getCollectionList(map));
    }

    public Observable saveCollectionMsg(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.saveCollectionMsg(map));
    }

    public Observable getGuessLike(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getGuessLike(map));
    }
}
