/*
 * Builds the banner's header tabs: one clip-style title per entry in titles, over a rounded pill
 * indicator. Colors come from store skin keys, with resource colors used when a key has no value.
 * Clicking a title moves the banner pager to page 0 for index 0 and to page coverCount for any
 * other index. coverCount is the same IntRef that the page listener reads, so each click uses the
 * value current at that moment.
 */
package com.solletia.mall.store.commonstore.ui

import android.content.Context
import androidx.core.content.ContextCompat
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.skin.getStoreSkinColor
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class BannerTitleAdapter(private val titles: List<String>, private val activity: StoreDetailsActivity, private val coverCount: Ref.IntRef) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val colorTransitionPagerTitleView = ClipPagerTitleView(context)
        // index must lie within titles.
        colorTransitionPagerTitleView.setText(titles[index])
        colorTransitionPagerTitleView.setTextSize(getDp(10f).toFloat())
        // White is only the starting text color and is replaced when the skin supplies a
        // not-selected color.
        colorTransitionPagerTitleView.setTextColor(ContextCompat.getColor(activity, R.color.white))
        var normalColor = getStoreSkinColor("shop_buttonHeadCategory_text_notselected")
        var selectColor = getStoreSkinColor("shop_buttonHeadCategory_text_selected")
        if (normalColor!=null) colorTransitionPagerTitleView.setTextColor(normalColor)
        // clipColor is the color of the part of the text covered by the selection progress. The
        // skin's selected color overrides the resource default.
        colorTransitionPagerTitleView.clipColor = ContextCompat.getColor(activity, R.color.service_cl_222222)
        if (selectColor!=null) colorTransitionPagerTitleView.clipColor = selectColor
        colorTransitionPagerTitleView.setPadding(getDp(6f), getDp(2.5f), getDp(6f), getDp(2.5f))
        // Titles after index 0 all jump to the first page after the covers, e.g. coverCount 4
        // sends the pager to page 4.
        colorTransitionPagerTitleView.setOnClickListener { v ->
            val currentPosition = if (index == 0) 0 else coverCount.element
            activity.mHeaderBinding.vpBanner.currentItem = currentPosition
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        return colorTransitionPagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val linePagerIndicator = LinePagerIndicator(context)
        // Setting the radius to half of the 20dp height gives fully rounded ends, so the indicator
        // draws as a pill behind the title.
        val lineHeight = AbDisplayUtil.dip2px(20f).toFloat()
        linePagerIndicator.lineHeight = lineHeight
        linePagerIndicator.roundRadius = lineHeight.div(2)
        linePagerIndicator.yOffset = AbDisplayUtil.dip2px(2f).toFloat()
        // Only one color is given, so the indicator keeps that color on every tab.
        linePagerIndicator.setColors(getStoreSkinColor("shop_buttonHeadCategory_bg")
                ?: ContextCompat.getColor(activity, R.color.white))
        return linePagerIndicator
    }
}
