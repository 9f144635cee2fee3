/*
 * Declares the publisher feature's HTTP endpoints as a Retrofit interface. Every method POSTs a
 * string-keyed map as its request body. Each returns an RxJava 1 Observable of the whole Retrofit
 * Response, so the caller gets both the HTTP status and the JHHttpResult envelope holding the
 * typed payload. The nullability of each layer differs from method to method and must be matched
 * by Kotlin callers.
 */
package com.solletia.publisher.api

import com.solletia.component.http.JHHttpResult
import com.solletia.publisher.model.AlbumListVo
import com.solletia.publisher.model.AlbumVo
import com.solletia.publisher.model.FollowListVo
import com.solletia.publisher.model.MarriageDiaryNodeVo
import com.solletia.publisher.model.NoteDetailsVo
import com.solletia.publisher.model.OrderVo
import com.solletia.publisher.model.ProductDetailsVo
import com.solletia.publisher.model.ProductListVo
import com.solletia.publisher.model.StoreCityListVo
import com.solletia.publisher.model.StoreDetailsVo
import com.solletia.publisher.model.StoreListVo
import com.solletia.publisher.model.TagVo

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

/**
 * tag: ApiManagerImpl
 */
interface ApiManagerImpl {
    /**
     * Paths begin with a slash, so Retrofit resolves them against the host root and drops any path
     * segment on the base URL. The reply payload is a list of diary nodes.
     */
    @POST("/wedding/diary/node/add")
    fun addDiaryNode(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<MutableList<MarriageDiaryNodeVo?>?>>>

    /**
     * This return type is nullable at every layer, the Observable included, so callers need safe
     * calls even before subscribing.
     */
    @POST("/wedding/diary/node/list")
    fun getDiaryNodeList(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<MutableList<MarriageDiaryNodeVo?>?>?>?>?

    @POST("/content/common/api/tag/list")
    fun getTags(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<MutableList<TagVo?>?>?>>

    /**
     * Unlike the list endpoints below, its payload type itself is non-null inside a nullable
     * envelope.
     */
    @POST("/content/common/api/userContent/getCityList")
    fun getCityList(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<StoreCityListVo>?>>

    @POST("/content/mall/store/list")
    fun getStores(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<StoreListVo>?>>

    @POST("/content/common/api/userHomepage/getFollowPageList")
    fun getFollowedUsers(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<FollowListVo>?>>

    @POST("/content/mall/product/list")
    fun getProducts(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<ProductListVo>?>?>

    @POST("/content/mall/product/detail")
    fun getProductDetails(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<ProductDetailsVo>?>?>

    @POST("/content/mall/store/detail")
    fun getStoreDetails(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<StoreDetailsVo>?>?>

    /**
     * The payload is a bare list of orders rather than a paging wrapper such as ProductListVo or
     * AlbumListVo.
     */
    @POST("/content/mall/order/list")
    fun getOrders(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<MutableList<OrderVo>?>?>?>

    @POST("/content/mall/album/list")
    fun getAlbums(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<AlbumListVo>?>?>

    @POST("/content/mall/album/detail")
    fun getAlbumDetails(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<AlbumVo>?>?>

    /**
     * The payload is a single nullable String rather than a structured object, so the caller
     * interprets the check result from that text.
     */
    @POST("/censor/v1/censor/text")
    fun sensitiveWordCheck(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<String?>?>?>

    @POST("/content/common/api/userContent/getNoteDetail")
    fun getNoteDetail(@Body map: HashMap<String, Any?>): Observable<Response<JHHttpResult<NoteDetailsVo?>?>?>
}
