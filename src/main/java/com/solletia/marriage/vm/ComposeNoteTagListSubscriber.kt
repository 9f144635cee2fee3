/*
 * Receives the topic tab list and publishes it, or the failure, to mComposeNoteTagList tagged with
 * requestId; no loading flag or refresh state is touched.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.MarryHomeVo

import java.util.ArrayList

/**
 * 获取话题
 */
class ComposeNoteTagListSubscriber(
    private val requestId: Int,
    private val viewModel: MarriageViewModel
) : NetSubscriber<ArrayList<MarryHomeVo.TabItem>>(requestId) {

    override fun onNext(result: HttpResult<ArrayList<MarryHomeVo.TabItem>>) {
        // result.data is passed through unchanged even when null, so observers must handle a null
        // list on success.
        viewModel.mComposeNoteTagList.value = Event(result.data, null, requestId, 0)
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mComposeNoteTagList.value = Event(null, e, requestId, 0)
    }
}
