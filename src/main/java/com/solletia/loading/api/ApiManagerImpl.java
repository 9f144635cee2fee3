/*
 * Retrofit interface behind ApiManager. Each method POSTs to its path and returns the full
 * Response wrapping a JHHttpResult of the named type, with the map as the request body. The IDFA
 * path has no leading slash, so Retrofit resolves it against the base URL's path, not the host
 * root.
 */
package com.solletia.loading.api;

import com.solletia.component.http.JHHttpResult;
import com.solletia.componentservice.helper.ImageRatio;
import com.solletia.componentservice.vo.ForcedLoginVo;
import com.solletia.vo.ShortcutVo;

import java.util.HashMap;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiManagerImpl {
    /**
     * 获取图片宽高比例
     */
    @POST("/base/get-image-ratio")
    Observable<Response<JHHttpResult<ImageRatio>>> getImgScale(@Body HashMap<String, Object> map);

    /**
     * 获取强制登录的开关
     */
    @POST("/common/get-forced-login")
    Observable<Response<JHHttpResult<ForcedLoginVo>>> getForceLoginSwitch(@Body HashMap<String, Object> map);

    /**
     * IDFA激活
     */
    @POST("common/app/post-idfa-jihuo")
    Observable<Response<JHHttpResult<Object>>> postIDFA(@Body HashMap<String, Object> map);

    /**
     * Sends no body, unlike the other calls.
     */
    @POST("/app/shortcuts")
    Observable<Response<JHHttpResult<ShortcutVo>>> shortcuts();
}
