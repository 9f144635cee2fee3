/*
 * Binds comment rows of type 0 into a multi-type list, showing each comment's avatar, an optional
 * identity badge, the name with an author tag, the content and a time label. The class plugs into
 * MultiTypeListAdapter through getItemViewType and canFindItemViewType. It also calls that shared
 * adapter again to refresh a highlighted row after three seconds. A tap on a row must pass the
 * login and noteStatus checks, then either opens a reply dialog or fills the supplied EditText
 * with the reply target. A long press on the current user's own comment opens a delete dialog and
 * stores the row position in clickPosition. Both dialog paths cast mContext to FragmentActivity,
 * and the reply-dialog path also casts it to ITrackerPage.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.application.AppManager
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryItemStrategyCommentBinding
import com.solletia.marriage.model.CommentItemVo
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.norrorio.lib.utils.AInputMethodManagerUtils
import com.norrorio.lib.utils.ATimeUtils
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * mMultiTypeListAdapter is the outer adapter that is notified when a highlight ends. mSubjectId is
 * sent as the note id in routes and tracking. mHideCommentList makes a tap open a reply dialog
 * instead of using the inline mCommentEt, and it moves the hidden divider to position 2.
 */
class CommentItemAdapter(
        private val mMultiTypeListAdapter: MultiTypeListAdapter,
        private val mContext: Context,
        private val mSubjectId: Long,
        private val mHideCommentList: Boolean = false,
        private val mIsVideoDetail: Boolean = false,//是否去掉StaggeredGridLayoutManager.LayoutParams
        private val mCommentEt:EditText? = null,//评论输入框
) : ListBasedAdapterWrap<CommentItemVo, ViewHolderHelperWrap<MarryItemStrategyCommentBinding>>(), ITracker {

    /**
     * Read from the current user info on each access. Without user info it becomes "-1", so the delete check
     * only passes for a comment whose userId is "-1".
     */
    private val mUerId: String
        get() = (BaseApplication.mUserInfoVo?.uid ?: -1L).toString()
    /**
     * Note status is checked before a reply and before a delete. The values 5 and 6 block both
     * with a toast, and the default 2 blocks neither.
     */
    var noteStatus: Int = 2

    init {
        // Starts at -1, meaning no row has been chosen yet. The long-press handler sets it to the
        // adapter position of the comment sent to the delete dialog.
        clickPosition = -1
    }

    override fun getItemViewType(position: Int): Int {
        // Uses the item's own type as the view type, or RecyclerView.INVALID_TYPE when the
        // position holds no item.
        return (get(position) as CommentItemVo?)?.type ?: RecyclerView.INVALID_TYPE
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // Claims only items whose itemType is 0. CommentLoadMoreDataAdapter claims itemType 5 in
        // the same way.
        return item != null && 0 == item.itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(MarryItemStrategyCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)) as XViewHolder
    }

    override fun getItemId(position: Int): Long {
        // The item id comes from the item's hashCode, so two equal items share an id. A missing
        // item gives 0.
        return (get(position) as CommentItemVo?)?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemStrategyCommentBinding>, item: CommentItemVo?, position: Int) {
        if (!mIsVideoDetail) { /*瀑布流 1.StaggeredGridLayoutManager.LayoutParams，ItemView 都是随机宽高*/
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) { /* 并且该 ItemView 宽度是独占一行的*/
                layoutParams.isFullSpan = true /**这里一定记得将布局参数都设置回去！！！*/
                holder.itemView.layoutParams = layoutParams
            }
        }
        // The full-span change above runs even for a null item, but nothing else is bound in that
        // case.
        if (null == item) return
        val mViewBinder = holder.mViewBinder
        val context = holder.itemView.context
        // The divider is hidden on one row only: position 2 when mHideCommentList is true, and
        // position 0 otherwise. Every other row shows it.
        if (mHideCommentList) {
            if (position == 2) {
                mViewBinder.vDivide.visibility = View.INVISIBLE
            } else {
                mViewBinder.vDivide.visibility = View.VISIBLE
            }
        } else {
            if (position == 0) {
                mViewBinder.vDivide.visibility = View.INVISIBLE
            } else {
                mViewBinder.vDivide.visibility = View.VISIBLE
            }
        }

        if (item.isTarget) {
            mViewBinder.clContent.background = SkinManagerHelper.getInstance().getCornerBg(context, 7, R.color.service_cl_f1f1f1)
            // 高亮 3 秒后恢复
            mViewBinder.clContent.postDelayed({
                item.isTarget = false
                mMultiTypeListAdapter.onItemRangeChanged(position, 1)
            }, 3000L)
        } else {
            mViewBinder.clContent.background = SkinManagerHelper.getInstance().getCornerBg(context, 0, R.color.service_cl_ffffff)
        }
        // The avatar is loaded round and center-cropped with the RULE_150 crop rule. The default
        // avatar shows until the image loads.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage)
                .setUrl(item.userAvatar, ImgCropRuleEnum.RULE_150)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.drawable.service_icon_default_avatar)
                .setRoundImage(true)
                .builder()
        // 列表评论头像点击
        mViewBinder.sdvImage.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                val trackEventMap: MutableMap<String, String> = HashMap()
                trackEventMap["itemName"] = "点击评论头像"
                trackEventMap["noteId"] = mSubjectId.toString()
                trackEventMap["userId"] = item.userId.toString()
                // Reports a tap event with the note id and the commenter's user id, then opens
                // that commenter's home page.
                postBuryingPoint("parm_h220322a", "tap", trackEventMap)
                ARouter.getInstance().build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                        .withString("user_id", item.userId)
                        .navigation()
            }
        })
        // 列表评论用户名点击
        mViewBinder.tvName.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                ARouter.getInstance().build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                        .withString("user_id", item.userId)
                        .navigation()
            }
        })
        // The badge is shown only when identityIcon is non-empty. GONE removes its space from the
        // layout.
        if (item.identityIcon.isNullOrEmpty()) {
            mViewBinder.sdvHeaderFlag.visibility = View.GONE
        } else {
            mViewBinder.sdvHeaderFlag.visibility = View.VISIBLE
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvHeaderFlag)
                    .setUrl(item.identityIcon, ImgCropRuleEnum.RULE_60)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .builder()
        }
        setText(mViewBinder.tvName, item.userName)
        if (item.isAuthor) {
            mViewBinder.tvNameTag.visibility = View.VISIBLE
            mViewBinder.tvNameTag.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 8, R.color.service_cl_F5F6F7)
        } else {
            // INVISIBLE, unlike GONE, keeps the tag's space in the layout.
            mViewBinder.tvNameTag.visibility = View.INVISIBLE
        }
        // createdAt must be non-null, or the !! throws. A time on the same day gives 今天 plus
        // HH:mm, another day in the current year gives MM-dd, and any other year gives yyyy-MM-dd.
        // isSameYear compares the era as well as the year.
        val time = if (ATimeUtils.isSameDay(item.createdAt!!, System.currentTimeMillis())) {
            "今天" + ATimeUtils.millisecondsToString("HH:mm", item.createdAt!!)
        } else if (isSameYear(getCalendar(item.createdAt!!), getCalendar(System.currentTimeMillis()))) {
            ATimeUtils.millisecondsToString("MM-dd", item.createdAt!!)
        } else {
            ATimeUtils.millisecondsToString("yyyy-MM-dd", item.createdAt!!)
        }
        mViewBinder.tvContent.text = item.content?.toString().orEmpty()
        mViewBinder.tvTime.text = time.toString()
        mViewBinder.root.setOnClickListener {
            // The checks run in order: an absent token sends the user to login, and a blocked note
            // status shows a toast. Either one stops the reply.
            if (!checkLogin()) return@setOnClickListener
            if (checkNoteUnComment()) return@setOnClickListener

            if (mHideCommentList) {
                // The reply dialog receives the note id, the tapped comment as the parent, the
                // commenter's name and any saved draft from historyComment.
                val fragment = ARouter.getInstance()
                        .build("/hbh_wedding_fashion/CommentListFragment")
                        .withString("KEY_PAGE_NAME", (mContext as ITrackerPage).getPageName())
                        .withBoolean("KEY_HIDE_COMMENT_LIST", mHideCommentList)
                        .withLong("KEY_NOTE_ID", mSubjectId)
                        .withString("KEY_PARENT_ID", item.commentId)
                        .withString("KEY_PARENT_COMMENT_CONTENT", item.content)
                        .withString("user_name", item.userName)
                        .withString("KEY_NOTE_COMMENT_HISTORY", item.historyComment)
                        .navigation() as JHBaseDialogFragment<*>
                fragment.setUseSoftInput(true)
                fragment.smartShowNow((mContext as FragmentActivity).supportFragmentManager)
            } else {
                // For an inline reply, the parent comment's id, content and user name are stored
                // on the EditText as view tags. Its text is replaced by the saved draft before it
                // gets focus and the keyboard. Nothing happens when mCommentEt is null.
                mCommentEt?.apply {
                    setTag(R.id.note_comment_parent_id, item.commentId)
                    setTag(R.id.note_comment_parent_content, item.content)
                    setTag(R.id.note_comment_name, item.userName)
                    setText(item.historyComment)
                    requestFocus()
                    AInputMethodManagerUtils.showSoftInput(this)
                }
            }
        }

        // The long press is consumed only when the delete dialog opens; otherwise it returns
        // false.
        mViewBinder.root.setOnLongClickListener {
            if (!checkLogin()) return@setOnLongClickListener false
            if (checkNoteUnDelete()) return@setOnLongClickListener false
            //仅自己发布的评论(type 为 0)可删除
            if (mUerId == item.userId && item.type == 0) {
                // adapterPosition is read at press time rather than taken from the bound position,
                // so it reflects any moves since binding.
                clickPosition = holder.adapterPosition
                mCommentEt?.run {
                    // The input field loses focus before the delete dialog is shown.
                    clearFocus()
                }
                val fragment = ARouter.getInstance()
                        .build("/hbh_wedding_fashion/store/content/CommentDeleteSettingFragment")
                        .withString("KEY_COMMENT_ID", item.commentId)
                        .withBoolean("KEY_IS_NOTE", true)
                        .navigation() as JHBaseDialogFragment<*>
                fragment.useTranslucent = true
                fragment.smartShowNow((mContext as FragmentActivity).supportFragmentManager)
                return@setOnLongClickListener true
            }
            false
        }
    }

    private fun isSameYear(cal1: Calendar?, cal2: Calendar?): Boolean {
        // Throws IllegalArgumentException for a null calendar. The only caller passes non-null
        // values from getCalendar.
        require(!(cal1 == null || cal2 == null)) { "The date must not be null" }
        return cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
    }

    private fun getCalendar(mills: Long): Calendar {
        // The calendar uses the default time zone and locale and is set to the instant of the
        // given milliseconds.
        val calendar = Calendar.getInstance()
        calendar.time = Date(mills)
        return calendar
    }

    fun checkLogin(): Boolean {
        // An empty or null access token counts as logged out, so the login route opens and false
        // is returned.
        if (TextUtils.isEmpty(BaseApplication.mUserInfoVo.access_token)) {
            JHRoute.start(AppManager.getInstance().getJumpConfig().getLoginPath())
            return false
        }
        return true
    }

    /**
     * 笔记状态为 5 或 6 时不可评论
     */
    fun checkNoteUnComment(): Boolean {
        // Returns true after showing the toast when the action must stop, and the click handler
        // returns early on true.
        if (noteStatus == 5 || noteStatus == 6) {
            showLongToast("暂无法评论")
            return true
        } else {
            return false
        }
    }

    fun checkNoteUnDelete(): Boolean {
        // Uses the same status rule as checkNoteUnComment, with a delete message. The long-press
        // handler returns false when this is true.
        if (noteStatus == 5 || noteStatus == 6) {
            showLongToast("暂无法删除")
            return true
        } else {
            return false
        }
    }

}
