/*
 * Loads a page of fan entries into mContentFansPageData. Each callback first ends the
 * pull-to-refresh or load-more on iRefresh, passing true on success and false on error. It then
 * posts an Event carrying either the page or the throwable, together with requestId.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.FollowPageVo
import com.solletia.marriage.model.HomePageFollowVo
import com.norrorio.adapter.refresh.IRefresh

class ContentFansPageSubscriber(private val requestId: Int, private val iRefresh: IRefresh<*, *>, private val viewModel: ContentViewModel) : NetSubscriber<FollowPageVo<HomePageFollowVo>>(requestId) {

    override fun onNext(result: HttpResult<FollowPageVo<HomePageFollowVo>>) {
        iRefresh.finishRefreshOrLoadMore(true)
        viewModel.mContentFansPageData.value = Event(result.data, null, requestId, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        iRefresh.finishRefreshOrLoadMore(false)
        viewModel.mContentFansPageData.value = Event(null, e, requestId, 0)
    }

}
