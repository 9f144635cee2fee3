/*
 * Serves four network-backed screens: recent browse pages, browse deletion, browse records and
 * liked notes. Each request method fills the caller's params map, subscribes through
 * AbRxJavaUtils.toSubscribe2 to an ApiManager API call, and on success or error posts an Event
 * holding either the data or the Throwable plus the caller's requestId. The paged methods reset
 * the page number on refresh before reading it, and finish the IRefresh with true or false before
 * posting. A null params map makes any request return at once, with nothing posted.
 */
package com.solletia.mine.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.base.page.NewPageVo
import com.solletia.componentservice.base.page.PageVo
import com.solletia.componentservice.vo.Event
import com.solletia.mine.api.ApiManager
import com.solletia.mine.model.RecentBrowseVo
import com.solletia.mine.model.UserBrowseRecordVo
import com.solletia.mine.ui.fragment.LikeNoteFragment
import com.norrorio.adapter.refresh.IRefresh

class RecentBrowseViewModel(mApplication: Application) : AndroidViewModel(mApplication) {

    var mDataLoading = MutableLiveData<Boolean>()

    /**
     * Written only from the subscriber callbacks in requestRecentBrowse; each value holds either a
     * page or an error, never both.
     */
    private val mRecentBrowseData = MutableLiveData<Event<PageVo<RecentBrowseVo>>>()

    fun getRecentBrowseData(): LiveData<Event<PageVo<RecentBrowseVo?>>> {
        // Hands out the same MutableLiveData, typed as read-only LiveData with nullable items, so
        // observers cannot post to it.
        return mRecentBrowseData as LiveData<Event<PageVo<RecentBrowseVo?>>>
    }

    /**
     * Mutates the caller's map by writing pageNum and pageSize into it. If refresh is false, the
     * page number is whatever IRefresh currently holds.
     */
    fun requestRecentBrowse(params: HashMap<String, Any>?,
                            refresh: Boolean, iRefresh: IRefresh<*, *>,
                            requestId: Int) {
        // Returns before touching iRefresh, so any refresh or load-more indicator is left
        // unfinished.
        if (params == null) {
            return
        }
        // This must run before currentPageNum is read below, or a refresh would request the old
        // page.
        if (refresh) {
            iRefresh.resetPageNum()
        }
        params!!["pageNum"] = iRefresh.currentPageNum
        params!!["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getRecentBrowseData(params)
                , object : NetSubscriber<PageVo<RecentBrowseVo>?>(requestId) {

            override fun onNext(result: HttpResult<PageVo<RecentBrowseVo>?>) {
                // The refresh view is finished before observers see the new page; the error path
                // passes false instead.
                iRefresh.finishRefreshOrLoadMore(true)
                // result.data may be null because the page type is nullable.
                mRecentBrowseData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                // The base subscriber's error handling runs before this class reports the error.
                super.onError(e)
                iRefresh.finishRefreshOrLoadMore(false)
                mRecentBrowseData.value = Event(null, e, requestId, 0)
            }
        })
    }

    private val mDeleteBrowseData = MutableLiveData<Event<Any>>()

    fun getDeleteBrowseData(): LiveData<Event<Any?>> {
        return mDeleteBrowseData as LiveData<Event<Any?>>
    }

    /**
     * Not paged and takes no IRefresh, so params is sent unchanged.
     */
    fun requestDeleteBrowse(params: HashMap<String, Any>?, requestId: Int) {
        if (params == null) {
            return
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getDeleteBrowseData(params)
                , object : NetSubscriber<Any>(requestId) {

            override fun onNext(result: HttpResult<Any>) {
                mDeleteBrowseData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mDeleteBrowseData.value = Event(null, e, requestId, 0)
            }
        })
    }

    private val mBrowseRecordData = MutableLiveData<Event<PageVo<UserBrowseRecordVo>>>()

    fun getBrowseRecordData(): LiveData<Event<PageVo<UserBrowseRecordVo?>>> {
        return mBrowseRecordData as LiveData<Event<PageVo<UserBrowseRecordVo?>>>
    }

    /**
     * requestId defaults to 0. It is not passed to NetSubscriber here and only tags the posted
     * Event.
     */
    fun requestBrowseRecord(params: HashMap<String, Any>?,
                            refresh: Boolean, iRefresh: IRefresh<*, *>,
                            requestId: Int = 0) {
        if (params == null) {
            return
        }
        if (refresh) {
            iRefresh.resetPageNum()
        }
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getBrowseRecordData(params)
                , object : NetSubscriber<PageVo<UserBrowseRecordVo>?>() {

            override fun onNext(result: HttpResult<PageVo<UserBrowseRecordVo>?>) {
                iRefresh.finishRefreshOrLoadMore(true)
                mBrowseRecordData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                iRefresh.finishRefreshOrLoadMore(false)
                mBrowseRecordData.value = Event(null, e, requestId, 0)
            }
        })
    }
    private val mLikeNoteData = MutableLiveData<Event<NewPageVo<LikeNoteFragment.SimpleNoteItem>>>()

    /**
     * Declared nullable but always returns mLikeNoteData. No cast is needed because the item type
     * is already non-null.
     */
    fun getLikeNoteData(): LiveData<Event<NewPageVo<LikeNoteFragment.SimpleNoteItem>>>?{
        return mLikeNoteData
    }

    fun requestLikeNote(params: HashMap<String, Any>?,
            refresh: Boolean, iRefresh: IRefresh<*, *>,
            requestId: Int = 0){
        if (params == null) {
            return
        }
        if (refresh) {
            iRefresh.resetPageNum()
        }
        // This endpoint takes the page number under "page" rather than "pageNum", and its result
        // is a NewPageVo instead of a PageVo.
        params["page"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getLikeNoteData(params)
            , object : NetSubscriber<NewPageVo<LikeNoteFragment.SimpleNoteItem>?>() {

            override fun onNext(result: HttpResult<NewPageVo<LikeNoteFragment.SimpleNoteItem>?>) {
                iRefresh.finishRefreshOrLoadMore(true)
                mLikeNoteData.value = Event(result.data, null, requestId, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                iRefresh.finishRefreshOrLoadMore(false)
                mLikeNoteData.value = Event(null, e, requestId, 0)
            }
        })
    }
}
