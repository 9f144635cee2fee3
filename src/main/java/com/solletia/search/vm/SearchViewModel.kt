/*
 * Turns search-screen requests into backend calls and publishes each reply as an Event on a
 * LiveData that the screen observes. Each request method takes the same path. Where params is
 * nullable, it returns early on null. It takes an observable from ApiManager.instance.api and
 * subscribes it through toSubscribe2 with a NetSubscriber. It then writes either the reply's data,
 * or null plus the throwable, to its own LiveData. Each Event carries the caller's requestId, so
 * one observer can tell apart replies to different calls that share a LiveData; most calls are
 * also bound to a caller-supplied LifecycleTransformer, while the cancel-follow and like calls are
 * subscribed without one.
 */
package com.solletia.search.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.solletia.component.http.HttpResult
import com.solletia.component.http.JHHttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils.toSubscribe2
import com.solletia.search.api.ApiManager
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
import com.trello.rxlifecycle.LifecycleTransformer

import java.util.HashMap

/**
 * The Application is handed to AndroidViewModel, and the class's state is the set of LiveData
 * fields below, one per backend call. Each subscriber writes with `value =`, which LiveData only
 * allows on the main thread, so the NetSubscriber callbacks must be delivered there.
 */
class SearchViewModel(private val mApplication: Application, private val mSavedStateHandle: SavedStateHandle) : AndroidViewModel(mApplication) {
    //联想词列表
    val mAssociateList: MutableLiveData<Event<List<AssociateVo>>> = MutableLiveData()

    //热门搜索词列表
    val mHotWordsList: MutableLiveData<Event<HotWordsVo>> = MutableLiveData()

    //热门搜索词列表
    val mHotWordsListNoResult: MutableLiveData<Event<HotWordsVo>> = MutableLiveData()

    // tab对应list
    val mAllBlockList: MutableLiveData<Event<SearchAllBlockList>> = MutableLiveData()

    // 搜索排行榜数据
    val mTopList: MutableLiveData<Event<List<SearchTopVo>>> = MutableLiveData()

    // 攻略搜索结果
    val mStrategyList: MutableLiveData<Event<StrategyListVo>> = MutableLiveData()

    // 广告信息
    val mAdVo: MutableLiveData<Event<AdVo>> = MutableLiveData()

    // 商家列表
    val mStoreList: MutableLiveData<Event<SearchStoreListVo>> = MutableLiveData()

    // 商品列表
    val mGoodsList: MutableLiveData<Event<SearchGoodsListVo>> = MutableLiveData()

    // 优惠券列表
    val mCouponList: MutableLiveData<Event<List<SearchCouponVo>>> = MutableLiveData()

    /**
     * Holds the SearchCountVo reply of getSearchTabList. Like most fields here it is a public
     * MutableLiveData that observers could also write to. Three private fields are instead exposed
     * further down through read-only LiveData getters.
     */
    val mTabList: MutableLiveData<Event<SearchCountVo>> = MutableLiveData()

    // 作品列表
    val mAlbumInfo: MutableLiveData<Event<SearchAlbumVo>> = MutableLiveData()

    // 用户列表
    val mUserInfo: MutableLiveData<Event<SearchUserVo>> = MutableLiveData()

    // 空页用户列表
    val mNoResultUserInfo: MutableLiveData<Event<SearchUserVo>> = MutableLiveData()

    // 用于关注
    val mFollowData: MutableLiveData<Event<UserFollowResultVo>> = MutableLiveData()

    // 用于取消关注
    private val mCancelFollowData: MutableLiveData<Event<Int>> = MutableLiveData()

    // 商家筛选条件
    val mStoreFilterVo = MutableLiveData<Event<StoreFilterVo>>()

    // 商品筛选条件
    val mGoodsFilterVo = MutableLiveData<Event<ProductFilterVo>>()

