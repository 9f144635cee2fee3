/*
 * Shows turnover entries of type 5 as withdrawal record rows. initViews styles the title bar and
 * binds the adapter to the recycler view, then initData fetches the list and passes non-empty
 * results to the adapter.
 */
package com.solletia.invitation.withdrawal.ui.activity

import android.os.Bundle

import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.invitation.withdrawal.adapter.WithdrawalRecordAdapter
import com.solletia.invitation.withdrawal.model.WithDrawalRecordVo
import com.solletia.mv.R
import com.solletia.mv.api.ApiManager
import com.solletia.mv.databinding.MvInvitationWithdrawalRecordBinding
import com.solletia.tracker.lifecycle.PageName

@PageName("invitation_withdrawal_list")
class WithdrawalRecordActivity: JHBaseTitleActivity<MvInvitationWithdrawalRecordBinding>() {
    /**
     * Assigned in initViews; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: WithdrawalRecordAdapter

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, false)
        mTitleBar.title = getString(R.string.mv_withdrawal_record)
        mTitleBar.titleTextView.setTextColor(getCompatColor(mContext, R.color.service_cl_ffffff))
        mTitleBar.setLeftImage(R.drawable.mv_ic_back)
        mTitleBar.setBackgroundColorRes(R.color.service_cl_FF3B50)
        mAdapter = WithdrawalRecordAdapter(mContext, R.layout.mv_item_withdrawal_record)
        RecyclerBuild(mViewBinder.rcyWithdrawalRecord).bindAdapter(mAdapter, false).setLinerLayout(true)
    }

    override fun initData() {
        mRequestDialog.showDialog()
        val params: HashMap<String, Any?> = HashMap()
        // The type filter is fixed at 5 and no paging parameters are sent.
        params["type"] = 5
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.turnoverList(params), object : NetSubscriber<MutableList<WithDrawalRecordVo>>(){
            override fun onNext(result: HttpResult<MutableList<WithDrawalRecordVo>>) {
                mRequestDialog.dismissDialog()
                if(result.data != null){
                    // The state layout is given the raw list to choose between its empty and
                    // content views.
                    mViewBinder.stateLayout.checkEmptyView(result.data)
                    // replaceAll runs only for a non-empty list; an empty list leaves the
                    // adapter's rows as they were.
                    if(AbPreconditions.checkNotEmptyList(result.data)){
                        mAdapter.replaceAll(result.data)
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // On failure only the dialog closes; the list and state layout keep their current
                // view.
                mRequestDialog.dismissDialog()
            }
        })
    }
}
