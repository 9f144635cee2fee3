/*
 * Shows the sub tabs of one main tab as a row of pill-shaped titles above a ViewPager, with each
 * page being a template list fragment built through ARouter. initViews injects mMainTab from the
 * arguments, and initData then passes its subTabs to onMyCollectionThemeSuccess, which builds the
 * titles and the pager adapter. The fragment acts as a ScrollableContainer by forwarding
 * getScrollableView to mScrollableContainer. That field is set to the first page when it is
 * created and is updated on every page selection. An event with cmd 1543 moves the pager one page
 * forward for main tab types 10 and 11 while the fragment is visible.
 */
package com.solletia.mv.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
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
import com.solletia.mv.ui.activity.MarryInvitationActivity
import com.solletia.mv.vo.BannerWrapVo.MainTab
import com.solletia.mv.vo.BannerWrapVo.TabVo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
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
 * 主tab下的子tab模板列表
 */
class SubTabTemplateFragment: JHBaseFragment<MvFragmentMyCollectionBinding>(), ScrollableHelper.ScrollableContainer {
    @JvmField
    var mMainTab: MainTab? = null
    private var mPresenter: MvTemplatePresenter? = null
    /**
     * The selected page's container; getScrollableView forwards to it, so it has to follow page
     * changes.
     */
    var mScrollableContainer: ScrollableHelper.ScrollableContainer? = null
    /**
     * The child manager keeps the pages nested under this fragment, and page lookups by tag go
     * through it.
     */
    private lateinit var mFragmentManager: FragmentManager

    override fun initViews(savedInstanceState: Bundle?) {
        // Injection must run before initData reads mMainTab.
        ARouter.getInstance().inject(this)
        mPresenter = MvTemplatePresenter()
        mFragmentManager = this.getChildFragmentManager()
        // After recreation the child manager can already hold restored pages, and
        // FragmentPagerAdapter reuses them without calling getItem, so the first one is taken as
        // the container here.
        if (mFragmentManager.fragments.size > 0) {
            val fragment = mFragmentManager.fragments[0]
            if (fragment is ScrollableHelper.ScrollableContainer) {
                mScrollableContainer = fragment
            }
        }
    }

    override fun initData() {
        // Nothing is built when there is no main tab or it has no sub tabs.
        if (mMainTab != null && mMainTab?.subTabs != null) {
            onMyCollectionThemeSuccess(mMainTab?.subTabs, 0)
        }
    }

