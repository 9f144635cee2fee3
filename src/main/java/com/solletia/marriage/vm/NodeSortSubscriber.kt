/*
 * Reports a node sort outcome to mNodeSortData. The untyped response body is posted as it is on
 * success, and the throwable on failure.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event

class NodeSortSubscriber(private val requestId: Int, private val viewModel: ContentViewModel) : NetSubscriber<Any>(requestId) {

    override fun onNext(result: HttpResult<Any>) {
        viewModel.mNodeSortData.value = Event(result.data, null, requestId, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mNodeSortData.value = Event(null, e, requestId, 0)
    }

}
