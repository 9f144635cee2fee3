/*
 * Shows coupon options as fixed-size cards in a list, one per TicketSurveySchemeVo, drawing title
 * and description and switching card border, check icon and text colours on the item's isSelect
 * flag. Everything is done in convert, which the base adapter calls for each bound position, so
 * the look always follows the item's current flag. Card width and height are worked out from the
 * screen width on every bind rather than taken from the layout file.
 */
package com.solletia.loginv2.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.login.R
import com.solletia.loginv2.vo.TicketSurveySchemeVo

class PreMarriageInfoCouponAdapter constructor(mContext: Context) : CommonRecyclerViewAdapter<TicketSurveySchemeVo>(mContext,
        R.layout.login_adapter_pre_marriage_coupon_view) {

    /**
     * Every branch below sets the icon, background and both text colours. Views are recycled, so a
     * card last bound as selected would keep its red border and colours if the unselected branch
     * left any of them unset.
     */
    override fun convert(holder: ViewRecycleHolder, vo: TicketSurveySchemeVo, position: Int) {
        val tvTitle: TextView = holder.getView(R.id.tv_industry_name)
        val tvGiveCoupon: TextView = holder.getView(R.id.tv_give_coupon)
        val ivSelect: ImageView = holder.getView(R.id.iv_select)
        tvTitle.text = AbStringUtils.nullOrString(vo.title)
        // The medium typeface is set on every bind, so the title keeps it whatever font the
        // recycled view had before.
        tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        tvGiveCoupon.text = AbStringUtils.nullOrString(vo.desc)
        if (vo.isSelect) {
            ivSelect.visibility = View.VISIBLE
            // Selected cards get a 1.5dp red stroke, thicker than the 1dp grey stroke of
            // unselected ones, on the same white fill and 6 corner radius.
            holder.convertView.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 6, R.color.service_cl_ffffff, AbDisplayUtil.dip2px(1.5f), R.color.service_cl_FF3A5B)
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_FF3A5B))
            tvGiveCoupon.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_FF3A5B))
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so text does not shift when
            // selection changes.
            ivSelect.visibility = View.INVISIBLE
            holder.convertView.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 6, R.color.service_cl_ffffff, AbDisplayUtil.dip2px(1.0f), R.color.service_cl_F2F2F2)
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_333333))
            tvGiveCoupon.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_999999))
        }
        // Item size scales with screen width against a 375-wide design
        val screenWidth = AbDisplayUtil.getScreenWidth()
        // The cast holds for RecyclerView items, whose layout params extend MarginLayoutParams.
        val params = holder.convertView.layoutParams as ViewGroup.MarginLayoutParams
        // Multiplying before dividing keeps integer precision: on a 1080px screen width is
        // 1080*101/375 = 290 and height 1080*55/375 = 158, truncated.
        params.width = screenWidth * 101 / 375
        params.height = screenWidth * 55 / 375
        params.setMargins(AbDisplayUtil.dip2px(6 * 1f), 0,
                AbDisplayUtil.dip2px(6 * 1f), AbDisplayUtil.dip2px(15 * 1f))
        // Setting the params back requests a new layout, so the changed size and margins take
        // effect.
        holder.convertView.layoutParams = params
    }
}
