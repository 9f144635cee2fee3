/*
 * Binds a ranked list of stores into rows, each showing a 1-based rank on a colored badge, the
 * store name and an optional 17dp icon. The badge gradient comes from drawable(position), which
 * gives the first three positions their own color pairs and all later positions a shared gray
 * pair. Each bind also builds one tracking map that is used both for the list exposure event and,
 * later, by the row's click listener, which reports a tap and then opens the store link.
 */
package com.solletia.search.ui.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.constant.BusinessConstant
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.search.R
import com.solletia.search.model.SearchTopVo.StoreTopInfoVo
import com.solletia.tracker.lifecycle.ITrackerPage

/**
 * The item type is nullable, so convert must be ready for a null entry in the list.
 */
class TopSubAdapter(mContext: Context) : CommonRecyclerViewAdapter<StoreTopInfoVo?>(mContext, R.layout.search_item_top_sub), ITracker {
    /**
     * Read on every bind and passed to exposure tracking, so its value at bind time is what that
     * row reports.
     */
    var iTrackerPage: ITrackerPage? = null

    override fun convert(holder: ViewRecycleHolder, topInfoVo: StoreTopInfoVo?, position: Int) {
        // Returns before any view is touched, so a recycled row keeps whatever it showed for its
        // previous item.
        if (topInfoVo == null) {
            return
        }
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        // The position is 0-based, while the badge text below is 1-based: position 0 shows "1" on
        // the first gradient.
        tvNum.setBackground(drawable(position))
        tvNum.setText((position + 1).toString())
        tvNum.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        val tvTopName = holder.getView<TextView>(R.id.tv_top_name)
        tvTopName.setText(topInfoVo.storeName)
        val frescoImg = holder.getView<SimpleDraweeView>(R.id.sdv_icon_url)
        // Both branches set visibility because a recycled row may have been hidden by an earlier
        // item without an icon.
        if (topInfoVo.iconUrl.isNullOrEmpty()) {
            frescoImg.setVisibility(View.GONE)
        } else {
            // The image request is sized to 17dp converted to pixels in both dimensions.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(frescoImg)
                    .setUrl(topInfoVo.iconUrl, AbDisplayUtil.dip2px(17f), AbDisplayUtil.dip2px(17f))
                    .builder()
            frescoImg.setVisibility(View.VISIBLE)
        }
        // The map is built once per bind and captured by both the exposure call and the click
        // lambda. Its item index is the 0-based position, so the row showing "3" reports index
        // "2".
        val map = BusinessMapBuilder()
                .setBlockName(BusinessConstant.searchPageBlockName("topSearch"))
                .setBlockId("topSearch")
                .setContentTypeName("商家")
                .setIndustryId(topInfoVo.industryId.toString())
                .setContentId(topInfoVo.storeId?.toString())
                .setItemName(topInfoVo.storeName)
                .setItemIndex(position.toString())
                .create()
        trackListExposure(iTrackerPage, holder.itemView, "search_element_show", map, position.toString())
        // The listener is replaced on every bind so that it captures this row's item and map, not
        // those of a previously bound item.
        holder.itemView.setOnClickListener(View.OnClickListener {
            trackTap(holder.itemView, "search_element_click", map)
            // The tap is tracked before navigation starts.
            CiwHelper.startActivity(topInfoVo.link)
        })
    }

    /**
     * Only the color pair varies by position; the corner value 3 and the TOP_BOTTOM orientation
     * are the same for every rank. For example, position 5 falls to the else branch and gets the
     * D7D7D7/A5A5A5 pair.
     */
    private fun drawable(position: Int): GradientDrawable {
        //{"#FE6B2D", "#FF3403"}, 排名第一
        //{"#FFA500", "#FE5100"}, 第二
        //{"#FED937", "#FEAE04"}, 第三
        //{"#D7D7D7", "#A5A5A5"}  其他
        val gradientDrawable: GradientDrawable =
                when (position) {
                    0 -> {
                        SkinManagerHelper.getInstance().getGradientCornerBg(
                                mContext,
                                3,
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                intArrayOf(
                                        R.color.service_cl_FE6B2D,
                                        R.color.service_cl_FF3403))
                    }
                    1 -> {
                        SkinManagerHelper.getInstance().getGradientCornerBg(
                                mContext,
                                3,
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                intArrayOf(
                                        R.color.service_cl_FFA500,
                                        R.color.service_cl_FE5100))
                    }
                    2 -> {
                        SkinManagerHelper.getInstance().getGradientCornerBg(mContext,
                                3,
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                intArrayOf(
                                        R.color.service_cl_FED937,
                                        R.color.service_cl_FEAE04))
                    }
                    else -> {
                        // Covers every position from 3 upward.
                        SkinManagerHelper.getInstance().getGradientCornerBg(mContext,
                                3,
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                intArrayOf(
                                        R.color.service_cl_D7D7D7,
                                        R.color.service_cl_A5A5A5))
                    }
                }
        return gradientDrawable
    }

}
