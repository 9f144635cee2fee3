/*
 * Reports a scrapbook submission outcome on ContentViewModel's mSubmitScrapbookResultData, using
 * the Boolean the server returned on success.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event

class SubmitScrapbookSubscriber(
    private val requestId: Int,
    private val viewModel: ContentViewModel
) : NetSubscriber<Boolean>(requestId) {

    override fun onNext(result: HttpResult<Boolean>) {
        viewModel.mSubmitScrapbookResultData.value = Event(result.getData(), null, requestId, 0)
    }

    /**
     * A failed call gives a null Boolean with the throwable, not false.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mSubmitScrapbookResultData.value = Event(null, e, requestId, 0)
    }

    override fun commonCall(e: Throwable?) {
        super.commonCall(e)
        viewModel.mDataLoading.value = false
    }
}
