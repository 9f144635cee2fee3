/*
 * Binds a ViewPager2 to a MagicIndicator tab strip, either as a horizontal row or as a vertical
 * list. Each function builds a navigator whose adapter makes one title view per entry in titles
 * plus a single line indicator, and attaches that navigator to the MagicIndicator. It then
 * registers a page-change callback that passes every scroll, selection and state event on to the
 * MagicIndicator, so the indicator follows swipes. Tapping a title sets the pager's currentItem,
 * and that change comes back through the same callback. Titles are read by position, so
 * titles.size should match the pager's item count.
 */
package com.solletia.publisher.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.solletia.component.widgets.tabview.ScaleTransitionPagerTitleView
import com.solletia.publisher.R
import com.solletia.publisher.tablayout.VerticalLinePagerIndicator
import com.solletia.publisher.tablayout.VerticalNavigator
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Receiver is the pager whose pages the tabs select. The default normalTitleColor is read through
 * the pager's own context, and the default indicatorWidth comes from 13F.getDp().
 */
internal fun ViewPager2.bindIndicator(
    magicIndicator: MagicIndicator,
    titles: List<String>,
    titleTextSize: Float = 16f,
    normalTitleBold: Boolean = false,
    @ColorInt normalTitleColor: Int = ContextCompat.getColor(context, R.color.service_cl_666666),
    indicatorWidth: Float = 13F.getDp().toFloat()
) {
    val navigator = CommonNavigator(context)
    navigator.setAdapter(object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // The tab count is titles.size, so an empty list gives an empty strip.
            return titles.size
        }

        override fun getTitleView(context: Context, index: Int): ScaleTransitionPagerTitleView {
            return ScaleTransitionPagerTitleView(context).apply {
                text = titles[index]
                // The size is applied in dip, so titleTextSize = 16f means 16 dip.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize)
                minScale = 1f
                setPadding(16F.getDp(), 0, 16F.getDp(), 0)
                // Normal titles are bold only when normalTitleBold is true; otherwise only
                // setSelectTextStyleBold(true) is called.
                if (normalTitleBold) {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    setSelectTextStyleBold(true)
                }
                this.normalColor = normalTitleColor
                this.selectedColor = ContextCompat.getColor(context, R.color.service_cl_222222)
                setOnClickListener {
                    // currentItem here is the pager's, not the title view's. Setting it fires
                    // onPageSelected below, which moves the indicator.
                    currentItem = index
                }
            }
        }

        override fun getIndicator(context: Context): LinePagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.setStartInterpolator(AccelerateInterpolator())
            indicator.setEndInterpolator(DecelerateInterpolator(1.6f))
            // In MODE_EXACTLY the line is drawn at lineWidth instead of the title's width, so
            // indicatorWidth takes effect.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.yOffset = 4F.getDp().toFloat()
            indicator.roundRadius = 1.5F.getDp().toFloat()
            indicator.lineHeight = 3F.getDp().toFloat()
            indicator.lineWidth = indicatorWidth
            // A single colour is used for every position.
            indicator.setColors(ContextCompat.getColor(context, R.color.service_cl_FF3B50))
            return indicator
        }

    })
    magicIndicator.navigator = navigator
    // Without this forwarding, swiping the pager would not move the indicator; only taps would
    // change the page.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state)
        }
    })
}

internal fun ViewPager2.bindVerticalIndicator(
    magicIndicator: MagicIndicator,
    titles: List<String>,
) {
    // Unlike bindIndicator, this navigator is set up explicitly: adjust mode off, follow-touch off
    // and pivot scroll on.
    val navigator = VerticalNavigator(context)
    navigator.isAdjustMode = false
    navigator.setFollowTouch(false)
    navigator.setEnablePivotScroll(true)

    navigator.setAdapter(object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        override fun getTitleView(context: Context, index: Int): ScaleTransitionPagerTitleView {
            return ScaleTransitionPagerTitleView(context).apply {
                text = titles[index]
                // Text size is fixed at 14 dip here, and the colours are fixed too; callers cannot
                // override them.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                minScale = 1f
                gravity = Gravity.START
                // Padding is set on start, top and bottom only, so each title sits against the
                // start edge with vertical room around it.
                setPadding(14F.getDp(), 16F.getDp(), 0, 16F.getDp())
                this.normalColor = ContextCompat.getColor(context, R.color.service_cl_999999)
                this.selectedColor = ContextCompat.getColor(context, R.color.service_cl_333333)
                setOnClickListener {
                    currentItem = index
                }
            }
        }

        override fun getIndicator(context: Context): VerticalLinePagerIndicator {
            val indicator = VerticalLinePagerIndicator(context)
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(1.6f)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            // The line is 15 tall and 4 wide, so it draws as a short vertical bar beside the
            // selected title.
            indicator.lineHeight = 15F.getDp().toFloat()
            indicator.lineWidth = 4F.getDp().toFloat()
            indicator.roundRadius = 2F.getDp().toFloat()
            indicator.setColors(ContextCompat.getColor(context, R.color.service_cl_FF3B50))
            return indicator
        }

    })
    magicIndicator.navigator = navigator
    // Only the vertical strip gets a white background.
    magicIndicator.setBackgroundColor(Color.WHITE)

    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state)
        }
    })
}
