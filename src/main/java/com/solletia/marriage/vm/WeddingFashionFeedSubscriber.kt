/*
 * Handles one page of fashion feed items for either of two ContentViewModel streams, and also
 * finishes the IRefresh pager's refresh or load-more.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.componentservice.base.page.NewPageVo
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.WeddingFashionFeedVo
import com.norrorio.adapter.refresh.IRefresh

/**
 * compose is fixed at construction, so one subscriber always writes to the same stream:
 * mWeddingFashionFeedComposeData when true, mWeddingFashionFeedData when false.
 */
class WeddingFashionFeedSubscriber(
    private val requestId: Int,
    private val iRefresh: IRefresh<*, *>,
    private val compose: Boolean,
    private val viewModel: ContentViewModel
) : NetSubscriber<NewPageVo<WeddingFashionFeedVo>>(requestId) {

    override fun onNext(result: HttpResult<NewPageVo<WeddingFashionFeedVo>>) {
        iRefresh.finishRefreshOrLoadMore(true)
        if (compose) {
            viewModel.mWeddingFashionFeedComposeData.value = Event(result.getData(), null, requestId, 0)
        } else {
            viewModel.mWeddingFashionFeedData.value = Event(result.getData(), null, requestId, 0)
        }
    }

    /**
     * The error path branches the same way as onNext, so a failure lands on whichever stream the
     * matching success would have used.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        iRefresh.finishRefreshOrLoadMore(false)
        if (compose) {
            viewModel.mWeddingFashionFeedComposeData.value = Event(null, e, requestId, 0)
        } else {
            viewModel.mWeddingFashionFeedData.value = Event(null, e, requestId, 0)
        }
    }
}
