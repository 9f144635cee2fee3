/*
 * Retrofit service interface that declares the tracker's POST endpoints. Each returns the raw
 * Response, so callers can read the HTTP status as well as the JHHttpResult body.
 */
package com.solletia.tracker.api;

import com.solletia.component.http.JHHttpResult;
import com.solletia.tracker.vo.CitySiteVerifyVo;
import com.solletia.tracker.vo.TrackerReportData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths without a leading slash resolve under the base URL's path, while paths starting with /
 * replace it. With a base path of /api/, reportData posts to /api/user/sdk/post-move-data but
 * exitLiveRoom posts to /live/exit-live-room.
 */
public interface ApiManagerImpl {

    //埋点
    @POST("user/sdk/post-move-data")
    Observable<Response<JHHttpResult<Object>>> reportData(@Body TrackerReportData moveDataRequest);

    //获取CS验证码展示
    @POST("base/citysite/post-verify-jump")
    Observable<Response<JHHttpResult<CitySiteVerifyVo>>> getVerifyShow(@Body Map<String, String> map);


    //曝光作品上报
    @POST("/content/common/api/action/report/feed-exposure")
    Observable<Response<JHHttpResult<Object>>> postFeedExposure(@Body HashMap<String, ArrayList<Object>> map);


    //曝光作品合集上报
    @POST("/content/common/api/action/report/coll-exposure")
    Observable<Response<JHHttpResult<Object>>> postCollHotExposure(@Body HashMap<String, ArrayList<Object>> map);


    //退出直播间
    @POST("/live/exit-live-room")
    Observable<Response<JHHttpResult<String>>> exitLiveRoom(@Body HashMap<String, Object> map);

}
