/*
 * Shows note search results for a keyword: injected intent extras fill the four public fields,
 * initViews styles the window and wires the search box and cancel button, and initData builds a
 * one-entry tab list that handleViewPager turns into a ViewPager of fragments created through
 * ARouter. The fields are read in initViews and handleViewPager, so they hold the extras only once
 * getIntentData has run. A search submitted from the keyboard is recorded for analytics, saved to
 * history through MarriageViewModel, and published on mViewModel.mSearchLaunch. initTabIndicator
 * builds a MagicIndicator tab strip for a ViewPager from the same kind of tab list.
 */
package com.solletia.marriage.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.tabview.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.lib.hbh.route.HbhWeddingFashionRoute
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityNoteSearchResultBinding
import com.solletia.marriage.model.MarryHomeVo.TabItem
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.lib.utils.AInputMethodManagerUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@PageName(value = "note_search_result")
class NoteSearchResultActivity : JHBaseActivity<MarryActivityNoteSearchResultBinding>() {

    /**
     * Public field so the generated injector can assign it directly; it seeds the search box and
     * is passed to each page as KEY_SEARCH_KEYWORDS, and it is replaced by the trimmed text on
     * each keyboard search.
     */
    @JvmField
    var mKeyword: String? = null

    /**
     * Hint text for the search box; when null the hint is set to an empty string.
     */
    @JvmField
    var mHintKeyword: String? = null

    /**
     * Passed unchanged to every page as KEY_CATE_ID; stays 0 when the intent has no such extra.
     */
    @JvmField
    var mCateId = 0L

    /**
     * Chooses the preselected page in handleViewPager; the default 0 takes the branch that
     * preselects nothing.
     */
    @JvmField
    var mTab = 0

    private val mViewModel: MarriageViewModel by viewModels()

    /**
     * Ignores the passed intent: ARouter's inject looks up the generated injector for this class,
     * which reads getIntent() itself.
     */
    override fun getIntentData(intent: Intent?) {
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, false)
        window.navigationBarColor = Color.WHITE
        mViewBinder.clWrap.background = SkinManagerHelper.getInstance().getMarryGradient(mContext)
        applyNavigationInsets(mViewBinder.root, true)
        applyStatusBarInsets(mViewBinder.clWrap)
        mViewBinder.tab.background = SkinManagerHelper.getInstance().getMarryGradient(mContext)

