/*
 * Shows paged search results for strategy items in a two-column staggered grid, using a ViewModel
 * shared with the host activity. Route arguments supply the starting keyword and category. refresh
 * packs them into a query for the ViewModel, and the mSearchStrategyList observer feeds each page
 * into RefreshHelper and updates the empty state. A value posted to mSearchLaunch replaces the
 * keyword and restarts from the first page.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.page.PageVo
import com.solletia.marriage.databinding.MarryFragmentSearchStrategyListBinding
import com.solletia.marriage.databinding.MarryItemRaiderBinding
import com.solletia.marriage.model.StrategyItemVo
import com.solletia.marriage.observer.MyDataSetChangeObserver
import com.solletia.marriage.ui.adapter.StrategyAdapter
import com.solletia.marriage.vm.MarriageViewModel
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SearchStrategyListFragment : JHBaseDialogFragment<MarryFragmentSearchStrategyListBinding>() {

    @JvmField
    @Autowired(name = "KEY_SEARCH_KEYWORDS")
    var mKeyWord: String? = null

    @JvmField
    @Autowired(name = "KEY_CATE_ID")
    var mCateId:Long = 0L

    /**
     * With showsDialog off, the view is placed in the host layout rather than in a dialog window.
     */
    init {
        showsDialog = false
        setShouldSaveView(false)
    }
    private val mViewModel: MarriageViewModel by activityViewModels()
    private val mRefreshHelper: RefreshHelper<StrategyItemVo, ViewHolderHelperWrap<MarryItemRaiderBinding>> = RefreshHelper(10)
    /**
     * Rechecks the empty view against the adapter's item count. It is also called directly after
     * each response, so an error that leaves the adapter unchanged still updates the state.
     */
    private val mDataSetChangeObserver: RecyclerView.AdapterDataObserver = object : MyDataSetChangeObserver() {
        override fun onChanged() {
            val adapter = mRefreshHelper.adapter
            adapter?.run { mViewBinder.stateLayout.checkEmptyView(adapter.size()) }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Fills mKeyWord and mCateId, which refresh reads for the first request.
        ARouter.getInstance().inject(this)
        mViewBinder.stateLayout.showLoadingView()
        val strategyAdapter = with(mViewBinder.recyclerView){
            UniversalBind.Builder(this, StrategyAdapter( mContext,mViewBinder.recyclerView.paddingLeft , 2)).setStaggeredGridLayoutManager(2,RecyclerView.VERTICAL).build().adapter as StrategyAdapter
        }
        // Pull-to-refresh is disabled below, so only load-more reaches refresh, passing false for
        // the next page.
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        }).setEnableRefresh(false)
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, strategyAdapter)
        mViewBinder.recyclerView.adapter?.registerAdapterDataObserver(mDataSetChangeObserver)
        mViewModel.mSearchStrategyList.observe(this, Observer {
            mViewModel.mDataLoading.value = false
            mRefreshHelper.finishRefreshOrLoadMore(it.error == null)
            (it.data as PageVo<StrategyItemVo>?)?.run {
                if (!list.isNullOrEmpty()) mRefreshHelper.handleData(true, list) else mRefreshHelper.handleData(false, null)
                // After a first-page load, this returns to the top so new results don't open at
                // the old scroll offset.
                if (mRefreshHelper.isFirstPage) mViewBinder.recyclerView.scrollToPosition(0)
            }
            mDataSetChangeObserver.onChanged()
        })
        mViewModel.mSearchLaunch.observe(this, Observer {
            mViewBinder.stateLayout.showLoadingView()
            mKeyWord = it
            refresh(true)
        })
    }

    override fun initData() {
       refresh(true)
    }

    /**
     * A null keyword is sent as an empty string, and cateId is added only when positive: the
     * default 0 omits it, while 7 sends cateId=7. Only first-page loads set mDataLoading, which
     * the observer clears.
     */
    private fun refresh(refresh: Boolean) {
        val map: HashMap<String, Any> = HashMap()
        val i = (mKeyWord?.trim() ?: "")
        map["keyword"] = i
        mCateId.takeIf { 0L<mCateId }?.run { map["cateId"] = mCateId }
        if (refresh) mViewModel.mDataLoading.value = true
        mViewModel.postSearchStrategy(map,refresh,mRefreshHelper,0)
    }
}
