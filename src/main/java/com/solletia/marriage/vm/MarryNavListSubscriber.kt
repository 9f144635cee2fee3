/*
 * Publishes the navigation list reply or its failure to mMarryNavList, each wrapped in an Event
 * with requestId.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.MarryHomeVo

/**
 * 获取导航列表
 */
class MarryNavListSubscriber(
    private val requestId: Int,
    private val viewModel: MarriageViewModel
) : NetSubscriber<MarryHomeVo>(requestId) {

    override fun onNext(result: HttpResult<MarryHomeVo>) {
        // Success leaves the error null and failure leaves the data null, so observers tell them
        // apart by which one is filled.
        viewModel.mMarryNavList.value = Event(result.data, null, requestId, 0)
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mMarryNavList.value = Event(null, e, requestId, 0)
    }
}
