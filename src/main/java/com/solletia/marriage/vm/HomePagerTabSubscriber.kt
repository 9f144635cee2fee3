/*
 * Passes the home pager tab response into mHomePagerTabData. It posts an Event with the tab
 * wrapper on success or the throwable on failure, both tagged with requestId.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.HomePageTabWrapVo

class HomePagerTabSubscriber(private val requestId: Int, private val viewModel: ContentViewModel) : NetSubscriber<HomePageTabWrapVo>(requestId) {

    override fun onNext(result: HttpResult<HomePageTabWrapVo>) {
        viewModel.mHomePagerTabData.value = Event(result.data, null, requestId, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mHomePagerTabData.value = Event(null, e, requestId, 0)
    }

}
