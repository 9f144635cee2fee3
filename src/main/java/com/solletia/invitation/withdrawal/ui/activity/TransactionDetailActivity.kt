/*
 * Shows a titled screen with two tabs over a view pager: balance and wedding invitation. initViews
 * sets the status bar and title, then builds the tab indicator and the fragment list, and only
 * then attaches the adapter. Tab titles and fragments are listed in matching order, so adding a
 * tab means adding to both lists at the same position.
 */
package com.solletia.invitation.withdrawal.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.componentservice.utils.MagicIndicatorUtils
import com.solletia.invitation.withdrawal.adapter.TransactionDetailAdapter
import com.solletia.invitation.withdrawal.ui.fragment.IncomeAndExpenditureDetailsFragment
import com.solletia.invitation.withdrawal.ui.fragment.TransactionDetailFragment
import com.solletia.mv.R
import com.solletia.mv.databinding.MvInvitationTransactionDetailBinding
import com.solletia.tracker.lifecycle.PageName

/**
 * 交易明细
 */
@PageName("income_expenditure_details")
class TransactionDetailActivity : JHBaseTitleActivity<MvInvitationTransactionDetailBinding?>() {

    var mFragmentList: ArrayList<Fragment> = ArrayList()

    /**
     * initTab must run before initVp because it fills mFragmentList, which the adapter receives.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentStatusBar(window, true)
        mTitleBar.title = getString(R.string.mv_transaction_detail)
        initTab()
        initVp()
    }

    private fun initVp() {
        val transactionDetailAdapter = TransactionDetailAdapter(supportFragmentManager, mFragmentList)
        // The non-null assertion throws if the view binding is null here.
        mViewBinder!!.vp.adapter = transactionDetailAdapter
    }

    private fun initTab() {
        val tabTitle = ArrayList<String>()
        tabTitle.add("余额")
        tabTitle.add("结婚请柬")

        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, mViewBinder!!.vp, mViewBinder!!.tab)
                .setTabTitle(tabTitle)
                .setStartColor(R.color.service_cl_ff5542)
                .setEndColor(R.color.service_cl_FF3B50)
                .isAdjust(true)
                .setTextSize(13)
                .setNormalColor(R.color.service_cl_cccccc)
                .setSelectedColor(R.color.service_cl_333333)
                .builder()

        // Clearing first keeps exactly two fragments if initTab runs again.
        mFragmentList.clear()
        mFragmentList.add(IncomeAndExpenditureDetailsFragment())
        mFragmentList.add(TransactionDetailFragment())
    }

    override fun initData() {}
}
