/*
 * Loads one page of wallet detail entries and routes the result to a view and a refresh helper.
 * The helper supplies the page number and size. The view receives the success or failure callback,
 * and each outcome also ends the helper's refresh or load-more state.
 */
package com.solletia.invitation.withdrawal.presenter

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.widgets.pullrefresh.IRefreshHelper
import com.solletia.invitation.withdrawal.model.WalletDetailVo
import com.solletia.invitation.withdrawal.ui.view.IWalletDetailView
import com.solletia.mv.api.ApiManager

class WalletPresenter {

    fun getWalletDetail(refresh: Boolean, iRefreshHelper: IRefreshHelper?, userWalletType: Int, iWalletDetailView: IWalletDetailView?) {
        // When either argument is null, no request is made and no callback fires.
        if (iRefreshHelper != null && iWalletDetailView != null) {
            // The reset happens before currentPageNum is read into the request map, so a refresh
            // asks for the first page.
            if (refresh) iRefreshHelper.resetPageNum()
            // The same hash code tags the view's request dialog and is passed to the subscriber.
            val hashCode = iWalletDetailView.hashCode()
            iWalletDetailView.requestDialog.setTag(hashCode)
            val map = HashMap<String, Any>()
            map["pageNum"] = iRefreshHelper.currentPageNum
            map["pageSize"] = iRefreshHelper.pageSize
            map["userWalletType"] = userWalletType

            AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getWalletDetail(map), object : NetSubscriber<WalletDetailVo?>(hashCode) {
                override fun onNext(walletDetailVoHttpResult: HttpResult<WalletDetailVo?>) {
                    iRefreshHelper.finishRefreshOrLoadMore(true)
                    iWalletDetailView.onGetWalletDetailSuccess(walletDetailVoHttpResult)
                }

                override fun onError(e: Throwable) {
                    // Base error handling runs first, then loading is ended as failed before the
                    // view is told.
                    super.onError(e)
                    iRefreshHelper.finishRefreshOrLoadMore(false)
                    iWalletDetailView.onGetWalletDetailFailure(e)
                }
            })
        }
    }
}
