/*
 * RxCache provider: getImgScale returns the loader Observable's result, stores it on disk for one
 * day per DynamicKey and serves the stored copy until it expires.
 */
package com.solletia.loading.api;

import com.solletia.component.http.JHHttpResult;
import com.solletia.componentservice.helper.ImageRatio;

import io.rx_cache.DynamicKey;
import io.rx_cache.LifeCache;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public interface CacheProviders {
    /**
     * 获取图片宽高比例
     * */
    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<JHHttpResult<ImageRatio>> getImgScale(Observable<JHHttpResult<ImageRatio>> homeBannerBeanDTO, DynamicKey key);
}
