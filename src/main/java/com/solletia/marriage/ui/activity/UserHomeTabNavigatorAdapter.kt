/*
 * Supplies a MagicIndicator CommonNavigator with one title view per HomePageTabVo and, when there
 * are at least two tabs, an underline indicator. Each title is a ColorTransitionPagerTitleView
 * placed in an inflated FrameLayout, which becomes the content of a CommonPagerTitleView. The
 * outer view's pager callbacks are relayed to the inner one so its color follows the pager.
 * Tapping a title moves the shared ViewPager to that index, and colors and count text come from
 * the owning UserHomePageActivity.
 */
package com.solletia.marriage.ui.activity

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.viewpager.widget.ViewPager

import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.tabview.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY
import com.solletia.marriage.R
import com.solletia.marriage.model.HomePageTabVo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class UserHomeTabNavigatorAdapter(private val list: ArrayList<HomePageTabVo>,
                                            private val activity: UserHomePageActivity,
                                            private val viewPager: ViewPager?) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)
        // Inflated without a parent; it is both the container that centers the text and the tap
        // target wired below.
        val head = LayoutInflater.from(context).inflate(R.layout.marry_content_fans_tab, null) as FrameLayout
        val homePageTabVo = list[index]
        val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
        // A tabNum of 0 shows only the name; a count such as 12 gives the name, a space, then
        // activity.formatTabNum(12).
        colorTransitionPagerTitleView.text = if (homePageTabVo.tabNum == 0L) homePageTabVo.tabName else homePageTabVo.tabName + " " + activity.formatTabNum(homePageTabVo.tabNum)
        // These two colors are the endpoints the inner view blends between during onEnter and
        // onLeave.
        colorTransitionPagerTitleView.selectedColor = activity.getCompatColor(context, R.color.service_cl_333333)
        colorTransitionPagerTitleView.normalColor = activity.getCompatColor(context, R.color.service_cl_808080)
        // The initial 16dp bold matches the selected style; the callbacks below switch between
        // 16dp bold when selected and 14dp normal when deselected.
        colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        colorTransitionPagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        colorTransitionPagerTitleView.setPadding(0, 0, 0, 0)
        val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.CENTER
        head.addView(colorTransitionPagerTitleView, lp)
        commonPagerTitleView.setContentView(head, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))

        // Each pager callback is relayed to the inner title view, which holds the color state;
        // selection also resets the font size and weight that the color view does not manage.
        commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                colorTransitionPagerTitleView.onSelected(index, totalCount)
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

            }

            override fun onDeselected(index: Int, totalCount: Int) {
                colorTransitionPagerTitleView.onDeselected(index, totalCount)
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }

            // Enter and leave fractions from swiping are relayed so the text color blends
            // gradually instead of jumping.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                colorTransitionPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight)
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                colorTransitionPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight)
            }
        }
        // The click is set on head, not the outer view; with a null viewPager the tap is only
        // tracked by Sensors analytics.
        head.setOnClickListener {
            viewPager?.currentItem = index
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return commonPagerTitleView
    }

    /**
     * Returns null for zero or one tab, so a single tab is shown with no underline.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {

        var indicator: LinePagerIndicator? = null
        if (list.size > 1) {
            indicator = LinePagerIndicator(context)
            // Exact mode draws the line at the fixed 12dp lineWidth rather than at the title's
            // width.
            indicator.mode = MODE_EXACTLY
            indicator.yOffset = AbDisplayUtil.dip2px(0f).toFloat()
            indicator.lineHeight = AbDisplayUtil.dip2px(context, 2f).toFloat()
            indicator.lineWidth = AbDisplayUtil.dip2px(context, 12f).toFloat()
            indicator.roundRadius = AbDisplayUtil.dip2px(context, 1f).toFloat()
            // An accelerating start and a decelerating end make the line's two edges move at
            // different rates while it slides between tabs.
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(activity.getCompatColor(context, R.color.service_cl_FF3A5B))
        }
        return indicator
    }

}
