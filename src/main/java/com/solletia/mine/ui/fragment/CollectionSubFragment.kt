/*
 * Shows one kind of collected item (note, store or product-album, chosen by the injected
 * mCollectionType) as a paged, pull-to-refresh list, and sends one page-view track event for the
 * first load. initViews injects the arguments, builds the list and its layout for that type, then
 * wires the observers and the refresh listeners. getData asks CollectionViewModel for the matching
 * list, and the matching LiveData observer passes each page to mRefreshHelper. An empty first page
 * hands control to the parent MyCollectionFragment instead of showing the list. Both onResume and
 * the observers call trackPageView, so the event goes out once the data has loaded and the
 * fragment is resumed, whichever happens last.
 */
package com.solletia.mine.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.analysis.track
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.mine.extend.getDp
import com.solletia.mine.model.CollectionPageVo
import com.solletia.mine.ui.activity.databinding.MineFragmentCollectionSubBinding
import com.solletia.mine.ui.adapter.CollectionNoteAdapter
import com.solletia.mine.ui.adapter.CollectionProductAdapter
import com.solletia.mine.ui.adapter.CollectionStoreAdapter
import com.solletia.mine.vm.CollectionViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper

/**
 * @Description: 我的收藏
 */
class CollectionSubFragment : JHBaseFragment<MineFragmentCollectionSubBinding>() {

    // Filled from the fragment arguments by CollectionSubFragment$$ARouter$$Autowired
    @JvmField
    var mCollectionType: String? = null

    /**
     * Sent as "cate_index" in the page-view event.
     */
    @JvmField
    var mFromPagerIndex: Int = 0

    private val mViewModel: CollectionViewModel by viewModels()
    /**
     * Shared with every view-model request, and read by the observers through isFirstPage to tell
     * a first page from a later one.
     */
    private val mRefreshHelper: RefreshHelper<TypeItem, XViewHolder> = RefreshHelper(10)
    private lateinit var mAdapter: MultiTypeListAdapter

