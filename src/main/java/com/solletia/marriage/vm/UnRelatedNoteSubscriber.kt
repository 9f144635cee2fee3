/*
 * Feeds one page of WeddingDiaryVo items into ContentViewModel's mUnRelatedNoteData and also
 * closes the IRefresh pager's refresh or load-more state.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.componentservice.base.page.PageVo
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.WeddingDiaryVo
import com.norrorio.adapter.refresh.IRefresh

class UnRelatedNoteSubscriber(
    private val requestId: Int,
    private val iRefresh: IRefresh<*, *>,
    private val viewModel: ContentViewModel
) : NetSubscriber<PageVo<WeddingDiaryVo>>(requestId) {

    /**
     * The pager is finished before the LiveData is set, so observers already see the refresh
     * stopped when the page arrives.
     */
    override fun onNext(result: HttpResult<PageVo<WeddingDiaryVo>>) {
        iRefresh.finishRefreshOrLoadMore(true)
        viewModel.mUnRelatedNoteData.value = Event(result.getData(), null, requestId, 0)
    }

    /**
     * This class has no commonCall override, so it never touches mDataLoading.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        iRefresh.finishRefreshOrLoadMore(false)
        viewModel.mUnRelatedNoteData.value = Event(null, e, requestId, 0)
    }

}
