/*
 * Holds the screen-facing state for a user's collections: a type list, three paged lists (notes,
 * stores, products) and recommendation data. Each request method calls the shared ApiManager API
 * through AbRxJavaUtils.toSubscribe2, then writes an Event into its own LiveData, with data on
 * success or the throwable on error. Paged lists take an IRefresh that supplies page number and
 * size, and is told when a refresh or load-more ends. Notes and stores also keep the last follow
 * id from each response and send it with the next page, so a refresh must clear it before building
 * the request.
 */
package com.solletia.mine.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.vo.Event
import com.solletia.mine.api.ApiManager
import com.solletia.mine.model.CollectionNoteItemVo
import com.solletia.mine.model.CollectionPageVo
import com.solletia.mine.model.CollectionProductItemVo
import com.solletia.mine.model.CollectionRecommendDataVo
import com.solletia.mine.model.CollectionStoreItemVo
import com.solletia.mine.model.CollectionTypeListVo
import com.norrorio.adapter.refresh.IRefresh
import java.util.HashMap

class CollectionViewModel : ViewModel() {
    /**
     * Uses postValue, so the flag can be set from any thread; the list results below use setValue
     * instead.
     */
    private var mShowLoading = MutableLiveData<Boolean>(false)
    val isShowLoading: LiveData<Boolean> get() = mShowLoading

