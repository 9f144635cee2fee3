/*
 * Shows a paged list of wallet income and expenditure entries, with pull-to-refresh and load-more.
 * initViews attaches a DataAdapter to the RecyclerView and builds a RefreshHelper around the
 * refresh layout and that adapter. The refresh and load-more callbacks ask WalletPresenter for a
 * page, passing the helper and this fragment as the view. The presenter answers through
 * onGetWalletDetailSuccess or onGetWalletDetailFailure. On success the page goes into the helper,
 * and then the state layout re-checks for emptiness. initData starts the first load by triggering
 * a refresh.
 */
package com.solletia.invitation.withdrawal.ui.fragment

import android.os.Bundle
import android.widget.TextView

import com.solletia.component.http.HttpResult
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbDateTimeUtils
import com.solletia.component.utils.CollectionUtils
import com.solletia.component.widgets.pullrefresh.RefreshHelper
import com.solletia.component.widgets.recycleview.UniversalWrap
import com.solletia.component.widgets.recycleview.itemdecorator.DividerItemDecoration
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.invitation.withdrawal.model.AllowanceVo
import com.solletia.invitation.withdrawal.model.WalletDetailVo
import com.solletia.invitation.withdrawal.presenter.WalletPresenter
import com.solletia.invitation.withdrawal.ui.view.IWalletDetailView
import com.solletia.mv.R
import com.solletia.mv.databinding.MvFragmentIncomeAndExpenditureDetailsBinding
import com.norrorio.adapter.util.ViewHolderHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @Description : 收入支出明细页
 */
class IncomeAndExpenditureDetailsFragment : JHBaseFragment<MvFragmentIncomeAndExpenditureDetailsBinding>(), IWalletDetailView {
    /**
     * Owns paging for the list. It is only assigned at the end of initViews, so a refresh callback
     * that ran before that would read an uninitialised lateinit and throw.
     */
    private lateinit var mRefreshHelper : RefreshHelper<AllowanceVo?>
    private lateinit var mWalletPresenter : WalletPresenter

    override fun layoutId(): Int = R.layout.mv_fragment_income_and_expenditure_details
    override fun initViews(savedInstanceState: Bundle?) {
        mWalletPresenter = WalletPresenter()

        // The cast gets the typed adapter back from the builder so it can be handed to
        // RefreshHelper below.
        val adapter: ListBasedAdapterWrap<AllowanceVo?, ViewHolderHelper>? =
            UniversalWrap.Builder<AllowanceVo?>()
                .bindAdapter(
                    DataAdapter(),
                    mViewBinder!!.rvData)
                .setLinearLayoutManager()
                .addItemDecoration(DividerItemDecoration(
                    mContext,
                    R.drawable.service_div_common_shape,
                    false, false))

                .build()
                .adapter as ListBasedAdapterWrap<AllowanceVo?, ViewHolderHelper>?

        mViewBinder!!.refreshLayout.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    // Refresh passes true and load-more passes false, and every other argument is
                    // the same, so that flag alone tells the two calls apart.
                    mWalletPresenter.getWalletDetail(true, mRefreshHelper, 1, this@IncomeAndExpenditureDetailsFragment)
                }
                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    mWalletPresenter.getWalletDetail(false, mRefreshHelper, 1, this@IncomeAndExpenditureDetailsFragment)
                }
            })
        }

        // This line can come after the listener is installed because the listener reads
        // mRefreshHelper only when a callback runs, not when the listener is created.
        mRefreshHelper = RefreshHelper(mViewBinder!!.refreshLayout, adapter)
    }

    override fun initData() {
        // Starts a refresh on the SmartRefresh layout, which calls onRefresh above; that is how
        // the first page is requested.
        mViewBinder!!.refreshLayout.autoRefresh()
    }

    override fun onGetWalletDetailSuccess(result: HttpResult<WalletDetailVo>) {
        // When data is null, handleData is skipped: rows already shown stay,
        // and only the empty view is re-checked against them.
        if (null == result.data) {
            mViewBinder!!.stateLayout.checkEmptyView(mRefreshHelper.adapter)
        } else {
            // The hasNextPage flag and the page list go to the helper together. The empty check
            // runs after it so that it sees the updated adapter.
            mRefreshHelper.handleData(result.data.isHasNextPage, result.data.list)
            mViewBinder!!.stateLayout.checkEmptyView(mRefreshHelper.adapter)
        }
    }

    override fun onGetWalletDetailFailure(e: Throwable) {
        // 数据请求失败
    }

    inner class DataAdapter : ListBasedAdapterWrap<AllowanceVo?, ViewHolderHelper>() {

        init {
            addItemLayout(R.layout.mv_item_income_and_expenditure)
        }

        /**
         * Null items return early, so the holder's views keep whatever they showed before.
         */
        override fun onBindViewHolder(holder: ViewHolderHelper, item: AllowanceVo?, position: Int) {
            if (null == item) {
                return
            }

            holder.run {
                setText(R.id.tv_detail, item.walletContent)
                // createdAt is shown as year.month.day followed by 24-hour time with seconds.
                setText(R.id.tv_date, AbDateTimeUtils.getStringByFormat(item.createdAt, "yyyy.MM.dd HH:mm:ss"))

                val priceTV = getView(R.id.tv_price) as TextView
                priceTV.run {
                    text = getString(R.string.mv_balance_num, item.walletMoney)
                    // walletMoneyType 0 takes the skin's main color. Every other value, including
                    // ones the code does not expect, gets the fixed service_cl_333333 color.
                    setTextColor(if (item.walletMoneyType == 0) SkinManagerHelper.getInstance().getSkinMainColor(this@IncomeAndExpenditureDetailsFragment.mContext) else {
                        getCompatColor(this@IncomeAndExpenditureDetailsFragment.mContext, R.color.service_cl_333333)
                    })
                }
            }
        }
    }
}
