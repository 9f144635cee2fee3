/*
 * Pages through a note's comments. Each reply first ends the caller's refresh or load-more, with
 * true on success and false on failure. It then publishes the PageVo of CommentItemVo, or the
 * Throwable, to mNoteCommentList with requestId.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.componentservice.base.page.PageVo
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.CommentItemVo
import com.norrorio.adapter.refresh.IRefresh

/**
 * note评论列表
 */
class NoteCommentListSubscriber(
    private val requestId: Int,
    private val iRefresh: IRefresh<*, *>,
    private val viewModel: MarriageViewModel
) : NetSubscriber<PageVo<CommentItemVo>>(requestId) {

    override fun onNext(result: HttpResult<PageVo<CommentItemVo>>) {
        iRefresh.finishRefreshOrLoadMore(true)
        viewModel.mNoteCommentList.value = Event(result.data, null, requestId, 0)
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        // false reports the failed page to the refresh control, while the error Event still
        // reaches the list observers.
        iRefresh.finishRefreshOrLoadMore(false)
        viewModel.mNoteCommentList.value = Event(null, e, requestId, 0)
    }
}
