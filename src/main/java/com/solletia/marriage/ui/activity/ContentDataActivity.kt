/*
 * Shows the statistics screen for a single note. The intent extras are injected first. The card
 * header is drawn from the passed production object, and the figures come from the view model.
 * preLoadData requests range 1, and the contentDataData observer fills in the browse count, the
 * grid of like/comment/collect/share rows, the level badges and the system rating panel. Picking a
 * range in the dropdown stores it in both the activity and the adapter, logs a tap, relabels the
 * selector and requests again. The shared mTrackData map is filled from the production and the
 * response, and every tap event reuses it.
 */
package com.solletia.marriage.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityContentDataBinding
import com.solletia.marriage.databinding.MarryAdapterContentCenterBinding
import com.solletia.marriage.model.ContentDataVo
import com.solletia.marriage.model.CreatorCenterVo.ProductionVo
import com.solletia.marriage.span.RadiusBackgroundSpan
import com.solletia.marriage.ui.window.ContentDataSelectTimeWindow
import com.solletia.marriage.utils.MarryUtils
import com.solletia.marriage.vm.CreatorViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.norrorio.lib.utils.ATimeUtils

/**
 * 创作者中心——主页——内容数据
 *
 */
@PageName("content_maker_center_detail")
class ContentDataActivity : JHBaseActivity<MarryActivityContentDataBinding>() {
    /**
     * Built in initViews, so it is null before then, and every use goes through a null-checked
     * call.
     */
    private var mAdapter: ItemAdapter? = null

    /**
     * A public field so the injector can assign it directly; it stays 0 when the intent has no
     * KEY_NOTE_ID.
     */
    @JvmField
    var mNoteId: Long = 0

    /**
     * Read from the KEY_PRODUCTION parcelable; when it is null, initProduction returns at once and
     * the card keeps its inflated state.
     */
    @JvmField
    var mProductionVo: ProductionVo? = null
    private val mViewModel: CreatorViewModel by viewModels()
    /**
     * Starts at 1 to match refresh(1) in preLoadData; it changes only when an option in the time
     * window is tapped.
     */
    private var mRangeType = 1 // 1=全部时间，2=近7天，3=近14天，4=近30天

    /**
     * Shared tracking parameters for every tap event on this page; each tap overwrites content_id
     * and press_button_name, so earlier values never leak into the event.
     */
    private val mTrackData = HashMap<String, String>()

    override fun getIntentData(intent: Intent?) {
        // Fills mNoteId and mProductionVo from the intent extras; refresh and initData both read
        // these fields.
        ARouter.getInstance().inject(this)
        // Shows the request dialog while the view model reports loading and dismisses it when
        // loading ends.
        mViewModel.mDataLoading.observe(this) { isShow ->
            if (isShow) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        }
    }

    override fun preLoadData(): Boolean {
        // The first load always asks for the whole time range, the same value mRangeType starts
        // with.
        refresh(1)
        return true
    }

