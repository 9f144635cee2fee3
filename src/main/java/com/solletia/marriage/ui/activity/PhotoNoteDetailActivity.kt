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

@PageName("photo_note_detail")
@SensorsDataIgnoreTrackAppViewScreen
class PhotoNoteDetailActivity : JHBaseActivity<MarryActivityPhotoNoteDetailBinding>(),
    ScrollableHelper.ScrollableContainer {

    private val mCommentRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(10)
    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(20)

    private val mViewModel: MarriageViewModel by viewModels()
    private val mContentViewModel: ContentViewModel by viewModels()
    private var mYOffset: Int = 0
    private var mNoteItem: NoteItemVo? = null
    private var mNoteCommentHistory: String? = null
    private var mMultiTypeListAdapter: MultiTypeListAdapter? = null
    private var mHeaderAdapter: HeaderAdapter? = null
    private var mCommentTitleAdapter: CommentTitleAdapter? = null
    private var mCommentItemAdapter: CommentItemAdapter? = null
    private var mSubCommentItemAdapter: CommentSubItemAdapter? = null

    private val mExposureData: ArrayList<MarryExposureUtil.ExposureDataVo> = arrayListOf()
    /**
     * Reading depth starts at "1" for a page that was opened and never scrolled.
     */
    private val mLeaveTrackData: HashMap<String, String> = hashMapOf("content_read_depth" to "1")

    @JvmField
    @Autowired(name = "noteId")
    var mNoteId: Long = 0

    @JvmField
    @Autowired(name = "transitionName")
    var mTransitionName: String? = null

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

    @JvmField
    @Autowired(name = "coverImage")
    var mCoverImage: String? = null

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

    var mShowReFeed: Boolean = false

    @JvmField
    @Autowired(name = "traceInfo")
    var mRecommendTraceInfo: String? = null

    @JvmField
    var mRecommendTraceId: String? = null

    @JvmField
    var mIsScrollToComment = 0 //0默认打开页面；1打开页面自动滑动到评论

    private var mRemoveTitleHeight: Int = 0
    private var mAllCommentCount = 0L
    private val mExcludeCommentId: ArrayList<Long> = arrayListOf()
    private val mRemainSubCommentMap: HashMap<String, List<CommentItemVo>> = hashMapOf()
    private val mHasAddSubCommentMap: HashMap<String, MutableList<String>> = hashMapOf()

    private var mLoginBack: Boolean = false
    private var mHandleLike: Boolean = false
    private var mDoubleLike: Boolean = false
    private var mHandleCollect: Boolean = false
    private var mCanEdit: Boolean = false
    private var mLottieLoadComplete: Boolean = false

    private var mClick: Boolean = false

    private var mMill = System.currentTimeMillis()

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
            val accountId = mNoteItem?.accountId ?: 0L
            // A uid of 0 means no logged-in user. Requiring it to be above 0 keeps a note with no
            // accountId, which defaults to 0, from counting as the user's own.
            return mUserId > 0 && mUserId == accountId
        }

    override fun getScrollableView(): View? {
        return mViewBinder.recyclerView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter transition is held back until it is resumed elsewhere; if it is never resumed,
        // the shared element never animates in.
        supportPostponeEnterTransition()
        // The window feature must be requested before any content is added, so this call and the
        // transition setup stay ahead of super.onCreate.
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
        // Fills the @Autowired fields from the route extras; every check below reads those fields,
        // so this must run first.
        ARouter.getInstance().inject(this)
        // Any comment id in the route switches the page to open scrolled to the comments.
        if (mCommentId != null) {
            mIsScrollToComment = 1
        }
        businessJson = AbJsonParseUtils.getJsonString(hashMapOf("content_id" to mNoteId.toString()))
        initUserId()
        mViewModel.mDataLoading.observe(this) {
            // The loading dialog is shown or hidden only when mContext is a BaseActivity;
            // otherwise loading changes are ignored.
            if (mContext is BaseActivity) {
                if (it) {
                    showRequestDialog()
                } else {
                    dismissRequestDialog()
                }
            }
        }
        mViewModel.addViewNumUsing(hashMapOf("noteId" to mNoteId), 0)
        // Reports exposure off the main thread. Each call appends to mExposureData, so a second
        // call would report the earlier entries again.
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
     * A first load fires the detail, expand, comment and re-feed requests together. Later loads
     * page only one list: the re-feed while mShowReFeed is set, otherwise the comments.
     */
    private fun refresh(isFirstLoad: Boolean) {
        if (isFirstLoad) {
            mViewModel.requestZipNoteDetail(
                hashMapOf("noteId" to mNoteId)
            )
            mViewModel.requestNoteDetailExpand(hashMapOf("noteId" to mNoteId), showLoading = true)
            // Comments restart from the first page on a first load. The re-feed passes true for
            // the same role.
            mCommentRefreshHelper.resetPageNum()
            (hashMapOf<String, Any>("noteId" to mNoteId)).also {
                if (mCommentId != null) {
                    it["commentId"] = mCommentId!!
                }
                mViewModel.requestZipCommentList(it, true, mCommentRefreshHelper)
            }

            (hashMapOf<String, Any>("noteId" to mNoteId)).also {
                // scrollId is sent only when non-empty, so the first re-feed page goes out without
                // it.
                if (!mScrollId.isNullOrEmpty()) {
                    it["scrollId"] = mScrollId!!
                }
                mViewModel.requestPhotoNoteReFeed(it, true, mRefreshHelper, showLoading = true)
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

}
