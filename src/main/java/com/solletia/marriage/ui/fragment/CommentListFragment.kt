/*
 * Shows a note's comments in a bottom dialog as a paged, flattened list of top-level comments and
 * their replies, or only an input box for one reply when mHideCommentList is set. getArgumentsData
 * injects the arguments and starts the first load, and initViews builds the adapters and then
 * registers the observers. In the flat adapter list each reply row follows its parent, and two
 * maps keyed by parent id track replies already shown and replies held back. Sending runs from
 * requestCreateComment through the view model to createNoteCommentData, which broadcasts the new
 * comment on NOTE_ADD_COMMENT_ACTION for the list-mode handler to insert.
 */
package com.solletia.marriage.ui.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.BaseActivity
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.page.PageVo
import com.solletia.componentservice.keyboard.KeyboardStateObserver
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.marriage.R
import com.solletia.marriage.base.Event
import com.solletia.marriage.databinding.MarryFragmentCommentListBinding
import com.solletia.marriage.model.CommentItemVo
import com.solletia.marriage.model.MarryHomeVo
import com.solletia.marriage.model.NoteCommentSummaryVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.observer.MyDataSetChangeObserver
import com.solletia.marriage.ui.adapter.CommentItemAdapter
import com.solletia.marriage.ui.adapter.CommentNoMoreDataAdapter
import com.solletia.marriage.ui.adapter.CommentSubItemAdapter
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.lib.utils.AInputMethodManagerUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import butterknife.internal.DebouncingOnClickListener

class CommentListFragment : JHBaseDialogFragment<MarryFragmentCommentListBinding>() {
    @JvmField
    var mTab: MarryHomeVo.TabItem? = null

    /**
     * Sent as noteId in every request and passed to both comment adapters; stays 0 when the
     * argument is missing.
     */
    @JvmField
    var mNoteId // 笔记id
            : Long = 0

    @JvmField
    var mNoteItem: NoteItemVo? = null

    @JvmField
    var mNoteCommentHistory: String? = null

    /**
     * False shows the full comment list; true shows only the reply input, and many views and
     * observers branch on it.
     */
    @JvmField
    var mHideCommentList = false

    /**
     * Comment being answered in input-only mode; createNoteCommentParam falls back to it when the
     * input view has no parent-id tag.
     */
    @JvmField
    var mParentId: String? = null

    /**
     * Sent as parentComment when creating a comment, with null turned into an empty string.
     */
    @JvmField
    var mParentComment: String? = null

    /**
     * Reply target in input-only mode; when non-empty it is preferred over mParentId as the key
     * under which drafts are saved.
     */
    @JvmField
    var mReplyId: String? = null

    @JvmField
    var mPageName: String? = null

    /**
     * Shown as an @ hint in the input, and again each time the input gains focus in input-only
     * mode.
     */
    @JvmField
    var mUserName: String? = null

    /**
     * Added to noteParam as commentId only when set, so both the list request and the count
     * request carry it.
     */
    @JvmField
    var mCommentId: String? = null // 评论id
    private val mViewModel: MarriageViewModel by viewModels()
    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(
        20
    )
    /**
     * Total shown in tvCount. Each detail response replaces it, and it rises by one for every
     * comment inserted through the event bus and falls by one for every deleted reply. A deleted
     * top-level comment triggers a new detail request instead.
     */
    private var mAllCommentCount: Long = 0
    /**
     * Tracking fields, seeded from mNoteItem in initViews and then overwritten for each posted
     * comment; reply-only keys are removed again for a top-level comment.
     */
    private val mTrackData = HashMap<String, String>()
    private var mKeyboardStateObserver: KeyboardStateObserver? = null

    override fun getArgumentsData(savedInstanceState: Bundle?) {
        // Must run first, because everything below reads fields that inject fills.
        ARouter.getInstance().inject(this)
        setPageName(mPageName)
        // Drives the host's request dialog. Nothing happens when the context is not a
        // BaseActivity, and a null value makes isLoading!! throw.
        mViewModel.mDataLoading.observe(this, Observer { isLoading: Boolean? ->
            if (mContext is BaseActivity<*>) {
                if (isLoading!!) {
                    (mContext as BaseActivity<*>).showRequestDialog()
                } else {
                    (mContext as BaseActivity<*>).dismissRequestDialog()
                }
            }
        })
        // Input-only mode never loads the list.
        if (!mHideCommentList) {
            refresh(true) //评论列表
        }
    }

