package com.solletia.marriage.ui.activity

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.analysis.trackViewScreen
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.base.page.PageVo
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.marriage.base.Event
import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailBinding
import com.solletia.marriage.model.CommentItemVo
import com.solletia.marriage.model.FeedItemVo
import com.solletia.marriage.model.FeedReItemWrapPageVo
import com.solletia.marriage.model.NoteCommentSummaryVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.model.PhotoNoteDetailVo
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

@PageName("photo_note_detail")
@SensorsDataIgnoreTrackAppViewScreen
class PhotoNoteDetailActivity : JHBaseActivity<MarryActivityPhotoNoteDetailBinding>(), ScrollableHelper.ScrollableContainer {

    private var mAllCommentCount: Long = 0
    private var mHeaderAdapter : HeaderAdapter? = null

    // 1-- 滚动到评论区
    @JvmField
    var mIsScrollToComment : Int = 0

    // 笔记id
    @JvmField
    var mNoteId: Long = 0

    private var mNoteItem: NoteItemVo? = null

    // 笔记推荐来源
    @JvmField
    var mRecommendTraceId: String? = null
    @JvmField
    var mRecommendTraceInfo: String? = null

    //判断是否需要显示相关推荐 如果刚开始加载的数据中没有相关推荐
    private var mShowReFeed : Boolean = false

    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(20)
    private val mLeaveTrackData: HashMap<String, String> = HashMap()
    private val mTrackData: HashMap<String, String> = HashMap()
    private val mExcludeCommentId: ArrayList<Long> = ArrayList()

    //记录子项评论剩余的量
    private val mRemainSubCommentMap: HashMap<String, MutableList<CommentItemVo>> = HashMap()

    //记录子项评论已展示的量
    private val mHasAddSubCommentMap: HashMap<String, MutableList<String>> = HashMap()

    companion object {

        @JvmStatic
        private fun onLikeEvent(that: PhotoNoteDetailActivity, event: Event<*>) {
            // Errored like events are ignored, so the like state is refreshed only on success.
            if (event.hasError()) return
            addObserverNotifyLikeChanged(that, event.tag)
        }

        // 点赞tag事件
        @JvmStatic
        private fun onLikeTag(that: PhotoNoteDetailActivity, noteId: String?) {
            addObserverNotifyLikeChanged(that, noteId)
        }

        @JvmStatic
        private fun onEditRequested(that: PhotoNoteDetailActivity, finish: Boolean) {
            // Acts only when isSelf() is true; mNoteItem must already be set by a loaded detail or
            // the !! throws.
            if (that.isSelf()) {
                ARouter.getInstance().build("/hbh_publisher/MediaPostActivity")
                    .withString(
                        "PUBLISHER_NOTE_ID_KEY",
                        that.mNoteItem!!.noteId.toString()
                    ).navigation()
            }
        }

        @JvmStatic
        private fun onTopRequested(that: PhotoNoteDetailActivity, requested: Boolean) {
            if (that.isSelf()) {
                that.mTrackData["press_button_name"] = "置顶"
                that.mTrackData.trackTap(that.mContext as ITrackerPage, "content_detail_press_button")
                that.getMViewModel()
                    .requestNoteSticky(hashMapOf("contentId" to that.mNoteItem!!.noteId, "contentTop" to 1, "type" to 2), 0)
                // contentTop is set locally right after the request is sent, without waiting for
                // its result, and the homepage is told to refresh.
                that.mNoteItem!!.contentTop = 1
                LiveEventBus.get("homepage_dynamic_refresh").post(true)
            }
        }

        @JvmStatic
        private fun onCancelTopRequested(that: PhotoNoteDetailActivity, requested: Boolean) {
            if (that.isSelf()) {
                that.mTrackData["press_button_name"] = "取消置顶"
                that.mTrackData.trackTap(that.mContext as ITrackerPage, "content_detail_press_button")
                that.getMViewModel()
                    .requestNoteSticky(hashMapOf("contentId" to that.mNoteItem!!.noteId, "contentTop" to 0, "type" to 2), 0)
                // Same as pinning, but sets contentTop to 0.
                that.mNoteItem!!.contentTop = 0
                LiveEventBus.get("homepage_dynamic_refresh").post(true)
            }
        }

        @JvmStatic
        private fun onDeleteRequested(that: PhotoNoteDetailActivity, requested: Boolean) {
            // The delete request is sent only after the user confirms in the dialog.
            CommonDialog.Builder(that.mContext)
                .setContent("是否删除该条内容？")
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }.setPositiveButton("确定") { dialog, _ ->
                    dialog.dismiss()
                    that.getMContentViewModel().requestDeleteNote(hashMapOf("noteId" to that.mNoteId), 0)
                }.show()
        }

