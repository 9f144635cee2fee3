/*
 * Ends the caller's refresh or load-more and publishes the content list result to
 * mContentListData. Success passes true and the StrategyWrapVo, and failure passes false and the
 * Throwable. requestId is given both to NetSubscriber and to the Event.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.StrategyWrapVo
import com.norrorio.adapter.refresh.IRefresh

/**
 * 内容列表
 */
class ContentListSubscriber(
    private val requestId: Int,
    private val iRefresh: IRefresh<*, *>,
    private val viewModel: MarriageViewModel
) :
    NetSubscriber<StrategyWrapVo>(requestId) {

    override fun onNext(result: HttpResult<StrategyWrapVo>) {
        // The refresh state is settled before observers receive the result.
        iRefresh.finishRefreshOrLoadMore(true)
        viewModel.mContentListData.value = Event(result.data, null, requestId, 0)
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        iRefresh.finishRefreshOrLoadMore(false)
        viewModel.mContentListData.value = Event(null, e, requestId, 0)
    }
}
