/*
 * Declares the search module's Retrofit endpoints, and ApiManager creates an implementation of
 * this interface and stores it in its api field. Every method posts a string-keyed map as the JSON
 * body. Each returns an RxJava Observable of the raw Retrofit Response wrapping a JHHttpResult
 * with that endpoint's payload type, so callers can check the HTTP status before unwrapping the
 * result. @JvmSuppressWildcards keeps the map's value type as plain Object in the Java signature,
 * because Retrofit rejects parameter types that contain wildcards. The paths cover filters,
 * follows and likes, suggestions, hot words, rankings, per-tab result lists and tab counts.
 */
package com.solletia.search.api

import com.solletia.component.http.JHHttpResult
import com.solletia.search.filter.vo.ProductFilterVo
import com.solletia.search.filter.vo.StoreFilterVo
import com.solletia.search.model.AdVo
import com.solletia.search.model.AssociateVo
import com.solletia.search.model.HotWordsVo
import com.solletia.search.model.SearchAlbumVo
import com.solletia.search.model.SearchAllBlockList
import com.solletia.search.model.SearchCountVo
import com.solletia.search.model.SearchCouponVo
import com.solletia.search.model.SearchGoodsListVo
import com.solletia.search.model.SearchStoreListVo
import com.solletia.search.model.SearchSuggestionVo
import com.solletia.search.model.SearchTopVo
import com.solletia.search.model.SearchUserVo
import com.solletia.search.model.StrategyListVo
import com.solletia.search.model.UserFollowResultVo

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

/**
 * Any? map values let one body mix numbers, strings and nulls, and the caller decides which keys
 * each endpoint receives.
 */
interface ApiManagerImpl {

    // 获取筛选项
    @POST("/search/common/product/filter")
    fun getGoodsFilterInfo(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<ProductFilterVo>>>

    // 关注用户
    @POST("/content/common/api/userHomepage/follow2")
    fun followUser(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<UserFollowResultVo>>>

    // 点赞
    @POST("/content/common/api/action/updateLike")
    fun postCommonLike(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<Long>>>

    // 取消关注
    @POST("/content/common/api/userHomepage/cancelFollow")
    fun cancelFollowData(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<Int>>>

    // 联想词
    @POST("/search/entry/relation/list")
    fun getAssociateList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<List<AssociateVo>>>>

    // 广告信息
    @POST("/search/entry/result/ad")
    fun getAdInfo(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<AdVo>>>

    // 热词
    @POST("/search/entry/hot/v1")
    fun getHotWordsList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<HotWordsVo>>>

    // 获取top列表
    @POST("/search/ranking/list")
    fun getSearchTopList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<List<SearchTopVo>>>>

    /**
     * Yields one SearchAllBlockList object rather than a Kotlin List, unlike getAssociateList and
     * getSearchTopList.
     */
    @POST("/search/allBlockList")
    fun allBlockList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<SearchAllBlockList>>>

    /**
     * Despite its name, this posts to the suggestion-list path and is typed SearchSuggestionVo. It
     * is separate from getAssociateList, which returns a plain list of AssociateVo from the
     * relation-list path.
     */
    @POST("/search/get-suggestion-list")
    fun getWordAssociation(@Body params: Map<String, @JvmSuppressWildcards Any?>):  Observable<Response<JHHttpResult<SearchSuggestionVo>>>

    // 获取商品列表
    @POST("/search/product/common/list")
    fun getGoodsList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<SearchGoodsListVo>>>

    // 获取店铺筛选项
    @POST("/search/common/store/filter")
    fun getStoreFilterInfo(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<StoreFilterVo>>>

    // 获取店铺列表
    @POST("/search/store/common/list")
    fun getStoreList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<SearchStoreListVo>>>

    // 获取攻略列表
    @POST("/search/strategy/common/list")
    fun getStrategyList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<StrategyListVo>>>

    // 获取优惠券列表
    @POST("industry-search/coupon/get-list")
    fun getSearchCouponData(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<List<SearchCouponVo>>>>

    // 获取图集列表
    @POST("/album/get-common-list")
    fun getSearchAlbumList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<SearchAlbumVo>>>

    // 获取tab信息
    @POST("/search/common/count")
    fun getSearchTabList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<SearchCountVo>>>

    // 获取用户列表
    @POST("/search/user/common/list")
    fun getSearchUserList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<SearchUserVo>>>

    // 用户搜索无结果时, 猜你想看的接口
    @POST("/search/user/common/recommend/list")
    fun getSearchNoResultUserList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<JHHttpResult<SearchUserVo>>>



}
