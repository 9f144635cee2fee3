/*
 * Publishes one page of strategy search results, a PageVo of StrategyItemVo, or the failure to
 * mSearchStrategyList with requestId, after clearing the shared mDataLoading flag.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.componentservice.base.page.PageVo
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.StrategyItemVo

/**
 * 搜索攻略列表
 */
class SearchStrategySubscriber(
    private val requestId: Int,
    private val viewModel: MarriageViewModel
) :
    NetSubscriber<PageVo<StrategyItemVo>>(requestId) {

    override fun onNext(result: HttpResult<PageVo<StrategyItemVo>>) {
        viewModel.mDataLoading.value = false
        viewModel.mSearchStrategyList.value = Event(result.data, null, requestId, 0)
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        // The flag is set to false before the error Event, matching onNext, so it is settled
        // whichever way the search ends.
        viewModel.mDataLoading.value = false
        viewModel.mSearchStrategyList.value = Event(null, e, requestId, 0)
    }
}
