/*
 * Shows one photo note: a full-width cover passed in by the launching screen, then one
 * RecyclerView in a two-span staggered grid that holds the note header, the comment section and a
 * feed of related notes, plus a bottom bar for like, collect, comment and follow. initViews
 * registers every observer and then calls refresh(true). The view model answers through LiveData,
 * and addObserver routes each answer to a companion or private handler. These handlers edit one
 * shared row list in place and notify the adapter by range. Comment rows and feed rows share that
 * list, so load-more fetches comments until mShowReFeed is true and feed pages after that. Actions
 * chosen in the share panel come back as LiveEventBus keys built from the note id, and onPause
 * reports read depth, read rate and time on page.
 */
package com.solletia.marriage.ui.activity

import android.content.Intent
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.TransitionSet
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import bolts.Task
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.base.BaseActivity
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailBinding
import com.solletia.marriage.model.CommentItemVo
import com.solletia.marriage.model.MarryHomeVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.ui.adapter.CommentItemAdapter
import com.solletia.marriage.ui.adapter.CommentSubItemAdapter
import com.solletia.marriage.ui.adapter.CommentTitleAdapter
import com.solletia.marriage.utils.MarryExposureUtil
import com.solletia.marriage.vm.ContentViewModel
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.exposure.Exposure
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.config.BaseLibConfig
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.marriage.R
import com.solletia.marriage.base.Event
import com.solletia.marriage.model.FeedItemVo
import com.solletia.marriage.ui.adapter.CommentLoadMoreDataAdapter
import com.solletia.marriage.ui.adapter.CommentNoDataAdapter
import com.solletia.marriage.ui.adapter.CommentNoMoreDataAdapter
import com.solletia.marriage.ui.adapter.NoteReFeedAdapter
import com.solletia.marriage.ui.adapter.NoteReFeedTitleAdapter
import com.solletia.marriage.ui.adapter.NoteReNoMoreFeedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.lib.utils.AParseUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import android.app.Activity
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.analysis.trackViewScreen
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.base.page.PageVo
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.marriage.model.FeedReItemWrapPageVo
import com.solletia.marriage.model.NoteCommentSummaryVo
import com.solletia.marriage.model.PhotoNoteDetailVo
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.marriage.R as CR
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Parcelable
import android.widget.TextView
import androidx.recyclerview.widget.LinearSmoothScroller
import com.airbnb.lottie.LottieComposition
import com.solletia.componentservice.vo.ShareExpandVo
import com.solletia.marriage.model.NoteEventVo
import com.solletia.marriage.utils.MarryUtils
import com.solletia.marriage.vm.CommonViewModel
import butterknife.internal.DebouncingOnClickListener
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.tracker.vo.TrackerPageVo
import android.graphics.Bitmap
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.solletia.component.base.IUiHandler
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.track
import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailHeaderBinding
import com.solletia.marriage.model.NoteDetailExpandVo
import com.norrorio.adapter.ListBasedAdapter
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.norrorio.adapter.model.SimpleTypeItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.norrorio.adapter.util.ViewHolderHelperWrap
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.view.GestureDetector
import android.view.animation.AccelerateInterpolator
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.marriage.ui.adapter.PhotoItemAdapter
import com.solletia.marriage.ui.adapter.PhotoNoteCardItemAdapter
import com.solletia.marriage.utils.HtmlTextUtil
import me.saket.bettermovementmethod.NoteBetterLinkMovementMethod
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.marriage.databinding.MarryIncludePhotoNoteCollectionBinding
import com.solletia.marriage.databinding.MarryIncludePhotoNoteScrapbookBinding
import com.solletia.marriage.model.NoteVo

/**
 * Implements ScrollableContainer by handing out the RecyclerView. Almost all page state sits in
 * the fields below and is changed by LiveData observers, click listeners and scroll callbacks.
 */
