/*
 * Holds two LiveData streams fed by network calls: each request method passes its parameter map to
 * an ApiManager endpoint through AbRxJavaUtils.toSubscribe2, and an anonymous NetSubscriber wraps
 * the result or the throwable in an Event. Only the creator-center request also drives
 * mDataLoading and an IRefresh pager.
 */
package com.solletia.marriage.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.vo.Event
import com.solletia.marriage.api.ApiManager
import com.solletia.marriage.model.ContentDataVo
import com.solletia.marriage.model.CreatorCenterVo
import com.norrorio.adapter.refresh.IRefresh

class CreatorViewModel(application: Application) : CommonViewModel(application) {
    /**
     * Both creator-center callbacks set this to false, and nothing in this class sets it to true.
     */
    val mDataLoading = MutableLiveData<Boolean>()

    private val mCreatorCenterData = MutableLiveData<Event<CreatorCenterVo>>()
    val creatorCenterData: LiveData<Event<CreatorCenterVo>> get() = mCreatorCenterData
    /**
     * A null map returns at once, with no event posted and mDataLoading left as it was.
     */
    fun requestCreatorCenter(params: HashMap<String, Any?>?, refresh: Boolean, iRefresh: IRefresh<*, *>?, requestId: Int = 0) {
        if (params == null) {
            return
        }
        // The reset happens before the put calls below, so a refresh sends the reset page number
        // and not the one left by the last load.
        if (refresh) {
            iRefresh?.resetPageNum()
        }
        iRefresh?.apply {
            // This writes into the caller's own map, so pageNum and pageSize stay in it
            // afterwards; with a null iRefresh no paging keys are added.
            params.apply {
                put("pageNum", currentPageNum)
                put("pageSize", pageSize)
            }
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getCreatorCenterData(params),
            object : NetSubscriber<CreatorCenterVo>() {
                override fun onNext(result: HttpResult<CreatorCenterVo>) {
                    mDataLoading.value = false
                    iRefresh?.finishRefreshOrLoadMore(true)
                    mCreatorCenterData.value = Event(result.getData(), null, requestId, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mDataLoading.value = false
                    iRefresh?.finishRefreshOrLoadMore(false)
                    mCreatorCenterData.value = Event(null, e, requestId, 0)
                }
            })
    }

    private val mContentDataData = MutableLiveData<Event<ContentDataVo>>()
    val contentDataData: LiveData<Event<ContentDataVo>> get() = mContentDataData
    fun requestContentData(params: HashMap<String, Any?>?, zip: Boolean = false) {
        if (params == null) {
            return
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.instance.api.getContentDataData(params),
            object : NetSubscriber<ContentDataVo>() {
                override fun onNext(result: HttpResult<ContentDataVo>) {
                    // Every event here carries 0 as the request id, so replies to overlapping
                    // calls look alike.
                    mContentDataData.value = Event(result.getData(), null, 0, 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentDataData.value = Event(null, e, 0, 0)
                }
            })
    }
}
