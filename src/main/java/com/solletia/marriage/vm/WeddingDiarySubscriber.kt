/*
 * Delivers a wedding diary section response to ContentViewModel's mWeddingDiaryData and closes the
 * IRefresh pager, with true on success and false on failure.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.WeddingDiarySectionWrapVo
import com.norrorio.adapter.refresh.IRefresh

class WeddingDiarySubscriber(
    private val requestId: Int,
    private val iRefresh: IRefresh<*, *>,
    private val viewModel: ContentViewModel
) : NetSubscriber<WeddingDiarySectionWrapVo>(requestId) {

    override fun onNext(result: HttpResult<WeddingDiarySectionWrapVo>) {
        iRefresh.finishRefreshOrLoadMore(true)
        viewModel.mWeddingDiaryData.value = Event(result.getData(), null, requestId, 0)
    }

    /**
     * The pager is told the load failed before the error event reaches observers.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        iRefresh.finishRefreshOrLoadMore(false)
        viewModel.mWeddingDiaryData.value = Event(null, e, requestId, 0)
    }

}
