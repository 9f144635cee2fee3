/*
 * Loads the data for one store's detail screen from ApiManager endpoints and publishes each result
 * into its own MutableLiveData, which most callers see as LiveData. Every request goes through
 * AbRxJavaUtils.toSubscribe2 with a NetSubscriber, whose onNext or onError writes the outcome.
 * Most results are wrapped in Event together with the caller's requestId, so observers can tell
 * which request produced them. The paged list requests read pageNum and pageSize from an IRefresh,
 * write them into the caller's map, and report completion back to that IRefresh. Many requests
 * share the _loadingShowing flag. The class also keeps a page-type flag and an optional click
 * callback.
 */
package com.solletia.mall.store.commonstore.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solletia.galvitix.model.FeedsListVo
import com.solletia.comment.list.model.entity.CommentBtnVo
import com.solletia.comment.list.model.entity.CommentStoreDataList
import com.solletia.component.http.HttpResult
import com.solletia.component.http.JHHttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.componentservice.vo.Event
import com.solletia.mall.api.ApiManager
import com.solletia.mall.common.vo.DemandVo
import com.solletia.mall.goods.vo.GoodsListNewInfo
import com.solletia.mall.store.vm.StoreMenuItemListVo
import com.solletia.mall.store.vo.FlirtVo
import com.solletia.mall.store.vo.MessageUnReadNoticeVo
import com.solletia.mall.store.vo.StoreAlbumList
import com.solletia.mall.store.vo.StoreDetailExtendVo
import com.solletia.mall.store.vo.StoreDetailVo
import com.solletia.mall.store.vo.StoreIntroduceVo
import com.norrorio.adapter.refresh.IRefresh

import rx.Observable
import rx.functions.Func3
import rx.schedulers.Schedulers

class StoreDetailsViewModel : ViewModel() {
    /**
     * Starts at 1. Only the value 2 makes isMultiPageState true; any other value set through
     * setPageState makes it false.
     */
    private var _pagerType: Int = 1
    fun setPageState(type: Int) {
        _pagerType = type
    }

    fun isMultiPageState() = _pagerType == 2

    //点击
    private var _moreClickCall: ((anchorName: String?, tag: String?) -> Boolean)? = null
    /**
     * Passing null clears the callback, after which moreClickIsConsume returns false.
     */
    fun setMoreOnClickCall(click: ((anchorName: String?, tag: String?) -> Boolean)?) {
        _moreClickCall = click
    }

    //是否消费了
    fun moreClickIsConsume(anchorName: String?, tag: String? = null): Boolean {
        // Returns the callback's answer when one is set; with no callback the click is reported as
        // not consumed.
        return _moreClickCall?.invoke(anchorName, tag) ?: false
    }


    /**
     * One flag shared by every request below, so the first request to finish clears it even while
     * others are still running.
     */
    private val _loadingShowing = MutableLiveData<Boolean>()
    var loadingShowing: LiveData<Boolean> = _loadingShowing

    /**
     * Holds the raw DemandVo with no Event or requestId wrapper, unlike most results in this
     * class.
     */
    private val _demandVo = MutableLiveData<DemandVo>()

    /**
     * Exposed as MutableLiveData rather than LiveData, so observers can also write to it.
     */
    val demandVo: MutableLiveData<DemandVo>
        get() = _demandVo

