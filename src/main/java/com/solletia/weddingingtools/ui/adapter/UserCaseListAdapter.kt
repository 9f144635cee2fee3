/*
 * Fills a wedding user-case row with the total cost, partner name, area, venue and a Fresco cover
 * image cropped by RULE_690 with 8 corner radii. The venue TextView's width is set for each row so
 * that area and venue share one line. The venue keeps its measured text width when that fits and
 * is otherwise capped to the space left.
 */
package com.solletia.weddingingtools.ui.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.weddingingtools.R
import com.solletia.weddingingtools.model.UserCaseListVo

class UserCaseListAdapter(context: Context?, layoutId: Int = R.layout.tools_adatper_user_case_item) : CommonRecyclerViewAdapter<UserCaseListVo.WeddingUseCases.CaseListVo>(context, layoutId) {

    override fun convert(holder: ViewRecycleHolder, vo: UserCaseListVo.WeddingUseCases.CaseListVo, position: Int) {
        holder.setText(R.id.tv_wedding_total_cost, vo.totalExpenses)
        holder.setText(R.id.tv_name, vo.partnerName)
        val tvAdress = holder.getView<TextView>(R.id.tv_address)
        tvAdress.text = vo.weddingArea
        val hotelName = holder.getView<TextView>(R.id.tv_hotel_name)
        hotelName.text = vo.weddingVenue
        // measureText gives the pixel width of the text in the TextView's current paint; a null or
        // empty area counts as 0.
        val addressWidth = if(vo.weddingArea.isNullOrEmpty()) 0f else tvAdress.paint.measureText(vo.weddingArea)
        // Space left for the venue in pixels is the screen width minus the measured area text
        // minus a 74dp allowance. For example, 1080 − 200 − 222 (74dp at density 3) = 658.
        val hotelWidth = (AbDisplayUtil.getScreenWidth()-addressWidth-AbDisplayUtil.dip2px(74f)).toInt()
        val hotelNameWidth = if(vo.weddingVenue.isNullOrEmpty()) 0 else hotelName.paint.measureText(vo.weddingVenue)
            .toInt()
        val mHotelNameParams = hotelName.layoutParams as LinearLayout.LayoutParams
        val mAddressParams = tvAdress.layoutParams as LinearLayout.LayoutParams
        // A venue measuring 500px gets exactly 500, while one measuring 800px is capped at 658.
        // Both branches give the area the same 14dp left margin.
        if (hotelNameWidth < hotelWidth){
            mAddressParams.setMargins(AbDisplayUtil.dip2px(14f), 0, 0, 0)
            mHotelNameParams.width = hotelNameWidth
        }else{
            mAddressParams.setMargins(AbDisplayUtil.dip2px(14f), 0, 0, 0)
            mHotelNameParams.width = hotelWidth
        }
        mHotelNameParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Reassigning layoutParams makes the view request a new layout with the computed width.
        hotelName.layoutParams = mHotelNameParams
        //设置图片
        val sdvCover: SimpleDraweeView = holder.getView<View>(R.id.sdv_cover) as SimpleDraweeView
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvCover)
            .setUrl(vo.feetImgUrl,ImgCropRuleEnum.RULE_690)
            .setCornerRadii(8)
            .setPlaceHolder(R.color.service_cl_eeeeee).builder()
    }
}