    // 搜索联想
    private val _mSearchAssociationData: MutableLiveData<Event<SearchSuggestionVo>> = MutableLiveData()

    // 点赞结果
    private val mCommonLikeData : MutableLiveData<Event<Long>> = MutableLiveData<Event<Long>>()
    /**
     * A null params map is taken as nothing to ask for: the method returns without posting, so an
     * observer waiting on this requestId receives no Event at all. The requestId is passed both to
     * the NetSubscriber and into every Event posted to mAssociateList.
     */
    fun getAssociateList(params: Map<String, Any?>?, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        if (params == null) return
        // The safe call means the observable is passed to toSubscribe2 as null when api is null.
        val observable = ApiManager.instance.api?.getAssociateList(params)
        toSubscribe2(observable, lifecycleTransformer,
                object : NetSubscriber<List<AssociateVo>?>(requestId) {
                    override fun onNext(result: HttpResult<List<AssociateVo>?>) {
                        // result.data may itself be null on success. A null-data Event without a
                        // throwable therefore means an empty reply, while null data with a
                        // throwable marks a failed request.
                        mAssociateList.value = Event(result.data, requestId = requestId)
                    }

                    override fun onError(e: Throwable?) {
                        // super.onError runs before the failure Event is posted. The observer thus
                        // learns of the failure through the same LiveData and requestId as a
                        // success, and checks the throwable to tell them apart.
                        super.onError(e)
                        mAssociateList.value = Event(null, requestId = requestId, throwable = e)
                    }
                })
    }

    /**
     * Calls the same getHotWordsList endpoint as getHotWordsList but posts to
     * mHotWordsListNoResult. A no-result page and the normal hot-word list can therefore load
     * together without one reply replacing the other's latest LiveData value.
     */
    fun getHotWordsListNoResult(params: Map<String, Any?>?, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        if (params == null) return
        val observable = ApiManager.instance.api?.getHotWordsList(params)
        toSubscribe2(observable, lifecycleTransformer,
                object : NetSubscriber<HotWordsVo?>(requestId) {
                    override fun onNext(result: HttpResult<HotWordsVo?>) {
                        // A LiveData keeps only its latest value, so two quick calls with
                        // different requestIds leave the later reply here; observers compare
                        // requestId to pick the one they asked for.
                        mHotWordsListNoResult.value = Event(result.data, requestId = requestId)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mHotWordsListNoResult.value = Event(null, requestId = requestId, throwable = e)
                    }
                })
    }

    /**
     * Hot-word list for the normal search page; same null-params early return and success/failure
     * Event pattern as getAssociateList.
     */
    fun getHotWordsList(params: Map<String, Any?>?, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        if (params == null) return
        val observable = ApiManager.instance.api?.getHotWordsList(params)
        toSubscribe2(observable, lifecycleTransformer,
                object : NetSubscriber<HotWordsVo?>(requestId) {
                    override fun onNext(result: HttpResult<HotWordsVo?>) {
                        mHotWordsList.value = Event(result.data, requestId = requestId)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mHotWordsList.value = Event(null, requestId = requestId, throwable = e)
                    }
                })
    }

    /**
     * Unlike the other methods, params is non-null here, so there is no early return. The
     * NetSubscriber is also built without a requestId. The requestId still reaches mAllBlockList
     * because the callbacks capture it from the method parameter.
     */
    fun allBlockList(params: Map<String, Any?>, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        val observable = ApiManager.instance.api?.allBlockList(params)
        toSubscribe2(observable, lifecycleTransformer,
                object : NetSubscriber<SearchAllBlockList?>() {
                    override fun onNext(result: HttpResult<SearchAllBlockList?>) {
                        mAllBlockList.value = Event(result.data, requestId = requestId)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mAllBlockList.value = Event(null, requestId = requestId, throwable = e)
                    }
                })
    }