    private fun initTabIndicator(indicator: MagicIndicator, viewPager: ViewPager, list: ArrayList<TabVo>) {
        // Adjust mode off lets each title keep its own width so the row can scroll, and
        // getIndicator returning null means the titles show no underline.
        var commonNavigator = CommonNavigator(indicator?.context)
        commonNavigator?.setAdjustMode(false)
        commonNavigator?.setIndicatorOnTop(true)
        commonNavigator?.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int = list.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val vo = list[index]
                val commonPagerTitleView = CommonPagerTitleView(context)

                // tab title text
                val customLayout = SimplePagerTitleView(context)
                setText(customLayout, vo.tabName)
                customLayout.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                customLayout.setIncludeFontPadding(false)
                customLayout.setNormalColor(getCompatColor(mContext, R.color.service_cl_666666))
                customLayout.setSelectedColor(getCompatColor(mContext, R.color.service_main_invitation_color))
                customLayout.setPadding(UIUtil.dip2px(context, 16.0), UIUtil.dip2px(context, 7.0), UIUtil.dip2px(context, 16.0), UIUtil.dip2px(context, 7.0))
                commonPagerTitleView.setContentView(customLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
                commonPagerTitleView.setPadding(UIUtil.dip2px(context, 4.0), 0, UIUtil.dip2px(context, 4.0), 0)
                // Selection swaps the background between a white rounded pill with a coloured
                // border and a plain grey one, then passes the event on so the text colour
                // switches too.
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        customLayout.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 15, R.color.white, 1, R.color.service_main_invitation_color)
                        customLayout.onSelected(index, totalCount)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        customLayout.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 15, R.color.service_cl_F5F5F5)
                        customLayout.onDeselected(index, totalCount)
                    }

                    // Leave and enter events are only forwarded, letting the text colour fade
                    // during swipes.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        customLayout.onLeave(index, totalCount, leavePercent, leftToRight)
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        customLayout.onEnter(index, totalCount, enterPercent, leftToRight)
                    }
                })
                // Tapping a title jumps straight to its page, and the tracking helper records the
                // click.
                commonPagerTitleView.setOnClickListener {
                    viewPager.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        })
        indicator.navigator = commonNavigator
        // Binding makes the title row follow swipes and page changes.
        ViewPagerHelper.bind(indicator, viewPager)
    }

    fun onMyCollectionThemeSuccess(result: ArrayList<TabVo>?, taskId: Int) {
        //加空处理
        if (isEmpty(result)) {
            return
        }
        // When an adapter already has as many pages as the new list, nothing is rebuilt and only
        // post(1530) runs. For example, 3 pages with 3 new tabs only posts, while 3 pages with 4
        // tabs rebuilds the titles and the adapter.
        if (mViewBinder.viewPager.adapter != null) {
            if (mViewBinder.viewPager.adapter!!.count == result!!.size) {
                post(1530)
                return
            }
        }
        initTabIndicator(mViewBinder.indicator, mViewBinder.viewPager, result!!)
        mViewBinder.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The tag comes from FragmentUtil for this pager and position; a page that is not
                // a ScrollableContainer leaves the previous container in place.
                val fragment = mFragmentManager.findFragmentByTag(FragmentUtil.getVpFragmentName(mViewBinder.viewPager, position))
                if (fragment is ScrollableHelper.ScrollableContainer) {
                    mScrollableContainer = fragment
                }
            }
        })
        // FragmentPagerAdapter keeps the pages it creates in mFragmentManager and reuses them, so
        // getItem runs at most once per position while they stay attached.
        mViewBinder.viewPager.adapter = object : FragmentPagerAdapter(mFragmentManager) {
            override fun getCount(): Int {
                return result.size
            }

            override fun getItem(position: Int): Fragment {
                // A position past the list gets an empty Fragment.
                return if (result.size > position) {
                    // Each page receives the sub tab's id as theme id, the sub tab's type and the
                    // main tab's type, so mMainTab must be non-null at this point.
                    val fragment: Fragment = ARouter.getInstance().build("/hbh_inv/invitation/MvTemplateFragment")
                        .withLong("KEY_THEME_ID", result[position].tabId)
                        .withInt("KEY_TEMPLATE_TYPE", result[position].tabType)
                        .withInt("KEY_TEMPLATE_MAIN_TYPE", mMainTab!!.tabType)
                        .navigation() as Fragment
                    // No page-selected event fires for the initial page, so page 0 becomes the
                    // scroll container when it is created.
                    if (position == 0) {
                        mScrollableContainer = fragment as ScrollableHelper.ScrollableContainer
                    }
                    fragment
                } else Fragment()
            }
        }
    }

    override fun getScrollableView(): View? {
        // Returns null until a page has been set as the container.
        return if (mScrollableContainer == null) {
            null
        } else mScrollableContainer?.scrollableView
    }

    override fun onReceive(baseResponse: BaseResponse<*>?) {
        super.onReceive(baseResponse)
        if (baseResponse == null) {
            return
        }
        // cmd 1543 steps to the next sub tab only if the main tab exists, the pages are set up and
        // this fragment is visible to the user.
        if (baseResponse.cmd == 1543) {
            //主tab下面有子tab的,才会发生viewPager切换
            if (mMainTab != null && mViewBinder.viewPager.adapter != null && userVisibleHint) {
                // Only main tab types 10 and 11 auto-advance, and the last page stays put. With 4
                // pages, currentItem 1 is below 3 and moves to 2, while currentItem 3 does
                // nothing.
                if (mMainTab!!.tabType == 10 || mMainTab!!.tabType == 11) {
                    if (mViewBinder.viewPager.currentItem < mViewBinder.viewPager.adapter!!.count - 1) {
                        // The static flag is raised before setCurrentItem, so it is already true
                        // while page listeners run for this change.
                        MarryInvitationActivity.mAutoChangeTab = true
                        mViewBinder.viewPager.setCurrentItem(mViewBinder.viewPager.currentItem + 1, true)
                    }
                }
            }
        }
    }
}