    private fun initObserver() {
        // Detail responses only update the total count; errors and null data leave it unchanged.
        mViewModel.noteCommentDetailData.observe(
            this,
            Observer { detailStringEvent: Event<NoteCommentSummaryVo> ->
                if (detailStringEvent.hasError()) {
                    return@Observer
                }
                if (null != detailStringEvent.data) {
                    mAllCommentCount = detailStringEvent.data!!.commentCount
                    initCommentNum(mAllCommentCount, mViewBinder.tvCount)
                }
            })
        mViewModel.noteCommentData.observe(
            this,
            Observer { noteCommentListEvent: Event<PageVo<CommentItemVo>> ->
                mViewBinder.stateLayout.showContentView()
                // showContentView above runs even for an error, so a failed load does not leave
                // the loading view on screen.
                if (noteCommentListEvent.hasError()) {
                    return@Observer
                }
                if (null != noteCommentListEvent.data) {
                    initCommentView(noteCommentListEvent.data, null)
                }
            })
        // Handles the expanded replies of one parent, whose id comes back as requestId. Replies
        // already in the list, shown inline or added locally, are dropped. The rest are marked as
        // reply rows (type 1), sorted by createdAt, and inserted as copies after the parent's
        // current last reply.
        mViewModel.noteSubCommentData.observe(
            this,
            Observer { subCommentListEvent: Event<ArrayList<CommentItemVo>> ->
                mViewModel.mDataLoading.setValue(false)
                if (subCommentListEvent.hasError()) {
                    return@Observer
                }
                if (isEmpty(subCommentListEvent.data)) {
                    return@Observer
                }
                val subCommentList = subCommentListEvent.data
                if (null != subCommentList) {
                    val parentCommentId = subCommentListEvent.requestId.toString()
                    val hasAddCommentList = mHasAddSubCommentMap[parentCommentId]
                    val iterator = subCommentList.iterator()
                    while (iterator.hasNext()) {
                        val commentVo = iterator.next()
                        if (hasAddCommentList != null) {
                            // Removing through the iterator edits the event's own list, which is
                            // reused below for the held-back replies.
                            if (hasAddCommentList.contains(commentVo.commentId)) {
                                iterator.remove()
                                continue
                            }
                        }
                        commentVo.type = 1
                        commentVo.parentCommentId = parentCommentId
                    }
                    if (subCommentList.size > 1) {
                        subCommentList.sortBy { it.createdAt }
                    }
                    val adapter = mRefreshHelper.adapter
                    if (null != adapter && null != adapter.list) {
                        // Ends at the last row whose parentCommentId equals this parent, which is
                        // its last shown reply; if there is no such row, it stays 0.
                        var parentPosition = 0
                        val list = adapter.list
                        for (i in list!!.indices) {
                            val obj = list[i]
                            if (obj is CommentItemVo) {
                                val commentVo = obj
                                if (commentVo.parentCommentId == parentCommentId) {
                                    parentPosition = i
                                }
                            }
                        }
                        val parentCommentVo = list[parentPosition] as CommentItemVo
                        // The remaining-replies count is cleared on this anchor row; after the
                        // insert, only the new last row may carry a marker.
                        parentCommentVo.subCommentNumRemain = 0
                        val subList: MutableList<CommentItemVo> = ArrayList()
                        // Example: 8 new replies put copies of the first 5 in the list and give
                        // the fifth copy -1. The other 3 are appended to mRemainSubCommentMap for
                        // this parent, and that same map is held by CommentSubItemAdapter.
                        if (subCommentList.size > 5) {
                            for (i in 0..4) {
                                val commentVo = subCommentList[i]
                                subList.add(commentVo.copy())
                            }
                            subList[subList.size - 1].subCommentNumRemain = -1
                            // Clears the first five from the event list, so only the held-back
                            // replies are stored.
                            subCommentList.subList(0, 5).clear()
                            //添加剩余的子评论到map中
                            if (mRemainSubCommentMap[parentCommentId] == null) {
                                mRemainSubCommentMap[parentCommentId] = ArrayList()
                            }
                            // Appends, so replies held back from an earlier expansion of the same
                            // parent stay ahead of these.
                            mRemainSubCommentMap[parentCommentId]!!.addAll(subCommentList)
                        } else {
                            for (commentVo in subCommentList) {
                                subList.add(commentVo.copy())
                            }
                            // When all replies are shown, the last one carries no remaining count.
                            subList.lastOrNull()?.subCommentNumRemain = 0
                        }
                        list.addAll(parentPosition + 1, subList)
                        // The whole tail from the anchor row is reported as changed, not as an
                        // insert.
                        mRefreshHelper.adapter?.onItemRangeChanged(parentPosition, list.size - parentPosition)
                    }
                }
            })
        // Runs after the server creates a comment. It clears the input, attaches where the comment
        // belongs and broadcasts it on NOTE_ADD_COMMENT_ACTION. A reply id is only set together
        // with a parent id.
        mViewModel.createNoteCommentData.observe(
            this,
            Observer { itemEvent: Event<CommentItemVo> ->
                if (itemEvent.data == null) {
                    return@Observer
                }
                val commentVo = itemEvent.data
                mViewBinder.etComment.setText("")
                if (mHideCommentList) {
                    // Input-only mode takes the target from the injected ids.
                    if (mReplyId == null && mParentId != null) {
                        commentVo!!.parentCommentId = mParentId
                    } else if (mReplyId != null && mParentId != null) {
                        commentVo!!.parentCommentId = mParentId
                        commentVo.replyId = mReplyId
                    }
                } else {
                    // List mode takes the target from tags on the input view. The tags are still
                    // set here because setText does not change focus, and only a focus loss clears
                    // them.
                    val replayId = mViewBinder.etComment.getTag(R.id.note_replay_id)
                    val parentId = mViewBinder.etComment.getTag(R.id.note_comment_parent_id)
                    val parentComment = mViewBinder.etComment.getTag(R.id.note_comment_parent_content)
                    commentVo!!.parentComment = parentComment?.toString()
                    if (replayId == null && parentId != null) {
                        commentVo.parentCommentId = parentId.toString()
                    } else if (replayId != null && parentId != null) {
                        commentVo.parentCommentId = parentId.toString()
                        commentVo.replyId = replayId.toString()
                    }
                }
                LiveEventBus.get<CommentItemVo>(
                    "NOTE_ADD_COMMENT_ACTION"
                ).post(itemEvent.data)
                // Input-only mode closes after sending; a list-mode instance observing the bus
                // does the insert.
                if (mHideCommentList) {
                    smartDismiss()
                }
            })
        // Inserts comments broadcast by this or another instance; registered only in list mode.
        if (!mHideCommentList) {
            LiveEventBus.get<CommentItemVo>(
                "NOTE_ADD_COMMENT_ACTION"
            ).observe(this, Observer { commentVo: CommentItemVo ->
                AInputMethodManagerUtils.hideSoftInputFromWindow(mViewBinder.etComment)
                // Clearing focus fires the focus listener, which empties the input and its target
                // tags.
                mViewBinder.etComment.clearFocus()
                if (commentVo.parentCommentId == null) {
                    mTrackData.remove("respond_content")
                    mTrackData.remove("comment_id")
                    mTrackData["comment_content"] = commentVo.content ?: ""
                    mTrackData["press_button_name"] = "评论"
                    // Top-level comments are tracked as content_comment; replies are tracked as
                    // content_comment_back, with the parent's content and id.
                    mTrackData.trackTap(
                        mContext as ITrackerPage,
                        "content_comment"
                    )
                } else {
                    mTrackData["respond_content"] = commentVo.content ?: ""
                    mTrackData["comment_content"] = commentVo.parentComment ?: ""
                    mTrackData["comment_id"] = commentVo.parentCommentId ?: ""
                    mTrackData["press_button_name"] = "评论"
                    mTrackData.trackTap(
                        mContext as ITrackerPage,
                        "content_comment_back"
                    )
                }
                val list = mRefreshHelper.adapter?.list
                if (null != list) {
                    // The count rises before the row is placed, even when no matching thread is
                    // found below.
                    mAllCommentCount++
                    initCommentNum(mAllCommentCount, mViewBinder.tvCount)
                    if (commentVo.parentCommentId == null) {
                        val lastItem = list.lastOrNull()
                        // A type 4 last row becomes type 3, the type that CommentNoMoreDataAdapter
                        // is registered for.
                        if (lastItem is CommentItemVo && lastItem.type == 4) {
                            lastItem.type = 3
                            mRefreshHelper.adapter?.onItemRangeChanged(list.lastIndex, 1)
                        }
                        commentVo.type = 0
                        // New top-level comments go first, and the former first row, now at index
                        // 1, is redrawn as well.
                        list.add(0, commentVo)
                        mRefreshHelper.adapter?.onItemRangeInserted(0, 1)
                        if (list.size > 1) {
                            mRefreshHelper.adapter?.onItemRangeChanged(1, 1)
                        }
                        mViewBinder.recyclerView.smoothScrollToPosition(0)
                    }else{
                        commentVo.type = 1
                        // Recording the id stops a later reply expansion from adding this comment
                        // a second time.
                        if (mHasAddSubCommentMap[commentVo.parentCommentId] == null) {
                            mHasAddSubCommentMap[commentVo.parentCommentId!!]=ArrayList()
                        }
                        mHasAddSubCommentMap[commentVo.parentCommentId]!!.add(commentVo.commentId)
                        // 添加子评论一定有父评论
                        var parentPosition = -1
                        // Finds the last row of the thread, either the parent itself or its last
                        // reply, so the new reply lands at the thread's end.
                        for (i in list.indices) {
                            val obj = list[i]
                            if ((obj is CommentItemVo && obj!!.commentId == commentVo.parentCommentId
                                        || obj is CommentItemVo && obj!!.parentCommentId == commentVo.parentCommentId)
                            ) {
                                parentPosition = i
                            }
                        }
                        if (parentPosition < 0) return@Observer
                        val lastItem = list[parentPosition]
                        if (lastItem is CommentItemVo) {
                            // The remaining count moves from the old last row to the new one, so
                            // it stays on the thread's last row. Example: if the last reply shows
                            // 4 more, after the insert the new reply shows 4 and the old one shows
                            // none.
                            if (lastItem.subCommentNumRemain != 0) { //改了回复，之前回复还剩余几条
                                commentVo.subCommentNumRemain = lastItem.subCommentNumRemain
                                lastItem.subCommentNumRemain = 0
                            }
                        }
                        list.add(parentPosition + 1, commentVo)
                        mRefreshHelper.adapter?.onItemRangeChanged(parentPosition, list.size - parentPosition)
                        // If the old last row was kept only to show a count (see the delete
                        // handler), it is removed once that count has moved. Index parentPosition
                        // still points at it, because the new row sits after it.
                        if (lastItem is CommentItemVo && lastItem.onlyShowNumRemain) {
                            list.removeAt(parentPosition)
                            mRefreshHelper.adapter?.onItemRangeRemoved(parentPosition, 1)
                            mRefreshHelper.adapter?.onItemRangeChanged(parentPosition, list.size - parentPosition)
                        }
                    }
                }
            })
        }
        // Removes rows for a comment deleted elsewhere; registered only in list mode.
        if (!mHideCommentList) {
            LiveEventBus.get<CommentItemVo>("NOTE_DELETE_COMMENT_ACTION")
                .observe(this, Observer { commentVo: CommentItemVo? ->
                    if (null == commentVo) return@Observer
                    val list = mRefreshHelper.adapter?.list ?: return@Observer
                    if (commentVo.parentCommentId == null) {
                        // Deleting a top-level comment also removes its replies, so the total is
                        // fetched again rather than lowered by one.
                        mViewModel.requestNoteCommentDetail(noteParam, 0)
                        var parentPosition = 0
                        for (i in list.indices) {
                            val obj = list[i]
                            if (obj is CommentItemVo && obj!!.commentId == commentVo.commentId) {
                                parentPosition = i
                                break
                            }
                        }
                        // 删除父评论也删除子评论
                        val iteratorDelete = list.iterator()
                        while (iteratorDelete.hasNext()) {
                            val obj = iteratorDelete.next()
                            if ((obj is CommentItemVo && obj!!.commentId == commentVo.commentId
                                        || obj is CommentItemVo && obj!!.parentCommentId == commentVo.commentId)
                            ) {
                                iteratorDelete.remove()
                            }
                        }
                        // If only the 'no more' footer is left, the list is emptied so
                        // mDataSetChangeObserver can show the empty view.
                        if (list.size == 1) {
                            val lastItem = list.lastOrNull()
                            if (lastItem is CommentItemVo && lastItem.type == 3) {
                                list.clear()
                            }
                        }
                        mRefreshHelper.adapter?.notifyDataSetChanged()
                    }else{
                        // Deleting a reply lowers the local total by one.
                        mAllCommentCount--
                        initCommentNum(mAllCommentCount, mViewBinder.tvCount)
                        var parentPosition = 0
                        for (i in list.indices) {
                            val obj = list[i]
                            if (obj is CommentItemVo && obj.commentId == commentVo.commentId) {
                                parentPosition = i
                                break
                            }
                        }
                        // The row before the deleted reply is either its parent (when it was the
                        // first reply) or the previous reply.
                        val deleteItem = list[parentPosition]
                        val parentItem = list[parentPosition - 1]
                        if (parentItem is CommentItemVo && deleteItem is CommentItemVo) {
                            val parentVoItem = parentItem as CommentItemVo
                            val deleteVoItem = deleteItem as CommentItemVo
                            if (parentVoItem.parentCommentId == null) { //删除的是第一条子评论
                                // A first reply that carries the remaining count is kept and
                                // flagged onlyShowNumRemain, so the thread still offers its hidden
                                // replies. A first reply without a count is removed.
                                if (deleteVoItem.subCommentNumRemain != 0) {
                                    deleteVoItem.onlyShowNumRemain = true
                                    mRefreshHelper.adapter?.onItemRangeChanged(parentPosition, 1)
                                } else {
                                    list.removeAt(parentPosition)
                                    mRefreshHelper.adapter?.onItemRangeRemoved(parentPosition, 1)
                                    mRefreshHelper.adapter?.onItemRangeChanged(parentPosition, list.size - parentPosition)
                                }
                            } else {
                                // The previous reply inherits the deleted row's remaining count,
                                // keeping the marker on the thread's last row.
                                parentVoItem.subCommentNumRemain = deleteVoItem.subCommentNumRemain
                                mRefreshHelper.adapter?.onItemRangeChanged(parentPosition - 1, 1)
                                list.removeAt(parentPosition)
                                mRefreshHelper.adapter?.onItemRangeRemoved(parentPosition, 1)
                                mRefreshHelper.adapter?.onItemRangeChanged(parentPosition, list.size - parentPosition)
                            }
                        }
                    }
                })
            // Stores draft text on the row whose noteId and commentId both match. The first match
            // wins, and an event with no match changes nothing.
            LiveEventBus.get<CommentItemVo>("NOTE_SAVE_COMMENT_ACTION")
                .observe(this, Observer { commentVo: CommentItemVo ->
                    val adapter = mRefreshHelper.adapter
                    if (null != adapter && null != adapter!!.list) {
                        var curCommentVo: CommentItemVo? = null
                        for (`object` in adapter!!.list) {
                            if (`object` is CommentItemVo) {
                                if (`object`.noteId == commentVo.noteId && `object`.commentId == commentVo.commentId) {
                                    curCommentVo = `object`
                                    break
                                }
                            }
                        }
                        if (curCommentVo != null) {
                            curCommentVo.historyComment = commentVo.historyComment
                        }
                    }
                })
        }
    }

