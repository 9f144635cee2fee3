/*
 * Binds the reply rows of a comment thread inside a multi-type list, one row per CommentItemVo,
 * and wires their click handlers. A row with a positive remaining-reply count fetches more replies
 * through the view model. A row marked with a negative count takes the next batch from
 * mRemainSubCommentMap, a per-parent store shared with the caller, and splices copies into the
 * outer adapter's list right after the clicked row. Tapping a row starts a reply, either through a
 * routed dialog or by tagging the shared comment field, and long-pressing one's own reply opens a
 * delete dialog; both pass the login and noteStatus checks first.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.FragmentActivity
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
import com.solletia.marriage.databinding.MarryItemStrategyCommentSubBinding
import com.solletia.marriage.model.CommentItemVo
import com.solletia.marriage.vm.MarriageViewModel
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
 * Insertions and removals go through mMultiTypeListAdapter, so the position given to
 * onBindViewHolder is used as an index into that outer list. noteStatus is mutable, and the two
 * check methods read it at click time, so later changes by the caller take effect.
 */
class CommentSubItemAdapter(private val mMultiTypeListAdapter: MultiTypeListAdapter,
                            private val mContext: Context,
                            private val mViewModel: MarriageViewModel,
                            private val mRemainSubCommentMap: HashMap<String, MutableList<CommentItemVo>>,
                            private val mSubjectId: Long,
                            private val mHideCommentList: Boolean = false,
                            private val mIsVideoDetail: Boolean = false,
                            private val mCommentEt: EditText? = null,
                            var noteStatus: Int = 2,) : ListBasedAdapterWrap<CommentItemVo, ViewHolderHelperWrap<MarryItemStrategyCommentSubBinding>>(),
    ITracker {
    /**
     * This is read from the current user info on each access, so a later login is reflected. "-1"
     * is used when there is no uid.
     */
    private val mUerId: String
        get() = BaseApplication.mUserInfoVo?.uid?.toString()?:"-1"
    /**
     * Starts with no clicked row; the long-press handler records the real position before it opens
     * the delete dialog.
     */
    init {
        setClickPosition(-1)
    }

    /**
     * A null item maps to type -1, which canFindItemViewType below never accepts.
     */
    override fun getItemViewType(position: Int): Int {
        val vo = get(position) as CommentItemVo?
        return vo?.type ?: -1
    }

    /**
     * This adapter claims only items whose itemType is 1.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && 1 == item.itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap<MarryItemStrategyCommentSubBinding>(
            MarryItemStrategyCommentSubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
    /**
     * The id comes from the item's hashCode, so equal items share an id; a null item gets 0.
     */
    override fun getItemId(position: Int): Long {
        val vo = get(position) as CommentItemVo?
        return vo?.hashCode()?.toLong() ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemStrategyCommentSubBinding>,
                                  item: CommentItemVo?,
                                  position: Int) {
        // In a staggered grid, reply rows span all columns, except on the video detail screen,
        // where the layout params are left unchanged.
        if (!mIsVideoDetail) {
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
                holder.itemView.layoutParams = layoutParams
            }
        }
        if (item == null) {
            return
        }
        val mViewBinder = holder.mViewBinder
        val context = holder.itemView.context
        // A target row gets a tinted rounded background for 3000 ms. The delayed task then clears
        // the flag and rebinds the row at the same position, which takes the else branch and
        // restores the plain white background.
        if (item.isTarget == true) {
            mViewBinder.clComment.background = SkinManagerHelper.getInstance().getCornerBg(context, 7, R.color.service_cl_f1f1f1)
            mViewBinder.clComment.postDelayed({
                item.isTarget = false
                mMultiTypeListAdapter.onItemRangeChanged(position, 1)
            }, 3000)
        } else {
            mViewBinder.clComment.background = SkinManagerHelper.getInstance().getCornerBg(context, 0, R.color.service_cl_ffffff)
        }
        // A placeholder item that only carries a remaining count hides the comment body but still
        // shows the expand label below.
        mViewBinder.clComment.visibility = if (item.onlyShowNumRemain) View.GONE else View.VISIBLE

        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage)
            .setUrl(item.userAvatar, ImgCropRuleEnum.RULE_150)
            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            .setPlaceHolder(R.drawable.service_icon_default_avatar).setRoundImage(true).builder()
        // The avatar and the name both open the author's home page with the item's userId; the
        // debouncing listener drops rapid repeat taps.
        mViewBinder.sdvImage.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                ARouter.getInstance().build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                    .withString("user_id", item.userId)
                    .navigation()
            }
        })
        mViewBinder.tvName.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                ARouter.getInstance().build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                    .withString("user_id", item.userId)
                    .navigation()
            }
        })
        setText(mViewBinder.tvName, item.userName)
        val subCommentNumRemain = item.subCommentNumRemain
        // A positive count shows "展开 N 条回复", so 3 gives "展开 3 条回复". A negative count marks locally
        // stored replies and shows "展开更多". Zero hides the label.
        if (subCommentNumRemain > 0) {
            mViewBinder.tvLookMore.visibility = View.VISIBLE
            mViewBinder.tvLookMore.text = "展开 $subCommentNumRemain 条回复"
        } else if (subCommentNumRemain < 0) {
            mViewBinder.tvLookMore.visibility = View.VISIBLE
            mViewBinder.tvLookMore.text = "展开更多"
        } else {
            mViewBinder.tvLookMore.visibility = View.GONE
        }
        mViewBinder.tvLookMore.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                val parentCommentId = item.parentCommentId
                // The branch is chosen from the label text, not the count. Any label other than
                // "展开更多" asks the view model for more replies under this parent, keyed by parentId
                // and noteId.
                if (mViewBinder.tvLookMore.text != "展开更多") {
                    val newMap = HashMap<String, Any>()
                    if (null != parentCommentId) {
                        newMap["parentId"] = parentCommentId
                        newMap["noteId"] = mSubjectId.toString()
                    }
                    mViewModel.requestNoteSubComment(newMap, parentCommentId!!.toInt())
                } else {
                    parentCommentId?.let {
                        //直接显示已存储的子评论
                        //本地显示赋值为0，不让重复点击
                        item.subCommentNumRemain = 0
                        // With 7 stored replies, the first 5 are copied and the fifth copy gets
                        // -1, so it shows "展开更多" again, leaving 2. The next click copies those 2,
                        // marks the last with 0 and clears the list. Nothing is inserted when the
                        // list is missing or empty.
                        val remainCommentList = mRemainSubCommentMap[parentCommentId]
                        val tempList: MutableList<CommentItemVo?> = ArrayList()
                        if (remainCommentList != null && remainCommentList.size > 0) {
                            if (remainCommentList.size > 5) {
                                for (i in 0..4) {
                                    tempList.add(remainCommentList[i].copy())
                                }
                                tempList[tempList.size - 1]!!.subCommentNumRemain = -1
                                // Clearing the sublist removes the shown entries from the shared
                                // map entry itself, so the next expansion starts where this one
                                // ended.
                                remainCommentList.subList(0, 5).clear()
                            } else {
                                val size = remainCommentList.size
                                for (i in 0 until size) {
                                    tempList.add(remainCommentList[i].copy())
                                }
                                tempList[tempList.size - 1]!!.subCommentNumRemain = 0
                                remainCommentList.clear()
                            }
                            // The copies go right after the clicked row. Every row from here to
                            // the end of the list is rebound, because their positions shifted.
                            mMultiTypeListAdapter.getList().addAll(position + 1, tempList)
                            mMultiTypeListAdapter.onItemRangeChanged(position, mMultiTypeListAdapter.getList().size - position)
                            //移除只显示剩余数量的条目
                            if (item.onlyShowNumRemain) {
                                // Removing the placeholder shifts the new replies up by one, so
                                // the rows from this position on are rebound again.
                                mMultiTypeListAdapter.getList().removeAt(position)
                                mMultiTypeListAdapter.onItemRangeRemoved(position, 1)
                                mMultiTypeListAdapter.onItemRangeChanged(position, mMultiTypeListAdapter.getList().size - position)
                            }
                        }
                    }
                }
            }
        })
        // The author tag is hidden with INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        if (item.isAuthor) {
            mViewBinder.tvNameTag.visibility = View.VISIBLE
            mViewBinder.tvNameTag.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 8, R.color.service_cl_F5F6F7) as Drawable
        } else {
            mViewBinder.tvNameTag.visibility = View.INVISIBLE
        }
        // Today shows "今天" followed by HH:mm, such as "今天09:30". Other days in the same year show
        // MM-dd, and older dates show yyyy-MM-dd.
        val date = if (ATimeUtils.isSameDay(item.createdAt, System.currentTimeMillis())) {
            "今天" + ATimeUtils.millisecondsToString("HH:mm", item.createdAt)
        } else {
            if (isSameYear(getCalendar(item.createdAt), getCalendar(System.currentTimeMillis()))) {
                ATimeUtils.millisecondsToString("MM-dd", item.createdAt)
            } else {
                ATimeUtils.millisecondsToString("yyyy-MM-dd", item.createdAt)
            }
        }
        // A reply to someone is prefixed with "回复 ", the replied user's name and a full-width
        // colon. Otherwise only the content is shown, and null content becomes empty text.
        val content = if (item.replyUserName == null || item.replyUserName?.isEmpty() == true) {
            item.content.orEmpty()
        } else {
            "回复 ${item.replyUserName}：${item.content.orEmpty()}"
        }
        val builder = SpannableStringBuilder(content)
        item.replyUserName?.let {
            if (it.isNotEmpty()) {
                // The prefix "回复 " is three characters long, so the name runs from index 3 to 3
                // plus its length. For the name "Ann", the smaller grey span covers 3 to 6 and
                // leaves the colon and the content unstyled.
                builder.setSpan(AbsoluteSizeSpan(12, true), 3, it.length + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(ForegroundColorSpan(getCompatColor(mContext, R.color.service_cl_999999)), 3, it.length + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        mViewBinder.tvContent.text = builder
        mViewBinder.tvTime.text = date
        // A tap returns early when the user is not logged in or when the note's status blocks
        // comments.
        mViewBinder.root.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }
            if (checkNoteUnComment()) {
                return@setOnClickListener
            }
            // With the comment list hidden, the reply happens in a routed dialog fragment that
            // receives the note id, parent, reply target and the draft in historyComment. Both
            // casts of mContext are unchecked, so it must be an ITrackerPage and a
            // FragmentActivity.
            if (mHideCommentList) {
                val replyObject = ARouter.getInstance().build("/hbh_wedding_fashion/CommentListFragment")
                    .withString("KEY_PAGE_NAME", (mContext as ITrackerPage).pageName)
                    .withBoolean("KEY_HIDE_COMMENT_LIST", mHideCommentList)
                    .withLong("KEY_NOTE_ID", mSubjectId)
                    .withString("KEY_PARENT_ID", item.parentCommentId).withString("KEY_PARENT_COMMENT_CONTENT", item.content)
                    .withString("KEY_REPLY_ID", item.commentId).withString("user_name", item.userName)
                    .withString("KEY_NOTE_COMMENT_HISTORY", item.historyComment)
                    .navigation() as JHBaseDialogFragment<*>
                replyObject.setUseSoftInput(true)
                replyObject.smartShowNow((mContext as FragmentActivity).supportFragmentManager)
            } else {
                // Otherwise, the shared comment field stores the reply target in its view tags, is
                // filled with the saved draft, and gets focus with the soft keyboard. Without a
                // field, the tap does nothing.
                if (null != mCommentEt) {
                    mCommentEt!!.setTag(R.id.note_replay_id, item.commentId)
                    mCommentEt!!.setTag(R.id.note_comment_parent_id, item.parentCommentId)
                    //保存被回复的内容
                    mCommentEt!!.setTag(R.id.note_comment_parent_content, item.content)
                    //保存被回复人的nickName
                    mCommentEt!!.setTag(R.id.note_comment_name, item.userName)
                    mCommentEt!!.setText(item.historyComment)
                    mCommentEt!!.requestFocus()
                    AInputMethodManagerUtils.showSoftInput(mCommentEt)
                }
            }
        }
        mViewBinder.root.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                if (!checkLogin()) {
                    return false
                }
                if (checkNoteUnDelete()) {
                    return false
                }
                // Only rows of type 1 whose userId equals the current uid can be deleted.
                // Returning true consumes the long press so the click handler does not also fire,
                // while false lets it through.
                if (mUerId == item.userId && item.type == 1) {
                    // The row's position is recorded and focus is taken off the comment field
                    // before the delete dialog is shown over the FragmentActivity.
                    setClickPosition(holder.adapterPosition)
                    mCommentEt?.clearFocus()
                    val commentDeleteDialogFragment = ARouter.getInstance().build("/hbh_wedding_fashion/store/content/CommentDeleteSettingFragment")
                        .withString("KEY_COMMENT_ID", item.commentId)
                        .withString("KEY_PARENT_COMMENT_ID", item.parentCommentId).withBoolean("KEY_IS_NOTE", true)
                        .navigation() as JHBaseDialogFragment<*>
                    commentDeleteDialogFragment.setUseTranslucent(true)
                    commentDeleteDialogFragment.smartShowNow((mContext as FragmentActivity).supportFragmentManager)
                    return true
                }
                return false
            }
        })
    }

    /**
     * Two calendars are in the same year only when both era and year match; a null argument makes
     * require throw IllegalArgumentException.
     */
    private fun isSameYear(cal1: Calendar?, cal2: Calendar?): Boolean {
        require(cal1 != null && cal2 != null) { "The date must not be null" }
        return cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
    }

    /**
     * Wraps epoch milliseconds in a Calendar built with the default time zone and locale.
     */
    private fun getCalendar(mills: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = Date(mills)
        return calendar
    }

    /**
     * An empty or null access token counts as logged out. The login route is started and false is
     * returned, so callers stop.
     */
    fun checkLogin(): Boolean {
        if (TextUtils.isEmpty(BaseApplication.mUserInfoVo.access_token)) {
            JHRoute.start(AppManager.getInstance().jumpConfig.loginPath)
            return false
        }
        return true
    }

    /**
     * A note status of 5 or 6 blocks commenting: a toast is shown and true is returned, which
     * tells the caller to stop.
     */
    fun checkNoteUnComment(): Boolean {
        val noteStatus = this.noteStatus
        if (noteStatus != 5 && noteStatus != 6) {
            return false
        }
        showLongToast("暂无法评论")
        return true
    }

    /**
     * Applies the same status rule as checkNoteUnComment, but for deletion, with its own toast
     * text.
     */
    fun checkNoteUnDelete(): Boolean {
        val noteStatus = this.noteStatus
        if (noteStatus != 5 && noteStatus != 6) {
            return false
        }
        showLongToast("暂无法删除")
        return true
    }

}
