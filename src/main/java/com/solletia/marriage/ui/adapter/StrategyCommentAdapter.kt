/*
 * Shows the comment section of a strategy page as one flat list of StrCommentVo rows, and each
 * item's type picks the row layout. Type 0 is a top-level comment, type 1 is a reply, type 2 is
 * the header with the comment count and an input prompt, type 3 is an end marker, and any other
 * type gets the empty-state layout. Taps open the profile, reply and delete screens through
 * ARouter routes. Like taps and reply loading go to StrategyViewModel. The payload overload
 * redraws only like state or the count. The expand link on replies pulls cached replies from
 * mRemainSubCommentMap, which is shared with the owner and shrinks in place. The context must be
 * both a FragmentActivity and an ITrackerPage, because the click handlers cast it to both.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.application.AppManager
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryItemStrategyCommentBinding
import com.solletia.marriage.databinding.MarryItemStrategyCommentNoDataBinding
import com.solletia.marriage.databinding.MarryItemStrategyCommentNoMoreDataBinding
import com.solletia.marriage.databinding.MarryItemStrategyCommentSubBinding
import com.solletia.marriage.databinding.MarryItemStrategyCommentTitleBinding
import com.solletia.marriage.model.StrCommentVo
import com.solletia.marriage.ui.activity.setStrategyCount
import com.solletia.marriage.vm.StrategyViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.norrorio.lib.utils.ATimeUtils

import java.util.Calendar
import java.util.Date

/**
 * 攻略评论
 */
