/*
 * Shows a two-column staggered feed list for one category, fetched page by page through
 * HomeViewModel and refreshed in place when a like changes. ARouter fills the annotated fields in
 * initViews, and only then are the adapter, the pull-refresh helper and the observers set up. The
 * first onResume after the view is created calls getFeedsList(true). The ymFeedsListData observer
 * then replaces or appends items based on mPageNum and stores the scrollId/scrollTime cursor for
 * the next request. onDestroyView clears mIsLoaded and mHasNextPage, so a recreated view loads
 * again.
 */
package com.solletia.galvitix.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.backends.pipeline.Fresco
import com.solletia.galvitix.R
import com.solletia.galvitix.databinding.HomeFragmentFeedsListBinding
import com.solletia.galvitix.model.FeedsListVo
import com.solletia.galvitix.ui.adapter.FeedsAdapter
import com.solletia.galvitix.vm.Event
import com.solletia.galvitix.vm.HomeViewModel
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.tracker.lifecycle.ITrackerPage

/**
 * PullRefreshHelper receives this fragment as its listener, which routes its callbacks into
 * onRefresh and onLoadMore.
 */
class ChannelFeedsListFragment : JHBaseFragment<HomeFragmentFeedsListBinding>(),
    IPullRefreshLister {
    /**
     * Sent as "cateId" on every request; stays 0 when the route does not supply it.
     */
    @JvmField
    @Autowired(name = "KEY_CATE_ID")
    var mCateId: Long = 0
    /**
     * Sent as "industryId" and copied onto the adapter after each successful page.
     */
    @JvmField
    @Autowired(name = "industryId")
    var mIndustryCateId: Long = 0
    /**
     * Handed to the adapter and used as the category name in click tracking.
     */
    @JvmField
    @Autowired(name = "feeds_tab_name")
    var mTabName = ""
    @JvmField
    @Autowired(name = "block_name")
    var mBlockName = ""

    /**
     * Used only for click tracking; when null, clicks are not tracked. The adapter's tracker comes
     * from the activity instead.
     */
    @JvmField
    @Autowired(name = "key_industry_track_page")
    var iTrackerPage: ITrackerPage? = null

    private var mPullRefreshHelper:PullRefreshHelper? = null
    private lateinit var mAbEmptyViewHelper: AbEmptyViewHelper
    private val mViewModel: HomeViewModel by viewModels()
    /**
     * Cursor taken from each successful response and sent back unchanged with the following
     * request.
     */
    private var mScrollId: String? = null
    private var mScrollTime: Long? = 0
    /**
     * Page requested last; the observer replaces the list only when this equals 1, otherwise it
     * appends.
     */
    private var mPageNum = 1
    /**
     * Once false, getFeedsList sends no request until onDestroyView resets it.
     */
    private var mHasNextPage = true
    private var mIsLoaded = false
    private lateinit var mFeedsAdapter : FeedsAdapter

    /**
     * When absent, cateIndex.toString() puts the text "null" into the tracking params.
     */
    @JvmField
    @Autowired(name = "key_industry_cate_index")
    var cateIndex:Int? = null

    override fun initData() { }

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run first, because mTabName and mBlockName are read further down in this method.
        ARouter.getInstance().inject(this)
        mViewBinder.rvCapsuleList.visibility = View.GONE
        mViewBinder.root.setBackgroundColor(getCompatColor(mContext,R.color.service_cl_F7F8F9))
        mViewBinder.vTopBg.visibility = View.VISIBLE
        mViewBinder.vTopBg.background = SkinManagerHelper.getInstance().getGradientCornerBg(
            mContext, 0, GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(R.color.service_cl_ffffff, R.color.service_cl_F7F8F9))
        // The 20 here matches the pageSize sent by getFeedsList.
        mPullRefreshHelper = PullRefreshHelper(20, 1, this)
        mPullRefreshHelper?.initRefreshView(mViewBinder.rfLayout)
        // Refresh is switched off on the helper, so the first load comes from onResume.
        mPullRefreshHelper!!.setRefreshEnable(false)
        mAbEmptyViewHelper = AbEmptyViewHelper(mViewBinder.defaultView, activity)
        mAbEmptyViewHelper!!.setEmptyAnErrorViewData("暂无内容", R.drawable.home_ic_no_content)
        mFeedsAdapter = FeedsAdapter(mContext, true, mViewModel)
        if (activity is ITrackerPage) {
            mFeedsAdapter.iTrackerPage = activity as ITrackerPage
        }
        mFeedsAdapter.mTabName = mTabName
        mFeedsAdapter.blockNameValue = mBlockName
        // The click handler indexes mFeedsAdapter.datas directly with the clicked position.
        RecyclerBuild(mViewBinder.rvBottom).setStaggeredGridLayoutManager(2)
            .bindAdapter(mFeedsAdapter, true).reLayoutStaggeredGridHeaderView()
            .setOnItemClickLis { adapter: RecyclerAdapterWithHF?, viewHolder: RecyclerView.ViewHolder?, position: Int ->
                val feedsListVo = mFeedsAdapter.datas[position]
                // Block id and name are fixed; the category index and position are sent as
                // strings.
                val businessTraceParams = BusinessMapBuilder()
                    .setContentTypeName(feedsListVo.contentTypeName)
                    .setContentId(feedsListVo.contentId)
                    .setItemName(feedsListVo.title)
                    .setLink(feedsListVo.forwardUrl)
                    .setCateName(mTabName)
                    .setBlockId("goods_stores_list")
                    .setBlockName("店铺商品列表")
                    .setCateIndex(cateIndex.toString())
                    .setItemIndex(position.toString())
                    .create()
                iTrackerPage?.let { trackTap(it, "industry_page_shop_click", businessTraceParams) }
                CiwHelper.startActivity(mFeedsAdapter.datas[position].forwardUrl)
            }
        // checkForGaps is invoked reflectively on every scroll to re-layout gaps in the staggered grid
        val clazz: Class<*> = StaggeredGridLayoutManager::class.java
        // The lookup happens once here, and getDeclaredMethod throws if the method does not exist.
        val checkForGapMethod = clazz.getDeclaredMethod("checkForGaps")
        checkForGapMethod.isAccessible = true
        val pool = mViewBinder.rvBottom.recycledViewPool
        // Allows up to 20 recycled holders of view type 0 in the RecyclerView's own pool.
        pool.setMaxRecycledViews(0, 20)
        mViewBinder.rvBottom.setRecycledViewPool(pool)
        mViewBinder.rvBottom.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkForGapMethod.invoke(mViewBinder.rvBottom.layoutManager)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fresco image loading is paused during any drag or fling and resumed once
                // scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Fresco.getImagePipeline().resume()
                } else {
                    Fresco.getImagePipeline().pause()
                }
            }
        })
        addListener()
        addObserver()
    }

    private fun addObserver() {
        mViewModel.ymFeedsListData.observe(viewLifecycleOwner) { event: Event<FeedsListVo?> ->
            if (event.data != null && !event.hasError()) {
                val hasNextPage = event.data!!.hasNextPage
                if (null != hasNextPage) {
                    mHasNextPage = hasNextPage
                }
                mViewBinder.defaultView.visibility = View.GONE
                mScrollId = event.data!!.scrollId
                mScrollTime = event.data!!.scrollTime
                mFeedsAdapter.mIndustryCateId = mIndustryCateId
                // Page 1 replaces the list and passes the whole list to the helper; later pages
                // append and pass only the new items.
                if (mPageNum == 1) {
                    mFeedsAdapter.replaceAll(event.data!!.dataList)
                    mPullRefreshHelper!!.listViewNotifyDataSetChanged(true, mFeedsAdapter.datas, mViewBinder.rfLayout)
                } else {
                    mFeedsAdapter.addAll(event.data!!.dataList)
                    mPullRefreshHelper!!.listViewNotifyDataSetChanged(false, event.data!!.dataList, mViewBinder.rfLayout)
                }
            } else {
                // An error with an empty list shows the default view with the error. With items
                // already shown, only the helper's loading state is ended.
                if (!AbPreconditions.checkNotEmptyList(mFeedsAdapter.datas)) {
                    mViewBinder.defaultView.visibility = View.VISIBLE
                    mViewBinder.rvBottom.setBackgroundResource(R.color.transparent)
                    mAbEmptyViewHelper!!.endRefresh(mFeedsAdapter.datas as List<Any>, event.error, null)
                } else {
                    mPullRefreshHelper!!.listViewNotifyDataSetChanged(false, null, mViewBinder.rfLayout)
                }
            }
        }
        // The event tag carries the id of the liked item; failed events are ignored.
        mViewModel.commonLikeData.observe(viewLifecycleOwner)  { event ->
            if (event.hasError()) { return@observe }
            val position = calculateModifiedItem(event.tag)
            if (position >= 0) {
                // The "like" payload lets the adapter rebind only the like part of that one item.
                mViewBinder.rvBottom.adapter!!.notifyItemRangeChanged(position, 1, "like")
            }
        }
    }

    /**
     * Finds the first item whose id matches and toggles it. With flag 0 and likeNum 3, it becomes
     * flag 1 and likeNum 4. With flag 1 and likeNum 0, it becomes flag 0 and the count stays at 0.
     * Returns that item's index, or -1 when no item matches.
     */
    private fun calculateModifiedItem(id: String?): Int {
        var position = -1
        var i = 0
        for (vo in mFeedsAdapter.datas) {
            if (vo != null && vo!!.id == id) {
                if (vo!!.likeFlag == 0) {
                    vo!!.likeFlag = 1
                    vo!!.likeNum = vo!!.likeNum + 1
                } else {
                    vo!!.likeFlag = 0
                    if (vo!!.likeNum > 0) {
                        vo!!.likeNum = vo!!.likeNum - 1
                    }
                }
            }
            if (vo!!.id == id) {
                position = i
                // Stopping here means only the first matching item is toggled.
                break
            }
            i++
        }
        return position
    }

    override fun onLoadMore() {
        getFeedsList(false)
    }

    override fun onRefresh() {
        getFeedsList(true)
    }

    private fun getFeedsList(isRefresh: Boolean) {
        // This guard applies to refresh as well as load-more. It only ends the helper's loading
        // state.
        if (!mHasNextPage) {
            mPullRefreshHelper!!.listViewNotifyDataSetChanged(false, null, mViewBinder.rfLayout)
            return
        }
        val param: MutableMap<String, Any?> = HashMap()
        // The page number comes from the helper, so refresh and load-more follow its counting.
        mPageNum =
            if (isRefresh) mPullRefreshHelper!!.initPageNum else mPullRefreshHelper!!.loadMorePageNum
        param["page"] = mPageNum
        param["pageSize"] = 20
        param["scrollId"] = mScrollId
        param["scrollTime"] = mScrollTime
        param["cateId"] = mCateId
        param["industryId"] = mIndustryCateId
        // lifecycleDestroy is passed together with the params.
        mViewModel.getChannelFeedsList(param, lifecycleDestroy)
    }

    override fun onResume() {
        super.onResume()
        // Keeps later resumes from reloading while the same view is alive.
        if (!mIsLoaded) {
            getFeedsList(true)
            mIsLoaded = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scroll cursor and page number are kept. The next onResume requests the helper's
        // initial page again.
        mIsLoaded = false
        mHasNextPage = true
    }

    private fun addListener() {}
}
