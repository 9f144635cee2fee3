/*
 * Shows a two-column staggered feed for one home tab or one search mode, fetching pages through
 * HomeViewModel and rendering them with FeedsAdapter inside a pull-refresh layout. ARouter injects
 * the arguments, and initViews builds the list, its scroll listeners and the optional horizontal
 * capsule filter row. initData subscribes to view-model LiveData and LiveEventBus keys, and the
 * first onResume after each view creation triggers the first refresh. getFeedsList uses the
 * recommend request when mSearchType is set and the tab feed request otherwise, and initFeedData
 * replaces or appends the results depending on mPageNum. The capsule chosen on each tab is kept in
 * the activity-scoped HomeTabViewModel.
 */
package com.solletia.galvitix.ui.fragment

import android.app.Activity
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.TransitionSet
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.galvitix.R
import com.solletia.galvitix.databinding.HomeFragmentFeedsListBinding
import com.solletia.galvitix.model.FeedsListVo
import com.solletia.galvitix.model.HomeDataVo
import com.solletia.galvitix.ui.adapter.CapsuleListAdapter
import com.solletia.galvitix.ui.adapter.FeedsAdapter
import com.solletia.galvitix.vm.Event
import com.solletia.galvitix.vm.HomeTabViewModel
import com.solletia.galvitix.vm.HomeViewModel
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.service.CommonService
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.lib.utils.AParseUtils
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

@PageName("new_home")
class HomeFeedsListFragment : JHBaseFragment<HomeFragmentFeedsListBinding?>(), IPullRefreshLister {
    /**
     * Selects the tab feed when mSearchType is empty; tab "0" is also the only tab refetched on
     * homepage_preference_update.
     */
    @JvmField var mTabId: String = ""
    @JvmField var mPosition: Int = 0
    @JvmField var mFloor: Int = 0
    @JvmField var mTabName: String? = ""
    /**
     * A non-empty value switches the fragment to search mode: the page name becomes "search" for
     * "0" and "search_result" otherwise, and getFeedsList uses the recommend request instead of
     * the tab feed.
     */
    @JvmField var mSearchType: String? = ""
    @JvmField var mSearchTrackType: String? = ""
    @JvmField var mKeyWords: String? = null
    @JvmField var mCateName: String? = null
    @JvmField var mIndustryId: Long? = 0L
    @JvmField var mCapsuleListData: ArrayList<HomeDataVo.HomeModuleVo>? = null

    private lateinit var mAbEmptyViewHelper: AbEmptyViewHelper
    private lateinit var mPullRefreshHelper: PullRefreshHelper
    private lateinit var mFeedsAdapter: FeedsAdapter

    /**
     * Hash strings of the video URLs registered with addDownload for the last successful response;
     * every later successful response removes them all before registering its own.
     */
    private val mDownloadId = ArrayList<String>()

    /**
     * When this is null, the addDownload and removeDownload calls in initFeedData are skipped.
     */
    @JvmField
    var mMarryService: CommonService? = null

    private val mViewModel: HomeViewModel by viewModels()
    /**
     * Scoped to the activity, so the saved tab-to-capsule entries outlive this fragment and are
     * shared with any other fragment using the same scope.
     */
    private val mTabViewModel: HomeTabViewModel by viewModels({ requireActivity() })

    /**
     * Cleared in onDestroyView so that a recreated view fetches its first page again on the next
     * onResume.
     */
    private var mIsLoaded = false
    /**
     * Copied from each response and sent back with the next tab request; a refresh resets it to
     * false first.
     */
    private var mCapsuleEnd = false
    /**
     * Paging cursor from the last response, sent with tab requests; a refresh does not clear it.
     */
    private var mScrollId: String? = null
    private var mScrollTime: Long? = 0
    /**
     * initFeedData replaces the list when this is 1 and appends otherwise, so it must be set
     * before the request whose response it describes.
     */
    private var mPageNum: Int = 1
    /**
     * Only overwritten when a response carries hasNextPage; getFeedsList skips load-more requests
     * while it is false.
     */
    private var mHasNextPage = true
    private var mCurrentCapsuleId: String? = null