    private fun refresh(rangeType: Int) {
        // Sends the note id and range as the request map; the result comes back through
        // contentDataData, observed in addObserver.
        mViewModel.requestContentData(
            hashMapOf<String, Any?>(
                "noteId" to mNoteId,
                "rangeType" to rangeType
            )
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The window draws under the system bars, so the root gets the navigation-bar inset and
        // clWrap gets the status-bar inset.
        setTranslucentAll(window, true)
        applyNavigationInsets(mViewBinder.root)
        applyStatusBarInsets(mViewBinder.clWrap)
        // A three-column grid holds the four DataVo rows, so the fourth row wraps onto a second
        // line.
        mAdapter = UniversalBind.Builder(
            mViewBinder.recyclerView,
            ItemAdapter(mContext)
        ).setGridLayoutManager(3).build().adapter
        // The listeners and the observer write to mAdapter, so they are registered only after it
        // is assigned.
        addListener()
        addObserver()
    }

    override fun initData() {
        // Seeds mTrackData from the production before any tap; the response later adds its own
        // fields through its own initTrackData.
        mProductionVo?.initTrackData(mTrackData, 0)
        // Called on a nullable receiver, so a missing production leaves the card untouched.
        mProductionVo.initProduction(mViewBinder)
    }

    /**
     * 展示作品卡片(去掉间距、背景色、阴影)，点击进入笔记详情
     */
    private fun ProductionVo?.initProduction(viewBinder: MarryActivityContentDataBinding) {
        val item = this ?: return
        viewBinder.includeView.run {
            root.setPadding(0, 0, 0, 0)
            root.setBackgroundColor(Color.TRANSPARENT)
            cvTop.cardElevation = 0f
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(sdvImage)
                .setUrl(item.coverImageUrl, ImgCropRuleEnum.RULE_330)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(6).builder()
            tvTitle.text = buildTagTitleSpan(item.industryName, item.title.orEmpty())
            // The excellent badge shows only when showContentLevel is 0, so it never appears next
            // to the level badge that the observer shows for non-zero levels.
            ivExcellent.visibility = if (item.isExcellent && item.showContentLevel == 0) View.VISIBLE else View.GONE
            tvTime.text = ATimeUtils.millisecondsToString("yyyy.MM.dd", item.publishTime)
            bottomViews.visibility = View.GONE
            // Shows at most two stage labels. For example, a one-item list shows tvStage and hides
            // tvStage2 with empty text, and any third item is ignored.
            item.periodNameList.apply {
                if (isNullOrEmpty()) {//婚期为空隐藏
                    tvStage.visibility = View.GONE
                    tvStage2.visibility = View.GONE
                    return@apply
                }
                tvStage.visibility = if (getOrNull(0) == null) View.GONE else View.VISIBLE
                tvStage2.visibility = if (getOrNull(1) == null) View.GONE else View.VISIBLE
                tvStage.text = getOrElse(0) { "" }
                tvStage2.text = getOrElse(1) { "" }
            }
            root.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    mTrackData["press_button_name"] = "内容cell"
                    // A noteId of 0 is sent as an empty string rather than "0".
                    mTrackData["content_id"] = if (mProductionVo?.noteId == 0L) "" else mProductionVo?.noteId.toString()
                    trackTap(mTrackData, mContext as ITrackerPage, "data_center_page_click")
                    // noteType 1 opens the video detail page and any other value opens the photo
                    // detail page; both receive the note id under KEY_NOTE_ID.
                    if (item.noteType == 1) {
                        ARouter.getInstance().build("/hbh_wedding_fashion/VideoNoteDetailActivity")
                            .withLong("KEY_NOTE_ID", item.noteId).navigation()
                    } else {
                        ARouter.getInstance().build("/hbh_wedding_fashion/PhotoNoteDetailActivity")
                            .withLong("KEY_NOTE_ID", item.noteId).navigation()
                    }
                }
            })
        }
    }

    /**
     * Builds "tag + two spaces + title" with a rounded background only over the tag. For example,
     * tag "A" and title "B" give "A  B" with the span on index 0 to 1; a null or empty tag returns
     * just the title.
     */
    private fun buildTagTitleSpan(tagName: String?, result: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            if (!tagName.isNullOrEmpty()) {
                append(SpannableStringBuilder(tagName).apply {
                    // The span is exclusive at both ends, so the spaces and title appended
                    // afterwards don't take the tag background.
                    setSpan(
                        RadiusBackgroundSpan(
                            this@ContentDataActivity,
                            R.color.service_cl_FFEEF0, tagName, 10f, R.color.service_cl_FF3A5B,
                            AbDisplayUtil.dip2px(3f)
                        ), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
                append("  ")
            }
            append(result)
        }
    }

    private fun addListener() {
        mViewBinder.ivClose.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                finish()
            }
        })
        mViewBinder.tvSelectTime.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                // A new window is built on each tap and preset to the current range so the
                // matching option appears selected.
                val window = ContentDataSelectTimeWindow(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, mContext
                ).apply {
                    mDataRangeType = mRangeType
                    setOnClickListener(View.OnClickListener {
                        // Each option view carries its range number as its tag, so a tag that is
                        // not numeric would throw here.
                        mRangeType = it.tag.toString().toInt()
                        // The adapter uses its copy when rows are bound, so the new range shows
                        // once the reloaded list is replaced.
                        mAdapter?.mRangeType = mRangeType
                        // The label minus "时间" becomes the button name. For example, range 1 gives
                        // "全部时间", which becomes "全部"; range 4 gives "近30天", which is unchanged.
                        val evenName = setSelectTimeText().replace("时间", "")
                        mTrackData["content_id"] = if (mProductionVo?.noteId == 0L) "" else mProductionVo?.noteId.toString()
                        mTrackData["press_button_name"] = evenName
                        trackTap(mTrackData, mContext as ITrackerPage, "data_center_page_click")
                        setSelectTimeText()
                        refresh(mRangeType)
                        this.dismiss()
                    })
                }
                // Shifts the window 40dp toward the start and 30dp up from the anchor's lower edge
                // so it overlaps the selector.
                window.showAsDropDown(
                    mViewBinder.tvSelectTime,
                    -dip2px(mContext, 40f), -dip2px(mContext, 30f), Gravity.START
                )
            }
        })
    }

    /**
     * Any value outside 1 to 4 falls back to the all-time label; the method returns the text now
     * shown.
     */
    private fun setSelectTimeText(): String {
        when (mRangeType) {
            1 -> mViewBinder.tvSelectTime.text = "全部时间"
            2 -> mViewBinder.tvSelectTime.text = "近一周"
            3 -> mViewBinder.tvSelectTime.text = "近14天"
            4 -> mViewBinder.tvSelectTime.text = "近30天"
            else -> mViewBinder.tvSelectTime.text = "全部时间"
        }
        return mViewBinder.tvSelectTime.text.toString()
    }

    private fun addObserver() {
        // An error response is ignored, so the screen keeps whatever values it last displayed.
        mViewModel.contentDataData.observe(this) { responseEvent ->
            if (responseEvent.hasError()) return@observe
            responseEvent.data?.run {
                // Merges response fields into the same map that initData seeded from the
                // production.
                initTrackData(mTrackData)
                mViewBinder.tvBrowse.text = MarryUtils.formatNum(viewNum)
                // Four rows in a fixed order (likes, comments, collects, shares), each with a
                // total and a weekly figure that may be null.
                val dataList = mutableListOf<DataVo>()
                DataVo(
                    "点赞数",
                    likeNum, thisWeekLikeNum
                ).run {
                    dataList += this
                }
                DataVo(
                    "评论数",
                    commentNum, thisWeekCommentNum
                ).run {
                    dataList += this
                }
                DataVo(
                    "收藏数",
                    collectNum, thisWeekCollectNum
                ).run {
                    dataList += this
                }
                DataVo(
                    "分享数",
                    shareNum, thisWeekShareNum
                ).run {
                    dataList += this
                }
                // Replaces the whole list, so every row is rebound with the adapter's current
                // mRangeType.
                mAdapter?.replaceAll(dataList)
                mViewBinder.includeView.tvContentLevel.apply {
                    // Level 0 hides the badge; 8, 9 and 10 map to B, A and S; any other non-zero
                    // level shows an empty badge.
                    visibility = if (showContentLevel == 0) View.GONE else View.VISIBLE
                    text = when (showContentLevel) {
                        8 -> "内容B级"
                        9 -> "内容A级"
                        10 -> "内容S级"
                        else -> ""
                    }
                }
                mViewBinder.includeView.tvContentLevelDescription.apply {
                    // Visible only when an explanation URL exists; a tap logs the response
                    // contentId (empty when null) and opens that URL.
                    visibility = if (contentLevelExplainUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                    AbViewUtils.setOnclickLis(this) {
                        mTrackData["content_id"] = contentId.orEmpty()
                        mTrackData["press_button_name"] = "内容等级说明"
                        trackTap(mTrackData, this@ContentDataActivity, "data_center_page_click")
                        CiwHelper.startActivity(contentLevelExplainUrl)
                    }
                }
                mViewBinder.cvLevel.apply {
                    // The rating panel is hidden when the level is null or 1; 0 shows as pending,
                    // 8 to 10 show as letters, and anything else shows as empty text.
                    visibility = if (contentSystemLevel == null || contentSystemLevel == 1) View.GONE else View.VISIBLE
                }
                mViewBinder.tvLevelUpdateTime.text = dataUpdateTime.orEmpty()
                mViewBinder.tvSystemLevel.text = when (contentSystemLevel) {
                    0 -> {
                        "待评级"
                    }
                    8 -> {
                        "B"
                    }
                    9 -> {
                        "A"
                    }
                    10 -> {
                        "S"
                    }
                    else -> {
                        ""
                    }
                }
                mViewBinder.tvReadNum.text = viewCount.toString()
                // INVISIBLE rather than GONE, so the neighbouring views keep their positions when
                // the value is missing.
                if (interactiveValue == null) {
                    mViewBinder.llInStoreNum.visibility = View.INVISIBLE
                } else {
                    mViewBinder.llInStoreNum.visibility = View.VISIBLE
                    mViewBinder.tvInStoreNum.text = "${interactiveValue}"
                }
                mViewBinder.tvEvaluateTime.run {
                    // With no time, the view is hidden, but its text is still set, with an empty
                    // suffix.
                    val time = contentSystemLevelTime
                    if (time.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                    text = "预计评级时间：${time.orEmpty()}"
                }
                mViewBinder.tvEvaluateDesc.text = contentSystemLevelTimeTips.orEmpty()
            }
        }
    }

    /**
     * One grid cell; a null count hides its number but keeps the cell's layout.
     */
    data class DataVo(val title: String?, val allNum: Long?, val weekNum: Long?)
    class ItemAdapter(private val context: Context, private val paddingLeft: Int = 0, private val spanCount: Int = 1) :
        ListBasedAdapter<DataVo, ViewHolderHelperWrap<MarryAdapterContentCenterBinding>>(), IUiHandler {

        /**
         * Copied from the activity each time a range is picked; it starts at the same value of 1.
         */
        var mRangeType = 1 // 1=全部时间，2=近7天，3=近14天，4=近30天

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterContentCenterBinding> {
            return ViewHolderHelperWrap(
                MarryAdapterContentCenterBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MarryAdapterContentCenterBinding>,
            item: DataVo?, position: Int
        ) {
            if (item == null) {
                return
            }
            with(holder.mViewBinder) {
                val mContent = holder.itemView.context
                // The weekly figure appears only for the all-time range, and INVISIBLE keeps every
                // cell the same height.
                if (mRangeType == 1) {
                    llWeekLike.visibility = View.VISIBLE
                } else {
                    llWeekLike.visibility = View.INVISIBLE
                }
                tvNumTitle.text = item.title.orEmpty()
                if (item.allNum == null) {
                    tvLike.visibility = View.INVISIBLE
                } else {
                    tvLike.visibility = View.VISIBLE
                    tvLike.text = MarryUtils.formatNum(item.allNum)
                }
                if (item.weekNum == null) {
                    tvWeekLike.visibility = View.INVISIBLE
                } else {
                    tvWeekLike.visibility = View.VISIBLE
                    tvWeekLike.text = MarryUtils.formatNum(item.weekNum)
                }
            }
        }
    }
}
