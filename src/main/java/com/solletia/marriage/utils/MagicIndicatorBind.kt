/*
 * Connects a MagicIndicator tab strip to a ViewPager or ViewPager2 so that tabs, an optional
 * underline and the current page stay in step. The public properties and setLine() hold the
 * styling; bind() reads them and builds a CommonNavigator whose adapter creates one title view per
 * IndicatorTab and, optionally, a line indicator. bind() also registers a page-change callback
 * that forwards scroll events to the indicator. Tab clicks go the other way and move whichever
 * pager was given to the constructor. The adapter reads the properties when the navigator asks it
 * for views, so set them before calling bind().
 */
package com.solletia.marriage.utils

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.solletia.component.base.IUiHandler
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.tabview.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY
import com.solletia.marriage.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Each instance drives exactly one pager, because each constructor sets only one of mViewPager and
 * mViewPager2 and the other stays null.
 */
class MagicIndicatorBind : IUiHandler {
    private val mIndicator: MagicIndicator
    private var mViewPager: ViewPager? = null
    private var mViewPager2: ViewPager2? = null
    /**
     * One tab is built per entry, and the position in this list is the page index the tab selects.
     */
    private val mList: List<IndicatorTab>
    /**是否调节大小，使其适合父布局宽度*/
    var adjust = false

    /**
     * Layout resource that is inflated as each tab's container. When null,
     * R.layout.marry_common_tab is used.
     */
    var customTabLayout: Int? = null

    //tab字体大小
    var normalTextSizeDp: Float? = null
    var selectedTextSizeDp: Float? = null
    /**
     * Colour resource ids, not colour values, because they are resolved through getCompatColor.
     * When null, service_cl_808080 is used for normal and service_cl_333333 for selected.
     */
    var normalTextColor: Int? = null
    var selectedTextColor: Int? = null
    /**
     * Font resource ids for the tab text. 0 means the default typeface, regular when normal and
     * bold when selected.
     */
    var normalTextFont: Int = 0
    var selectedTextFont: Int = 0

    /**是否显示指示器*/
    var showIndicator = false

    /**
     * Colour resource ids for the indicator line, where 0 means unset. indicatorColor falls back
     * to service_cl_000000, and the start and end colours are applied only when non-zero.
     */
    private var indicatorColor: Int = 0
    private var startColor: Int = 0
    private var endColor: Int = 0

    /**
     * Used only when a tab is clicked, as the smooth-scroll flag passed to setCurrentItem.
     */
    var setCurrentItemSmoothScroll = true

    /**
     * Line geometry in dp. Null means the defaults in getIndicator: 12 width, 2 height, 1 radius
     * and 0 y-offset.
     */
    private var lineWidthDp: Float? = null
    private var lineHeightDp: Float? = null
    private var roundRadiusDp: Float? = null
    private var yOffsetDp: Float? = null

    /**
     * All four geometry values become non-null together. The three colours default to 0, which
     * keeps the fallbacks described above.
     */
    fun setLine(
        lineWidthDp: Float, lineHeightDp: Float, roundRadiusDp: Float, yOffsetDp: Float,
        indicatorColor: Int = 0, startColor: Int = 0, endColor: Int = 0
    ) {
        this.lineWidthDp = lineWidthDp
        this.lineHeightDp = lineHeightDp
        this.roundRadiusDp = roundRadiusDp
        this.yOffsetDp = yOffsetDp
        this.indicatorColor = indicatorColor
        this.startColor = startColor
        this.endColor = endColor
    }

    /**默认false,是否显示移动动画，即ViewPager滚动过程中指示图标的变化，如果为false那就只会在ViewPager静止的时候，才改变指示图标*/
    var showIndicatorAnim: Boolean = false

    /**
     * Replaces the default content params of WRAP_CONTENT width, MATCH_PARENT height and centre
     * gravity for each tab container.
     */
    var customLayoutParams: FrameLayout.LayoutParams? = null
    /**
     * Applied to the tab container on deselect and select. When a background is null, the
     * container keeps whatever background it already has.
     */
    var customLayoutNormalBg: Drawable? = null
    var customLayoutSelectBg: Drawable? = null
    var customLayoutHPaddingDp: Float? = null
    var customLayoutRightPaddingDp: Float? = null
    /**
     * Runs after the pager has been moved, and before the analytics click tracking.
     */
    var customLayoutClick: ((View, index: Int, tabItem: IndicatorTab) -> Unit)? = null
    /**
     * Called with the freshly inflated container before the title text view is added to it, so the
     * layout's own children can be set up per tab.
     */
    var initTitleView: ((Context, index: Int, tabLayout: ViewGroup, tabItem: IndicatorTab) -> Unit)? =
        null

