/*
 * Fills one list row per BillVo expense entry inside the convert override of
 * CommonRecyclerViewAdapter. A row with a storeId gets the linked-store block: the store name, a "
 * | "-joined line of property, area and distance, four badge views, at most one feature tag and a
 * 60dp rounded, center-cropped store image. A row without one gets only the store name in
 * tv_name_unrelated. Each branch sets the visibility of both cl_relation and tv_name_unrelated, so
 * a recycled holder never keeps the previous row's layout.
 */
package com.solletia.weddingingtools.ui.adapter

import android.content.Context
import android.view.View

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.weddingingtools.R
import com.solletia.weddingingtools.model.BillVo
import com.solletia.weddingingtools.utils.Utils

class UserCaseExpenseDetailsAdapter : CommonRecyclerViewAdapter<BillVo> {
    /**
     * Keeps the layout id given to the constructor, which defaults to the expense-detail item
     * layout.
     */
    val layout: Int

    private var isLocationPermissionState = false
    /**
     * Shared by every row rather than stored per item. convert resets it to -1.0 before building
     * each linked row, and both -1.0 and 0.0 are shown as "<100m" instead of a kilometre figure.
     */
    private var distance = -1.0

    constructor(context: Context, layout: Int = R.layout.tools_adapter_user_case_expense_detail) : super(context, layout){
        this.layout = layout
    }

    override fun convert(holder: ViewRecycleHolder, vo: BillVo, position: Int) {
        holder.setText(R.id.tv_industry, vo.industryCateName)
        holder.setText(R.id.tv_comment, "¥"+vo.expense)
        if(vo.storeId != null){
            holder.setVisible(R.id.cl_relation, true)
            holder.setVisible(R.id.tv_name_unrelated, false)
            holder.setText(R.id.tv_store_name, vo.storeName)
            try {
                distance = -1.0
            }catch (e : Exception){
            }
            try {
                // Any exception while joining or setting this text is swallowed, which leaves
                // tv_space_area showing whatever a recycled holder last held.
                val sb = Utils.join(" | ", vo.showProperty,vo.storeArea,
                    if (distance== -1.0 || distance == 0.0) {"<100m"
                }else{formatDistance(distance) + "km"}.toString())
                holder.setText(R.id.tv_space_area,sb.toString())
            }
            catch (e:Exception){}
            // Each of the four badge views is shown only when its own tag string is in
            // lastTagArray. All four are hidden in the other branch, so badges never carry over
            // from a recycled row.
            if (AbPreconditions.checkNotEmptyList(vo.lastTagArray)) {
                val array = vo.lastTagArray
                holder.setVisible(R.id.tv_refund,array!!.contains("返现"))
                holder.setVisible(R.id.tv_exhibition,array.contains("参展"))
                holder.setVisible(R.id.tv_select,array.contains("严选"))
                holder.setVisible(R.id.tv_warrant,array.contains("承保"))
            }else{
                holder.setVisible(R.id.tv_refund,false)
                holder.setVisible(R.id.tv_exhibition,false)
                holder.setVisible(R.id.tv_select,false)
                holder.setVisible(R.id.tv_warrant,false)
            }
            val storeTags = vo.storeTags
            // A null or empty tag list hides ll_feature. A single tag shows its name. Several tags
            // also hide ll_feature.
            if(storeTags == null || vo.storeTags.isEmpty()){
                holder.setVisible(R.id.ll_feature, false)
            }else if(vo.storeTags.size==1){
                holder.setVisible(R.id.ll_feature, true)
                val tvFeature = vo.storeTags[0].tagName
                holder.setText(R.id.tv_feature, if (tvFeature.isEmpty()) "" else vo.storeTags[0].tagName)
            }else{
                holder.setVisible(R.id.ll_feature, false)
            }
            //设置图片
            val sdvStore: SimpleDraweeView = holder.getView<View>(R.id.sdv_store) as SimpleDraweeView
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvStore)
                .setUrl(vo.storeImgUrl, AbDisplayUtil.dip2px(60f), AbDisplayUtil.dip2px(60f))
                .setCornerRadii(8)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.drawable.service_icon_store_placeholder).builder()
        }else{
            holder.setVisible(R.id.cl_relation, false)
            holder.setVisible(R.id.tv_name_unrelated, true)
            holder.setText(R.id.tv_name_unrelated, vo.storeName)
        }
    }

    fun setLocationPermissonState(state: Boolean) {
        isLocationPermissionState = state
    }

    /**
     * Rounds to one decimal with BigDecimal rounding mode 4, which is ROUND_HALF_UP. For example,
     * 2.35 becomes "2.4" and 2.34 becomes "2.3", while 3.0 prints as "3.0" because the result goes
     * back through Double.toString.
     */
    private fun formatDistance(distance: Double): String {
        return java.math.BigDecimal.valueOf(distance).setScale(1, 4).toDouble().toString() + ""
    }
}
