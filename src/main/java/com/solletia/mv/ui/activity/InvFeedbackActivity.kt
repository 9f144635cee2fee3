/*
 * Builds a two-tab screen whose title bar carries a submit action that is hidden on the first tab
 * and shown on the second, while a tab strip and a pager move together. initViews sets up the
 * title bar with submit disabled and invisible. initData fills tabList and hands the same list to
 * initTabIndicator and initViewPager, so one list sets the tab count on both sides. A page can
 * register a listener through setOnClickSubmit to receive submit taps, and can call checkCommit
 * with its current text to enable or grey out the button.
 */
package com.solletia.mv.ui.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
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
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.mv.R
import com.solletia.mv.databinding.MvActivityMvFeedbackBinding
import com.solletia.tracker.lifecycle.PageName
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@PageName("invitation_feedback")
class InvFeedbackActivity : JHBaseTitleActivity<MvActivityMvFeedbackBinding>() {
    /**
     * Both adapters read this list's size as their count, so adding a title here adds both a tab
     * and a page.
     */
    var tabList = ArrayList<String>()
    private lateinit var mFragmentManager: FragmentManager

    /**
     * Null until setOnClickSubmit is called; while null, submit taps do nothing.
     */
    var mOnClickRightFirst: OnClickRightFirstListener? = null

    interface OnClickRightFirstListener {
        fun OnClick()
    }

