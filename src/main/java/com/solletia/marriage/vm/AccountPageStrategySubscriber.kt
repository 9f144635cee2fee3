/*
 * Delivers one page of account-page strategy notes to the view model. On success it clears the
 * shared loading flag and publishes the page data, and on failure it clears the same flag and
 * publishes the error. Both paths tag the Event with requestId.
 */
package com.solletia.marriage.vm

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.componentservice.base.page.PageVo
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.AccountPageNoteVo

/**
 * 账号主页攻略列表
 */
class AccountPageStrategySubscriber(
    private val requestId: Int,
    private val viewModel: MarriageViewModel
) :
    NetSubscriber<PageVo<AccountPageNoteVo>>(requestId) {

    override fun onNext(result: HttpResult<PageVo<AccountPageNoteVo>>) {
        // The flag is cleared before the Event is set in both callbacks, so it is already off when
        // the outcome is published.
        viewModel.mDataLoading.value = false
        viewModel.mAccountPageStrategy.value = Event(result.data, null, requestId, 0)
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.mDataLoading.value = false
        viewModel.mAccountPageStrategy.value = Event(null, e, requestId, 0)
    }
}
