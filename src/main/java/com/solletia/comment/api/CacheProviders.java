/*
 * Declares RxCache providers: the unread-message count is kept ten minutes per DynamicKey, filled
 * from the network Observable that ApiManager passes in.
 */
package com.solletia.comment.api;

import com.solletia.comment.detail.model.entity.UnReadMessageVo;
import com.solletia.component.http.JHHttpResult;

import io.rx_cache.DynamicKey;
import io.rx_cache.LifeCache;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public interface CacheProviders {

    //未读消息数量，缓存10分钟
    @LifeCache(timeUnit = TimeUnit.MINUTES, duration = 10)
    Observable<JHHttpResult<UnReadMessageVo>> getUnReadMessage(Observable<JHHttpResult<UnReadMessageVo>> query, DynamicKey dynamicKey);
}
