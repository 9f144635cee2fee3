/*
 * Ties a ViewPager to a MagicIndicator tab strip. A CommonNavigator builds one title per entry in
 * titles. Each title is a ScaleTransitionPagerTitleView wrapped in a CommonPagerTitleView that
 * forwards selection and scroll callbacks to it. A fixed-size line indicator sits under the
 * selected title. A tap on a title jumps the pager to that page. ViewPagerHelper.bind makes the
 * strip follow the pager's scrolling and selection.
 */
@file:JvmName("MyCollectionFragmentKt")

package com.solletia.mine.ui.fragment

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.component.widgets.tabview.ScaleTransitionPagerTitleView
import com.solletia.mine.extend.dp
import com.solletia.mine.ui.activity.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * A null titles list gives zero tabs. The list should have as many entries as the pager has pages,
 * since a tap sets that index on the pager.
 */
fun ViewPager.bindIndicator(magicIndicator: MagicIndicator, titles: List<String>?) {
    val navigator = CommonNavigator(this.context).apply {
        isAdjustMode = false //自动适应，即关闭自动适应
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles?.size ?: 0

            // Called by the navigator once per index to build that tab's view.
            override fun getTitleView(context: Context, index: Int): CommonPagerTitleView {
                return CommonPagerTitleView(context).apply {
                    val scaleTitleView =
                        ScaleTransitionPagerTitleView(context).apply {
                            text = titles?.get(index) ?: ""
                            // Each title gets a light grey fill with 3f corner radii behind its
                            // text.
                            background = AbDrawableUtil(context).setBackgroundColor(R.color.service_cl_F3F3F3)
                                .setCornerRadii(3f).build()
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                            setSelectTextStyleBold(true)
                            minScale = 1f
                            normalColor = ContextCompat.getColor(context, R.color.cl_999999)
                            selectedColor = ContextCompat.getColor(context, R.color.cl_333333)
                            setOnClickListener {
                                // Jumps straight to the page without a smooth scroll; the fragment
                                // opens its saved tab the same way.
                                this@bindIndicator.setCurrentItem(index, false)
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            }
                        }

                    val titleLayoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    // Adds 4dp on each side so neighbouring title backgrounds do not touch.
                    setPadding(4f.dp.toInt(), 0, 4f.dp.toInt(), 0)
                    setContentView(scaleTitleView, titleLayoutParams)
                    // The outer view only hosts content, so each callback is passed on to the
                    // inner title to switch its colors and style as selection moves.
                    onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(position: Int, totalCount: Int) {
                            scaleTitleView.onSelected(position, totalCount)
                        }

                        override fun onDeselected(position: Int, totalCount: Int) {
                            scaleTitleView.onDeselected(position, totalCount)
                        }

                        override fun onLeave(
                            position: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                            scaleTitleView.onLeave(position, totalCount, leavePercent, leftToRight)
                        }

                        override fun onEnter(
                            position: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                            scaleTitleView.onEnter(position, totalCount, enterPercent, leftToRight)
                        }
                    }
                }
            }

            // MODE_EXACTLY draws the line at lineWidth (13dp) rather than the title's width. The
            // accelerating start and decelerating end make the line stretch and then catch up
            // while swiping.
            override fun getIndicator(context: Context): LinePagerIndicator {
                return LinePagerIndicator(context).apply {
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(1.6f)
                    mode = LinePagerIndicator.MODE_EXACTLY
                    yOffset = 4f.dp
                    lineHeight = 3f.dp
                    lineWidth = 13f.dp
                    roundRadius = 1.5f.dp
                    setColors(ContextCompat.getColor(context, R.color.white))
                }
            }
        }
    }
    magicIndicator.navigator = navigator

    magicIndicator.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

    // Without this binding the strip would not react to swipes or setCurrentItem calls on the
    // pager.
    ViewPagerHelper.bind(magicIndicator, this)
}