    /**
     * Posts the ranking list, or null, to mTopList. An empty list from the server arrives as an
     * empty list, not null, so observers must handle both.
     */
    fun getSearchTopList(params: Map<String, Any?>?, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        if (params == null) return
        val observable = ApiManager.instance.api?.getSearchTopList(params)
        toSubscribe2(observable, lifecycleTransformer,
                object : NetSubscriber<List<SearchTopVo>?>(requestId) {
                    override fun onNext(result: HttpResult<List<SearchTopVo>?>) {
                        mTopList.value = Event(result.data, requestId = requestId)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mTopList.value = Event(null, requestId = requestId, throwable = e)
                    }
                })
    }

    /**
     * Strategy search results go to mStrategyList; a null params map posts nothing.
     */
    fun getStrategyList(params: Map<String, Any?>?, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        if (params == null) return
        val observable = ApiManager.instance.api?.getStrategyList(params)
        toSubscribe2(observable, lifecycleTransformer,
                object : NetSubscriber<StrategyListVo?>(requestId) {
                    override fun onNext(result: HttpResult<StrategyListVo?>) {
                        mStrategyList.value = Event(result.data, requestId = requestId)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mStrategyList.value = Event(null, requestId = requestId, throwable = e)
                    }
                })
    }


    /**
     * Advertising info for the search page, posted to mAdVo keyed by requestId.
     */
    fun getAdInfo(params: Map<String, Any?>?, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        if (params == null) return
        val observable = ApiManager.instance.api?.getAdInfo(params)
        toSubscribe2(observable, lifecycleTransformer,
                object : NetSubscriber<AdVo?>(requestId) {
                    override fun onNext(result: HttpResult<AdVo?>) {
                        mAdVo.value = Event(result.data, requestId = requestId)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mAdVo.value = Event(null, requestId = requestId, throwable = e)
                    }
                })
    }

    /**
     * Store search results go to mStoreList. The store filter options are fetched separately
     * through getStoreFilterInfo into mStoreFilterVo.
     */
    fun getStoreList(params: Map<String, Any?>?, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        if (params == null) return
        val observable = ApiManager.instance.api?.getStoreList(params)
        toSubscribe2(observable, lifecycleTransformer,
                object : NetSubscriber<SearchStoreListVo?>(requestId) {
                    override fun onNext(result: HttpResult<SearchStoreListVo?>) {
                        mStoreList.value = Event(result.data, requestId = requestId)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mStoreList.value = Event(null, requestId = requestId, throwable = e)
                    }
                })
    }

    /**
     * Goods search results go to mGoodsList; the matching filter options come from
     * getGoodsFilterInfo into mGoodsFilterVo.
     */
    fun getGoodsList(params: Map<String, Any?>?, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        if (params == null) return
        val observable = ApiManager.instance.api?.getGoodsList(params)
        toSubscribe2(observable, lifecycleTransformer,
                object : NetSubscriber<SearchGoodsListVo?>(requestId) {
                    override fun onNext(result: HttpResult<SearchGoodsListVo?>) {
                        mGoodsList.value = Event(result.data, requestId = requestId)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mGoodsList.value = Event(null, requestId = requestId, throwable = e)
                    }
                })
    }

    /**
     * Fetches the per-tab counts into mTabList; on failure the Event carries null data with the
     * throwable.
     */
    fun getSearchTabList(params: Map<String, Any?>?, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        if (params == null) return
        val observable = ApiManager.instance.api?.getSearchTabList(params)
        toSubscribe2(observable, lifecycleTransformer,
                object : NetSubscriber<SearchCountVo?>(requestId) {
                    override fun onNext(result: HttpResult<SearchCountVo?>) {
                        mTabList.value = Event(result.data, requestId = requestId)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mTabList.value = Event(null, requestId = requestId, throwable = e)
                    }
                })
    }

