package com.solletia.marriage.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.marriage.R
import com.solletia.marriage.base.Event
import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailBinding
import com.solletia.marriage.model.CommentItemVo
import com.solletia.marriage.model.FeedItemVo
import com.solletia.marriage.model.MarryHomeVo
import com.solletia.marriage.ui.adapter.CommentItemAdapter
import com.solletia.marriage.ui.adapter.CommentLoadMoreDataAdapter
import com.solletia.marriage.ui.adapter.CommentNoDataAdapter
import com.solletia.marriage.ui.adapter.CommentNoMoreDataAdapter
import com.solletia.marriage.ui.adapter.CommentSubItemAdapter
import com.solletia.marriage.ui.adapter.CommentTitleAdapter
import com.solletia.marriage.ui.adapter.NoteReFeedAdapter
import com.solletia.marriage.ui.adapter.NoteReFeedTitleAdapter
import com.solletia.marriage.ui.adapter.NoteReNoMoreFeedAdapter
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.lib.utils.AParseUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

@SensorsDataIgnoreTrackAppViewScreen
@PageName("photo_note_detail")
class PhotoNoteDetailActivity() : JHBaseActivity<MarryActivityPhotoNoteDetailBinding>(), ScrollableHelper.ScrollableContainer {

    @JvmField
    var mNoteId: Long = 0

    @JvmField
    var mTab: MarryHomeVo.TabItem? = null
    private var mHeaderAdapter: HeaderAdapter? = null
    private var mCommentTitleAdapter: CommentTitleAdapter? = null
    private var mSubCommentItemAdapter: CommentSubItemAdapter? = null
    private var mCommentItemAdapter: CommentItemAdapter? = null
    /**
     * Comments are paged 10 at a time. The related feed below uses pages of 20.
     */
    private val mCommentRefreshHelper: RefreshHelper<TypeItem, XViewHolder> = RefreshHelper<TypeItem, XViewHolder>(10)
    private val mRefreshHelper: RefreshHelper<TypeItem, XViewHolder> = RefreshHelper<TypeItem, XViewHolder>(20)
    private var mMultiTypeListAdapter: MultiTypeListAdapter? = null
    private var mRemoveTitleHeight = 0

    /**
     * 离开时统计的数据
     */
    private val mLeaveTrackData: HashMap<String, String> = HashMap<String, String>()

    /**
     * 统计的数据
     */
    private val mTrackData: HashMap<String, String> = HashMap<String, String>()
    private var mYOffset = 0

