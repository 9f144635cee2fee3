/*
 * Binds each recommended store to a card, filling the logo, name, area, certification labels,
 * property and price views from a StoreListVo.StoreList with skin colours and fonts. The three
 * constructor values stay on the adapter. On each bind they go into one MallBusinessMapBuilder,
 * together with the item's name, position and recommend trace id. Each bind also registers an
 * exposure event for the card and a click handler that opens the store via ARouter with the item's
 * own storeId and then records a tap. Because holders are recycled, every optional view has its
 * visibility set in both branches.
 */
package com.solletia.mall.store.commonstore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.componentlib.router.ComponentManager
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.service.MallService
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.StoreCertificationLabelVo
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallAdapterStoreDetailRecommendBinding
import com.solletia.mall.store.vo.StoreListVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.math.BigDecimal

class StoreDetailRecommendAdapter : ListBasedAdapter<StoreListVo.StoreList, ViewHolderHelperWrap<MallAdapterStoreDetailRecommendBinding>> {
    val industryId: String?
    val storeId: String?
    val iTrackerPage: ITrackerPage

    /**
     * industryId and storeId describe the hosting page and feed only the tracking builder;
     * navigation uses each item's storeId instead.
     */
    constructor(industryId: String?, storeId: String?,iTrackerPage: ITrackerPage)  {
        this.industryId = industryId
        this.storeId = storeId
        this.iTrackerPage = iTrackerPage
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallAdapterStoreDetailRecommendBinding> {
        var binding = MallAdapterStoreDetailRecommendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolderHelperWrap(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterStoreDetailRecommendBinding>,
        item: StoreListVo.StoreList?,
        position: Int
    ) {
        // Nothing is bound for a null item, so the holder keeps whatever it showed before.
        if (null != item) {
            with(holder.mViewBinder) {
                root.setBackgroundRadioSkin("shop_cardRecommend_bg", cornerRadio = getDp(6).toFloat())
                sdvRecommend.apply {
                    // With no tag icon the badge leaves the layout; otherwise Fresco loads it at a
                    // 28 by 15 dp request size with a grey placeholder, corner radii of 2 and a
                    // 1-wide stroke.
                    if (item.storeTagIcon.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvRecommend)
                            .setUrl(
                                item.storeTagIcon,
                                AbDisplayUtil.dip2px(28f),
                                AbDisplayUtil.dip2px(15f)
                            ).setPlaceHolder(R.color.service_cl_eeeeee)
                            .setCornerRadii(2)
                            .setStroke(R.color.cl_e1e1e1, 1).builder()
                        visibility = View.VISIBLE
                    }
                }
                tvStoreName.apply {
                    setFontTypeFace(tvStoreName, FontTypeFace.FONT_MEDIUM)
                    text = item?.name ?: ""
                    setTextColorSkin("shop_cardRecommendTitle_text")
                }
                sdvStoreCover.apply {
                    val width: Int = getDp(96)
                    val height: Int = getDp(96)
                    val params = this.layoutParams
                    // The cover is a square scaled to the screen, not the 96 dp computed above.
                    // For example, a 1080 px wide screen gives 1080 * 96 / 375 = 276 px after
                    // integer division. The same size is requested from Fresco for the logo.
                    params.width = AbDisplayUtil.getScreenWidth() * 96 / 375
                    params.height = params.width
                    this.layoutParams = params
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvStoreCover)
                        .setUrl(item.logo, params.width, params.height)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(3)
                        .builder()
                }
                tvArea.apply {
                    // An empty area keeps its space as INVISIBLE rather than GONE, and that
                    // INVISIBLE state is what viewLine checks below.
                    if (item.areaName.isNullOrEmpty()) {
                        visibility = View.INVISIBLE
                    } else {
                        visibility = View.VISIBLE
                        text = item.areaName
                        setTextColorSkin("shop_tagRecommendLocation_text")
                    }
                }
                flTag.apply {
                    // Clearing first keeps certification labels from piling up when a recycled
                    // holder is rebound.
                    removeAllViews()
                    // If identsList is null, or the component manager or its MallService lookup
                    // returns null, the container stays empty. Otherwise MallService builds one
                    // certification view from a label object holding the item's identsList.
                    if (null == item?.identsList || ComponentManager.getInstance() == null
                        || ComponentManager.getInstance().getService(MallService::class.java.simpleName) == null
                    ) {
                    } else {
                        (ComponentManager.getInstance()
                            .getService(MallService::class.java.simpleName) as MallService)
                            .apply {
                                addView(
                                    getStoreCertificationView(
                                        context,
                                        StoreCertificationLabelVo().apply {
                                            identsList = item.identsList
                                        })
                                )
                            }
                    }
                }
                tvDistance.apply {
                    visibility = View.INVISIBLE
                }
                viewLine.apply {
                    // The separator shows only when both area and distance are visible; since
                    // tvDistance was made INVISIBLE just above, this resolves to GONE on every
                    // bind.
                    visibility =
                        if (tvArea.visibility == View.INVISIBLE || tvDistance.visibility == View.INVISIBLE) View.GONE else View.VISIBLE
                }
                tvStoreProperty.apply {
                        item.showProperty.isNullOrEmpty().also {
                            if (it) {
                                visibility = View.GONE
                            } else {
                                visibility = View.VISIBLE
                                text = item.showProperty
                                setTextColorSkin("shop_tagRecommendProperty_text")
                            }
                        }

                }
                tvRmb.apply {
                    if (item.currency.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        setFontTypeFace(this, FontTypeFace.FONT_MEDIUM)
                        setTextColorSkin("shop_cardRecommendPrice_text")
                        text = item.currency

                    }
                }
                tvQi.apply {
                    if (item.priceSuffix.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = item.priceSuffix
                        setTextColorSkin("shop_cardRecommendPrice_text")
                    }
                }
                tvUnit.apply {
                    if (item.priceUnit.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = item.priceUnit
                        setTextColorSkin("shop_cardRecommendPrice_text")
                    }
                }
                // Runs after the currency, suffix and unit blocks so that a missing price
                // overrides them and hides all four price views together. For example, a currency
                // with an empty price still leaves the whole price row gone.
                tvPrice.apply {
                    if (item.price.isNullOrEmpty()) {
                        tvRmb.visibility = View.GONE
                        tvUnit.visibility = View.GONE
                        tvQi.visibility = View.GONE
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        setFontTypeFace(this, FontTypeFace.FONT_BOLD)
                        text = item.price
                        setTextColorSkin("shop_cardRecommendPrice_text")
                    }
                }

                // Built once per bind and captured by the click listener. The tap event therefore
                // carries the same block name, position index, empty link, page ids and recommend
                // trace id as the exposure event.
                val builder  = MallBusinessMapBuilder()
                    .setBlockName("猜你喜欢")
                    .setItemIndex(position.toString())
                    .setItemName(item.name)
                    .setLink("")
                    .setIndustryId(industryId)
                    .setStoreId(storeId)
                    .setRecommendTraceId(item.recommend_trace_id)
                    .setContentTypeName("猜你喜欢")

                root.setOnClickListener {
                    // Opens the store entry screen with the recommended store's id, not the
                    // page-level storeId.
                    ARouter.getInstance()
                        .build("/hbh_mall/store/JumpStoreMiddleActivity")
                        .withString("store_id", item.storeId)
                        .navigation()
                    // Tracking runs after navigation is requested; the Sensors call then reports
                    // the clicked view to its auto-track helper.
                    builder.trackTap(iTrackerPage,"shop_page_element_click")
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                // Exposure is registered on every bind with the adapter position as the index, so
                // a rebound card hands its root view over again.
                builder.trackListExposure(iTrackerPage,root,"shop_page_element_show",position.toString())
            }


        }

    }

    private fun m1(distance: Double): String {
        return "" + BigDecimal.valueOf(distance).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
    }


}
