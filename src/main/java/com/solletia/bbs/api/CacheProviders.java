/*
 * RxCache provider that keeps unread-message results for ten minutes.
 */
package com.solletia.bbs.api;

import com.solletia.bbs.fragment.home.UnReadMessageVo;
import com.solletia.component.http.JHHttpResult;

import io.rx_cache.DynamicKey;
import io.rx_cache.LifeCache;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * Returns the unexpired cached result for this DynamicKey, otherwise subscribes to the given
 * Observable and stores its result.
 */
public interface CacheProviders {

    //这里返回类型要和上面的内容对应，UnReadMessageVo
    @LifeCache(duration = 10, timeUnit = TimeUnit.MINUTES)
    Observable<JHHttpResult<UnReadMessageVo>> getUnReadMessage(Observable<JHHttpResult<UnReadMessageVo>> oUserInfors, DynamicKey idUser);
}
