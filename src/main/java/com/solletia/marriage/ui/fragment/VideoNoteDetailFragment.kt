/*
 * Displays one video note on a detail page: it plays the video, shows the author, text, audit
 * status and like, collect and comment counts, offers a share menu, and reports viewing and
 * playback analytics. getArgumentsData injects the note through ARouter. initViews then builds the
 * tracking maps and wires the click handlers and observers, and initData fills the views once.
 * Results from ViewModel LiveData drive later UI changes, and LiveEventBus keys ending in the note
 * id carry the share menu's extra actions back to this fragment. The progress callback records
 * playback positions per video URL in two maps, and onPause flushes them as play-duration events.
 * A host calls select to start playback and reloadCompleteData to swap in a fuller note.
 */
package com.solletia.marriage.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import bolts.Task

import butterknife.internal.DebouncingOnClickListener

import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.danikula.videocache.HttpProxyCacheServer
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.google.android.exoplayer2.offline.Download
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.analysis.trackViewScreen
import com.solletia.componentservice.analysis.track
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.ShareExpandVo
import com.solletia.marriage.R
import com.solletia.marriage.cache.VideoCacheUtils
import com.solletia.marriage.databinding.MarryFragmentVideoNoteDetailBinding
import com.solletia.marriage.init.VideoCacheInit
import com.solletia.marriage.model.CommentItemVo
import com.solletia.marriage.model.MarryHomeVo
import com.solletia.marriage.model.NoteEventVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.model.VideoDetailSelectVo
import com.solletia.marriage.ui.activity.jumpMultiStore
import com.solletia.marriage.ui.adapter.CardItemAdapter
import com.solletia.marriage.utils.HtmlTextUtil
import com.solletia.marriage.utils.MarryExposureUtil
import com.solletia.marriage.utils.MarryUtils
import com.solletia.marriage.vm.CommonViewModel
import com.solletia.marriage.vm.ContentViewModel
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.marriage.widget.MarryDetailVideoView
import com.solletia.tracker.exposure.Exposure
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.vo.TrackerPageVo
import com.norrorio.adapter.UniversalBind
import com.norrorio.lib.utils.AParseUtils

import java.util.ArrayList
import java.util.HashMap
import java.util.Random
import java.util.UUID

import kotlin.jvm.internal.Ref

import me.saket.bettermovementmethod.BetterLinkMovementMethod

