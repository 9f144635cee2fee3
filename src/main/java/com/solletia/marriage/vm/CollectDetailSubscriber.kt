/*
 * Delivers a collection detail to ContentViewModel._collectDetailVo as an Event holding the data
 * on success or the throwable on failure, tagged with requestId.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.ui.vo.CollectionDetailVo

class CollectDetailSubscriber(private val requestId: Int, private val viewModel: ContentViewModel) : NetSubscriber<CollectionDetailVo>(requestId) {

    override fun onNext(t: HttpResult<CollectionDetailVo>) {
        viewModel._collectDetailVo.value = Event(t.data, null, requestId, 0)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        viewModel._collectDetailVo.value = Event(null, e, requestId, 0)
    }

    /**
     * mDataLoading is cleared in commonCall, not in onNext or onError, so this is the one place
     * that ends this request's loading state.
     */
    override fun commonCall(e: Throwable?) {
        super.commonCall(e)
        viewModel.mDataLoading.value = false
    }
}
