/*
 * Shows a row of collection tabs over a ViewPager, one page per TabVo in the injected main tab's
 * subTabs. initViews injects mMainTab from the fragment arguments and keeps the child fragment
 * manager. initData then passes the sub-tabs to onMyCollectionThemeSuccess, which builds the
 * MagicIndicator titles and a FragmentPagerAdapter whose pages are created through ARouter routes.
 * The selected page is tracked in scrollableContainer, and getScrollableView forwards to it, so an
 * enclosing ScrollableHelper layout scrolls the visible page. Events with cmd 1529, and repeated
 * tab lists of unchanged size, are answered by posting 1530 instead of rebuilding.
 */
package com.solletia.mv.ui.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.eventbus.BaseResponse
import com.solletia.component.utils.FragmentUtil
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.mv.R
import com.solletia.mv.databinding.MvFragmentMyCollectionBinding
import com.solletia.mv.presenter.MvTemplatePresenter
import com.solletia.mv.vo.BannerWrapVo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.ArrayList
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Acts as a ScrollableContainer on behalf of whichever page is selected; it has no scrollable view
 * of its own.
 */
class MyCollectionFragment : JHBaseFragment<MvFragmentMyCollectionBinding>(), ScrollableHelper.ScrollableContainer {

    /**
     * Filled by the ARouter injector from the KEY_INV_MAIN_TAB argument; it stays null when that
     * argument is missing, and then initData builds nothing.
     */
    @JvmField
    var mMainTab: BannerWrapVo.MainTab? = null
    private var mPresenter: MvTemplatePresenter? = null
    /**
     * Container of the selected page. It is set for page 0 when the adapter creates that page and
     * updated on each page selection; it is null before any page exists.
     */
    var scrollableContainer: ScrollableHelper.ScrollableContainer? = null
    /**
     * Child fragment manager: the pager's page fragments belong to this fragment, and
     * onPageSelected looks them up here by tag.
     */
    private lateinit var mFragmentManager: FragmentManager


    override fun initViews(savedInstanceState: Bundle?) {
        // This call is what assigns mMainTab, so it has to run before initData reads that field.
        ARouter.getInstance().inject(this)
        mPresenter = MvTemplatePresenter()
        mFragmentManager = childFragmentManager
    }

    override fun initData() {
        // Sub-tabs are passed with taskId 0; nothing is built when the tab or its list is null.
        if (null != mMainTab && null != mMainTab!!.subTabs) {
            onMyCollectionThemeSuccess(mMainTab!!.subTabs, 0)
        }
    }

