package com.solletia.marriage.ui.activity

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.viewpager2.widget.ViewPager2
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.track
import com.solletia.componentservice.analysis.trackViewScreen
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.page.PageVo
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailBinding
import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailHeaderBinding
import com.solletia.marriage.model.CommentItemVo
import com.solletia.marriage.model.FeedItemVo
import com.solletia.marriage.model.FeedReItemWrapPageVo
import com.solletia.marriage.model.NoteDetailExpandVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.ui.adapter.CommentItemAdapter
import com.solletia.marriage.ui.adapter.CommentSubItemAdapter
import com.solletia.marriage.ui.adapter.NoteReFeedTitleAdapter
import com.solletia.marriage.utils.MarryUtils
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.SimpleTypeItem
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.lib.utils.AParseUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

/**
 * The annotation stops Sensors from recording this screen's views automatically, so they are
 * reported by hand through trackViewScreen.
 */
@PageName("photo_note_detail")
@SensorsDataIgnoreTrackAppViewScreen
class PhotoNoteDetailActivity : JHBaseActivity<MarryActivityPhotoNoteDetailBinding>(), ScrollableHelper.ScrollableContainer {

    var mCoverImage: String? = null
    var mCoverImageWidth: Int = 0
    var mCoverImageHeight: Int = 0
    var mTransitionName: String? = null
    var mUserName: String? = null
    var mUserIcon: String? = null
    var mIdentityIcon: String? = null
    var mMill: Long = 0
    private var mScrollId: String? = null
    private var mShowReFeed: Boolean = false
    private var mHeaderAdapter: HeaderAdapter? = null
    /**
     * 一级评论item
     */
    private var mCommentItemAdapter: CommentItemAdapter? = null
    /**
     * 二级评论item
     */
    private var mSubCommentItemAdapter: CommentSubItemAdapter? = null
    /**
     * Comments load 10 per page.
     */
    private val mCommentRefreshHelper: RefreshHelper<TypeItem, XViewHolder> = RefreshHelper(10)
    /**
     * Recommendations load 20 per page.
     */
    private val mRefreshHelper: RefreshHelper<TypeItem, XViewHolder> = RefreshHelper(20)
    private val mLeaveTrackData: HashMap<String, String> = HashMap()
    private val mTrackData: HashMap<String, String> = HashMap()
    /**
     * 存储需要查询剩余评论的对象
     */
    private val mRemainSubCommentMap: HashMap<String, List<CommentItemVo>> = HashMap()
    /**
     * 已经添加的评论数据
     */
    private val mHasAddSubCommentMap: HashMap<String, MutableList<String>> = HashMap()
    private var mRemoveTitleHeight = 0

