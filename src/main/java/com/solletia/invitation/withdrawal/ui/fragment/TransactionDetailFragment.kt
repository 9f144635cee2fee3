/*
 * Loads the whole list of transaction records in one request and shows it, with no paging or
 * pull-to-refresh. initViews attaches a TransactionDetailListAdapter to the RecyclerView and sets
 * the empty-state text. initData shows a loading dialog and requests turnover records with type 0.
 * On success it hands a non-empty result to the adapter, and on either outcome it closes the
 * dialog.
 */
package com.solletia.invitation.withdrawal.ui.fragment

import android.os.Bundle
import android.widget.TextView

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.invitation.withdrawal.adapter.TransactionDetailListAdapter
import com.solletia.invitation.withdrawal.model.WithDrawalRecordVo
import com.solletia.mv.R
import com.solletia.mv.api.ApiManager
import com.solletia.mv.databinding.MvInvitationFragmentTransactionDetailBinding

class TransactionDetailFragment : JHBaseFragment<MvInvitationFragmentTransactionDetailBinding>() {

    private var mAdapter: TransactionDetailListAdapter? = null

    override fun initViews(savedInstanceState: Bundle?) {
        mAdapter = TransactionDetailListAdapter(mContext, R.layout.mv_item_transaction_detail)
        RecyclerBuild(mViewBinder!!.rcyList)
            .bindAdapter(mAdapter, false)
            .setLinerLayout(true)
        // Sets the text inside the state layout's empty view, the same layout that checkEmptyView
        // in initData works against.
        mViewBinder!!.stateLayout.emptyView.findViewById<TextView>(R.id.tv_empty_dsc).text =
            "暂无礼金收支明细\n快去制作请柬，收集礼金吧～"
    }

    override fun initData() {
        mRequestDialog.showDialog()
        val params: HashMap<String, Any> = HashMap()
        params["type"] = 0
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.turnoverList(params),
            object : NetSubscriber<MutableList<WithDrawalRecordVo>?>() {
                override fun onNext(networkBeanHttpResult: HttpResult<MutableList<WithDrawalRecordVo>?>) {
                    // The dialog is dismissed before any check on the data, so it closes even when
                    // data is null.
                    mRequestDialog.dismissDialog()
                    if (networkBeanHttpResult.data != null) {
                        mViewBinder!!.stateLayout.checkEmptyView(networkBeanHttpResult.data)
                        // An empty list still reaches checkEmptyView above but skips replaceAll,
                        // so rows already in the adapter are not cleared.
                        if (AbPreconditions.checkNotEmptyList(networkBeanHttpResult.data)) {
                            mAdapter!!.replaceAll(networkBeanHttpResult.data)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // The dialog is dismissed here as well, so the success path and the error path
                    // both close what initData opened.
                    super.onError(e)
                    mRequestDialog.dismissDialog()
                }
            })
    }
}