        @JvmStatic
        private fun onDeleteResult(that: PhotoNoteDetailActivity, id: Event<*>) {
            if (id.hasError()) return
            // Closes the page only when the delete result carries data, after broadcasting the
            // deleted mNoteId on DELETE_NOTE.
            if (id.data != null) {
                LiveEventBus.get("DELETE_NOTE").post(that.mNoteId)
                that.finish()
            }
        }

        @JvmStatic
        private fun onDetailLoaded(that: PhotoNoteDetailActivity, event: Event<*>) {
            // These two run before the null check, so loading ends and the comment summary is
            // requested even when the detail turns out to be missing.
            that.getMViewModel().mDataLoading.value = false
            that.getMViewModel().requestNoteCommentDetail(that.getNoteCommentDetailParam(), 0)
            val item = event.data as PhotoNoteDetailVo?
            if (item == null || item.noteItemVo == null) {
                // A missing note or noteItemVo closes this screen and opens the 404 route instead
                // of rendering.
                that.finish()
                JHRoute.start("/bbs/404")
                return
            }
            that.mNoteItem = item.noteItemVo

            that.getMViewModel().requestCheckCanEdit(hashMapOf("noteId" to that.mNoteItem!!.noteId))

            item.noteItemVo!!.initTrackData(that.mTrackData)
            // Falls back to "selfhold" when the page was opened without a recommend trace id.
            that.mTrackData["recommend_trace_id"] = that.mRecommendTraceId ?: "selfhold"
            that.mTrackData["recommend_trace_info"] = that.mRecommendTraceInfo ?: ""
            // Built after the recommend trace fields are set, so businessJson includes them.
            that.businessJson = AbJsonParseUtils.getJsonString(that.mTrackData)
            that.mTrackData.trackViewScreen(that.mContext as Activity)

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

            that.mHeaderAdapter?.setMNoteDetailExpandVo(item.noteDetailExpandVo)
            that.mHeaderAdapter?.setMTvStickyConsult(that.mViewBinder.tvStickyConsult)
            that.mRefreshHelper.adapter?.add(item.noteItemVo!!)

            that.initNoteStatus(item.noteItemVo!!, that.mViewBinder)

            // True only when reFeedPage exists and its dataList has at least one item.
            that.mShowReFeed = item.reFeedPage?.dataList?.isNullOrEmpty() == false
            if (item.commentPage != null) {
                // Ids from the first comment page are collected fresh here, replacing any from an
                // earlier load.
                that.mExcludeCommentId.clear()
                if (item.commentPage?.list?.isNullOrEmpty() == false) {
                    item.commentPage?.list?.forEach {
                        if (it != null) {
                            that.mExcludeCommentId.add(it.commentId.toLong())
                        }
                    }
                }
                that.initCommentView(item.commentPage!!, CommentItemVo(-2, item.noteItemVo!!.commentNum))
            }

            if (item.reFeedPage != null) {
                that.initNoteRecommendView(item.reFeedPage!!, true)
            } else {
                // 没有相关推荐
                that.mRefreshHelper.checkHasMoreData(true, false)
            }
            that.initLikeAndCollect(item.noteItemVo!!, that.mViewBinder)
            that.getFollowRelation()
            that.handleFutureLikeAndCollect()

            // The 300 ms delay lets the list lay out before scrolling; the flag is reset so a
            // later detail reload does not scroll again.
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
                that.mAllCommentCount = item.commentCount
                that.initCommentNum(that.mAllCommentCount, that.mViewBinder.tvCommentNum)
            }
        }

        @JvmStatic
        private fun onCommentPageLoaded(that: PhotoNoteDetailActivity, event: Event<*>) {
            if (event.hasError()) return
            val item = event.data as PageVo<CommentItemVo>?
            if (item != null) {
                that.initCommentView(item,null)
            }
        }

        @JvmStatic
        private fun onRecommendLoaded(that: PhotoNoteDetailActivity, event: Event<*>) {
            if (event.hasError()) return
            val item = event.data as FeedReItemWrapPageVo<FeedItemVo>?
            if (item != null) {
                that.initNoteRecommendView(item, false)
            }
        }

        @JvmStatic
        private fun onSubCommentLoaded(that: PhotoNoteDetailActivity, event: Event<*>) {
            // Cleared before the error check so the loading state also ends on a failed request.
            that.getMViewModel().mDataLoading.value = false
            if (event.hasError()) return
            // An empty child page returns early, leaving the list unchanged.
            if (that.isEmpty(event.data as MutableList<CommentItemVo>?)) return
            val data = event.data as ArrayList<CommentItemVo>?
            if (data != null) {
                val parentCommentId = event.requestId.toString()

                // 移除已添加的子评论
                val parentVoList = that.mHasAddSubCommentMap[parentCommentId]
                val iterator = data.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    // Skips children already shown under this parent per mHasAddSubCommentMap; the
                    // others are tagged as type 1 children of parentCommentId.
                    if (parentVoList != null && parentVoList.contains(item.commentId)) {
                        iterator.remove()
                    } else {
                        item.type = 1
                        item.parentCommentId = parentCommentId
                    }
                }

                // 按创建时间排序
                if (data.size > 1) {
                    // Throws if any createdAt is null; ordering is oldest first by createdAt's own
                    // compareTo.
                    data.sortWith(Comparator { o1, o2 -> (o1?.createdAt)!!.compareTo(o2?.createdAt!!) })
                }

                var list = that.mRefreshHelper.adapter?.list
                if (list != null) {
                    // 定位到该父评论下最后一条子评论的位置
                    var position = 0
                    // position ends at the last row whose parentCommentId matches, so new children
                    // go after the ones already shown; it stays 0 if no such row is in the list.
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
                    // At most 5 children are inserted per load; e.g. 12 loaded gives 5 shown and 7
                    // kept in mRemainSubCommentMap for this parent.
                    if (data.size > 5) {
                        for (i in 0 until 5) {
                            tempList.add(data[i].copy())
                        }
                        (tempList.last()).subCommentNumRemain = -1
                        // Drops the 5 inserted items from data so only the remainder is stored
                        // below.
                        data.subList(0, 5).clear()
                        // 记录余量
                        if (that.mRemainSubCommentMap[parentCommentId] == null) {
                            that.mRemainSubCommentMap[parentCommentId] = mutableListOf()
                        }
                        // Appends, so remainders from earlier loads of the same parent are kept
                        // ahead of this batch.
                        that.mRemainSubCommentMap[parentCommentId]!!.addAll(data)
                    } else {
                        for (i in 0 until data.size) {
                            tempList.add(data[i].copy())
                        }
                        (tempList.last()).subCommentNumRemain = 0
                    }

                    // list及adapter数据结构一样，可直接添加
                    list.addAll(position + 1, tempList)
                    // Refreshes from the anchor row to the end, because every row after the
                    // insertion point has shifted.
                    that.mRefreshHelper.adapter?.onItemRangeChanged(position, (list.size - position))
                }
            }
        }
    }
}
