package com.solletia.marriage.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.lottie.LottieComposition
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.vo.ShareExpandVo
import com.solletia.marriage.R
import com.solletia.marriage.base.Event
import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailBinding
import com.solletia.marriage.model.CommentItemVo
import com.solletia.marriage.model.NoteEventVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.utils.MarryUtils
import com.solletia.marriage.vm.CommonViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.refresh.RefreshHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

/**
 * 图文详情
 */
@PageName("photo_note_detail")
@SensorsDataIgnoreTrackAppViewScreen
class PhotoNoteDetailActivity : JHBaseActivity<MarryActivityPhotoNoteDetailBinding>(),
    ScrollableHelper.ScrollableContainer {
    /**
     * uc用户id
     */
    private var mUserId = 0L

    /**
     * 是否是双击点赞
     */
    private var mDoubleLike = false

    /**
     * 点赞动画加载完成
     */
    private var mLottieLoadComplete = false

    /**
     * 是否处理待执行的点赞操作
     */
    private var mHandleLike = false

    /**
     * 是否处理待执行的收藏操作
     */
    private var mHandleCollect = false

    /**
     * 是否可以编辑
     */
    var mCanEdit = false

    /**
     * 是否在编辑权限返回后再执行分享点击
     */
    var mClick = false

    /**
     * 笔记id
     */
    @JvmField
    var mNoteId = 0L

    /**
     * 动态选择列表
     */
    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(20)

    /**
     * 详情
     */
    private var mNoteItem: NoteItemVo? = null

    /**
     * 埋点数据
     */
    private val mTrackData = HashMap<String, String>()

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
        // mUserId starts at 0 and a missing user also maps to 0, so the first resume reloads only
        // for a signed-in user, and later resumes reload only after an account change.
        if (uid != mUserId){
            mUserId = uid
            getMViewModel().mDataLoading.value = true
            refresh(true)
        }
    }

    private fun onLikeEvent(
        activity: PhotoNoteDetailActivity,
        event: Event
    ) {
        // mDoubleLike is reset after this block even when the request failed, so a later
        // single-tap like does not play the animation.
        if (!event.hasError()) {
            activity.mNoteItem?.let {
                // The new state is flipped locally; the event only carries the updated count,
                // which must be a Number or the cast throws.
                it.likeFlag = if (it.likeFlag == 0) 1 else 0
                it.likeNum = (event.data as Number).toLong()
                activity.initLike(it, activity.mViewBinder.tvLikeNum)

                // 双击点赞直接处理
                if (activity.mDoubleLike && it.likeFlag == 1) {
                    activity.mViewBinder.lottieLike.visibility = View.VISIBLE
                    activity.mViewBinder.lottieLike.playAnimation()
                }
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
        event: Event
    ) {
        if (!event.hasError()) {
            activity.mNoteItem?.let {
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
        event: Event
    ) {
        // Errors or null data fall back to no edit permission.
        activity.mCanEdit = if (!event.hasError() && event.data != null) event.data as Boolean else false
        // A share click made before edit permission arrives is replayed here; mClick is cleared
        // first so a repeated event does not open the share sheet twice.
        if (activity.mClick) {
            activity.mClick = false
            activity.settingClick()
        }
    }

    private fun smoothScrollCommentTop() {
        // Target position 1 is the comment item, the same index updated in initCommentNum;
        // SNAP_TO_START puts its top at the top of the list.
        val linearSmoothScroller = TopSmoothScroller(mContext)
        //设置要跳转的位置
        linearSmoothScroller.targetPosition = 1
        (mViewBinder.recyclerView.layoutManager as StaggeredGridLayoutManager).startSmoothScroll(
            linearSmoothScroller
        )
    }

    class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return LinearSmoothScroller.SNAP_TO_START
        }
    }

    private fun initLikeLottie() {
        mViewBinder.lottieLike.setImageAssetsFolder("/")
        mViewBinder.lottieLike.progress = 0f
        mViewBinder.lottieLike.setAnimation("dianzan.json")
        // Plays at double speed.
        mViewBinder.lottieLike.speed = 2f
        mViewBinder.lottieLike.addLottieOnCompositionLoadedListener { onLottieComposition(this, it) }
        mViewBinder.lottieLike.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                mViewBinder.lottieLike.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                // The view stays visible only while the animation runs.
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
        // Zero or negative totals show the plain label instead of a number.
        if (total<=0){
            textView.text = "评论"
        }else{
            textView.text = MarryUtils.formatNum(total)

        }
        //更新评论数量
        if (mRefreshHelper.adapter!!.size() > 1) {
            // Position 1 is assumed to hold the CommentItemVo; any other type there makes this
            // cast throw.
            val commentItemVo = mRefreshHelper.adapter!![1] as CommentItemVo
            commentItemVo.commentCount = total
            // The "count" payload lets the holder rebind only the count instead of the whole item.
            mRefreshHelper.adapter?.onItemRangeChanged(1, 1, "count")
        }
    }

    private fun getNoteCommentDetailParam(): HashMap<String, Any> {
        val param = HashMap<String, Any>()
        param["noteId"] = mNoteId
        return param
    }

    private fun getFollowRelation() {
        mNoteItem?.let {
            val param = HashMap<String, Any?>()
            param["userId"] = it.accountId
            getMViewModel().requestFollowRelation(param, 0)
        }
    }

    private fun handleFutureLikeAndCollect() {
        // Pending flags are cleared first so each pending action runs once; if mNoteItem is null
        // the pending action is dropped.
        if (mHandleLike) {
            mHandleLike = false
            mNoteItem?.let {
                // The flag is cleared before the request because onLikeEvent flips it on success,
                // so 0 becomes 1 and the note ends up liked rather than toggled off.
                it.likeFlag = 0
                val param = HashMap<String, Any?>(2)
                param["noteId"] = it.noteId
                param["likeFlag"] = 1
                //执行点赞请求
                (getMViewModel() as CommonViewModel).requestNoteLikeOrNot(
                    param, 0, mNoteItem?.contentIdStr, true
                )
            }
        }
        if (mHandleCollect) {
            mHandleCollect = false
            mNoteItem?.let {
                // Same reason as the like path: onCollectEvent flips 0 to 1, so the stored collect
                // turns into a collect, not a removal.
                it.collectFlag = 0
                val param = HashMap<String, Any?>(2)
                param["noteId"] = it.noteId
                param["collectFlag"] = 1
                //执行收藏请求
                (getMViewModel() as CommonViewModel).requestNoteCollectOrNot(
                    param, 0, mNoteItem?.contentIdStr, true
                )
            }
        }
    }

    private fun settingClick() {
        mNoteItem?.let { noteItemVo ->
            mTrackData["press_button_name"] = "分享"
            // Tracking fires even when shareInfoDTO is null and no sheet opens.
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
                    // Statuses 1, 5, 6, 8 and 9 hide the share targets; the same set also
                    // suppresses the stick options below.
                    postcard.withBoolean("key_share_hide",true)
                }
                // Edit, delete and stick actions are offered only on the user's own note.
                if (isSelf()) {
                    val videoPlusShareExpand: MutableList<ShareExpandVo> = mutableListOf()

                    if (mCanEdit) {
                        // Action ids append the note id, e.g. note 42 gives "note_share_modify42".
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
                        // contentTop 0 offers stick; any other non-null value offers unstick.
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
                    // The cast holds because mutableListOf returns an ArrayList on the JVM; an
                    // empty list is not passed at all.
                    if (videoPlusShareExpand.isNotEmpty()) postcard.withParcelableArrayList(
                        "KEY_SHARE_EXPAND_LIST",
                        videoPlusShareExpand as ArrayList<out Parcelable>
                    )
                }
                postcard.navigation()
            }
        }
    }
}