    /**
     * Use this constructor for a ViewPager2. mViewPager stays null, so clicks and callbacks target
     * only the ViewPager2.
     */
    constructor(
        indicator: MagicIndicator,
        viewPager2: ViewPager2,
        list: List<IndicatorTab>
    ) {
        this.mIndicator = indicator
        this.mViewPager2 = viewPager2
        this.mList = list
    }

    constructor(indicator: MagicIndicator, viewPager: ViewPager, list: List<IndicatorTab>) {
        this.mIndicator = indicator
        this.mViewPager = viewPager
        this.mList = list
    }

    /**
     * The data for one tab. Only name is read here, and a null name shows as empty text.
     */
    interface IndicatorTab {
        val name: String?
        val id: Int
    }

    /**
     * Builds the navigator and attaches the page callback. Each call registers a new listener on
     * the pager.
     */
    fun bind() {
        val navigator = CommonNavigator(mIndicator.context)
        navigator.isAdjustMode = adjust

        //重写IPagerTitleView方法，在IPagerTitleView中设置字体设置与动画效果,并且设置和ViewPager关联
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mList.size
            }

            // Wraps an inflated container in a CommonPagerTitleView and places a
            // SimplePagerTitleView inside it for the text. State callbacks from the navigator are
            // forwarded to the text view and also switch its size, font and the container's
            // background.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val textPagerTitleView = CommonPagerTitleView(context)
                val mInflater =
                    LayoutInflater.from(context)
                // The layout is inflated with no parent, so its root layout params from XML are
                // not used. The params are supplied when the view is passed to setContentView
                // below.
                val customLayout = mInflater.inflate(
                    customTabLayout ?: R.layout.marry_common_tab,
                    null
                ) as ViewGroup
                val item = mList[index]
                initTitleView?.invoke(context, index, customLayout, item)
                val customSimpleTitleView = SimplePagerTitleView(context)
                customSimpleTitleView.text = item.name ?: ""
                customSimpleTitleView.normalColor = getCompatColor(context, normalTextColor?:R.color.service_cl_808080)
                customSimpleTitleView.selectedColor = getCompatColor(context, selectedTextColor?:R.color.service_cl_333333)
                // The first size uses the selected size, default 16dp, while the font uses the
                // normal font. onSelected or onDeselected then applies the final size for each
                // state.
                customSimpleTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedTextSizeDp?:16F)
                customSimpleTitleView.setPadding(0, 0, 0, 0)
                if(normalTextFont != 0) {
                    customSimpleTitleView.typeface = ResourcesCompat.getFont(context, normalTextFont)
                } else {
                    customSimpleTitleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                // The params class is matched to the container type so that centre gravity takes
                // effect. Any other ViewGroup gets plain WRAP_CONTENT params with no gravity.
                when (customLayout) {
                    is FrameLayout -> {
                        val layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.gravity = Gravity.CENTER
                        customLayout.addView(customSimpleTitleView, layoutParams)
                    }

                    is LinearLayout -> {
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.gravity = Gravity.CENTER
                        customLayout.addView(customSimpleTitleView, layoutParams)
                    }

                    else -> {
                        customLayout.addView(
                            customSimpleTitleView,
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }

                }

                if (customLayoutParams != null) {
                    textPagerTitleView.setContentView(
                        customLayout,
                        customLayoutParams
                    )
                } else {
                    textPagerTitleView.setContentView(
                        customLayout,
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            Gravity.CENTER
                        )
                    )
                }
                // Horizontal padding is applied to the outer title view, so it widens the
                // clickable tab area.
                customLayoutHPaddingDp?.let {
                    val horizontalPadding = dip2px(context, it)
                    textPagerTitleView.setPadding(
                        horizontalPadding, 0,
                        horizontalPadding, 0
                    )
                }
                // This call replaces all four paddings, so when both values are set the left
                // padding returns to 0. For example, with 8dp horizontal and 4dp right padding,
                // the result is 0 on the left and 4dp on the right.
                customLayoutRightPaddingDp?.let {
                    textPagerTitleView.setPadding(0, 0, dip2px(context, it), 0)
                }
                textPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            // Delegating lets the text view switch to its selected colour before
                            // the size and font are changed.
                            customSimpleTitleView.onSelected(index, totalCount)
                            //控制字体大小和字体样式
                            customSimpleTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedTextSizeDp?:16F)
                            if(selectedTextFont != 0) {
                                customSimpleTitleView.typeface =
                                    ResourcesCompat.getFont(context, selectedTextFont)
                            } else {
                                customSimpleTitleView.typeface =
                                    Typeface.defaultFromStyle(Typeface.BOLD)
                            }
                            // Without a selected background, the container keeps its previous
                            // background on selection.
                            customLayoutSelectBg?.let {
                                customLayout.setBackground(it)
                            }
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            customSimpleTitleView.onDeselected(index, totalCount)
                            // The normal size defaults to 14dp, compared with 16dp when selected.
                            customSimpleTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSizeDp?:14F)
                            if(normalTextFont != 0) {
                                customSimpleTitleView.typeface = ResourcesCompat.getFont(context, normalTextFont)
                            } else {
                                customSimpleTitleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            }
                            customLayoutNormalBg?.let {
                                customLayout.setBackground(it)
                            }
                        }

                        override fun onLeave(
                            index: Int, totalCount: Int,
                            leavePercent: Float, leftToRight: Boolean
                        ) {
                            customSimpleTitleView.onLeave(
                                index, totalCount,
                                leavePercent, leftToRight
                            )
                        }

                        override fun onEnter(
                            index: Int, totalCount: Int,
                            enterPercent: Float, leftToRight: Boolean
                        ) {
                            customSimpleTitleView.onEnter(
                                index, totalCount,
                                enterPercent, leftToRight
                            )
                        }
                    }

                // The click listener goes on the inner container, not the padded outer view. Only
                // the pager that is not null responds to the call.
                customLayout.setOnClickListener {
                    mViewPager2?.setCurrentItem(
                        index,
                        setCurrentItemSmoothScroll
                    )
                    mViewPager?.setCurrentItem(index, setCurrentItemSmoothScroll)
                    customLayoutClick?.invoke(it, index, item)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                return textPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is drawn when it is turned off or when there are fewer than two
                // tabs. An empty list also returns null here.
                if (!showIndicator || mList.size <= 1) {
                    return null
                }
                val indicator = LinePagerIndicator(context)
                // In exactly mode the line keeps the fixed lineWidth instead of taking the width
                // of the tab.
                indicator.mode = MODE_EXACTLY
                // Values are converted from dp to pixels. Here the y-offset uses the dip2px
                // overload that takes no context.
                indicator.yOffset = AbDisplayUtil.dip2px(yOffsetDp?:0F).toFloat()
                indicator.lineHeight = AbDisplayUtil.dip2px(context, lineHeightDp ?:2F).toFloat()
                indicator.lineWidth = AbDisplayUtil.dip2px(context, lineWidthDp ?:12F).toFloat()
                indicator.roundRadius = AbDisplayUtil.dip2px(context, roundRadiusDp ?:1F).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                // The base colour is always set, using the service_cl_000000 fallback when none is
                // given. The start and end colours below are set only when they are non-zero.
                if(indicatorColor != 0) {
                    indicator.setColors(getCompatColor(context, indicatorColor))
                } else {
                    indicator.setColors(getCompatColor(context, R.color.service_cl_000000))
                }
                if(startColor != 0) {
                    indicator.setStartColor(getCompatColor(context, startColor))
                }
                if(endColor != 0) {
                    indicator.setEndColor(getCompatColor(context, endColor))
                }
                return indicator
            }
        }
        // The navigator must be attached before the callbacks below start forwarding pager events
        // to mIndicator.
        mIndicator.navigator = navigator
        //并且设置和ViewPager联动
        if (mViewPager2 != null) {
            // The !! is safe here because the null check above runs on the same thread just before
            // it.
            mViewPager2!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // With animation on, every scroll frame moves the indicator.
                    if (showIndicatorAnim) {
                        mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    } else {
                        // Without animation, only the resting offsets of 0 and 1 are forwarded, so
                        // the indicator jumps between tabs. For example, an offset of 0.4 during a
                        // drag is dropped.
                        if (positionOffset == 0f || positionOffset == 1f) {
                            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        }
                    }
                }

                // Page selection and scroll-state changes are always forwarded, whatever the
                // animation setting.
                override fun onPageSelected(position: Int) {
                    mIndicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    mIndicator.onPageScrollStateChanged(state)
                }
            })
        }
        // The same forwarding as for ViewPager2, for the legacy ViewPager.
        if (mViewPager != null) {
            mViewPager!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    if (showIndicatorAnim) {
                        mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    } else {
                        if (positionOffset == 0f || positionOffset == 1f) {
                            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    mIndicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    mIndicator.onPageScrollStateChanged(state)
                }
            })
        }
    }


}
