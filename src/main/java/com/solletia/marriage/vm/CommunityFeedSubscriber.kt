/*
 * Ends the caller's refresh or load-more and routes a community feed page to the zipped or plain
 * feed field of the view model, chosen by zip. Success ends the refresh with true and publishes
 * the data, while failure ends it with false and publishes the error. requestId goes only into the
 * Event and is not passed to the NetSubscriber constructor.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.componentservice.base.page.NewPageVo
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.CommunityDynamicVo
import com.norrorio.adapter.refresh.IRefresh

/**
 * 社区动态流，zip 为 true 时结果发到合并请求的数据上
 */
class CommunityFeedSubscriber(
    private val iRefresh: IRefresh<*, *>,
    private val zip: Boolean,
    private val viewModel: MarriageViewModel,
    private val requestId: Int
) : NetSubscriber<NewPageVo<CommunityDynamicVo>>() {

    override fun onNext(result: HttpResult<NewPageVo<CommunityDynamicVo>>) {
        // true marks a successful page, and onError passes false to the same IRefresh.
        iRefresh.finishRefreshOrLoadMore(true)
        // zip is fixed at construction, so one subscriber writes success and failure to the same
        // field.
        if (zip) {
            viewModel.mCommunityFeedZipData.value = Event(result.data, null, requestId, 0)
        } else {
            viewModel.mCommunityFeedData.value = Event(result.data, null, requestId, 0)
        }
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        iRefresh.finishRefreshOrLoadMore(false)
        if (zip) {
            viewModel.mCommunityFeedZipData.value = Event(null, e, requestId, 0)
        } else {
            viewModel.mCommunityFeedData.value = Event(null, e, requestId, 0)
        }
    }
}
