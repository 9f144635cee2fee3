/*
 * Shows a pager of child fragments, one tab per industry item loaded by ContentViewModel, with a
 * styled tab strip kept in step with the pager. The observer in initObserver rebuilds the pager
 * and tabs whenever the industry list arrives, and preselects the tab whose id matches the
 * injected mIndustryId. The prepare-wedding detail is read once from the activity-scoped view
 * model to fill the analytics maps. onResume reports a page view and restarts the timer; onPause
 * reports a page leave with the elapsed seconds. getScrollableView hands an outer scrollable
 * layout the list of whichever child page last scrolled.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.content.res.Resources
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

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.component.widgets.tabview.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY
import com.solletia.componentservice.analysis.track
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentHandAccountEditBinding
import com.solletia.marriage.model.PrepareWeddingDetailVo
import com.solletia.marriage.vm.ContentViewModel
import com.solletia.marriage.vm.PrepareWeddingViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.lib.utils.AParseUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@Deprecated("7.55.0废弃")
class HandAccountEditFragment: JHBaseFragment<MarryFragmentHandAccountEditBinding>(),
    ScrollableHelper.ScrollableContainer {
    /**
     * Fragment-scoped; its scrapBookIndustryData feeds the tabs and pages.
     */
    val mViewModel by viewModels<ContentViewModel>()
    /**
     * Scoped to the host activity, so it holds whatever detail other screens of that activity
     * loaded; it is read only once, in initViews.
     */
    private val mPrepareWeddingViewModel by viewModels<PrepareWeddingViewModel>({ requireActivity() })
    /**
     * Set from the page-scroll callback. It stays null until the first onPageScrolled, and until
     * then getScrollableView returns null.
     */
    private var mCurrentListView: ScrollableHelper.ScrollableContainer? = null

    @JvmField
    var mIndustryId: Long = 0
    /**
     * Page-view payload: a copy of mLeaveTrackData taken at init, plus cate_name added in
     * onResume.
     */
    private val mAppScreenTrackData = HashMap<String, String>()
    /**
     * Page-leave payload: the base fields, plus content_id, item_name, cate_name and the duration
     * added in onPause.
     */
    private val mLeaveTrackData = HashMap<String, String>()
    /**
     * Base fields written by the detail object; both payloads are built from these.
     */
    private val mTrackData = HashMap<String, String>()
    /**
     * Start time of the current visible stretch. onResume resets it and onPause measures from it.
     */
    private var mMill = System.currentTimeMillis()
    private var mPrepareWeddingDetailVo: PrepareWeddingDetailVo? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before the industry list arrives, because the observer reads mIndustryId to
        // choose the first tab.
        ARouter.getInstance().inject(this)
        initObserver()
        // Only a snapshot: later changes to the shared detail do not reach the tracking maps. If
        // it is null, the maps get only the fields added on resume and pause.
        mPrepareWeddingDetailVo = mPrepareWeddingViewModel.prepareWeddingDetailData.value?.data
        initTrackData()
    }

    private fun initTrackData() {
        mPrepareWeddingDetailVo?.apply {
            // The detail object's initTrackData is handed mTrackData to fill before it is copied
            // into the leave payload.
            initTrackData(mTrackData)
            mLeaveTrackData.putAll(mTrackData)
            mLeaveTrackData["content_id"] = planId.toString()
            // planStatus 3 or 4 selects the second label; any other value, including 0, selects
            // the first.
            mLeaveTrackData["item_name"] = if (planStatus != 3 && planStatus != 4) "备婚方案.筹备中" else "备婚方案.已完婚"
        }
        // Runs after the leave map is complete, so the screen map starts with the same entries.
        // putAll copies them, so later writes to one map do not show in the other.
        mAppScreenTrackData.putAll(mLeaveTrackData)
    }

    private fun initObserver() {
        mViewModel.scrapBookIndustryData.observe(this@HandAccountEditFragment) {
            // A null list returns without touching the pager. A null industry name becomes an
            // empty title, which keeps titles and pages the same length.
            val titles = it.data?.map { it.industryName ?: "" } ?: return@observe
            val fragments = ArrayList<Fragment>()
            // One child is built for each item, in list order, so one position indexes titles,
            // fragments and it.data alike.
            for (scrapBookIndustryItemVo in it.data) {
                fragments.add(
                    ARouter.getInstance()
                        .build("/hbh_wedding_fashion//content/HandAccountEditSubFragment")
                        .withString("industryId", scrapBookIndustryItemVo.industryId)
                        .navigation() as JHBaseFragment<*>
                )
            }
            mViewBinder.vpPager.run {
                // Swiping is off, so pages change only through tab clicks or currentItem.
                setUserInputEnabled(false)
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                        super.onAttachedToRecyclerView(recyclerView)
                        // Caches as many item views as there are tabs, so pages already visited
                        // are not recycled; with 5 tabs, up to 5 views stay cached.
                        recyclerView.setItemViewCacheSize(titles.size)
                    }

                    override fun getItemCount(): Int {
                        return titles.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]
                    }

                }
                // Wires the tab strip to this pager. The title sizes actually used are fixed in
                // getTitleView and the select listener.
                bindIndicator(
                    mViewBinder.miTabLayout,
                    titles,
                    titleTextSize = 16f
                )
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // Tracks the page being scrolled, so getScrollableView follows the visible
                        // child. The cast needs every child to implement ScrollableContainer.
                        mCurrentListView =
                            fragments[position] as ScrollableHelper.ScrollableContainer
                    }
                })
                // Ids are compared as strings. With the default mIndustryId of 0, only an item
                // whose id is "0" matches.
                val targetIndex =
                    it.data.indexOfFirst { scrapBookIndustryItemVo -> scrapBookIndustryItemVo.industryId == mIndustryId.toString() }
                // With no match (-1), the pager stays on its first page.
                if (targetIndex != -1) {
                    currentItem = targetIndex
                }
            }
        }
    }

    override fun initData() {
        // The result comes back through scrapBookIndustryData, which the observer turns into tabs.
        mViewModel.requestScrapBookIndustryData(0)
    }

    override fun onResume() {
        super.onResume()
        mMill = System.currentTimeMillis()
        mAppScreenTrackData["cate_name"] = "手帐"
        // businessJson is set to the JSON form of the same map before the event is sent.
        businessJson = AbJsonParseUtils.getJsonString(mAppScreenTrackData)
        // The host context must implement ITrackerPage, or this cast throws.
        mAppScreenTrackData.track(mContext as ITrackerPage, "marriage_plan_page_view", "page")
    }

    override fun onPause() {
        super.onPause()
        mLeaveTrackData["cate_name"] = "手帐"
        val duration =
            java.lang.String.format(java.util.Locale.US, "%.1f", (System.currentTimeMillis() - mMill) / 1000f)
        // The dollar sign is escaped, so the key is the literal "$event_duration".
        mLeaveTrackData["\$event_duration"] = AParseUtils.parseFloat(duration).toString()
        businessJson = AbJsonParseUtils.getJsonString(mLeaveTrackData)
        mLeaveTrackData.track(mContext as ITrackerPage, "marriage_plan_page_leave", "page")
    }

    /**
     * Builds a CommonNavigator whose title views switch pages on click. A page callback forwards
     * pager motion to the indicator so the underline follows.
     */
    private fun ViewPager2.bindIndicator(
        magicIndicator: MagicIndicator,
        titles: List<String>,
        titleTextSize: Float = 18f,
    ) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): CommonPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                // Inflated with no parent; the title is added into it below and it becomes the
                // tab's content.
                val contentView = (LayoutInflater.from(context)
                    .inflate(R.layout.marry_content_fans_tab, null) as FrameLayout)
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = titles[index]
                colorTransitionPagerTitleView.selectedColor =
                    getCompatColor(context, R.color.service_cl_FF3A5B)
                colorTransitionPagerTitleView.normalColor =
                    getCompatColor(context, R.color.service_cl_333333)
                // Starts at 16dp bold. The select listener then switches between 16dp bold when
                // selected and 14dp normal when deselected.
                colorTransitionPagerTitleView.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f
                )

                colorTransitionPagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                colorTransitionPagerTitleView.setPadding(0, 0, 0, 0)
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.CENTER
                contentView.addView(
                    colorTransitionPagerTitleView,
                    layoutParams
                )
                // Gives each tab 9dp of space on both left and right.
                contentView.setPadding(
                    AbDisplayUtil.dip2px(9f),
                    0,
                    AbDisplayUtil.dip2px(9f),
                    0
                )
                val layoutParams2 = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams2.gravity = Gravity.CENTER
                simplePagerTitleView.setContentView(contentView, layoutParams2)
                // Each callback first forwards to the inner title view so its color shift between
                // normalColor and selectedColor still runs, then applies the size and weight for
                // that state.
                simplePagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            colorTransitionPagerTitleView.onSelected(index, totalCount)
                            colorTransitionPagerTitleView.setTextSize(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f
                            )
                            colorTransitionPagerTitleView.typeface =
                                Typeface.defaultFromStyle(Typeface.BOLD)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            colorTransitionPagerTitleView.onDeselected(index, totalCount)
                            colorTransitionPagerTitleView.setTextSize(
                                TypedValue.COMPLEX_UNIT_DIP,
                                14f
                            )
                            colorTransitionPagerTitleView.typeface =
                                Typeface.defaultFromStyle(Typeface.NORMAL)
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                            colorTransitionPagerTitleView.onLeave(
                                index,
                                totalCount,
                                leavePercent,
                                leftToRight
                            )
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                            colorTransitionPagerTitleView.onEnter(
                                index,
                                totalCount,
                                enterPercent,
                                leftToRight
                            )
                        }
                    }
                // The click switches to this tab's page and reports to analytics.
                contentView.setOnClickListener {
                    // Because swiping is off, tapping a tab is the way users change pages.
                    this@bindIndicator.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): LinePagerIndicator {
                // The start edge accelerates and the end edge decelerates, so the line stretches
                // and then shrinks between tabs. MODE_EXACTLY draws it at the fixed 31dp width set
                // below.
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                indicator.mode = MODE_EXACTLY
                // Sizes go through getDp, so 8f becomes 8dp in pixels.
                indicator.setYOffset(8f.getDp());
                indicator.lineHeight = 3f.getDp()
                indicator.lineWidth = 31f.getDp()
                indicator.roundRadius = 1.5f.getDp()
                indicator.startColor = ContextCompat.getColor(context, R.color.service_cl_FF3D5E)
                indicator.endColor = ContextCompat.getColor(context, R.color.service_cl_FF3B50)
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        magicIndicator.setBackgroundColor(Color.WHITE)
        // Without this callback the tab strip would not follow page changes made through
        // currentItem.
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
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

    /**
     * Converts dp to pixels with the system display metrics rather than the context's. At density
     * 3, 8f gives 24px.
     */
    fun Float.getDp() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

    /**
     * Delegates to the current child page; it is null before any page has scrolled.
     */
    override fun getScrollableView(): View? {
        return mCurrentListView?.getScrollableView()
    }

}