    override fun getArgumentsData(bundle: Bundle?) {
        // Fills the fields above from the route's arguments; the Bundle parameter itself is not
        // read.
        ARouter.getInstance().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Empty or null mSearchType means the home feed, which also sets the activity title;
        // otherwise the search type picks between the two search page names.
        setPageName(if (AbStringUtils.isNullOrEmpty(mSearchType)) {
            if (activity != null) {
                activity?.setTitle("new_home")
            }
            "new_home"
        } else {
            if ("0" == mSearchType) "search" else "search_result"
        })
        mViewBinder!!.vTopBg.background = SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 0, GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(R.color.service_cl_ffffff, R.color.service_cl_F7F8F9)) as Drawable?
        mViewBinder!!.vBottomBg.setBackgroundColor(getCompatColor(mContext, R.color.service_cl_F7F8F9))
        // This fragment is the listener, so the helper's refresh and load-more callbacks arrive in
        // onRefresh and onLoadMore.
        mPullRefreshHelper = PullRefreshHelper(20, 1, this)
        mPullRefreshHelper.initRefreshView(mViewBinder!!.rfLayout)
        // Pull-to-refresh is turned off, so refreshes come only from onResume, capsule taps and
        // homepage_preference_update.
        mPullRefreshHelper.setRefreshEnable(false)
        mViewBinder!!.rfLayout.setHoldFootView(false)
        mAbEmptyViewHelper = AbEmptyViewHelper(mViewBinder!!.defaultView, activity)
        mAbEmptyViewHelper.setEmptyAnErrorViewData("暂无内容", R.drawable.home_ic_no_content)
        // The adapter gets the tracking context before it is bound, so each item it binds can
        // report the tab, position, floor and search data.
        mFeedsAdapter = FeedsAdapter(mContext, false, mViewModel)
        mFeedsAdapter.setPosition(mPosition)
        mFeedsAdapter.setFloor(mFloor)
        mFeedsAdapter.mSearchTrackType = mSearchTrackType
        mFeedsAdapter.mSearchType = mSearchType
        mFeedsAdapter.iTrackerPage = this
        mFeedsAdapter.mTabName = mTabName
        mFeedsAdapter.mCateName = mCateName
        mFeedsAdapter.mKeyWords = mKeyWords
        mFeedsAdapter.mIndustryCateId = mIndustryId
        mViewBinder!!.ivToTop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Scrolling is not done here; the scroll_to_top observer in initData handles it,
                // as does any other observer of that key.
                LiveEventBus.get<Boolean>("scroll_to_top").post(true)
            }
        })
        // Running scroll offset. It is reset to 0 whenever the list cannot scroll further up, e.g.
        // height 1000, scrolling 600 then 500 gives 1100 and shows the button.
        val scrollDistance = Ref.IntRef()
        mViewBinder!!.rvBottom.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!recyclerView.canScrollVertically(-1)) scrollDistance.element = 0 else scrollDistance.element += dy
                // the back-to-top button shows once the list has scrolled past one screen
                mViewBinder!!.ivToTop.visibility = if (scrollDistance.element > recyclerView.height) View.VISIBLE else View.GONE
            }
        })
        // Two staggered columns; a click first sends an analytics event, then opens the item.
        RecyclerBuild(mViewBinder!!.rvBottom).setStaggeredGridLayoutManager(2)
                .bindAdapter(mFeedsAdapter, true)
                .reLayoutStaggeredGridHeaderView()
                .setOnItemClickLis { _, holder, position ->
                    if (null != mSearchType) {
                        // Search-mode event: "0" sends search_element_click, and any other type
                        // adds category, keyword and search track type and sends
                        // search_result_element_click.
                        BusinessMapBuilder().setBlockName("热门精选")
                                .setContentId(mFeedsAdapter.getDatas().get(position).id)
                                .setContentTypeName(mFeedsAdapter.getDatas().get(position).contentTypeName)
                                .setIndustryId(mIndustryId.toString())
                                .setItemIndex(position.toString())
                                .setItemName(mFeedsAdapter.getDatas().get(position).title)
                                .setLink(mFeedsAdapter.getDatas().get(position).forwardUrl)
                                .also {
                                    if (mSearchType == "0") {
                                        it.trackTap(this, "search_element_click")
                                    } else {
                                        it.setCateName(mCateName)
                                                .setKeyWord(mKeyWords)
                                                .setSearchType(mSearchTrackType)
                                        it.trackTap(this, "search_result_element_click")
                                    }
                                }
                    } else {
                        // Feed event: create() returns a map, and the recommend trace fields and
                        // cover image are added to it before it is tracked.
                        BusinessMapBuilder()
                                .setContentTypeName(mFeedsAdapter.getDatas().get(position).contentTypeName)
                                .setContentType(mFeedsAdapter.getDatas().get(position).contentType.toString())
                                .setContentId(mFeedsAdapter.getDatas().get(position).contentId)
                                .setItemName(mFeedsAdapter.getDatas().get(position).title)
                                .setLink(mFeedsAdapter.getDatas().get(position).forwardUrl)
                                .setCateName(mTabName)
                                .setBlockId("feed")
                                .setBlockName("feed流")
                                .setCateIndex(mPosition.toString())
                                .setItemIndex(position.toString())
                                .setFloor(mFloor.toString())
                                .setAdGroupId(mFeedsAdapter.getDatas().get(position).crowdId)
                                .setAdGroupName(mFeedsAdapter.getDatas().get(position).crowdName)
                                .setIsAd(if (mFeedsAdapter.getDatas().get(position).is_ad) "1" else "0")
                                .create().also {
                                    it["recommend_trace_id"] = mFeedsAdapter.getDatas().get(position).recommendTraceId.orEmpty()
                                    it["recommend_trace_info"] = mFeedsAdapter.getDatas().get(position).recommendTraceInfo.orEmpty()
                                    it["recommend_match_info"] = mFeedsAdapter.getDatas().get(position).recommendMatchInfo.orEmpty()
                                    it["\$sf_msg_image_url"] = mFeedsAdapter.getDatas().get(position).faceImg.orEmpty()
                                    // For entity type 7, block_name is set from planStatus (3 and
                                    // 4 give one value, anything else the other) and item_name is
                                    // overwritten.
                                    if (mFeedsAdapter.getDatas().get(position).entityType == 7) {
                                        if (mFeedsAdapter.getDatas().get(position).planStatus == 3) {
                                            it["block_name"] = "备婚方案.已完婚"
                                        } else if (mFeedsAdapter.getDatas().get(position).planStatus == 4) {
                                            it["block_name"] = "备婚方案.已完婚"
                                        } else {
                                            it["block_name"] = "备婚方案.筹备中"
                                        }
                                        it["item_name"] = "备婚方案信息卡"
                                    }
                                }.also {
                                    trackTap(this, "element_feed_click", it)
                                }
                    }

                    // Navigation happens after tracking, for the same position.
                    val item: FeedsListVo.FeedsItemVo = mFeedsAdapter.getDatas().get(position)

                    // A shared-element transition is used only for photo-note detail URLs on items
                    // flagged zhuangchang; every other item opens its forwardUrl through
                    // CiwHelper.
                    if (item.forwardUrl?.contains("ciw://note/photo/detail") == true && item.zhuangchang) {

                        //必须在进入之前设置好
                        (context as Activity).window.sharedElementExitTransition = TransitionSet().addTransition(ChangeImageTransform()).addTransition(ChangeBounds())
                        (context as Activity).window.sharedElementReenterTransition = TransitionSet().addTransition(ChangeImageTransform()).addTransition(ChangeBounds())

                        if (holder is ViewRecycleHolder) {
                            val sdvImage = holder.getView<SimpleDraweeView>(R.id.sdv_image)
                            if (sdvImage != null) {
                                // The name includes the position so it is unique in the list, and
                                // it is passed as an extra so the detail screen can use the same
                                // name.
                                ViewCompat.setTransitionName(sdvImage, "${position}_imgTransition")
                                val params = CiwHelper.getCusParamsMap(item.forwardUrl)
                                val postcard = ARouter.getInstance().build("/hbh_wedding_fashion/PhotoNoteDetailActivity")
                                // The extras are added only when the URL's parameters parse to a
                                // non-null map; the note id and needLogin are parsed from that
                                // map, the rest come from the item.
                                params?.let { params -> postcard.withLong("KEY_NOTE_ID", AParseUtils.parseLong(params.get("id"))) }
                                params?.let { params -> postcard.withInt("needLogin", AParseUtils.parseInt(params.get("needLogin"))) }
                                params?.let { params -> postcard.withString("user_name", item.subName) }
                                params?.let { params -> postcard.withString("user_icon", item.subAvatar) }
                                params?.let { params -> postcard.withString("identity_icon", item.identityIcon) }
                                params?.let { params -> postcard.withString("KEY_IMAGE_URL", item.faceImg) }
                                params?.let { params -> postcard.withInt("KEY_WIDTH", item.faceImgWidth) }
                                params?.let { params -> postcard.withInt("KEY_HEIGHT", item.faceImgHeight) }
                                params?.let { params -> postcard.withString("transitionName", sdvImage.transitionName) }
                                // The scene transition uses the tapped image as its shared
                                // element.
                                postcard.withOptionsCompat(ActivityOptionsCompat.makeSceneTransitionAnimation(mContext as Activity, sdvImage, sdvImage.transitionName)).navigation(mContext)
                            } else {
                                CiwHelper.startActivity(mFeedsAdapter.getDatas().get(position).forwardUrl)
                            }
                        }

                    } else {
                        CiwHelper.startActivity(mFeedsAdapter.getDatas().get(position).forwardUrl)
                    }
                }
        // checkForGaps is not public in StaggeredGridLayoutManager, so it is called through reflection
        val mCheckForGaps: Method
        // getDeclaredMethod throws NoSuchMethodException at setup if StaggeredGridLayoutManager
        // has no such method, so a library change shows up here rather than on scroll.
        mCheckForGaps = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
        mCheckForGaps.isAccessible = true
        //设置当前recyclerView的缓存viewtype为0的
        val recycledViewPool = mViewBinder!!.rvBottom.recycledViewPool
        // Keeps up to 20 recycled holders of view type 0 instead of the pool's default limit.
        recycledViewPool.setMaxRecycledViews(0, 20)
        mViewBinder!!.rvBottom.setRecycledViewPool(recycledViewPool)
        mViewBinder!!.rvBottom.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //当滚动时需要调用一下检查间隙方法
                if (mViewBinder != null) mCheckForGaps.invoke(mViewBinder!!.rvBottom.layoutManager)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fresco image loading is paused during dragging and flinging and resumed once the
                // list is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Fresco.getImagePipeline().resume()
                } else {
                    Fresco.getImagePipeline().pause()
                }
            }
        })

        // Runs last, after the feed list is set up.
        initCapsuleList()
    }

    /**
     * The capsule row appears only with non-empty capsule data; tapping a capsule stores it as the
     * current one, redraws the row and refetches page 1 filtered by it.
     */
    private fun initCapsuleList() {
        if (!mCapsuleListData.isNullOrEmpty()) {
            mViewBinder!!.rvCapsuleList.visibility = View.VISIBLE
            val mAdapter = MultiTypeListAdapter().apply {
                // The initially selected capsule is the one saved for this tab in the
                // activity-scoped model.
                val capsuleAdapter = CapsuleListAdapter(findCurrentTabSavedCapsuleId()) {
                    notifyCurrentCapsuleId(it)
                    notifyDataSetChanged()
                    getFeedsList(true)
                }
                capsuleAdapter.iTrackerPage = this@HomeFeedsListFragment
                capsuleAdapter.cateIndex = mPosition
                capsuleAdapter.cateName = mTabName
                capsuleAdapter.floor = mFloor
                addAdapter(capsuleAdapter, true)
            }
            // Horizontal single-row list filled with the capsule data in its given order.
            UniversalBind.Builder(mViewBinder!!.rvCapsuleList, mAdapter)
                    .setLinearLayoutManager(RecyclerView.HORIZONTAL).build()
                    .adapter.replaceAll(mCapsuleListData)
        } else {
            mViewBinder!!.rvCapsuleList.visibility = View.GONE
        }
    }

    // the capsule last chosen on this tab is selected again only if it is still in the list
    private fun findCurrentTabSavedCapsuleId(): String? {
        // The last matching entry wins. The id is returned even when it is not in the list, so
        // only mCurrentCapsuleId, which goes into requests, is guarded.
        val capsuleId = mTabViewModel.homeTabPositions.tabAndCapsuleIds?.lastOrNull { it.currentTabId == mTabId }?.capsuleId
        if (mCapsuleListData?.any { it.id == capsuleId } == true) {
            mCurrentCapsuleId = capsuleId
        }
        return capsuleId
    }

    private fun notifyCurrentCapsuleId(capsuleId: String?) {
        mCurrentCapsuleId = capsuleId
        // Removing before adding keeps one entry per tab; if the list is null both calls do
        // nothing.
        mTabViewModel.homeTabPositions.tabAndCapsuleIds?.removeAll { it.currentTabId == mTabId }
        mTabViewModel.homeTabPositions.tabAndCapsuleIds?.add(HomeFragment.TabAndCapsuleId(mTabId, capsuleId))
    }

    /**
     * Every observer here is bound to the fragment's lifecycle and reads the view binding when it
     * fires.
     */
    override fun initData() {
        LiveEventBus.get<String>("detail_like_request").observe(this@HomeFeedsListFragment, androidx.lifecycle.Observer {
            // The event carries an item id; calculateModifiedItem toggles that item's like state
            // in place, and the "like" payload lets the adapter rebind only that part.
            val position = calculateModifiedItem(it)
            if (position >= 0) {
                mViewBinder!!.rvBottom.adapter!!.notifyItemRangeChanged(position, 1, "like")
            }
        })

        LiveEventBus.get<Boolean>("scroll_to_top").observe(this@HomeFeedsListFragment, androidx.lifecycle.Observer {
            mViewBinder!!.rvBottom.smoothScrollToPosition(0)
        })

        LiveEventBus.get<Boolean>("homepage_preference_update").observe(this@HomeFeedsListFragment, androidx.lifecycle.Observer {
            if ("0" == mTabId)
                onRefresh()
        })

        // Failed like requests leave the item untouched; on success the response tag is the item
        // id used to find and toggle the item.
        mViewModel.commonLikeData.observe(this@HomeFeedsListFragment, androidx.lifecycle.Observer {
            if (it.hasError()) {
                return@Observer
            }
            val position = calculateModifiedItem(it.tag)
            if (position >= 0) {
                mViewBinder!!.rvBottom.adapter!!.notifyItemRangeChanged(position, 1, "like")
            }
        })
        // The tab feed and recommend results go through the same handler, so paging, downloads and
        // the empty view behave the same in both modes.
        mViewModel.mFeedsList.observe(this@HomeFeedsListFragment, androidx.lifecycle.Observer {
                    initFeedData(it)
                })
        mViewModel.mRecommendList.observe(this@HomeFeedsListFragment, androidx.lifecycle.Observer { initFeedData(it) })
    }

    /**
     * Success needs non-null data and no error. On failure the previous items stay, and the empty
     * or error view appears only when the list is empty.
     */
    private fun initFeedData(it: Event<FeedsListVo>) {
        if (it.data != null && !it.hasError()) {
            // Downloads registered for the previous response are removed before this response's
            // videos are registered.
            mDownloadId.forEach {
                mMarryService?.execute("removeDownload", hashMapOf(Pair("id", it)))
            }
            mDownloadId.clear()
            mCapsuleEnd = it.data?.capsuleEnd == true
            // A missing hasNextPage keeps the previous value.
            it.data?.hasNextPage?.let { hasNextPage -> mHasNextPage = hasNextPage }
            mViewBinder!!.defaultView.visibility = View.GONE
            mScrollId = it.data?.scrollId
            mScrollTime = it.data?.scrollTime
            // Null entries are dropped first so the loop below and the adapter never see them.
            it.data?.dataList?.removeAll { item -> item == null }
            it.data?.dataList?.forEach { item ->
                if (item.faceType == 1 && !item.videoUrl.isNullOrEmpty()) {
                    // The URL's hashCode string is recorded so removeDownload later uses the same
                    // id for this video.
                    mDownloadId.add(item.videoUrl.hashCode().toString())
                    mMarryService?.execute("addDownload", hashMapOf(Pair("videoUrl", item.videoUrl), Pair("videoDuration", "${item.videoDuration}")))
                }
            }
            // Page 1 replaces the list and scrolls to the top; later pages are appended and only
            // the new items are reported to the helper.
            if (mPageNum == 1) {
                mFeedsAdapter.replaceAll(it.data?.dataList)
                mPullRefreshHelper.listViewNotifyDataSetChanged(true, mFeedsAdapter.getDatas(), mViewBinder!!.rfLayout)
                mViewBinder!!.rvBottom.scrollToPosition(0)
            } else {
                mFeedsAdapter.addAll(it.data?.dataList)
                mPullRefreshHelper.listViewNotifyDataSetChanged(false, it.data?.dataList, mViewBinder!!.rfLayout)
            }
            // Load-more stays enabled only while the server reports a next page and this page
            // returned items.
            mViewBinder!!.rfLayout.setLoadMoreEnable(it.data?.hasNextPage == true && !it.data?.dataList.isNullOrEmpty())
        } else {
            if (!AbPreconditions.checkNotEmptyList(mFeedsAdapter.getDatas())) {
                mViewBinder!!.defaultView.visibility = View.VISIBLE
                mViewBinder!!.rvBottom.setBackgroundResource(R.color.transparent)
                // Hands the error to the empty-view helper, which has the empty text and icon set
                // in initViews.
                mAbEmptyViewHelper.endRefresh(mFeedsAdapter.getDatas(), it.error, null)
            }
        }
    }

    /**
     * Toggles the like state of the first item whose id equals tag and returns its index, or -1
     * when none matches. Liking adds 1; unliking subtracts 1 but never below 0, e.g. likeFlag 1
     * with likeNum 0 gives flag 0 and count 0.
     */
    private fun calculateModifiedItem(tag: String?): Int {
        for (i in 0 until mFeedsAdapter.getDatas().size) {
            val entity = mFeedsAdapter.getDatas().get(i)
            if (entity != null && entity.id == tag) {
                if (entity.likeFlag == 0) {
                    entity.likeFlag = 1
                    entity.likeNum = entity.likeNum + 1
                } else {
                    entity.likeFlag = 0
                    if (entity.likeNum > 0) {
                        entity.likeNum = entity.likeNum - 1
                    }
                }
                return i
            }
        }
        return -1
    }

    /**
     * Requests the next page unless the last response reported no next page.
     */
    override fun onLoadMore() {
        getFeedsList(false)
    }

    /**
     * Refreshes from the first page.
     */
    override fun onRefresh() {
        getFeedsList(true)
    }

    private fun getFeedsList(isRefresh: Boolean) {
        // While the last response reported no next page, no load-more request is sent; the
        // helper is only told the load ended with no new data so its footer state settles.
        if (!isRefresh && !mHasNextPage) {
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, null, mViewBinder!!.rfLayout)
            return
        }
        val params: HashMap<String, Any?> = HashMap()
        // Refresh takes the helper's initial page number and clears mCapsuleEnd; load-more takes
        // the helper's next page number.
        mPageNum = if (isRefresh) {
            mCapsuleEnd = false
            mPullRefreshHelper.initPageNum
        } else {
            mPullRefreshHelper.loadMorePageNum
        }
        params["page"] = mPageNum
        params["pageSize"] = 20
        // Search mode sends only page, size and type; tab mode also sends the scroll cursor, tab
        // id, capsule id and capsuleEnd. If both mSearchType and mTabId are empty, no request is
        // made.
        if (!AbStringUtils.isNullOrEmpty(mSearchType)) {
            params["type"] = mSearchType
            // The request is tied to the destroy event, and its result arrives through the
            // LiveData observed in initData.
            val lifecycleTransformer = lifecycleDestroy
            mViewModel.getRecommendList(params, lifecycleTransformer)
        } else if (!AbStringUtils.isNullOrEmpty(mTabId)) {
            params["scrollTime"] = mScrollTime
            params["scrollId"] = mScrollId
            params["tabId"] = mTabId
            params["capsuleId"] = mCurrentCapsuleId
            params["capsuleEnd"] = mCapsuleEnd
            val lifecycleTransformer = lifecycleDestroy
            mViewModel.getFeedsList(params, lifecycleTransformer)
        }
    }

    /**
     * The first fetch happens on the first resume after the view is created, not in initData.
     */
    override fun onResume() {
        super.onResume()
        if (!mIsLoaded) {
            getFeedsList(true)
            mIsLoaded = true
        }
    }

    /**
     * Lets the next onResume fetch again for the new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mIsLoaded = false
    }

}