class VideoNoteDetailFragment :
  JHBaseFragment<MarryFragmentVideoNoteDetailBinding>() {

  /**
   * Logged-in user's uid, or 0 when there is no user info. It is set only by initUserId, which
   * only getArgumentsData calls, so isSelf compares against the user known when the arguments were
   * read.
   */
  private var mUserId = 0L
  /**
   * Guards preloadData so the one-time view fill runs once; reloadCompleteData repeats the same
   * fill without checking it.
   */
  private var mHasLoad = false
  /**
   * Pixel width available to one line of the note text, used both to count lines and to lay out
   * tvContent. For example, with UI_WIDTH 1080 and a density of 3 it is 1080 - 342 = 738.
   */
  private var mOneLineContentWidth = 0
  /**
   * Result of the latest requestCheckCanEdit call; false on error or null data. settingClick
   * offers the modify entry only when it is true.
   */
  internal var mCanEdit = false
  /**
   * Set while a background play-duration report runs, so a second onPause in that time does not
   * start another pass over the position maps.
   */
  private var mInReport = false

  /**
   * Injected by ARouter in getArgumentsData. Several methods return early when it is null, but
   * addObserver, preloadData and the bus keys dereference it with !!, so those paths need a note.
   */
  @Autowired(name = "KEY_NOTE_ITEM")
  @JvmField
  var mNoteItem: NoteItemVo? = null

  private val mActivityViewModel: MarriageViewModel by activityViewModels()
  /**
   * Fragment-scoped model that sends the follow, like, collect, sticky, view-count, comment-detail
   * and edit-check requests; addObserver listens to the LiveData each one fills.
   */
  internal val mViewModel: MarriageViewModel by viewModels()
  /**
   * Used here only for deleting the note; its deleteNoteData result closes the page.
   */
  private val mContentViewModel: ContentViewModel by viewModels()
  private val mVideoProxy: HttpProxyCacheServer by lazy {
    VideoCacheInit.getProxy(mContext)
  }

  /**
   * Its tabId is added as tagId to cms burying points and passed to the exposure data and the card
   * adapter; every use is null-guarded.
   */
  @JvmField
  @Autowired(name = "tab")
  var mTab: MarryHomeVo.TabItem? = null

  /**
   * A non-null value makes getArgumentsData set mIsScrollToComment to 1, and the same id is
   * forwarded to the comment list dialog.
   */
  @JvmField
  @Autowired(name = "KEY_COMMENT_ID")
  var mCommentId: String? = null

  /**
   * When absent, this falls back to "selfhold" in both tracking maps; the trace info below falls
   * back to an empty string.
   */
  @JvmField
  @Autowired(name = "recommend_trace_id")
  var mRecommendTraceId: String? = null

  @JvmField
  @Autowired(name = "recommend_trace_info")
  var mRecommendTraceInfo: String? = null

  /**
   * 是否从消息界面穿过来看完整评论用的标识字段
   */
  @JvmField
  @Autowired(name = "KEY_IS_SCROLL_TO_COMMENT")
  var mIsScrollToComment = 0

  /**
   * 默认展示2行
   */
  private var mShowMaxLine: Int = 2
  private var mLoginBack: Boolean = false

  /**
   * 是否点赞图文
   */
  private var mHandleLike = false

  /**
   * 是否收藏图文
   */
  private var mHandleCollect = false
  /**
   * Marks that the settings icon was tapped, so the checkCanEditData observer opens the menu once
   * and clears the flag.
   */
  var mClick = false
  /**
   * Base parameters for tap and screen events. Handlers write press_button_name (and sometimes
   * block_name) into this shared map before calling trackTap, so the last written value stays in
   * it for later events.
   */
  internal val mTrackData = HashMap<String, String>()
  /**
   * Parameters for the content_detail_leave event sent on each onPause; content_read_depth is
   * fixed at "1" and $event_duration is rewritten each time.
   */
  private val mLeaveTrackData = HashMap<String, String>()
  /**
   * Reused exposure list; the background task in onResume clears and refills it while holding its
   * lock.
   */
  private val mExposureData = ArrayList<MarryExposureUtil.ExposureDataVo>()
  /**
   * The first 30 characters of the displayed note text, set in initContent and embedded in the
   * consult IM URL with each '&' replaced by a space.
   */
  private var mContent: String? = null

  private fun initUserId() {
    mUserId = BaseApplication.mUserInfoVo?.uid ?: 0L
  }

  /**
   * True only for a logged-in user (uid > 0) viewing their own note. For example, uid 0 with
   * accountId 0 gives false.
   */
  internal fun isSelf(): Boolean {
    val accountId = mNoteItem?.accountId ?: 0L
    return mUserId > 0L && mUserId == accountId
  }

  /**
   * The injection must run before the mCommentId check, because that check reads an injected
   * field.
   */
  override fun getArgumentsData(bundle: Bundle?) {
    ARouter.getInstance().inject(this)
    if (mCommentId != null) {
      mIsScrollToComment = 1
    }
    initUserId()
  }

  override fun initViews(savedInstanceState: Bundle?) {
    applyNavigationInsets(mViewBinder.vRoot, true)
    applyStatusBarInsets(mViewBinder.clTitle)
    mViewBinder.root.layoutTransition.setAnimateParentHierarchy(false)
    // Subtracting 114dp leaves room for the side controls around the text.
    mOneLineContentWidth = BaseLibConfig.UI_WIDTH - dip2px(mContext, 114f)
    mViewBinder.vRoot.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
      }

      override fun onViewDetachedFromWindow(v: View) {
      }
    })
    // The note's own track data is copied in first, and the trace keys written next override any
    // copies of them.
    mNoteItem?.initTrackData(mTrackData)
    mTrackData["recommend_trace_id"] = mRecommendTraceId ?: "selfhold"
    mTrackData["recommend_trace_info"] = mRecommendTraceInfo ?: ""
    // businessJson starts from the view data here; onPause replaces it with the leave data.
    businessJson = AbJsonParseUtils.getJsonString(mTrackData)
    mNoteItem?.initTrackData(mLeaveTrackData)
    mLeaveTrackData["content_read_depth"] = "1"
    mLeaveTrackData["recommend_trace_id"] = mRecommendTraceId ?: "selfhold"
    mLeaveTrackData["recommend_trace_info"] = mRecommendTraceInfo ?: ""
    // Listeners and observers are attached only after the tracking maps exist, because their
    // handlers read them.
    addListener()
    addObserver()
  }

  /**
   * Called by the host when the selection changes. firstSelectCount reaches the video view only
   * when this note is the first selected one (firstSelectId > 0). When the selected note id
   * matches this note, the views are reset and the video starts.
   */
  fun select(it: VideoDetailSelectVo) {
    mNoteItem?.let { vo ->
      if (it.firstSelectId > 0 && it.firstSelectId == vo.noteId) {
        mViewBinder.videoView.mSelectCount = it.firstSelectCount
      }
      if (it.selectId.noteId == vo.noteId) {
        resetVisibility(vo, mViewBinder)
        playVideo(vo)
      }
    }
  }

  /**
   * Replaces the note and reruns every view initialiser whatever mHasLoad says, then re-queries
   * the follow relation and edit permission; a null item is ignored. initVideo only sets a data
   * source when the player has none, so the player keeps any source it already has.
   */
  fun reloadCompleteData(item: NoteItemVo?) {
    if (item == null) return
    mNoteItem = item
    initContentLine(mNoteItem, mViewBinder)
    initShare(mNoteItem, mViewBinder)
    initVideo(mNoteItem, mViewBinder)
    initContent(mNoteItem, mViewBinder)
    initPersonalInfo(mNoteItem, mViewBinder)
    initNoteStatus(mNoteItem, mViewBinder)
    initCommentNum(mNoteItem!!.commentNum, mViewBinder.tvCommentNum)
    initLike(mNoteItem, mViewBinder.tvLikeNum)
    initCollect(mNoteItem, mViewBinder.tvCollectNum)
    getFollowRelation()
    checkNoteCanEdit()
  }

  /**
   * Writes the count back into the note so later increments start from it. A count of 0 or less
   * shows the plain label; for example, 1234 is shown through MarryUtils.formatNum.
   */
  private fun initCommentNum(count: Long, textView: TextView) {
    mNoteItem!!.commentNum = count
    if (count <= 0) {
      textView.text = "评论"
    } else {
      textView.text = MarryUtils.formatNum(count)
    }
  }

  /**
   * Every observer is bound to this fragment's lifecycle. The keys ending in noteId must match the
   * event keys settingClick puts into the share menu entries.
   */
  private fun addObserver() {
    LiveEventBus.get<Boolean>("note_share_modify" + mNoteItem!!.noteId)
      .observe(
        this,
        {
          // Only the author is sent to the publisher, with the note id passed as a string.
          if (isSelf()) {
            ARouter.getInstance().build("/hbh_publisher/MediaPostActivity")
              .withString("PUBLISHER_NOTE_ID_KEY", "" + mNoteItem!!.noteId).navigation()
          }
        }
      )

    // This key carries no note id, so isResumed limits it to the visible page. Setting cardClose
    // stops the progress callback from showing the card again.
    LiveEventBus.get<Boolean>("note_card_close").observe(this) {
      if (isResumed && it) {
        mViewBinder.gCard.visibility = View.GONE
        mNoteItem?.cardClose = true
      }
    }
    // For the author this tracks the tap and requests pinning (contentTop 1, type 2), skipping the
    // request for note id 0. It then updates contentTop locally so the next menu shows the unpin
    // entry, and asks the home page to refresh.
    LiveEventBus.get<Boolean>("note_share_stick" + mNoteItem!!.noteId).observe(
      this,
      {
        if (isSelf()) {
          mTrackData["press_button_name"] = "置顶"
          mTrackData.trackTap(mContext as ITrackerPage, "content_detail_press_button")
          if (mNoteItem!!.noteId != 0L) {
            (mViewModel as CommonViewModel).requestNoteSticky(
                hashMapOf<String, Any?>().apply {
                  this["contentId"] = mNoteItem!!.noteId
                  this["contentTop"] = 1
                  this["type"] = 2
                }
            )
          }
          mNoteItem!!.contentTop = 1

          LiveEventBus.get<Boolean>("homepage_dynamic_refresh").post(true)
        }
      }
    )
    // Mirror of the pin handler: it requests contentTop 0 and stores 0 locally, so the next menu
    // offers pinning again.
    LiveEventBus.get<Boolean>("note_share_un_stick" + mNoteItem!!.noteId).observe(
      this,
      {
        if (isSelf()) {
          mTrackData["press_button_name"] = "取消置顶"
          mTrackData.trackTap(mContext as ITrackerPage, "content_detail_press_button")
          if (mNoteItem!!.noteId != 0L) {
            mViewModel.requestNoteSticky(hashMapOf<String, Any?>().apply {
              this["contentId"] = mNoteItem!!.noteId
              this["contentTop"] = 0
              this["type"] = 2
            }, 0)
          }
          mNoteItem!!.contentTop = 0
          LiveEventBus.get<Boolean>("homepage_dynamic_refresh").post(true)
        }
      }
    )
    // Asks for confirmation before deleting. There is no isSelf check here; the delete entry is
    // offered only on the author's own notes with createType 0.
    LiveEventBus.get<Boolean>("note_share_delete" + mNoteItem!!.noteId).observe(
      this,
      {
        CommonDialog.Builder(mContext)
          .setContent("是否删除该条内容？")
          .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
          .setPositiveButton("确定") { dialog, _ ->
            dialog.dismiss()
            mContentViewModel.requestDeleteNote(hashMapOf<String, Any>().apply {
              this["noteId"] = mNoteItem!!.noteId
            }, 0)
          }
          .show()
      }
    )

    // On success it broadcasts DELETE_NOTE with the id so other screens can drop the note, then
    // closes the hosting activity.
    mContentViewModel.deleteNoteData.observe(this) { event ->
      if (event.hasError().not() && event.data != null) {
        // 删除笔记
        LiveEventBus.get<Long>("DELETE_NOTE").post(mNoteItem!!.noteId)
        activity?.finish()
      }
    }

    // Result of the comment-detail refresh triggered by NOTE_UPDATE_COMMENT_COUNT_ACTION; errors
    // and null data leave the count unchanged.
    mViewModel.noteCommentDetailData.observe(this) {
      if (it.hasError().not()) {
        val data = it.data
        if (data != null) {
          // 更新评论数
          initCommentNum(data.commentCount, mViewBinder.tvCommentNum)
        }
      }
    }
    // On a successful follow, the follow icon shrinks from 1 to 0.5 over 100ms and is hidden at
    // the end. Only then does the followed icon become visible and grow from 0 to 1 over 300ms
    // with an overshoot, so the two animations run one after the other.
    mViewModel.followData.observe(this) {
      if ((it.hasError().not() && it.data != null)) {
        val inAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(300).apply {
          interpolator = OvershootInterpolator(3f)
          addUpdateListener {
            mViewBinder.ivHasFollow.scaleX = it.animatedValue.toString().toFloat()
            mViewBinder.ivHasFollow.scaleY = it.animatedValue.toString().toFloat()
            mViewBinder.ivHasFollow.invalidate()
          }
          addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
              mViewBinder.ivHasFollow.visibility = View.VISIBLE
            }
          })
        }
        val outAnimator = ValueAnimator.ofFloat(1f, .5f).setDuration(100).apply {
          interpolator = AccelerateInterpolator()
          addUpdateListener {
            mViewBinder.ivFollow.scaleX = it.animatedValue.toString().toFloat()
            mViewBinder.ivFollow.scaleY = it.animatedValue.toString().toFloat()
            mViewBinder.ivFollow.invalidate()
          }
          addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
              mViewBinder.ivFollow.visibility = View.GONE
              inAnimator.start()
            }
          })
        }
        outAnimator.start()
      }
    }
    // Shows the follow button only when the relation is 1 or -1, createType is not 2 and
    // noteStatus is not 5 or 6; 0 or any other value hides it. The scale is reset to 1 to undo a
    // previous shrink animation. For example, relation 1, createType 0 and status 2 show it. Null
    // data changes nothing.
    mViewModel.followRelationData.observe(this) {
      val relation = it.data as Int?
      if (relation != null) {
        if (mNoteItem == null) {
          return@observe
        }
        if (relation != 0) {
          if (relation != 1 && relation != -1 || mNoteItem?.createType == 2) {
            mViewBinder.ivFollow.visibility = View.GONE
            return@observe
          }
        } else {
          mViewBinder.ivFollow.visibility = View.GONE
          return@observe
        }
        if (mNoteItem?.noteStatus == 5 || mNoteItem?.noteStatus == 6) {
          mViewBinder.ivFollow.visibility = View.GONE
          return@observe
        }
        mViewBinder.ivFollow.scaleX = 1f
        mViewBinder.ivFollow.scaleY = 1f
        mViewBinder.ivFollow.visibility = View.VISIBLE
      }
    }

    // The server returns only the new count, so the flag is flipped locally. For example, likeFlag
    // 0 with data 12 becomes flag 1 and shows 12 with the selected icon, and the change is
    // broadcast on marry_likeChange.
    mViewModel.noteLikeData.observe(this) {
      if (it.hasError().not() && mNoteItem != null) {
        mNoteItem?.let { data ->
          data.likeFlag = if (data.likeFlag == 0) 1 else 0
          data.likeNum = (it.data as Number).toLong()
          initLike(data, mViewBinder.tvLikeNum)
          post("marry_likeChange", NoteEventVo(data.noteId, data.likeNum, data.likeFlag))
        }
      }
    }
    // Same flip-and-count handling as likes. The toast appears only when the note has just become
    // collected (flag 1).
    mViewModel.noteCollectData.observe(this) {
      if (it.hasError().not() && mNoteItem != null) {
        mNoteItem?.let { data ->
          data.collectFlag = if (data.collectFlag == 0) 1 else 0
          data.collectNum = (it.data as Number).toLong()
          initCollect(data, mViewBinder.tvCollectNum)
          post(
            "marry_collectChange",
            NoteEventVo(data.noteId, (it.data as Number).toLong(), data.collectFlag)
          )
          if (data.collectFlag == 1) {
            showLongToast("收藏成功")
          }
        }
      }
    }
    // Adds one locally, and only while this page is resumed, so hidden pages do not count a
    // comment made elsewhere.
    LiveEventBus.get<CommentItemVo>("NOTE_ADD_COMMENT_ACTION").observe(this) {
      if (!isResumed) return@observe
      with(mNoteItem!!) {
        this.commentNum += 1
        initCommentNum(this.commentNum, mViewBinder.tvCommentNum)
      }
    }
    // Refetches the real count from the server; unlike the add action, this runs whether or not
    // the page is resumed.
    LiveEventBus.get<CommentItemVo>("NOTE_UPDATE_COMMENT_COUNT_ACTION").observe(this) {
      mViewModel.requestNoteCommentDetail(getNoteCommentDetailParam(), 0)
    }
    // Any error or null data counts as not editable. The menu opens only when mClick was set by a
    // settings tap, not after the edit checks that onResume starts.
    mViewModel.checkCanEditData.observe(this) {
      mCanEdit = if (it.hasError() || it.data == null) false else it.data as Boolean
      if (mClick) {
        mClick = false
        settingClick()
      }
    }
  }

  /**
   * Resets visibility, measures the text lines, then runs the one-time fill.
   */
  override fun initData() {
    resetVisibility(mNoteItem, mViewBinder)
    initContentLine(mNoteItem, mViewBinder)
    preloadData()
  }

  /**
   * Replays a like or collect the user attempted while logged out; onResume calls it after the
   * user returns. The flag is forced to 0 and the request sends 1, so the replay likes or collects
   * rather than toggling. The observer then flips the local flag from 0 to 1.
   */
  private fun handleFutureLikeAndCollect() {
    if (mNoteItem == null || mNoteItem!!.noteId == 0L) {
      return
    }
    if (mHandleLike) {
      mHandleLike = false
      mNoteItem?.let {
        it.likeFlag = 0
        val param = HashMap<String, Any?>(2)
        param["noteId"] = it.noteId
        param["likeFlag"] = 1
        (mViewModel as CommonViewModel).requestNoteLikeOrNot(param, 0, mNoteItem?.contentIdStr, true)
      }
    }
    if (mHandleCollect) {
      mHandleCollect = false
      mNoteItem?.let {
        it.collectFlag = 0
        val param = HashMap<String, Any?>(2)
        param["noteId"] = it.noteId
        param["collectFlag"] = 1
        (mViewModel as CommonViewModel).requestNoteCollectOrNot(param, 0, mNoteItem?.contentIdStr, true)
      }
    }
  }

  /**
   * Fills all views once; mNoteItem!! here means it must not be called without a note.
   */
  private fun preloadData() {
    if (mHasLoad.not()) {
      initShare(mNoteItem, mViewBinder)
      initVideo(mNoteItem, mViewBinder)
      initContent(mNoteItem, mViewBinder)
      initPersonalInfo(mNoteItem, mViewBinder)
      initNoteStatus(mNoteItem, mViewBinder)
      initCommentNum(mNoteItem!!.commentNum, mViewBinder.tvCommentNum)
      initLike(mNoteItem, mViewBinder.tvLikeNum)
      initCollect(mNoteItem, mViewBinder.tvCollectNum)
      mHasLoad = true
    }
  }

  override fun onStart() {
    super.onStart()
  }

  /**
   * Returns when there is no note. mMill marks the start of the visit for the duration measured in
   * onPause, and each resume sends a screen view, a view-count request and an exposure report.
   */
  override fun onResume() {
    super.onResume()
    if (mNoteItem == null) {
      return
    }
    mMill = System.currentTimeMillis()
    mTrackData.trackViewScreen(this)
    mViewModel.addViewNumUsing(hashMapOf<String, Any>().apply {
      this["noteId"] = mNoteItem!!.noteId
    }, 0)
    Task.callInBackground {
      // Events are composed while the shared list is locked, and the report is sent after the lock
      // is released.
      val trackerEventList = synchronized(mExposureData) {
      mExposureData.clear()
      mExposureData.add(
        MarryExposureUtil.ExposureDataVo(
          mNoteItem!!.noteId,
          this.mTab?.tabId,
          mNoteItem!!.noteType
        )
      )
      MarryExposureUtil.composeTrackerEvent(mExposureData, activity as ITrackerPage)
      }
      Exposure.getInstance().report(trackerEventList)
      Unit
    }
    // Re-queried on every resume, so the follow state and permissions pick up changes made on
    // other screens or after a login.
    getFollowRelation()
    handleFutureLikeAndCollect()
    checkNoteCanEdit()
    // Opens the comment list by simulating a tap 300ms later, once the page has settled. The flag
    // is cleared so this happens only once.
    if (mIsScrollToComment == 1) {
      mViewBinder.root.postDelayed(Runnable { mViewBinder.tvCommentNum.callOnClick() }, 300)
      mIsScrollToComment = 0
    }
  }

  /**
   * Skips a missing note or note id 0; the query is keyed by the author's accountId.
   */
  private fun getFollowRelation() {
    if (mNoteItem == null || mNoteItem!!.noteId == 0L) {
      return
    }
    val hashMap = hashMapOf<String, Any?>("userId" to mNoteItem!!.accountId)
    mViewModel.requestFollowRelation(hashMap, 0)
  }

  /**
   * Same guard as getFollowRelation; the answer arrives in checkCanEditData.
   */
  private fun checkNoteCanEdit() {
    if (mNoteItem == null || mNoteItem!!.noteId == 0L) {
      return
    }
    val hashMap = hashMapOf<String, Any>("noteId" to mNoteItem!!.noteId)
    mViewModel.requestCheckCanEdit(hashMap)
  }

  /**
   * Resets the page to collapsed text with the card and follow icons hidden. Clearing cardHasShow
   * lets the card appear again on the next playback.
   */
  override fun onStop() {
    super.onStop()
    resetVisibility(mNoteItem, mViewBinder)
  }

  /**
   * Duration is in seconds with one decimal. For example, mMill 10000 and now 12345 give 2.345,
   * formatted as "2.3". Locale.US keeps '.' as the separator so parseFloat can read it back.
   */
  override fun onPause() {
    //停留时间
    val s = String.format(java.util.Locale.US, "%.1f", (System.currentTimeMillis() - mMill) / 1000.0f)
    mLeaveTrackData["\$event_duration"] = AParseUtils.parseFloat(s).toString()
    businessJson = AbJsonParseUtils.getJsonString(mLeaveTrackData)
    // businessJson is switched to the leave data before the leave event is tracked.
    mLeaveTrackData.track(mContext as ITrackerPage, "content_detail_leave", "page")
    super.onPause()
    // Stops when nothing was recorded or a report is already running.
    if (mStartPositionMap.size == 0 || mInReport) {
      return
    }
    mInReport = true
    // Walks the start map while holding its lock, the same lock the progress callback holds. A URL
    // with a non-zero end position yields playDuration = (end - start) / 1000; for example, start
    // 2000 and end 9500 give 7.5. Such entries leave both maps, but the event is posted only when
    // that difference is positive. URLs with no end or an end of 0 stay for a later pass.
    Task.callInBackground {
      synchronized(mStartPositionMap) {
      val iterator = mStartPositionMap.iterator()
      while (iterator.hasNext()) {
        val item = iterator.next()
        val key = item.key
        val value = item.value
        mEndPositionMap[key]?.let {
          if (it != 0L) {
            val map = HashMap<String, String>()
            value.tagId?.let {
              map["tagId"] = value.tagId.toString()
            }
            map["noteId"] = value.noteId.toString()
            map["videoId"] = value.videoId.toString()
            map["playDuration"] = ((it - value.startPosition) / 1000f).toString()
            map["videoDuration"] = (value.duration / 1000f).toString()
            map["itemName"] = "视频播放"
            iterator.remove()
            mEndPositionMap.remove(key)
            if (it - value.startPosition > 0) {
              postBuryingPoint(activity as ITrackerPage, "cms", "logic", map)
            }
          }
        }
      }
      }
      // Cleared at the end of the background task so the next onPause can report again.
      mInReport = false
      Unit
    }
  }

  /**
   * Opens the share activity only when the note has share info. For statuses 1, 5, 6, 8 and 9 it
   * passes key_share_hide. For the author it adds menu entries, each carrying a bus key observed
   * in addObserver: modify when mCanEdit is true, delete when createType is 0, and pin or unpin
   * when contentTop is set and the status is outside that set.
   */
  private fun settingClick() {
    mNoteItem?.let { item ->
      mTrackData["press_button_name"] = "分享"
      mTrackData.trackTap(mContext as ITrackerPage, "content_share")
      val shareInfoDTO = item.shareInfoDTO
      if (shareInfoDTO != null) {
        ARouter.getInstance().build("/socialization/ShareActivity").apply {
          this.withString("KEY_IMAGE_URL", shareInfoDTO.imgUrl)
            .withString("KEY_TITLE", shareInfoDTO.title)
            .withString("KEY_CONTENT", shareInfoDTO.content)
            .withString("KEY_WEB_URL", shareInfoDTO.targetUrl)
            .withSerializable("KEY_SHARE_CONTENT_DATA", HashMap<String, String>().apply {
              this["entityId"] = item.noteId.toString()
              // Share type "3" marks the settings menu path; the tv_share path sends "4".
              this["shareType"] = "3"
            })
          if (item.noteStatus == 1 || item.noteStatus == 5 || item.noteStatus == 6 || item.noteStatus == 8 || item.noteStatus == 9) {
            this.withBoolean("key_share_hide", true)
          }
          if (isSelf()) {
            val shareExpandList = ArrayList<ShareExpandVo>()
            if (mCanEdit) {
              shareExpandList.add(
                ShareExpandVo(
                  R.drawable.marry_ic_photo_detail_modify,
                  "修改",
                  "note_share_modify${item.noteId}"
                )
              )
            }
            if (item.createType == 0) {
              shareExpandList.add(
                ShareExpandVo(
                  R.drawable.marry_ic_photo_detail_delete,
                  "删除",
                  "note_share_delete${item.noteId}"
                )
              )
            }
            if (item.contentTop != null && (item.noteStatus != 1 && item.noteStatus != 5 && item.noteStatus != 6 && item.noteStatus != 8 && item.noteStatus != 9)) {
              // A contentTop of 0 offers pinning; any other value offers unpinning.
              if (item.contentTop == null || item.contentTop != 0) {
                shareExpandList.add(
                  ShareExpandVo(
                    R.drawable.marry_ic_photo_detail_un_stick,
                    "取消置顶",
                    "note_share_un_stick${item.noteId}"
                  )
                )
              } else {
                shareExpandList.add(
                  ShareExpandVo(
                    R.drawable.marry_ic_photo_detail_stick,
                    "置顶",
                    "note_share_stick${item.noteId}"
                  )
                )
              }
            }
            if (shareExpandList.isNotEmpty()) {
              this.withParcelableArrayList(
                "KEY_SHARE_EXPAND_LIST",
                shareExpandList
              )
            }
          }
        }.navigation()
      }
    }
  }

  /**
   * 添加事件监听
   */
  private fun addListener() {
    // One debouncing listener serves every clickable view and dispatches on the view id.
    val clickListener = object : DebouncingOnClickListener() {
      override fun doClick(v: View) {
        when (v.id) {
          R.id.iv_close -> {
            activity?.finish()
          }
          // Requires login. It builds the IM session URL from the note id and the stored text
          // excerpt, then opens it through jumpMultiStore with the page's tracking identity.
          R.id.iv_consult -> {
            if (!checkLogin()) {
              return
            }
            mTrackData.trackTap(mContext as ITrackerPage, "customer_service__button_click")
            mNoteItem!!.let {
              val noteId = it.noteId
              val url =
                "ciw://IM/session/detail?needLogin=1&industryId=1&sendType=12&typeId=$noteId&uploadInfo=笔记详情-$noteId-${mContent?.replace('&', ' ')}&targetType=2&targetId="
              val page = mContext as ITrackerPage
              jumpMultiStore(
                mNoteItem?.accountId.toString(),
                url,
                2,
                noteId = noteId.toString(),
                pageName = this@VideoNoteDetailFragment.pageName,
                noteItem = mNoteItem,
                trackerPage = TrackerPageVo(page.pageName, page.pageId, page.pvId),
                anchorSourceType = 3,
              )
            }
          }
          // For the author, the edit permission is refreshed first and the menu opens from the
          // checkCanEditData observer, so the modify entry reflects the latest answer. For other
          // users the menu opens at once.
          R.id.iv_setting -> {
            mClick = true
            if (mNoteItem != null) {
              if (isSelf()) {
                checkNoteCanEdit()
              } else {
                settingClick()
              }
            }
          }
          // Does nothing when the note has no cards; otherwise it records a tap and shows the
          // mention list as a translucent dialog.
          R.id.tv_video_mentioned -> {
            mNoteItem?.let {
              if (it.cardList == null || it.cardList!!.isEmpty()) {
                return
              }
              val param = HashMap<String, String>()
              mTab?.let { tab ->
                param["tagId"] = tab.tabId.toString()
              }
              param["noteId"] = it.noteId.toString()
              param["itemName"] = "视频提到了"
              setBuryingPoint(v, "cms", "tap", param)
              val dialogFragment: JHBaseDialogFragment<*> =
                ARouter.getInstance().build("/hbh_wedding_fashion/MentionListFragment")
                  .withParcelable("KEY_NOTE_ITEM", it)
                  .navigation() as JHBaseDialogFragment<*>
              dialogFragment.setUseTranslucent(true)
              dialogFragment.smartShowNow(childFragmentManager)
            }
          }
          // When logged out it sets mLoginBack and stops. A note with accountId 0 is tracked but
          // no follow request is sent.
          R.id.iv_follow -> {
            if (!checkLogin()) {
              mLoginBack = true
              return
            }
            mNoteItem?.let {
              mTrackData.trackTap(mContext as ITrackerPage, "content_follow")
              if (it.accountId == 0L) return
              val map = HashMap<String, Any>()
              map["userId"] = it.accountId
              (mViewModel as CommonViewModel).requestFollow(map, 0)
            }
          }
          // accountUserType 2 opens the store page through jumpMultiStore; any other value,
          // including null, opens the user home page. A copy of mTrackData is used so these button
          // names do not stay in the shared map, and block_name depends on whether the icon or the
          // name was tapped.
          R.id.tv_store_name, R.id.iv_store_icon -> {
            mNoteItem?.let {
              val type = it.accountUserType
              if (type == null || type != 2) {
                val map = HashMap<String, String>()
                map.putAll(mTrackData)
                map["press_button_name"] = "个人主页"
                map["block_name"] =
                  if (v.id == R.id.iv_store_icon) "个人信息头像" else "个人信息作者"
                map.trackTap(mContext as ITrackerPage, "content_detail_press_button")
                ARouter.getInstance()
                  .build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                  .withString("user_id", "" + it.accountId)
                  .navigation()
              } else {
                val map = HashMap<String, String>()
                map.putAll(mTrackData)
                map["press_button_name"] = "店铺页"
                map["block_name"] =
                  if (v.id == R.id.iv_store_icon) "个人信息头像" else "个人信息作者"
                map.trackTap(mContext as ITrackerPage, "content_detail_press_button")
                val page = mContext as ITrackerPage
                val businessId = it.accountId.toString()
                val url = "ciw://mall/merchant?store_id="
                jumpMultiStore(
                  businessId,
                  url,
                  1,
                  noteId = it.noteId.toString(),
                  pageName = page.pageName,
                  noteItem = it,
                  trackerPage = TrackerPageVo(page.pageName, page.pageId, page.pvId),
                  anchorSourceType = 2,
                )
              }
            }
          }
          // Reverses the expansion made by mOnLinkClickListener, going back to the two-line text.
          R.id.tv_fold -> {
            if (mNoteItem != null) {
              mViewBinder.tvContent.visibility = View.VISIBLE
              mViewBinder.svFullContent.visibility = View.GONE
              mViewBinder.tvFold.visibility = View.GONE
              mViewBinder.tvPublishTime.visibility = View.GONE
              mViewBinder.vMiddleBg.visibility = View.INVISIBLE
            }
          }
          // Records the tap with the link when present, then opens linkUrl through CiwHelper.
          R.id.tv_related_link -> {
            mNoteItem?.let {
              val param = HashMap<String, String>()
              param["itemName"] = "相关链接"
              if (it.linkUrl != null) {
                param["link"] = it.linkUrl!!
              }
              mTab?.let { tab ->
                param["tagId"] = tab.tabId.toString()
              }
              param["noteId"] = it.noteId.toString()
              setBuryingPoint(v, "cms", "tap", param)
              CiwHelper.startActivity(it.linkUrl)
            }
          }
          // Requires login. It shows the comment list dialog with the note, tab, page name and any
          // target comment id.
          R.id.tv_comment_num -> {
            if (!checkLogin()) {
              return
            }
            val dialogFragment: JHBaseDialogFragment<*> =
              ARouter.getInstance()
                .build("/hbh_wedding_fashion/CommentListFragment")
                .withBoolean("KEY_HIDE_COMMENT_LIST", false)
                .withLong("KEY_NOTE_ID", mNoteItem!!.noteId)
                .withString(
                  "KEY_COMMENT_ID",
                  mCommentId
                )
                .withParcelable("KEY_NOTE_ITEM", mNoteItem)
                .withParcelable("tab", mTab)
                .withString(
                  "KEY_PAGE_NAME",
                  (mContext as ITrackerPage).pageName
                )
                .navigation() as JHBaseDialogFragment<*>
            dialogFragment.smartShowNow(childFragmentManager)
          }
          // When logged out it remembers the intent so handleFutureLikeAndCollect can replay it
          // after login. Otherwise it requests the inverse of the current flag: 0 sends 1 and 1
          // sends 0.
          R.id.tv_like_num -> {
            if (!checkLogin()) {
              mHandleLike = true
              return
            }
            mNoteItem?.let {
              if (it.likeFlag == 0) {
                mTrackData["press_button_name"] = "点赞"
              } else {
                mTrackData["press_button_name"] = "取消点赞"
              }
              mTrackData.trackTap(mContext as ITrackerPage, "content_like")
              if (it.noteId == 0L) return
              val map = HashMap<String, Any?>(2)
              map["noteId"] = it.noteId
              map["likeFlag"] = if (it.likeFlag == 0) 1 else 0
              (mViewModel as CommonViewModel).requestNoteLikeOrNot(
                map,
                0,
                mNoteItem?.contentIdStr,
                true
              )
            }
          }
          // Same flow as the like button: the intent is remembered when logged out, and otherwise
          // the request is the inverse of collectFlag.
          R.id.tv_collect_num -> {
            if (!checkLogin()) {
              mHandleCollect = true
              return
            }
            mNoteItem?.let {
              if (it.collectFlag == 0) {
                mTrackData["press_button_name"] = "收藏"
              } else {
                mTrackData["press_button_name"] = "取消收藏"
              }
              mTrackData.trackTap(mContext as ITrackerPage, "content_collect")
              if (it.noteId == 0L) return
              val map = HashMap<String, Any?>(2)
              map["noteId"] = it.noteId
              map["collectFlag"] = if (it.collectFlag == 0) 1 else 0
              (mViewModel as CommonViewModel).requestNoteCollectOrNot(
                map,
                0,
                mNoteItem?.contentIdStr,
                true
              )
            }
          }
          // This button is visible only to non-authors with share info (see initShare). It shares
          // with type "4" and no extra menu entries.
          R.id.tv_share -> {
            mNoteItem?.let {
              mTrackData["press_button_name"] = "分享"
              mTrackData.trackTap(mContext as ITrackerPage, "content_share")
              val shareInfoDTO = it.shareInfoDTO
              if (shareInfoDTO != null) {
                val title = shareInfoDTO.title
                val content = shareInfoDTO.content
                val targetUrl = shareInfoDTO.targetUrl
                val imgUrl = shareInfoDTO.imgUrl
                JHRoute.startShare(
                  "/socialization/ShareActivity",
                  title,
                  content,
                  targetUrl,
                  imgUrl,
                  HashMap<String, String>().apply {
                    this["entityId"] = it.noteId.toString()
                    this["shareType"] = "4"
                  }
                )
              }
            }
          }
        }
      }
    }
    mViewBinder.ivClose.setOnClickListener(clickListener)
    mViewBinder.ivConsult.setOnClickListener(clickListener)
    mViewBinder.ivSetting.setOnClickListener(clickListener)
    mViewBinder.tvVideoMentioned.setOnClickListener(clickListener)
    mViewBinder.ivFollow.setOnClickListener(clickListener)
    mViewBinder.ivStoreIcon.setOnClickListener(clickListener)
    mViewBinder.tvStoreName.setOnClickListener(clickListener)
    mViewBinder.tvFold.setOnClickListener(clickListener)
    mViewBinder.tvRelatedLink.setOnClickListener(clickListener)
    mViewBinder.tvCommentNum.setOnClickListener(clickListener)
    mViewBinder.tvLikeNum.setOnClickListener(clickListener)
    mViewBinder.tvCollectNum.setOnClickListener(clickListener)
    mViewBinder.tvShare.setOnClickListener(clickListener)
  }

  /**
   * 恢复控件显示情况
   */
  private fun resetVisibility(
    item: NoteItemVo?,
    viewBinder: MarryFragmentVideoNoteDetailBinding
  ) {
    if (item == null) return
    // Clears the flag on mNoteItem rather than on item; the two are the same object in the calls
    // shown.
    mNoteItem?.cardHasShow = false
    viewBinder.ivFollow.visibility = View.GONE
    viewBinder.ivHasFollow.visibility = View.GONE
    viewBinder.layerMention.visibility =
      if (!item.cardList.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
    viewBinder.ivStoreIcon.visibility = View.VISIBLE
    viewBinder.tvStoreName.visibility = View.VISIBLE
    viewBinder.tvFold.visibility = View.GONE
    viewBinder.tvPublishTime.visibility = View.GONE
    viewBinder.svFullContent.visibility = View.GONE
    viewBinder.vMiddleBg.visibility = View.INVISIBLE
    viewBinder.tvContent.visibility = View.VISIBLE
    viewBinder.gCard.visibility = View.GONE
  }

  /**
   * Measures the stripped HTML text at the one-line width. When it fits in mShowMaxLine lines,
   * setLines(-1) is called with maxLines kept at 2. Otherwise the view is fixed at 2 lines; for
   * example, a 3-line text gets setLines(2).
   */
  private fun initContentLine(
    item: NoteItemVo?,
    viewBinder: MarryFragmentVideoNoteDetailBinding
  ) {
    if (item == null) return

    val content = HtmlTextUtil.stripUnderlinesSpanned(
      viewBinder.tvContent, item.content, true
    )

    val lineCount = viewBinder.tvContent.geLayout(
      mOneLineContentWidth,
      content
    ).lineCount
    if (lineCount <= mShowMaxLine) {
      viewBinder.tvContent.setLines(-1)
      viewBinder.tvContent.maxLines = mShowMaxLine
    } else {
      viewBinder.tvContent.setLines(mShowMaxLine)
      viewBinder.tvContent.maxLines = mShowMaxLine
    }
  }

  /**
   * 初始化分享信息
   */
  private fun initShare(
    item: NoteItemVo?,
    viewBinder: MarryFragmentVideoNoteDetailBinding
  ) {
    if (item == null) return
    val self = isSelf()
    if (self) {
      viewBinder.tvShare.visibility = View.GONE
      viewBinder.ivSetting.visibility = View.VISIBLE
    } else {
      viewBinder.tvShare.visibility = if (item.shareInfoDTO != null) View.VISIBLE else View.GONE
      viewBinder.ivSetting.visibility = View.GONE
    }
  }

  /**
   * 初始化简介信息
   */
  private fun initContent(
    item: NoteItemVo?,
    viewBinder: MarryFragmentVideoNoteDetailBinding
  ) {
    // Loads the round avatar, shows the identity badge only when identityIcon is non-empty, and
    // makes the text selectable only for the author.
    if (item == null) return

    FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.ivStoreIcon)
      .setUrl(item.userIcon, ImgCropRuleEnum.RULE_150)
      .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
      .setPlaceHolder(R.drawable.service_icon_default_avatar)
      .setStroke(R.color.white, dip2px(mContext, 1f))
      .setRoundImage(true)
      .builder()

    if (item.identityIcon.isNullOrEmpty()) {
      viewBinder.sdvHeaderFlag.visibility = View.GONE
    } else {
      viewBinder.sdvHeaderFlag.visibility = View.VISIBLE
      FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvHeaderFlag)
        .setUrl(item.identityIcon, ImgCropRuleEnum.RULE_60)
        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
        .builder()
    }

    viewBinder.tvStoreName.text = "@${item.userName}"

    if (isSelf()) {
      viewBinder.tvContent.setTextIsSelectable(true)
      viewBinder.tvContentFull.setTextIsSelectable(true)
    }
    HtmlTextUtil.stripUnderlinesSpanned(viewBinder.tvContent, item.content, true)
      .let { content ->
        viewBinder.tvContent.setText(
          content,
          mOneLineContentWidth
        )

        // Keeps at most 30 characters for the consult URL; for example, a 45-character text keeps
        // its first 30.
        mContent = if (viewBinder.tvContent.text.length >= 30) {
          viewBinder.tvContent.text.subSequence(0, 30).toString()
        } else {
          viewBinder.tvContent.text.toString()
        }
      }

    // Link taps in the short text, including the expand marker, go to mOnLinkClickListener.
    BetterLinkMovementMethod.linkifyHtml(viewBinder.tvContent)
      .setOnLinkClickListener(mOnLinkClickListener)

    // 笔记内容
    val layoutParams = viewBinder.flContent.layoutParams as ConstraintLayout.LayoutParams
    // The expanded text area is capped at 30% of UI_HEIGHT; for example, 2000 gives 600.
    layoutParams.matchConstraintMaxHeight = (BaseLibConfig.UI_HEIGHT * 0.3f).toInt()
    HtmlTextUtil.setText(viewBinder.tvContentFull, item.content)
    BetterLinkMovementMethod.linkifyHtml(viewBinder.tvContentFull)
      .setOnLinkClickListener(mOnLinkClickListener)

    // 相关链接
    if (item.linkInfo.isNullOrEmpty()) {
      viewBinder.tvRelatedLink.visibility = View.GONE
    } else {
      viewBinder.tvRelatedLink.visibility = View.VISIBLE
      viewBinder.tvRelatedLink.text = "# ${item.linkInfo}"
    }

    viewBinder.tvPublishTime.text = item.publishTimeStr
  }

  private fun initVideo(
    item: NoteItemVo?,
    viewBinder: MarryFragmentVideoNoteDetailBinding
  ) {
    if (item == null) return

    // The background is the cover image blurred by IterativeBoxBlurPostProcessor(6, 10).
    FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.svBg)
      .setUrl(
        item.coverImageUrl, ImgCropRuleEnum.RULE_750,
        IterativeBoxBlurPostProcessor(6, 10)
      )
      .builder()

    viewBinder.videoView.setCoverUrl(
      item.coverImageUrl, item.coverWidth,
      item.coverHeight
    )

    // On each progress tick, the first sample for a URL records a start entry holding the
    // position, the duration and a random play id, and every tick updates the end position. Both
    // maps are written under the lock that onPause also takes.
    viewBinder.videoView.setOnProgressBarChangeListener { progress, currentPosition, duration ->
      synchronized(mStartPositionMap) {
      if (!mStartPositionMap.containsKey(viewBinder.videoView.jzDataSource.currentUrl)) {
        mStartPositionMap[viewBinder.videoView.jzDataSource.currentUrl.toString()] =
          SimpleItem(
            mTab?.tabId,
            item.noteId,
            item.videoId,
            UUID.randomUUID().toString(),
            currentPosition,
            duration
          )
      }
      mEndPositionMap[viewBinder.videoView.jzDataSource.currentUrl.toString()] =
        currentPosition
      }

      // After 2 seconds of playback, one feed-exposure request is sent with position 5.
      // hasRead2Second lives on the item, so this happens once per note object.
      if (!item.hasRead2Second && currentPosition >= 1000 * 2) {
        item.hasRead2Second = true
        if (mNoteItem!!.noteId != 0L) {
          val requestData = hashMapOf<String, Any?>().apply {
            this["contentId"] = mNoteItem!!.noteId
            this["position"] = 5
          }
          (mViewModel as CommonViewModel).requestFeedExposure(requestData)
        }
      }
      // The card appears once per showing, when progress passes cardSign, the card has not been
      // closed and cards exist. One card is picked at random; for example, with 3 cards the index
      // is 0, 1 or 2.
      if (!item.cardClose && !item.cardHasShow && progress > item.cardSign && !item.cardList.isNullOrEmpty()) {
        viewBinder.gCard.visibility = View.VISIBLE

        if (!item.cardList.isNullOrEmpty()) {
          val cardAdapter = UniversalBind.Builder(
            viewBinder.rvCard, CardItemAdapter(
              mContext, item.noteId, mTab,
              true, HashMap<String, String>().apply {
                item.initTrackData(this)
              }
            )
          ).setLinearLayoutManager(
            RecyclerView.HORIZONTAL
          ).build().adapter as CardItemAdapter
          cardAdapter.add(item.cardList!![Random().nextInt(item.cardList!!.size)])
        }
        item.cardHasShow = true
      }
    }
    val mWatchTime = Ref.LongRef()
    viewBinder.videoView.setOnPlayStateChangeListener(
      object : MarryDetailVideoView.OnPlayStateChangeListener {
        override fun onPlayStateChange(state: Int) {
          if (state == Jzvd.STATE_PLAYING) {
            mWatchTime.element = System.currentTimeMillis()
          } else if (mWatchTime.element > 0L) {
            mWatchTime.element = 0L
          }
        }
      }
    )
    // A missing cover size, or a width/height ratio above 0.6, selects display type 0; tall covers
    // such as 720x1280 (0.5625) select type 2.
    if (item.coverWidth == 0 || item.coverHeight == 0) {
      Jzvd.setVideoImageDisplayType(0);
    } else if (item.coverWidth.toFloat() / item.coverHeight > 0.6f) {
      Jzvd.setVideoImageDisplayType(0);
    } else {
      Jzvd.setVideoImageDisplayType(2);
    }

    // The player is set up only when it has no source yet, with looping off.
    if (viewBinder.videoView.jzDataSource == null && !isEmpty(item.videoUrl)) {
      val source = JZDataSource(item.videoUrl, "")
      source.looping = false
      viewBinder.videoView.setUp(source, Jzvd.SCREEN_NORMAL)
    }
  }

  /**
   * 播放视频
   */
  private fun playVideo(item: NoteItemVo) {
    item.videoUrl?.let {
      if (!it.isNullOrEmpty()) {
        val currentUrl = it.hashCode().toString()
        VideoCacheUtils.getDownloadManager(mContext).downloadIndex
          .getDownload(currentUrl)
      }
    }
    if (item.coverWidth == 0 || item.coverHeight == 0) {
      Jzvd.setVideoImageDisplayType(0);
    } else if (item.coverWidth.toFloat() / item.coverHeight > 0.6f) {
      Jzvd.setVideoImageDisplayType(0);
    } else {
      Jzvd.setVideoImageDisplayType(2);
    }

    if (mViewBinder.videoView.jzDataSource == null && !isEmpty(item.videoUrl)) {
      val source = JZDataSource(item.videoUrl, "")
      source.looping = false
      mViewBinder.videoView.setUp(source, Jzvd.SCREEN_NORMAL)
    }
    if (mViewBinder.videoView.jzDataSource != null) {
      mViewBinder.videoView.visibility = View.VISIBLE
      mViewBinder.videoView.startVideoAfterPreloading()
    }
  }

  /**
   * 个人信息
   */
  private fun initPersonalInfo(
    item: NoteItemVo?,
    viewBinder: MarryFragmentVideoNoteDetailBinding
  ) {
    // The consult icon follows the note's isShowAskBtn flag.
    if (item == null) return
    viewBinder.ivConsult.visibility = if (item.isShowAskBtn) View.VISIBLE else View.GONE
  }

  /**
   * 图文状态
   */
  private fun initNoteStatus(
    item: NoteItemVo?,
    viewBinder: MarryFragmentVideoNoteDetailBinding
  ) {
    if (item == null) return
    if (item.noteStatus == 1 || item.noteStatus == 5 || item.noteStatus == 9 || item.noteStatus == 6 || item.noteStatus == 8) {
      // 审核失败或审核中
      viewBinder.gAuditFailed.visibility = View.INVISIBLE
      viewBinder.tvStatus.maxLines = 1
      viewBinder.tvStatus.visibility = View.VISIBLE
      var rs: String = when (item.noteStatus) {
        1 -> {
          "「发布失败」原因：${item.auditRemark ?: ""}"
        }
        5 -> {
          "你的内容正在审核中，请耐心等待哟"
        }
        6 -> {
          "「审核未通过」原因：${item.auditRemark ?: ""}"
        }
        8 -> {
          val s = item.auditRemark
          "【笔记待修改】修改建议：${item.auditRemark ?: ""}"
        }
        9 -> {
          "你的内容正在审核中，请耐心等待哟"
        }
        else -> {
          ""
        }
      }
      if (item.noteStatus == 5 || item.noteStatus == 9) {
        viewBinder.tvStatus.text = rs
      } else {
        val drawable = getCompatDrawable(mContext, R.drawable.marry_ic_video_detail_mention_right)
        drawable.setBounds(0, 0, 30, 30)
        viewBinder.tvStatus.geLayout(BaseLibConfig.UI_WIDTH - dip2px(mContext, 54f), rs)
        viewBinder.tvStatus.setText(rs, BaseLibConfig.UI_WIDTH - dip2px(mContext, 54f), "更多", drawable)
      }
      viewBinder.tvStatus.setOnClickListener(object : DebouncingOnClickListener() {
        override fun doClick(v: View) {
          // 展开完整的状态说明
          if (item.noteStatus != 5 && item.noteStatus != 9) {
            mViewBinder.tvStatus.maxLines = Int.MAX_VALUE
          }
        }
      })
    } else {

      viewBinder.gAuditFailed.visibility = View.VISIBLE
      viewBinder.tvStatus.visibility = View.GONE
    }
  }

  /**
   * 初始化点赞
   */
  private fun initLike(item: NoteItemVo?, textView: TextView) {
    // A count of 0 or less shows the plain label; the icon follows likeFlag, where 0 means not
    // liked.
    if (item == null) return
    if (item.likeNum <= 0) {
      textView.text = "赞"
    } else {
      textView.text = MarryUtils.formatNum(item.likeNum)
    }
    if (item.likeFlag == 0) {
      //未赞图文
      textView.setCompoundDrawablesWithIntrinsicBounds(
        0, R.drawable
          .marry_ic_video_detail_like_normal, 0, 0
      )
    } else {
      //已赞图文
      textView.setCompoundDrawablesWithIntrinsicBounds(
        0, R.drawable
          .marry_ic_video_detail_like_select, 0, 0
      )
    }
  }

  /**
   * 初始化搜藏
   */
  private fun initCollect(item: NoteItemVo?, textView: TextView) {
    // Same rules as initLike, using collectNum and collectFlag.
    if (item == null) return
    if (item.collectNum <= 0) {
      textView.text = "收藏"
    } else {
      textView.text = MarryUtils.formatNum(item.collectNum)
    }
    if (item.collectFlag == 0) {
      //未收藏图文
      textView.setCompoundDrawablesWithIntrinsicBounds(
        0, R.drawable.marry_ic_video_detail_favorite_normal, 0, 0
      )
    } else {
      //已收藏图文
      textView.setCompoundDrawablesWithIntrinsicBounds(
        0, R.drawable.marry_ic_video_detail_favorite_select, 0, 0
      )
    }
  }

  /**
   * Needs a non-null note; it is used only by the comment-count refresh.
   */
  private fun getNoteCommentDetailParam(): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    map["noteId"] = mNoteItem!!.noteId
    return map
  }

  /**
   * 简介查看全文时 位置设置
   */
  private val mOnLinkClickListener: BetterLinkMovementMethod.OnLinkClickListener =
    BetterLinkMovementMethod.OnLinkClickListener { view, url ->
      if ("展开位" == url) {
        mViewBinder.tvContent.visibility = View.GONE
        mViewBinder.svFullContent.visibility = View.VISIBLE
        mViewBinder.tvFold.visibility = View.VISIBLE
        mViewBinder.tvPublishTime.visibility = View.VISIBLE
        mViewBinder.vMiddleBg.visibility = View.VISIBLE
        mNoteItem?.let {
          val param = HashMap<String, String>()
          mTab?.let {
            param["tagId"] = it.tabId.toString()
          }
          param["noteId"] = it.noteId.toString()
          param["itemName"] = "查看全文"
          postBuryingPoint(activity as ITrackerPage, "cms", "tap", param)
        }
        mTrackData["press_button_name"] = "展开"
        mTrackData["block_name"] = "文字描述"
        mTrackData.trackTap(context as ITrackerPage, "content_detail_press_button")
      } else {
        mNoteItem?.let {
          val param = HashMap<String, String>()
          param["itemName"] = "文字链"
          param["link"] = url ?: ""
          mTab?.let {
            param["tagId"] = it.tabId.toString()
          }
          param["noteId"] = it.noteId.toString()
          postBuryingPoint(activity as ITrackerPage, "cms", "tap", param)
        }

        CiwHelper.startActivity(url)
      }
      true
    }

  /**
   * The player callbacks are cleared before the view goes (the base class drops the binding then)
   * so progress and state events no longer reach this fragment.
   */
  override fun onDestroyView() {
    mViewBinder.videoView.setOnPlayStateChangeListener(null)
    mViewBinder.videoView.setOnProgressBarChangeListener(null)
    super.onDestroyView()
  }

  /**
   * Maps the listed download states to labels; any other state gives an empty string.
   */
  private fun getStateString(state: Int): String {
    return when (state) {
      Download.STATE_STOPPED -> "停止"
      Download.STATE_DOWNLOADING -> "下载中"
      Download.STATE_COMPLETED -> "已完成"
      Download.STATE_FAILED -> "下载失败"
      Download.STATE_REMOVING -> "被移除"
      else -> ""
    }
  }

  /**
   * Start time of the current visit, reset in onResume and read in onPause.
   */
  var mMill: Long =
    System.currentTimeMillis()
  /**
   * Both maps are keyed by the video URL. The start map holds the first progress sample and the
   * end map the latest position, and both are accessed under the start map's lock.
   */
  private val mStartPositionMap = ArrayMap<String, SimpleItem>()
  private val mEndPositionMap = ArrayMap<String, Long>()

  /**
   * One recorded playback session, built from the first progress sample; onPause reports
   * everything in it except playId.
   */
  data class SimpleItem(
    var tagId: Long?,
    var noteId: Long,
    var videoId: Long,
    var playId: String,
    var startPosition: Long,
    var duration: Long
  )
}
