/*
 * Routes a page of home page dynamics to one of two LiveData fields chosen by zip: true targets
 * mDynamicListZipData and false targets mDynamicListData. Success and failure both end the refresh
 * on iRefresh with the matching flag. They then post an Event holding the data or the throwable,
 * tagged with requestId.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.HomePageDynamicVo
import com.solletia.marriage.model.NewPageWrapVo
import com.norrorio.adapter.refresh.IRefresh

class DynamicListSubscriber(private val requestId: Int, private val iRefresh: IRefresh<*, *>, private val zip: Boolean, private val viewModel: ContentViewModel) : NetSubscriber<NewPageWrapVo<HomePageDynamicVo>>(requestId) {

    override fun onNext(result: HttpResult<NewPageWrapVo<HomePageDynamicVo>>) {
        iRefresh.finishRefreshOrLoadMore(true)
        // onError uses the same zip test, so an observer sees both outcomes of one request on the
        // same field.
        if (zip) {
            viewModel.mDynamicListZipData.value = Event(result.data, null, requestId, 0)
        } else {
            viewModel.mDynamicListData.value = Event(result.data, null, requestId, 0)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        iRefresh.finishRefreshOrLoadMore(false)
        if (zip) {
            viewModel.mDynamicListZipData.value = Event(null, e, requestId, 0)
        } else {
            viewModel.mDynamicListData.value = Event(null, e, requestId, 0)
        }
    }

}
