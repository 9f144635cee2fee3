/*
 * Declares the Retrofit calls for resource URL lookup, storage upload vouchers, app keys and
 * multipart image upload. Each call returns an RxJava Observable of the full HTTP Response
 * wrapping a JHHttpResult, so callers can check status and headers before unpacking the payload.
 * Three calls carry a Domain-Name header naming a separate image host.
 */
package com.solletia.lib.oss.service.api

import com.solletia.component.http.JHHttpResult
import com.solletia.lib.oss.service.vo.AssetsResourceListVo
import com.solletia.lib.oss.service.vo.AssetsResourceVo
import com.solletia.lib.oss.service.vo.OssVoucherVo
import com.solletia.lib.oss.service.vo.UploadImgListVo

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

import rx.Observable

interface ApiManagerImpl {

    /**
     * 根据资源id， 获取资源的url
     */
    @GET("/hbsresource/get-resource-url")
    fun getResourceUrl(@QueryMap param: HashMap<String, Any>): Observable<Response<JHHttpResult<AssetsResourceVo>>>

    /**
     * 传入资源数组，获取对应的url信息
     */
    @POST("/hbsresource/get-resource-list")
    fun getResourceList(@Body param: HashMap<String, Any>): Observable<Response<JHHttpResult<AssetsResourceListVo>>>


    /**
     * 输入一组资源Id，获取相关资源信息
     */
    @POST("/hbsresource/get-download-list")
    fun getDownloadResultList(@Body param: HashMap<String, Any>): Observable<Response<JHHttpResult<AssetsResourceVo>>>

    /**
     * 输入资源id，获取相关的资源信息
     */
    @POST("/hbsresource/get-download-result")
    fun getDownloadResult(@Body param: HashMap<String, Any>): Observable<Response<JHHttpResult<AssetsResourceVo>>>

    /**
     * These requests accept null map values, unlike the resource lookups, which take non-null Any.
     */
    @Headers("Domain-Name: http://imgsrv.example")
    @POST("oss/authorize/domain/get")
    fun getOssAuthorizeDomain(@Body param: HashMap<String, Any?>): Observable<Response<JHHttpResult<String?>>>


    @Headers("Domain-Name: http://imgsrv.example")
    @POST("cos/authorize/upload/get")
    fun getOssAuthorize(@Body param: HashMap<String, Any?>): Observable<Response<JHHttpResult<OssVoucherVo?>>>


    /**
     * With no leading slash, this path resolves relative to the base URL's path, while the
     * /hbsresource paths resolve from the host root.
     */
    @POST("quk/get-app-key")
    fun getQKAppKey(@Body param: HashMap<String, Any?>): Observable<Response<JHHttpResult<String?>>>

    /**
     * Exchanges an app key for an upload voucher, which may be null inside the result.
     */
    @POST("vos/tencent/getVoucherByAppkey")
    fun getVoucherByAppKey(@Body param: HashMap<String, Any?>): Observable<Response<JHHttpResult<OssVoucherVo?>>>

    @POST("vos/tencent/callback")
    fun getVoucherCallback(@Body param: HashMap<String, Any?>): Observable<Response<JHHttpResult<String?>>>

    /**
     * The caller must assemble the MultipartBody with its image parts before calling.
     */
    @Headers("Domain-Name: http://imgsrv.example")
    @POST("/oss/image/upmultiimage")
    fun postImgList(@Body requestBody : MultipartBody): Observable<Response<JHHttpResult<UploadImgListVo>>>
}
