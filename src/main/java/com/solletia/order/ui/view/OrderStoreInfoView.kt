/*
 * A store card that binds an OrderStoreInfoVo into a logo, a name, an industry label and an
 * optional IM entry. setData installs two click listeners that capture that data. A card tap
 * forwards to mCardClick only for open stores. An IM tap opens data.storeIM. Both taps report to
 * AnalysisUtils when the host is an ITrackerPage, and every tap is passed to
 * SensorsDataAutoTrackHelper.
 */
package com.solletia.order.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.order.R
import com.solletia.order.databinding.OrderInfoViewBinding
import com.solletia.order.vo.OrderStoreInfoVo
import com.solletia.tracker.lifecycle.ITrackerPage
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OrderStoreInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {


    private lateinit var mViewBinding: OrderInfoViewBinding
    /**
     * Read when a click happens, not when it is installed, so it can be set before or after
     * setData. While it is null, card taps do nothing except auto-tracking.
     */
    var mCardClick: ((View) -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        mViewBinding = OrderInfoViewBinding.inflate(LayoutInflater.from(context), this@OrderStoreInfoView, true)
    }

    fun setClickCardListener(click: (View) -> Unit) {
        mCardClick = click
    }

    /**
     * Each call replaces both listeners, so clicks always use the most recently bound data.
     */
    fun setData(data: OrderStoreInfoVo) {
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinding.sdvImage).setCornerRadii(6)
            .setUrl(data.storeLogo, 62f.dp, 62f.dp).setPlaceHolder(R.color.service_cl_eeeeee).builder()
        mViewBinding.tvStoreName.text = data.storeName?.toDBC()
        setFontTypeFace(mViewBinding.tvStoreName, FontTypeFace.FONT_MEDIUM)
        mViewBinding.tvSubTitle.text = data.industryName
        // Example: an open store (status 1) with an empty storeIM gives false, which hides the IM
        // entry.
        val showIm = data.storeOpenStatus == 1 && !data.storeIM.isNullOrEmpty()
        // The divider becomes INVISIBLE so it keeps its space, while clIm below becomes GONE and
        // collapses.
        mViewBinding.viewLine.visibility = if (showIm) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        mViewBinding.clIm.visibility = if (showIm) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mViewBinding.root.setOnClickListener {
            // For closed stores the card tap fires neither the callback nor the "store_card_show"
            // event.
            if (data.storeOpenStatus == 1) {
                mCardClick?.let { click ->
                    click.invoke(it)
                    // Analytics fire only after a registered callback has run.
                    if (context is ITrackerPage) {
                        val businessMap = BusinessMapBuilder().setIndustryId(data.industryId)
                            .setStoreId(data.storeId)
                            .businessMap
                        AnalysisUtils.getInstance().trackTap(it, "store_card_show", businessMap)
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mViewBinding.clIm.setOnClickListener {
            // clIm is GONE when showIm is false, so this check mainly guards programmatic clicks.
            if (showIm) {
                CiwHelper.startActivity(data.storeIM)
                if (context is ITrackerPage) {
                    val businessMap = BusinessMapBuilder()
                        .setImEntrance(data.uploadInfo)
                        .setIndustryId(data.industryId)
                        .setPressButtonName(mViewBinding.tvIm.text.toString())
                        .setStoreId(data.storeId)
                        .businessMap
                    AnalysisUtils.getInstance().trackTap(it, "consult_click", businessMap)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    // Converts full-width characters to their half-width forms
    private fun String.toDBC(): String {
        // Works on a copied char array and builds a new String, leaving the receiver unchanged.
        val cs = toCharArray()

        for (i in cs.indices) {
            // U+3000, the ideographic space, maps to the ASCII space.
            if (cs[i] == 0x3000.toChar()) {
                cs[i] = 0x20.toChar()
            } else if (cs[i] in 0xFF00.toChar()..0xFF5F.toChar()) {
                // Example: 'Ａ' (U+FF21) minus 0xFEE0 gives U+0041, which is 'A'.
                cs[i] = cs[i] - 0xFEE0
            }
        }
        return String(cs)
    }
}
