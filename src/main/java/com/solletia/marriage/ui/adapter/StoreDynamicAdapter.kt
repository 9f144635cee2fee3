/*
 * Lays out store content items as grid cards, sizing each one like the other grid adapters. The
 * width comes from the screen width, margins, padding and column count in init, and the height
 * from each item's image dimensions. Each bind shows the view count, a video icon when showType is
 * 1, the image and the title. It then attaches a click that adds a storeIcon parameter to
 * forwardUrl and opens that URL through CiwHelper.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryItemStoreDynamicBinding
import com.solletia.marriage.model.ContentItemVo
import com.solletia.marriage.utils.MarryUtils
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 店铺动态 adapter
 *
 */
class StoreDynamicAdapter (private val dynamic :Boolean=false, context: Context,  paddingLeft: Int, spanCount: Int) : ListBasedAdapter<ContentItemVo, ViewHolderHelperWrap<MarryItemStoreDynamicBinding>>()
        , IUiHandler {
    private val itemMargin = 4
    private val itemWidth: Int

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding? {
        return MarryItemStoreDynamicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Uses the item's hash code as a Long id, or 0 if the position holds no item. The adapter
     * relies on it as a stable id, since hasStableIds returns true.
     */
    override fun getItemId(position: Int): Long {
        val item = get(position)
        return (item?.hashCode() ?: 0).toLong()
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemStoreDynamicBinding>, item: ContentItemVo?, position: Int) {
        if (item == null) {
            return
        }
        val binding = holder.mViewBinder
        binding!!.tvViewNumTop.visibility = View.GONE
        binding!!.tvViewNum.visibility = View.GONE

        binding!!.tvViewNum.visibility = View.VISIBLE
        binding.tvViewNum.text=MarryUtils.formatNum(item.viewNum)
        // showType 1 sets the video icon. Any other value clears the background, so a recycled
        // card drops an earlier video icon.
        if (item.showType == 1) {
            binding.ivIcon.background = getCompatDrawable(holder.context, R.drawable.marry_ic_home_item_video)
        } else {
            binding.ivIcon.background=null
        }
        val itemParams = binding!!.ivImage.layoutParams as ConstraintLayout.LayoutParams
        itemParams.width = itemWidth
        // For example, itemWidth 486 with a 400×300 image gives 486*300/400 = 364.5, truncated to
        // 364. A zero dimension gives a square card.
        if (item.imgWidth != 0 && item.imgHeight != 0) {
            itemParams.height = ((itemWidth * item.imgHeight).toFloat() / item!!.imgWidth).toInt()
        } else {
            itemParams.height = itemWidth
        }
        binding.ivImage.layoutParams = itemParams
        binding!!.ivImage.visibility = View.VISIBLE
        FrescoLoaderUtils.getInstance().getFrescoBuilder(binding!!.ivImage)
                .setUrl(item.imgUrl, ImgCropRuleEnum.RULE_750, itemParams.width, itemParams.height)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee).builder()
        setText(binding!!.tvTitle, item.title)

        // The listener is rebuilt on each bind, so it always acts on the item currently bound to
        // this view.
        AbViewUtils.setOnclickLis(holder.itemView) { v ->
             item.forwardUrl += "&storeIcon=true"
             CiwHelper.startActivity(item.forwardUrl)
             SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * This runs after itemMargin is initialized, so spaces is 4 dp in pixels. The result is the
     * column width left after two margins per column and padding on both edges.
     */
    init {
        val spaces = dip2px(context, itemMargin.toFloat())
        itemWidth = ((BaseLibConfig.UI_WIDTH - spaces * 2 * spanCount - paddingLeft * 2) / spanCount.toDouble()).toInt()
    }
}
