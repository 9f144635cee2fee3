/*
 * Forwards a home page detail response to mHomePageDetailData as an Event tagged with requestId.
 * The Event carries the data on success, or the throwable after the base onError has run.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.HomePageDetailVo

class HomePageDetailSubscriber(private val requestId: Int, private val viewModel: ContentViewModel) : NetSubscriber<HomePageDetailVo>(requestId) {

    override fun onNext(result: HttpResult<HomePageDetailVo>) {
        viewModel.mHomePageDetailData.value = Event(result.data, null, requestId, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mHomePageDetailData.value = Event(null, e, requestId, 0)
    }

}
