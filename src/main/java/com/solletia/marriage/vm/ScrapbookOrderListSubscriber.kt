/*
 * Wraps a scrapbook order list response in an Event on ContentViewModel's mScrapbookOrderList,
 * carrying requestId so observers can tell which call answered.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.ScrapbookOrderItemVo

class ScrapbookOrderListSubscriber(
    private val requestId: Int,
    private val viewModel: ContentViewModel
) : NetSubscriber<List<ScrapbookOrderItemVo>>(requestId) {

    override fun onNext(result: HttpResult<List<ScrapbookOrderItemVo>>) {
        viewModel.mScrapbookOrderList.value = Event(result.getData(), null, requestId, 0)
    }

    /**
     * On failure the event holds null data together with the throwable.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mScrapbookOrderList.value = Event(null, e, requestId, 0)
    }

    override fun commonCall(e: Throwable?) {
        super.commonCall(e)
        viewModel.mDataLoading.value = false
    }
}
