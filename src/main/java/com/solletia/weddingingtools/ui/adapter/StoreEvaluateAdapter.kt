/*
 * Binds each BillVo to a card showing its industry, comment and store. A bill with no storeId
 * shows only a plain name badge. A bill with a storeId shows a tappable store block with an image,
 * a name, a detail line, badges and a feature tag. A tap records an analytics event and opens the
 * store detail page. Every branch sets or hides each view it controls, so a recycled row keeps
 * nothing from its previous item.
 */
package com.solletia.weddingingtools.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.weddingingtools.R
import com.solletia.weddingingtools.model.BillVo
import com.solletia.weddingingtools.utils.Utils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.math.BigDecimal
import java.util.HashMap

class StoreEvaluateAdapter(context: Context, private val wucId: String?, var layout: Int = R.layout.tools_adapter_store_evaluate_info) :
    CommonRecyclerViewAdapter<BillVo>(context, layout) {

    private var isLocationPermissionState = false
    /**
     * -1.0 means no distance is known; like 0.0, it makes the detail line show "<100m".
     */
    private var distance: Double = -1.0

    override fun convert(holder: ViewRecycleHolder, bean: BillVo, position: Int) {
        // The run block gives an empty string for an empty name and the name itself otherwise, so
        // the shown text is always the name.
        holder.setText(R.id.tv_industry, bean.industryCateName.isEmpty().run {
            if (this) "" else bean.industryCateName
        })
        holder.setText(R.id.tv_evaluate, bean.comment.isEmpty().run {
            if (this) "" else bean.comment
        })
        // An empty or null storeId makes the store an unlinked one: the relation block is hidden,
        // and the name appears in a grey badge with rounded corners.
        if (TextUtils.isEmpty(bean.storeId)) {
            holder.setVisible(R.id.cl_relation, false)
            holder.setVisible(R.id.tv_store_name_unrelated, true)
            holder.setText(R.id.tv_store_name_unrelated, bean.storeName)
            val background: Drawable =
                SkinManagerHelper.getInstance().getCornerBg(mContext, 4, R.color.service_cl_f6f7fa)
            holder.getView<TextView>(R.id.tv_store_name_unrelated).background = background
        } else {
            holder.setVisible(R.id.cl_relation, true)
            val background: Drawable =
                SkinManagerHelper.getInstance().getCornerBg(mContext, 4, R.color.service_cl_f6f7fa)
            holder.getView<ConstraintLayout>(R.id.cl_relation).background = background
            holder.setVisible(R.id.tv_store_name_unrelated, false)
            // The store image uses crop rule 330 and an 8 px corner radius, is center-cropped, and
            // shows a placeholder until it loads.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_store))
                .setUrl(bean.storeImgUrl, ImgCropRuleEnum.RULE_330)
                .setCornerRadii(8)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.drawable.service_icon_store_placeholder)
                .builder()
            holder.setText(R.id.tv_store_name, bean.storeName.isEmpty().run { if (this) "" else bean.storeName })
            try {
                var distanceStr = "<100m"
                // A known distance is rounded to one decimal place, half up: 1.25 becomes "1.3km",
                // and 2 becomes "2.0km".
                if (distance != -1.0 && distance != 0.0) {
                    distanceStr = formatDistance(distance) + "km"
                }

                // Joins the property, the area and the distance text with " | "; if anything here
                // throws, the exception is dropped and the line is not set.
                val s = Utils.join(" | ", bean.showProperty, bean.storeArea, distanceStr)
                holder.setText(R.id.tv_space_area, s)
            } catch (e: java.lang.Exception) {
            }
            // Each badge is visible only if the tag array holds its exact string; an empty or
            // missing array hides all four.
            if (AbPreconditions.checkNotEmptyList(bean.lastTagArray)) {
                val lastTagArray: List<String> = bean.lastTagArray

                holder.setVisible(R.id.tv_refund, lastTagArray.contains("返现"))
                holder.setVisible(R.id.tv_exhibition, lastTagArray.contains("参展"))
                holder.setVisible(R.id.tv_select, lastTagArray.contains("严选"))
                holder.setVisible(R.id.tv_warrant, lastTagArray.contains("承保"))
            } else {
                holder.setVisible(R.id.tv_refund, false)
                holder.setVisible(R.id.tv_exhibition, false)
                holder.setVisible(R.id.tv_select, false)
                holder.setVisible(R.id.tv_warrant, false)
            }
            // The feature row appears only when there is exactly one store tag; zero tags or
            // several hide it.
            if (bean.storeTags.isNullOrEmpty()) {
                holder.setVisible(R.id.ll_feature, false)
            } else {
                if (bean.storeTags.size == 1) {
                    holder.setVisible(R.id.ll_feature, true)
                    holder.setText(R.id.tv_feature, bean.storeTags[0].tagName.isEmpty().run {
                        if (this) "" else bean.storeTags[0].tagName
                    })
                } else {
                    holder.setVisible(R.id.ll_feature, false)
                }
            }
            holder.setOnClickListener(R.id.cl_relation) {
                // storeId is checked again at tap time; a tap on a store with no id only reaches
                // the SensorsData call below.
                if (!TextUtils.isEmpty(bean.storeId)) {
                    val map: HashMap<String, String?> = HashMap<String, String?>()
                    map.put("blockName", "备婚笔记")
                    map.put("itemName", "店铺推荐")
                    // Adding to an empty string turns a null wucId into the text "null".
                    map.put("userCaseId", "" + wucId)
                    map.put("storeId", bean.storeId)
                    AnalysisUtils.getInstance().setBuryingPoint(it, "parm_yx220108", map, null, "tap", null, null)
                    // The tap event is recorded before the hotel detail route starts, with the
                    // same store id passed as store_id.
                    JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id", bean.storeId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // The white card background with an 8 px corner radius is applied in both branches.
        val background: Drawable =
            SkinManagerHelper.getInstance().getCornerBg(mContext, 8, R.color.service_cl_ffffff)
        holder.getView<ConstraintLayout>(R.id.cl_card).background = background
    }

    fun setLocationPermissonState(state: Boolean) {
        isLocationPermissionState = state
    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal text, so 1.25 rounds to exactly 1.3
     * and not to a binary neighbour of it.
     */
    private fun formatDistance(distance: Double): String? {
        var big = BigDecimal.valueOf(distance)
        big = big.setScale(1, BigDecimal.ROUND_HALF_UP)
        return big.toDouble().toString() + ""
    }
}