    override fun initViews(savedInstanceStates: Bundle?) {
        setTranslucentAll(window, false)
        window.navigationBarColor = Color.WHITE
        ARouter.getInstance().inject(this)
        mTitleBar.setLeftImage(R.drawable.mv_ic_back)
        mTitleBar.setTitle(R.string.mv_feedback)
        mTitleBar.titleTextView.setTextColor(getCompatColor(mContext, R.color.white))
        mTitleBar.setRightFirstTxt(R.string.mv_submit)
        // Submit starts disabled with the dimmed color; only checkCommit enables it later.
        mTitleBar.rightFirstTextView.setTextColor(getCompatColor(mContext, R.color.service_cl_80ffffff))
        mTitleBar.rightFirstTextView.isEnabled = false
        // The listener field is read at tap time, so a handler registered after this setup still
        // receives taps.
        mTitleBar.rightFirstTextView.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                if (mOnClickRightFirst != null) {
                    mOnClickRightFirst?.OnClick()
                }
            }
        })

        mTitleBar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color))
        // Hidden at start because onPageSelected does not fire for the initial page 0; INVISIBLE
        // keeps its space in the bar.
        mTitleBar.rightFirstTextView.visibility = View.INVISIBLE
        // initViewPager builds its adapter on this field, so it must be assigned before
        // initViewPager runs or the lateinit read throws.
        mFragmentManager = supportFragmentManager
    }

    /**
     * Only the latest registration is kept; passing null turns submit taps into no-ops.
     */
    fun setOnClickSubmit(onClickRightFirst: OnClickRightFirstListener?) {
        this.mOnClickRightFirst = onClickRightFirst
    }

    /**
     * Titles are appended rather than replaced, so a second call would duplicate them and double
     * the tab and page counts.
     */
    override fun initData() {
        tabList.add("常见问题")
        tabList.add("意见反馈")
        val indicator = mViewBinder.indicator
        val viewPager = mViewBinder.viewPager
        initTabIndicator(indicator, viewPager, tabList)
        initViewPager(tabList)
    }

    private fun initViewPager(list: ArrayList<String>) {
        val viewPager = mViewBinder.viewPager
        viewPager.adapter = object : FragmentPagerAdapter(mFragmentManager) {

            override fun getCount(): Int {
                return list.size
            }

            // Positions 0 and 1 are resolved through router paths; any other index gets a blank
            // Fragment, so a third title would show an empty page.
            override fun getItem(position: Int): Fragment {
                when (position) {
                    0 -> return ARouter.getInstance().build("/hbh_inv/invitation/InvFAQFragment2")
                        .navigation() as Fragment
                    1 -> return ARouter.getInstance().build("/hbh_inv/invitation/FeedbackFragment")
                        .navigation() as Fragment
                    else -> return Fragment()
                }
            }
        }
        // Page 0 hides submit; every other page shows it. For example, swiping to page 1 makes it
        // visible, and returning to page 0 hides it again.
        mViewBinder.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if(position==0){
                    mTitleBar.rightFirstTextView.visibility=View.INVISIBLE
                }else{
                    mTitleBar.rightFirstTextView.visibility=View.VISIBLE
                }
            }
        })
    }

    /**
     * Builds the tab strip from the same list as the pager and binds the two, so tapping a tab
     * moves the pager and pager scrolling updates the tab titles and the line.
     */
    private fun initTabIndicator(indicator: MagicIndicator, viewPager: ViewPager, list: ArrayList<String>) {
        val commonNavigator = CommonNavigator(indicator.context)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            // Each tab wraps a SimplePagerTitleView inside a CommonPagerTitleView and forwards the
            // selection and scroll callbacks to it. This lets the inner view switch between its
            // normal and selected colors as the pager moves.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                val customLayout = SimplePagerTitleView(context)
                setText(customLayout, list[index])
                customLayout.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                customLayout.setSelectedColor(getCompatColor(context, R.color.service_cl_333333))
                customLayout.setNormalColor(getCompatColor(context, R.color.service_cl_cccccc))
                customLayout.setPadding(0, 0, 0, 0)
                customLayout.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)
                lp.gravity = Gravity.CENTER


                // The inner title is centered, with wrap-content width and match-parent height.
                commonPagerTitleView.setContentView(customLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        customLayout.onSelected(index, totalCount)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        customLayout.onDeselected(index, totalCount)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        customLayout.onLeave(index, totalCount, leavePercent, leftToRight)
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        customLayout.onEnter(index, totalCount, enterPercent, leftToRight)
                    }
                }
                // A tap jumps the pager to this tab's index, which also fires onPageSelected and
                // updates submit visibility.
                commonPagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        viewPager.currentItem = index
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // The line is drawn only when there are two or more tabs; for a single tab, null
                // means no indicator appears.
                if (list.size > 1) {
                    val indicator = LinePagerIndicator(context)
                    indicator.setMode(MODE_EXACTLY)
                    // Sizes are converted from dp to px: 4dp offset, 3dp tall, 18dp wide, with a
                    // 1.5dp corner radius; MODE_EXACTLY keeps the width at 18dp regardless of
                    // title width.
                    indicator.setYOffset(AbDisplayUtil.dip2px(4f).toFloat())
                    indicator.setLineHeight(AbDisplayUtil.dip2px(context, 3f).toFloat())
                    indicator.setLineWidth(AbDisplayUtil.dip2px(context, 18f).toFloat())
                    indicator.setRoundRadius(AbDisplayUtil.dip2px(context, 1.5f).toFloat())
                    indicator.setStartInterpolator(AccelerateInterpolator())
                    indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                    indicator.setStartColor(getCompatColor(context, R.color.service_cl_E72414))
                    indicator.setEndColor(getCompatColor(context, R.color.service_cl_FD763D))
                    return indicator
                }
                return null
            }
        })
        indicator.navigator = commonNavigator
        // Without this binding, swiping the pager would not move the indicator or change the title
        // colors.
        ViewPagerHelper.bind(indicator, viewPager)
    }

    /**
     * Called with a page's current input. When isEmpty reports it empty, submit goes back to the
     * disabled, dimmed state used at startup; otherwise it is enabled with white text.
     */
    fun checkCommit(commit: String) {
        if (isEmpty(commit)) {
            mTitleBar.rightFirstTextView.isEnabled = false
            mTitleBar.rightFirstTextView.setTextColor(getCompatColor(mContext, R.color.service_cl_80ffffff))
        } else {
            mTitleBar.rightFirstTextView.isEnabled = true
            mTitleBar.rightFirstTextView.setTextColor(getCompatColor(mContext, R.color.white))
        }
    }
}
