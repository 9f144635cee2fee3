/*
 * Shows the newest tab of the community page: an entry row on top and a feed list that pages by a
 * scroll cursor. With no header to load, fresh loads and load-more both call requestCommunityFeed
 * and come back on the single communityFeedData observer. That observer reads the helper's
 * first-page state to decide whether to add the entry row, restart numbering and show the empty
 * placeholder. The saved scrollId and scrollTime drive the next load-more request; like results
 * toggle rows in place, and visibility changes log page view and leave events.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.solletia.component.base.IUiHandler
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.componentservice.analysis.track
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.marriage.databinding.MarryFragmentCommunityNewBinding
import com.solletia.marriage.model.CommunityDynamicVo
import com.solletia.marriage.model.CommunitySearchVo
import com.solletia.marriage.model.CommunityTabDataVo
import com.solletia.marriage.ui.adapter.CommunityCommentAdapter
import com.solletia.marriage.ui.adapter.CommunityNoteAdapter
import com.solletia.marriage.ui.adapter.CommunityNoteEmptyAdapter
import com.solletia.marriage.ui.adapter.CommunitySearchAdapter
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.lib.utils.AParseUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Description：社区 - 最新页签：顶部入口，下面是按时间排列的最新 feed 流（tabId 3）。
 */
class CommunityNewFragment : JHBaseDialogFragment<MarryFragmentCommunityNewBinding?>(),
    IUiHandler {
    /**
     * Set in getArgumentsData; its entryList feeds the entry row on the first page.
     */
    var mCommunityTabDataVo: CommunityTabDataVo? = null

    init {
        setShouldSaveView(true)
    }

    /**
     * Fragment-scoped view model whose feed and like LiveData the observers below watch.
     */
    private val mViewModel: MarriageViewModel by viewModels()

    /**
     * Paging state plus the adapter list read by numbered and notifyLikeChanged.
     */
    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(10)

    /**
     * Cursor of the newest page; null means the next request starts from the top.
     */
    private var mScrollId: String? = null

    private var mScrollTime: Long? = null

    //region tracker 相关
    private val mAppScreenTrackData = HashMap<String, String>()
    private val mLeaveTrackData = HashMap<String, String>()
    /**
     * Visit start time, reset in trackView and used by trackLeave.
     */
    private var mMill: Long = System.currentTimeMillis()
    //endregion

    override fun getArgumentsData(bundle: Bundle?) {
        // "KEY_COMMUNITY_TAB" is the whole tab data the community page hands to every page.
        mCommunityTabDataVo = bundle?.getParcelable("KEY_COMMUNITY_TAB")
        //region tracker 相关
        mAppScreenTrackData["cate_name"] = "最新"
        mLeaveTrackData["cate_name"] = "最新"
        //endregion
    }

    /**
     * Loads the first page before the view is shown.
     */
    override fun preLoadData(): Boolean {
        refresh(true)
        return true
    }

    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // One sub-adapter per row kind: entry row, feed items and the empty placeholder.
        val bind = UniversalBind.Builder(
            mViewBinder!!.recyclerView,
            MultiTypeListAdapter().apply {
                addAdapter(CommunitySearchAdapter())
                addAdapter(CommunityNoteAdapter(mViewModel, "最新"))
                addAdapter(CommunityCommentAdapter(mViewModel, "最新"))
                addAdapter(CommunityNoteEmptyAdapter())
            })
            .setLinearLayoutManager(RecyclerView.VERTICAL)
            .build()
        val adapter = bind.adapter as MultiTypeListAdapter
        // Refresh restarts from the top; load-more uses the saved cursor.
        mViewBinder!!.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refresh(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh(true)
            }
        })
        mRefreshHelper.setRefreshLayout(mViewBinder!!.refreshLayout, adapter)
        addListener()
        // Added after setRefreshLayout, because every result goes through the helper.
        addObserver()
    }

    /**
     * A fresh load clears the scroll cursor; load-more asks for the page after the last cursor.
     */
    private fun refresh(isFresh: Boolean) {
        // A cleared cursor makes the request begin at the newest items.
        if (isFresh) {
            mScrollId = null
            mScrollTime = null
        }
        val map = HashMap<String, Any>()
        map["tabId"] = "3"
        mScrollTime?.let { map["scrollTime"] = it }
        // An empty or null scrollId is left out, and scrollTime only goes in when set.
        if (!mScrollId.isNullOrEmpty()) map["scrollId"] = mScrollId!!
        mViewModel.requestCommunityFeed(map, isFresh, mRefreshHelper)
    }

    private fun addListener() {
        // 通知社区首页列表滚动状态，用于移动发布按钮
        mViewBinder!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 0 lets CommunitySwitchFragment put its publish button back.
                    LiveEventBus.get<Int?>("community_rv_scroll_change").post(0)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Skipping zero deltas keeps 0 reserved for the idle signal.
                if (dy != 0) {
                    LiveEventBus.get<Int?>("community_rv_scroll_change").post(dy)
                }
            }
        })
    }

    private fun addObserver() {
        mViewModel.communityFeedData.observe(this) {
            if (it.hasError()) {
                // A failed first page gives an empty list with no next page; a failed load-more is
                // dropped.
                if (mRefreshHelper.isFirstPage) mRefreshHelper.handleData(false, ArrayList())
                return@observe
            }
            val dataList = ArrayList<TypeItem>()
            // Read once before the rows are built, so the entry row, numbering and empty check all
            // see the same page state.
            val firstPage = mRefreshHelper.isFirstPage
            if (firstPage) {
                // 入口行只在第一页加在最上面
                val entryList = mCommunityTabDataVo?.entryList
                if (!entryList.isNullOrEmpty()) {
                    dataList.add(CommunitySearchVo(entryList))
                }
            }
            var hasNextPage = false
            // A null page adds no items and keeps hasNextPage false.
            it.data?.let { newPageVo ->
                hasNextPage = newPageVo.isHasNextPage
                mScrollId = newPageVo.scrollId
                mScrollTime = newPageVo.scrollTime
                newPageVo.dataList?.let { list -> dataList.addAll(numbered(list, firstPage)) }
            }
            // Example: a first page whose items all have item type 6 keeps none after filtering,
            // so it shows the placeholder and turns off load-more.
            if (firstPage && dataList.none { item -> item is CommunityDynamicVo }) {
                dataList.add(CommunityNoteEmptyAdapter.CommunityNoteEmptyVo())
                hasNextPage = false
            }
            mRefreshHelper.handleData(hasNextPage, dataList)
        }

        // Failed like results leave the row unchanged.
        mViewModel.commonLikeData.observe(this) {
            if (it.hasError()) return@observe
            notifyLikeChanged(it.tag)
        }
    }

    /**
     * Keeps feed item types 1 to 5 and numbers them after the last feed item already shown.
     */
    private fun numbered(list: List<CommunityDynamicVo?>, firstPage: Boolean): List<CommunityDynamicVo> {
        // Types outside 1..5 and nulls are dropped first, so numbering skips nothing.
        val items = list.filterNotNull().filter { item -> item.itemType in 1..5 }
        val lastData: TypeItem? = if (firstPage) null else mRefreshHelper.adapter?.list?.lastOrNull()
        // If the last row is not a feed item, or this is the first page, numbering starts at 0;
        // otherwise after that row, e.g. 4 gives 5, 6, 7.
        val lastIndex = if (lastData is CommunityDynamicVo) lastData.position else -1L
        items.forEachIndexed { index, item ->
            item.position = index + lastIndex + 1
        }
        return items
    }

    /**
     * The tag is the contentIdStr of the liked item; its like flag and count are toggled.
     */
    private fun notifyLikeChanged(tag: String?) {
        val list = mRefreshHelper.adapter?.list ?: return
        // Matches the first feed row whose contentIdStr equals the tag; no match means no change.
        val index = list.indexOfFirst { it is CommunityDynamicVo && it.contentIdStr == tag }
        if (index < 0) return
        val item = list[index]
        if (item is CommunityDynamicVo) {
            // Flag 0 means not liked; for example flag 1 with 3 likes becomes flag 0 with 2.
            if (item.likeFlag == 0) {
                item.likeFlag = 1
                item.likeNum = item.likeNum + 1
            } else {
                item.likeFlag = 0
                item.likeNum = item.likeNum - 1
            }
        }
        // Rebinds just that row with the "like" payload.
        mRefreshHelper.adapter?.onItemRangeChanged(index, 1, "like")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Gated on isResumed so these do not double the events from onResume and onPause.
        if (isResumed) {
            if (!hidden) trackView() else trackLeave()
        }
    }

    override fun onResume() {
        super.onResume()
        trackView()
    }

    override fun onPause() {
        super.onPause()
        trackLeave()
    }

    private fun trackView() {
        // Resets the start so the next duration covers only this visit.
        mMill = System.currentTimeMillis()
        businessJson = AbJsonParseUtils.getJsonString(mAppScreenTrackData)
        mAppScreenTrackData.track(mContext as ITrackerPage, "content_page_view", "page")
    }

    private fun trackLeave() {
        // Locale.US keeps a dot as separator; 2050 ms gives 2.05 seconds, formatted to one
        // decimal, parsed back to a float, stored as a string.
        val s = String.format(java.util.Locale.US, "%.1f", (System.currentTimeMillis() - mMill) / 1000f)
        mLeaveTrackData["\$event_duration"] = AParseUtils.parseFloat(s).toString()
        businessJson = AbJsonParseUtils.getJsonString(mLeaveTrackData)
        mLeaveTrackData.track(mContext as ITrackerPage, "content_page_leave", "page")
    }
}
