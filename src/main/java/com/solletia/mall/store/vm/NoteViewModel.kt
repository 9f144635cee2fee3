/*
 * Runs two note requests, a like call and a paged list call, and passes each successful result to
 * observers through LiveData. Both requests share the mDataLoading flag: the like call always sets
 * it first, and the list call sets it only when asked. Both requests clear it in onNext or
 * onError. Each result is wrapped in an Event with the caller's requestId. The list call also has
 * a RefreshHelper that supplies the page numbers and is told whether the load succeeded.
 */
package com.solletia.mall.store.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.vo.Event
import com.solletia.mall.api.ApiManager
import com.solletia.mall.store.vo.StoreNoteListVo
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.refresh.RefreshHelper

class NoteViewModel : ViewModel() {

    @JvmField
    var mDataLoading = MutableLiveData<Boolean>()

    /**
     * Exposed only as read-only LiveData through noteLikeData, so outside code can observe but not
     * post.
     */
    private val mNoteLikeData = MutableLiveData<Event<Long>>()

    val noteLikeData: LiveData<Event<Long>>
        get() = mNoteLikeData

    fun requestNoteLikeOrNot(params: HashMap<String, Any>?, requestId: Int) {
        // A null map returns before the loading flag is touched or any request is sent.
        if (params == null) {
            return
        }
        mDataLoading.value = true
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.postLike(params), object : NetSubscriber<Long>() {

            override fun onNext(result: HttpResult<Long>) {
                mDataLoading.value = false
                // Only a successful response posts here, so on error observers of noteLikeData
                // receive nothing new.
                mNoteLikeData.value = Event(result.data, null, requestId, requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mDataLoading.value = false
            }
        })
    }

    private val mNoteList = MutableLiveData<Event<StoreNoteListVo>>()

    fun getNoteListData(): LiveData<Event<StoreNoteListVo>> {
        return mNoteList
    }

    fun requestNoteList(params: HashMap<String, Any>?,
                                isRefresh: Boolean,
                                iRefresh: RefreshHelper<TypeItem, XViewHolder>,
                                requestId: Int, isShowLoading: Boolean = false) {
        // As with the like call, a null map means no request and no callbacks on iRefresh.
        if (params == null) {
            return
        }
        if (isShowLoading) {
            mDataLoading.value = true
        }
        // The reset must come before currentPageNum is read below, so a refresh sends the reset
        // page instead of the next one.
        if (isRefresh) {
            iRefresh.resetPageNum()
        }
        // This writes into the caller's map, so page and pageSize remain in it after the call.
        params["page"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getNoteList(params), object : NetSubscriber<StoreNoteListVo>() {
            override fun onNext(result: HttpResult<StoreNoteListVo>) {
                // This is cleared even when isShowLoading was false, which leaves an already false
                // flag false.
                mDataLoading.value = false
                iRefresh.finishRefreshOrLoadMore(true)
                mNoteList.value = Event(result.data, null, requestId, requestId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Passing false lets the helper end its refresh or load-more state after a failed
                // page.
                iRefresh.finishRefreshOrLoadMore(false)
                mDataLoading.value = false
            }
        })
    }

}
