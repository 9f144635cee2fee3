/*
 * Declares the backend endpoints as a Retrofit service interface that ApiManager turns into a
 * proxy. Each method is a POST whose only argument, the parameter map, becomes the request body,
 * serialized by the converter set on the Retrofit instance. Each returns an RxJava Observable of
 * the full Retrofit Response around a JHHttpResult envelope, whose data type is the method's type
 * argument. The map is untyped, so the keys an endpoint expects are fixed only by the code that
 * fills it.
 */
package com.solletia.im.api;

import com.solletia.component.http.JHHttpResult;
import com.solletia.componentservice.base.im.StoreIMInfo;
import com.solletia.componentservice.vo.CustomerServiceVo;
import com.solletia.componentservice.vo.UserAccIdVo;
import com.solletia.im.extension.model.AlbumCaseResult;
import com.solletia.im.extension.model.CmsActionVo;
import com.solletia.im.extension.model.GoodsListNewInfo;
import com.solletia.im.extension.model.IMTeamUserInfoResult;
import com.solletia.im.messagelist.model.AllocatedCounselorVo;
import com.solletia.im.messagelist.model.MessageCenterListResult;
import com.solletia.im.ui.vo.NewSessionVo;
import com.solletia.im.ui.vo.ReportEntranceVo;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiManagerImpl {

  /**
   * Retrofit resolves paths that start with a slash against the host root, dropping any path in
   * the base URL. Paths without one, such as im/team/v2/get-userlist, are appended to the base
   * URL's path. Both styles appear in this interface.
   */
  @POST("/im/store/first-greeting")
  Observable<Response<JHHttpResult<Object>>> firstGreeting(@Body HashMap<String,Object> hashMap);

  @POST("/im/store/customer-entrance-tip")
  Observable<Response<JHHttpResult<Object>>> customerEntranceTip(@Body HashMap<String,Object> hashMap);

  /**
   * Wrapping in Response keeps the HTTP status and headers available next to the parsed body.
   */
  @POST("im/team/v2/get-userlist")
  Observable<Response<JHHttpResult<IMTeamUserInfoResult>>> getIMUserInfo(@Body HashMap<String,Object> hashMap);

  @POST("/im/before-chat")
  Observable<Response<JHHttpResult<NewSessionVo>>> beforeChat(@Body HashMap<String,Object> hashMap);


  /**
   * Reached through ApiManager.getGoodsListInfo, which exposes it under a different name.
   */
  @POST("product/get-industry-list")
  Observable<Response<JHHttpResult<GoodsListNewInfo>>> getNewGoodsListInfo(@Body HashMap<String,Object> hashMap);

  @POST("album/get-wap-list")
  Observable<Response<JHHttpResult<AlbumCaseResult>>> getWapList(@Body HashMap<String,Object> hashMap);


  @POST("message/notice/get-c-cate-list")
  Observable<Response<JHHttpResult<MessageCenterListResult>>> getCenterList(@Body HashMap<String,Object> hashMap);

  //云信接口拿teamSessionId
  @POST("im/store/addTeamId")
  Observable<Response<JHHttpResult<String>>> getTeamId(@Body HashMap<String,Object> hashMap);

  /**
   * Like getTeamId and addTeamId, which both post to im/store/addTeamId, this team-id call returns
   * plain String data.
   */
  @POST("im/store/delTeamId")
  Observable<Response<JHHttpResult<String>>> deleteTeamId(@Body HashMap<String,Object> hashMap);

  @POST("im/user/getAccId")
  Observable<Response<JHHttpResult<UserAccIdVo>>> getUserAccId(@Body HashMap<String,Object> hashMap);

  @POST("im/staff/post-non-working-period-trigger")
  Observable<Response<JHHttpResult<Object>>> postAutoResponse(@Body HashMap<String,Object> hashMap);

  @POST("/im/chat/get-chat-funcs-cfgs")
  Observable<Response<JHHttpResult<List<CmsActionVo>>>> getChatCmsAction(@Body HashMap<String,Object> hashMap);

  @POST("/im/staff/post-addteam")
  Observable<Response<JHHttpResult<CustomerServiceVo>>> addCustomerServiceTeam(@Body HashMap<String,Object> hashMap);

  @POST("im/get-cms-config")
  Observable<Response<JHHttpResult<CustomerServiceVo>>> getCustomerService(@Body HashMap<String,Object> hashMap);

  @POST("im/report/entrance")
  Observable<Response<JHHttpResult<Object>>> doReportEntrance(@Body HashMap<String,Object> hashMap);

  /**
   * The renqiclientapi prefix is part of the relative path. These endpoints are therefore appended
   * under the same base URL as the others, not sent to a separate host.
   */
  @POST("renqiclientapi/im/get-report-entrance")
  Observable<Response<JHHttpResult<ReportEntranceVo>>> getReportEntranceList(@Body HashMap<String,Object> hashMap);

  @POST("renqiclientapi/im/gift/post-report")
  Observable<Response<JHHttpResult<Object>>> doReportJoinExhibition(@Body HashMap<String,Object> hashMap);

  @POST("im/staff/get-allocated-staff")
  Observable<Response<JHHttpResult<AllocatedCounselorVo>>> getAllocatedStaff(@Body HashMap<String,Object> hashMap);

  @POST("renqiclientapi/im/park/post-report")
  Observable<Response<JHHttpResult<Object>>> doReportLicensePlate(@Body HashMap<String,Object> hashMap);

  @POST("product/industry/send-im-text")
  Observable<Response<JHHttpResult<Object>>> sendImText(@Body HashMap<String,Object> hashMap);
  //云信接口 account
  @POST("im/store/getAccId")
  Observable<Response<JHHttpResult<StoreIMInfo>>> getStoreIMInfo(@Body HashMap<String,Object> hashMap);

  //云信添加主账号进群
  @POST("im/store/master/addTeam")
  Observable<Response<JHHttpResult<String>>> addMasterTeamId(@Body HashMap<String,Object> hashMap);
  //云信添加账号进群
  @POST("im/store/addTeamId")
  Observable<Response<JHHttpResult<String>>> addTeamId(@Body HashMap<String,Object> hashMap);

  @POST("im/user/addAndGetAccId")
  Observable<Response<JHHttpResult<UserAccIdVo>>> addAndGetAccId(@Body HashMap<String,Object> hashMap);


}
