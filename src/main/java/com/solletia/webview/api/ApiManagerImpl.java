/*
 * Retrofit service for the webview module's POST endpoints. Each method sends its map as the
 * request body and returns an Observable of the raw Response around a JHHttpResult, whose payload
 * type depends on the endpoint. Paths that start with a slash resolve from the host root, while
 * expo/get-setting resolves relative to the base URL's path.
 */
package com.solletia.webview.api;

import com.solletia.component.http.JHHttpResult;
import com.solletia.webview.vo.EntryVo;
import com.solletia.webview.vo.ExpoVo;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiManagerImpl {

  /**
   * 获取搜索词
   */
  @POST("/search/entry/list")
  Observable<Response<JHHttpResult<List<EntryVo>>>> getAssociateCityWords(@Body HashMap<String, Object> params);

  /**
   * 获取展会订阅满减的配置信息
   */
  @POST("expo/get-setting")
  Observable<Response<JHHttpResult<ExpoVo>>> getExpoSetting(@Body HashMap<String, Object> params);


  /**
   * 绑定微信
   */
  @POST("/my/account/post-bind-wx")
  Observable<Response<JHHttpResult<Boolean>>> bindWxQuest(@Body HashMap<String, Object> params);

  /**
   * Like bindAliPay, this yields a String payload; it is reached through ApiManager.getSignStr.
   */
  @POST("/user/authorize/get-sign-str")
  Observable<Response<JHHttpResult<String>>> getSignStr(@Body HashMap<String, Object> params);

  /**
   * 绑定支付宝
   */
  @POST("/user/authorize/bind-ali-auth")
  Observable<Response<JHHttpResult<String>>> bindAliPay(@Body HashMap<String, Object> params);

}