    /**
     * 需求按钮信息
     */
    fun getDemandButtonData(map: HashMap<String, Any?>) {
        // The caller's map is passed to the endpoint unchanged.
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getDemandButtonData(map), object : NetSubscriber<DemandVo>() {
            override fun onNext(result: HttpResult<DemandVo?>) {
                _demandVo.value = result.data
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                // On failure the value becomes null rather than keeping the previous one, so
                // observers must handle null.
                _demandVo.value = null
            }
        })
    }


    /**
     * 门店详情信息数据
     */
    private val _storeDetailsInfo = MutableLiveData<StoreDetailVo>()

    val storeDetailsInfo: MutableLiveData<StoreDetailVo>
        get() = _storeDetailsInfo
    /**
     * 获取门店详情
     */
    fun requestStoreDetails(storeId: String, isShowLoading: Boolean) {
        // Sets the flag to the argument, so passing false also hides an indicator another request
        // had shown.
        _loadingShowing.value = isShowLoading
        val map: HashMap<String, Any> = hashMapOf()

        map.put("storeId", storeId)
        // Unlike the other calls, this one fills its own parameters: the store id plus the stored
        // city and location.
        map.put("cityId", UserInfoPreference.getInstance().getCurrentCityId())
        // Degrees are scaled to millionths and truncated by toInt, e.g. latitude 31.2345678 gives
        // 31234567.
        map.put("latitude", (UserInfoPreference.getInstance().getLat() * 1000000).toInt())
        map.put("longitude", (UserInfoPreference.getInstance().getLng() * 1000000).toInt())

        // zip waits for all three calls, and each subscribes on a new thread so they run at the
        // same time. If any call fails, zip reports an error and no merged detail is published.
        AbRxJavaUtils.toSubscribe2(
                Observable.zip(
                        ApiManager.getInstance().getApi().getStoreDetailBase(map).subscribeOn(Schedulers.newThread()),
                        ApiManager.getInstance().getApi().getStoreDetailExtend(map).subscribeOn(Schedulers.newThread()),
                        ApiManager.getInstance().getApi().getMasterFlirt(hashMapOf<String, Any>("storeId" to storeId)).subscribeOn(Schedulers.newThread()),
                        Func3 { t1, t2, t3 ->
                            // 把扩展信息和撩一撩信息合并到基础详情中
                            (t1.body() as JHHttpResult<StoreDetailVo>?)?.data?.let {
                                // If the base response body or its data is null, both merges are
                                // skipped and t1 passes through unchanged.
                                it.extendVoInfo = (t2.body() as JHHttpResult<StoreDetailExtendVo>?)?.data
                            }
                            (t1.body() as JHHttpResult<StoreDetailVo>?)?.data?.let {
                                // The flirt data is attached in place to the same base data object
                                // as the extend data.
                                it.flirtVo = (t3.body() as JHHttpResult<FlirtVo>?)?.data
                            }
                            // Returns the base response. The extras now live inside its data
                            // object, and nothing else from t2 or t3 is kept.
                            t1
                        }),
                object : NetSubscriber<StoreDetailVo>() {
                    override fun onNext(result: HttpResult<StoreDetailVo?>) {
                        // The loading flag is not cleared here; in this request only commonCall
                        // clears it.
                        _storeDetailsInfo.value = result.data
                    }

                    override fun commonCall(e: Throwable?) {
                        _loadingShowing.value = false
                    }
                })

    }

    /**
     * 获取未读消息
     */
    private val mGetUnReadNoticeData = MutableLiveData<Event<MessageUnReadNoticeVo?>>()
    val getUnReadNoticeData: LiveData<Event<MessageUnReadNoticeVo?>>
        get() = mGetUnReadNoticeData


    /**
     * Sends an empty map. requestId defaults to 0 and is copied into the Event so observers can
     * match the response.
     */
    fun requestGetUnReadNotice(requestId: Int = 0) {
        val map: HashMap<String, Any> = hashMapOf()
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getGetUnReadNoticeData(map), object : NetSubscriber<MessageUnReadNoticeVo>() {
            override fun onNext(result: HttpResult<MessageUnReadNoticeVo?>) {
                mGetUnReadNoticeData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Failure posts an Event with null data and the Throwable, so observers still
                // receive the requestId.
                mGetUnReadNoticeData.value = Event(null, requestId = requestId, error = e)
            }
        })
    }

    //商品
    private val mProductListData = MutableLiveData<Event<GoodsListNewInfo?>>()
    //商品
    val productListData: LiveData<Event<GoodsListNewInfo?>>
        get() = mProductListData

    //商品
    fun requestProductList(params: HashMap<String, Any>, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int, isBareDiamond: Boolean, isShowLoading: Boolean = false) {
        // The loading flag is set only on request, but both callbacks clear it.
        if (isShowLoading) {
            _loadingShowing.value = true
        }
        // Resets before the page number is read below, so a refresh sends the reset page.
        if (refresh) {
            iRefresh.resetPageNum()
        }
        // Writes into the caller's map, so a map reused across calls keeps the last paging values.
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        // isBareDiamond picks the endpoint. Both endpoints take the same params and give the same
        // result type.
        AbRxJavaUtils.toSubscribe2(if (isBareDiamond) {
            ApiManager.getInstance().getApi().getBareDiamondListInfo(params)
        } else {
            ApiManager.getInstance().getApi().getNewGoodsListInfo(params)
        }, object : NetSubscriber<GoodsListNewInfo?>() {

            override fun onNext(result: HttpResult<GoodsListNewInfo?>) {
                // The refresh control is finished before the data is posted. It is passed true on
                // success and false on error.
                iRefresh.finishRefreshOrLoadMore(true)
                _loadingShowing.value = false
                mProductListData.value = Event(result.data, requestId = requestId)

            }

            override fun onError(e: Throwable) {
                super.onError(e)
                _loadingShowing.value = false
                iRefresh.finishRefreshOrLoadMore(false)
                mProductListData.value = Event(null, requestId = requestId, error = e)
            }
        })
    }

    //案例
    private val mCaseListData = MutableLiveData<Event<StoreDetailExtendVo.AlbumPage?>>()

    //案例
    fun getCaseListData(): LiveData<Event<StoreDetailExtendVo.AlbumPage?>> {
        // Returns the private instance typed as read-only LiveData.
        return mCaseListData
    }

    //案例
    fun requestCaseList(params: HashMap<String, Any>, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        // This request never sets the loading flag, yet both callbacks clear it, so finishing it
        // can hide an indicator another request showed.
        if (refresh) {
            iRefresh.resetPageNum()
        }
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize


        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getHotelAlbumList(params), object : NetSubscriber<StoreDetailExtendVo.AlbumPage>() {

            override fun onNext(result: HttpResult<StoreDetailExtendVo.AlbumPage?>) {
                iRefresh.finishRefreshOrLoadMore(true)
                _loadingShowing.value = false
                mCaseListData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                _loadingShowing.value = false
                iRefresh.finishRefreshOrLoadMore(false)
                mCaseListData.value = Event(null, requestId = requestId, error = e)
            }
        })
    }

    //礼服相册
    private val mDressAlbumListData = MutableLiveData<Event<StoreAlbumList?>>()

    //礼服相册
    val albumListData: LiveData<Event<StoreAlbumList?>>
        get() = mDressAlbumListData

    //礼服相册
    fun requestAlbumList(params: HashMap<String, Any>, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int, isShowLoading: Boolean = false) {
        // Follows the same page and loading pattern as requestProductList, against the album
        // endpoint.
        if (isShowLoading) {
            _loadingShowing.value = true
        }
        if (refresh) {
            iRefresh.resetPageNum()
        }
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize

        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getWapAlbumList(params), object : NetSubscriber<StoreAlbumList?>() {

            override fun onNext(result: HttpResult<StoreAlbumList?>) {
                iRefresh.finishRefreshOrLoadMore(true)
                _loadingShowing.value = false
                mDressAlbumListData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                _loadingShowing.value = false
                iRefresh.finishRefreshOrLoadMore(false)
                mDressAlbumListData.value = Event(null, requestId = requestId, error = e)
            }
        })
    }

    /**
     * 门店介绍数据
     */
    private val mStoreIntroduceData = MutableLiveData<Event<StoreIntroduceVo?>>()
    val storeIntroduceData: LiveData<Event<StoreIntroduceVo?>>
        get() = mStoreIntroduceData

    /**
     * 获取门店介绍信息
     */
    fun requestStoreIntroduce(storeId: String?, requestId: Int) {
        // Shows the loading flag unconditionally; both callbacks clear it.
        _loadingShowing.value = true
        val map: HashMap<String, Any> = hashMapOf()
        // A null storeId sends an empty map. The key here is store_id, unlike the storeId key used
        // in requestStoreDetails.
        storeId?.let {
            map.put("store_id", it)
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getStoreDetailIntroduce(map), object : NetSubscriber<StoreIntroduceVo>() {
            override fun onNext(result: HttpResult<StoreIntroduceVo?>) {
                _loadingShowing.value = false
                mStoreIntroduceData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                _loadingShowing.value = false
                mStoreIntroduceData.value = Event(null, requestId = requestId, error = e)
            }
        })
    }

    /**
     * 获取门店点评列表数据
     */
    private val mStoreCommentListData = MutableLiveData<Event<CommentStoreDataList?>>()
    val storeCommentListData: LiveData<Event<CommentStoreDataList?>>
        get() = mStoreCommentListData

    /**
     * 获取门店点评的数据信息
     */
    fun requestStoreCommentList(params: HashMap<String, Any>, refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int, isShowLoading: Boolean = false) {
        // Same paging pattern as the other lists. Here the loading flag is cleared before the
        // refresh control is finished.
        if (isShowLoading) {
            _loadingShowing.value = true
        }
        if (refresh) {
            iRefresh.resetPageNum()
        }
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize

        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getCommentStoreListData(params), object : NetSubscriber<CommentStoreDataList?>() {

            override fun onNext(result: HttpResult<CommentStoreDataList?>) {
                _loadingShowing.value = false
                iRefresh.finishRefreshOrLoadMore(true)
                mStoreCommentListData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                _loadingShowing.value = false
                iRefresh.finishRefreshOrLoadMore(false)
                mStoreCommentListData.value = Event(null, requestId = requestId, error = e)
            }
        })
    }

    //门店详情菜单
    private val mStoreMenuListData = MutableLiveData<Event<List<StoreMenuItemListVo>?>>()
    val storeMenuListData: LiveData<Event<List<StoreMenuItemListVo>?>>
        get() = mStoreMenuListData

    //获取门店详情菜单列表
    fun requestStoreMenuList(params: HashMap<String, Any>, requestId: Int) {

        // The loading flag is raised with no option to skip it; the params map is sent as given,
        // with no paging added.
        _loadingShowing.value = true

        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getStoreMenuListData(params), object : NetSubscriber<List<StoreMenuItemListVo>?>() {
            override fun onNext(result: HttpResult<List<StoreMenuItemListVo>?>) {
                _loadingShowing.value = false
                mStoreMenuListData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                _loadingShowing.value = false
                mStoreMenuListData.value = Event(null, requestId = requestId, error = e)
            }
        })
    }

    //点评按钮
    //评论按钮
    private val mCommentBtnData = MutableLiveData<Event<CommentBtnVo?>>()
    val commentBtnData: LiveData<Event<CommentBtnVo?>>
        get() = mCommentBtnData

    //获取点评按钮信息
    fun requestCommentBtnInfo(params: HashMap<String, Any>, requestId: Int) {
        // Raises the shared loading flag unconditionally; either callback lowers it.
        _loadingShowing.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getCommentBtnInfo(params), object : NetSubscriber<CommentBtnVo>() {

            override fun onNext(result: HttpResult<CommentBtnVo?>) {
                _loadingShowing.value = false
                mCommentBtnData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                _loadingShowing.value = false
                mCommentBtnData.value = Event(null, requestId = requestId, error = e)
            }
        })
    }

    /**
     * feeds优选笔记
     */
    private val mNoteList: MutableLiveData<Event<FeedsListVo?>> = MutableLiveData()
    val noteListData: LiveData<Event<FeedsListVo?>>
        get() = mNoteList

    /**
     * The map allows null values and is passed through unchanged, with no paging or loading flag.
     */
    fun requestNotesList(params: HashMap<String, Any?>) {
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().postNoteList(params), object : NetSubscriber<FeedsListVo>() {
            override fun onNext(t: HttpResult<FeedsListVo?>) {
                // No requestId is passed here, so the Event carries its default.
                mNoteList.value = Event(t.data)
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                mNoteList.value = Event(null, error = e)
            }
        })
    }

    /**
     * 收藏
     */
    private val mCommonLikeData = MutableLiveData<Event<Long?>>()
    val commonLikeData: LiveData<Event<Long?>>
        get() = mCommonLikeData

    //收藏
    fun requestCommonLike(params: HashMap<String, Any>?, requestId: Int) {
        // A null map returns at once: no request is sent and no Event is posted, so observers get
        // nothing.
        params ?: return
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().postCommonLike(params), object : NetSubscriber<Long?>() {
            override fun onNext(result: HttpResult<Long?>) {
                mCommonLikeData.value = Event(result.data, requestId = requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Failure still carries the requestId, matching the success path.
                mCommonLikeData.value = Event(null, error = e, requestId = requestId)
            }
        })
    }

}
