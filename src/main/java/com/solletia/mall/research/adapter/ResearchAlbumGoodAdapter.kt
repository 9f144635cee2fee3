/*
 * Binds each album or goods card in a research result list. For each position it fills one
 * analytics map from the report's wedding filters and the card's own fields, and registers an
 * exposure event with it. A tap sends a click event from that same map and then opens the card's
 * link. It then sizes a square image, shows an optional photo count badge and the title, and
 * rebuilds a single row of tag chips.
 */
package com.solletia.mall.research.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.flowlayout.FlowLayout
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.research.vo.ResearchAlbumGoodVo
import com.solletia.mall.research.vo.ResearchResultVo
import com.solletia.tracker.lifecycle.ITrackerPage

/**
 * mIndustryId, report and floor go into every card's tracking map; a null report leaves its four
 * filter fields unset, and a null floor passes null to setFloor.
 */
class ResearchAlbumGoodAdapter(
    context: Context,
    val mIndustryId: String, // 品类ID
    private val report: ResearchResultVo.Report?,
    val iTrackerPage: ITrackerPage,
    val floor: Int?
) : CommonRecyclerViewAdapter<ResearchAlbumGoodVo>(
    context, R.layout.mall_adapter_research_album_good_layout
) {

    override fun convert(holder: ViewRecycleHolder, vo: ResearchAlbumGoodVo, position: Int) {
        // A fresh builder per bind means the click listener set below captures only the values
        // from this bind.
        val builder = MallBusinessMapBuilder()
        // ---------- 通用：标准必传参数 -------------
        report?.let {
            builder.setWeddingCity(it.wedding_city)
            builder.setWeddingStyle(it.wedding_style)
            builder.setWeddingDestination(it.wedding_destination)
            builder.setPriceRange(it.price_range)
        }
        builder.setBlockName("案例/商品卡片")
        builder.setContentId(vo.id)
        builder.setContentTypeName(vo.contentTypeName)

        // The item index is the adapter position as text, so the first card reports "0".
        builder.setItemIndex(position.toString())
        builder.setIndustryId(mIndustryId)
        builder.setItemName(vo.title)
        builder.setFloor(floor?.toString())
        // ---------- 通用：标准必传参数 -------------
        builder.trackListExposure(iTrackerPage, holder.convertView, "schedule_query_result_show", position.toString())

        // 子item
        val clItem = holder.convertView
        // Tap tracking reuses the builder filled above, so click and exposure events carry the
        // same fields; the event is sent before vo.link is opened.
        clItem.setOnClickListener {
            builder.trackTap(iTrackerPage, "schedule_query_result_click")

            CiwHelper.startActivity(vo.link)
        }
        clItem.background = SkinManagerHelper.getInstance().getCornerBg(
            mContext,
            3,
            R.color.service_cl_ffffff
        )

        /**  图片 */
        holder.getView<SimpleDraweeView>(R.id.sdvView).apply {
            // Both sides are half of getDisplayWidth(31), and the same value is passed to setUrl
            // so the requested image matches the view; if that call returned 641, integer division
            // makes each side 320.
            val imageSide = AbDisplayUtil.getDisplayWidth(31) / 2
            updateLayoutParams {
                width = imageSide
                height = imageSide
            }

            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(this)
                .setUrl(vo.imgUrl, imageSide, imageSide)
                .setCornerRadii(
                    floatArrayOf(
                        3f,
                        3f,
                        3f,
                        3f,
                        0f,
                        0f,
                        0f,
                        0f
                    )
                ).setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()
        }

        holder.getView<TextView>(R.id.tvNum).apply {
            background = SkinManagerHelper.getInstance().getCornerBg(
                mContext,
                10,
                R.color.service_cl_4d000000
            )
            // A null, zero or negative num hides the badge; num 12 shows "共12张". Text is set only
            // when the badge is shown, so a hidden badge keeps an older card's text unseen.
            visibility = if ((vo.num ?: 0) > 0) {
                text = "共" + vo.num + "张"
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        /**  标题 */
        holder.getView<TextView>(R.id.tvTitle).apply {
            setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            text = vo.title
        }

        // 标签，只显示一行
        holder.getView<FlowLayout>(R.id.flFeatureLabel).apply {
            // Recycled holders still hold the chips of the card they showed before, so without
            // this clear, tags would pile up on every rebind.
            removeAllViews()
            if (vo.tag.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                vo.tag?.forEach {
                    TextView(context).apply {
                        setPadding(
                            AbDisplayUtil.dip2px(3f),
                            AbDisplayUtil.dip2px(1f),
                            AbDisplayUtil.dip2px(3f),
                            AbDisplayUtil.dip2px(1f)
                        )
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                        setTextColor(
                            ContextCompat.getColor(mContext, R.color.service_cl_999999)
                        )
                        background = SkinManagerHelper.getInstance().getCornerBg(
                            this.context,
                            1.5f,
                            R.color.service_cl_F9F9F9,
                            0.5.getDp(),
                            R.color.service_cl_EBEBEB
                        )
                        text = it
                    }.also { addView(it) }
                }
                visibility = View.VISIBLE
            }
            setMaxLines(1)
        }
    }
}
