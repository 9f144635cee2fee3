/*
 * Shows the choices of one stage as text-only tiles inside a grid row built by
 * PreMarriageItemAdapter. It uses the same tile layout as the interest tags but hides the icon,
 * then styles the tile by the item's choose flag and sizes it from the screen width. The flag is
 * changed by the owning row's click listener, which then asks this adapter to redraw, so convert
 * only reads it.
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
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.login.R
import com.solletia.loginv2.vo.ExpoInfoVo

class PreMarriageStageAdapter constructor(mContext: Context) : CommonRecyclerViewAdapter<ExpoInfoVo.ChooseTypeNameListVo>(mContext,
        R.layout.login_adapter_pre_marriage_view) {

    override fun convert(holder: ViewRecycleHolder, vo: ExpoInfoVo.ChooseTypeNameListVo, position: Int) {
        val sdvIcon: SimpleDraweeView = holder.getView(R.id.sdv_icon)
        val tvIndustryName: TextView = holder.getView(R.id.tv_industry_name)
        // GONE removes the icon from layout so the name has the tile to itself; the layout is
        // shared with the icon-bearing interest tiles.
        sdvIcon.visibility = View.GONE
        tvIndustryName.text = AbStringUtils.nullOrString(vo.chooseTypeName)
        // Both branches set background and text colour, which recycled tiles need so an old
        // selected look does not linger.
        if (vo.choose) {
            holder.convertView.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 6, R.color.service_cl_ffffff, AbDisplayUtil.dip2px(1.0f), R.color.service_cl_FF3A5B)
            tvIndustryName.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_FF3A5B))
        } else {
            holder.convertView.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 6, R.color.service_cl_F5F6F7)
            tvIndustryName.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_222222))
        }
        // Item size scales with screen width against a 375-wide design
        val screenWidth = AbDisplayUtil.getScreenWidth()
        // The cast holds for RecyclerView items, whose layout params extend MarginLayoutParams.
        val params = holder.convertView.layoutParams as ViewGroup.MarginLayoutParams
        // On a 1080px screen this gives tiles 290px wide and 115px high, truncated by integer
        // division.
        params.width = screenWidth * 101 / 375
        params.height = screenWidth * 40 / 375
        params.setMargins(AbDisplayUtil.dip2px(6 * 1f), 0,
                AbDisplayUtil.dip2px(6 * 1f), AbDisplayUtil.dip2px(15 * 1f))
        // Setting the params back requests a new layout, so the changed size and margins take
        // effect.
        holder.convertView.layoutParams = params
    }

}