@PageName("photo_note_detail")
@SensorsDataIgnoreTrackAppViewScreen
class PhotoNoteDetailActivity : JHBaseActivity<MarryActivityPhotoNoteDetailBinding>(),
    ScrollableHelper.ScrollableContainer {


    /**
     * Both helpers are bound in initViews to the same refresh layout and the same multi-type
     * adapter. This one pages comments and mRefreshHelper pages the related-note feed. Handlers
     * below look up comment rows through mRefreshHelper.adapter, the helper that was given that
     * same adapter.
     */
    private val mCommentRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(10)
    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(20)

    private val mViewModel: MarriageViewModel by viewModels()
    private val mContentViewModel: ContentViewModel by viewModels()
    /**
     * Running sum of every dy the list has scrolled, so it is the content's vertical offset in
     * pixels. It moves the cover, toggles the sticky card and feeds the read-depth numbers.
     */
    private var mYOffset: Int = 0
    private var mNoteItem: NoteItemVo? = null
    /**
     * Draft text for a new top-level comment. onCommentHistoryChanged sets it, and the comment
     * input fragment receives it when opened.
     */
    private var mNoteCommentHistory: String? = null
    private var mMultiTypeListAdapter: MultiTypeListAdapter? = null
    private var mHeaderAdapter: HeaderAdapter? = null
    private var mCommentTitleAdapter: CommentTitleAdapter? = null
    private var mCommentItemAdapter: CommentItemAdapter? = null
    private var mSubCommentItemAdapter: CommentSubItemAdapter? = null

    /**
     * Filled inside getIntentData's background task and reported there as one exposure batch.
     */
    private val mExposureData: ArrayList<MarryExposureUtil.ExposureDataVo> = arrayListOf()
    /**
     * Payload of the content_detail_leave event sent from onPause. It starts at a read depth of
     * one screen; the scroll listener only ever raises that value, never lowers it.
     */
    private val mLeaveTrackData: HashMap<String, String> = hashMapOf("content_read_depth" to "1")

    /**
     * Filled by ARouter.inject in getIntentData from the route extras. Every request and every
     * share-panel bus key on this page is keyed on it.
     */
    @JvmField
    @Autowired(name = "noteId")
    var mNoteId: Long = 0

    /**
     * Put on sdvCover as its shared-element name, so the launching screen's image animates into
     * this cover.
     */
    @JvmField
    @Autowired(name = "transitionName")
    var mTransitionName: String? = null

    /**
     * Paging cursor of the related-note feed. It is copied from each loaded page and sent back as
     * scrollId on the next feed request.
     */
    private var mScrollId: String? = null

    @JvmField
    @Autowired(name = "userName")
    var mUserName: String? = null

    @JvmField
    @Autowired(name = "userIcon")
    var mUserIcon: String? = null

    @JvmField
    @Autowired(name = "commentId")
    var mCommentId: String? = null

    /**
     * The cover URL and size from the launching screen let initIntentCover show the cover at its
     * final aspect ratio before the detail arrives.
     */
    @JvmField
    @Autowired(name = "coverImage")
    var mCoverImage: String? = null

    /**
     * A zero width or height makes initIntentCover fall back to a 375:427 frame.
     */
    @JvmField
    @Autowired(name = "mCoverImageWidth")
    var mCoverImageWidth: Int = 0

    @JvmField
    @Autowired(name = "mCoverImageHeight")
    var mCoverImageHeight: Int = 0

    @JvmField
    @Autowired(name = "identityIcon")
    var mIdentityIcon: String? = null

    @JvmField
    @Autowired(name = "tab")
    var mTab: MarryHomeVo.TabItem? = null

    /**
     * True when the first detail response carried related notes. In that case the comment section
     * ends without a no-more row, new comments are inserted above the feed, and load-more pages
     * the feed instead of comments.
     */
    var mShowReFeed: Boolean = false

    @JvmField
    @Autowired(name = "traceInfo")
    var mRecommendTraceInfo: String? = null

    /**
     * Not filled by router injection. When it is null, the tracking maps use "selfhold" for the
     * trace id.
     */
    @JvmField
    var mRecommendTraceId: String? = null

    @JvmField
    var mIsScrollToComment = 0 //0默认打开页面；1打开页面自动滑动到评论

    /**
     * Distance from the title bar's bottom to the bottom bar's top, measured once after the first
     * layout. It is the part of the header visible at offset zero, and it enters the read-rate
     * ratio.
     */
    private var mRemoveTitleHeight: Int = 0
    /**
     * Total comment count from the summary request. It is adjusted locally by one on each comment
     * added or deleted, and the next summary replaces it.
     */
    private var mAllCommentCount = 0L
    /**
     * Ids of the top-level comments that came with the detail response. They are sent as
     * excludeCommentId on every later comment page request.
     */
    private val mExcludeCommentId: ArrayList<Long> = arrayListOf()
    /**
     * For each parent comment id, the loaded replies beyond the first five shown.
     * CommentSubItemAdapter is given this same map.
     */
    private val mRemainSubCommentMap: HashMap<String, MutableList<CommentItemVo>> = hashMapOf()
    /**
     * For each parent comment id, the ids of replies already in the list, whether they came inline
     * with a page or were posted here. onSubCommentLoaded drops any loaded reply whose id is
     * listed, so no reply appears twice.
     */
    private val mHasAddSubCommentMap: HashMap<String, MutableList<String>> = hashMapOf()

    private var mLoginBack: Boolean = false
    /**
     * mHandleLike and mHandleCollect are set when like or collect is tapped while logged out.
     * handleFutureLikeAndCollect replays the action once the page has reloaded for the logged-in
     * user.
     */
    private var mHandleLike: Boolean = false
    /**
     * When true at the moment a like succeeds, the Lottie heart plays. onLikeEvent clears it after
     * every like result.
     */
    internal var mDoubleLike: Boolean = false
    private var mHandleCollect: Boolean = false
    /**
     * Result of the last can-edit check. settingClick offers the edit entry only when it is true.
     */
    internal var mCanEdit: Boolean = false
    internal var mLottieLoadComplete: Boolean = false

    /**
     * Set when the owner taps the settings button. The next can-edit result then goes on into
     * settingClick instead of only updating mCanEdit.
     */
    private var mClick: Boolean = false

    /**
     * Start of the current visit in milliseconds. onRestart resets it, and onPause turns the
     * elapsed time into $event_duration.
     */
    private var mMill = System.currentTimeMillis()

    /**
     * Tracking properties of the note, filled from the note in onDetailLoaded. HeaderAdapter and
     * NoteReFeedAdapter are given this same map.
     */
    private val mTrackData: HashMap<String, String> = hashMapOf()

    /**
     * 用户id
     */
    private var mUserId: Long = 0L

    /**
     * 是否是自己发布的内容
     */
    internal val isSelf: Boolean
        get() {
            // Before the detail loads, mNoteItem is null, accountId becomes 0 and the result is
            // false. A logged-out uid of 0 also gives false, so two zeros never count as a match.
            val accountId = mNoteItem?.accountId ?: 0L
            return mUserId > 0 && mUserId == accountId
        }

    override fun getScrollableView(): View? {
        return mViewBinder.recyclerView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter transition is postponed and the content-transitions feature requested before
        // super.onCreate, because a window feature can only be requested before content is set.
        // Both shared-element transitions change the image matrix and the bounds over 200 ms.
        supportPostponeEnterTransition()
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.sharedElementEnterTransition =
            TransitionSet().addTransition(ChangeImageTransform())
                .addTransition(ChangeBounds()).setDuration(200L)
        window.sharedElementReturnTransition =
            TransitionSet().addTransition(ChangeImageTransform())
                .addTransition(ChangeBounds()).setDuration(200L)
        super.onCreate(savedInstanceState)
    }

    override fun getIntentData(intent: Intent?) {
        // Fills the @Autowired fields from the route extras. Every line below reads them, so
        // injection must come first.
        ARouter.getInstance().inject(this)
        // A target comment id means the page was opened for a comment, so onDetailLoaded scrolls
        // to the comment section once.
        if (mCommentId != null) {
            mIsScrollToComment = 1
        }
        businessJson = AbJsonParseUtils.getJsonString(hashMapOf("content_id" to mNoteId.toString()))
        initUserId()
        // Shows or hides the blocking request dialog whenever the view model's loading flag
        // changes. The handlers set the flag false when their response arrives, and checkUidModify
        // sets it true before a reload.
        mViewModel.mDataLoading.observe(this) {
            if (mContext is BaseActivity<*>) {
                if (it) {
                    showRequestDialog()
                } else {
                    dismissRequestDialog()
                }
            }
        }
        mViewModel.addViewNumUsing(hashMapOf("noteId" to mNoteId), 0)
        // Adds this note and its tab to mExposureData, then composes and reports the exposure
        // event on a Bolts background thread.
        Task.callInBackground {
            mExposureData.add(MarryExposureUtil.ExposureDataVo(mNoteId, mTab?.tabId, 2))
            val param = MarryExposureUtil.composeTrackerEvent(mExposureData, this)
            Exposure.getInstance().report(param)
        }
    }

    private fun initUserId() {
        mUserId = BaseApplication.mUserInfoVo?.uid ?: 0L
    }

    /**
     * With isFirstLoad, requests all four parts of the page: detail, expand data, the first
     * comment page (pinned to mCommentId when one is given) and the first feed page. Later calls
     * come from load-more: they fetch the next feed page when mShowReFeed is true and the next
     * comment page otherwise.
     */
    private fun refresh(isFirstLoad: Boolean) {
        if (isFirstLoad) {
            mViewModel.requestZipNoteDetail(
                hashMapOf("noteId" to mNoteId)
            )
            mViewModel.requestNoteDetailExpand(hashMapOf("noteId" to mNoteId), isZip = true)
            // The comment page counter is reset before the first-page request, including a reload
            // from checkUidModify. initCommentView resets it again when the title row arrives.
            mCommentRefreshHelper.resetPageNum()
            (hashMapOf<String, Any>("noteId" to mNoteId)).also {
                if (mCommentId != null) {
                    it["commentId"] = mCommentId!!
                }
                mViewModel.requestZipCommentList(it, true, mCommentRefreshHelper)
            }

            (hashMapOf<String, Any>("noteId" to mNoteId)).also {
                // scrollId is sent only after a feed page has set it, so on a reload it carries
                // the cursor of the last page loaded.
                if (!mScrollId.isNullOrEmpty()) {
                    it["scrollId"] = mScrollId!!
                }
                mViewModel.requestPhotoNoteReFeed(it, true, mRefreshHelper, isZip = true)
            }
        } else if (mShowReFeed) {
            (hashMapOf<String, Any>("noteId" to mNoteId)).also {
                if (!mScrollId.isNullOrEmpty()) {
                    it["scrollId"] = mScrollId!!
                }
                mViewModel.requestPhotoNoteReFeed(it, false, mRefreshHelper)
            }
        } else {
            loadMoreComment()
        }
    }

    /**
     * Sends mExcludeCommentId, filled in onDetailLoaded, and the target comment id when there is
     * one. The page arrives in onCommentPageLoaded. The load-more row's adapter calls this
     * directly, and refresh(false) calls it too.
     */
    private fun loadMoreComment() {
        with(mViewModel) {
            (hashMapOf<String, Any>(
                "noteId" to mNoteId,
                "excludeCommentId" to mExcludeCommentId
            )).also {
                if (mCommentId != null) {
                    it["commentId"] = mCommentId!!
                }
                this.requestNoteCommentList(it, false, mCommentRefreshHelper)
            }
        }

    }
    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(this.getWindow())
        getWindow().setNavigationBarColor(Color.WHITE)
        // The cover and author come from the route extras first, so the screen is filled before
        // any response.
        initIntentCover(mViewBinder)
        initIntentStore(mViewBinder)
        mViewBinder.recyclerView.background = SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 0, GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(R.color.service_cl_F7F8F9, R.color.service_cl_F7F8F9))
        // Each key is the item type of the rows that adapter draws. The handlers below create rows
        // of types 3, 4 and 5 and set comment types to 0 or 1, which picks the adapter.
        val multiTypeListAdapter = MultiTypeListAdapter()
        multiTypeListAdapter.addAdapter(10, HeaderAdapter(mContext, mTrackData = mTrackData, mTab = mTab).also { mHeaderAdapter = it })
        multiTypeListAdapter.addAdapter(-2, CommentTitleAdapter(mContext, mNoteId, true, false).also { mCommentTitleAdapter = it })
        multiTypeListAdapter.addAdapter(0, CommentItemAdapter(multiTypeListAdapter, mContext, mNoteId, true, false).also { mCommentItemAdapter = it })
        multiTypeListAdapter.addAdapter(1, CommentSubItemAdapter(multiTypeListAdapter, mContext, mViewModel, mRemainSubCommentMap, mNoteId, true, false, null).also { mSubCommentItemAdapter = it })
        multiTypeListAdapter.addAdapter(3, CommentNoMoreDataAdapter(mContext, false))
        multiTypeListAdapter.addAdapter(4, CommentNoDataAdapter(mContext, false))
        // The load-more row loads comments directly, apart from the refresh layout's own
        // load-more.
        multiTypeListAdapter.addAdapter(5, CommentLoadMoreDataAdapter(mContext, { loadMoreComment() }, false))
        multiTypeListAdapter.addAdapter(11, NoteReFeedTitleAdapter(mContext, false))
        multiTypeListAdapter.addAdapter(12, NoteReFeedAdapter(mContext, dip2px(mContext, 2.5f), 2.toFloat(), mViewModel, mTrackData))
        multiTypeListAdapter.addAdapter(13, NoteReNoMoreFeedAdapter(mContext, false))
        // Two vertical spans. Feed notes take one span each, while HeaderAdapter marks its row
        // full-span.
        mMultiTypeListAdapter = UniversalBind.Builder(mViewBinder.recyclerView, multiTypeListAdapter).setStaggeredGridLayoutManager(2, RecyclerView.VERTICAL).build().adapter as MultiTypeListAdapter
        // The header's cache extension hands back the single header view for position 0, so
        // RecyclerView reuses it instead of inflating another header.
        mViewBinder.recyclerView.setViewCacheExtension(mHeaderAdapter?.SingleCacheEx())
        // Half-width cells get 2.5 dp on their outer edge only: span 0 on the left and span 1 on
        // the right. Full-span rows get no offset.
        mViewBinder.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val layoutParams: StaggeredGridLayoutManager.LayoutParams = view.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
                val spanIndex: Int = layoutParams.getSpanIndex()
                if (!layoutParams.isFullSpan()) {
                    if (spanIndex == 0) {
                        //偶数
                        outRect.left = dip2px(mContext, 2.5f)
                        outRect.right = 0
                    } else {
                        //奇数
                        outRect.left = 0
                        outRect.right = dip2px(mContext, 2.5f)
                    }
                }
            }
        })
        // Pull-to-refresh is disabled and only load-more is used. refresh(false) then chooses
        // between comments and feed.
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {}
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        }).setEnableRefresh(false)
        mCommentRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout as SmartRefreshLayout, mMultiTypeListAdapter)
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout as SmartRefreshLayout, mMultiTypeListAdapter)
        // The listener removes itself, so mRemoveTitleHeight is measured only once, after the
        // first layout pass.
        mViewBinder.clBottom.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mViewBinder.clBottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
                mRemoveTitleHeight = mViewBinder.clBottom.top - mViewBinder.llTitle.bottom
            }
        })
        mViewBinder.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: after scrolls of 300 and then -100, mYOffset is 200 and the cover is
                // moved up 200 px, so it stays attached to the list content.
                mYOffset += dy
                mViewBinder.sdvCover.setTranslationY(-mYOffset.toFloat())
                // The sticky card shows only after the header has measured a non-zero card
                // position and the offset has reached it. In every other case it is hidden.
                if (mHeaderAdapter!!.mCardStickyTop != 0) {
                    if (mYOffset >= mHeaderAdapter!!.mCardStickyTop) {
                        mViewBinder.rvCardSticky.setVisibility(View.VISIBLE)
                        return
                    }
                }
                mViewBinder.rvCardSticky.setVisibility(View.GONE)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Depth is screens scrolled plus one. Example: an offset of 3000 px on a 2000
                    // px screen gives 2.5. The stored value keeps the largest depth reached,
                    // formatted to one decimal.
                    val f: Float = mYOffset.toFloat() / BaseLibConfig.UI_HEIGHT + 1
                    if (mHeaderAdapter!!.mHeaderHeight != 0) {
                        // Read rate is the visible header height divided by the full header
                        // height. With mRemoveTitleHeight 600, offset 900 and a 3000 px header, it
                        // is 0.5. It is skipped while the header height is still 0.
                        mLeaveTrackData.put("read_rate", ((mRemoveTitleHeight + mYOffset).toFloat() / mHeaderAdapter!!.mHeaderHeight).toString())
                    }
                    mLeaveTrackData.put("content_read_depth", String.format("%.1f", Math.max(AParseUtils.parseFloat(mLeaveTrackData["content_read_depth"]!!), f)))
                }
            }
        })
        addListener()
        addObserver()
        // addObserver runs just above, before this delayed first load, so every response already
        // has a receiver.
        mViewBinder.root.postDelayed({ refresh(true) }, 50)
    }

    /**
     * Each LiveData or bus key maps to one handler. The share-panel keys include the note id, so
     * only this note's page reacts to them.
     */
    private fun addObserver() {
        mViewModel.noteDetailZipData.observe(this) { onDetailLoaded(this, it) }
        mViewModel.noteCommentDetailData.observe(this) { onCommentSummaryLoaded(this, it) }
        mViewModel.noteCommentData.observe(this) { onCommentPageLoaded(this, it) }
        mViewModel.photoNoteReFeedData.observe(this) { onRecommendLoaded(this, it) }
        mViewModel.noteSubCommentData.observe(this) { onSubCommentLoaded(this, it) }
        mViewModel.followRelationData.observe(this) { onFollowStateChanged(this, it) }
        mViewModel.followData.observe(this) { onFollowSucceeded(this, it) }
        mViewModel.cancelFollowData.observe(this) { onUnfollowSucceeded(this, it) }
        mViewModel.noteLikeData.observe(this) { onLikeEvent(this, it) }
        mViewModel.noteCollectData.observe(this) { onCollectEvent(this, it) }
        mViewModel.checkCanEditData.observe(this) { onCanEditEvent(this, it) }
        // Inside this class the unqualified onLikeEvent above resolves to the instance method,
        // which handles this note's own like. commonLikeData goes explicitly to the companion
        // version, which flips the like on a related note in the feed.
        mViewModel.commonLikeData.observe(this) { Companion.onLikeEvent(this, it) }
        // A like made elsewhere on the page and tagged with the liked item's id also updates the
        // matching feed item.
        LiveEventBus.get<String>("detail_like_request").observe(this) { onLikeTag(this, it) }
        // These four keys are the tags that settingClick puts on the share panel's extra entries,
        // so a tap on an entry arrives here.
        LiveEventBus.get<Boolean>("note_share_modify" + mNoteId).observe(this) { onEditRequested(this, it) }
        LiveEventBus.get<Boolean>("note_share_stick" + mNoteId).observe(this) { onTopRequested(this, it) }
        LiveEventBus.get<Boolean>("note_share_un_stick" + mNoteId).observe(this) { onCancelTopRequested(this, it) }
        LiveEventBus.get<Boolean>("note_share_delete" + mNoteId).observe(this) { onDeleteRequested(this, it) }
        mContentViewModel.deleteNoteData.observe(this) { onDeleteResult(this, it) }
        // Comment fragments post added, deleted and draft comments on these shared keys. Each one
        // is applied to the row list below.
        LiveEventBus.get<CommentItemVo>("NOTE_DELETE_COMMENT_ACTION").observe(this) { onCommentDeleted(this, it) }
        LiveEventBus.get<CommentItemVo>("NOTE_ADD_COMMENT_ACTION").observe(this) { onCommentAdded(this, it) }
        LiveEventBus.get<CommentItemVo>("NOTE_SAVE_COMMENT_ACTION").observe(this) { onCommentHistoryChanged(this, it) }
    }

    companion object {

        // Toggles the like state of the related feed item with the given id
        @JvmStatic
        private fun addObserverNotifyLikeChanged(that: PhotoNoteDetailActivity, s: String?) {
            val list = that.mRefreshHelper.adapter?.list ?: return
            val index = list.indexOfFirst { it is FeedItemVo && it.id == s }
            if (index == -1) {
                return
            }
            val item = list[index]
            if (item is FeedItemVo) {
                if (item.likeFlag == 0) {
                    item.likeNum = item.likeNum + 1L
                    item.likeFlag = 1
                } else {
                    item.likeNum = item.likeNum - 1L
                    item.likeFlag = 0
                }
            }
            that.mRefreshHelper.adapter?.onItemRangeChanged(index, 1, "like")
        }

        /**
         * Ignored when the request failed. The event's tag is the id of the liked item.
         */
        private fun onLikeEvent(that: PhotoNoteDetailActivity, event: Event<*>) {
            if (event.hasError()) return
            addObserverNotifyLikeChanged(that, event.tag)
        }

        // 点赞tag事件
        @JvmStatic
        private fun onLikeTag(that: PhotoNoteDetailActivity, noteId: String?) {
            addObserverNotifyLikeChanged(that, noteId)
        }

        /**
         * Reached from the edit entry, which settingClick adds only when mCanEdit is true.
         */
        @JvmStatic
        private fun onEditRequested(that: PhotoNoteDetailActivity, finish: Boolean) {
            // Acts only when isSelf is true; mNoteItem must already be set by a loaded detail or
            // the !! throws.
            if (that.isSelf) {
                ARouter.getInstance().build("/hbh_publisher/MediaPostActivity")
                    .withString(
                        "PUBLISHER_NOTE_ID_KEY",
                        that.mNoteItem!!.noteId.toString()
                    ).navigation()
            }
        }

        @JvmStatic
        private fun onTopRequested(that: PhotoNoteDetailActivity, requested: Boolean) {
            // Sends the pin request and sets contentTop to 1 without waiting for the response, so
            // the next settingClick offers unpinning. The homepage list is then told to refresh.
            if (that.isSelf) {
                that.mTrackData["press_button_name"] = "置顶"
                that.mTrackData.trackTap(that.mContext as ITrackerPage, "content_detail_press_button")
                that.mViewModel
                    .requestNoteSticky(hashMapOf("contentId" to that.mNoteItem!!.noteId, "contentTop" to 1, "type" to 2), 0)
                that.mNoteItem!!.contentTop = 1
                LiveEventBus.get<Boolean>("homepage_dynamic_refresh").post(true)
            }
        }

        @JvmStatic
        private fun onCancelTopRequested(that: PhotoNoteDetailActivity, requested: Boolean) {
            // Mirror of onTopRequested with contentTop 0, which makes the next share panel offer
            // pinning again.
            if (that.isSelf) {
                that.mTrackData["press_button_name"] = "取消置顶"
                that.mTrackData.trackTap(that.mContext as ITrackerPage, "content_detail_press_button")
                that.mViewModel
                    .requestNoteSticky(hashMapOf("contentId" to that.mNoteItem!!.noteId, "contentTop" to 0, "type" to 2), 0)
                that.mNoteItem!!.contentTop = 0
                LiveEventBus.get<Boolean>("homepage_dynamic_refresh").post(true)
            }
        }

        @JvmStatic
        private fun onDeleteRequested(that: PhotoNoteDetailActivity, requested: Boolean) {
            // Asks for confirmation first. Only the positive button sends the delete request, and
            // its result arrives in onDeleteResult.
            CommonDialog.Builder(that.mContext)
                .setContent("是否删除该条内容？")
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }.setPositiveButton("确定") { dialog, _ ->
                    dialog.dismiss()
                    that.mContentViewModel.requestDeleteNote(hashMapOf("noteId" to that.mNoteId), 0)
                }.show()
        }

        @JvmStatic
        private fun onDeleteResult(that: PhotoNoteDetailActivity, id: Event<*>) {
            if (id.hasError()) return
            // A successful delete that returned data broadcasts DELETE_NOTE with this note id and
            // closes the page.
            if (id.data != null) {
                LiveEventBus.get<Long>("DELETE_NOTE").post(that.mNoteId)
                that.finish()
            }
        }

        @JvmStatic
        private fun onDetailLoaded(that: PhotoNoteDetailActivity, event: Event<*>) {
            // Clears the loading flag and requests the comment summary before the payload is
            // checked. A missing detail or a missing note closes the page and opens the 404 route.
            that.mViewModel.mDataLoading.value = false
            that.mViewModel.requestNoteCommentDetail(that.getNoteCommentDetailParam(), 0)
            val item = event.data as PhotoNoteDetailVo?
            if (item == null || item.noteItemVo == null) {
                that.finish()
                JHRoute.start("/bbs/404")
                return
            }
            // Everything below depends on mNoteItem: isSelf, the share buttons, the follow state
            // and any pending like or collect.
            that.mNoteItem = item.noteItemVo

            that.mViewModel.requestCheckCanEdit(hashMapOf("noteId" to that.mNoteItem!!.noteId))

            // The tracking map is filled from the note before the page-view event, and
            // businessJson is set to the same data.
            item.noteItemVo!!.initTrackData(that.mTrackData)
            that.mTrackData["recommend_trace_id"] = that.mRecommendTraceId ?: "selfhold"
            that.mTrackData["recommend_trace_info"] = that.mRecommendTraceInfo ?: ""
            that.businessJson = AbJsonParseUtils.getJsonString(that.mTrackData)
            that.mTrackData.trackViewScreen(that.mContext as Activity)

            // The leave map receives the same note fields now, so onPause can report them.
            item.noteItemVo!!.initTrackData(that.mLeaveTrackData)
            that.mLeaveTrackData["recommend_trace_id"] =
                that.mRecommendTraceId ?: "selfhold"
            that.mLeaveTrackData["recommend_trace_info"] =
                that.mRecommendTraceInfo ?: ""

            that.initLikeLottie()

            // 分享
            that.initShare(item.noteItemVo!!, that.mViewBinder)

            // 收藏
            that.initStore(item.noteItemVo!!, that.mViewBinder)

            that.mHeaderAdapter?.mNoteDetailExpandVo = item.noteDetailExpandVo
            that.mHeaderAdapter?.mTvStickyConsult = that.mViewBinder.tvStickyConsult
            // The note becomes the header row at the top of the shared list. The comment title
            // therefore lands at index 1, which is the row initCommentNum casts and updates.
            that.mRefreshHelper.adapter?.add(item.noteItemVo!!)

            that.initNoteStatus(item.noteItemVo!!, that.mViewBinder)

            // mShowReFeed must be set before initCommentView runs, because it reads the flag to
            // choose the comment footer and where comment rows are placed.
            that.mShowReFeed = item.reFeedPage?.dataList?.isNullOrEmpty() == false
            if (item.commentPage != null) {
                // The ids of this first comment page are kept, so later pages exclude them.
                that.mExcludeCommentId.clear()
                if (item.commentPage?.list?.isNullOrEmpty() == false) {
                    item.commentPage?.list?.forEach {
                        if (it != null) {
                            that.mExcludeCommentId.add(it.commentId.toLong())
                        }
                    }
                }
                // The title row carries the note's comment count. Passing a title also marks this
                // page as the first.
                that.initCommentView(item.commentPage!!, CommentItemVo(-2, item.noteItemVo!!.commentNum))
            }

            if (item.reFeedPage != null) {
                that.initNoteRecommendView(item.reFeedPage!!, true)
            } else {
                // 没有相关推荐
                that.mRefreshHelper.checkHasMoreData(true, false)
            }
            // The bottom bar, the follow relation and any like or collect tapped while logged out
            // are all handled once the note is known.
            that.initLikeAndCollect(item.noteItemVo!!, that.mViewBinder)
            that.getFollowRelation()
            that.handleFutureLikeAndCollect()

            // The scroll to comments runs once, 300 ms after the rows are added. The flag is then
            // cleared, so a later reload does not scroll again.
            if (that.mIsScrollToComment == 1) {
                that.mViewBinder.root.postDelayed({
                    that.smoothScrollCommentTop()
                }, 300)
                that.mIsScrollToComment = 0
            }
        }

        @JvmStatic
        private fun onCommentSummaryLoaded(that: PhotoNoteDetailActivity, event: Event<*>) {
            if (event.hasError()) return
            val item = event.data as NoteCommentSummaryVo?
            if (item != null) {
                // The summary total replaces the local count, including any local adds and deletes
                // counted since the last summary.
                that.mAllCommentCount = item.commentCount
                that.initCommentNum(that.mAllCommentCount, that.mViewBinder.tvCommentNum)
            }
        }

        @JvmStatic
        private fun onCommentPageLoaded(that: PhotoNoteDetailActivity, event: Event<*>) {
            if (event.hasError()) return
            // Later comment pages come without a title row, so initCommentView places them after
            // the current rows and advances the page counter.
            val item = event.data as PageVo<CommentItemVo>?
            if (item != null) {
                that.initCommentView(item,null)
            }
        }

        @JvmStatic
        private fun onRecommendLoaded(that: PhotoNoteDetailActivity, event: Event<*>) {
            if (event.hasError()) return
            // Later feed pages are appended without a title row.
            val item = event.data as FeedReItemWrapPageVo<FeedItemVo>?
            if (item != null) {
                that.initNoteRecommendView(item, false)
            }
        }

        @JvmStatic
        private fun onSubCommentLoaded(that: PhotoNoteDetailActivity, event: Event<*>) {
            // The loading flag is cleared even on error. The request id carries the parent comment
            // id whose replies were loaded.
            that.mViewModel.mDataLoading.value = false
            if (event.hasError()) return
            if (that.isEmpty(event.data as MutableList<CommentItemVo>?)) return
            val data = event.data as ArrayList<CommentItemVo>?
            if (data != null) {
                val parentCommentId = event.requestId.toString()

                // 移除已添加的子评论
                val parentVoList = that.mHasAddSubCommentMap[parentCommentId]
                // Replies already shown, whether inline or posted here, are dropped. The rest
                // become reply rows (type 1) tagged with their parent's id.
                val iterator = data.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (parentVoList != null && parentVoList.contains(item.commentId)) {
                        iterator.remove()
                    } else {
                        item.type = 1
                        item.parentCommentId = parentCommentId
                    }
                }

                // 按创建时间排序
                if (data.size > 1) {
                    // Sorted oldest first by createdAt. A null createdAt throws because of the !!
                    // operator.
                    data.sortWith(Comparator { o1, o2 -> (o1?.createdAt)!!.compareTo(o2?.createdAt!!) })
                }

                // The loop leaves position at the last row whose parentCommentId is this parent,
                // that is the current last reply. New replies are inserted right after it, and
                // that row's remaining count is set to 0.
                var list = that.mRefreshHelper.adapter?.list
                if (list != null) {
                    // 定位到该父评论下最后一条子评论的位置
                    var position = 0
                    for (i in 0 until list.size) {
                        val typeItem = list[i]
                        if (typeItem is CommentItemVo) {
                            if (typeItem.parentCommentId != null && typeItem.parentCommentId == parentCommentId) {
                                position = i
                            }
                        }
                    }
                    // 设置为没有剩余子评论
                    (list[position] as CommentItemVo).subCommentNumRemain = 0

                    // 处理剩下这个父评论所属的子评论
                    val tempList : MutableList<CommentItemVo> = mutableListOf()
                    // At most five replies are shown per load. Example: 8 loaded replies show 5,
                    // the fifth marked -1, and the other 3 go into mRemainSubCommentMap for
                    // CommentSubItemAdapter. With 3 replies all are shown, the last marked 0. The
                    // rows shown are copies, separate from the loaded objects.
                    if (data.size > 5) {
                        for (i in 0 until 5) {
                            tempList.add(data[i].copy())
                        }
                        (tempList.last()).subCommentNumRemain = -1
                        data.subList(0, 5).clear()
                        // 记录余量
                        if (that.mRemainSubCommentMap[parentCommentId] == null) {
                            that.mRemainSubCommentMap[parentCommentId] = mutableListOf()
                        }
                        that.mRemainSubCommentMap[parentCommentId]!!.addAll(data)
                    } else {
                        for (i in 0 until data.size) {
                            tempList.add(data[i].copy())
                        }
                        (tempList.last()).subCommentNumRemain = 0
                    }

                    // list及adapter数据结构一样，可直接添加
                    list.addAll(position + 1, tempList)
                    // Every row from the former last reply to the end is notified, because all
                    // later positions shifted.
                    that.mRefreshHelper.adapter?.onItemRangeChanged(position, (list.size - position))
                }
            }
        }
    }

    /**
     * 用户关注状态变化
     */
    private fun onFollowStateChanged(activity: PhotoNoteDetailActivity, it: Event<*>) {
        // Ignored until the note is loaded. Relation 0 hides the follow button. A relation of 1 or
        // -1 shows the unfollowed look, except for createType 2, which shows the followed look.
        // Any other value shows the followed look.
        if (it.data != null) {
            if (activity.mNoteItem == null)
                return
            if (it.data == 0) {
                activity.mViewBinder.tvFollow.visibility = View.GONE
            } else if (it.data == 1 || it.data == -1) {
                if (activity.mNoteItem!!.createType != 2) {
                    activity.mViewBinder.tvFollow.visibility = View.VISIBLE
                    activity.mViewBinder.tvFollow.setBackgroundResource(CR.drawable.marry_ic_note_detail_follow)
                    activity.mViewBinder.tvFollow.isSelected = false
                } else {
                    activity.mViewBinder.tvFollow.visibility = View.VISIBLE
                    activity.mViewBinder.tvFollow.setBackgroundResource(CR.drawable.marry_ic_note_detail_has_follow)
                    activity.mViewBinder.tvFollow.isSelected = true
                }
            } else {
                activity.mViewBinder.tvFollow.visibility = View.VISIBLE
                activity.mViewBinder.tvFollow.setBackgroundResource(CR.drawable.marry_ic_note_detail_has_follow)
                activity.mViewBinder.tvFollow.isSelected = true
            }
        }

    }

    /**
     * 用户关注状态变化
     */
    private fun onFollowSucceeded(activity: PhotoNoteDetailActivity, it: Event<*>) {
        // A successful follow switches the button to its selected, followed look. The tv_follow
        // click reads that selected state to decide whether to offer unfollowing.
        if (it.hasError()) return
        if (it.data != null) {
            activity.mViewBinder.tvFollow.visibility = View.VISIBLE
            activity.mViewBinder.tvFollow.setBackgroundResource(CR.drawable.marry_ic_note_detail_has_follow)
            activity.mViewBinder.tvFollow.isSelected = true
        }
    }

    /**
     * 用户关注状态变化
     */
    private fun onUnfollowSucceeded(activity: PhotoNoteDetailActivity, it: Event<*>) {
        // An unfollow clears the selected state, so the next tap follows again.
        if (it.hasError()) return
        if (it.data != null) {
            activity.mViewBinder.tvFollow.setBackgroundResource(CR.drawable.marry_ic_note_detail_follow)
            activity.mViewBinder.tvFollow.isSelected = false
        }
    }

    /**
     * 评论删除
     */
    private fun onCommentDeleted(activity: PhotoNoteDetailActivity, vo: CommentItemVo?) {
        if (vo == null)
            return
        val adapter = activity.mRefreshHelper.adapter ?: return
        val dataList = adapter.list ?: return
        // A deleted reply is handled locally: the count drops by one, then its row is found by id.
        if (vo.parentCommentId != null) {
            //删除二级评论
            activity.mAllCommentCount--
            activity.initCommentNum(activity.mAllCommentCount, activity.mViewBinder.tvCommentNum)

            var index = -1
            for (i in dataList.indices) {
                val current = dataList[i]
                if (current is CommentItemVo && current.commentId == vo.commentId) {
                    index = i
                    break
                }
            }
            if (index < 0) return
            val item = dataList[index]
            // The row before the deleted reply shows whether it was the first reply under its
            // parent.
            val commentItemVo = dataList[index - 1]
            if (commentItemVo is CommentItemVo && item is CommentItemVo) {
                if (commentItemVo.parentCommentId == null) {
                    //前一条是一级评论
                    if (item.subCommentNumRemain != 0) {
                        // If unloaded replies remain, the row stays in place, flagged
                        // onlyShowNumRemain, so its remaining count survives. onCommentAdded
                        // removes such a row when a new reply takes over the count.
                        item.onlyShowNumRemain = true
                        //对子评论增加展开按钮
                        activity.mRefreshHelper.adapter?.onItemRangeChanged(index, 1)
                    } else {
                        // With nothing remaining, the row is removed and every later row is
                        // notified.
                        dataList.removeAt(index)
                        activity.mRefreshHelper.adapter?.onItemRangeRemoved(index, 1)
                        activity.mRefreshHelper.adapter?.onItemRangeChanged(index, dataList.size - index)
                    }
                    return
                } else {
                    //前一条是二级评论
                    commentItemVo.subCommentNumRemain = item.subCommentNumRemain
                    // The previous reply first takes over the deleted reply's remaining count, so
                    // the count moves up one row. Then the deleted row is removed.
                    activity.mRefreshHelper.adapter?.onItemRangeChanged(index - 1, 1)
                    dataList.removeAt(index)
                    activity.mRefreshHelper.adapter?.onItemRangeRemoved(index, 1)
                    activity.mRefreshHelper.adapter?.onItemRangeChanged(index, dataList.size - index)
                    return
                }
            }
            return
        } else {
            //删除一级评论，需要重新请求
            activity.mViewModel.requestNoteCommentDetail(activity.getNoteCommentDetailParam(), 0)
        }






        // A deleted top-level comment re-requests the summary for the true count, then the comment
        // and all its replies are removed. startIndex is the comment's row and endIndex is the
        // last row whose parent is that comment. Example: a comment at 4 with replies at 5 and 6
        // gives 4..6, so three rows are removed.
        var startIndex = 0
        var endIndex = 0
        dataList.forEachIndexed { index, item ->
            if (item is CommentItemVo && item.commentId == vo.commentId) {
                startIndex = index
                endIndex = index
            }
            if (item is CommentItemVo && item.parentCommentId == vo.commentId) {
                endIndex = index
            }
        }

        // Removal goes by id through an iterator. The notified range assumes the replies sit
        // directly after their parent.
        val iterator = dataList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next is CommentItemVo && next.commentId == vo.commentId) {
                iterator.remove()
            } else if (next is CommentItemVo && next.parentCommentId == vo.commentId) {
                iterator.remove()
            }
        }

        if (startIndex == endIndex) {
            activity.mRefreshHelper.adapter?.onItemRangeRemoved(startIndex, 1)
            activity.mRefreshHelper.adapter?.onItemRangeChanged(startIndex, dataList.size)
        } else {
            activity.mRefreshHelper.adapter?.onItemRangeRemoved(startIndex, endIndex - startIndex + 1)
            activity.mRefreshHelper.adapter?.onItemRangeChanged(startIndex, dataList.size)
        }

        // Three rows left means header, title and one footer. A no-more footer (type 3) then
        // becomes the no-comments footer (type 4).
        if (dataList.size == 3) {
            val lastItem = dataList.lastOrNull()
            if (lastItem is CommentItemVo && lastItem.type == 3) {
                lastItem.type = 4
                activity.mRefreshHelper.adapter?.onItemRangeChanged(dataList.lastIndex, 1)
            }
            return
        }


        // If the title is now the last comment row, a no-comments footer is inserted right after
        // it.
        val lastComment = dataList.lastOrNull { it is CommentItemVo }
        if (lastComment is CommentItemVo && lastComment.type == -2) {
            val index = dataList.lastIndexOf(lastComment)
            activity.mRefreshHelper.adapter?.add(index + 1, CommentItemVo(4))
            activity.mRefreshHelper.adapter?.onItemRangeChanged(index + 1, dataList.size)
        }
    }

    /**
     * 新增评论
     */
    private fun onCommentAdded(activity: PhotoNoteDetailActivity, vo: CommentItemVo) {
        val adapter = activity.mRefreshHelper.adapter ?: return
        val dataList = adapter.list ?: return
        // A top-level comment and a reply are tracked as different events. A reply also sends its
        // parent's text and id.
        if (vo.parentCommentId == null) {
            //添加主评论
            val map = HashMap<String, String>()
            map.putAll(activity.mTrackData)
            map["comment_content"] = vo.content ?: ""
            map["press_button_name"] = "评论"
            map.trackTap(activity.mContext as ITrackerPage, "content_comment")
        } else {
            //添加子评论
            val map = HashMap<String, String>()
            map.putAll(activity.mTrackData)
            map["respond_content"] = vo.content ?: ""
            map["comment_content"] = vo.parentComment ?: ""
            map["comment_id"] = vo.parentCommentId ?: ""
            map["press_button_name"] = "评论"
            map.trackTap(activity.mContext as ITrackerPage, "content_comment_back")
        }
        activity.mAllCommentCount++
        activity.initCommentNum(activity.mAllCommentCount, activity.mViewBinder.tvCommentNum)
        if (vo.parentCommentId == null) {
            // A new top-level comment ends the empty state. With the feed below, the no-comments
            // row is removed; without the feed, that row turns into the no-more row.
            if (activity.mShowReFeed) {
                val lastComment = dataList.lastOrNull { it is CommentItemVo }
                if (lastComment is CommentItemVo && lastComment.type == 4) {
                    val lastIndexOf = dataList.lastIndexOf(lastComment)
                    activity.mRefreshHelper.adapter?.remove(lastIndexOf)
                    activity.mRefreshHelper.adapter?.onItemRangeChanged(lastIndexOf, dataList.size)
                }
            } else {
                val lastComment = dataList.lastOrNull { it is CommentItemVo }
                if (lastComment is CommentItemVo && lastComment.type == 4) {
                    lastComment.type = 3
                    val lastIndexOf = dataList.lastIndexOf(lastComment)
                    activity.mRefreshHelper.adapter?.onItemRangeChanged(lastIndexOf, 1)
                }
            }
            // Type 0 makes it a comment row. Index 2 is right below the header and the title, so
            // the newest comment shows first, and the list then scrolls to the title.
            vo.type = 0
            dataList.add(2, vo)
            activity.mRefreshHelper.adapter?.onItemRangeInserted(2, 1)
            activity.mRefreshHelper.adapter?.onItemRangeChanged(2, dataList.size - 2)
            if (dataList.size > 3) {
                // The former first comment, now at index 3, is notified too.
                activity.mRefreshHelper.adapter?.onItemRangeChanged(3, 1)
            }
            activity.mViewBinder.recyclerView.smoothScrollToPosition(1)
        } else {
            //子评论
            vo.type = 1
            // The reply id is recorded, so a later load of this parent's replies drops it.
            if (activity.mHasAddSubCommentMap[vo.parentCommentId] == null) {
                activity.mHasAddSubCommentMap[vo.parentCommentId!!] = arrayListOf()
            }
            activity.mHasAddSubCommentMap[vo.parentCommentId]!!.add(vo.commentId)


            // index ends at the last row that is either the parent or one of its replies, so the
            // new reply goes after the current last one.
            var index = -1
            dataList.forEachIndexed { i, item ->
                if (item is CommentItemVo) {
                    if (item.commentId == vo.parentCommentId) {
                        index = i
                    }
                }
                item.apply {
                    if (this is CommentItemVo && this.parentCommentId == vo.parentCommentId) {
                        index = i
                    }
                }
            }
            if (index < 0) return
            with(dataList[index]) {
                // The remaining-count marker moves from the old last row to the new reply. A row
                // that was kept after a deletion only for that marker is then removed.
                if (this is CommentItemVo && this.subCommentNumRemain != 0) {
                    vo.subCommentNumRemain = this.subCommentNumRemain
                    this.subCommentNumRemain = 0
                }
                dataList.add(index + 1, vo)
                activity.mRefreshHelper.adapter?.onItemRangeChanged(index, dataList.size - index)
                if (this is CommentItemVo && this.onlyShowNumRemain) {
                    dataList.removeAt(index)
                    activity.mRefreshHelper.adapter?.onItemRangeRemoved(index, 1)
                    activity.mRefreshHelper.adapter?.onItemRangeChanged(index, dataList.size - index)
                }
            }
        }
    }

    private fun onCommentHistoryChanged(activity: PhotoNoteDetailActivity, vo: CommentItemVo) {
        // A draft that matches a comment row is a reply draft and is stored on that row. Any other
        // draft, or one that arrives before the adapter exists, is the top-level draft for the
        // title adapter and the comment input.
        val adapter = activity.mRefreshHelper.adapter
        if (adapter == null) {
            activity.mCommentTitleAdapter?.mNoteCommentHistory = vo.historyComment
            activity.mNoteCommentHistory = vo.historyComment
            return
        }
        val dataList = adapter.list
        val item: TypeItem? = dataList?.firstOrNull {
            it is CommentItemVo && it.noteId == vo.noteId && it.commentId == vo.commentId
        }
        if (item is CommentItemVo) {
            item.historyComment = vo.historyComment
        } else {
            activity.mCommentTitleAdapter?.mNoteCommentHistory = vo.historyComment
            activity.mNoteCommentHistory = vo.historyComment
        }
    }

    override fun onResume() {
        super.onResume()
        checkUidModify()
    }

    /**
     * 判断用户是否切换
     */
    private fun checkUidModify() {
        // 判断是否切换用户
        val uid = BaseApplication.mUserInfoVo?.uid ?: 0L
        // Runs on every resume. When the logged-in uid differs from the last one seen, for example
        // after logging in from this page, the whole page reloads behind the loading dialog.
        // onDetailLoaded then replays any pending like or collect.
        if (uid != mUserId){
            mUserId = uid
            mViewModel.mDataLoading.value = true
            refresh(true)
        }
    }

    private fun onLikeEvent(
        activity: PhotoNoteDetailActivity,
        event: Event<*>
    ) {
        // The like flag is flipped locally and the result's data, which must be a Number, becomes
        // the new count. mDoubleLike is cleared after every result, whether it succeeded or
        // failed.
        if (!event.hasError()) {
            activity.mNoteItem?.let {
                it.likeFlag = if (it.likeFlag == 0) 1 else 0
                it.likeNum = (event.data as Number).toLong()
                activity.initLike(it, activity.mViewBinder.tvLikeNum)

                // 双击点赞直接处理
                if (activity.mDoubleLike && it.likeFlag == 1) {
                    // The heart animation plays only for a double-tap like whose result is liked.
                    activity.mViewBinder.lottieLike.visibility = View.VISIBLE
                    activity.mViewBinder.lottieLike.playAnimation()
                }
                // Posts the note id, the new count and the flag on marry_likeChange.
                activity.post(
                    "marry_likeChange",
                    NoteEventVo(it.noteId, it.likeNum, it.likeFlag)
                )
            }
        }
        // 是否是双击点赞
        activity.mDoubleLike = false
    }

    private fun onCollectEvent(
        activity: PhotoNoteDetailActivity,
        event: Event<*>
    ) {
        if (!event.hasError()) {
            activity.mNoteItem?.let {
                // Flips the collect flag, takes the new count from the result, posts
                // marry_collectChange, and shows a toast only when the note became collected.
                it.collectFlag = if (it.collectFlag == 0) 1 else 0
                it.collectNum = (event.data as Number).toLong()
                activity.initCollect(it, activity.mViewBinder.tvCollectNum)
                activity.post(
                    "marry_collectChange",
                    NoteEventVo(it.noteId, it.collectNum, it.collectFlag)
                )

                // 收藏成功提示
                if (it.collectFlag == 1) {
                    activity.showLongToast("收藏成功")
                }
            }
        }
    }

    private fun onCanEditEvent(
        activity: PhotoNoteDetailActivity,
        event: Event<*>
    ) {
        // A failed or empty result counts as not editable. If a settings tap started the request,
        // the share panel opens now with the fresh value.
        activity.mCanEdit = if (!event.hasError() && event.data != null) event.data as Boolean else false
        if (activity.mClick) {
            activity.mClick = false
            activity.settingClick()
        }
    }

    private fun smoothScrollCommentTop() {
        // Scrolls until position 1, the comment title row, is at the top of the list.
        val linearSmoothScroller = TopSmoothScroller(mContext)
        //设置要跳转的位置
        linearSmoothScroller.targetPosition = 1
        (mViewBinder.recyclerView.layoutManager as StaggeredGridLayoutManager).startSmoothScroll(
            linearSmoothScroller
        )
    }

    class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * SNAP_TO_START aligns the target's top with the list's top instead of the nearest edge.
         */
        override fun getVerticalSnapPreference(): Int {
            return LinearSmoothScroller.SNAP_TO_START
        }
    }

    private fun initLikeLottie() {
        // Loads the like animation from assets at double speed, starting from progress 0. The view
        // is visible only while the animation plays.
        mViewBinder.lottieLike.setImageAssetsFolder("/")
        mViewBinder.lottieLike.progress = 0f
        mViewBinder.lottieLike.setAnimation("dianzan.json")
        mViewBinder.lottieLike.speed = 2f
        mViewBinder.lottieLike.addLottieOnCompositionLoadedListener { onLottieComposition(this, it) }
        mViewBinder.lottieLike.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                mViewBinder.lottieLike.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                mViewBinder.lottieLike.visibility = View.GONE
            }
        })
    }

    /**
     * lottie动画加载完成
     */
    private fun onLottieComposition(
        activity: PhotoNoteDetailActivity,
        lottieComposition: LottieComposition
    ) {
        activity.mLottieLoadComplete = true
    }

    private fun initCommentNum(
        total: Long,
        textView: TextView
    ) {
        // Zero or fewer comments shows the plain label; otherwise the formatted count is shown.
        if (total<=0){
            textView.text = "评论"
        }else{
            textView.text = MarryUtils.formatNum(total)

        }
        //更新评论数量
        if (mRefreshHelper.adapter!!.size() > 1) {
            // Requires an existing adapter. Row 1 is taken to be the comment title row, and the
            // cast throws if it is not a CommentItemVo. The row is notified with the payload
            // "count".
            val commentItemVo = mRefreshHelper.adapter!![1] as CommentItemVo
            commentItemVo.commentCount = total
            mRefreshHelper.adapter?.onItemRangeChanged(1, 1, "count")
        }
    }

    private fun getNoteCommentDetailParam(): HashMap<String, Any> {
        val param = HashMap<String, Any>()
        param["noteId"] = mNoteId
        return param
    }

    /**
     * Asks for the relation between the viewer and the note's author. The answer arrives in
     * onFollowStateChanged.
     */
    private fun getFollowRelation() {
        mNoteItem?.let {
            val param = HashMap<String, Any?>()
            param["userId"] = it.accountId
            mViewModel.requestFollowRelation(param, 0)
        }
    }

    private fun handleFutureLikeAndCollect() {
        // Replays a like or collect tapped while logged out. The flag is forced to 0 first, so the
        // toggle in onLikeEvent or onCollectEvent lands on 1, matching the request's flag of 1.
        if (mHandleLike) {
            mHandleLike = false
            mNoteItem?.let {
                it.likeFlag = 0
                val param = HashMap<String, Any?>(2)
                param["noteId"] = it.noteId
                param["likeFlag"] = 1
                //执行点赞请求
                (mViewModel as CommonViewModel).requestNoteLikeOrNot(
                    param, 0, mNoteItem?.contentIdStr, true
                )
            }
        }
        if (mHandleCollect) {
            mHandleCollect = false
            mNoteItem?.let {
                it.collectFlag = 0
                val param = HashMap<String, Any?>(2)
                param["noteId"] = it.noteId
                param["collectFlag"] = 1
                //执行收藏请求
                (mViewModel as CommonViewModel).requestNoteCollectOrNot(
                    param, 0, mNoteItem?.contentIdStr, true
                )
            }
        }
    }

    private fun settingClick() {
        // Tracks a share tap and opens the share panel. A note without share info does nothing.
        mNoteItem?.let { noteItemVo ->
            mTrackData["press_button_name"] = "分享"
            mTrackData.trackTap(mContext as ITrackerPage, "content_share")
            noteItemVo.shareInfoDTO?.let {
                //跳转抽屉
                val postcard = ARouter.getInstance().build("/socialization/ShareActivity")
                    .withString("KEY_IMAGE_URL", it.imgUrl)
                    .withString("KEY_TITLE", it.title)
                    .withString("KEY_CONTENT", it.content)
                    .withString("KEY_WEB_URL", it.targetUrl)
                    .withSerializable("KEY_SHARE_CONTENT_DATA", HashMap<String, String>().apply {
                        put("entityId", noteItemVo.noteId.toString())
                        put("shareType", "3")
                    })

                //这些笔记状态下隐藏分享
                if (noteItemVo.noteStatus == 1 || noteItemVo.noteStatus == 5 || noteItemVo.noteStatus == 6 || noteItemVo.noteStatus == 8 || noteItemVo.noteStatus == 9) {
                    // Statuses 1, 5, 6, 8 and 9, the same set for which initNoteStatus hides the
                    // bottom bar, pass key_share_hide.
                    postcard.withBoolean("key_share_hide",true)
                }
                // Owners get extra panel entries. Each entry's tag is a bus key observed in
                // addObserver, so a tap on it reaches onEditRequested, onDeleteRequested,
                // onTopRequested or onCancelTopRequested.
                if (isSelf) {
                    val videoPlusShareExpand: MutableList<ShareExpandVo> = mutableListOf()

                    if (mCanEdit) {
                        videoPlusShareExpand.add(
                            ShareExpandVo(
                                R.drawable.marry_ic_photo_detail_modify,
                                "修改",
                                "note_share_modify" + mNoteId
                            )
                        )
                    }
                    //createType为0时才可删除
                    if (noteItemVo.createType == 0) {
                        // Delete is offered only for createType 0.
                        videoPlusShareExpand.add(
                            ShareExpandVo(
                                R.drawable.marry_ic_photo_detail_delete,
                                "删除",
                                "note_share_delete" + mNoteId
                            )
                        )
                    }
                    //非上述状态时才给置顶、取消置顶
                    if (noteItemVo.contentTop != null && !(noteItemVo.noteStatus == 1 || noteItemVo.noteStatus == 5 || noteItemVo.noteStatus == 6 || noteItemVo.noteStatus == 8 || noteItemVo.noteStatus == 9)) {
                        // Pin or unpin is offered only when contentTop is known and the status is
                        // outside that set. contentTop 0 offers pinning and any other value offers
                        // unpinning.
                        if (noteItemVo.contentTop == 0) {
                            videoPlusShareExpand.add(
                                ShareExpandVo(
                                    R.drawable.marry_ic_photo_detail_stick,
                                    "置顶",
                                    "note_share_stick" + mNoteId
                                )
                            )
                        } else {
                            videoPlusShareExpand.add(
                                ShareExpandVo(
                                    R.drawable.marry_ic_photo_detail_un_stick,
                                    "取消置顶",
                                    "note_share_un_stick" + mNoteId
                                )
                            )
                        }
                    }
                    // The entry list is sent only when it is not empty.
                    if (videoPlusShareExpand.isNotEmpty()) postcard.withParcelableArrayList(
                        "KEY_SHARE_EXPAND_LIST",
                        videoPlusShareExpand as ArrayList<out Parcelable>
                    )
                }
                postcard.navigation()
            }
        }
    }

    private fun addListener() {
        with(mViewBinder) {
            // One debounced listener serves every title-bar and bottom-bar button and dispatches
            // on the view id.
            val debouncingOnClickListener = object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    when (v.id) {
                        // finishAfterTransition plays the shared-element return transition back to
                        // the cover.
                        R.id.iv_close -> finishAfterTransition()
                        R.id.ll_click -> mNoteItem?.let {
                            // Account user type 2 opens the store page and any other type opens
                            // the user's home page, each after a tap event.
                            if (it.accountUserType == 2) {//商家
                                HashMap<String, String>().apply {
                                    putAll(mTrackData)
                                    put("press_button_name", "店铺页")
                                    put("block_name", "个人信息区")
                                }.trackTap(mContext as ITrackerPage, "content_detail_press_button")
                                val page = mContext as ITrackerPage
                                jumpMultiStore(
                                        it.accountId.toString(),
                                        "ciw://mall/merchant?store_id=",
                                        1, null, it.toString(), page.getPageName(), it,
                                        null, null, false,
                                        TrackerPageVo(page.getPageName(), page.getPageId(), page.getPvId()), 2)
                            } else {
                                HashMap<String, String>().apply {
                                    putAll(mTrackData)
                                    put("press_button_name", "个人主页")
                                    put("block_name", "个人信息区")
                                }.trackTap(mContext as ITrackerPage, "content_detail_press_button")
                                ARouter.getInstance()
                                        .build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                                        .withString("user_id", it.accountId.toString())
                                        .navigation()
                            }
                        }
                        // Share button, which initShare shows only to non-owners when share info
                        // exists.
                        R.id.iv_share -> mNoteItem?.let {
                            mTrackData["press_button_name"] = "分享"
                            mTrackData.trackTap(mContext as ITrackerPage, "content_share")
                            it.shareInfoDTO?.apply {

                                ARouter.getInstance().build("/socialization/ShareActivity")
                                        .withString("KEY_IMAGE_URL", imgUrl)
                                        .withString("KEY_TITLE", title)
                                        .withString("KEY_CONTENT", content)
                                        .withString("KEY_WEB_URL", targetUrl)
                                        .withSerializable("KEY_SHARE_CONTENT_DATA", hashMapOf(
                                                "entityId" to it.noteId.toString(),
                                                "shareType" to "3"
                                        ))
                                        .navigation()
                            }

                        }
                        R.id.iv_setting -> {
                            // For the owner, the can-edit state is fetched again first, and mClick
                            // makes onCanEditEvent open the panel. Other users get the panel
                            // directly.
                            mClick = true
                            mNoteItem?.let {
                                if (isSelf) {
                                    mViewModel.requestCheckCanEdit(hashMapOf(
                                            "noteId" to it.noteId
                                    ))
                                } else {
                                    settingClick()
                                }
                            }
                        }

                        R.id.tv_follow -> {//关注
                            // A logged-out tap sets mLoginBack and stops there.
                            if (!checkLogin()) {
                                mLoginBack = true
                                return
                            }
                            mNoteItem?.let {
                                // The selected state, set by the follow handlers, means already
                                // followed. Unfollowing needs confirmation, while following is
                                // sent at once.
                                if (v.isSelected) {
                                    CommonDialog.Builder(mContext).setContent("确定不再关注？")
                                            .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                                            .setPositiveButton("确定") { dialog, which ->
                                                dialog.dismiss()
                                                (mViewModel as CommonViewModel).requestCancelFollow(hashMapOf(
                                                        "userId" to it.accountId
                                                ), 0)
                                            }.show()
                                } else {
                                    mTrackData.trackTap(mContext as ITrackerPage, "content_follow")
                                    (mViewModel as CommonViewModel).requestFollow(hashMapOf(
                                            "userId" to it.accountId
                                    ), 0)
                                }
                            }

                        }

                        R.id.tv_comment_num -> {
                            if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
                                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                                // The largest of the last visible positions across the two spans.
                                val position = layoutManager.findLastVisibleItemPositions(null).maxOrNull()
                                // Comment area already on screen: open the comment input, otherwise scroll to it
                                if (position!! >= 1) {
                                    if (!checkLogin()) {
                                        return
                                    }
                                    (ARouter.getInstance().build("/hbh_wedding_fashion/CommentListFragment")
                                            .withBoolean("KEY_HIDE_COMMENT_LIST", true).withLong("KEY_NOTE_ID", mNoteId).withParcelable("tab", mTab)
                                            .withString("KEY_PAGE_NAME", (mContext as ITrackerPage).getPageName())
                                            .withString("KEY_NOTE_COMMENT_HISTORY", mNoteCommentHistory)
                                            .navigation() as JHBaseDialogFragment<*>).run {
                                        setUseSoftInput(true)
                                        smartShowNow(supportFragmentManager)
                                    }
                                } else {
                                    smoothScrollCommentTop()
                                }
                            }
                        }

                        R.id.tv_comment -> {//评论
                            if (!checkLogin()) {
                                return
                            }
                            (ARouter.getInstance().build("/hbh_wedding_fashion/CommentListFragment")
                                    .withBoolean("KEY_HIDE_COMMENT_LIST", true).withLong("KEY_NOTE_ID", mNoteId).withParcelable("tab", mTab)
                                    .withString("KEY_PAGE_NAME", (mContext as ITrackerPage).getPageName())
                                    .withString("KEY_NOTE_COMMENT_HISTORY", mNoteCommentHistory)
                                    .navigation() as JHBaseDialogFragment<*>).run {
                                setUseSoftInput(true)
                                smartShowNow(supportFragmentManager)
                            }
                        }


                        // A logged-out tap is kept in mHandleLike and replayed by
                        // handleFutureLikeAndCollect after the page reloads for the logged-in
                        // user.
                        R.id.tv_like_num -> {
                            if (!checkLogin()) {
                                mHandleLike = true
                                return
                            }
                            mNoteItem?.let { noteItem ->
                                mTrackData["press_button_name"] = if (noteItem.likeFlag == 0) "点赞" else "取消点赞"
                                mTrackData.trackTap(mContext as ITrackerPage, "content_like")
                                // Requests the opposite of the current flag. The flag itself
                                // changes only when onLikeEvent receives the result.
                                val params = hashMapOf<String, Any?>(
                                        "noteId" to noteItem.noteId,
                                        "likeFlag" to if (noteItem.likeFlag == 0) 1 else 0
                                )
                                (mViewModel as CommonViewModel).requestNoteLikeOrNot(params, 0, noteItem.contentIdStr, true)

                            }

                        }

                        // Same flow as like: a logged-out tap is kept in mHandleCollect, otherwise
                        // the opposite flag is requested and onCollectEvent applies the result.
                        R.id.tv_collect_num -> {
                            if (!checkLogin()) {
                                mHandleCollect = true
                                return
                            }
                            mNoteItem?.let { noteItem ->
                                mTrackData["press_button_name"] = if (noteItem.collectFlag == 0) "收藏" else "取消收藏"
                                mTrackData.trackTap(mContext as ITrackerPage, "content_collect")
                                val params = hashMapOf<String, Any?>(
                                        "noteId" to noteItem.noteId,
                                        "collectFlag" to if (noteItem.collectFlag == 0) 1 else 0
                                )
                                (mViewModel as CommonViewModel).requestNoteCollectOrNot(params, 0, noteItem.contentIdStr, true)

                            }

                        }
                    }
                }
            }
            ivClose.setOnClickListener(debouncingOnClickListener)
            ivShare.setOnClickListener(debouncingOnClickListener)
            ivSetting.setOnClickListener(debouncingOnClickListener)
            llClick.setOnClickListener(debouncingOnClickListener)
            tvFollow.setOnClickListener(debouncingOnClickListener)
            tvComment.setOnClickListener(debouncingOnClickListener)
            tvCommentNum.setOnClickListener(debouncingOnClickListener)
            tvLikeNum.setOnClickListener(debouncingOnClickListener)
            tvCollectNum.setOnClickListener(debouncingOnClickListener)

        }
    }

    private fun initShare(bean: NoteItemVo?, viewBinder: MarryActivityPhotoNoteDetailBinding) {
        bean ?: return
        // Owners see the settings button instead of share. Other users see share only when share
        // info exists.
        if (isSelf) {
            viewBinder.ivShare.visibility = View.GONE
            viewBinder.ivSetting.visibility = View.VISIBLE
        } else {
            viewBinder.ivShare.visibility = if (bean.shareInfoDTO == null) View.GONE else View.VISIBLE
            viewBinder.ivSetting.visibility = View.GONE
        }


    }

    private fun initStore(bean: NoteItemVo?, viewBinder: MarryActivityPhotoNoteDetailBinding) {
        bean ?: return
        // Replaces the author shown from the route extras with the loaded author: subtitle hidden
        // when empty, round avatar, and identity badge only when present.
        if (bean.appNoteDetailUserInfoDTO?.info.isNullOrEmpty()) {
            viewBinder.tvStoreSubTitle.visibility = View.GONE
        } else {
            viewBinder.tvStoreSubTitle.visibility = View.VISIBLE
            viewBinder.tvStoreSubTitle.text = bean.appNoteDetailUserInfoDTO?.info
                    ?: ""
        }
        FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.ivStoreIcon).setUrl(
                bean.userIcon, ImgCropRuleEnum.RULE_150).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.drawable.service_icon_default_avatar).setRoundImage(true).builder()
        viewBinder.tvStoreName.setTextColor(getCompatColor(mContext, R.color.service_cl_333333))

        if (bean.identityIcon.isNullOrEmpty()) {
            viewBinder.sdvHeaderFlag.visibility = View.GONE
        } else {
            viewBinder.sdvHeaderFlag.visibility = View.VISIBLE
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvHeaderFlag).setUrl(
                    bean.identityIcon, ImgCropRuleEnum.RULE_60).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).builder()
        }



        setText(viewBinder.tvStoreName, bean.userName)
    }

    private fun initIntentStore(viewBinder: MarryActivityPhotoNoteDetailBinding) {
        // Shows the author from the route extras before the detail arrives; initStore overwrites
        // it later.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.ivStoreIcon)
                .setUrl(mUserIcon, ImgCropRuleEnum.RULE_150)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.drawable.service_icon_default_avatar)
                .setRoundImage(true)
                .builder()

        if (mIdentityIcon.isNullOrEmpty()) {
            viewBinder.sdvHeaderFlag.visibility = View.GONE
        } else {
            viewBinder.sdvHeaderFlag.visibility = View.VISIBLE
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvHeaderFlag)
                    .setUrl(mIdentityIcon, ImgCropRuleEnum.RULE_60)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .builder()
        }
        viewBinder.tvStoreName.setTextColor(getCompatColor(mContext, R.color.service_cl_333333))
        setText(viewBinder.tvStoreName, mUserName)
    }

    private fun initIntentCover(viewBinder: MarryActivityPhotoNoteDetailBinding) {
        // Without a cover URL the cover is made invisible, so it keeps its space.
        if (mCoverImage.isNullOrEmpty()) {
            viewBinder.sdvCover.visibility = View.INVISIBLE
        } else {
            ViewCompat.setTransitionName(viewBinder.sdvCover, mTransitionName)
            viewBinder.sdvCover.layoutParams.width = BaseLibConfig.UI_WIDTH
            if (mCoverImageWidth != 0 && mCoverImageHeight != 0) {
                // Height keeps the image's aspect ratio at full width. Example: a 1000x1500 image
                // at a width of 1080 px gives 1620 px. Without a size, 1080*427/375 gives 1229 px.
                viewBinder.sdvCover.layoutParams.height = ((BaseLibConfig.UI_WIDTH * mCoverImageHeight).toFloat() / mCoverImageWidth).toInt()
            } else {
                viewBinder.sdvCover.layoutParams.height = (BaseLibConfig.UI_WIDTH * 427 / 375.0f).toInt()
            }
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvCover)
                    .setUrl(mCoverImage, ImgCropRuleEnum.RULE_500, 0, 0, object : BaseBitmapDataSubscriber() {
                        override fun onNewResultImpl(bitmap: Bitmap?) {
                        }

                        // A failed load hides the cover.
                        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                            viewBinder.sdvCover.visibility = View.INVISIBLE
                        }
                    })
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .builder()
        }
    }

    private fun initCommentView(page: PageVo<CommentItemVo>, title: CommentItemVo?) {
        // A first page with a title row starts a fresh comment section, so the reply bookkeeping
        // maps are cleared.
        if (page.isFirstPage && title != null) {
            mRemainSubCommentMap.clear()
            mHasAddSubCommentMap.clear()
        }
        // Finds the load-more row (type 5) left by the previous page and removes it, so the new
        // page's rows can take its place.
        var index = -1
        val adapter = mCommentRefreshHelper.adapter
        if (adapter != null && adapter.list != null) {
            for ((i, item1) in adapter.list.withIndex()) {
                if (item1 != null && item1.getItemType() == 5) {
                    index = i
                    break
                }
            }
        }
        if (index > 0) {
            mCommentRefreshHelper.adapter?.remove(index)
        }

        // Builds the rows: the title, then each comment followed by its inline replies. Example:
        // comment A with replies A1 and A2 and a remaining count of 4, then comment B, on a page
        // with more pages, gives [title, A, A1, A2 (remain 4), B, load-more].
        val list: ArrayList<TypeItem> = ArrayList()
        if (title != null) {
            list.add(title)
        }

        if (!isEmpty(page.list)) {
            for (item in page.list) {
                if (item == null) {
                    continue;
                }
                list.add(item)

                val commentList = item.commentList
                if (!commentList.isNullOrEmpty()) {
                    val size = commentList.size
                    for (i1 in 0 until size) {
                        val subItem = commentList[i1]
                        if (subItem != null) {
                            if (mHasAddSubCommentMap[item.commentId] == null) {
                                mHasAddSubCommentMap[item.commentId] = ArrayList<String>()
                            }
                            mHasAddSubCommentMap[item.commentId]!!.add(subItem.commentId)
                            subItem.type = 1
                            subItem.parentCommentId = item.commentId
                            // Only the last inline reply carries the parent's remaining count,
                            // which marks the end of the inline replies.
                            if (i1 == commentList.size - 1) {
                                subItem.subCommentNumRemain = item.subCommentNumRemain
                            }
                            list.add(subItem)
                        }
                    }
                }
            }
        }
        // Footer: more pages get load-more; a used-up, non-empty list gets no-more unless the feed
        // follows; an empty list gets no-comments.
        if (page.isHasNextPage) {
            list.add(CommentItemVo(5))
        } else if (page.total != 0) {
            if (!mShowReFeed) {
                list.add(CommentItemVo(3))
            }
        } else {
            list.add(CommentItemVo(4))
        }
        // With the feed below, the page is inserted where the load-more row was, so comments stay
        // above the related notes. In every other case the rows are appended.
        if (index > 0 && mShowReFeed) {
            mCommentRefreshHelper.adapter?.addAll(index, list)
            mCommentRefreshHelper.adapter?.onItemRangeChanged(index, mCommentRefreshHelper.adapter?.size ?: 0)
        } else {
            mCommentRefreshHelper.adapter?.addAll(list)
        }

        /**
         * 添加标题，重置PageNum
         */
        if (title != null) {
            // A title means the first page, so the page counter resets. Later pages advance it,
            // passing whether another page exists.
            mCommentRefreshHelper.resetPageNum()
        } else {
            mCommentRefreshHelper.addPageNum(page.isHasNextPage)
        }
    }

    private fun initNoteRecommendView(page: FeedReItemWrapPageVo<FeedItemVo>, hasTitle: Boolean) {
        // scrollId is saved even when the page is empty.
        mScrollId = page.scrollId
        if (!page.dataList.isNullOrEmpty()) {
            val list: ArrayList<TypeItem> = ArrayList()
            if (hasTitle) {
                list.add(NoteReFeedTitleAdapter.ContentReNoteTitleVo(page.industryName, 11))
            }
            // Positions continue from the last feed item. Example: a last item at position 19 plus
            // 20 new items gives positions 20 to 39. When the last row is not a feed item,
            // numbering starts at 0.
            var item = mRefreshHelper.adapter?.list?.lastOrNull()
            val position = if (item is FeedItemVo) {
                item.position + 1
            } else {
                0
            }
            page.dataList?.forEachIndexed { index, feedItemVo ->
                feedItemVo?.position = index + position
            }
            list.addAll(page.dataList!!)
            // The last feed page ends with the feed end row (type 13).
            if (!page.hasNextPage) {
                list.add(SimpleTypeItem(13))
            }
            mRefreshHelper.adapter?.addAll(list)
        }
        // hasNextPage is reported to the helper even for an empty page.
        mRefreshHelper.checkHasMoreData(true, page.hasNextPage)
    }

    private fun initNoteStatus(item: NoteItemVo?, viewBinder: MarryActivityPhotoNoteDetailBinding) {
        if (item == null) {
            return
        }
        // The comment adapters receive the status too.
        mCommentItemAdapter?.noteStatus = item.noteStatus
        mSubCommentItemAdapter?.noteStatus = item.noteStatus

        // Statuses 1, 5, 6, 8 and 9 hide the bottom bar and show a banner of up to three lines,
        // which includes the audit remark where there is one.
        if (item.noteStatus == 1 || item.noteStatus == 5 || item.noteStatus == 9 || item.noteStatus == 6 || item.noteStatus == 8) {
            viewBinder.clBottom.visibility = View.GONE
            viewBinder.tvStatus.maxLines = 3
            viewBinder.tvStatus.visibility = View.VISIBLE
            viewBinder.tvStatus.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 5.5f, R.color.service_cl_99000000)
            var tip = ""
            when (item.noteStatus) {
                1 -> {
                    tip = "「发布失败」原因：${item.auditRemark ?: ""}"
                }
                5 -> {
                    tip = "你的内容正在审核中，请耐心等待哟"
                }
                6 -> {
                    tip = "「审核未通过」原因：${item.auditRemark ?: ""}"
                }
                9 -> {
                    tip = "你的内容正在审核中，请耐心等待哟"
                }
                8 -> {
                    item.auditRemark
                    tip = "【笔记待修改】修改建议：${item.auditRemark ?: ""}"
                }
            }
            // Statuses 5 and 9 show plain text. The others use the banner's own layout with a
            // trailing label and a 30x30 px icon, sized to the screen width minus 54 dp.
            if (item.noteStatus == 5 || item.noteStatus == 9) {
                viewBinder.tvStatus.text = tip
            } else {
                val drawable = getCompatDrawable(mContext, R.drawable.marry_ic_video_detail_mention_right)
                drawable.setBounds(0, 0, 30, 30)
                viewBinder.tvStatus.geLayout(BaseLibConfig.UI_WIDTH - dip2px(mContext, 54f), tip)
                viewBinder.tvStatus.setText(tip, BaseLibConfig.UI_WIDTH - dip2px(mContext, 54f), "更多", drawable)
            }
            // Even an empty listener makes the banner clickable, so taps stop at it.
            viewBinder.tvStatus.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                }
            })
        } else {
            viewBinder.clBottom.visibility = View.VISIBLE
            viewBinder.tvStatus.visibility = View.GONE
        }
    }

    private fun initLikeAndCollect(item: NoteItemVo?, viewBinder: MarryActivityPhotoNoteDetailBinding) {
        if (item == null) {
            return
        }
        val tvLikeNum = viewBinder.tvLikeNum
        initLike(item, tvLikeNum)

        val tvCollectNum = viewBinder.tvCollectNum
        initCollect(item, tvCollectNum)
    }

    private fun initLike(item: NoteItemVo?, textView: TextView) {
        if (item == null) {
            return
        }
        // Zero likes shows the plain label. The selected state and the icon follow likeFlag, where
        // 0 means unliked.
        if (item.likeNum <= 0) {
            textView.text = "赞"
        } else {
            textView.text = MarryUtils.formatNum(item.likeNum)
        }
        if (item.likeFlag == 0) {
            textView.isSelected = false
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_note_item_like_normal, 0, 0, 0)
        } else {
            textView.isSelected = true
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_note_item_like_select, 0, 0, 0)
        }
    }

    private fun initCollect(item: NoteItemVo?, textView: TextView) {
        if (item == null) {
            return
        }
        if (item.collectNum <= 0) {
            textView.text = "收藏"
        } else {
            textView.text = MarryUtils.formatNum(item.collectNum)
        }
        // collectFlag 0 shows the normal icon and any other value the selected one. Unlike
        // initLike, the selected state is left unchanged.
        if (item.collectFlag == 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_note_item_favorite_normal, 0, 0, 0)
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_note_item_favorite_select, 0, 0, 0)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back to the page starts a new timing window and sends another page view.
        mMill = System.currentTimeMillis()
        mTrackData.trackViewScreen(mContext as Activity)
    }

    override fun onPause() {
        // Time on page in seconds, rounded to one decimal. Example: 12345 ms gives "12.3".
        mLeaveTrackData["\$event_duration"] = AParseUtils.parseFloat(String.format("%.1f", (System.currentTimeMillis() - mMill) / 1000.0f)).toString()
        if (mHeaderAdapter != null) {
            mLeaveTrackData["content_height"] = mHeaderAdapter!!.mHeaderHeight.toString()
            // If no scroll ever came to rest, the read rate is the share of the header visible at
            // offset zero, or 0 before the header is measured.
            if (mLeaveTrackData["read_rate"] == null) {
                if (mHeaderAdapter!!.mHeaderHeight == 0) {
                    mLeaveTrackData["read_rate"] = "0"
                } else {
                    mLeaveTrackData["read_rate"] = (mRemoveTitleHeight.toFloat() / mHeaderAdapter!!.mHeaderHeight).toString()
                }
            }
        }
        // businessJson is switched to the leave data before the leave event is tracked.
        businessJson = AbJsonParseUtils.getJsonString(mLeaveTrackData)
        mLeaveTrackData.track(mContext as ITrackerPage, "content_detail_leave", "page")
        super.onPause()
    }

    override fun initData() {
    }

    override fun isIgnored(): Boolean {
        return false
    }

    override fun preLoadData(): Boolean {
        return true
    }
    /**
     * Draws the single full-span header row (type 10): photo pager, cards, title, body, related
     * link, publish time, and the scrapbook and collection blocks. As an inner class it uses the
     * activity's binding, isSelf and helpers directly. The mHeaderHeight and mCardStickyTop it
     * measures feed the activity's scroll listener.
     */
    inner class HeaderAdapter(
        val context: Context,
        private val paddingLeft: Int = 0,
        private val spanCount: Int = 1,
        var mTrackData: HashMap<String, String> = hashMapOf(),
        var mTab: MarryHomeVo.TabItem? = null
    ) : ListBasedAdapterWrap<NoteItemVo, ViewHolderHelperWrap<MarryActivityPhotoNoteDetailHeaderBinding>>(), IUiHandler, ITracker {


        /**
         * The last bound binding and note are kept, so the consult color event can restyle the
         * header after binding.
         */
        private var mBinding: MarryActivityPhotoNoteDetailHeaderBinding? = null
        /**
         * Header height, plus card and consult tops, in px within the list content. All three stay
         * 0 until the header's first layout.
         */
        internal var mHeaderHeight: Int = 0
        internal var mCardStickyTop: Int = 0
        internal var mConsultStickyTop: Int = 0
        private var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
        var mNoteDetailExpandVo: NoteDetailExpandVo? = null
        private var mItem: NoteItemVo? = null
        /**
         * Holds the one header view under key 0. SingleCacheEx looks it up by position.
         */
        private val singleVHMap: MutableMap<Int, View> = mutableMapOf()
        var mTvStickyConsult: TextView? = null
        var mSubSequenceContent: String? = null

        /**
         * The observer is tied to the activity's lifecycle. Colors that arrive before the first
         * bind are dropped.
         */
        init {
            //咨询商家按钮背景变化观察
            LiveEventBus.get<Int>("homepage_consult_color_change")
                .observe(context as LifecycleOwner) {
                    if (mBinding != null) {
                        changeConsultBg(mItem, mBinding!!, it)
                    }
                }
        }

        override fun contains(vo: NoteItemVo) = super.contains(vo)

        override fun indexOf(vo: NoteItemVo) = super.indexOf(vo)

        override fun lastIndexOf(vo: NoteItemVo) = super.lastIndexOf(vo)

        override fun remove(vo: NoteItemVo): Boolean {
            return super.remove(vo)
        }

        override fun removeAt(index: Int) = super.removeAt(index)

        /**
         * Claims only rows whose item type is 10.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item?.run {
                itemType == 10
            } ?: false
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): XViewHolder {
            val holder = ViewHolderHelperWrap(
                MarryActivityPhotoNoteDetailHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // Stored under key 0, the header's position, so SingleCacheEx returns this view for
            // position 0.
            val viewType = 0
            singleVHMap[viewType] = holder.itemView

            return holder
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryActivityPhotoNoteDetailHeaderBinding>, item: NoteItemVo?, position: Int) {

            // Full-span layout params make the header cross both grid columns. They are set before
            // the null check, so even an empty row spans both.
            val lp = StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.isFullSpan = true
            holder.itemView.layoutParams = lp

            if (item == null) return

            mItem = item
            mBinding = holder.mViewBinder

            val data = holder.mViewBinder

            // Measured once: the listener removes itself after storing the header height and the
            // card and consult tops.
            if (mHeaderHeight == 0) {
                //首次布局完成后记录头部高度及吸顶位置
                data.llHeader.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        mHeaderHeight = data.llHeader.height
                        data.llHeader.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        mCardStickyTop = data.llHeader.top + data.clCard.top
                        mConsultStickyTop = data.llHeader.top + data.tvConsult.top
                    }
                })
            }

            //初始化内容
            initContent(item, data)

            //处理手帐
            handleScrapbook(item, mNoteDetailExpandVo, data.includeNoteScrapbook)

            //处理备婚合集
            handlePrepareWeddingView(item, mNoteDetailExpandVo, data.includeNoteCollection)
        }

        /**
         * 初始化 图文详情 内容
         */
        private fun initContent(
            item: NoteItemVo?,
            viewBinder: MarryActivityPhotoNoteDetailHeaderBinding
        ) {
            item ?: return
            // 设置宽度、动态高度
            viewBinder.vpPhoto.layoutParams.width = BaseLibConfig.UI_WIDTH
            // The pager height keeps the cover ratio at full width. Without a size it uses
            // 375:427, the same as the intent cover.
            if (item.coverWidth != 0 && item.coverHeight != 0) {
                viewBinder.vpPhoto.layoutParams.height =
                    ((BaseLibConfig.UI_WIDTH * item.coverHeight).toFloat() / item.coverWidth).toInt()
            } else {
                viewBinder.vpPhoto.layoutParams.height = (BaseLibConfig.UI_WIDTH * 427 / 375f).toInt()
            }

            val imageList = item.imageList
            if (imageList.isNullOrEmpty()) {
                viewBinder.vpPhoto.visibility = View.GONE
            } else {
                viewBinder.vpPhoto.visibility = View.VISIBLE
                val photoItemAdapter = PhotoItemAdapter(
                    item.noteId, viewBinder.vpPhoto, mViewBinder.sdvCover, item.waterImageList, mTrackData
                )
                // Keeps up to four pages alive on each side of the visible one.
                viewBinder.vpPhoto.offscreenPageLimit = 4
                viewBinder.vpPhoto.orientation = ViewPager2.ORIENTATION_HORIZONTAL

                // 移除之前的监听
                mOnPageChangeCallback?.run {
                    // The previous callback is removed before the new one is registered, so a
                    // rebind does not stack callbacks.
                    viewBinder.vpPhoto.unregisterOnPageChangeCallback(this)
                }
                val onPageChangeCallback =
                    PhotoNoteDetailActivityHeaderAdapterInitContentPageListener(item, viewBinder, photoItemAdapter, this)
                mOnPageChangeCallback = onPageChangeCallback
                viewBinder.vpPhoto.registerOnPageChangeCallback(onPageChangeCallback)
                val photoAdapter = UniversalBind.Builder(viewBinder.vpPhoto, photoItemAdapter)
                    .setLinearLayoutManager(RecyclerView.HORIZONTAL).build().adapter as PhotoItemAdapter
                photoAdapter.addAll(item.imageList!!)
                if (item.imageList!!.size > 1) {
                    // Example: 6 images show "1/6". A single image hides the counter.
                    viewBinder.tvProgressBar.text = "1/" + item.imageList!!.size
                    viewBinder.tvProgressBar.visibility = View.VISIBLE
                } else {
                    viewBinder.tvProgressBar.visibility = View.GONE
                }
            }

            viewBinder.tvConsult.setOnClickListener(PhotoNoteDetailActivityHeaderAdapterInitContentServiceClick(this@PhotoNoteDetailActivity, this, item))
            // With no cards, both the in-header card strip and its sticky copy are hidden.
            if (isEmpty(item.newCardList)) {
                (mViewBinder.rvCardSticky).visibility = View.GONE
                viewBinder.clCard.visibility = View.GONE
            } else {
                viewBinder.clCard.visibility = View.VISIBLE

                // 设置宽高
                viewBinder.rvCard.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                viewBinder.rvCard.layoutParams.height =
                    dip2px(this@PhotoNoteDetailActivity.mContext, 67f)
                val photoNoteCardItemAdapter = PhotoNoteCardItemAdapter(
                    context, item.noteId, mTab, false, hashMapOf<String, String>().apply { item.initTrackData(this) }
                )
                val photoNoteCardAdapter = UniversalBind
                    .Builder(viewBinder.rvCard, photoNoteCardItemAdapter).setLinearLayoutManager(
                        RecyclerView.HORIZONTAL
                    ).build().adapter as PhotoNoteCardItemAdapter

                viewBinder.rvCard.registerOnPageChangeCallback(PhotoNoteDetailActivityHeaderAdapterInitContentPageSync(this@PhotoNoteDetailActivity))

                // 处理卡片数据
                val cardList =
                    item.newCardList!!.map { it?.copy() }.filter { it != null && it.cardType in 1..3 }

                // Cards are copied and only types 1 to 3 are kept; type 3 is then retyped by
                // subType, 1 becoming 5 and 2 becoming 4. Copying leaves item.newCardList
                // unchanged for the next bind. Example: types [1, 3 with subType 2, 7] become [1,
                // 4].
                cardList.forEach{
                    it!!
                    if (it.cardType == 3) {
                        if (it.subType == 1) {
                            it.cardType = 5
                        } else if (it.subType == 2) {
                            it.cardType = 4
                        }
                    }
                }

                photoNoteCardAdapter.addAll(cardList)

                // The indicator shows only when there is more than one card.
                if (cardList.size > 1) {
                    viewBinder.indicator.visibility = View.VISIBLE
                    viewBinder.indicator.setViewPager2(viewBinder.rvCard)
                } else {
                    viewBinder.indicator.visibility = View.GONE
                }

                // nsv顶部卡片
                mViewBinder.rvCardSticky.visibility = View.INVISIBLE
                // The sticky copy starts invisible and ignores touches. The activity's scroll
                // listener shows it once the offset passes mCardStickyTop.
                mViewBinder.rvCardSticky.isUserInputEnabled = false
                mViewBinder.rvCardSticky.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                mViewBinder.rvCardSticky.layoutParams.height =
                    dip2px(this@PhotoNoteDetailActivity.mContext, 67f)
                val photoNoteCardItemAdapter2 = PhotoNoteCardItemAdapter(
                    context, item.noteId, mTab, false, hashMapOf<String, String>().apply { item.initTrackData(this) }
                )
                val photoNoteCardItemAdapter2Result = UniversalBind
                    .Builder(mViewBinder.rvCardSticky, photoNoteCardItemAdapter2)
                    .setLinearLayoutManager(RecyclerView.HORIZONTAL).build().adapter

                val cardList2 =
                    item.newCardList!!.map { it?.copy() }.filter { it != null && it.cardType in 1..3 }

                cardList2.forEach{
                    it!!
                    if (it.cardType == 3) {
                        if (it.subType == 1) {
                            it.cardType = 5
                        } else if (it.subType == 2) {
                            it.cardType = 4
                        }
                    }
                }

                (photoNoteCardItemAdapter2Result as PhotoNoteCardItemAdapter).addAll(cardList)
            }

            // 是否允许复制标题和正文
            if (isSelf) {
                // Title and body text become selectable only when isSelf is true.
                viewBinder.tvTitle.setTextIsSelectable(true)
                viewBinder.tvContent.setTextIsSelectable(true)
            }

            // 标题，如果为空则隐藏
            if (item.title.isNullOrEmpty()) {
                viewBinder.tvTitle.visibility = View.GONE
            } else {
                viewBinder.tvTitle.visibility = View.VISIBLE
                viewBinder.tvTitle.text = item.title
            }

            // 正文
            viewBinder.tvContent.visibility = View.VISIBLE
            HtmlTextUtil.setText(viewBinder.tvContent, item.content)

            // First 30 characters of the rendered body, or the whole body when it is shorter.
            mSubSequenceContent = if (viewBinder.tvContent.text.length >= 30) {
                viewBinder.tvContent.text.subSequence(0, 30).toString()
            } else {
                viewBinder.tvContent.text.toString()
            }

            // 处理正文中的链接
            val linkify =
                NoteBetterLinkMovementMethod.linkifyHtml(viewBinder.tvContent)
            // A link tap sends a cms tap event with the link, the tab and the note id, then opens
            // the link. Returning true marks the tap as handled.
            linkify.setOnLinkClickListener { _: TextView?, s: String ->
                // 跳转 链接
                val trackMap = hashMapOf<String, String>()
                trackMap["itemName"] = "文字链"
                trackMap["link"] = s
                mTab?.let {
                    trackMap["tagId"] = it.tabId.toString()
                }
                trackMap["noteId"] = item.noteId.toString()

                postBuryingPoint(this@HeaderAdapter.context as ITrackerPage, "cms", "tap", trackMap)
                CiwHelper.startActivity(s)
                true
            }

            // 标题和正文的点击交给手势识别处理
            val gestureDetector = GestureDetector(context, PhotoNoteDetailActivityHeaderAdapterGestureListener(this@PhotoNoteDetailActivity))
            viewBinder.tvTitle.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                // 返回true表示拦截该事件；返回false表示不拦截该事件，继续向下传递
                true
            }
            viewBinder.tvContent.setOnTouchListener { _, event ->
                // 触点落在链接上时不拦截，交给链接处理
                val clickSpan = linkify.findClickableSpanUnderTouch(
                    viewBinder.tvContent, viewBinder.tvContent.text as Spannable, event
                )
                if (clickSpan != null) {
                    // 返回true表示拦截该事件；返回false表示不拦截该事件，继续向下传递
                    false
                } else {
                    gestureDetector.onTouchEvent(event)
                    // 返回true表示拦截该事件；返回false表示不拦截该事件，继续向下传递
                    true
                }
            }

            // 关联链接，如果为空则隐藏
            if (item.linkInfo.isNullOrEmpty()) {
                viewBinder.tvRelatedLink.visibility = View.GONE
            } else {
                viewBinder.tvRelatedLink.visibility = View.VISIBLE
                setText(viewBinder.tvRelatedLink, item.linkInfo)
                viewBinder.tvRelatedLink.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_home_item_link, 0,
                    0,0
                )
                viewBinder.tvRelatedLink.setOnClickListener(PhotoNoteDetailActivityHeaderAdapterInitContentLinkClick(item, this))
            }

            // 发布时间，如果为空则隐藏
            if (item.publishTimeStr.isNullOrEmpty()) {
                viewBinder.tvPublishTime.visibility = View.GONE
            } else {
                viewBinder.tvPublishTime.visibility = View.VISIBLE
                viewBinder.tvPublishTime.text = item.publishTimeStr
            }
        }

        /**
         * 切换底部咨询按钮的背景色
         *
         * @param viewBinder
         */
        fun changeConsultBg(
            item: NoteItemVo?,
            viewBinder: MarryActivityPhotoNoteDetailHeaderBinding,
            backgroundColor: Int
        ) {
            // Skipped when the note shows no consult button or the color is 0. The sticky consult
            // text takes the new color at once.
            item ?: return
            if (item.isShowAskBtn.not()) return
            if (backgroundColor == 0) return
            mTvStickyConsult?.setBackgroundColor(backgroundColor)
            // A hidden button gets the color and slides up from its own height to 0 over 400 ms. A
            // visible button blends from its current color over 500 ms using ArgbEvaluator.
            if (viewBinder.tvConsult.visibility == View.GONE) {
                viewBinder.tvConsult.setBackgroundColor(backgroundColor)
                val animator =
                    ObjectAnimator.ofFloat(
                        viewBinder.tvConsult,
                        "translationY",
                        viewBinder.tvConsult.layoutParams.height.toFloat(), 0f
                    )
                animator.duration = 400
                animator.interpolator = AccelerateInterpolator()
                animator.addListener(PhotoNoteDetailActivityHeaderAdapterChangeConsultBg(viewBinder))
                animator.start()
            } else {
                // The current background must be a ColorDrawable, or the cast throws. mutate keeps
                // the color change off any drawable state shared with other views.
                val colorFrom = (viewBinder.tvConsult.background.mutate() as ColorDrawable).color
                val colorAnimation =
                    ObjectAnimator.ofInt(viewBinder.tvConsult, "backgroundColor", colorFrom, backgroundColor)
                colorAnimation.setEvaluator(ArgbEvaluator())
                colorAnimation.duration = 500
                colorAnimation.start()
            }
        }

        fun handleScrapbook(
            item: NoteItemVo?,
            data: NoteDetailExpandVo?,
            viewBinder: MarryIncludePhotoNoteScrapbookBinding
        ) {
            // Without scrapbook data the block is hidden.
            if (item == null || data == null || data.appScrapbookNewDTO == null) {
                viewBinder.root.visibility = View.GONE
                return
            }
            val scrapbookTempDTO = data.appScrapbookNewDTO!!
            viewBinder.root.visibility = View.VISIBLE
            viewBinder.tvScrapbookTitle.text =
                "${scrapbookTempDTO.industryName ?: ""}-${
                    scrapbookTempDTO.formworkName ?: ""
                } · 花费清单"
            // "元" is stripped from the amount, which is then set in bold between the prefix and
            // the suffix.
            val amount = scrapbookTempDTO.totalAmountStr?.replace("元", "") ?: ""
            // Only the amount is shown in bold
            val builder = SpannableStringBuilder("累计花销 ")
            val start = builder.length
            builder.append(amount)
            builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(" 元")
            viewBinder.tvCost.text = builder
            val orderDetailList = scrapbookTempDTO.orderDetailList
            val size = orderDetailList?.size ?: 0
            // Exposure and click tracking copy mTrackData and add the block's own fields.
            val trackDataNew: HashMap<String, String> = HashMap<String, String>()
            trackDataNew.putAll(mTrackData)
            trackDataNew["block_name"] = "手帐|合集"
            trackDataNew["con_content_id"] = "${scrapbookTempDTO.bookId}"
            trackDataNew["content_type_name"] = "手帐"
            trackDataNew["item_name"] = scrapbookTempDTO.industryName ?: ""
            trackDataNew.trackListExposure(context as ITrackerPage, viewBinder.root, "手帐", "content_detail_page_element_show")
            viewBinder.root.setOnClickListener(PhotoNoteDetailActivityHeaderAdapterScrapbookClick(trackDataNew, this@PhotoNoteDetailActivity, scrapbookTempDTO))
        }

        fun handlePrepareWeddingView(
            item: NoteItemVo?,
            data: NoteDetailExpandVo?,
            viewBinder: MarryIncludePhotoNoteCollectionBinding
        ) {

            if (item == null || data == null) {
                viewBinder.root.visibility = View.GONE
                return
            }

            val context: Context = viewBinder.root.context

            val list: MutableList<NoteVo> = ArrayList()

            var currentPlace = -1//当前笔记在合集中的下标

            //找出当前笔记是否在合集中
            data.noteList?.forEachIndexed { index, noteListDTO ->
                list.add(noteListDTO)
                // Marks the current note as selected in the collection and records its index.
                if (item.noteId == noteListDTO.noteId) {
                    noteListDTO.select = true
                    currentPlace = index
                }
            }
            // The next note wraps around: from the last note it goes back to the first. Example:
            // with 4 notes, current index 1 gives index 2 and current index 3 gives index 0.
            val vo =
                if (currentPlace + 1 == data.noteList?.size) {
                    list.firstOrNull()
                } else {
                    list.getOrNull(currentPlace + 1)
                }

            // A note that is not in the collection, or a missing next note, hides the block.
            if (currentPlace < 0 || vo == null) {
                viewBinder.root.visibility = View.GONE
            } else {
                viewBinder.tvCollectionTitle.visibility = View.VISIBLE
                viewBinder.tvCollectionTitle.text =
                    "收录于 · ${vo.industryName ?: ""}全攻略"
                viewBinder.clCollectionTitle.setOnClickListener(
                    PhotoNoteDetailActivityHeaderAdapterPrepareWeddingClick(data, vo.industryId)
                )

                ///初始化
                val trackDataNew: HashMap<String, String> = HashMap<String, String>()
                trackDataNew.putAll(mTrackData)
                trackDataNew["block_name"] = "手帐|合集"
                trackDataNew["con_content_id"] = "N${vo.noteId}"
                trackDataNew["content_type_name"] =
                    if (vo.noteDetail?.noteType == 1) "视频笔记" else "图文笔记"
                trackDataNew["item_name"] = vo.noteDetail?.title ?: ""
                trackDataNew.trackListExposure(context as ITrackerPage, viewBinder.clNext, "合集", "content_detail_page_element_show")
                viewBinder.clNext.setOnClickListener(
                    PhotoNoteDetailActivityHeaderAdapterPrepareWeddingTrackClick(trackDataNew, this@PhotoNoteDetailActivity, vo)
                )
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(viewBinder.sdvImage)
                    .setUrl(vo.noteDetail?.coverImageUrl, ImgCropRuleEnum.RULE_750)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder()
                viewBinder.tvTitle.text = vo.noteDetail?.title ?: ""
                viewBinder.tvSubTitle.text = vo.noteDetail?.content ?: ""
                viewBinder.root.visibility = View.VISIBLE
            }
        }

        /**
         * RecyclerView asks this extension before its recycled-view pool. Only position 0 has an
         * entry, so the header view is reused; every other position gets null and takes the normal
         * path.
         */
        inner class SingleCacheEx : RecyclerView.ViewCacheExtension() {
            override fun getViewForPositionAndType(recycler: RecyclerView.Recycler, position: Int, type: Int): View? {
                return singleVHMap[position]
            }
        }
    }
}
