/*
 * Holds one shared client for the loading module's endpoints. ipHostChange rebuilds Retrofit on
 * the base URL, sets up an RxCache store in the app cache directory and creates the ApiManagerImpl
 * proxy. Each request method passes the proxy's Observable through wrapObservable, and the
 * image-ratio call is also routed through the disk cache.
 */
package com.solletia.loading.api;

import com.solletia.component.config.StoragePathConfig;
import com.solletia.component.http.BaseApiManager;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.cache.netcache.RxCacheKey;

import io.rx_cache.DynamicKey;
import io.rx_cache.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;
import java.util.HashMap;

import rx.Observable;

public class ApiManager extends BaseApiManager {

    /**
     * Holder idiom: the single instance is created only when getInstance first loads this class,
     * and JVM class initialisation makes that creation thread-safe.
     */
    private static class HelperHolder {
        public static final ApiManager helper = new ApiManager();
    }

    private ApiManagerImpl mApiManagerImpl;

    private CacheProviders mProviders;

    public static ApiManager getInstance() {
        return HelperHolder.helper;
    }

    /**
     * Assigns both the proxy and the cache providers that every request method dereferences, so it
     * has to run before those methods are called.
     */
    @Override
    public void ipHostChange() {
        initRetrofit(BaseHttpUrl.BASE_URL);

        File cacheDir = new File(StoragePathConfig.getAppCacheDir());
        mProviders = new RxCache.Builder()
                .persistence(cacheDir /* dir to cache */,
                        new GsonSpeaker() /*speaker*/)
                .using(CacheProviders.class); /* configure the used api interface */

        mApiManagerImpl = create(ApiManagerImpl.class);
    }

    public ApiManagerImpl getApi() {
        return mApiManagerImpl;
    }

    /**
     * 获取图片宽高比例
     * */
    public Observable getImgScaleWithCache(HashMap<String, Object> map) {
        // The key is built from the request map and the endpoint path, so each cached entry
        // belongs to those parameters; the network call is the loader RxCache uses when no fresh
        // entry exists.
        @SuppressWarnings("rawtypes")
        DynamicKey key = new DynamicKey(RxCacheKey.creat(map, "/base/get-image-ratio"));
        DynamicKey objectDynamicKey = key;
        return mProviders.getImgScale(wrapObservable(mApiManagerImpl.getImgScale(map)), objectDynamicKey);
    }

    /**
     * 获取强制登录的开关
     */
    public Observable getForceLoginSwitch(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getForceLoginSwitch(map));
    }

    /**
     * IDFA激活
     */
    public Observable postIDFA(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.postIDFA(map));
    }

}
