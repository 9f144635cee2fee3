/*
 * Handles one page of the photo-note recommendation feed. It ends the given IRefresh, with true on
 * success and false on failure. It then publishes the data or error to mZipPhotoNoteReFeedData
 * when zip is true, or to mPhotoNoteReFeedData otherwise. requestId is used only inside the Event
 * and is not given to the NetSubscriber constructor.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.FeedItemVo
import com.solletia.marriage.model.FeedReItemWrapPageVo
import com.norrorio.adapter.refresh.IRefresh

/**
 * 图片笔记推荐流，zip 为 true 时结果发到合并请求的数据上
 */
class PhotoNoteReFeedSubscriber(
    private val iRefresh: IRefresh<*, *>,
    private val zip: Boolean,
    private val viewModel: MarriageViewModel,
    private val requestId: Int
) : NetSubscriber<FeedReItemWrapPageVo<FeedItemVo>>() {

    override fun onNext(result: HttpResult<FeedReItemWrapPageVo<FeedItemVo>>) {
        // The refresh or load-more is ended before the page is published, mirroring the false call
        // in onError.
        iRefresh.finishRefreshOrLoadMore(true)
        // The branch matches onError, so a zipped request never writes to the plain feed field.
        if (zip) {
            viewModel.mZipPhotoNoteReFeedData.value = Event(result.data, null, requestId, 0)
        } else {
            viewModel.mPhotoNoteReFeedData.value = Event(result.data, null, requestId, 0)
        }
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        iRefresh.finishRefreshOrLoadMore(false)
        if (zip) {
            viewModel.mZipPhotoNoteReFeedData.value = Event(null, e, requestId, 0)
        } else {
            viewModel.mPhotoNoteReFeedData.value = Event(null, e, requestId, 0)
        }
    }
}