    /**
     * Three flags that trackPageView checks: resumed, not yet tracked for the current first
     * request, and data handed to the list.
     */
    private var mIsResume: Boolean = false
    private var isFirstRequest: Boolean = true
    private var mDataLoaded: Boolean = false

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before mCollectionType is read below; if it were left null, the list would get
        // a linear layout and getData would request nothing.
        ARouter.getInstance().inject(this)
        val builder = UniversalBind.Builder(mViewBinder.rvList, MultiTypeListAdapter().apply {
            addAdapter(CollectionNoteAdapter(), true)
            addAdapter(CollectionStoreAdapter(), true)
            addAdapter(CollectionProductAdapter(), true)
        })
        // Notes use a two-column staggered grid; every other type uses a single vertical list.
        if (mCollectionType == "note") {
            builder.setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        } else {
            builder.setLinearLayoutManager(LinearLayoutManager.VERTICAL)
        }
        mAdapter = builder.build().adapter as MultiTypeListAdapter
        // The helper needs the adapter from the built binding to apply the pages it receives.
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, mAdapter)
        (mViewBinder.rvList.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Notes get narrow side margins and no bottom margin, while the linear list gets equal
            // margins on all four sides.
            if (mCollectionType == "note") {
                setMargins(getDp(2.5F).toInt(), getDp(9.5F).toInt(), getDp(2.5F).toInt(), 0)
            } else {
                setMargins(getDp(9.5F).toInt(), getDp(9.5F).toInt(), getDp(9.5F).toInt(), getDp(9.5F).toInt())
            }
        }
        addObserver()
        addListener()
    }

    /**
     * Neither listener passes isFirst, so getData clears isFirstRequest and a pull-to-refresh or
     * load-more never sends the page-view event.
     */
    private fun addListener() {
        mViewBinder.refreshLayout.setOnRefreshListener {
            getData(true)
        }

        mViewBinder.refreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    private fun addObserver() {
        // If the first page is non-null with an empty list, the parent is notified and handleData
        // is skipped, so mDataLoaded stays false and nothing is tracked. A null page or null list
        // still reaches handleData with hasNext false. The three observers are identical, so a
        // change to one belongs in all of them.
        mViewModel.collectionNoteList.observe(this, Observer { result ->
            if (mRefreshHelper.isFirstPage) {
                val pageVo: CollectionPageVo<out TypeItem>? = result.data as CollectionPageVo<out TypeItem>?
                if (pageVo != null && pageVo.dataList?.isEmpty() == true) {
                    notifyCollectionPage()
                    return@Observer
                }
            }
            mDataLoaded = true
            trackPageView()
            val pageVo: CollectionPageVo<out TypeItem>? = result.data as CollectionPageVo<out TypeItem>?
            mRefreshHelper.handleData(pageVo != null && pageVo.hasNextPage, pageVo?.dataList)
        })

        mViewModel.collectionStoreList.observe(this, Observer { result ->
            if (mRefreshHelper.isFirstPage) {
                val pageVo: CollectionPageVo<out TypeItem>? = result.data as CollectionPageVo<out TypeItem>?
                if (pageVo != null && pageVo.dataList?.isEmpty() == true) {
                    notifyCollectionPage()
                    return@Observer
                }
            }
            mDataLoaded = true
            trackPageView()
            val pageVo: CollectionPageVo<out TypeItem>? = result.data as CollectionPageVo<out TypeItem>?
            mRefreshHelper.handleData(pageVo != null && pageVo.hasNextPage, pageVo?.dataList)
        })

        mViewModel.collectionProductList.observe(this, Observer { result ->
            if (mRefreshHelper.isFirstPage) {
                val pageVo: CollectionPageVo<out TypeItem>? = result.data as CollectionPageVo<out TypeItem>?
                if (pageVo != null && pageVo.dataList?.isEmpty() == true) {
                    notifyCollectionPage()
                    return@Observer
                }
            }
            mDataLoaded = true
            trackPageView()
            val pageVo: CollectionPageVo<out TypeItem>? = result.data as CollectionPageVo<out TypeItem>?
            mRefreshHelper.handleData(pageVo != null && pageVo.hasNextPage, pageVo?.dataList)
        })

    }

    /**
     * Example: data arrives while the fragment is paused, so mIsResume is false and the call
     * returns; the next onResume finds all flags true and sends the event.
     */
    private fun trackPageView() {
        if (isFirstRequest) {
            if (!mDataLoaded || !mRefreshHelper.isFirstPage || !mIsResume) return
            // cate_name gets a fixed label for each known type, and an empty string for any other
            // type.
            val params: HashMap<String, String> = hashMapOf("block_name" to "\u6536\u85cf", "cate_index" to mFromPagerIndex.toString(),
                    "cate_name" to when (mCollectionType) {
                "product-album" -> "\u5546\u54c1/\u76f8\u518c"
                "store" -> "\u5e97\u94fa"
                "note" -> "\u7b14\u8bb0"
                else -> ""
            }, "content_counts" to "1")
            // The parent fragment must implement ITrackerPage, because the cast is unchecked.
            params.track(this.parentFragment as ITrackerPage,
                    "collect_like_history_view",
                    "view")
            // Clearing this flag stops later observer or onResume calls from sending the event
            // again.
            isFirstRequest = false
        }
    }

    override fun onResume() {
        super.onResume()
        mIsResume = true
        trackPageView()
    }

    override fun onPause() {
        super.onPause()
        mIsResume = false
    }

    private fun notifyCollectionPage() {
        val parentFragment: Fragment? = parentFragment
        // Only a MyCollectionFragment parent is told. Under any other parent, an empty first page
        // leaves the list unchanged.
        if (parentFragment is MyCollectionFragment) {
            parentFragment.requestData(false, false)
        }
    }

    /**
     * An unknown mCollectionType matches no branch, so no request is made, but both flags are
     * still reset.
     */
    private fun getData(isRefresh: Boolean, isFirst: Boolean = false) {
        isFirstRequest = isFirst
        mDataLoaded = false
        when (mCollectionType) {
            "note" -> {
                mViewModel.requestCollectionNoteList(isRefresh, mRefreshHelper, 0)
            }
            "store" -> {
                mViewModel.requestCollectionStoreList(isRefresh, mRefreshHelper, 0)
            }
            "product-album" -> {
                mViewModel.requestCollectionProductList(isRefresh, mRefreshHelper, 0)
            }
        }
    }

    override fun initData() {
        // This is the only caller that passes isFirst = true, so only this load can send the
        // page-view event.
        getData(true, isFirst = true)
    }

}
