/*
 * Publishes store search results to ContentViewModel's mSearchStoreResultData as an Event that
 * holds the StoreItemVo list or the error, along with requestId.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.StoreListVo

class SearchStoreDataSubscriber (
    private val requestId: Int,
    private val viewModel: ContentViewModel
) : NetSubscriber<List<StoreListVo.StoreItemVo>>(requestId) {

    override fun onNext(result: HttpResult<List<StoreListVo.StoreItemVo>>) {
        viewModel.mSearchStoreResultData.value = Event(result.getData(), null, requestId, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mSearchStoreResultData.value = Event(null, e, requestId, 0)
    }

    /**
     * The loading flag is cleared only in this hook, not in onNext or onError.
     */
    override fun commonCall(e: Throwable?) {
        super.commonCall(e)
        viewModel.mDataLoading.value = false
    }
}
