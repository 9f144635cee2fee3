/*
 * Handles a page of fashion brands. Each outcome first tells iRefresh to end the refresh or
 * load-more, passing true on success and false on error. It then posts an Event to mBrandPageData
 * holding either the list or the throwable. The Event is tagged with requestId so observers can
 * match it to their request.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.WeddingFashionBrandVo
import com.norrorio.adapter.refresh.IRefresh

class BrandPageDataSubscriber(private val requestId: Int, private val iRefresh: IRefresh<*, *>, private val viewModel: ContentViewModel) : NetSubscriber<ArrayList<WeddingFashionBrandVo>>(requestId) {

    override fun onNext(result: HttpResult<ArrayList<WeddingFashionBrandVo>>) {
        iRefresh.finishRefreshOrLoadMore(true)
        viewModel.mBrandPageData.value = Event(result.data, null, requestId, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        iRefresh.finishRefreshOrLoadMore(false)
        viewModel.mBrandPageData.value = Event(null, e, requestId, 0)
    }

}
