/*
 * Publishes the multi-store list or its failure to mMultiStoreListData tagged with requestId, and
 * overrides dealOnError with an empty body.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.MultiStoreListVo

/**
 * 获取多店列表
 */
class MultiStoreSubscriber(
    private val requestId: Int,
    private val viewModel: MarriageViewModel
) : NetSubscriber<MultiStoreListVo>(requestId) {

    override fun onNext(result: HttpResult<MultiStoreListVo>) {
        viewModel.mMultiStoreListData.value = Event(result.data, null, requestId, 0)
    }

    override fun onError(e: Throwable) {
        // super.onError still runs; whatever the base does through dealOnError is a no-op here,
        // and the error is published in the Event.
        super.onError(e)
        viewModel.mMultiStoreListData.value = Event(null, e, requestId, 0)
    }

    // 不走默认的错误处理
    override fun dealOnError(e: Throwable?) {
    }
}
