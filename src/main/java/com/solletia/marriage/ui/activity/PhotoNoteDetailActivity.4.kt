package com.solletia.marriage.ui.activity

import android.view.View
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.marriage.R as CR
import com.solletia.marriage.base.Event
import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailBinding
import com.solletia.marriage.model.CommentItemVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.ui.adapter.CommentTitleAdapter
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.refresh.RefreshHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

@PageName(value = "photo_note_detail")
@SensorsDataIgnoreTrackAppViewScreen
class PhotoNoteDetailActivity : JHBaseActivity<MarryActivityPhotoNoteDetailBinding>(), ScrollableHelper.ScrollableContainer {

    private var mCommentTitleAdapter: CommentTitleAdapter? = null

    private var mShowReFeed = false

    /**
     * 笔记信息
     */
    private var mNoteItem: NoteItemVo? = null

    private var mNoteCommentHistory: String? = null

    private val mRefreshHelper: RefreshHelper<TypeItem, XViewHolder> = RefreshHelper<TypeItem, XViewHolder>(20)

    private var mAllCommentCount = 0L

    private val mTrackData = HashMap<String, String>()

    /**
     * 父评论id -> 本地新增的子评论id
     */
    private val mHasAddSubCommentMap = HashMap<String, MutableList<String>>()

    /**
     * 用户关注状态变化
     */
    private fun onFollowStateChanged(activity: PhotoNoteDetailActivity, it: Event<*>) {
        if (it.data != null) {
            if (activity.mNoteItem == null)
                return
            // Data 0 hides the button, and 1 or -1 show it unselected unless createType is 2.
            // Every other non-null value shows it selected.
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
        if (vo.parentCommentId != null) {
            //删除二级评论
            activity.mAllCommentCount--
            activity.initCommentNum(activity.mAllCommentCount, activity.mViewBinder.tvCommentNum)

            var index = 0
            for (i in dataList.indices) {
                val current = dataList[i]
                if (current is CommentItemVo && current.commentId == vo.commentId) {
                    index = i
                    break
                }
            }
            val item = dataList[index]
            // The row before a reply is either its parent or an earlier sibling reply, which tells
            // whether the deleted row was the first visible reply.
            val commentItemVo = dataList[index - 1]
            if (commentItemVo is CommentItemVo && item is CommentItemVo) {
                if (commentItemVo.parentCommentId == null) {
                    //前一条是一级评论
                    if (item.subCommentNumRemain != 0) {
                        // When the first reply is deleted but unloaded replies remain, the row is
                        // kept and only shows the remaining count, so the expand button stays.
                        // onCommentAdded later drops such a row.
                        item.onlyShowNumRemain = true
                        //对子评论增加展开按钮
                        activity.mRefreshHelper.adapter?.onItemRangeChanged(index, 1)
                    } else {
                        dataList.removeAt(index)
                        activity.mRefreshHelper.adapter?.onItemRangeRemoved(index, 1)
                        // Rows after the removed one changed position, so everything from index to
                        // the end is rebound.
                        activity.mRefreshHelper.adapter?.onItemRangeChanged(index, dataList.size - index)
                    }
                    return
                } else {
                    //前一条是二级评论
                    commentItemVo.subCommentNumRemain = item.subCommentNumRemain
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
            activity.getMViewModel().requestNoteCommentDetail(activity.getNoteCommentDetailParam(), 0)
        }






        // The span is measured before removal because indices shift afterwards. Replies follow
        // their parent, e.g. parent at 4 and replies at 5 and 6 give a removed range of (4, 3).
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

        // Three rows left reverses the 4 → 3 switch that onCommentAdded makes on the last comment,
        // then stops.
        if (dataList.size == 3) {
            val lastItem = dataList.lastOrNull()
            if (lastItem is CommentItemVo && lastItem.type == 3) {
                lastItem.type = 4
                activity.mRefreshHelper.adapter?.onItemRangeChanged(dataList.lastIndex, 1)
            }
            return
        }


        val lastComment = dataList.lastOrNull { it is CommentItemVo }
        // When the last comment has type -2, a new CommentItemVo(4) row is appended directly after
        // it.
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
        // The count rises for both top-level comments and replies.
        activity.mAllCommentCount++
        activity.initCommentNum(activity.mAllCommentCount, activity.mViewBinder.tvCommentNum)
        // With mShowReFeed the trailing type-4 row is removed. Otherwise it is turned into type 3,
        // which onCommentDeleted can reverse.
        if (vo.parentCommentId == null) {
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
            vo.type = 0
            // New top-level comments always go to position 2, below the first two rows. Rows from
            // 2 to the end are rebound because their positions shifted, e.g. a list of 5 becomes 6
            // and rows 2..5 refresh.
            dataList.add(2, vo)
            activity.mRefreshHelper.adapter?.onItemRangeInserted(2, 1)
            activity.mRefreshHelper.adapter?.onItemRangeChanged(2, dataList.size - 2)
            if (dataList.size > 3) {
                activity.mRefreshHelper.adapter?.onItemRangeChanged(3, 1)
            }
            activity.mViewBinder.recyclerView.smoothScrollToPosition(1)
        } else {
            //子评论
            vo.type = 1
            // Records, per parent id, the ids of replies added on this page. The list is created
            // on the first reply to that parent.
            if (activity.mHasAddSubCommentMap[vo.parentCommentId] == null) {
                activity.mHasAddSubCommentMap[vo.parentCommentId!!] = arrayListOf()
            }
            activity.mHasAddSubCommentMap[vo.parentCommentId]!!.add(vo.commentId)


            // Later matches overwrite earlier ones, so index ends at the parent's last visible
            // reply, or at the parent if it has none. With parent 4 and replies 5 and 6, the new
            // reply goes to 7.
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
                // The new reply takes over the remaining count, so the expand button moves below
                // it.
                if (this is CommentItemVo && this.subCommentNumRemain != 0) {
                    vo.subCommentNumRemain = this.subCommentNumRemain
                    this.subCommentNumRemain = 0
                }
                dataList.add(index + 1, vo)
                activity.mRefreshHelper.adapter?.onItemRangeChanged(index, dataList.size - index)
                // The anchor row was a count-only placeholder. Now that the new reply carries the
                // count, the anchor at index is removed. The reply sits at index + 1 and slides
                // into its place.
                if (this is CommentItemVo && this.onlyShowNumRemain) {
                    dataList.removeAt(index)
                    activity.mRefreshHelper.adapter?.onItemRangeRemoved(index, 1)
                    activity.mRefreshHelper.adapter?.onItemRangeChanged(index, dataList.size - index)
                }
            }
        }
    }

    private fun onCommentHistoryChanged(activity: PhotoNoteDetailActivity, vo: CommentItemVo) {
        val adapter = activity.mRefreshHelper.adapter
        // Without an adapter the history is kept in fields only, for the title adapter to show.
        if (adapter == null) {
            activity.mCommentTitleAdapter?.mNoteCommentHistory = vo.historyComment
            activity.mNoteCommentHistory = vo.historyComment
            return
        }
        val dataList = adapter.list
        // A match needs both noteId and commentId. Otherwise the history belongs to the note-level
        // input and goes to the title adapter.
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
}