    override fun initData() {}

    override fun initViews(savedInstanceState: Bundle?) {
        applyNavigationInsets(mViewBinder.vRoot, false)
        mViewBinder.etComment.background = SkinManagerHelper.getInstance()
            .getCornerBg(mContext, 18, R.color.service_cl_F6F6F6) as Drawable?

        mViewBinder.tvSend.background = SkinManagerHelper.getInstance()
            .getCornerBg(mContext, 18, R.color.service_main_invitation_color) as Drawable?
        if (!mHideCommentList) {
            // List mode shows the loading view until the first list response calls
            // showContentView.
            mViewBinder.stateLayout.showLoadingView()
        }
        if (!TextUtils.isEmpty(mUserName)) {
            mViewBinder.etComment.hint = "@$mUserName"
        }
        // The adapters receive the input view only in list mode; input-only mode passes null.
        val commentET = if (mHideCommentList) null else mViewBinder.etComment
        val multiTypeAdapter = MultiTypeListAdapter()
        val commentItemAdapter = CommentItemAdapter(multiTypeAdapter, mContext, mNoteId, mHideCommentList, true, commentET)
        // View-type keys match the type values set on rows in this fragment: 0 for top-level
        // comments, 1 for replies and 3 for the 'no more' footer.
        multiTypeAdapter.addAdapter(0, commentItemAdapter)
        val subCommentItemAdapter = CommentSubItemAdapter(
            multiTypeAdapter, mContext, mViewModel, mRemainSubCommentMap, mNoteId, mHideCommentList, true, commentET
        )
        multiTypeAdapter.addAdapter(1, subCommentItemAdapter)
        multiTypeAdapter.addAdapter(3, CommentNoMoreDataAdapter(mContext, true))
        val adapter = UniversalBind.Builder(mViewBinder.recyclerView, multiTypeAdapter)
            .setLinearLayoutManager(RecyclerView.VERTICAL)
            .build()
            .adapter
        // Pull-to-refresh reloads the list and the count; load-more only requests the list again.
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refresh(false)
            }
        })
        // The same mRefreshHelper is passed to the view model with each list request and receives
        // each flattened page through handleData.
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, adapter)
        (mViewBinder.recyclerView.adapter)?.registerAdapterDataObserver(mDataSetChangeObserver)
        // The cover is shown only while the keyboard is up in list mode. Tapping it saves the
        // typed text as a draft for the current target and hides the keyboard. The target is the
        // reply id when present, otherwise the parent id, and an empty string for a top-level
        // comment.
        mViewBinder.vCover.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                val commentId = if (mHideCommentList) if (mReplyId.isNullOrEmpty()) mParentId else mReplyId else {
                    val replyId = mViewBinder.etComment.getTag(R.id.note_replay_id)
                    val parentId = mViewBinder.etComment.getTag(R.id.note_comment_parent_id)
                    replyId?.toString() ?: parentId?.toString()
                }
                LiveEventBus.get<CommentItemVo>("NOTE_SAVE_COMMENT_ACTION").post(
                    CommentItemVo(
                        noteId = mNoteId, commentId = commentId.orEmpty(), content = mViewBinder.etComment.text.toString(),
                        historyComment = mViewBinder.etComment.text.toString()
                    )
                )
                // The draft is posted before clearFocus, because losing focus empties the input.
                AInputMethodManagerUtils.hideSoftInputFromWindow(mViewBinder.etComment)
                mViewBinder.etComment.clearFocus()
            }
        })
        // Tapping outside the panel saves the draft the same way and then closes the dialog.
        mViewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                val commentId = if (mHideCommentList) if (mReplyId.isNullOrEmpty()) mParentId else mReplyId else {
                    val replyId = mViewBinder.etComment.getTag(R.id.note_replay_id)
                    val parentId = mViewBinder.etComment.getTag(R.id.note_comment_parent_id)
                    replyId?.toString() ?: parentId?.toString()
                }

                LiveEventBus.get<CommentItemVo>("NOTE_SAVE_COMMENT_ACTION").post(
                    CommentItemVo(
                        noteId = mNoteId, commentId = commentId.orEmpty(), content = mViewBinder.etComment.text.toString(),
                        historyComment = mViewBinder.etComment.text.toString()
                    )
                )
                smartDismiss()
            }
        })
        mViewBinder.tvSend.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                requestCreateComment()
            }
        })
        // The send button is hidden whenever the input is empty.
        mViewBinder.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (mViewBinder.etComment.text.toString().isEmpty()) {
                    mViewBinder.tvSend.visibility = View.GONE
                } else {
                    mViewBinder.tvSend.visibility = View.VISIBLE
                }
            }
        })
        // Restores a draft passed in by the caller.
        if (!mNoteCommentHistory.isNullOrEmpty()) {
            setText(mViewBinder.etComment, mNoteCommentHistory ?: "")
        }
        // On focus gain, shows the keyboard and an @name hint, taken from mUserName in input-only
        // mode or from the note_comment_name tag in list mode. On focus loss, clears the three
        // target tags and the text and restores the default hint, so the next comment is
        // top-level.
        mViewBinder.etComment.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                val name: Any?
                if (hasFocus) {
                    AInputMethodManagerUtils.showSoftInput(mViewBinder.etComment)
                    name =if (mHideCommentList) mUserName else mViewBinder.etComment.getTag(R.id.note_comment_name)
                } else {
                    mViewBinder.etComment.setTag(R.id.note_comment_name, null)
                    mViewBinder.etComment.setTag(R.id.note_comment_parent_id, null)
                    mViewBinder.etComment.setTag(R.id.note_replay_id, null)
                    name = null
                }
                if (null != name) {
                    mViewBinder.etComment.hint = "@$name"
                } else {
                    mViewBinder.etComment.hint = "说点什么…"
                }
                if (hasFocus) {
                    // Input-only mode refills its draft each time the input gains focus.
                    if (mHideCommentList && mNoteCommentHistory != null &&
                        mNoteCommentHistory!!.isNotEmpty()
                    ) {
                        setText(mViewBinder.etComment, mNoteCommentHistory ?: "")
                    }
                } else {
                    mViewBinder.etComment.setText("")
                }
            }
        // The keyboard's send action posts exactly as the send button does.
        mViewBinder.etComment.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                requestCreateComment()
                return@setOnEditorActionListener true
            }
            false
        }
        // Focusing here brings up the keyboard through the focus listener.
        if (mUseSoftInput) {
            mViewBinder.etComment.requestFocus()
        }
        if (!mHideCommentList) {
            mViewBinder.vRoot.background = SkinManagerHelper.getInstance().getCornerBg(
                mContext, floatArrayOf(12f, 12f, 12f, 12f, 0f, 0f, 0f, 0f),
                R.color.service_cl_ffffff
            ) as Drawable?
            mViewBinder.vTopLine.visibility = View.VISIBLE
            mViewBinder.tvCount.visibility = View.VISIBLE
            mViewBinder.flContainer.visibility = View.VISIBLE
            // A height of 0 together with a percent height makes the panel 60% of its parent's
            // height in list mode.
            val defaultLayoutParams = mViewBinder.vRoot.layoutParams as ConstraintLayout.LayoutParams
            defaultLayoutParams.height = 0
            defaultLayoutParams.matchConstraintPercentHeight = .6f
        } else {
            mViewBinder.vRoot.setBackgroundColor(getCompatColor(mContext, R.color.service_cl_ffffff))
            mViewBinder.vTopLine.visibility = View.GONE
            mViewBinder.tvCount.visibility = View.GONE
            mViewBinder.flContainer.visibility = View.GONE
        }
        // Observers are registered only after the views and adapters exist, because their handlers
        // read mViewBinder and mRefreshHelper.adapter.
        initObserver()
        if (null != mNoteItem) {
            mNoteItem!!.initTrackData(mTrackData)
        }
    }

    /**
     * Flattens a page into rows: each top-level comment, followed by its inline replies marked
     * type 1 with parentCommentId set. The last inline reply takes the parent's
     * subCommentNumRemain. Example: comment A with replies s1, s2 and subCommentNumRemain 7 gives
     * rows A, s1, s2, with s2 showing 7. If the last inline reply is null, no row gets the count.
     */
    private fun initCommentView(page: PageVo<CommentItemVo>?, parentComment: CommentItemVo?) {
        if (page!!.isFirstPage) {
            // A first page starts over, so ids tracked from earlier pages are dropped.
            mRemainSubCommentMap.clear()
            mHasAddSubCommentMap.clear()
        }
        var list: MutableList<CommentItemVo?> = ArrayList()
        if (null != parentComment) {
            list.add(parentComment)
        }
        if (!isEmpty(page.list)) {
            for (commentVo in page.list) {
                if (commentVo == null) {
                    continue
                }
                list.add(commentVo)
                val subCommentList = commentVo.commentList
                if (subCommentList.isNullOrEmpty()) {
                    continue
                }
                var i = 0
                val len = subCommentList.size
                while (i < len) {
                    val subCommentVo = subCommentList[i]
                    if (subCommentVo == null) {
                        i++
                        continue
                    }
                    if (mHasAddSubCommentMap[commentVo.commentId] == null) {
                        mHasAddSubCommentMap[commentVo.commentId] = ArrayList()
                    }
                    // Inline replies are recorded so that a later expansion of this parent skips
                    // them.
                    mHasAddSubCommentMap[commentVo.commentId]!!.add(subCommentVo.commentId)
                    subCommentVo.type = 1
                    subCommentVo.parentCommentId = commentVo.commentId
                    if (i == len - 1) subCommentVo.subCommentNumRemain = commentVo.subCommentNumRemain
                    list.add(subCommentVo)
                    i++
                }
            }
        }
        // The footer is added only on the last page of a non-empty result.
        if (!page.isHasNextPage && page.total != 0) {
            // 列表末尾的“没有更多”条目
            val commentVo = CommentItemVo(3)
            list.add(commentVo)
        }
        // Hands the rows, and whether more pages follow, to the refresh helper.
        mRefreshHelper.handleData(page.isHasNextPage, list)
    }

    /**
     * First posts a save event for the current target with empty content and no historyComment
     * argument, so the target row's draft is replaced by the constructor default. Then it asks the
     * view model to create the comment. The target prefers the reply id, as the click handlers do.
     * createNoteCommentParam returns null and shows a toast when the input is empty, and that null
     * is passed on.
     */
    private fun requestCreateComment() {
        val parentId = if (mHideCommentList) if (mReplyId.isNullOrEmpty()) mParentId else mReplyId else {
            val tempId = mViewBinder.etComment.getTag(R.id.note_replay_id)
            val parentId = mViewBinder.etComment.getTag(R.id.note_comment_parent_id)
            tempId?.toString() ?: parentId?.toString()
        }
        LiveEventBus.get<CommentItemVo>("NOTE_SAVE_COMMENT_ACTION")
            .post(
                CommentItemVo(
                    noteId = mNoteId, commentId = parentId.orEmpty(), content = ""
                )
            )
        mViewModel.requestCreateNoteComment(createNoteCommentParam(), 0)
    }

    /**
     * Configures the dialog window: white navigation bar, resizing for the keyboard, full-screen
     * size anchored at the bottom, and a keyboard observer that shows vCover while the keyboard is
     * up in list mode.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (null != dialog && null != dialog!!.window) {
            dialog?.window?.setNavigationBarColor(Color.WHITE)
            dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            setWindowParams(
                dialog!!.window,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                Gravity.BOTTOM
            )

            //监听键盘弹起收回
            mKeyboardStateObserver =
                KeyboardStateObserver.getKeyboardStateObserver(dialog!!.window!!)?.apply {
                    setKeyboardVisibilityListener(object : KeyboardStateObserver.OnKeyboardVisibilityListener {
                        override fun onKeyboardShow() {
                            if (!mHideCommentList) {
                                mViewBinder.vCover.visibility = View.VISIBLE
                            }
                        }

                        override fun onKeyboardHide() {
                            if (!mHideCommentList) {
                                mViewBinder.vCover.visibility = View.GONE
                            }
                        }
                    })
                }
        }
    }

    /**
     * Per parent id, the replies held back beyond the first five of an expansion; shared with
     * CommentSubItemAdapter.
     */
    private val mRemainSubCommentMap = HashMap<String, MutableList<CommentItemVo>>()
    /**
     * Per parent id, the ids of replies already in the list, gathered from inline page data and
     * from locally added replies. Both maps are cleared when a first page arrives.
     */
    private val mHasAddSubCommentMap = HashMap<String, MutableList<String?>?>()
    /**
     * Runs the empty-view check against the adapter's current size.
     */
    private val mDataSetChangeObserver: MyDataSetChangeObserver = object : MyDataSetChangeObserver() {
        override fun onChanged() {
            val adapter = mRefreshHelper.adapter
            if (null != adapter) mViewBinder.stateLayout.checkEmptyView(adapter.size().toInt())
        }
    }

    override fun onDestroyView() {
        val adapter = mViewBinder.recyclerView.adapter
        adapter?.unregisterAdapterDataObserver(mDataSetChangeObserver)
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen hides the keyboard, and clearing focus also empties the input through
        // the focus listener.
        AInputMethodManagerUtils.hideSoftInputFromWindow(mViewBinder.etComment)
        mViewBinder.etComment.clearFocus()
    }

    private fun initCommentNum(totalNum: Long, commentNumView: TextView?) {
        // Formats the count as 共N条评论; the view must not be null.
        commentNumView!!.text = "共" + totalNum + "条评论"
    }

    /**
     * Left empty; the keyboard is shown from the input's focus listener instead.
     */
    override fun showSoftInput() {}

    // 如下为接口参数
    private val noteParam: HashMap<String, Any>
        /**
         * Built fresh on each read, with noteId always present and commentId only when one was
         * injected.
         */
        private get() {
            val params = HashMap<String, Any>()
            params["noteId"] = mNoteId
            if (mCommentId != null) {
                params["commentId"] = mCommentId!!
            }
            return params
        }

    /**
     * Returns null and shows a toast when the input is empty. Target ids from the input view's
     * tags take precedence over the injected mParentId and mReplyId, and ids that are absent are
     * left out of the map.
     */
    private fun createNoteCommentParam(): HashMap<String, Any>? {
        if (mViewBinder.etComment.text.toString().isEmpty()) {
            showToast("请输入评论")
            return null
        }
        val params = HashMap<String, Any>()
        params["noteId"] = mNoteId
        params["content"] = mViewBinder.etComment.text.toString()
        params["parentComment"] =
            if (mParentComment == null) "" else mParentComment!!
        val replayId = mViewBinder.etComment.getTag(R.id.note_replay_id)
        val parentId = mViewBinder.etComment.getTag(R.id.note_comment_parent_id)
        if (parentId != null) {
            params["parentId"] = parentId
        } else if (mParentId != null) {
            params["parentId"] = mParentId!!
        }
        if (replayId != null) {
            params["replyId"] = replayId
        } else if (mReplyId != null) {
            params["replyId"] = mReplyId!!
        }
        return params
    }

    /**
     * Passes isOnRefresh and the refresh helper to the list request; only a refresh also requests
     * the detail that carries the total count.
     */
    private fun refresh(isOnRefresh: Boolean) {
        mViewModel.requestNoteCommentList(
            noteParam,
            isOnRefresh,
            mRefreshHelper
        )
        if (isOnRefresh) { //评论个数
            mViewModel.requestNoteCommentDetail(noteParam, 0)
        }
    }

}
