/*
 * Publishes the returned image strings to contractDemoImageList as an Event tagged with requestId,
 * and clears mDataLoading from commonCall.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event

class ContractDemoImageListSubscriber(private val requestId: Int, private val viewModel: ContentViewModel) : NetSubscriber<List<String?>>(requestId) {

    override fun onNext(result: HttpResult<List<String?>>) {
        // Null entries are dropped, so [a, null, b] becomes [a, b]; a null list stays null.
        viewModel.contractDemoImageList.value = Event(result.data?.filterNotNull(), null, requestId, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.contractDemoImageList.value = Event(null, e, requestId, 0)
    }

    override fun commonCall(e: Throwable?) {
        super.commonCall(e)
        viewModel.mDataLoading.value = false
    }

}
