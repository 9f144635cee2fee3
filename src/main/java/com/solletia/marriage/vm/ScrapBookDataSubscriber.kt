/*
 * Posts a HandAccountItemVo list, or the failure, as an Event on ContentViewModel's
 * mScrapBookData, tagged with the requestId given at construction.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.HandAccountItemVo

class ScrapBookDataSubscriber(
    private val requestId: Int,
    private val viewModel: ContentViewModel
) : NetSubscriber<List<HandAccountItemVo>>(requestId) {

    override fun onNext(result: HttpResult<List<HandAccountItemVo>>) {
        viewModel.mScrapBookData.value = Event(result.getData(), null, requestId, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mScrapBookData.value = Event(null, e, requestId, 0)
    }

    /**
     * The loading flag is dropped here, apart from the success and error paths.
     */
    override fun commonCall(e: Throwable?) {
        super.commonCall(e)
        viewModel.mDataLoading.value = false
    }
}