    /**
     * Builds a scrollable title row for the given tabs whose titles keep their own width, and
     * binds it to the pager so taps switch pages and swipes move the selection.
     */
    private fun initTabIndicator(indicator: MagicIndicator, viewPager: ViewPager, list: ArrayList<BannerWrapVo.TabVo>) {

        val commonNavigator = CommonNavigator(indicator.context)
        // With adjust mode off, titles keep their wrapped width and scroll horizontally instead of
        // being stretched or squeezed to fill the row.
        commonNavigator.setAdjustMode(false)
        commonNavigator.setIndicatorOnTop(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Each title is a padded SimplePagerTitleView wrapped in a CommonPagerTitleView.
                // The container swaps the rounded background on selection, while the inner view
                // still handles its own colour change.
                val tabVo = list[index]
                val titleViewContainer = CommonPagerTitleView(context)
                val titleView = SimplePagerTitleView(context)
                setText(titleView, tabVo.tabName)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                titleView.includeFontPadding = false
                titleView.setNormalColor(getCompatColor(mContext, R.color.service_cl_666666))
                titleView.setSelectedColor(getCompatColor(mContext, R.color.service_main_invitation_color))
                titleView.setPadding(UIUtil.dip2px(context, 16.0), UIUtil.dip2px(context, 7.0),
                        UIUtil.dip2px(context, 16.0), UIUtil.dip2px(context, 7.0))
                titleViewContainer.setContentView(titleView, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
                titleViewContainer.setPadding(UIUtil.dip2px(context, 4.0), 0, UIUtil.dip2px(context, 4.0), 0)
                titleViewContainer.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // Selected tab: a rounded white background with a 1-unit outline in the main
                    // invitation colour, then the inner view switches to its selected text colour.
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleView.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 15, R.color.white,
                                1, R.color.service_main_invitation_color) as Drawable
                        titleView.onSelected(index, totalCount)

                    }

                    // Deselected tab: a rounded light-grey fill with no outline.
                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleView.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 15,
                                R.color.service_cl_F5F5F5) as Drawable
                        titleView.onDeselected(index, totalCount)
                    }

                    // Swipe progress is forwarded so the inner title can blend between its normal
                    // and selected colours.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        titleView.onLeave(index, totalCount, leavePercent, leftToRight)
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        titleView.onEnter(index, totalCount, enterPercent, leftToRight)
                    }
                })

                // Tapping a title selects its page; the click is also reported to the analytics
                // helper.
                titleViewContainer.setOnClickListener {
                    viewPager.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                return titleViewContainer
            }

            // No indicator line is drawn; the selection is shown only by title backgrounds and
            // colours.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        indicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(indicator, viewPager)
    }

    /**
     * Builds tabs and pages for result, and empty input changes nothing. If an adapter already
     * exists with the same page count, the pages are kept and 1530 is posted instead. For example,
     * a second call with 3 tabs while 3 pages are shown rebuilds nothing, while 4 tabs rebuilds
     * the indicator and replaces the adapter.
     */
    fun onMyCollectionThemeSuccess(result: ArrayList<BannerWrapVo.TabVo>?, taskId: Int) {
        if (isEmpty(result)) {
            return
        }
        if (null != mViewBinder.viewPager.adapter) {
            val adapter = mViewBinder.viewPager.adapter
            if (adapter!!.count == result!!.size) {
                post(1530)
                return
            }
        }
        initTabIndicator(mViewBinder.indicator, mViewBinder.viewPager, result!!)
        // getItem only runs when a page is first created, so selection changes are tracked here to
        // keep scrollableContainer pointing at the visible page.
        mViewBinder.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //替代FragmentPagerAdapter的getItem（int）
                val fragment = mFragmentManager.findFragmentByTag(
                        FragmentUtil.getVpFragmentName(mViewBinder.viewPager, position)
                )
                // A page that is not a ScrollableContainer, or a tag with no match, leaves the
                // previous container in place.
                if (fragment is ScrollableHelper.ScrollableContainer) {
                    scrollableContainer = fragment as ScrollableHelper.ScrollableContainer?
                }
            }
        })
        // Each page is a template list in collection mode for its tab type, with the see-more
        // entry turned off.
        mViewBinder.viewPager.adapter = object : FragmentPagerAdapter(mFragmentManager) {

            override fun getCount(): Int {
                return result.size
            }

            override fun getItem(position: Int): Fragment {
                if (result.size > position) {
                    var fragment: Fragment
                    // Tab type 300 uses the collection list route; every other type uses the
                    // template route, with the same three arguments.
                    if (result[position].tabType == 300) {
                        fragment = ARouter.getInstance()
                                .build("/hbh_inv/invitation/TemplateCollectionListFragment")
                                .withBoolean("KEY_COLLECTION_TEMPLATE", true)
                                .withInt("KEY_TEMPLATE_TYPE", result[position].tabType)
                                .withBoolean("KEY_SHOW_SEE_MORE", false)
                                .navigation() as Fragment
                    } else {
                        fragment = ARouter.getInstance()
                                .build("/hbh_inv/invitation/MvTemplateFragment")
                                .withBoolean("KEY_COLLECTION_TEMPLATE", true)
                                .withInt("KEY_TEMPLATE_TYPE", result[position].tabType)
                                .withBoolean("KEY_SHOW_SEE_MORE", false)
                                .navigation() as Fragment
                    }
                    // ViewPager does not call onPageSelected for the initial page, so page 0
                    // registers itself as the scroll container when it is created.
                    if (position == 0) {
                        scrollableContainer = fragment as ScrollableHelper.ScrollableContainer?
                    }
                    return fragment
                }
                // A position beyond the list gets an empty Fragment instead of an index error.
                return Fragment()
            }
        }
    }

    override fun getScrollableView(): View? {
        // Returns null until a page has registered, so the enclosing layout has no view to scroll
        // yet.
        return if (null == scrollableContainer) null else scrollableContainer!!.scrollableView
    }

    override fun onReceive(baseResponse: BaseResponse<*>?) {
        super.onReceive(baseResponse)
        if (null != baseResponse ) {
            // Command 1529 is answered by posting 1530; other commands reach only the base
            // handler.
            if (1529 == baseResponse.cmd) {
                post(1530)
            }
        }
    }
}
