/*
 * Declares RxCache providers. Each method takes the network Observable and a DynamicKey, and
 * returns the stored JHHttpResult while it is younger than its LifeCache duration. Otherwise it
 * subscribes to the source and stores the new result.
 */
package com.solletia.api;

import com.solletia.component.http.JHHttpResult;
import com.solletia.home.vo.UnReadMessageVo;
import com.solletia.vo.ExpoSettingVo;
import com.solletia.vo.MainTabInfo;

import io.rx_cache.DynamicKey;
import io.rx_cache.LifeCache;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * rxCache 缓存
 */
public interface CacheProviders {

    /**
     * Entries are kept per DynamicKey, so different keys hold separate tab results, each expiring
     * one hour after it is stored.
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.HOURS)
    Observable<JHHttpResult<MainTabInfo.MainTabInfoList>> getTabInfo(Observable<JHHttpResult<MainTabInfo.MainTabInfoList>> observable, DynamicKey dynamicKey);

    @LifeCache(duration = 6, timeUnit = TimeUnit.HOURS)
    Observable<JHHttpResult<ExpoSettingVo>> getExpoSetting(Observable<JHHttpResult<ExpoSettingVo>> observable, DynamicKey dynamicKey);

    @LifeCache(duration = 10, timeUnit = TimeUnit.MINUTES)
    Observable<JHHttpResult<UnReadMessageVo>> getUnReadMessage(Observable<JHHttpResult<UnReadMessageVo>> observable, DynamicKey dynamicKey);

}
