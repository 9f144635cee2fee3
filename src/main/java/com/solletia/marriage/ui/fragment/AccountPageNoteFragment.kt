/*
 * Shows an account's notes or strategies in a two-column staggered grid with pull-to-refresh and
 * load-more. initViews first injects the route arguments, then builds the adapter and binds the
 * refresh layout to a shared RefreshHelper. It then observes one of two view-model streams.
 * refresh sends accountId to the note or the strategy endpoint depending on mType. Each response
 * finishes the refresh, passes the page to the helper and rechecks the empty state.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.marriage.databinding.MarryFragmentAccountPageNoteListBinding
import com.solletia.marriage.databinding.MarryItemAccountPageNoteBinding
import com.solletia.marriage.model.AccountPageNoteVo
import com.solletia.marriage.observer.MyDataSetChangeObserver
import com.solletia.marriage.ui.adapter.AccountPageNoteAdapter
import com.solletia.marriage.vm.MarriageViewModel
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 简述　　:个人主页笔记瀑布流fragment
 */
class AccountPageNoteFragment : JHBaseDialogFragment<MarryFragmentAccountPageNoteListBinding>() {
    @JvmField
    var mType = 0

    @JvmField
    var mAccountId = 0L

    private val mViewModel: MarriageViewModel by viewModels()
    private val mRefreshHelper = RefreshHelper<AccountPageNoteVo, ViewHolderHelperWrap<MarryItemAccountPageNoteBinding>>(10)

    /**
     * Makes this dialog fragment act as an embedded page instead of showing as a dialog.
     */
    init {
        setShowsDialog(false)
        setShouldSaveView(false)
    }

    /**
     * Recomputes the empty or content state from the adapter size after any adapter change.
     */
    private val mDataSetChangeObserver = object : MyDataSetChangeObserver() {
        override fun onChanged() {
            //recyclerView 为空显示空布局
            val adapter = mRefreshHelper.adapter
            adapter?.let { mViewBinder.stateLayout.checkEmptyView(it.size()) }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        //注入参数
        ARouter.getInstance().inject(this)
        mViewBinder.stateLayout.showLoadingView()
        //初始化瀑布流数据
        val recyclerView = mViewBinder.recyclerView
        // Span count 2 is given both to the adapter's width math and to the layout manager; the
        // two must stay equal.
        val adapter = UniversalBind.Builder(recyclerView,
                AccountPageNoteAdapter(mContext, mType, mAccountId, recyclerView.paddingLeft, 2))
                .setStaggeredGridLayoutManager(2,
                        StaggeredGridLayoutManager.VERTICAL).build()
                .adapter as AccountPageNoteAdapter
        //设置加载更多监听
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        }).setEnableRefresh(true)
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, adapter)
        recyclerView.adapter?.registerAdapterDataObserver(mDataSetChangeObserver)
        //获取笔记列表
        mViewModel.mAccountPageNote.observe(this, Observer { event ->
            mViewModel.mDataLoading.value = false
            // Success here means the event had no error, regardless of whether any data came back.
            mRefreshHelper.finishRefreshOrLoadMore(event.error == null)
            event.data?.let { vo ->
                if (!vo.list.isNullOrEmpty()) {
                    // Paging continues only while the server reports a next page; an empty list
                    // ends it.
                    mRefreshHelper.handleData(vo.isHasNextPage, vo.list)
                    if (mRefreshHelper.isFirstPage) {
                        mViewBinder.recyclerView.scrollToPosition(0)
                    }
                } else {
                    mRefreshHelper.handleData(false, null)
                }
            }
            // Called by hand too, so an error event with no data still clears the loading view.
            mDataSetChangeObserver.onChanged()

        })
        //获取攻略列表
        mViewModel.mAccountPageStrategy.observe(this, Observer { event ->
            mViewModel.mDataLoading.value = false
            mRefreshHelper.finishRefreshOrLoadMore(event.error == null)
            event.data?.let { vo ->
                if (!vo.list.isNullOrEmpty()) {
                    // A non-empty strategy page always reports a next page, so strategy loading
                    // stops only once an empty page arrives.
                    mRefreshHelper.handleData(true, vo.list)
                } else {
                    mRefreshHelper.handleData(false, null)
                }
                // Unlike the note path, this scroll to the top also runs after an empty first
                // page.
                if (mRefreshHelper.isFirstPage) {
                    mViewBinder.recyclerView.scrollToPosition(0)
                }
            }
            mDataSetChangeObserver.onChanged()
        })
    }

    override fun initData() {
        // The first load is a refresh, which starts paging from the first page.
        refresh(true)

    }

    /**
     * 获取数据列表
     *
     * @param isRefresh 是否刷新
     */
    private fun refresh(isRefresh: Boolean) {
        // Both endpoints take the same body, holding only accountId; the RefreshHelper is passed
        // so the view model can track the page.
        val map = HashMap<String, Any>()
        map.put("accountId", mAccountId)
        if (mType == 1) {
            mViewModel.postAccountPageNote(map, isRefresh, mRefreshHelper, 0)
        } else {
            mViewModel.postAccountPageStrategy(map, isRefresh, mRefreshHelper, 0)
        }
    }
}
