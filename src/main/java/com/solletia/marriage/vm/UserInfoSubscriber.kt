/*
 * Sends a NoteUserInfoVo response, or its error, to ContentViewModel's mUserInfoData as an Event
 * tagged with requestId.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.NoteUserInfoVo

class UserInfoSubscriber(
    private val requestId: Int,
    private val viewModel: ContentViewModel
) : NetSubscriber<NoteUserInfoVo>(requestId) {

    override fun onNext(result: HttpResult<NoteUserInfoVo>) {
        viewModel.mUserInfoData.value = Event(result.getData(), null, requestId, 0)
    }

    /**
     * Unlike the list subscribers, this one has no commonCall override and leaves mDataLoading
     * unchanged.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mUserInfoData.value = Event(null, e, requestId, 0)
    }

}
