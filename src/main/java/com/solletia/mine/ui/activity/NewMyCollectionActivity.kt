/*
 * Hosts a three-page screen of collected notes, liked notes and footprints in a ViewPager, with a
 * MagicIndicator tab strip above it. initViews styles the window and wires the close and clear
 * buttons, then initVp builds the pager adapter, binds the indicator and jumps to mTabIndex.
 * mTabIndex comes from ARouter injection in getIntentData and is read only at the end of initVp.
 * The pager feeds two listeners: one toggles the clear-footprint button for page 2, and the other
 * forwards scroll and selection events to the indicator's navigator. Clearing footprints is only
 * announced over LiveEventBus, because this activity holds no footprint data itself.
 */
package com.solletia.mine.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.widgets.tabview.ScaleTransitionPagerTitleView
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.mine.extend.getDp
import com.solletia.mine.ui.activity.databinding.MineActivityNewMyCollectionBinding
import com.solletia.mine.ui.fragment.FootprintFragment
import com.solletia.mine.ui.fragment.LikeNoteFragment
import com.solletia.mine.ui.fragment.MyCollectionFragment
import com.solletia.tracker.lifecycle.PageName
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@PageName("mine_collect_like_history")
class NewMyCollectionActivity : JHBaseActivity<MineActivityNewMyCollectionBinding>() {
    // Filled from the "KEY_TAB_INDEX" intent extra by NewMyCollectionActivity$$ARouter$$Autowired
    @JvmField
    var mTabIndex: Int = 0

    override fun isIgnored(): Boolean = true

    override fun getIntentData(intent: Intent) {
        // Runs the generated syringe, which copies the KEY_TAB_INDEX extra into mTabIndex. The
        // value is used only when initVp calls setCurrentItem, so if injection has not happened by
        // then, the pager opens on tab 0.
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, true)
        window.apply {
            navigationBarColor = Color.WHITE
        }
        // With the window made translucent, this lets the root take the system window insets as
        // padding, so the content is not drawn under the status bar.
        mViewBinder.root.fitsSystemWindows = true

        // The debouncing listener drops repeat taps that arrive before its re-enable post runs, so
        // a double tap does not call finish twice.
        mViewBinder.ivClose.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                finish()
            }
        })

        mViewBinder.tvClearFootprint.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                // This only broadcasts. Any clearing is done by whatever component observes the
                // clear_footprint key.
                LiveEventBus.get<Boolean>("clear_footprint").post(true)
            }
        })

        // The title order must match the position switch in getItem and the position == 2 check
        // for the clear button. Adding or reordering titles changes both the page count and which
        // page shows the button.
        val tabs = ArrayList<String>().apply {
            add("收藏")
            add("赞过")
            add("足迹")
        }

        initVp(tabs)
    }

    private fun initVp(tabs: ArrayList<String>) {
        val fragmentManager = supportFragmentManager
        mViewBinder.vpPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mViewBinder.apply {
                    // Position 2 is the footprint page. Swiping from page 2 to page 1, for
                    // example, hides the clear button again.
                    tvClearFootprint.visibility = if (position == 2) View.VISIBLE else View.GONE
                }
            }
        })
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed.
        // getCount follows tabs.size, so a fourth title would reach the else branch and get
        // another MyCollectionFragment.
        mViewBinder.vpPager.adapter = object : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabs.size
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> MyCollectionFragment()
                    1 -> LikeNoteFragment()
                    2 -> FootprintFragment()
                    else -> MyCollectionFragment()
                }
            }
        }
        mViewBinder.vpPager.apply {
            // A limit of 3 is at least the page count minus one. Once all three fragments are
            // created, none of them is destroyed when switching tabs.
            offscreenPageLimit = 3
        }
        val mViewPager = mViewBinder.vpPager
        val mMagicIndicator = mViewBinder.tabLayout
        bindIndicator(mViewPager, mMagicIndicator, tabs)

        // ViewPager clamps out-of-range indexes. For example, a KEY_TAB_INDEX of 5 lands on page 2
        // and -1 lands on page 0.
        mViewBinder.vpPager.setCurrentItem(mTabIndex)
    }

    /**
     * Because adjust mode is off, the navigator lays titles out at their own width plus padding
     * instead of stretching them across the strip.
     */
    private fun bindIndicator(viewPager: ViewPager, magicIndicator: MagicIndicator, titles: List<String>) {
        val navigator = CommonNavigator(viewPager.context)
        navigator.isAdjustMode = false
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): ScaleTransitionPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.apply {
                    text = titles[index]
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    setSelectTextStyleBold(true)
                    minScale = 1f
                    // The 16dp side padding is what spaces the tabs apart, since adjust mode does
                    // not spread them.
                    setPadding(16f.getDp().toInt(), 0, 16f.getDp().toInt(), 0)
                    normalColor = ContextCompat.getColor(context, R.color.cl_666666)
                    selectedColor = ContextCompat.getColor(context, R.color.service_cl_222222)
                    // Tapping a title only moves the pager. The pager's page-change listener then
                    // updates the navigator.
                    setOnClickListener { view ->
                        viewPager.currentItem = index
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): LinePagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                // MODE_EXACTLY draws the line at lineWidth, 13dp, whatever the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = 3f.getDp()
                indicator.lineWidth = 13f.getDp()
                indicator.roundRadius = 1.75f.getDp()
                indicator.setColors(ContextCompat.getColor(context, R.color.service_cl_FF3A5B))
                return indicator
            }
        }
        magicIndicator.navigator = navigator
        // This listener is added alongside the clear-button listener from initVp, and both receive
        // every page event.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
                // Only settled positions are forwarded, with the offset forced to 0, so the line
                // jumps between tabs instead of following the finger. For example, an offset of
                // 0.4 during a swipe from tab 0 is ignored.
                if (positionOffset == 1f || positionOffset == 0f) {
                    navigator.onPageScrolled(position, 0f, positionOffsetPixels)
                }
            }

            override fun onPageSelected(position: Int) {
                navigator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                navigator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Nothing is loaded at activity level; the activity only wires up views.
     */
    override fun initData() {

    }
}
