/*
 * Publishes the fashion top-section response, or its failure, as an Event on ContentViewModel's
 * mWeddingFashionTopData.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.WeddingFashionVo

class WeddingFashionTopSubscriber(
    private val requestId: Int,
    private val viewModel: ContentViewModel
) : NetSubscriber<WeddingFashionVo>(requestId) {

    override fun onNext(result: HttpResult<WeddingFashionVo>) {
        viewModel.mWeddingFashionTopData.value = Event(result.getData(), null, requestId, 0)
    }

    /**
     * A failure posts null data with the throwable, and this class does not touch mDataLoading.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mWeddingFashionTopData.value = Event(null, e, requestId, 0)
    }
}