    /**
     * The spinner is raised only when asked, but commonCall clears it either way.
     */
    fun requestCollectionTypeDataList(isShowLoading: Boolean) {
        if (isShowLoading) mShowLoading.postValue(true)
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
                .requestCollectionTypeDataList(hashMapOf()), object : NetSubscriber<CollectionTypeListVo>() {
            override fun onNext(result: HttpResult<CollectionTypeListVo>) {
                // Cached before publishing the event, so observers reacting to it already see the
                // new tips text; null data or tips gives "".
                mNotDataTipsString = result.getData()?.tips_desc ?: ""
                // setValue is only legal on the main thread, so these callbacks must be delivered
                // there.
                mCollectionTypeDataList.value = Event(result.getData(), null, 0, 0)
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                mCollectionTypeDataList.value = Event(null, e, 0, 0)
            }

            // Clears the flag without checking isShowLoading, so false may be posted when true
            // never was.
            override fun commonCall(e: Throwable?) {
                mShowLoading.postValue(false)
            }
        })
    }

    private val mCollectionTypeDataList = MutableLiveData<Event<CollectionTypeListVo>>()
    val collectionTypeDataList: LiveData<Event<CollectionTypeListVo>> get() = mCollectionTypeDataList
    /**
     * Public and mutable; it only reflects the last successful type-list response.
     */
    var mNotDataTipsString = ""

    /***********************************************************************************************note*/
    private val mCollectionNoteList = MutableLiveData<Event<CollectionPageVo<CollectionNoteItemVo>>>()
    val collectionNoteList: LiveData<Event<CollectionPageVo<CollectionNoteItemVo>>> get() = mCollectionNoteList
    private var mNoteListLastId: String? = null
    /**
     * requestId is passed both to the subscriber and into every Event, so observers can tell which
     * call a result belongs to.
     */
    fun requestCollectionNoteList(refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        // On refresh the page number and cursor reset together; keeping an old lastFollowId would
        // ask the server for rows after the old last item.
        if (refresh) {
            iRefresh.resetPageNum()
            mNoteListLastId = null
        }
        val map = hashMapOf<String, Any>()
        map["pageNum"] = iRefresh.getCurrentPageNum()
        map["pageSize"] = iRefresh.getPageSize()
        // Example: a refresh sends only pageNum and pageSize; if that reply's lastFollowId is
        // "a1", the next load-more adds lastFollowId = "a1".
        mNoteListLastId?.let { map["lastFollowId"] = it }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
                .requestCollectionNoteList(map), object : NetSubscriber<CollectionPageVo<CollectionNoteItemVo>>(requestId) {
            override fun onNext(result: HttpResult<CollectionPageVo<CollectionNoteItemVo>>) {
                // The refresh view is finished before the cursor and LiveData update.
                iRefresh.finishRefreshOrLoadMore(true)
                // A null data body or field clears the cursor, so the next page is sent without
                // lastFollowId.
                mNoteListLastId = result.data?.lastFollowId
                mCollectionNoteList.value = Event(result.getData(), null, requestId, 0)
            }

            // The cursor is left unchanged on error, so a retried load-more repeats the same
            // request.
            override fun onError(e: Throwable) {
                super.onError(e)
                iRefresh.finishRefreshOrLoadMore(false)
                mCollectionNoteList.value = Event(null, e, requestId, 0)
            }
        })
    }

    /***********************************************************************************************note*/
    /***********************************************************************************************Store*/
    private val mCollectionStoreList = MutableLiveData<Event<CollectionPageVo<CollectionStoreItemVo>>>()
    val collectionStoreList: LiveData<Event<CollectionPageVo<CollectionStoreItemVo>>> get() = mCollectionStoreList
    private var mStoreListLastId: String? = null
    /**
     * Same paging flow as notes, with its own cursor and LiveData so the two lists never share
     * state.
     */
    fun requestCollectionStoreList(refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        if (refresh) {
            iRefresh.resetPageNum()
            mStoreListLastId = null
        }
        val map = hashMapOf<String, Any>()
        map["pageNum"] = iRefresh.getCurrentPageNum()
        map["pageSize"] = iRefresh.getPageSize()
        mStoreListLastId?.let { map["lastFollowId"] = it }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
                .requestCollectionStoreList(map), object : NetSubscriber<CollectionPageVo<CollectionStoreItemVo>>(requestId) {
            override fun onNext(result: HttpResult<CollectionPageVo<CollectionStoreItemVo>>) {
                // Here the cursor is stored before the refresh view is finished; the notes handler
                // does these two steps in the reverse order.
                mStoreListLastId = result.data?.lastFollowId
                iRefresh.finishRefreshOrLoadMore(true)
                mCollectionStoreList.value = Event(result.getData(), null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                iRefresh.finishRefreshOrLoadMore(false)
                mCollectionStoreList.value = Event(null, e, requestId, 0)
            }
        })
    }

    /***********************************************************************************************Store*/
    /***********************************************************************************************Product*/
    private val mCollectionProductList = MutableLiveData<Event<CollectionPageVo<CollectionProductItemVo>>>()
    val collectionProductList: LiveData<Event<CollectionPageVo<CollectionProductItemVo>>> get() = mCollectionProductList
    private var mProductListLastId: String? = null
    /**
     * Builds the same pageNum/pageSize/lastFollowId map as the other lists.
     */
    fun requestCollectionProductList(refresh: Boolean, iRefresh: IRefresh<*, *>, requestId: Int) {
        if (refresh) {
            iRefresh.resetPageNum()
            mProductListLastId = null
        }
        val map = hashMapOf<String, Any>()
        map["pageNum"] = iRefresh.getCurrentPageNum()
        map["pageSize"] = iRefresh.getPageSize()
        mProductListLastId?.let { map["lastFollowId"] = it }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
                .requestCollectionProductList(map), object : NetSubscriber<CollectionPageVo<CollectionProductItemVo>>(requestId) {
            override fun onNext(result: HttpResult<CollectionPageVo<CollectionProductItemVo>>) {
                iRefresh.finishRefreshOrLoadMore(true)
                // Only the refresh state and the LiveData change here; mProductListLastId is left
                // as it was.
                mCollectionProductList.value = Event(result.getData(), null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                iRefresh.finishRefreshOrLoadMore(false)
                mCollectionProductList.value = Event(null, e, requestId, 0)
            }
        })
    }

    /***********************************************************************************************Product*/
    /***********************************************************************************************product推荐*/
    private val mCollectionRecommendData = MutableLiveData<Event<CollectionRecommendDataVo>>()
    val collectionRecommendData: LiveData<Event<CollectionRecommendDataVo>> get() = mCollectionRecommendData
    /**
     * The caller builds params, and unlike the paged requests there is no IRefresh or cursor
     * handling here.
     */
    fun requestCollectionRecommendData(params: HashMap<String, Any>, requestId: Int) {
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi()
                .getCollectionRecommendData(params), object : NetSubscriber<CollectionRecommendDataVo>(requestId) {
            override fun onNext(result: HttpResult<CollectionRecommendDataVo>) {
                // Emits the response data even when it is null; observers see an Event with no
                // throwable in that case.
                mCollectionRecommendData.value = Event(result.getData(), null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mCollectionRecommendData.value = Event(null, e, requestId, 0)
            }
        })
    }
    /***********************************************************************************************product推荐*/
}
