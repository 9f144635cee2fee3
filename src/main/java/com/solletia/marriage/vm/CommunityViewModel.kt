/*
 * Loads community screen data over the network and publishes each result as an Event on LiveData,
 * carrying either the response data or the throwable along with the caller's requestId. Tab and
 * hot-collection requests each fill their own stream. The paged collection-list request manages
 * paging through the supplied IRefresh and can post either to a public stream or to a zip-only
 * stream. The zip-only stream is paired with the hot-collection stream through Lives.zip, so
 * observers of collectionReZipData get both results in one CollectionReVo.
 */
package com.solletia.marriage.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.marriage.api.ApiManager
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.FeedReItemWrapPageVo
import com.solletia.marriage.ui.fragment.CollectionNoteItemVo
import com.solletia.marriage.ui.fragment.CommunityCollectionReFragment.CollectionReVo
import com.solletia.marriage.ui.fragment.CommunityCollectionReFragment.CollectionSimpleVo
import com.solletia.marriage.ui.fragment.CommunityTabResult
import com.norrorio.adapter.refresh.IRefresh
import com.snakydesign.livedataextensions.Lives

class CommunityViewModel(application: Application) : CommonViewModel(application) {
    /** 数据是否正在加载  */
    val mDataLoading = MutableLiveData<Boolean>()
    /**
     * 二级导航(社区icon)
     */
    private val mCommunityTabsData = MutableLiveData<Event<CommunityTabResult?>>()
    val communityTabsData: LiveData<Event<CommunityTabResult?>>
        get() = mCommunityTabsData

    /**
     * 二级导航中的热门合集
     */
    private val mHotCollectionListData = MutableLiveData<Event<ArrayList<CollectionSimpleVo>?>>()
    /**
     * Returns without posting anything when params is null. On success the event carries
     * httpResult.data, which may itself be null, and no error; on failure it carries null data and
     * the throwable.
     */
    fun requestCommunityTabs(params: HashMap<String, Any?>?, requestId: Int = 0) {
        if (params == null) {
            return
        }
        AbRxJavaUtils.toSubscribe2(
            ApiManager.instance.api.getCommunityTabsData(params),
            object : NetSubscriber<CommunityTabResult?>() {
                override fun onNext(httpResult: HttpResult<CommunityTabResult?>) {
                    mCommunityTabsData.value = Event(httpResult.data, null, requestId, 0)
                }

                override fun onError(throwable: Throwable) {
                    // The base NetSubscriber error handling runs before the failure event is
                    // posted.
                    super.onError(throwable)
                    mCommunityTabsData.value = Event(null, throwable, requestId, 0)
                }
            })
    }

    /**
     * This request feeds only the private hot-collection stream, which has no public getter and
     * reaches observers only through the zip below.
     */
    fun requestHotCollectionList(params: HashMap<String, Any?>?, requestId: Int = 0) {
        if (params == null) {
            return
        }
        AbRxJavaUtils.toSubscribe2(
            ApiManager.instance.api.getHotCollectionListData(params),
            object : NetSubscriber<ArrayList<CollectionSimpleVo>?>() {
                override fun onNext(httpResult: HttpResult<ArrayList<CollectionSimpleVo>?>) {
                    mHotCollectionListData.value =
                        Event(httpResult.data, null, requestId, 0)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    mHotCollectionListData.value = Event(null, throwable, requestId, 0)
                }
            })
    }

    /**
     * 合集列表(热门或者最近等)
     */
    internal val mCommunityCollectionListData =
        MutableLiveData<Event<FeedReItemWrapPageVo<CollectionNoteItemVo>?>>()
    internal val mCommunityCollectionListZipData =
        MutableLiveData<Event<FeedReItemWrapPageVo<CollectionNoteItemVo>?>>()
    val communityCollectionListData: LiveData<Event<FeedReItemWrapPageVo<CollectionNoteItemVo>?>>
        get() = mCommunityCollectionListData

    /**
     * Mutates the caller's params map by writing page and pageSize into it before the call.
     */
    fun requestCommunityCollectionList(
        params: HashMap<String, Any?>?,
        refresh: Boolean,
        iRefresh: IRefresh<*, *>,
        requestId: Int = 0,
        zip: Boolean = false
    ) {
        if (params == null) {
            return
        }

        // The page number is reset before currentPageNum is read below, so a refresh always
        // requests the first page while a load-more uses the page IRefresh currently holds.
        if (refresh) {
            iRefresh.resetPageNum()
        }

        params["page"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(
            ApiManager.instance.api.getCommunityCollectionListData(params),
            object : NetSubscriber<FeedReItemWrapPageVo<CollectionNoteItemVo>?>() {
                override fun onNext(httpResult: HttpResult<FeedReItemWrapPageVo<CollectionNoteItemVo>?>) {
                    // The refresh or load-more indicator is closed before the event is posted,
                    // true on success and false on failure.
                    iRefresh.finishRefreshOrLoadMore(true)
                    // With zip set, the result goes only to the zip stream and never to
                    // communityCollectionListData, so it is seen through collectionReZipData
                    // alone.
                    if (zip) {
                        mCommunityCollectionListZipData.value =
                            Event(httpResult.data, null, requestId, 0)
                    } else {
                        mCommunityCollectionListData.value =
                            Event(httpResult.data, null, requestId, 0)
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    iRefresh.finishRefreshOrLoadMore(false)
                    if (zip) {
                        mCommunityCollectionListZipData.value =
                            Event(null, throwable, requestId, 0)
                    } else {
                        mCommunityCollectionListData.value =
                            Event(null, throwable, requestId, 0)
                    }
                }
            })
    }

    /**
     * Builds a CollectionReVo from the latest hot-collection event and collection-list event;
     * either part is null when its event or its data is missing.
     */
    private val mCollectionReZip: LiveData<Event<CollectionReVo?>> =
        Lives.zip(mHotCollectionListData, mCommunityCollectionListZipData) { t, response ->
            val hotData = t?.data
            val listData = response?.data
            val combine = CollectionReVo(hotData, listData)

            // The hot list's error wins; otherwise fall back to the collection list's error
            val throwable: Throwable? =
                if (t == null) response?.error else t.error ?: response?.error
            // The requestIds of the two source events are not passed on; the combined event always
            // uses 0.
            return@zip Event(combine, throwable, 0, 0)
        }

    val collectionReZipData: LiveData<Event<CollectionReVo?>>
        get() = mCollectionReZip
}
