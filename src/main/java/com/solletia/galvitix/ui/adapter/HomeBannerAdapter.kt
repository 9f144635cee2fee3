/*
 * A banner list that appears endless. While the module list is non-empty, the item count is
 * Int.MAX_VALUE, and each adapter position folds onto a list entry by modulo. The banner height
 * comes from the configured home_banner ratio "w:h" or a default of 351:123, applied to the width
 * from getDisplayWidth(24). A tap sends a click event with block, item and ad-group data, then
 * opens the entry's forward URL.
 */
package com.solletia.galvitix.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.galvitix.R
import com.solletia.galvitix.model.HomeDataVo
import com.solletia.component.base.BaseActivity
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.helper.ImgSizeHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.tracker.lifecycle.ITrackerPage

class HomeBannerAdapter(
    private val mContext: Context,
    private val mHomeDataVo: HomeDataVo.ModuleListVo
) : RecyclerView.Adapter<HomeBannerAdapter.BannerHolder>(), ITracker {

    /**
     * These are set by the owner and read on each bind and tap for tracking.
     */
    var iTrackerPage: ITrackerPage? = null
    var floor: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.home_item_banner, parent, false)
        return BannerHolder(view)
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        val sdvBanner = holder.itemView.findViewById<SimpleDraweeView>(R.id.sdv_banner)
        sdvBanner.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The ratio is written width:height. For example, "351:123" with a width of 702 gives 702
        // * 123 / 351 = 246 pixels of height.
        if (ImgSizeHelper.sAdAppImageRatio?.home_banner != null) {
            val split = ImgSizeHelper.sAdAppImageRatio.home_banner.split(":")
            sdvBanner.layoutParams.height = (AbDisplayUtil.getDisplayWidth(24) * split[1].toInt() / split[0].toFloat()).toInt()
        } else {
            // This default is the same as a configured ratio of "351:123".
            sdvBanner.layoutParams.height = (AbDisplayUtil.getDisplayWidth(24) * 123 / 351f).toInt()
        }
        // With 3 entries, position 7 maps to index 1. The count is 0 for an empty list, so this
        // modulo never runs with a zero divisor.
        val index = position % mHomeDataVo.list!!.size
        val dataVo = mHomeDataVo.list!![index]
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvBanner)
                .setUrl(dataVo.faceImg, ImgCropRuleEnum.RULE_750, 0, 0)
                .setCornerRadii(6)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()
        // The listener captures this bind's entry and folded index, so the tracking data and
        // navigation match the banner that was tapped.
        AbViewUtils.setOnclickLis(holder.itemView) {
            val map = BusinessMapBuilder()
                    .setLink(dataVo.forwardUrl)
                    .setContentTypeName(dataVo.contentTypeName)
                    .setContentId(dataVo.contentId)
                    .setItemName(dataVo.title)
                    .setBlockId(mHomeDataVo.type)
                    .setBlockName(mHomeDataVo.title)
                    .setItemIndex("$index")
                    .setFloor("$floor")
                    .setAdGroupId(dataVo.crowdId)
                    .setAdGroupName(dataVo.crowdName)
                    .create()
            trackTap(iTrackerPage, "element_click", map)
            CiwHelper.startActivity(mContext as BaseActivity<*>?, dataVo.forwardUrl)
        }
    }

    /**
     * Int.MAX_VALUE lets the positions run far past the list size, and onBindViewHolder folds them
     * back with modulo.
     */
    override fun getItemCount(): Int = if (mHomeDataVo.list.isNullOrEmpty()) 0 else Int.MAX_VALUE

    inner class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
