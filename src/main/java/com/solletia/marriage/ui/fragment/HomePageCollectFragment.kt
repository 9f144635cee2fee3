/*
 * Shows a two-column staggered list of dynamic items with pull-to-refresh and load-more, for the
 * user given in the route arguments. Refresh and load-more build a request map and hand it, with
 * mRefreshHelper, to ContentViewModel. Results come back through dynamicListData and are passed
 * into the helper, which holds the list and adapter. The empty view is re-checked after each
 * response and adapter change. Like toggles, from MarriageViewModel or the "detail_like_request"
 * event bus channel, flip the matching item's flag and count in place and rebind only that item.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.marriage.base.Event
import com.solletia.marriage.databinding.MarryAdapterHomePageDynamicBinding
import com.solletia.marriage.databinding.MarryFragmentHomePageCollectBinding
import com.solletia.marriage.model.HomePageDynamicVo
import com.solletia.marriage.model.MainTabCountVo
import com.solletia.marriage.model.NewPageWrapVo
import com.solletia.marriage.ui.adapter.HomePageDynamicAdapter
import com.solletia.marriage.vm.ContentViewModel
import com.solletia.marriage.vm.MarriageViewModel
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.OnChangeAdapterDataObserver
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * <pre>
 *     desc   : 收藏
 * </pre>
 */
class HomePageCollectFragment : JHBaseDialogFragment<MarryFragmentHomePageCollectBinding>(), ScrollableHelper.ScrollableContainer {

    /**
     * Filled from the "tab" route argument by ARouter injection; nothing in this class reads it
     * afterwards.
     */
    @JvmField
    @Autowired(name = "tab")
    var mMainTabCountVo: MainTabCountVo? = null

    /**
     * Injected from "user_id"; when null, the request map simply omits userId.
     */
    @JvmField
    @Autowired(name = "user_id")
    var mUserId: String? = null

    private var mItemAdapter: HomePageDynamicAdapter? = null
    /**
     * Owns the loaded list and is given the adapter in initViews; refresh passes it to the view
     * model, and notifyLikeChanged reads items back through its adapter.
     */
    private val mRefreshHelper = RefreshHelper<HomePageDynamicVo, ViewHolderHelperWrap<MarryAdapterHomePageDynamicBinding>>(20)
    private val mViewModel: MarriageViewModel by viewModels()
    private val mContentViewModel: ContentViewModel by viewModels()

    override fun getArgumentsData(bundle: Bundle?) {
        // Copies route arguments into the @Autowired fields above.
        ARouter.getInstance().inject(this)
    }

    override fun preLoadData(): Boolean {
        refresh(true)
        return true
    }

    /**
     * The refresh flag is true for a reload and false for load-more; the map always sends allTotal
     * 2 and tabType 2.
     */
    private fun refresh(refresh: Boolean) {
        val map = HashMap<String, Any>()
        map["allTotal"] = 2
        map["tabType"] = 2
        if (mUserId != null) {
            map["userId"] = mUserId!!
        }
        mContentViewModel.requestDynamicList(map, refresh, mRefreshHelper, 0)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mItemAdapter = UniversalBind.Builder(mViewBinder.recyclerView,
            HomePageDynamicAdapter(mContext, 1, mViewBinder.recyclerView.paddingLeft, 2, mViewModel)
        ).setStaggeredGridLayoutManager(2, 1).build().adapter as HomePageDynamicAdapter
        // Any full data change on the adapter re-evaluates the empty state.
        mViewBinder.recyclerView.adapter?.registerAdapterDataObserver(object : OnChangeAdapterDataObserver() {
            override fun onChanged() {
                checkEmpty()
            }
        })
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        })
        // Binds the refresh layout and adapter to the helper that refresh hands to the view model.
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, mItemAdapter)
        addObserver()
    }

    private fun checkEmpty() {
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
    }

    private fun addObserver() {
        // An error response returns early and leaves the list and empty view untouched; a missing
        // page skips handleData but still re-checks emptiness.
        mContentViewModel.dynamicListData.observe(this, Observer { data: Event<NewPageWrapVo<HomePageDynamicVo>> ->
            if (data.hasError()) {
                return@Observer
            }
            if (data.data != null) {
                mItemAdapter?.setHomeType((data.data as NewPageWrapVo<HomePageDynamicVo>).homeType)
                val page = (data.data as NewPageWrapVo<HomePageDynamicVo>).page
                if (page != null) {
                    mRefreshHelper.handleData(page.isHasNextPage, page.dataList)
                }
            }
            checkEmpty()
        })

        // The like response's tag is used as the note id to toggle.
        mViewModel.commonLikeData.observe(this, Observer { data: Event<Long?> ->
            if (data.hasError()) {
                return@Observer
            }
            notifyLikeChanged(data.tag)
        })

        // A like made elsewhere arrives as a note id string and gets the same local toggle.
        LiveEventBus.get<String>("detail_like_request").observe(this, Observer { id ->
            notifyLikeChanged(id)
        })
    }

    /**
     * Finds the first item whose noteIdStr equals id and flips it: likeFlag 0 with likeNum 5
     * becomes flag 1 with 6; any other flag becomes 0 and the count drops by one.
     */
    private fun notifyLikeChanged(id: String?) {
        val index = mRefreshHelper.adapter?.list?.indexOfFirst {
            (it != null && it.noteIdStr == id)
        } ?: return
        // the note may not be in this list
        if (index == -1) {
            return
        }
        val data = mRefreshHelper.adapter?.list?.get(index)

        data?.let {
            if (data.likeFlag == 0) {
                data.likeNum = data.likeNum + 1
                data.likeFlag = 1
            } else {
                data.likeNum = data.likeNum - 1
                data.likeFlag = 0
            }
        }
        // Passes payload "like" for a single-item update at that index.
        mRefreshHelper.adapter?.onItemRangeChanged(index, 1, "like")
    }

    /**
     * Gives the outer scrollable layout this fragment's recycler view.
     */
    override fun getScrollableView(): View {
        return mViewBinder.recyclerView
    }

    override fun initData() {}

}
