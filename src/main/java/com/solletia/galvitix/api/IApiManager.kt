/*
 * Declares the Retrofit service for notes, feeds, recommendations, home data, user settings and
 * matrimonial preferences. Every method is a POST returning an rx Observable of Response wrapping
 * JHHttpResult, so the request runs on subscription and callers check both the HTTP status and the
 * wrapper. Most bodies are a caller-built HashMap whose keys the interface does not fix.
 */
package com.solletia.galvitix.api

import com.solletia.galvitix.model.CommonSettingVo
import com.solletia.galvitix.model.DailyRecommendVo
import com.solletia.galvitix.model.EntryVo
import com.solletia.galvitix.model.FeedsListVo
import com.solletia.galvitix.model.HomeDataVo
import com.solletia.galvitix.model.HomePageNumVo
import com.solletia.galvitix.model.MatrimonialPreferenceVo
import com.solletia.galvitix.model.NoteCreatedVo
import com.solletia.galvitix.model.UpdateMatrimonialPreferenceVo
import com.solletia.component.http.JHHttpResult

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

/**
 * Retrofit resolves paths that start with a slash from the host root of the base URL, but a path
 * without one, as in getGetUnReadNoticeData, is appended to the base URL's own path.
 * getDailyRecommendInfo, getCommonSettingInfo and getHomeData send POSTs with no body, and
 * updateMatrimonialPreference alone posts a typed object rather than a map. Because results are
 * wrapped in Response, an HTTP error status arrives as an emitted value, not as onError.
 */
interface IApiManager {

    /**
     * 获取笔记列表
     */
    @POST("/search/content/app/store/note/list")
    fun postNoteList(@Body params: HashMap<String, Any>): Observable<Response<JHHttpResult<FeedsListVo>>>

    /**
     * 创建笔记接口
     */
    @POST("/content/common/api/userContent/createNote")
    fun createNote(@Body params: HashMap<String, Any>): Observable<Response<JHHttpResult<Boolean>>>

    /**
     * 创建笔记新接口
     */
    @POST("/content/common/api/userContent/createNote2")
    fun createNote2(@Body params: HashMap<String, Any>): Observable<Response<JHHttpResult<NoteCreatedVo>>>

    /**
     * 更新笔记接口
     */
    @POST("/content/common/api/userContent/updateNote")
    fun updateNote(@Body params: HashMap<String, Any>): Observable<Response<JHHttpResult<NoteCreatedVo>>>

    /**
     * 获取关联城市词条列表
     */
    @POST("/search/entry/list")
    fun getAssociateCityWords(@Body params: HashMap<String, Any>): Observable<Response<JHHttpResult<List<EntryVo>>>>

    /**
     * 频道feed流列表
     */
    @POST("/search/content/app/tab/feed/list")
    fun getChannelFeedsList(@Body params: HashMap<String, Any>): Observable<Response<JHHttpResult<FeedsListVo>>>


    /**
     * 首页每日推荐接口
     *
     */
    @POST("/content/center/api/home/recommend/info")
    fun getDailyRecommendInfo(): Observable<Response<JHHttpResult<DailyRecommendVo>>>


    /**
     * 通用个人配置信息
     */
    @POST("/content/center/api/user/info/config")
    fun getCommonSettingInfo(): Observable<Response<JHHttpResult<CommonSettingVo>>>


    /**
     * 编辑用户配置信息
     */
    @POST("/content/center/api/user/info/update-config")
    fun updateRecommendConfig(@Body params: HashMap<String, Any>): Observable<Response<JHHttpResult<Any>>>


    /**
     * 推荐列表
     */
    @POST("/search/content/common/recommend/list")
    fun getRecommendList(@Body params: HashMap<String, Any>): Observable<Response<JHHttpResult<FeedsListVo>>>


    /**
     * 备婚偏好设置
     */
    @POST("/content/center/api/prepare-marriage/get-prepare-marriage")
    fun getMatrimonialPreference(@Body params: HashMap<String, Any>): Observable<Response<JHHttpResult<MatrimonialPreferenceVo>>>


    /**
     * 用户备婚接口
     */
    @POST("/content/center/api/prepare-marriage/update-prepare-marriage")
    fun updateMatrimonialPreference(@Body update: UpdateMatrimonialPreferenceVo): Observable<Response<JHHttpResult<Any>>>


    /**
     * 首页各个模块数量  （未读消息，优惠券，收藏。。。）
     */
    @POST("user/account/get-mashup-num")
    fun getGetUnReadNoticeData(@Body params: HashMap<String, Any>): Observable<Response<JHHttpResult<HomePageNumVo>>>

    /**
     * 显示首页的模块信息 包括banner
     */
    @POST("/content/center/api/app/home/module/list/v1")
    fun getHomeData(): Observable<Response<JHHttpResult<HomeDataVo>>>


    /**
     * 首页其他tab的feeds流列表
     */
    @POST("/search/content/app/home/feed/capsule/list")
    fun getHomeFeedsList(@Body params: HashMap<String, Any>): Observable<Response<JHHttpResult<FeedsListVo>>>


    /**
     * Posts the caller's map to the updateLike endpoint; the Long payload is read from the
     * JHHttpResult inside the Response, and a failed network call surfaces as onError on the
     * Observable, not as a Response.
     */
    @POST("/content/common/api/action/updateLike")
    fun postCommonLike(@Body params: HashMap<String, Any>): Observable<Response<JHHttpResult<Long>>>

}