    /**
     * The endpoint is getSearchCouponData, while the LiveData is mCouponList, so search by the API
     * name when tracing this call.
     */
    fun getCouponList(params: Map<String, Any?>?, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        if (params == null) return
        val observable = ApiManager.instance.api?.getSearchCouponData(params)
        toSubscribe2(observable, lifecycleTransformer,
                object : NetSubscriber<List<SearchCouponVo>?>(requestId) {
                    override fun onNext(result: HttpResult<List<SearchCouponVo>?>) {
                        mCouponList.value = Event(result.data, requestId = requestId)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mCouponList.value = Event(null, requestId = requestId, throwable = e)
                    }
                })
    }

    /**
     * Album search results come from the getSearchAlbumList endpoint and are posted to mAlbumInfo.
     */
    fun getAlbumInfo(params: Map<String, Any?>?, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        if (params == null) return
        val observable = ApiManager.instance.api?.getSearchAlbumList(params)
        toSubscribe2(observable, lifecycleTransformer,
                object : NetSubscriber<SearchAlbumVo?>(requestId) {
                    override fun onNext(result: HttpResult<SearchAlbumVo?>) {
                        mAlbumInfo.value = Event(result.data, requestId = requestId)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mAlbumInfo.value = Event(null, requestId = requestId, throwable = e)
                    }
                })
    }

    /**
     * User search results come from getSearchUserList and are posted to mUserInfo.
     */
    fun getUserInfo(params: Map<String, Any?>?, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        if (params == null) return
        val observable = ApiManager.instance.api?.getSearchUserList(params)
        toSubscribe2(observable, lifecycleTransformer,
                object : NetSubscriber<SearchUserVo?>(requestId) {
                    override fun onNext(result: HttpResult<SearchUserVo?>) {
                        mUserInfo.value = Event(result.data, requestId = requestId)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mUserInfo.value = Event(null, requestId = requestId, throwable = e)
                    }
                })
    }

    /**
     * Uses a different endpoint, getSearchNoResultUserList, and its own LiveData
     * mNoResultUserInfo. A no-result user list therefore never overwrites the regular user results
     * in mUserInfo.
     */
    fun getNoResultUserInfo(params: Map<String, Any?>?, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        if (params == null) return
        val observable = ApiManager.instance.api?.getSearchNoResultUserList(params)
        toSubscribe2(observable, lifecycleTransformer,
                object : NetSubscriber<SearchUserVo?>(requestId) {
                    override fun onNext(result: HttpResult<SearchUserVo?>) {
                        mNoResultUserInfo.value = Event(result.data, requestId = requestId)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mNoResultUserInfo.value = Event(null, requestId = requestId, throwable = e)
                    }
                })
    }


    /**
     * Follow requests post the UserFollowResultVo reply to mFollowData. The requestId lets the
     * observer match the reply to the user row that started it.
     */
    fun followUser(params: Map<String, Any?>?, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        if (params == null) return
        val observable = ApiManager.instance.api?.followUser(params)
        toSubscribe2(observable, lifecycleTransformer,
                object : NetSubscriber<UserFollowResultVo?>(requestId) {

                    override fun onNext(result: HttpResult<UserFollowResultVo?>) {
                        mFollowData.value = Event(result.data, requestId = requestId)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mFollowData.value = Event(null, requestId = requestId, throwable = e)
                    }
                })
    }

    /**
     * Read-only view of mCancelFollowData, so observers cannot post to it themselves.
     */
    val cancelFollowData: LiveData<Event<Int>> get() = mCancelFollowData

    /**
     * Takes no LifecycleTransformer and uses the two-argument toSubscribe2, so this request is not
     * tied to a screen's lifecycle. A reply that arrives after the screen is gone still sets
     * mCancelFollowData, and a later observer gets that latest value on subscribing.
     */
    fun requestCancelFollow(params: Map<String, Any?>?, requestId: Int) {
        if (params == null) return
        val observable = ApiManager.instance.api?.cancelFollowData(params)
        toSubscribe2(observable, object : NetSubscriber<Int?>(requestId) {
            override fun onNext(result: HttpResult<Int?>) {
                mCancelFollowData.value = Event(result.data, requestId = requestId)
            }

            // The Throwable parameter is non-null here, unlike the nullable one in most overrides
            // in this class.
            override fun onError(e: Throwable) {
                super.onError(e)
                mCancelFollowData.value = Event(null, requestId = requestId, throwable = e)
            }
        })
    }



