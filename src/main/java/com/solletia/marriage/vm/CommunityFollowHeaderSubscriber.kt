/*
 * Publishes the community follow page header to one of two view-model fields: the zipped one when
 * zip is true and the plain one otherwise. It sends a data Event on success or an error Event on
 * failure. Unlike the feed subscribers it touches no refresh control, and requestId is used only
 * inside the Event.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.CommunityFollowHeaderVo

/**
 * 社区关注页头部，zip 为 true 时结果发到合并请求的数据上
 */
class CommunityFollowHeaderSubscriber(
    private val zip: Boolean,
    private val viewModel: MarriageViewModel,
    private val requestId: Int
) : NetSubscriber<CommunityFollowHeaderVo>() {

    override fun onNext(result: HttpResult<CommunityFollowHeaderVo>) {
        // This is the same branch as in onError, so success and failure for one request land on
        // the same field.
        if (zip) {
            viewModel.mCommunityFollowHeaderZipData.value =
                Event(result.data, null, requestId, 0)
        } else {
            viewModel.mCommunityFollowHeaderData.value = Event(result.data, null, requestId, 0)
        }
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        if (zip) {
            viewModel.mCommunityFollowHeaderZipData.value = Event(null, e, requestId, 0)
        } else {
            viewModel.mCommunityFollowHeaderData.value = Event(null, e, requestId, 0)
        }
    }
}
