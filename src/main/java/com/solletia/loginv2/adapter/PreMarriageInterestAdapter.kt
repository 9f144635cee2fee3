/*
 * Shows interest tags as fixed-size tiles, each with an icon loaded through Fresco and a tag name,
 * styled by the item's choose flag. convert fills the text, sizes the tile from screen width,
 * starts the image load and then hands styling to updateSelectStatus. Because updateSelectStatus
 * takes only a flag and the views, a caller can restyle a tile after toggling a tag without
 * rebinding the whole item.
 */
package com.solletia.loginv2.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.login.R
import com.solletia.loginv2.vo.ExpoInfoVo

class PreMarriageInterestAdapter constructor(mContext: Context) : CommonRecyclerViewAdapter<ExpoInfoVo.UserInterestTagVO>(mContext,
        R.layout.login_adapter_pre_marriage_view) {

    override fun convert(holder: ViewRecycleHolder, vo: ExpoInfoVo.UserInterestTagVO, position: Int) {
        val sdvIcon: SimpleDraweeView = holder.getView(R.id.sdv_icon)
        val tvIndustryName: TextView = holder.getView(R.id.tv_industry_name)
        tvIndustryName.text = AbStringUtils.nullOrString(vo.tagName)
        // Item size scales with screen width against a 375-wide design
        val screenWidth = AbDisplayUtil.getScreenWidth()
        // The cast holds for RecyclerView items, whose layout params extend MarginLayoutParams.
        val params = holder.convertView.layoutParams as ViewGroup.MarginLayoutParams
        params.width = screenWidth * 101 / 375
        // Tiles are shorter than coupon cards: on a 1080px screen this gives 1080*40/375 = 115px
        // high and 290px wide.
        params.height = screenWidth * 40 / 375
        params.setMargins(AbDisplayUtil.dip2px(6 * 1f), 0,
                AbDisplayUtil.dip2px(6 * 1f), AbDisplayUtil.dip2px(15 * 1f))
        holder.convertView.layoutParams = params
        // The grey placeholder colour fills the icon until the tagIcon image arrives, and also
        // shows if the URL does not load.
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(sdvIcon)
                .setUrl(vo.tagIcon, ImgCropRuleEnum.RULE_330)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()
        // Styling runs after sizing so the background drawable is set on the view with its final
        // params.
        updateSelectStatus(vo.choose, holder.convertView, tvIndustryName)
    }

    /**
     * Chosen tiles get a white fill with a 1dp red stroke and red text; others get a flat
     * light-grey fill with no stroke and dark text. Both branches set background and colour, which
     * recycled views need.
     */
    fun updateSelectStatus(selectStatus: Boolean, view: View, tvIndustryName: TextView) {
        if (selectStatus) {
            view.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 6, R.color.service_cl_ffffff, AbDisplayUtil.dip2px(1.0f), R.color.service_cl_FF3A5B)
            tvIndustryName.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_FF3A5B))
        } else {
            view.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 6, R.color.service_cl_F5F6F7)
            tvIndustryName.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_222222))
        }
    }

}