    /**
     * Store filter options go to mStoreFilterVo; a null params map returns before any request is
     * made.
     */
    fun getStoreFilterInfo(params: Map<String, Any?>?, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        if (params == null) return
        val observable = ApiManager.instance.api?.getStoreFilterInfo(params)
        toSubscribe2(observable, lifecycleTransformer,
                object : NetSubscriber<StoreFilterVo?>(requestId) {
                    override fun onNext(result: HttpResult<StoreFilterVo?>) {
                        mStoreFilterVo.value = Event(result.data, requestId = requestId)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mStoreFilterVo.value = Event(null, requestId = requestId, throwable = e)
                    }
                })
    }

    /**
     * Goods filter options go to mGoodsFilterVo, following the same null-check and Event pattern
     * as getStoreFilterInfo.
     */
    fun getGoodsFilterInfo(params: Map<String, Any?>?, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        if (params == null) return
        val observable = ApiManager.instance.api?.getGoodsFilterInfo(params)
        toSubscribe2(observable, lifecycleTransformer,
                object : NetSubscriber<ProductFilterVo?>(requestId) {
                    override fun onNext(result: HttpResult<ProductFilterVo?>) {
                        mGoodsFilterVo.value = Event(result.data, requestId = requestId)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mGoodsFilterVo.value = Event(null, requestId = requestId, throwable = e)
                    }
                })
    }


    /**
     * Read-only view of _mSearchAssociationData, which only getWordAssociation writes inside this
     * class.
     */
    val searchAssociationData: LiveData<Event<SearchSuggestionVo>> get() = _mSearchAssociationData

    /**
     * Differs from getAssociateList, which fills mAssociateList with a List of AssociateVo. This
     * method calls getWordAssociation and posts a single SearchSuggestionVo to
     * _mSearchAssociationData.
     */
    fun getWordAssociation(params: Map<String, Any?>?, lifecycleTransformer: LifecycleTransformer<*>, requestId: Int) {
        if (params == null) return
        val observable = ApiManager.instance.api?.getWordAssociation(params)
        toSubscribe2(observable, lifecycleTransformer, object : NetSubscriber<SearchSuggestionVo?>(requestId) {
            override fun onNext(result: HttpResult<SearchSuggestionVo?>) {
                // Success and failure both post to the private field, and observers read the
                // result through searchAssociationData.
                _mSearchAssociationData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                _mSearchAssociationData.value = Event(null, requestId = requestId, throwable = e)
            }
        })
    }

    /**
     * Read-only view of mCommonLikeData; each Event holds the Long from the like reply, or null
     * with the throwable on failure.
     */
    val commonLikeData: LiveData<Event<Long>> get() = mCommonLikeData
    /**
     * Like requestCancelFollow, this call has no LifecycleTransformer. Its NetSubscriber is also
     * built without a requestId, but the requestId still reaches each Event through the captured
     * method parameter.
     */
    fun requestCommonLike(params: Map<String, Any?>? , requestId: Int){
        if (params == null) return
        val observable = ApiManager.instance.api?.postCommonLike(params)
        toSubscribe2(observable,object : NetSubscriber<Long?>(){
            override fun onNext(result: HttpResult<Long?>) {
                mCommonLikeData.value = Event(result.data,requestId = requestId)
            }

            // The failure Event keeps the requestId, so the observer can undo the like shown for
            // that request.
            override fun onError(e: Throwable) {
                super.onError(e)
                mCommonLikeData.value = Event(null,requestId = requestId,throwable = e)
            }
        })

    }
}
