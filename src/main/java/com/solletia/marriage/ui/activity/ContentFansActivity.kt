/*
 * Shows a screen with two swipeable tabs: position 0 holds the follow list fragment and position 1
 * holds the fans list fragment, and both pages get the same user id. initViews reads the injected
 * fields mUserId and mIndex, so the injection in getIntentData must have run first. The
 * MagicIndicator strip and the ViewPager are linked in both directions. Swiping drives the strip
 * through ViewPagerHelper, and tapping a title sets the pager item directly. mIndex picks the page
 * that is shown first.
 */
package com.solletia.marriage.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.tabview.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityContentFansBinding
import com.solletia.tracker.lifecycle.PageName
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * <p>
 *     粉丝列表
 * <p/>
 */
@PageName("follow_and_fans_list")
class ContentFansActivity : JHBaseActivity<MarryActivityContentFansBinding>() {


    // Filled from the intent extras by the ARouter injector
    @JvmField var mIndex: Int = 0

    @JvmField
    var mUserId: String? = null

    /**
     * The injector copies the user_id and KEY_TAB_INDEX extras into mUserId and mIndex, and an
     * absent extra keeps the field's default.
     */
    override fun getIntentData(intent: Intent) {
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window)
        window.navigationBarColor = Color.WHITE
        applyNavigationInsets(mViewBinder.root)
        // The debouncing listener drops repeated taps that come in quick succession, so finish is
        // not fired several times.
        mViewBinder.ivClose.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                finish()
            }
        })
        // The list order sets both the title order and the pager positions, and its size is the
        // count for both adapters, so these two entries must line up with the branches in getItem.
        val tabList = arrayListOf<MainTab>()
        tabList.add(MainTab("关注"))
        tabList.add(MainTab("粉丝"))
        initTabIndicator(mViewBinder.tab, mViewBinder.vpFragment, tabList)
        initVp(tabList)
    }

    /**
     * 初始化顶部的tab
     *
     * @param indicator 指示器
     * @param viewPager viewPager
     */
    private fun initTabIndicator(indicator: MagicIndicator, viewPager: ViewPager?, list: ArrayList<MainTab>) {
        val commonNavigator = CommonNavigator(indicator.context)
        // With adjust mode off, each title keeps its own width and the strip does not split its
        // width equally between the titles.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                // A fresh wrapper is inflated for every title, and it is inflated with no parent.
                // The XML root's layout params are therefore unused, and the centring and sizing
                // are set in code below.
                val wrapLayout = LayoutInflater.from(context).inflate(R.layout.marry_content_fans_tab, null) as FrameLayout
                val model: MainTab? = list[index]
                val textView = ColorTransitionPagerTitleView(context)
                textView.setText(model?.tabName ?: "")
                textView.setSelectedColor(getCompatColor(context, R.color.service_cl_222222))
                textView.setNormalColor(getCompatColor(context, R.color.service_cl_808080))
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                textView.setPadding(0, 0, 0, 0)
                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.gravity = Gravity.CENTER
                wrapLayout.addView(textView, lp)
                // The 14dp of horizontal padding on the wrapper widens the tap area beyond the
                // text itself.
                wrapLayout.setPadding(AbDisplayUtil.dip2px(14f), 0, AbDisplayUtil.dip2px(14f), 0)
                titleView.setContentView(wrapLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
                // Every paging callback is forwarded to the inner text view, so its colour blends
                // between the normal and selected colours as the pager scrolls.
                titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        textView.onSelected(index, totalCount)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        textView.onDeselected(index, totalCount)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        textView.onLeave(index, totalCount, leavePercent, leftToRight)
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        textView.onEnter(index, totalCount, enterPercent, leftToRight)
                    }
                })
                // The click handler is placed on the wrapper. If viewPager is null, a tap does
                // nothing.
                wrapLayout.setOnClickListener {
                    viewPager?.currentItem = index
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = MODE_EXACTLY
                // All four measurements are converted from dp to pixels, for example a 3dp line
                // height and an 8dp line width.
                indicator.yOffset = AbDisplayUtil.dip2px(4f).toFloat()
                indicator.lineHeight = AbDisplayUtil.dip2px(context, 3f).toFloat()
                indicator.lineWidth = AbDisplayUtil.dip2px(context, 8f).toFloat()
                indicator.roundRadius = AbDisplayUtil.dip2px(context, 1.5f).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(getCompatColor(context, R.color.service_cl_FF3B50))
                return indicator
            }
        }
        indicator.navigator = commonNavigator
        // The helper forwards the pager's scroll and selection events to the indicator, so the
        // strip follows swipes.
        ViewPagerHelper.bind(indicator, viewPager)
    }

    private fun initVp(list: ArrayList<MainTab>) {
        val fragmentManager = supportFragmentManager
        // With this behaviour, only the visible page's fragment is moved to resumed, and the page
        // beside it stays created but not resumed.
        mViewBinder.vpFragment.adapter = object : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return list.size
            }

            // FragmentPagerAdapter calls this only when it has no fragment yet for the position,
            // so mUserId is read at that moment. Any position other than 0 gets the fans fragment.
            override fun getItem(position: Int): Fragment {
                return if (position == 0) {
                    ARouter.getInstance().build("/hbh_wedding_fashion/store/content/ContentFollowFragment")
                        .withString("user_id", mUserId)
                        .navigation() as Fragment
                } else {
                    ARouter.getInstance().build("/hbh_wedding_fashion/store/content/ContentFansFragment")
                        .withString("user_id", mUserId)
                        .navigation() as Fragment
                }
            }
        }
        // mIndex picks the first page, so a value of 1 opens the fans tab. ViewPager clamps
        // out-of-range values into 0..1.
        mViewBinder.vpFragment.currentItem = mIndex
    }

    /**
     * Holds only the title text shown in the strip.
     */
    class MainTab(var tabName: String)

    override fun initData() {

    }

    override fun preLoadData(): Boolean {
        return false
    }
}