        val etSearch = mViewBinder.etSearch
        etSearch.hint = mHintKeyword ?: ""
        setText(mViewBinder.etSearch, mKeyword)
        // Only IME_ACTION_SEARCH is handled; the text is trimmed before being logged, saved to
        // history and published. Returning false leaves the action unconsumed, so the editor's
        // default handling still runs.
        mViewBinder.etSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val params: MutableMap<String, String> = HashMap()
                params["keyword"] = etSearch.getText().toString().trim()
                AnalysisUtils.getInstance()
                        .setBuryingPoint(view, "search_confirm", params)
                mViewModel.saveNoteHistoryWords(etSearch.getText().toString().trim())
                AInputMethodManagerUtils.hideSoftInputFromWindow(mContext as Activity)
                mKeyword = view.text.toString().trim()
                // Updates mKeyword before publishing it, so pages created afterwards by the
                // adapter receive the new keyword too.
                mViewModel.mSearchLaunch.setValue(mKeyword)
            }
            false
        }
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // cannot trigger finish twice.
        mViewBinder.tvCancel.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                if (v.id == R.id.tv_cancel) {
                    finish()
                }
            }
        })
    }

    override fun initData() {
        val list = ArrayList<TabItem>()
        list.add(TabItem(0, ""))
        handleViewPager(list)
    }

    /**
     * Each tab title is a SimplePagerTitleView centred inside an inflated FrameLayout, which in
     * turn becomes the content of a CommonPagerTitleView. mIsInherit selects white text and a
     * white underline, or dark text with a red-to-orange underline. With isAdjustMode set, the
     * titles divide the indicator's width among themselves.
     */
    private fun initTabIndicator(mMagicIndicator: MagicIndicator, viewPager: ViewPager, list: ArrayList<TabItem>,
                                 mIsInherit: Boolean) {
        val commonNavigator = CommonNavigator(mMagicIndicator.context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val frameLayout = LayoutInflater.from(context).inflate(R.layout.marry_template_tab, null) as FrameLayout
                val tab = list[index]
                val simplePagerTitleView = SimplePagerTitleView(context)
                // A null tab name is shown as an empty title.
                simplePagerTitleView.setText(nullToEmpty(tab.tabName))
                if (mIsInherit) {
                    simplePagerTitleView.selectedColor = getCompatColor(context, R.color.service_cl_ffffff)
                    simplePagerTitleView.normalColor = getCompatColor(context, R.color.service_cl_ffffff)
                } else {
                    simplePagerTitleView.selectedColor = getCompatColor(context, R.color.service_cl_333333)
                    simplePagerTitleView.normalColor = getCompatColor(context, R.color.service_cl_222222)
                }
                simplePagerTitleView.setPadding(0, 0, 0, 0)
                val layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.gravity = Gravity.CENTER
                frameLayout.addView(simplePagerTitleView, layoutParams)
                frameLayout.setPadding(AbDisplayUtil.dip2px(14.0f), 0, AbDisplayUtil.dip2px(14.0f), 0)
                val frameLayout2 = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL)
                commonPagerTitleView.setContentView(frameLayout, frameLayout2)
                commonPagerTitleView.setPadding(0, AbDisplayUtil.dip2px(1.0f), 0, 0)
                // CommonPagerTitleView does not colour its content itself, so every callback is
                // forwarded to the inner title view to keep its selected and normal colour
                // handling; selection additionally switches the text to bold and deselection back
                // to normal weight, both at 14dp.
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        simplePagerTitleView.onSelected(index, totalCount)
                        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        simplePagerTitleView.onDeselected(index, totalCount)
                        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        simplePagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight)
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        simplePagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight)
                    }
                })
                // Clicks are taken on the inner FrameLayout: they send a "cms" tap event and then
                // switch the pager to this index. itemName is "tab" followed by the tab name, so
                // an empty name gives just "tab".
                frameLayout.setOnClickListener { v ->
                    val params: MutableMap<String, String> = HashMap()
                    params["itemName"] = "tab" + tab.tabName
                    params["itemIndex"] = index.toString()
                    params["tagId"] = tab.tabId.toString()
                    setBuryingPoint(v, "cms", "tap", params)
                    viewPager.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                return commonPagerTitleView
            }

            // With one tab or none there is no underline indicator at all.
            override fun getIndicator(context: Context): IPagerIndicator? {
                if (list.size <= 1) {
                    return null
                }
                // MODE_EXACTLY draws a line of the fixed lineWidth (22dp) rather than the title's
                // width, placed 8dp from the bottom, 3dp high with 1.5dp rounded corners; the
                // accelerate and decelerate interpolators stretch and then shrink the line while
                // paging.
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = MODE_EXACTLY
                linePagerIndicator.yOffset = AbDisplayUtil.dip2px(8.0f).toFloat()
                linePagerIndicator.lineHeight = AbDisplayUtil.dip2px(context, 3.0f).toFloat()
                linePagerIndicator.lineWidth = AbDisplayUtil.dip2px(context, 22.0f).toFloat()
                linePagerIndicator.roundRadius = AbDisplayUtil.dip2px(context, 1.5f).toFloat()
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                if (mIsInherit) {
                    linePagerIndicator.startColor = getCompatColor(context, R.color.white)
                    linePagerIndicator.endColor = getCompatColor(context, R.color.white)
                } else {
                    linePagerIndicator.startColor = getCompatColor(context, R.color.service_cl_E72414)
                    linePagerIndicator.endColor = getCompatColor(context, R.color.service_cl_FD763D)
                }
                return linePagerIndicator
            }
        }
        // The navigator has to be set before binding, so that the helper forwards ViewPager scroll
        // and selection events to a navigator that already exists.
        mMagicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mMagicIndicator, viewPager)
    }

    /**
     * A null or empty list returns before any adapter is set, leaving the pager empty.
     */
    private fun handleViewPager(list: ArrayList<TabItem>?) {
        if (list == null) {
            return
        }
        if (isEmpty(list)) {
            return
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the
        // others are held at STARTED.
        mViewBinder.vpFragment.adapter = object : FragmentPagerAdapter(supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return list.size
            }

            override fun getItem(position: Int): Fragment {
                val tab = list[position]
                // Every page gets the same keyword and cate id. FragmentPagerAdapter calls getItem
                // only when no fragment exists for the position, so the keyword is the one current
                // at creation.
                return ARouter.getInstance().build(HbhWeddingFashionRoute.MARRY_SEARCH_NOTE_LIST_FRAGMENT)
                        .withString("KEY_SEARCH_KEYWORDS", mKeyword)
                        .withLong("KEY_CATE_ID", mCateId)
                        .navigation() as Fragment
            }
        }
        // Preselect the page requested through the "tab" extra
        when (mTab) {
            // The tab extra counts from 1: tab=1 selects page 0 and tab=2 selects page 1. Any
            // other value, including the default 0, returns and leaves the pager on its initial
            // page.
            1 ->
                mViewBinder.vpFragment.currentItem = 0
            2 ->
                mViewBinder.vpFragment.currentItem = 1
            else -> return
        }
    }
}
