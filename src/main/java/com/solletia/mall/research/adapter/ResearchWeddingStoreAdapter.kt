/*
 * Binds each store card in the wedding-venue research result list: convert styles the card and
 * fills name, naming sponsor, rank board, certification labels, rating, address and logo from a
 * StoreListVo.StoreList, then registers analytics. Backgrounds, margins and visibilities are set
 * on every bind because holders are reused, so values from an earlier item must be overwritten.
 * The constructor's report, mIndustryId, floor and iTrackerPage feed only the
 * MallBusinessMapBuilder. That builder sends an exposure event on bind and a tap event before
 * routing to the store page by storeId. formatDistance rounds a kilometre value to one decimal.
 */
package com.solletia.mall.research.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.StoreCertificationLabelVo
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.research.vo.ResearchResultVo
import com.solletia.mall.store.vo.StoreListVo
import com.solletia.mall.view.StoreCertificationLabelView
import com.solletia.tracker.lifecycle.ITrackerPage
import java.math.BigDecimal

/**
 * 调研 -- 婚礼地 -- 店铺列表
 */
class ResearchWeddingStoreAdapter(
    context: Context,
    val mIndustryId: String,
    private val report: ResearchResultVo.Report?,
    val iTrackerPage: ITrackerPage,
    val floor: Int?
) :
    CommonRecyclerViewAdapter<StoreListVo.StoreList>(context, R.layout.mall_view_research_store_list_wedding) {
    /**
     * Distance in km for the card being bound; -1.0 marks "no distance" and hides the distance
     * views and their divider.
     */
    private var mDistance = -1.0 //距离

    override fun convert(holder: ViewRecycleHolder, result: StoreListVo.StoreList, position: Int) {
        val storeLayout = holder.getView<RelativeLayout>(R.id.rlStore)
        val bgView = holder.getView<View>(R.id.viewBg)
        bgView.background = SkinManagerHelper.getInstance().getGradientCornerBg(
            mContext, 0, GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(R.color.service_cl_ffffff, R.color.service_cl_F7F8F9)
        )
        storeLayout.background = SkinManagerHelper.getInstance()
            .getCornerBg(mContext, 9, R.color.service_cl_ffffff)
        // Only the first card gets a 12dp top margin and the visible gradient backdrop behind it,
        // while later cards sit flush. Both branches set margins and visibility because a recycled
        // holder may still carry the first card's values.
        if (position == 0) {
            val layoutParams = storeLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                12.dp,
                12.dp,
                12.dp,
                0
            )
            bgView.visibility = View.VISIBLE
        } else {
            val layoutParams = storeLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                12.dp,
                0,
                12.dp,
                0
            )
            bgView.visibility = View.GONE
        }
        val logoView: SimpleDraweeView = holder.getView(R.id.store_logo)
        val rankTv: TextView = holder.getView(R.id.tv_rank_content)
        val enterStoreTv: TextView = holder.getView(R.id.tvEnterStore)
        enterStoreTv.background = SkinManagerHelper.getInstance()
            .getCornerBg(mContext, 14, R.color.service_cl_FF3A5B)
        enterStoreTv.visibility = View.VISIBLE
        val tvNaming: TextView = holder.getView(R.id.tv_naming)
        val llNaming: LinearLayout = holder.getView(R.id.ll_naming)
        val storeNameTv: TextView = holder.getView(R.id.tv_store_name)
        val sclView: StoreCertificationLabelView = holder.getView(R.id.sclView)
        //命名赞助
        if (!AbStringUtils.isNullOrEmpty(result.namingSponsorStr)) {
            tvNaming.text = result.namingSponsorStr
            llNaming.visibility = View.VISIBLE
            val p = TextPaint()
            p.textSize = AbDisplayUtil.dip2px(10f).toFloat()
            val width = p.measureText(result.namingSponsorStr)
            // Caps the store name width so it fits beside the sponsor tag: the width from
            // getDisplayWidth(115), minus the sponsor text measured at 10dp, minus 32dp. For
            // example, 1000px from getDisplayWidth, 90px of measured text and 32dp = 96px at
            // density 3 give a maxWidth of 814px.
            storeNameTv.maxWidth =
                AbDisplayUtil.getDisplayWidth(115) - width.toInt() - AbDisplayUtil.dip2px(32f)
        } else {
            llNaming.visibility = View.GONE
        }
        mDistance = -1.0
        if (!AbStringUtils.isNullOrEmpty(result.board)) {
            rankTv.text = result.board
            rankTv.visibility = View.VISIBLE
        } else {
            rankTv.visibility = View.GONE
        }
        holder.setText(R.id.tv_store_name, result.name)
        // Labels come from identsList when it is non-empty, otherwise from the older lastTagArray;
        // with neither, the label view is hidden. The !! below relies on the non-empty check of
        // the same list just above.
        if (AbPreconditions.checkNotEmptyList(result.identsList)) {
            sclView.visibility = View.VISIBLE
            val vo = StoreCertificationLabelVo()
            vo.identsList = result.identsList
            sclView.loadData(vo)
        } else if (AbPreconditions.checkNotEmptyList(result.lastTagArray)) {
            sclView.visibility = View.VISIBLE
            val lastTagArray = result.lastTagArray!!
            sclView.oldAddLabel(lastTagArray)
        } else {
            sclView.visibility = View.GONE
        }
        // A zero comment count hides both the rate and the count. Otherwise the count reads like
        // "12条评价", and the rate shows only when satisfactionRate is non-empty. Its text is set
        // under that same condition, so an older rate left in a recycled view stays hidden.
        if (0 != result.commentNum) {
            if (!AbStringUtils.isNullOrEmpty(result.satisfactionRate)) {
                holder.setText(
                    R.id.tv_good_comment_rate,
                    result.satisfactionRate
                )
            }
            holder.setText(
                R.id.tv_comment_count,
                result.commentNum.toString() + "条评价"
            )
            holder.setVisible(
                R.id.tv_good_comment_rate,
                !AbStringUtils.isNullOrEmpty(result.satisfactionRate)
            )
            holder.setVisible(R.id.tv_comment_count, true)
        } else {
            holder.setVisible(R.id.tv_good_comment_rate, false)
            holder.setVisible(R.id.tv_comment_count, false)
        }
        holder.setText(R.id.tv_address, result.areaName)
        if (mDistance != -1.0) {
            holder.setText(
                R.id.tv_distance,
                formatDistance(mDistance) + "km"
            )
            holder.setVisible(R.id.view_address_line, true)
            holder.setVisible(R.id.tv_distance, true)
        } else {
            holder.setVisible(R.id.view_address_line, false)
            holder.setVisible(R.id.tv_distance, false)
        }
        // Requests the logo at 70dp square with radius 10 on all four corners, a grey placeholder
        // and a 1-unit stroke; a null logo is passed through AbStringUtils.nullOrString first.
        FrescoLoaderUtils.getInstance()
            .getFrescoBuilder(logoView)
            .setUrl(
                AbStringUtils.nullOrString(result.logo),
                AbDisplayUtil.dip2px(70f),
                AbDisplayUtil.dip2px(70f)
            )
            .setPlaceHolder(R.color.service_cl_eeeeee)
            .setCornerRadii(floatArrayOf(10f, 10f, 10f, 10f, 10f, 10f, 10f, 10f))
            .setStroke(R.color.cl_e1e1e1, 1)
            .builder()
        // A fresh builder per bind carries this card's fields. The survey answers from report are
        // added only when report is non-null, the item index is the adapter position as text, and
        // a null floor is passed on as null.
        val businessMapBuilder = MallBusinessMapBuilder()
        if (report != null) {
            businessMapBuilder.setWeddingCity(report.wedding_city)
            businessMapBuilder.setWeddingStyle(report.wedding_style)
            businessMapBuilder.setWeddingDestination(report.wedding_destination)
            businessMapBuilder.setPriceRange(report.price_range)
        }
        businessMapBuilder.setBlockName("店铺卡片")
        businessMapBuilder.setContentId(result.storeId)
        businessMapBuilder.setContentTypeName("店铺")
        businessMapBuilder.setItemIndex(position.toString())
        businessMapBuilder.setIndustryId(mIndustryId)
        businessMapBuilder.setItemName(result.name)
        businessMapBuilder.setFloor(floor?.toString())
        //曝光
        businessMapBuilder.trackListExposure(
            iTrackerPage,
            holder.convertView,
            "schedule_query_result_show",
            position.toString()
        )
        //点击
        AbViewUtils.setOnclickLis(
            holder.convertView
        ) {
            // The same builder built for this bind is reused here, so the tap event carries the
            // exposure's fields; the event is sent before ARouter opens the store middle page with
            // this item's storeId.
            businessMapBuilder.trackTap(iTrackerPage, "schedule_query_result_click")
            ARouter.getInstance().build("/hbh_mall/store/JumpStoreMiddleActivity")
                .withString("store_id", result.storeId).navigation()
        }
    }

    /**
     * 格式化距离数
     */
    private fun formatDistance(distance: Double): String {
        // BigDecimal.valueOf works from the double's shortest decimal string, so HALF_UP rounding
        // applies to the printed digits: 2.45 becomes "2.5" and 3.04 becomes "3.0".
        val value = BigDecimal.valueOf(distance)
        return (value.setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()).toString() + ""
    }
}
