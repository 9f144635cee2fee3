/*
 * Declares Retrofit endpoints for a user's browse history, collected and followed items,
 * collection navigation tabs and recommendations. Each method posts a map of request parameters
 * and returns an RxJava Observable of the Retrofit Response. The Response body is a JHHttpResult
 * wrapping the typed payload. Nothing is sent until the Observable is subscribed. The Response
 * wrapper lets callers read the HTTP status before unwrapping the result.
 */
package com.solletia.mine.api

import com.solletia.component.http.JHHttpResult
import com.solletia.componentservice.base.page.NewPageVo
import com.solletia.componentservice.base.page.PageVo
import com.solletia.mine.model.CollectionNoteItemVo
import com.solletia.mine.model.CollectionPageVo
import com.solletia.mine.model.CollectionProductItemVo
import com.solletia.mine.model.CollectionRecommendDataVo
import com.solletia.mine.model.CollectionResultVo
import com.solletia.mine.model.CollectionStoreItemVo
import com.solletia.mine.model.CollectionTypeListVo
import com.solletia.mine.model.CollectionVo
import com.solletia.mine.model.GuessLikeVo
import com.solletia.mine.model.RecentBrowseVo
import com.solletia.mine.model.UserBrowseRecordVo
import com.solletia.mine.ui.fragment.LikeNoteFragment
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

/**
 * Every method except saveCollectionMsg serializes the map as the request body, using the
 * converter the Retrofit instance is built with. saveCollectionMsg is form-encoded, so each map
 * entry becomes a field whose value is sent as its string form. getBrowseRecordData and
 * getRecentBrowseData post to the same path and differ in the item type the page is parsed into.
 * As a result, the same response can be read as either full or reduced records.
 */
interface ApiManagerImpl {

    /**
     * 获取浏览记录
     */
    @POST("/content/center/user/browse")
    fun getBrowseRecordData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<PageVo<UserBrowseRecordVo>>>>

    /**
     * 获取收藏/关注
     */
    @POST("/my/follow/get-list")
    fun getCollectionList(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<PageVo<CollectionVo>>>>

    /**
     * 获取收藏推荐内容
     */
    @POST("/my/follow/get-recommend-list")
    fun getCollectionRecommendData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<CollectionRecommendDataVo>>>

    /**
     * 删除浏览记录
     */
    @POST("/content/center/user/browse/delete")
    fun getDeleteBrowseData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<Any>>>

    /**
     * 猜你喜欢
     */
    @POST("/preference/get-album-list")
    fun getGuessLike(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<GuessLikeVo>>>

    /**
     * 获取图文猜你喜欢数据
     */
    @POST("/search/content/app/notelike/list")
    fun getLikeNoteData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<NewPageVo<LikeNoteFragment.SimpleNoteItem>>>>

    /**
     * 获取精简版本浏览记录
     */
    @POST("/content/center/user/browse")
    fun getRecentBrowseData(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<PageVo<RecentBrowseVo>>>>

    /**
     * 获取指定内容类型数据列表
     */
    @POST("/my/follow/get-note-list")
    fun requestCollectionNoteList(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<CollectionPageVo<CollectionNoteItemVo>>>>
    /**
     * 获取指定内容类型数据列表
     */
    @POST("/my/follow/get-product-and-album-list")
    fun requestCollectionProductList(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<CollectionPageVo<CollectionProductItemVo>>>>
    /**
     * 获取指定内容类型数据列表
     */
    @POST("/my/follow/get-store-list")
    fun requestCollectionStoreList(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<CollectionPageVo<CollectionStoreItemVo>>>>

    /**
     * 获取导航列表
     */
    @POST("/my/follow/get-navigation-list")
    fun requestCollectionTypeDataList(@Body map: HashMap<String, Any>): Observable<Response<JHHttpResult<CollectionTypeListVo>>>

    /**
     * "收藏\取消收藏”，请调用该接口
     */
    @FormUrlEncoded
    @POST("/my/follow/post-save")
    fun saveCollectionMsg(@FieldMap map: HashMap<String, Any>): Observable<Response<JHHttpResult<CollectionResultVo>>>
}
