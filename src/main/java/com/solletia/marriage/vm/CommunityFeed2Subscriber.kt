/*
 * Feeds a community feed page into mCommunityFeedData. Each callback first ends the refresh or
 * load-more on iRefresh with the matching success flag, then posts an Event with the data or the
 * throwable. requestId is stamped only onto the Event; the base subscriber is built without it.
 */
package com.solletia.marriage.vm

import com.solletia.galvitix.model.FeedsListVo
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.norrorio.adapter.refresh.IRefresh

class CommunityFeed2Subscriber(private val iRefresh: IRefresh<*, *>, private val viewModel: ContentViewModel, private val requestId: Int) : NetSubscriber<FeedsListVo>() {

    override fun onNext(result: HttpResult<FeedsListVo>) {
        iRefresh.finishRefreshOrLoadMore(true)
        viewModel.mCommunityFeedData.value = Event(result.data, null, requestId, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        iRefresh.finishRefreshOrLoadMore(false)
        viewModel.mCommunityFeedData.value = Event(null, e, requestId, 0)
    }

}
