package com.solletia.weddingingtools.api

import com.solletia.component.http.JHHttpResult
import com.solletia.componentservice.vo.UserCasePhotoVo
import com.solletia.weddingingtools.model.CollectionResultVo
import com.solletia.weddingingtools.model.ShareVo
import com.solletia.weddingingtools.model.UserCaseDetailVo
import com.solletia.weddingingtools.model.UserCaseListVo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import rx.Observable

/**
 * @desc 接口请求
 */
interface IApiManager {

    //分享接口
    @POST("/wuc/share")
    fun getShareData(@Body params: HashMap<String, Any>): Observable<Response<JHHttpResult<ShareVo>>>

    //获取某个婚纱摄影案例的照片列表
    @POST("/wuc/wedding-photos")
    fun getWeddingPhotos(@Body params: HashMap<String, Any>): Observable<Response<JHHttpResult<MutableList<UserCasePhotoVo>>>>

    //婚纱摄影案例详情
    @POST("/wuc/case-detail")
    fun getWucCaseDetail(@Body params: HashMap<String, Any>): Observable<Response<JHHttpResult<UserCaseDetailVo>>>

    //获取婚纱摄影案例列表
    @POST("/wuc/get-case-list")
    fun getWucCaseList(@Body params: HashMap<String, Any>): Observable<Response<JHHttpResult<UserCaseListVo>>>

    //添加收藏
    @POST("/my/follow/post-save")
    fun postCollection(@Query("item_ids[]") itemIds: Array<Long?>, @QueryMap queryMap: HashMap<String, Any>): Observable<Response<JHHttpResult<CollectionResultVo>>>

}
