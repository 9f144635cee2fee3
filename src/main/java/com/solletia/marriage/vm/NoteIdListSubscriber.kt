/*
 * Delivers a list of SimpleNoteVo to mComposeNoteIdList when compose is true and to mNoteIdList
 * otherwise. Success and failure use the same branch, so one request always answers on one field.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.SimpleNoteVo

import java.util.ArrayList

/**
 * 笔记id列表，compose 为 true 时结果发到组合页的数据上
 */
class NoteIdListSubscriber(
    private val requestId: Int,
    private val compose: Boolean,
    private val viewModel: MarriageViewModel
) : NetSubscriber<ArrayList<SimpleNoteVo>>(requestId) {

    override fun onNext(result: HttpResult<ArrayList<SimpleNoteVo>>) {
        // For example, with compose = false a success goes to mNoteIdList, and a failure of that
        // same request also goes to mNoteIdList.
        if (compose) {
            viewModel.mComposeNoteIdList.value = Event(result.data, null, requestId, 0)
        } else {
            viewModel.mNoteIdList.value = Event(result.data, null, requestId, 0)
        }

    }


    override fun onError(e: Throwable) {
        super.onError(e)
        if (compose) {
            viewModel.mComposeNoteIdList.value = Event(null, e, requestId, 0)
        } else {
            viewModel.mNoteIdList.value = Event(null, e, requestId, 0)
        }
    }
}
