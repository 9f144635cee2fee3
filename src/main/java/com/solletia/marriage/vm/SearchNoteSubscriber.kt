/*
 * Publishes one page of note search results, or the failure, to mSearchNoteList. It clears
 * mDataLoading first in both cases, the same flag the strategy search and account-page subscribers
 * clear.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.componentservice.base.page.PageVo
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.NoteSimpleItemVo

/**
 * 搜索笔记列表
 */
class SearchNoteSubscriber(
    private val requestId: Int,
    private val viewModel: MarriageViewModel
) :
    NetSubscriber<PageVo<NoteSimpleItemVo>>(requestId) {

    override fun onNext(result: HttpResult<PageVo<NoteSimpleItemVo>>) {
        // The flag is cleared on success and failure alike, so a finished search does not leave it
        // set.
        viewModel.mDataLoading.value = false
        viewModel.mSearchNoteList.value = Event(result.data, null, requestId, 0)
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mDataLoading.value = false
        viewModel.mSearchNoteList.value = Event(null, e, requestId, 0)
    }
}