class StrategyCommentAdapter(
    private val mContext: Context,
    internal val mViewModel: StrategyViewModel,
    internal val mRemainSubCommentMap: HashMap<String, MutableList<StrCommentVo>>,
    private val mSubjectId: String
) : ListBasedAdapterWrap<StrCommentVo, ViewHolderHelperWrap<ViewBinding>>() {

    /**
     * Passed as KEY_NOTE_COMMENT_HISTORY only when the header row opens the new-comment dialog.
     * Comment and reply rows pass their own item.historyComment instead.
     */
    var mNoteCommentHistory: String? = null
    /**
     * The user id is read from the current user info on each access, and is "-1" when there is no
     * user info. Long-press delete compares against this value, so a login made later counts.
     */
    private val mUerId: String
        get() = (BaseApplication.mUserInfoVo?.uid?: -1L).toString()

    init {
        // clickPosition starts at -1, which is not a valid row position. A long press on the
        // user's own comment replaces it with that row's current adapter position before the
        // delete dialog opens.
        setClickPosition(-1)
    }

    override fun getItemViewType(position: Int): Int {
        // A null item gives -1. That value falls to the else branch of onCreateViewBinding, so the
        // row gets the empty-state layout.
        return get(position)?.type ?: -1
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding? {
        // The view type is the item's own type field. Any type other than 0, 1, 2 or 3, including
        // the -1 used for a null item, inflates the no-data layout.
        return when (viewType) {
            0 -> {
                MarryItemStrategyCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            2 -> {
                MarryItemStrategyCommentTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            1 -> {
                MarryItemStrategyCommentSubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            3 -> {
                MarryItemStrategyCommentNoMoreDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            else -> {
                MarryItemStrategyCommentNoDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // The row ID is the item's hashCode widened to Long, or 0 when the position has no item.
        // Items with equal hash codes share an ID, and the ID follows the hashCode if the fields
        // behind it change.
        return get(position)?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<ViewBinding>,
        item: StrCommentVo?,
        position: Int,
        payloads: List<Any>
    ) {
        // This overload redraws only parts of the row. "like" is checked first and returns, so if
        // both payloads arrive only the like state is redrawn. When neither payload is present,
        // this overload changes nothing.
        if (item == null) return
        if(payloads.contains("like")){

            // Only types 0 and 1 have a like button. For any other type a "like" payload returns
            // without touching the view.
            when(item.type){
                0 ->{
                    // This repeats the like drawing from the full bind: the selected icon with the
                    // highlight colour, or the normal icon with grey. The count text comes from
                    // setStrategyCount.
                    val mViewBinder = holder.mViewBinder as MarryItemStrategyCommentBinding
                    if(item.hasLike){
                        mViewBinder.ivLike.setImageResource(R.drawable.strategy_ic_strategy_detail_comment_like_select)
                        mViewBinder.tvLikeCount.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color))
                    } else {
                        mViewBinder.ivLike.setImageResource(R.drawable.strategy_ic_strategy_detail_comment_like_normal)
                        mViewBinder.tvLikeCount.setTextColor(getCompatColor(mContext, R.color.service_cl_666666))
                    }
                    mViewBinder.tvLikeCount.setStrategyCount(item.likeNum)
                }
                1 ->{
                    val mViewBinder = holder.mViewBinder as MarryItemStrategyCommentSubBinding
                    if(item.hasLike){
                        mViewBinder.ivLike.setImageResource(R.drawable.strategy_ic_strategy_detail_comment_like_select)
                        mViewBinder.tvLikeCount.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color))
                    } else {
                        mViewBinder.ivLike.setImageResource(R.drawable.strategy_ic_strategy_detail_comment_like_normal)
                        mViewBinder.tvLikeCount.setTextColor(getCompatColor(mContext, R.color.service_cl_666666))
                    }
                    mViewBinder.tvLikeCount.setStrategyCount(item.likeNum)
                }
            }
            return
        }
        if(payloads.contains("count")){
            // The cast needs the row at this position to use the header (type 2) binding. Any
            // other binding makes it throw.
            val mViewBinder = holder.mViewBinder as MarryItemStrategyCommentTitleBinding
            mViewBinder.tvTitle.text = "共${item.commentCount}条评论"
            return
        }
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<ViewBinding>, item: StrCommentVo?, position: Int) {
        if (item == null) return

        when (item.type) {
            //一级评论
            0 -> {
                val mViewBinder = holder.mViewBinder as MarryItemStrategyCommentBinding
                // The divider is hidden only at adapter position 1; every other position shows it.
                // INVISIBLE keeps its space, so the row height does not depend on the position.
                if (position == 1) {
                    mViewBinder.vDivide.visibility = View.INVISIBLE
                } else mViewBinder.vDivide.visibility = View.VISIBLE

                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage)
                    .setUrl(item.userLogoUrl, ImgCropRuleEnum.RULE_150)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setRoundImage(true)
                    .builder()
                // The avatar and the name both open the commenter's home page with item.userId.
                // DebouncingOnClickListener drops repeated taps that come too close together.
                mViewBinder.sdvImage.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        ARouter.getInstance().build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                            .withString("user_id", item.userId)
                            .navigation()
                    }
                })
                mViewBinder.tvName.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        ARouter.getInstance().build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                            .withString("user_id", item.userId)
                            .navigation()
                    }
                })

                setText(mViewBinder.tvName, item.userName)
                // INVISIBLE, not GONE, hides the author tag for non-authors. The tag keeps its
                // space either way.
                if (item.isAuthor) {
                    mViewBinder.tvNameTag.visibility = View.VISIBLE
                    mViewBinder.tvNameTag.background =
                        SkinManagerHelper.getInstance()
                            .getCornerBg(mContext, 8f, R.color.service_cl_F5F6F7)
                } else mViewBinder.tvNameTag.visibility = View.INVISIBLE
                if(item.hasLike){
                    mViewBinder.ivLike.setImageResource(R.drawable.strategy_ic_strategy_detail_comment_like_select)
                    mViewBinder.tvLikeCount.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color))
                } else {
                    mViewBinder.ivLike.setImageResource(R.drawable.strategy_ic_strategy_detail_comment_like_normal)
                    mViewBinder.tvLikeCount.setTextColor(getCompatColor(mContext, R.color.service_cl_666666))
                }
                mViewBinder.tvLikeCount.setStrategyCount(item.likeNum)
                // One listener serves both the heart icon and the count. Without login, checkLogin
                // opens the login page and no request is sent. Otherwise hasLike picks cancel or
                // like, and the position captured when the row was bound is passed along.
                val zanListener = object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        if (!checkLogin()) return
                        if (item.hasLike) mViewModel.requestStrategyCancelLike(getStrategyCommentParam(item.commentId), position, true)
                        else mViewModel.requestStrategyLike(getStrategyCommentParam(item.commentId), position, true)
                    }
                }
                mViewBinder.ivLike.setOnClickListener(zanListener)
                mViewBinder.tvLikeCount.setOnClickListener(zanListener)

                // The time label has three forms. Same calendar day as now gives "今天" plus HH:mm,
                // for example "今天09:05". A different day in the same year gives MM-dd. An earlier
                // or later year gives yyyy-MM-dd. Same day is checked first, so a comment from
                // today never shows only month and day.
                val date = when {
                    ATimeUtils.isSameDay(item.createDate, System.currentTimeMillis()) -> {
                        //当天
                        "今天" + ATimeUtils.millisecondsToString("HH:mm", item.createDate)
                    }
                    isSameYear(getCalendar(item.createDate), getCalendar(System.currentTimeMillis())) -> {
                        //本年
                        ATimeUtils.millisecondsToString("MM-dd", item.createDate)
                    }
                    else -> {
                        //非本年
                        ATimeUtils.millisecondsToString("yyyy-MM-dd", item.createDate)
                    }
                }

                mViewBinder.tvContent.text = item.commentDetail
                mViewBinder.tvTime.text = date
                // Tapping the row opens the reply dialog with this comment as the parent, its text
                // as the quoted content, and its history text. A user who is not logged in is sent
                // to login and no dialog opens.
                mViewBinder.root.setOnClickListener {
                    if (!checkLogin()) return@setOnClickListener
                    (ARouter.getInstance().build("/hbh_wedding_fashion/StrategyCommentFragment")
                        .withString("KEY_PAGE_NAME", (mContext as ITrackerPage).pageName)
                        .withString("KEY_SUBJECT_ID", mSubjectId)
                        .withString("KEY_PARENT_ID", item.commentId)
                        .withString("KEY_PARENT_COMMENT_CONTENT", item.commentDetail)
                        .withString("user_name", item.userName)
                        .withString("KEY_NOTE_COMMENT_HISTORY", item.historyComment)
                        .navigation() as JHBaseDialogFragment<*>).apply {
                        setUseSoftInput(true)
                        // smartShowNow needs the activity's supportFragmentManager. This is why
                        // mContext must be a FragmentActivity; any other context makes the cast
                        // throw.
                        smartShowNow((this@StrategyCommentAdapter.mContext as FragmentActivity).supportFragmentManager)
                    }
                }

                // The delete dialog opens only when the current user id equals the comment's
                // userId. Because mUerId is read on each access, a comment can become deletable
                // after login without a rebind.
                mViewBinder.root.setOnLongClickListener {
                    if(mUerId == item.userId) {
                        if (item.type == 0) {
                            // holder.adapterPosition is read at press time, not at bind time, so
                            // the recorded position already reflects rows inserted or removed
                            // since binding.
                            clickPosition = holder.adapterPosition
                            (ARouter.getInstance()
                                .build("/hbh_wedding_fashion/store/content/CommentDeleteSettingFragment")
                                .withString("KEY_COMMENT_ID", item.commentId)
                                .withBoolean("KEY_IS_NOTE", false)
                                .navigation() as JHBaseDialogFragment<*>).apply {
                                setUseTranslucent(true)
                                smartShowNow((this@StrategyCommentAdapter.mContext as FragmentActivity).supportFragmentManager)
                            }
                        }
                    }
                    // The long press is consumed only when the delete dialog opens, so the click is
                    // not delivered as well when the finger lifts.
                    mUerId == item.userId && item.type == 0
                }
            }
            //二级评论
            1 -> {
                val mViewBinder = holder.mViewBinder as MarryItemStrategyCommentSubBinding

                // A row flagged onlyShowNumRemain hides its whole comment body and shows only its
                // expand link. It is a placeholder for replies that are not yet loaded.
                mViewBinder.clComment.visibility = if (item.onlyShowNumRemain) View.GONE else View.VISIBLE

                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage)
                    .setUrl(item.userLogoUrl, ImgCropRuleEnum.RULE_150)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setRoundImage(true)
                    .builder()
                mViewBinder.sdvImage.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        ARouter.getInstance().build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                            .withString("user_id", item.userId)
                            .navigation()
                    }
                })
                mViewBinder.tvName.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        ARouter.getInstance().build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                            .withString("user_id", item.userId)
                            .navigation()
                    }
                })


                setText(mViewBinder.tvName, item.userName)
                // The link has three states. A positive count shows "展开 N 条回复", so 3 gives "展开 3
                // 条回复". A negative count shows "展开更多", meaning cached replies remain. Zero hides
                // the link.
                val advanceNum = item.subCommentNumRemain
                if (advanceNum > 0) {
                    mViewBinder.tvLookMore.visibility = View.VISIBLE
                    mViewBinder.tvLookMore.text = "展开 " + advanceNum + " 条回复"
                } else if (advanceNum < 0) {
                    mViewBinder.tvLookMore.visibility = View.VISIBLE
                    mViewBinder.tvLookMore.text = "展开更多"
                } else {
                    mViewBinder.tvLookMore.visibility = View.GONE
                }
                mViewBinder.tvLookMore.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        //展开更多
                        if (mViewBinder.tvLookMore.text != "展开更多") {
                            val param = HashMap<String, Any?>()
                            item.parentCommentId?.let { param["parentId"] = it }
                            // parentCommentId must be non-null and a decimal integer string here.
                            // The !! throws on null, and toInt throws NumberFormatException on
                            // anything else.
                            mViewModel.requestStrategySubComment(param, item.parentCommentId!!.toInt())
                        } else {
                            //重置剩余条数
                            item.parentCommentId?.let {
                                // The remaining count is cleared first. The range change below
                                // includes this row, so it rebinds with the link hidden.
                                item.subCommentNumRemain = 0
                                val list = mRemainSubCommentMap[it]
                                val newList = mutableListOf<StrCommentVo>()
                                if (list != null && list.size > 0) {
                                    // Cached replies come out five at a time. For 12 cached
                                    // replies, the first tap copies 5, marks the last copy -1 so
                                    // it shows "展开更多", and leaves 7. The second tap leaves 2. The
                                    // third copies those 2, marks the last 0 and empties the
                                    // cache.
                                    val sizeLess = 5
                                    if (list.size > sizeLess) {
                                        for (i in 0 until sizeLess) {
                                            // Copies are inserted, so setting subCommentNumRemain
                                            // on the new rows leaves the cached objects unchanged.
                                            newList.add(list[i].copy())
                                        }
                                        newList.last().subCommentNumRemain = -1
                                        // subList().clear() removes the revealed replies from the
                                        // cached list itself. The entry shared through
                                        // mRemainSubCommentMap shrinks in place.
                                        list.subList(0, sizeLess).clear()
                                    } else {
                                        for (i in 0 until list.size) {
                                            newList.add(list[i].copy())
                                        }
                                        newList.last().subCommentNumRemain = 0
                                        list.clear()
                                    }
                                    // This is the adapter's own backing list. It is changed
                                    // directly, and the onItemRange calls below report each
                                    // change.
                                    val datas = this@StrategyCommentAdapter.list
                                    // New rows go right after the tapped row and are reported as
                                    // inserted. Every row from `position` to the end is also
                                    // reported as changed because their positions shifted.
                                    datas.addAll(position + 1, newList)
                                    onItemRangeInserted(position + 1, newList.size)
                                    onItemRangeChanged(position, datas.size - position)
                                    // A placeholder row is removed after the insert. Its new rows
                                    // then move up into its place: with the placeholder at 7, rows
                                    // 8 to 12 become 7 to 11, and everything from 7 down is
                                    // rebound.
                                    if (item.onlyShowNumRemain) {
                                        datas.removeAt(position)
                                        onItemRangeRemoved(position, 1)
                                        onItemRangeChanged(position, datas.size - position)
                                    }
                                }
                            }
                        }
                    }
                })

                if (item.isAuthor) {
                    mViewBinder.tvNameTag.visibility = View.VISIBLE
                    mViewBinder.tvNameTag.background =
                        SkinManagerHelper.getInstance()
                            .getCornerBg(mContext, 8f, R.color.service_cl_F5F6F7)
                } else mViewBinder.tvNameTag.visibility = View.INVISIBLE

                if(item.hasLike){
                    mViewBinder.ivLike.setImageResource(R.drawable.strategy_ic_strategy_detail_comment_like_select)
                    mViewBinder.tvLikeCount.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color))
                } else {
                    mViewBinder.ivLike.setImageResource(R.drawable.strategy_ic_strategy_detail_comment_like_normal)
                    mViewBinder.tvLikeCount.setTextColor(getCompatColor(mContext, R.color.service_cl_666666))
                }
                mViewBinder.tvLikeCount.setStrategyCount(item.likeNum)
                val zanListener = object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        if (!checkLogin()) return
                        // Unlike the top-level like, a reply like turns on the view model's
                        // loading flag before sending the request.
                        mViewModel.mDataLoading.value = (true)
                        if (item.hasLike) mViewModel.requestStrategyCancelLike(getStrategyCommentParam(item.commentId), position, true)
                        else mViewModel.requestStrategyLike(getStrategyCommentParam(item.commentId), position, true)
                    }
                }
                mViewBinder.ivLike.setOnClickListener(zanListener)
                mViewBinder.tvLikeCount.setOnClickListener(zanListener)

                val date = when {
                    ATimeUtils.isSameDay(item.createDate, System.currentTimeMillis()) -> {
                        //当天
                        "今天" + ATimeUtils.millisecondsToString("HH:mm", item.createDate)
                    }
                    isSameYear(getCalendar(item.createDate), getCalendar(System.currentTimeMillis())) -> {
                        //本年
                        ATimeUtils.millisecondsToString("MM-dd", item.createDate)
                    }
                    else -> {
                        //非本年
                        ATimeUtils.millisecondsToString("yyyy-MM-dd", item.createDate)
                    }
                }
                // A reply to someone reads "回复 name：text". With no reply name, only the comment
                // text is shown.
                var strType = if (item.replyUserName.isNullOrEmpty()) item.commentDetail
                else "回复 ${item.replyUserName}：${item.commentDetail}"
                SpannableStringBuilder(strType).apply {
                    //回复
                    item.replyUserName.let { replyUserName ->
                        if (!replyUserName.isNullOrEmpty()) {
                            // "回复 " is three characters, so the name runs from index 3 to 3 + its
                            // length. For the name "Amy" that is indices 3 to 6, set in 12dp type
                            // and grey. The full-width colon and the text keep the normal style.
                            setSpan(AbsoluteSizeSpan(12, true), 3, replyUserName.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(ForegroundColorSpan(getCompatColor(mContext, R.color.service_cl_999999)), 3, replyUserName.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                }.run {
                    mViewBinder.tvContent.text = this
                }

                mViewBinder.tvTime.text = date
                // The reply dialog for a reply uses this reply's parent as KEY_PARENT_ID and this
                // reply's own id as KEY_REPLY_ID. The top-level row sends only the parent id.
                mViewBinder.root.setOnClickListener {
                    if (!checkLogin()) return@setOnClickListener
                    (ARouter.getInstance().build("/hbh_wedding_fashion/StrategyCommentFragment")
                        .withString("KEY_PAGE_NAME", (mContext as ITrackerPage).pageName)
                        .withString("KEY_SUBJECT_ID", mSubjectId)
                        .withString("KEY_PARENT_ID", item.parentCommentId)
                        .withString("KEY_PARENT_COMMENT_CONTENT", item.commentDetail)
                        .withString("KEY_REPLY_ID", item.commentId)
                        .withString("user_name", item.userName)
                        .withString("KEY_NOTE_COMMENT_HISTORY", item.historyComment)
                        .navigation() as JHBaseDialogFragment<*>).apply {
                        setUseSoftInput(true)
                        smartShowNow((this@StrategyCommentAdapter.mContext as FragmentActivity).supportFragmentManager)
                    }
                }

                // Deleting a reply also passes its parent comment id. As with top-level comments,
                // the press is consumed only when the dialog opens.
                mViewBinder.root.setOnLongClickListener {
                    if(mUerId == item.userId) {
                        if (item.type == 1) {
                            clickPosition = holder.adapterPosition
                            (ARouter.getInstance()
                                .build("/hbh_wedding_fashion/store/content/CommentDeleteSettingFragment")
                                .withString("KEY_COMMENT_ID", item.commentId)
                                .withString("KEY_PARENT_COMMENT_ID", item.parentCommentId)
                                .withBoolean("KEY_IS_NOTE", false)
                                .navigation() as JHBaseDialogFragment<*>).apply {
                                setUseTranslucent(true)
                                smartShowNow((this@StrategyCommentAdapter.mContext as FragmentActivity).supportFragmentManager)
                            }
                        }
                    }
                    mUerId == item.userId && item.type == 1
                }
            }
            /**评论总数*/
            2 -> {
                val mViewBinder = holder.mViewBinder as MarryItemStrategyCommentTitleBinding
                // The count shown is the header item's commentCount. The "count" payload rewrites
                // just this text.
                mViewBinder.tvTitle.text = "共${item.commentCount}条评论"
                // The header avatar is the current user's avatar, not a commenter's. It is read
                // from BaseApplication.mUserInfoVo on each bind.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage)
                    .setUrl(BaseApplication.mUserInfoVo.avatar, ImgCropRuleEnum.RULE_150)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setRoundImage(true)
                    .builder()
                // The prompt is chosen by whether the current access token is empty: one text asks
                // the user to log in, the other invites a comment.
                mViewBinder.tvEdit.text = if(isEmpty(BaseApplication.mUserInfoVo.access_token)) "请登录后评论" else "留下你的评论"
                mViewBinder.tvEdit.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 15.5f, R.color.service_cl_F5F6F7)
                // The header opens the comment dialog without a parent or reply id. It passes
                // mNoteCommentHistory as the history text.
                mViewBinder.tvEdit.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        if (!checkLogin()) return
                        (ARouter.getInstance().build("/hbh_wedding_fashion/StrategyCommentFragment")
                            .withString("KEY_PAGE_NAME", (mContext as ITrackerPage).pageName)
                            .withString("KEY_SUBJECT_ID", mSubjectId)
                            .withString("KEY_NOTE_COMMENT_HISTORY", mNoteCommentHistory)
                            .navigation() as JHBaseDialogFragment<*>).apply {
                            setUseSoftInput(true)
                            smartShowNow((this@StrategyCommentAdapter.mContext as FragmentActivity).supportFragmentManager)
                        }
                    }
                })
            }
            //暂无任何数分割线
            4 -> {
                val mViewBinder = holder.mViewBinder as MarryItemStrategyCommentNoDataBinding
                // Same divider rule as top-level comments: hidden only at adapter position 1.
                if (position == 1) {
                    mViewBinder.vDivide.visibility = View.INVISIBLE
                } else mViewBinder.vDivide.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Two calendars count as the same year only when both ERA and YEAR match. getCalendar never
     * returns null, so the null check cannot throw for the calls in this class.
     */
    private fun isSameYear(cal1: Calendar?, cal2: Calendar?): Boolean {
        if (cal1 == null || cal2 == null) throw IllegalArgumentException("The date must not be null")
        return cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
    }

    /**
     * Calendar.getInstance() uses the device's default time zone and locale, so the same timestamp
     * can fall on a different day or year on another device.
     */
    private fun getCalendar(mills: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = Date(mills)
        return calendar
    }


    /**
     * Builds the request body for liking or unliking a comment. The comment id goes in subjectId,
     * with subjectType fixed at 2. A null id stays in the map as a null value.
     */
    private fun getStrategyCommentParam(commentId: String?): HashMap<String, Any?> {
        val param = HashMap<String, Any?>()
        param["subjectId"] = commentId
        param["subjectType"] = 2
        return param
    }

    /**
     * With an empty access token, this starts the login route from the app's jump configuration
     * and returns false. Every caller in this adapter returns right away on false, so the tapped
     * action is not repeated after logging in.
     */
    fun checkLogin(): Boolean {
        if (TextUtils.isEmpty(BaseApplication.mUserInfoVo.access_token)) {
            JHRoute.start(AppManager.getInstance().jumpConfig.loginPath)
            return false
        }
        return true
    }
}