    private fun initIntentStore(viewBinder: MarryActivityPhotoNoteDetailBinding) {
        FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.ivStoreIcon)
                .setUrl(mUserIcon, ImgCropRuleEnum.RULE_150)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.drawable.service_icon_default_avatar)
                .setRoundImage(true)
                .builder()

        if (mIdentityIcon.isNullOrEmpty()) {
            viewBinder.sdvHeaderFlag.visibility = View.GONE
        } else {
            viewBinder.sdvHeaderFlag.visibility = View.VISIBLE
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvHeaderFlag)
                    .setUrl(mIdentityIcon, ImgCropRuleEnum.RULE_60)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .builder()
        }
        viewBinder.tvStoreName.setTextColor(getCompatColor(mContext, R.color.service_cl_333333))
        setText(viewBinder.tvStoreName, mUserName)
    }

    private fun initIntentCover(viewBinder: MarryActivityPhotoNoteDetailBinding) {
        // INVISIBLE rather than GONE, so the cover's space stays reserved.
        if (mCoverImage.isNullOrEmpty()) {
            viewBinder.sdvCover.visibility = View.INVISIBLE
        } else {
            // The transition name lets a shared-element transition map onto this view.
            ViewCompat.setTransitionName(viewBinder.sdvCover, mTransitionName)
            viewBinder.sdvCover.layoutParams.width = BaseLibConfig.UI_WIDTH
            // Both sizes must be non-zero, or the height would be divided by a zero width.
            if (mCoverImageWidth != 0 && mCoverImageHeight != 0) {
                // The cover keeps the image's aspect ratio at full UI width: a 750x1000 image on a
                // 1080 width gets 1080 * 1000 / 750 = 1440.
                viewBinder.sdvCover.layoutParams.height = ((BaseLibConfig.UI_WIDTH * mCoverImageHeight).toFloat() / mCoverImageWidth).toInt()
            } else {
                // With either size unknown, a 375:427 ratio is used: 1080 * 427 / 375 = 1229.76,
                // truncated to 1229.
                viewBinder.sdvCover.layoutParams.height = (BaseLibConfig.UI_WIDTH * 427 / 375.0f).toInt()
            }
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvCover)
                    .setUrl(mCoverImage, ImgCropRuleEnum.RULE_500, 0, 0, object : BaseBitmapDataSubscriber() {
                        override fun onNewResultImpl(bitmap: Bitmap?) {
                        }

                        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                            // A failed load also hides the cover but keeps its height, so the
                            // content below does not jump.
                            viewBinder.sdvCover.visibility = View.INVISIBLE
                        }
                    })
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .builder()
        }
    }

    /**
     * A non-null title marks a load starting from the first page, so that is the only case where
     * the expand bookkeeping is cleared.
     */
    private fun initCommentView(page: PageVo<CommentItemVo>, title: CommentItemVo?) {
        if (page.isFirstPage && title != null) {
            mRemainSubCommentMap.clear()
            mHasAddSubCommentMap.clear()
        }
        // Finds the first type-5 row, the one added when the previous page had a next page.
        var index = -1
        val adapter = mCommentRefreshHelper.adapter
        if (adapter != null && adapter.list != null) {
            for ((i, item1) in adapter.list.withIndex()) {
                if (item1 != null && item1.getItemType() == 5) {
                    index = i
                    break
                }
            }
        }
        // A type-5 row found after the first position is removed so the new page can take its
        // place.
        if (index > 0) {
            mCommentRefreshHelper.adapter?.remove(index)
        }

        val list: ArrayList<TypeItem> = ArrayList()
        if (title != null) {
            list.add(title)
        }

        if (!isEmpty(page.list)) {
            for (item in page.list) {
                if (item == null) {
                    continue;
                }
                list.add(item)

                val commentList = item.commentList
                if (!commentList.isNullOrEmpty()) {
                    val size = commentList.size
                    for (i1 in 0 until size) {
                        val subItem = commentList[i1]
                        if (subItem != null) {
                            // Child comment ids are grouped per parent commentId, in arrival
                            // order.
                            if (mHasAddSubCommentMap[item.commentId] == null) {
                                mHasAddSubCommentMap[item.commentId] = ArrayList<String>()
                            }
                            mHasAddSubCommentMap[item.commentId]!!.add(subItem.commentId)
                            subItem.type = 1
                            subItem.parentCommentId = item.commentId
                            // Only the last child shown carries the parent's remaining count, so
                            // the remainder attaches after it.
                            if (i1 == commentList.size - 1) {
                                subItem.subCommentNumRemain = item.subCommentNumRemain
                            }
                            list.add(subItem)
                        }
                    }
                }
            }
        }
        // Exactly one trailing row per page: type 5 while more pages follow, type 3 at the end
        // when total is non-zero and the recommendation feed is off, type 4 when total is 0.
        if (page.isHasNextPage) {
            list.add(CommentItemVo(5))
        } else if (page.total != 0) {
            if (!mShowReFeed) {
                list.add(CommentItemVo(3))
            }
        } else {
            list.add(CommentItemVo(4))
        }
        // With the recommendation feed on, the page is spliced in where the type-5 row was, so
        // rows after it keep their order; otherwise it is appended.
        if (index > 0 && mShowReFeed) {
            mCommentRefreshHelper.adapter?.addAll(index, list)
            mCommentRefreshHelper.adapter?.onItemRangeChanged(index, mCommentRefreshHelper.adapter?.size ?: 0)
        } else {
            mCommentRefreshHelper.adapter?.addAll(list)
        }

        /**
         * 添加标题，重置PageNum
         */
        if (title != null) {
            // A title means paging restarts; otherwise the page number advances only according to
            // isHasNextPage.
            mCommentRefreshHelper.resetPageNum()
        } else {
            mCommentRefreshHelper.addPageNum(page.isHasNextPage)
        }
    }

    private fun initNoteRecommendView(page: FeedReItemWrapPageVo<FeedItemVo>, hasTitle: Boolean) {
        // Overwritten on every page, even when dataList is empty.
        mScrollId = page.scrollId
        if (!page.dataList.isNullOrEmpty()) {
            val list: ArrayList<TypeItem> = ArrayList()
            if (hasTitle) {
                list.add(NoteReFeedTitleAdapter.ContentReNoteTitleVo(page.industryName, 11))
            }
            // New positions continue from the last FeedItemVo in the adapter; they start from 0
            // when the list is empty or ends in another item type.
            var item = mRefreshHelper.adapter?.list?.lastOrNull()
            val position = if (item is FeedItemVo) {
                item.getPosition()
            } else {
                0
            }
            page.dataList?.forEachIndexed { index, feedItemVo ->
                feedItemVo?.setPosition(index + position)
            }
            list.addAll(page.dataList!!)
            // Type 13 marks the final recommendation page.
            if (!page.hasNextPage) {
                list.add(SimpleTypeItem(13))
            }
            mRefreshHelper.adapter?.addAll(list)
        }
        // Runs even for an empty page, so the load-more state is still updated.
        mRefreshHelper.checkHasMoreData(true, page.hasNextPage)
    }

    private fun initNoteStatus(item: NoteItemVo?, viewBinder: MarryActivityPhotoNoteDetailBinding) {
        if (item == null) {
            return
        }
        mCommentItemAdapter?.setNoteStatus(item.getNoteStatus())
        mSubCommentItemAdapter?.setNoteStatus(item.getNoteStatus())

        // Statuses 1, 5, 6, 8 and 9 replace the bottom bar with a status tip; any other status
        // shows the bar.
        if (item.getNoteStatus() == 1 || item.getNoteStatus() == 5 || item.getNoteStatus() == 9 || item.getNoteStatus() == 6 || item.getNoteStatus() == 8) {
            viewBinder.clBottom.visibility = View.GONE
            viewBinder.tvStatus.maxLines = 3
            viewBinder.tvStatus.visibility = View.VISIBLE
            viewBinder.tvStatus.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 5.5f, R.color.service_cl_99000000)
            var tip = ""
            when (item.getNoteStatus()) {
                1 -> {
                    tip = "「发布失败」原因：${item.getAuditRemark() ?: ""}"
                }
                5 -> {
                    tip = "你的内容正在审核中，请耐心等待哟"
                }
                6 -> {
                    tip = "「审核未通过」原因：${item.getAuditRemark() ?: ""}"
                }
                9 -> {
                    tip = "你的内容正在审核中，请耐心等待哟"
                }
                8 -> {
                    item.getAuditRemark()
                    tip = "【笔记待修改】修改建议：${item.getAuditRemark() ?: ""}"
                }
            }
            // Statuses 5 and 9 show plain text. The others are laid out to UI width minus 54dp,
            // with a "更多" suffix and a 30x30 icon.
            if (item.getNoteStatus() == 5 || item.getNoteStatus() == 9) {
                viewBinder.tvStatus.text = tip
            } else {
                val drawable = getCompatDrawable(mContext, R.drawable.marry_ic_video_detail_mention_right)
                drawable.setBounds(0, 0, 30, 30)
                viewBinder.tvStatus.geLayout(BaseLibConfig.UI_WIDTH - dip2px(mContext, 54f), tip)
                viewBinder.tvStatus.setText(tip, BaseLibConfig.UI_WIDTH - dip2px(mContext, 54f), "更多", drawable)
            }
            viewBinder.tvStatus.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                }
            })
        } else {
            viewBinder.clBottom.visibility = View.VISIBLE
            viewBinder.tvStatus.visibility = View.GONE
        }
    }

    private fun initLikeAndCollect(item: NoteItemVo?, viewBinder: MarryActivityPhotoNoteDetailBinding) {
        if (item == null) {
            return
        }
        val tvLikeNum = viewBinder.tvLikeNum
        initLike(item, tvLikeNum)

        val tvCollectNum = viewBinder.tvCollectNum
        initCollect(item, tvCollectNum)
    }

    private fun initLike(item: NoteItemVo?, textView: TextView) {
        if (item == null) {
            return
        }
        // A zero or negative count shows the label instead of a number.
        if (item.getLikeNum() <= 0) {
            textView.text = "赞"
        } else {
            textView.text = MarryUtils.formatNum(item.getLikeNum())
        }
        if (item.getLikeFlag() == 0) {
            textView.isSelected = false
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_note_item_like_normal, 0, 0, 0)
        } else {
            textView.isSelected = true
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_note_item_like_select, 0, 0, 0)
        }
    }

    private fun initCollect(item: NoteItemVo?, textView: TextView) {
        if (item == null) {
            return
        }
        if (item.getCollectNum() <= 0) {
            textView.text = "收藏"
        } else {
            textView.text = MarryUtils.formatNum(item.getCollectNum())
        }
        if (item.getCollectFlag() == 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_note_item_favorite_normal, 0, 0, 0)
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.marry_ic_note_item_favorite_select, 0, 0, 0)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Restarting resets the timer, so the duration measures only this visit, and the view is
        // reported again.
        mMill = System.currentTimeMillis()
        mTrackData.trackViewScreen(mContext as Activity)
    }

    override fun onPause() {
        // Seconds rounded to one decimal: 12345 ms gives "12.3".
        mLeaveTrackData["\$event_duration"] = AParseUtils.parseFloat(String.format("%.1f", (System.currentTimeMillis() - mMill) / 1000.0f)).toString()
        if (mHeaderAdapter != null) {
            mLeaveTrackData["content_height"] = mHeaderAdapter!!.getMHeaderHeight().toString()
            // read_rate is written once, so later pauses keep the first value.
            if (mLeaveTrackData["read_rate"] == null) {
                // A zero header height would make the float division give NaN or Infinity, so "0"
                // is used instead.
                if (mHeaderAdapter!!.getMHeaderHeight() == 0) {
                    mLeaveTrackData["read_rate"] = "0"
                } else {
                    // Scrolled distance over header height: 600 / 2000 gives "0.3".
                    mLeaveTrackData["read_rate"] = (mRemoveTitleHeight.toFloat() / mHeaderAdapter!!.getMHeaderHeight()).toString()
                }
            }
        }
        // businessJson is set before the leave event is sent and before super.onPause runs.
        businessJson = AbJsonParseUtils.getJsonString(mLeaveTrackData)
        mLeaveTrackData.track(mContext as ITrackerPage, "content_detail_leave", "page")
        super.onPause()
    }

    override fun initData() {
    }

    override fun isIgnored(): Boolean {
        return false
    }

    override fun preLoadData(): Boolean {
        return true
    }

    /**
     * Scrolls so the target item lines up with the top of the list.
     */
    class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    inner class HeaderAdapter : ListBasedAdapter<TypeItem, XViewHolder>(), IUiHandler, ITracker {

        private var mBinding: MarryActivityPhotoNoteDetailHeaderBinding? = null
        private var mHeaderHeight: Int = 0
        private var mCardStickyTop: Int = 0
        private var mConsultStickyTop: Int = 0
        private var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
        private var mNoteDetailExpandVo: NoteDetailExpandVo? = null
        private var mItem: NoteItemVo? = null

    }
}
