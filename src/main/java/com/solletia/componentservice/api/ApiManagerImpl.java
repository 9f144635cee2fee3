/*
 * Retrofit service interface in which each method POSTs a map as the JSON request body to a
 * backend path. Each method emits the raw Retrofit Response wrapping a JHHttpResult. The type
 * argument of JHHttpResult sets how the data part of the body is parsed, such as PushStatusVo,
 * UserInfoVo or StoreIMInfo, while the report calls use Object. ApiManager creates the proxy and
 * wraps each Observable, so callers go through ApiManager.
 */
package com.solletia.componentservice.api;

import com.solletia.component.http.JHHttpResult;
import com.solletia.componentservice.im.StoreIMInfo;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.componentservice.vo.ForcedLoginVo;
import com.solletia.componentservice.vo.PushApplyInfoVo;
import com.solletia.componentservice.vo.PushStatusVo;
import com.solletia.componentservice.vo.RecommendesVo;
import com.solletia.componentservice.vo.TaskCompleteResult;
import com.solletia.componentservice.vo.UserAccIdVo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Methods return the whole Response rather than only the body, so the HTTP status and headers stay
 * available to the wrapping code.
 */
public interface ApiManagerImpl {
    /**
     * The map is serialised as the body by whichever converter the Retrofit instance is built
     * with.
     */
    @POST("user/sdk/post-app")
    Observable<Response<JHHttpResult<Object>>> doReportInfo(@Body HashMap<String, Object> params);

    /**
     * With Object as the data type, the payload is not mapped to any specific class.
     */
    @POST("im/get-index/config/appBouncedRecord")
    Observable<Response<JHHttpResult<Object>>> doReportHomePopCount(@Body HashMap<String, Object> params);

    @POST("aso/notify/post-push-switch")
    Observable<Response<JHHttpResult<PushStatusVo>>> pushStatus(@Body HashMap<String, Object> params);

    @POST("app/remind/get-info")
    Observable<Response<JHHttpResult<PushApplyInfoVo>>> getPushInfo(@Body HashMap<String, Object> params);

    /**
     * Paths without a leading slash are resolved relative to the base URL's path, but the
     * forced-login path below starts with "/" and so resolves against the host root.
     */
    @POST("zoneapi/front/gonglve/get-recommend-list")
    Observable<Response<JHHttpResult<RecommendesVo>>> getRecommendData(@Body HashMap<String, Object> params);


    /**
     * The result data is parsed as TaskCompleteResult; the IM endpoints below use String or
     * account value types in the same way.
     */
    @POST("activityapi/task/finish-task")
    Observable<Response<JHHttpResult<TaskCompleteResult>>> taskComplete(@Body HashMap<String, Object> params);


    //  是否开启强制登录
    @POST("/common/get-forced-login")
    Observable<Response<JHHttpResult<ForcedLoginVo>>> getForceLoginSwitch(@Body Map<String, Object> params);

    // 获取用户信息
    @POST("user/get-userinfo")
    Observable<Response<JHHttpResult<UserInfoVo>>> getUserInfo(@Body HashMap<String, Object> params);

    //云信 账号
    @POST("im/user/getAccId")
    Observable<Response<JHHttpResult<UserAccIdVo>>> getUserAccId(@Body HashMap<String, Object> params);

    //云信 注册并获取账号
    @POST("im/user/addAndGetAccId")
    Observable<Response<JHHttpResult<UserAccIdVo>>> addAndGetAccId(@Body HashMap<String, Object> params);

    //云信 商家账号
    @POST("im/store/getAccId")
    Observable<Response<JHHttpResult<StoreIMInfo>>> getStoreIMInfo(@Body HashMap<String, Object> params);

    //云信 添加主账号进群
    @POST("im/store/master/addTeam")
    Observable<Response<JHHttpResult<String>>> addMasterTeamId(@Body HashMap<String, Object> params);

    //云信 添加账号进群
    @POST("im/store/addTeamId")
    Observable<Response<JHHttpResult<String>>> addTeamId(@Body HashMap<String, Object> params);

    //IM 入口上报
    @POST("im/report/entrance")
    Observable<Response<JHHttpResult<Object>>> doReportEntrance(@Body HashMap<String, Object> params);
}