    private val mRemainSubCommentMap: HashMap<String, List<CommentItemVo>> = HashMap<String, List<CommentItemVo>>()
    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(this.getWindow())
        getWindow().setNavigationBarColor(Color.WHITE)
        initIntentCover(mViewBinder)
        initIntentStore(mViewBinder)
        mViewBinder.recyclerView.background = SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 0, GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(R.color.service_cl_F7F8F9, R.color.service_cl_F7F8F9))
        val multiTypeListAdapter = MultiTypeListAdapter()
        // The numbers passed to setData and getData below, such as 0 for comments and 1 for sub
        // comments, are these adapter keys. Renumbering one side means changing the other too.
        multiTypeListAdapter.addAdapter(10, HeaderAdapter(mContext, mTrackData = mTrackData, mTab = mTab).also { mHeaderAdapter = it })
        multiTypeListAdapter.addAdapter(-2, CommentTitleAdapter(mContext, mNoteId, true, false).also { mCommentTitleAdapter = it })
        multiTypeListAdapter.addAdapter(0, CommentItemAdapter(multiTypeListAdapter, mContext, mNoteId, true, false).also { mCommentItemAdapter = it })
        multiTypeListAdapter.addAdapter(1, CommentSubItemAdapter(multiTypeListAdapter, mContext, mViewModel, mRemainSubCommentMap, mNoteId, true, false, null).also { mSubCommentItemAdapter = it })
        multiTypeListAdapter.addAdapter(3, CommentNoMoreDataAdapter(mContext, false))
        multiTypeListAdapter.addAdapter(4, CommentNoDataAdapter(mContext, false))
        multiTypeListAdapter.addAdapter(5, CommentLoadMoreDataAdapter(mContext, { loadMoreComment() }, false))
        multiTypeListAdapter.addAdapter(11, NoteReFeedTitleAdapter(mContext, false))
        multiTypeListAdapter.addAdapter(12, NoteReFeedAdapter(mContext, dip2px(mContext, 2.5f), 2.toFloat(), mViewModel, mTrackData))
        multiTypeListAdapter.addAdapter(13, NoteReNoMoreFeedAdapter(mContext, false))
        mMultiTypeListAdapter = UniversalBind.Builder(mViewBinder.recyclerView, multiTypeListAdapter).setStaggeredGridLayoutManager(2, RecyclerView.VERTICAL).build().adapter as MultiTypeListAdapter
        mViewBinder.recyclerView.setViewCacheExtension(mHeaderAdapter?.SingleCacheEx())
        mViewBinder.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val layoutParams: StaggeredGridLayoutManager.LayoutParams = view.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
                val spanIndex: Int = layoutParams.getSpanIndex()
                // Full-span rows keep their offsets. In the two-column grid, the left column gets
                // a 2.5 dp left inset and the right column a 2.5 dp right inset.
                if (!layoutParams.isFullSpan()) {
                    if (spanIndex == 0) {
                        //偶数
                        outRect.left = dip2px(mContext, 2.5f)
                        outRect.right = 0
                    } else {
                        //奇数
                        outRect.left = 0
                        outRect.right = dip2px(mContext, 2.5f)
                    }
                }
            }
        })
        // Pull-to-refresh is disabled. Only load-more is active, and it calls refresh(false).
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {}
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        }).setEnableRefresh(false)
        // Both helpers drive the same SmartRefreshLayout and adapter. Which one finishes a load
        // depends on the request that answered.
        mCommentRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout as SmartRefreshLayout, mMultiTypeListAdapter)
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout as SmartRefreshLayout, mMultiTypeListAdapter)
        mViewBinder.clBottom.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed first, so the gap is measured once, on the first layout
                // pass.
                mViewBinder.clBottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // This is the visible content height between the title bar and the bottom bar,
                // used for read_rate.
                mRemoveTitleHeight = mViewBinder.clBottom.top - mViewBinder.llTitle.bottom
            }
        })
        mViewBinder.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The offset is built only from accumulated dy values. It stays correct only if
                // every scroll passes through this listener.
                mYOffset += dy
                // The cover moves up by exactly the scrolled distance, so it follows the content.
                mViewBinder.sdvCover.setTranslationY(-mYOffset.toFloat())
                // A sticky top of 0 means the header has not measured its card yet. Until it has,
                // the sticky card stays hidden.
                if (mHeaderAdapter!!.mCardStickyTop != 0) {
                    if (mYOffset >= mHeaderAdapter!!.mCardStickyTop) {
                        mViewBinder.rvCardSticky.setVisibility(View.VISIBLE)
                        return
                    }
                }
                mViewBinder.rvCardSticky.setVisibility(View.GONE)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Depth in screens, counting the first screen as 1. Scrolling 1.5 × UI_HEIGHT
                    // gives 2.5.
                    val f: Float = mYOffset.toFloat() / BaseLibConfig.UI_HEIGHT + 1
                    if (mHeaderAdapter!!.mHeaderHeight != 0) {
                        // read_rate = (gap between title bar and bottom bar + scrolled distance) /
                        // header height. With a 1500 px gap, 500 px scrolled and a 4000 px header,
                        // this gives 0.5. It is skipped while the header height is still 0, to
                        // avoid dividing by zero.
                        mLeaveTrackData.put("read_rate", ((mRemoveTitleHeight + mYOffset).toFloat() / mHeaderAdapter!!.mHeaderHeight).toString())
                    }
                    // Only the deepest value seen is kept, formatted to one decimal place, so
                    // scrolling back up never lowers it.
                    mLeaveTrackData.put("content_read_depth", String.format("%.1f", Math.max(AParseUtils.parseFloat(mLeaveTrackData["content_read_depth"]!!), f)))
                }
            }
        })
        addListener()
        addObserver()
        // The first load is posted, so it runs after initViews returns.
        mViewBinder.root.postDelayed({ refresh(true) }, 50)
    }

    private fun addObserver() {
        // Toggles the like state of the related feed item with the given id
        fun notifyLikeChanged(s: String) {
            // Does nothing when the feed list is missing or has no FeedItemVo with this id.
            val list = mRefreshHelper.adapter?.list ?: return
            val index = list.indexOfFirst { it is FeedItemVo && it.id == s }
            if (index == -1) {
                return
            }
            val item = mRefreshHelper.adapter?.list?.get(index)
            if (item is FeedItemVo) {
                // likeFlag 0 means not liked. Each call flips the flag and moves likeNum by one in
                // the same direction.
                if (item.likeFlag == 0) {
                    item.likeNum = item.likeNum + 1L
                    item.likeFlag = 1
                } else {
                    item.likeNum = item.likeNum - 1L
                    item.likeFlag = 0
                }
            }
            // The "like" payload lets the row rebind partially instead of fully.
            mRefreshHelper.adapter?.onItemRangeChanged(index, 1, "like")
        }

        mViewModel.commonLikeData.observe(this, Observer<Event> { event ->
            if (event.bizCode.equals("photo_note") && Event.TYPE_LIKE == event.likeType) {
                mViewBinder.ctlLike.checked = false
            }
            notifyLikeChanged(event.bizCode)
        })
        LiveEventBus.get<String>("detail_like_request").observe(this, Observer { s -> notifyLikeChanged(s) })
        // These event keys end with mNoteId, so only the screen for this note reacts.
        LiveEventBus.get<Boolean>("note_share_modify" + mNoteId).observe(this, Observer { b ->
            if (b) {
                refresh(true)
            }
        })
        LiveEventBus.get<Any>("note_share_stick" + mNoteId).observe(this, Observer {
            mViewModel.postNoteTopReq(mNoteId, 1, 2)
        })
        LiveEventBus.get<Any>("note_share_un_stick" + mNoteId).observe(this, Observer {
            mViewModel.postNoteTopReq(mNoteId, 2, 2)
        })
        LiveEventBus.get<Any>("note_share_delete" + mNoteId).observe(this, Observer {
            showLoading(mViewBinder.root)
            mContentViewModel.postShareDeleteReq(mNoteId, 2)
        })
        mContentViewModel.deleteNoteData.observe(this, Observer { event ->
            disMissLoading(mViewBinder.root)
            // The deleted note's id is returned to the caller before the screen closes.
            setResult(RESULT_OK, Intent().putExtra(Event.EVENT_ID, event.noteId))
            finish()
        })
        mViewModel.noteDetailZipData.observe(this, Observer { event: PhotoDetailZipEvent ->
            disMissLoading(mViewBinder.root)
            setLoadingViewStatus(LoadingView.STATUS_INIT)
            // Counts detail responses. Only the first one builds the header and requests the
            // related feed. From the second response on, the feed observer is removed, so feed
            // data arriving no longer triggers refresh(true) again.
            mRefreshTimes += 1
            if (mRefreshTimes == 1) {
                //重新刷新数据
                if (event.getMRequestPhotoNoteDetailEvent().getMDetailVo() == null) {
                    // A first response without a detail object closes the screen, since the header
                    // has nothing to show.
                    finish()
                    return@Observer
                }
                mHeaderAdapter!!.transform(mNoteId, PhotoNoteDetailVo.transform(event.getMRequestPhotoNoteDetailEvent().getMDetailVo()
                        ?: null))
                mViewModel.postNoteFeedReq(mNoteId)
            } else if (mRefreshTimes > 1) {
                // Without this removal, every later photoNoteReFeedData emission would call
                // refresh(true) once more.
                removeObserver(mViewModel.photoNoteReFeedData)
            }
            mHeaderAdapter!!.setData(event.getMRequestPhotoNoteDetailEvent().getMDetailVo())
            mViewBinder.clPraise.visibility = View.VISIBLE
            // Every detail response restarts comment paging at page 1.
            mCommentRefreshHelper.refresh(1)
        })
        mViewModel.noteCommentDetailData.observe(this, Observer { event: RequestPhotoNoteCommentDetailEvent? -> })
        // An empty first page shows the no-data placeholder, sets the title count to 0 and clears
        // section 1. Load-more is also switched off through loadMoreComplete(false, false).
        mViewModel.noteCommentData.observe(this, Observer { event: RequestPhotoNoteCommentEvent ->
            if (event.isFirstPageEmpty()) {
                //第一页为空
                mMultiTypeListAdapter!!.setData(0, mutableListOf<ITypeItem>(CommentNoDataVo()).also { mCommentNoDataVo = it })
                mMultiTypeListAdapter!!.setTitleTotal(mCommentTitleAdapter, 0)
                mMultiTypeListAdapter!!.setData(1, mutableListOf<ITypeItem>())
                mMultiTypeListAdapter!!.removeFooter()
                mCommentRefreshHelper.loadMoreComplete(false, false)
                if (!CollectionUtils.isEmpty(mList)) {
                    mList!!.removeAll(mCommentNoDataVo)
                    mList!!.remove(mCommentNoMoreDataVo)
                }
                if (CollectionUtils.isEmpty(mAllList)) {
                    mAllList.removeAll(mCommentNoDataVo)
                }
            } else {
                mCommentRefreshHelper.loadMoreComplete(true, event.isHasNextPage())
                mMultiTypeListAdapter!!.setData(0, mCommentRefreshHelper.allList, true)
                mMultiTypeListAdapter!!.setTitleTotal(mCommentTitleAdapter, event.total)
                mViewModel.postNoteSubCommentDataReq(mNoteId)
                // Page 2 and later are patched in place instead of rebinding everything. With 25
                // rows after this page and 10 new records, the last row is reported as removed and
                // rows 15 to 24 as inserted.
                if (mCommentRefreshHelper.page > 1) {
                    mMultiTypeListAdapter!!.notifyItemRemoved(mMultiTypeListAdapter!!.itemCount - 1)
                    mMultiTypeListAdapter!!.notifyItemRangeInserted(mMultiTypeListAdapter!!.itemCount - event.recordVoList.size, event.recordVoList.size)
                    // On the last page, the footer is replaced with the "no more comments" row.
                    if (!event.isHasNextPage) {
                        mMultiTypeListAdapter!!.removeFooter()
                        mMultiTypeListAdapter!!.addFooter(mCommentNoMoreDataVo)
                    }
                } else {
                    mMultiTypeListAdapter!!.notifyDataChanged()
                }
            }
        })
        // Feed data only triggers refresh(true) here. The list itself is not touched in this
        // observer.
        mViewModel.photoNoteReFeedData.observe(this, Observer { event -> refresh(true) })
        mViewModel.noteSubCommentData.observe(this, Observer { event ->
            refresh(true)
        })
        mViewModel.followRelationData.observe(this, Observer { event: FollowRelationEvent -> mViewBinder.clPraise.setFollowVisibility(event.result !== FollowRelationEvent.FOLLOW_EACH) })
        mViewModel.followData.observe(this, Observer { stringEvent: StringEvent -> mViewBinder.clPraise.setFollowVisibility(false) })
        mViewModel.cancelFollowData.observe(this, Observer { event: UpdateMeEvent -> mViewBinder.clPraise.setFollowVisibility(true) })
        LiveEventBus.get<CommentItemVo>("NOTE_DELETE_COMMENT_ACTION").observe(this, Observer { vo ->
            if (vo == null) {
                return@Observer
            }
            // A commentId of 0 is never sent for deletion.
            if (vo.commentId != 0L) {
                //删除评论
                showLoading(mViewBinder.rlContainer)
                mViewModel.postNoteCommentDeleteReq(mNoteId, vo.commentId, vo.userId, vo, false)
            }
        })
        LiveEventBus.get<CommentItemVo>("NOTE_ADD_COMMENT_ACTION").observe(this, Observer { vo ->
            if (mCommentNoDataVo.contains(mMultiTypeListAdapter!!.getItem(0, 0))) {
                // If the no-data placeholder is at the top, it and its footer are removed before
                // the new comment is placed.
                mMultiTypeListAdapter!!.removeItemByPosition(0)
                mMultiTypeListAdapter!!.removeFooter()
            }
            // A parentId of 0 marks a top-level comment. It goes first in both mAllList and the
            // list, and the title total is recounted from section 0.
            if (vo.parentId == 0L) {
                mAllList.add(0, vo)
                removeNoMoreFooter()
                mMultiTypeListAdapter!!.addItemRangeInserted(vo, 0)
                mMultiTypeListAdapter!!.setTitleTotal(mCommentTitleAdapter, mMultiTypeListAdapter!!.getData(0).size)
            } else {
                // Counts non-null rows up to the one that is the reply itself or that holds it in
                // its sub comments. Null rows do not advance the position.
                var position = 0
                for (item in mMultiTypeListAdapter!!.getData(0)) {
                    if (item != null) {
                        if (item === vo) {
                            break
                        }
                        if (item is CommentItemVo) {
                            val subCommentVoList: MutableList<CommentItemVo> = item.getSubCommentVoList()
                            if (subCommentVoList != null) {
                                if (subCommentVoList.contains(vo)) {
                                    break
                                }
                            }
                        }
                        position++
                    }
                }
                for (commentItemVo in mAllList) {
                    if (commentItemVo.getSubCommentVoList() != null) {
                        if (commentItemVo.getSubCommentVoList().contains(vo)) {
                            if (commentItemVo.getId() == Constants.SPECIAL_ID) {
                                //最新评论
                                offerSubComment(commentItemVo, vo)
                                removeNoMoreFooter()
                                mMultiTypeListAdapter!!.addItemRangeInserted(vo, 0)
                            } else {
                                // A parent without visible replies first gets its default visible
                                // set and a full size change. Otherwise only the sub comment count
                                // payload is sent.
                                if (CollectionUtils.isEmpty(commentItemVo.getSubCommentVoList())) {
                                    commentItemVo.setSubCommentVoList(mSubCommentItemAdapter!!.getNeedShowItems(commentItemVo))
                                    offerSubComment(commentItemVo, vo)
                                    mMultiTypeListAdapter!!.setItemSizeChanged(commentItemVo, position)
                                } else {
                                    offerSubComment(commentItemVo, vo)
                                    mMultiTypeListAdapter!!.setItemPayload(commentItemVo, CommentItemAdapter.SUB_COMMENT_COUNT, 1, position)
                                }
                                if (commentItemVo.getTotalSubNumber() == 0) {
                                    commentItemVo.setTotalSubNumber(1)
                                } else {
                                    commentItemVo.setTotalSubNumber(commentItemVo.getTotalSubNumber() + 1)
                                }
                            }
                            break
                        }
                    }
                    position++
                }
            }
        })
        LiveEventBus.get<CommentItemVo>("NOTE_SAVE_COMMENT_ACTION").observe(this, Observer { vo ->
            var position = 0
            // Position counts every row in section 0, including rows that are not CommentItemVo.
            // This keeps it aligned with adapter positions.
            for (commentItemVo in mMultiTypeListAdapter!!.getData(0)) {
                if (commentItemVo is CommentItemVo) {
                    if ((commentItemVo as CommentItemVo).id == vo.parentId) {
                        // The default visible replies are filled in before the new reply is added,
                        // so the reply is not the only one shown.
                        if (CollectionUtils.isEmpty((commentItemVo as CommentItemVo).subCommentVoList)) {
                            (commentItemVo as CommentItemVo).subCommentVoList = mSubCommentItemAdapter!!.getNeedShowItems((commentItemVo as CommentItemVo))
                            mMultiTypeListAdapter!!.setItemSizeChanged((commentItemVo as CommentItemVo), position)
                        }
                        offerSubComment((commentItemVo as CommentItemVo), vo)
                        mMultiTypeListAdapter!!.setItemPayload((commentItemVo as CommentItemVo), CommentItemAdapter.SUB_COMMENT_COUNT, 1, position)
                        break
                    }
                }
                position++
            }
        })
        mViewModel.noteLikeData.observe(this, Observer { event ->
            MarriageTrackHelper.sContentLikeHelper.likeTrack("note_detail", mNoteId.toString(), event.getFlag() === 1)
            LiveEventBus.get<Event>("note_like_request_" + mNoteId).post(Event(mNoteId, "photoNote", event.getFlag()))
            mViewBinder.ctlLike.checked = false
            // A flag of 1 means liked. The shown count is read back from the button text and moved
            // by one rather than reloaded.
            if (event.getFlag() === 1) {
                mViewBinder.ctlLike.setChecked(true, "")
                mViewBinder.ctlLike.setText(PhotoNoteDetailVo.formatLikeNum(StringUtils.asInt(mViewBinder.ctlLike.text.toString()) + 1).toString())
            } else {
                mViewBinder.ctlLike.setChecked(false, "")
                mViewBinder.ctlLike.setText(PhotoNoteDetailVo.formatLikeNum(StringUtils.asInt(mViewBinder.ctlLike.text.toString()) - 1).toString())
            }
            syncTabData()
        })
        mViewModel.noteCollectData.observe(this, Observer { event ->
            MarriageTrackHelper.sContentCollectHelper.collectTrack("note_detail", mNoteId.toString(), event.flag === 1)
            LiveEventBus.get<Any>("note_collect_request_" + mNoteId).post(PhotoNoteDetailVo.getBooleanReverse(event.flag === 1))
            mViewBinder.ctlCollect.checked = false
            if (event.flag === 1) {
                mViewBinder.ctlCollect.setChecked(true, "")
                mViewBinder.ctlCollect.setText(PhotoNoteDetailVo.formatCollectNum(StringUtils.asInt(mViewBinder.ctlCollect.text.toString()) + 1).toString())
                ContentDialogHelper.showCollectSuccessDialog(mContext, result = true)
            } else {
                mViewBinder.ctlCollect.setChecked(false, "")
                mViewBinder.ctlCollect.setText(PhotoNoteDetailVo.formatCollectNum(StringUtils.asInt(mViewBinder.ctlCollect.text.toString()) - 1).toString())
                ToastUtils.showToast("已取消收藏")
            }
            syncTabData()
        })
        mViewModel.checkCanEditData.observe(this, Observer { event ->
            if (event.getStatus() == CanEditEvent.STATUS_ENABLE) {
                if (extras.containsKey(Constants.JUMP)) {
                    // When the extras carry JUMP, they are forwarded unchanged to the publish page
                    // with request code 101.
                    JHRoute.startForResult(mContext, 101, PUBLISH_PHOTO_WALL, extras)
                } else {
                    // Otherwise the tag's JSON is extended with the note id, auth "02" and the
                    // publish URL before navigating.
                    val `object`: JSONObject? = JSON.parseObject(mViewBinder.tvAction.tag.toString())
                    `object`!!.put(Constants.NOTE_ID, mNoteId)
                    `object`.put("auth", "02")
                    `object`.put(Constants.ACTION_URL, PUBLISH_PHOTO_WALL)
                    JHRoute.startForResult(mContext, 101, PUBLISH_PHOTO_WALL, `object`)
                }
            } else if (event.getStatus() == CanEditEvent.STATUS_DISABLE) {
                ToastUtils.showToast(event.getTips())
            }
        })
    }
}
