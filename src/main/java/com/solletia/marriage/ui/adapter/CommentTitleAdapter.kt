/*
 * Renders one header row for a comment section: a title with the comment count, the signed-in
 * user's avatar, and an entry box that opens a comment dialog fragment through ARouter. A full
 * bind sets up the whole row, while a bind carrying the "count" payload only rewrites the title.
 * Clicking the entry box runs checkLogin and then checkNoteUnComment, and stops at the first one
 * that blocks. noteStatus is mutable and read at click time, so changing it after binding affects
 * the next click.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import com.solletia.marriage.databinding.MarryItemStrategyCommentTitleBinding
import com.solletia.marriage.model.CommentItemVo
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class CommentTitleAdapter(private val mContext: Context, private val mSubjectId: Long, private val mHideCommentList: Boolean = false, private val mIsVideoDetail: Boolean = false, var noteStatus: Int = 2) : ListBasedAdapterWrap<CommentItemVo, ViewHolderHelperWrap<MarryItemStrategyCommentTitleBinding>>(), ITracker {
    /**
     * Read only when the entry box is clicked and passed as KEY_NOTE_COMMENT_HISTORY, so it must
     * be set before that click; if it is still null, null is passed.
     */
    var mNoteCommentHistory: String? = null

    init {
        setClickPosition(-1)
    }

    /**
     * The view type is the item's type field, or -1 when there is no item at the position.
     */
    override fun getItemViewType(position: Int): Int = get(position)?.type ?: -1

    /**
     * Claims only non-null items whose itemType is -2; a null item or any other type is not
     * handled here.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean = item != null && -2 == item.itemType

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(MarryItemStrategyCommentTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode widened to Long, so items with equal hashCodes get the
        // same id; a missing item gives 0.
        return get(position)?.hashCode()?.toLong() ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemStrategyCommentTitleBinding>, item: CommentItemVo?, position: Int, payLoads: MutableList<Any>) {
        item ?: return
        // Only a "count" payload changes the view; any other payload leaves the row as it is. For
        // example, a commentCount of 12 gives "共12条评论".
        if (payLoads.contains("count")) holder.mViewBinder.tvTitle.text = "共" + item.commentCount + "条评论"
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemStrategyCommentTitleBinding>, item: CommentItemVo?, position: Int) {
        // Outside video detail, the row spans every column of a staggered grid. Other layout
        // params are left unchanged.
        if (!mIsVideoDetail) {
            // 设置占满item
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
                holder.itemView.layoutParams = layoutParams
            }
        }
        // A null item still gets the full-span setting but has nothing else bound.
        item ?: return
        holder.mViewBinder.apply {
            tvTitle.text = "共" + item.commentCount + "条评论"
            // The avatar comes from the signed-in user's info, not from the item.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                    .setUrl(BaseApplication.mUserInfoVo.avatar, ImgCropRuleEnum.RULE_150)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setRoundImage(true)
                    .builder()
            sdvHeaderFlag.visibility = View.GONE
            tvEdit.text = if (isEmpty(BaseApplication.mUserInfoVo.access_token)) "请登录后评论" else "留下你的评论"
            tvEdit.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 15.5f, R.color.service_cl_F5F6F7) as Drawable?
            tvEdit.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    // Login is checked first, so a logged-out user is sent to login and never sees
                    // the note-status toast.
                    if (!checkLogin()) return
                    if (checkNoteUnComment()) return
                    // mContext must implement ITrackerPage and also be a FragmentActivity, or the
                    // casts here throw ClassCastException.
                    val fragment: JHBaseDialogFragment<*> = ARouter.getInstance().build("/hbh_wedding_fashion/CommentListFragment")
                            .withString("KEY_PAGE_NAME", (mContext as ITrackerPage).pageName)
                            .withBoolean("KEY_HIDE_COMMENT_LIST", mHideCommentList)
                            .withLong("KEY_NOTE_ID", mSubjectId)
                            .withString("KEY_NOTE_COMMENT_HISTORY", mNoteCommentHistory)
                            .navigation() as JHBaseDialogFragment<*>
                    fragment.apply { setUseSoftInput(true) }
                            .smartShowNow((mContext as FragmentActivity).supportFragmentManager)
                }
            })
        }
    }

    /**
     * 登录
     */
    fun checkLogin(): Boolean {
        val isLogin = !TextUtils.isEmpty(BaseApplication.mUserInfoVo.access_token)
        // When there is no token, the login route is started and false is returned, so the caller
        // must stop its action.
        if (!isLogin) JHRoute.start(AppManager.getInstance().jumpConfig.loginPath) //去登录
        return isLogin
    }

    /**
     * 检查笔记是否允许评论（状态 5、6 时不允许）
     */
    fun checkNoteUnComment(): Boolean {
        // A status of 5 or 6 shows a toast and returns true, which means blocked. The default
        // noteStatus of 2 returns false and allows commenting.
        return when (noteStatus == 5 || noteStatus == 6) {
            true -> {
                showLongToast("暂无法评论")
                true
            }
            false -> false
        }
    }

    /**
     * 检查笔记是否允许删除（状态 5、6 时不允许）
     */
    fun checkNoteUnDelete(): Boolean {
        // Uses the same statuses, 5 and 6, as checkNoteUnComment but shows the delete message; a
        // return of true means the delete must not go ahead.
        return when (noteStatus == 5 || noteStatus == 6) {
            true -> {
                showLongToast("暂无法删除")
                true
            }
            false -> false
        }
    }
}
