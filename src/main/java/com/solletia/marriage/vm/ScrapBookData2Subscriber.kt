/*
 * Delivers one scrapbook-details response as an Event on ContentViewModel's mScrapBookData2, with
 * data on success and a null payload plus the throwable on failure.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.ScrapBookDetailsVo

class ScrapBookData2Subscriber(
    private val requestId: Int,
    private val viewModel: ContentViewModel
) : NetSubscriber<ScrapBookDetailsVo>(requestId) {

    override fun onNext(result: HttpResult<ScrapBookDetailsVo>) {
        viewModel.mScrapBookData2.value = Event(result.getData(), null, requestId, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mScrapBookData2.value = Event(null, e, requestId, 0)
    }

    /**
     * mDataLoading is cleared in this shared hook and not in the two callbacks.
     */
    override fun commonCall(e: Throwable?) {
        super.commonCall(e)
        viewModel.mDataLoading.value = false
    }
}
