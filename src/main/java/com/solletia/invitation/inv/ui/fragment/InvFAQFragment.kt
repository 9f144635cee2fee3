/*
 * Shows a paged FAQ list with pull-to-refresh and load-more, where tapping a row opens that
 * entry's link. initData builds the adapter, wires the refresh listener, hands layout and adapter
 * to RefreshHelper, then starts an automatic refresh that makes the first request. Each refresh or
 * load-more goes through getFAQList, which reads the page number and size from the helper. The
 * result goes to onDataSuccess2, which ends the spinner, feeds the list into the helper and
 * updates the empty view. A failure only ends the spinner.
 */
package com.solletia.invitation.inv.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.widgets.recycleview.itemdecorator.DividerItemDecoration
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.mv.R
import com.solletia.mv.api.ApiManager
import com.solletia.mv.databinding.MvFaqListBinding
import com.solletia.mv.databinding.MvFragmentFaqBinding
import com.solletia.mv.view.IFAQView
import com.solletia.mv.vo.FAQVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.refresh.IRefresh
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * FAQ 列表
 */

class InvFAQFragment: JHBaseFragment<MvFragmentFaqBinding>(), IFAQView.IFAQ {

    lateinit var mAdapter: FAQAdapter
    /**
     * Shared paging state: the 10 here is the pageSize sent with every request, and the helper
     * also tracks the current page and holds the adapter.
     */
    var mRefreshHelper = RefreshHelper<FAQVo.FAQList, ViewHolderHelperWrap<MvFaqListBinding>>(10)

    override fun initViews(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        // The adapter must exist before setRefreshLayout below, because the helper is given this
        // adapter to fill.
        mAdapter = UniversalBind.Builder(mViewBinder!!.recyclerView, FAQAdapter()).setLinearLayoutManager()
            .addItemDecoration(DividerItemDecoration.Builder(mContext).setBackGroundDrawble(getCompatDrawable(mContext, R.drawable.divider)).showHeaderViewLine(true).showFootViewLine(true).build())
            .build().adapter as FAQAdapter
        mViewBinder!!.refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }
        })

        mRefreshHelper.setRefreshLayout(mViewBinder!!.refreshLayout as SmartRefreshLayout, mAdapter)
        // autoRefresh fires onRefresh, so the first page loads through the same path as a user
        // pull; it must come after the listener and helper are set up.
        mViewBinder!!.refreshLayout.autoRefresh()
    }


    private fun refresh(isRefresh: Boolean) {
        getFAQList(isRefresh, mRefreshHelper as IRefresh<*, *>)
    }

    private fun getFAQList(isRefresh: Boolean, iRefresh: IRefresh<*, *>) {
        // Only a full refresh resets the page number; load-more sends the helper's current page
        // unchanged.
        if (isRefresh) iRefresh.resetPageNum()
        val params = HashMap<String, Any>()
        params["pageNum"] = iRefresh.currentPageNum
        params["pageSize"] = iRefresh.pageSize
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getFAQList(params), object: NetSubscriber<FAQVo>() {
            override fun onNext(result: HttpResult<FAQVo>) {
                // Task id 0 is used throughout because this screen makes only one kind of request.
                onDataSuccess2(result.data, 0)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                onDataError(0, e, 0)
            }

        })
    }

    override fun getParams2(taskId: Int): HashMap<String, Any>? {
        TODO("Not yet implemented")
    }

    override fun onDataSuccess2(result: FAQVo?, taskId: Int) {
        // The spinner is stopped first, whatever the payload holds.
        mRefreshHelper.finishRefreshOrLoadMore(true)
        // With null data the list is left untouched and only the empty view is rechecked.
        if (result == null) {
            mViewBinder!!.stateLayout.checkEmptyView(mRefreshHelper.adapter as List<Any>)
            return
        }

        // A non-empty list is passed with true; a null or empty list is reported as false with no
        // items.
        if (result.list != null && result.list!!.isNotEmpty()) {
            mRefreshHelper.handleData(true, result.list)
        } else {
            mRefreshHelper.handleData(false, null)
        }
        // After a refresh the list jumps back to the top, so a new first page is not shown
        // scrolled down.
        if (mRefreshHelper.isFirstPage) {
            mViewBinder!!.recyclerView.scrollToPosition(0)
        }

        mViewBinder!!.stateLayout.checkEmptyView(mRefreshHelper.adapter as List<Any>)
    }

    override fun onDataError(tag: Int, e: Throwable, taskId: Int) {
        // Only the spinner is stopped, flagged as failed; the list and empty view keep their
        // earlier state.
        mRefreshHelper.finishRefreshOrLoadMore(false)
    }

    inner class FAQAdapter: ListBasedAdapterWrap<FAQVo.FAQList, ViewHolderHelperWrap<MvFaqListBinding>>() {

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MvFaqListBinding>, item: FAQVo.FAQList?, position: Int) {
            // A null item leaves the recycled row showing whatever it last held.
            if (item == null) return
            setText(holder.mViewBinder.tvTitle, item.title)
            // The listener is set again on every bind, so a recycled row opens the link of the
            // item it now shows.
            holder.mViewBinder.clContainer.setOnClickListener {
                CiwHelper.startActivity(item.link)
            }
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            // attachToParent is false because RecyclerView attaches the row view itself.
            return MvFaqListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

    }

}
