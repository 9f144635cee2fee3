/*
 * Declares the HTTP endpoints of the login flow as a Retrofit interface, which ApiManager turns
 * into a live proxy with create. POST methods send their HashMap or value object as the request
 * body through the @Body converter. getIPLocation is the only GET; its @QueryMap entries become
 * URL query parameters. Most methods return Observable<Response<JHHttpResult<T>>>, which keeps the
 * HTTP status and headers alongside the parsed envelope; ApiManager unwraps that envelope.
 * getIPLocation instead returns its body type directly. Its absolute URL ignores the configured
 * base URL entirely, so it always goes to that external host.
 */
package com.solletia.login.api;

import com.solletia.component.http.JHHttpResult;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.login.vo.BaiDuIpLocation;
import com.solletia.login.vo.BaseResult;
import com.solletia.login.vo.MatrimonialPreferenceVo;
import com.solletia.login.vo.UpDateSurveyVo;
import com.solletia.login.vo.UpdateMatrimonialPreferenceVo;
import com.solletia.login.vo.UpdatePrepareStage;
import com.solletia.login.vo.WeddingPrepareWrapVo;
import com.solletia.loginv2.vo.ExpoInfoVo;
import com.solletia.loginv2.vo.TicketSurveySchemeVo;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Relative paths resolve against the Retrofit base URL, and a leading slash changes that
 * resolution. With a base URL whose path is /api/, "user/account/get-login" resolves to
 * /api/user/account/get-login. "/user/account/post-wx-login" resolves to
 * /user/account/post-wx-login at the host root, dropping /api/. Paths here mix both forms, so
 * moving the base URL under a sub-path affects the two groups differently. getExpoInfo,
 * getMatrimonialPreferenceSwitch and getMatrimonialPreference take no arguments and send a POST
 * without a body parameter.
 */
public interface ApiManagerImpl {

    //手机验证码登录
    @POST("user/account/post-code-login")
    Observable<Response<JHHttpResult<UserInfoVo>>> postCodeLogin(@Body HashMap<String, Object> params);

    //密码登录
    @POST("user/account/get-login")
    Observable<Response<JHHttpResult<UserInfoVo>>> accountLoginQuest(@Body HashMap<String, Object> params);

    //获取手机验证码
    @POST("user/account/post-sent-sms")
    Observable<Response<JHHttpResult<BaseResult>>> getPhoneCode(@Body HashMap<String, Object> params);

    //微信登陆
    @POST("/user/account/post-wx-login")
    Observable<Response<JHHttpResult<UserInfoVo>>> postWXLogin( @Body HashMap<String, Object> params);


    //手机绑定
    @POST("my/account/post-bind-phone")
    Observable<Response<JHHttpResult<UserInfoVo>>> bindPhoneQuest(@Body HashMap<String, Object> params);

    //二次绑定手机号
    @POST("/user/account/post-wx-bind-login")
    Observable<Response<JHHttpResult<UserInfoVo>>> bindPhoneToWXQuest(@Body HashMap<String, Object> params);

    //解除绑定
    @POST("/my/account/post-unbind-wx")
    Observable<Response<JHHttpResult<Boolean>>> unbindWXQuest(@Body HashMap<String, Object> params);

    //修改密码
    @POST("user/account/post-change-pwd")
    Observable<Response<JHHttpResult<BaseResult>>> changePassword(@Body HashMap<String, Object> params);

    //注册
    @POST("user/account/post-register")
    Observable<Response<JHHttpResult<UserInfoVo>>> postRegister(@Body HashMap<String, Object> params);

    //登记上报
    @POST("user/account/post-register-fail")
    Observable<Response<JHHttpResult<Object>>> postRegisterFail(@Body HashMap<String, Object> params);

    //获取手机号
    @POST("user/account/post-get-mobile")
    Observable<Response<JHHttpResult<String>>> postGetMobile(@Body HashMap<String, Object> params);

    //获取婚礼准备情况数据
    @POST("cms/register/get-surveys")
    Observable<Response<JHHttpResult<WeddingPrepareWrapVo>>> getWeddingPrepare(@Body HashMap<String, Object> params);

    //上传婚礼准备情况
    @POST("uc/user/save-acquires")
    Observable<Response<JHHttpResult<Object>>> postWeddingPrepare(@Body HashMap<String, Object> params);

    //上传恋人信息
    @POST("uc/user/add-couple")
    Observable<Response<JHHttpResult<Object>>> postLoverInfo(@Body HashMap<String, Object> params);

    //销毁账号
    @POST("uc/user/destroy-account")
    Observable<Response<JHHttpResult<Boolean>>> postDestroyAccount(@Body HashMap<String, Object> params);

    //获取门票问卷方案
    @POST("/expoapi/newticket/open/get-survey-scheme")
    Observable<Response<JHHttpResult<List<TicketSurveySchemeVo>>>> getTicketSurveyScheme(@Body HashMap<String, Object> params);

    //百度地图IP查询定位
    @GET("https://api.map.baidu.com/location/ip")
    Observable<BaiDuIpLocation> getIPLocation(@QueryMap HashMap<String, Object> params);

    //获取展会信息
    @POST("/content/center/api/get-expoinfo")
    Observable<Response<JHHttpResult<ExpoInfoVo>>> getExpoInfo();

    //获取婚前准备开关状态
    @POST("/content/center/api/prepare-marriage/get-prepare-marriage-switch")
    Observable<Response<JHHttpResult<Boolean>>> getMatrimonialPreferenceSwitch();

    //获取婚前准备意向
    @POST("/content/center/api/prepare-marriage/get-prepare-marriage")
    Observable<Response<JHHttpResult<MatrimonialPreferenceVo>>> getMatrimonialPreference();

    //更新婚前准备意向问卷
    @POST("/content/center/api/prepare-marriage/update-prepare-marriage")
    Observable<Response<JHHttpResult<Object>>> updateMatrimonialPreference(@Body UpdateMatrimonialPreferenceVo vo);

    //更新婚礼筹备阶段
    @POST("/content/center/api/registerfollow/update-prepare-stage")
    Observable<Response<JHHttpResult<Object>>> updatePrepareStage(@Body UpdatePrepareStage vo);

    //更新问卷
    @POST("/content/center/api/registerfollow/update-survey")
    Observable<Response<JHHttpResult<Object>>> updateSurvey(@Body UpDateSurveyVo vo);

    //一键登录
    @POST("user/account/post-oneclick-login")
    Observable<Response<JHHttpResult<UserInfoVo>>> postOneKeyLogin(@Body HashMap<String, Object> params);

    //一键注册
    @POST("user/account/post-oneclick-register")
    Observable<Response<JHHttpResult<UserInfoVo>>> postOneKeyRegiste(@Body HashMap<String, Object> params);
}
