/*
 * Relays the result of one request into ContentViewModel.mAddRelateToNoteData as an Event tagged
 * with requestId, carrying either the returned list or the throwable.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.WeddingDiaryWrapVo

/**
 * 添加关联笔记
 */
class AddRelateToNoteSubscriber(private val requestId: Int, private val viewModel: ContentViewModel) : NetSubscriber<ArrayList<WeddingDiaryWrapVo>>(requestId) {

    override fun onNext(result: HttpResult<ArrayList<WeddingDiaryWrapVo>>) {
        // result.data can be null and is posted as it is, so observers may see a null list with a
        // null error.
        viewModel.mAddRelateToNoteData.value = Event(result.data, null, requestId, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mAddRelateToNoteData.value = Event(null, e, requestId, 0)
    }

}
