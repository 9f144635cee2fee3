/*
 * Declares two POST endpoints for city data, each sending its parameter map as the request body;
 * ApiManager creates it through Retrofit.
 */
package com.solletia.city.api;

import com.solletia.component.http.JHHttpResult;
import com.solletia.componentservice.userinfo.CityListVo;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The second path starts with a slash, so Retrofit resolves it from the host root, not under the
 * base URL's path.
 */
public interface ApiManagerImpl {
    /**
     * 获取城市
     */
    @POST("base/citysite/get-list")
    Observable<Response<JHHttpResult<List<CityListVo>>>> getCityInfo(@Body HashMap<String, Object> params);

    /**
     * 城市设置
     */
    @POST("/my/account/post-set-regcity")
    Observable<Response<JHHttpResult<Object>>> postSetRegcity(@Body HashMap<String, Object> params);
}
