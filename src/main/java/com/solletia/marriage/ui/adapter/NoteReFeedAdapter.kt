/*
 * Binds recommended note cards (item type 12) into a staggered list and wires their tracking and
 * like actions. The card width is computed once at construction from the screen width, span count
 * and padding. Each full bind uses that width to size the cover with a clamped aspect ratio, loads
 * the images, and registers exposure and click tracking. The payload bind and the full bind share
 * setLikeNum for the like icon and count. Nothing here changes likeFlag or likeNum after a like
 * click, so the icon changes only when the item is rebound.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.internal.DebouncingOnClickListener
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.application.vo.ContentReportVo
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterWeddingFashionFeedBinding
import com.solletia.marriage.model.FeedItemVo
import com.solletia.marriage.utils.MarryUtils
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.vo.ExposureType
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class NoteReFeedAdapter(private val context: Context, private val paddingLeft: Int, spanCount: Float,
                        private val viewModel: MarriageViewModel, private val trackData: HashMap<String, String>? = null) :
        ListBasedAdapter<FeedItemVo, ViewHolderHelperWrap<MarryAdapterWeddingFashionFeedBinding>>(), ITracker, IUiHandler {

    /**
     * Gap between cards in dp; it is converted to pixels once per column in the width formula.
     */
    private val itemMargin = 5
    private val itemWidth: Int

    init {
        // The gaps and both side paddings come off the screen width, and the rest is split evenly
        // across the columns. For example, UI_WIDTH 1080, a 15px gap, spanCount 2 and paddingLeft
        // 30 give (1080 - 30 - 60) / 2 = 495.
        itemWidth = ((BaseLibConfig.UI_WIDTH - dip2px(context, itemMargin.toFloat()) * spanCount - paddingLeft * 2) / spanCount).toInt()
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // Only items reporting type 12 are bound here; the header adapter claims type 11.
        return item != null && 12 == item.itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        val binding = MarryAdapterWeddingFashionFeedBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderHelperWrap(binding)
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterWeddingFashionFeedBinding>,
                                  item: FeedItemVo?, position: Int, payloads: MutableList<Any>) {
        // A partial rebind carrying the "like" payload refreshes only the like icon and count.
        // Other payloads leave the card untouched.
        if (item == null) return
        val viewBinder = holder.mViewBinder
        if (payloads.contains("like")) {
            setLikeNum(item, viewBinder)
        }
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterWeddingFashionFeedBinding>,
                                  item: FeedItemVo?, position: Int) {
        if (item == null) return
        val viewBinder = holder.mViewBinder
        val context = holder.itemView.context
        // Copies trackData so the per-item keys below never land in the shared map. The click
        // listener later captures this same map.
        val map = HashMap<String, String>()
        if (trackData != null) {
            map.putAll(trackData)
        }
        map["block_name"] = "商家笔记推荐区"
        map["item_name"] = item.title ?: ""
        map["item_index"] = item.position.toString()
        map["link"] = item.forwardUrl ?: ""
        map["recommend_trace_id"] = item.recommendTraceId ?: ""
        map["recommend_trace_info"] = item.recommendTraceInfo ?: ""
        map["con_content_id"] = item.id ?: ""
        map["content_industry_id"] = item.industryId ?: ""
        map["content_type_name"] = item.contentTypeName ?: ""
        // The holder's context must implement ITrackerPage, or this cast throws.
        map.trackListExposure(context as ITrackerPage, holder.itemView, "内容推荐feed$position", "content_detail_page_element_show")

        val map2 = HashMap<String, Any>()
        map2["contentList"] = ContentReportVo(item.id, 9)
        // The exposure key is the item id with a fixed suffix, so each note gets its own key.
        AnalysisUtils.getInstance().setFeedExposureData(viewBinder.root, map2,
                item.id + "community_collection_note", ExposureType.NOTE_DETAIL_FEED)

        viewBinder.ivIcon.visibility = if (item.faceType == 1) View.VISIBLE else View.GONE
        val layoutParams = viewBinder.ivImage.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = itemWidth
        // Cover height keeps the image ratio, clamped between 3:4 and 4:3
        if (item.faceImgWidth != 0 && item.faceImgHeight != 0) {
            val ratio = item.faceImgWidth / (item.faceImgHeight * 1f)
            if (ratio > 4f / 3) {
                layoutParams.height = (itemWidth * 3 / 4f).toInt()
            } else if (ratio < 0.75f) {
                layoutParams.height = (itemWidth * 4 / 3f).toInt()
            } else {
                layoutParams.height = (itemWidth * item.faceImgHeight / (item.faceImgWidth * 1f)).toInt()
            }
        } else {
            layoutParams.height = itemWidth
        }
        viewBinder.ivImage.layoutParams = layoutParams
        viewBinder.ivImage.visibility = View.VISIBLE
        FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.ivImage)
                .setUrl(item.faceImg, ImgCropRuleEnum.RULE_1190, 0, 0)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()
        // For a multi-line title, only the text before the first line break is shown.
        if (item.title != null && item.title!!.contains("\n")) {
            val split = item.title!!.split("\n")
            setTextGoneIfEmpty(viewBinder.tvTitle, split[0])
        } else {
            setTextGoneIfEmpty(viewBinder.tvTitle, item.title)
        }

        FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.ivLogo)
                .setUrl(item.subAvatar, ImgCropRuleEnum.RULE_150)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.drawable.service_icon_default_avatar)
                .setRoundImage(true)
                .builder()
        if (item.identityIcon.isNullOrEmpty()) {
            viewBinder.sdvIdentityIcon.visibility = View.GONE
        } else {
            viewBinder.sdvIdentityIcon.visibility = View.VISIBLE
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvIdentityIcon)
                    .setUrl(item.identityIcon, null)
                    .setRoundImage(true)
                    .builder()
        }
        // Names longer than 10 characters are cut to 10 plus "..."; a null name counts as length 0
        // and is passed through unchanged.
        setText(viewBinder.tvUsername, if (item.subName?.length ?: 0 > 10) "${item.subName?.subSequence(0, 10)}..." else item.subName)

        setLikeNum(item, viewBinder)

        viewBinder.llLike.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                // The request goes out only after the login check and when both contentId and id
                // are present. Only id is sent. A likeFlag of 0 asks for 1, and any other value
                // asks for 0.
                if (MarryUtils.checkLogin() && item.contentId != null && item.id != null) {
                    viewModel.requestCommonLike(HashMap<String, Any?>().apply {
                        put("contentId", item.id!!)
                        put("likeFlag", if (item.likeFlag == 0) 1 else 0)
                    }, item.id!!)
                }
            }
        })
        holder.itemView.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                // The tap is reported with the same map as the exposure, then the card's
                // forwardUrl is opened.
                map.trackTap(context as ITrackerPage, "content_detail_page_element_click")
                CiwHelper.startActivity(item.forwardUrl)
            }
        })
    }

    private fun setLikeNum(item: FeedItemVo, viewBinder: MarryAdapterWeddingFashionFeedBinding) {
        // Only likeFlag 1 shows the selected icon; any other value shows the normal one.
        if (item.likeFlag == 1) {
            viewBinder.ivLike.setImageResource(R.drawable.marry_ic_wedding_fashion_item_like_select)
        } else {
            viewBinder.ivLike.setImageResource(R.drawable.marry_ic_wedding_fashion_item_like_normal)
        }
        viewBinder.tvViewNum.text = MarryUtils.formatNum(item.likeNum)
    }
}
