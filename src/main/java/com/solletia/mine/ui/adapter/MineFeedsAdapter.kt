/*
 * Shows "精选新品" feed cards in the mine tab. Each card has an image, title, description and price,
 * and is loaded into the single layout registered at construction. setImage sizes the image from
 * the item's content type and industry before Fresco loads it. onBindViewHolder fills the texts
 * and builds one business map per row. That map feeds both the list-exposure event and the tap
 * event sent when the row is clicked. A second, feed-specific exposure keyed by item id is also
 * registered. The row then opens the item's link.
 */
package com.solletia.mine.ui.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.R
import com.solletia.application.vo.ContentReportVo
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.helper.ImgSizeHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.vo.ExposureType
import com.solletia.vo.FeedsListVo
import com.norrorio.adapter.util.ViewHolderHelper

import java.util.HashMap

/**
 * mContext is used only to format the price string resource.
 */
class MineFeedsAdapter(private val mContext: Context) :
    ListBasedAdapterWrap<FeedsListVo.FeedsItemVo, ViewHolderHelper>(), ITracker {
    /**
     * Passed to every track call as-is; may stay null.
     */
    var iTrackerPage: ITrackerPage? = null

    init {
        addItemLayout(R.layout.mine_feeds_item_content)
    }

    /**
     * Width is half of AbDisplayUtil.getDisplayWidth(15), and height follows from the
     * width-to-height scale, so every card in a column has the same width.
     */
    private fun setImage(feedsItemVo: FeedsListVo.FeedsItemVo?, sdvImage: SimpleDraweeView?, url: String?) {
        //根据 content_type 获取对应样式
        val contentType = feedsItemVo?.content_type.toString()
        // A null item makes contentType the string "null", which is not empty, so it falls to the
        // else branch and gets the default ratio.
        val useScene = if (AbStringUtils.isNullOrEmpty(contentType)) null
        else when (contentType) {
            "101" -> {
                "product_list"
            }
            "102" -> {
                "album_list"
            }
            "103" -> {
                "store_list"
            }
            else -> {
                null
            }
        }
        // Types 101 to 103 take their ratio from ImgSizeHelper for that industry; any other type
        // is drawn square with a ratio of 1.
        val widthHeightScale = if (useScene == null) 1F else ImgSizeHelper.getWidthHeightScale(feedsItemVo?.industry_id, useScene)
        //设置图片显示比例
        val imageWidth = AbDisplayUtil.getDisplayWidth(15) / 2
        // Truncates toward zero: a width of 500 with scale 1.5 gives 333.
        val imageHeight = (imageWidth / widthHeightScale).toInt()

        // Layout params are mutated in place before the load; if the view or its params are null,
        // no size is applied.
        sdvImage?.layoutParams?.width = imageWidth
        sdvImage?.layoutParams?.height = imageHeight

        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
            .setUrl(url, ImgCropRuleEnum.RULE_330)
            .setCornerRadii(floatArrayOf(3F, 3F, 3F, 3F, 0F, 0F, 0F, 0F))
            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            .setPlaceHolder(R.color.service_cl_eeeeee).builder()
    }

    override fun onBindViewHolder(holder: ViewHolderHelper?, feedsItemVo: FeedsListVo.FeedsItemVo?, position: Int) {
        setImage(feedsItemVo, holder?.getView(R.id.item_feeds_sdv_image) as SimpleDraweeView?, feedsItemVo?.img_url)
        holder?.setText(R.id.tv_feed_title, feedsItemVo?.title)
        holder?.setText(R.id.tv_feed_name_desc, feedsItemVo?.desc)
        // A null or empty price is passed as "" to the format string, so the resource text still
        // renders without a number.
        holder?.setText(R.id.tv_feed_name_price, SpannableString(mContext.getString(R.string.mine_feeds_goods_price, if (feedsItemVo?.price.isNullOrEmpty()) "" else feedsItemVo?.price)).apply {
            // Only the first character of the formatted string is set to 10dp.
            setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
        /////////////////////////埋点start//////////////////////////////////////////////////////////
        val map = BusinessMapBuilder()
            .setLink(feedsItemVo?.link)
            .setItemName(feedsItemVo?.title)
            .setIndustryId(feedsItemVo?.industry_id)
            .setItemIndex(position.toString())
            .setRecommendTraceId(feedsItemVo?.recommend_trace_id)
            .setContentId(feedsItemVo?.content_id)
            .setBlockName("精选新品")
            .setContentTypeName(feedsItemVo?.content_type_name)
            .create()
        //设置埋点数据（列表场景）
        trackListExposure(iTrackerPage, holder?.itemView, "mine_tab_element_show", map,
            position.toString())

        // Payload for the feed-specific exposure, separate from the list exposure above.
        val setExposurenData: HashMap<String, Any> = HashMap()
        // A missing exposure_position is reported as 0.
        setExposurenData["contentList"] =ContentReportVo(feedsItemVo?.item_id,(feedsItemVo?.exposure_position?:0))
        // The key is item_id followed by "mine_feed", so a null id produces the key
        // "nullmine_feed".
        AnalysisUtils.getInstance().setFeedExposureData(holder?.itemView,
            setExposurenData, "${feedsItemVo?.item_id}mine_feed", ExposureType.NOTE_DETAIL_FEED)
        /////////////////////////埋点end////////////////////////////////////////////////////////////
        holder?.itemView?.setOnClickListener {
            // The tap is tracked before navigation, using the map built at bind time for this
            // position.
            trackTap(iTrackerPage, "mine_tab_element_click", map)
            CiwHelper.startActivity(feedsItemVo?.link);
        }
    }
}
