/*
 * Shows the home row of type "feed" as a scrollable tab strip bound to a ViewPager whose pages are
 * feed fragments created through ARouter. convert copies the module's tab list and builds the
 * titles, click handling and underline. It also saves the selected tab id in the view model on
 * each page change and listens on the "main_tab_second_tab_change" bus channel to jump to a tab by
 * id. The host adapter keeps the single bus observer, so each bind replaces the previous one.
 * After the pager adapter is set, the first tab comes from homeAdapter.tabId once, then from the
 * saved currentTabId, and otherwise is the first tab.
 */
package com.solletia.galvitix.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.galvitix.R
import com.solletia.galvitix.model.HomeDataVo
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.component.widgets.tabview.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseDialogFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class BottomListItemDelegate(private val homeAdapter: HomeAdapter,
                             private val context: Context) :
    ItemViewDelegate<HomeDataVo.ModuleListVo> {
    var floor = 0
    /**
     * Counts the user as logged in when the current access token is non-empty. It is read on every
     * access, so the arrow and click checks follow the latest login state.
     */
    val isLogin: Boolean
        get() = !TextUtils.isEmpty(BaseApplication.mUserInfoVo.access_token)

    override fun getItemViewLayoutId(): Int {
        return R.layout.home_layout_bottom_list
    }

    override fun isForViewType(homeDataVo: HomeDataVo.ModuleListVo?, position: Int): Boolean {
        // Set before the type test, so floor holds the last position tested whatever its type.
        // convert uses its own position argument instead.
        floor = position
        return if (homeDataVo?.type == "feed") {
            floor = position
            true
        } else false
    }

    override fun convert(holder: ViewRecycleHolder, homeDataVo: HomeDataVo.ModuleListVo, position: Int) {
        // With no tab list, nothing is rebound and the views keep whatever they showed before.
        if (homeDataVo.list == null) {
            return
        }
        // The row position is passed to every page fragment as "floor".
        val feedFloor = position
        val indicatorWrap: ViewGroup = holder.getView(R.id.indicator_wrap)
        val magicIndicator: MagicIndicator = holder.getView(R.id.indicator_bottom)
        val vpBottom: ViewPager = holder.getView(R.id.vp_bottom)
        // The page listener, navigator and bus observer all index into this copy. getItem reads
        // homeDataVo.list directly, so the two agree only while that source list stays unchanged.
        val list: MutableList<HomeDataVo.HomeModuleVo> =
            ArrayList()
        for (homeModuleVoItem in homeDataVo.list!!) {
            list.add(homeModuleVoItem)
        }
        // Clearing first stops a recycled holder from collecting one listener per bind, each
        // writing ids from a different list.
        vpBottom.clearOnPageChangeListeners()
        vpBottom.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Saves the selected tab id so that a later bind reopens the same tab.
                homeAdapter.viewModel.homeTabPositions.currentTabId = list[position].id
            }
        })
        val navigator = CommonNavigator(homeAdapter.mContext)
        // With adjust mode off, each title keeps its own width and the strip scrolls, instead of
        // the tabs being spread evenly across it.
        navigator.isAdjustMode = false
        navigator.clipChildren = false
        navigator.clipToPadding = false
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(homeAdapter.mContext)
                val titleView = ColorTransitionPagerTitleView(homeAdapter.mContext)
                val padding = homeAdapter.dip2px(context, 8f)
                titleView.setPadding(padding, 0, padding, 0)
                val vo = list[index]
                titleView.text = vo.title
                // Normal and selected colours are the same, so the colour transition changes
                // nothing. Selection shows only through the size and weight set in onSelected and
                // onDeselected.
                titleView.normalColor = homeAdapter.mContext.resources.getColor(R.color.service_cl_333333)
                titleView.selectedColor = homeAdapter.mContext.resources.getColor(R.color.service_cl_333333)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                // Only the tab with id "0" gets the down arrow, and only for a logged-in user.
                if ("0" == vo.id && isLogin) {
                    titleView.compoundDrawablePadding = homeAdapter.dip2px(context, 2f)
                    titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.home_ic_choice_down_arrow, 0)
                }
                // Tapping tab "0" while it is already current and the user is logged in logs an
                // analytics event and opens the interest-tag dialog. Any other tap just switches
                // pages. For example, from tab 2 the first tap on "0" moves the pager there, and a
                // second tap opens the dialog.
                titleView.setOnClickListener { view ->
                    if ("0" == vo.id) {
                        val current = list[vpBottom.currentItem]
                        if (vo.id == current.id && isLogin) {

                            //兴趣标签
                            val map: MutableMap<String?, Any?> = HashMap()
                            map["itemName"] = "点击下拉箭头"
                            map["blockName"] = "feed流"
                            map["cateName"] = "精选"
                            AnalysisUtils.getInstance().setBuryingPoint(view, "parm_h220419a", map)
                            val interestTagFragment =
                                ARouter.getInstance().build("/hbh_home/InterestTagFragment")
                                    .navigation() as JHBaseDialogFragment<*>
                            interestTagFragment.useTranslucent = true
                            // The delegate's context must be a FragmentActivity, or this cast
                            // throws.
                            interestTagFragment.smartShowNow((context as FragmentActivity).supportFragmentManager)
                        } else {
                            vpBottom.currentItem = index
                        }
                    } else vpBottom.currentItem = index
                }
                commonPagerTitleView.setContentView(titleView, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER))
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // A selected title is 15dip bold and a deselected one 14dip normal. The 15dip
                    // set at creation holds until the first callback.
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleView.onSelected(index, totalCount)
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleView.onDeselected(index, totalCount)
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        titleView.onLeave(index, totalCount, leavePercent, leftToRight)
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        titleView.onEnter(index, totalCount, enterPercent, leftToRight)
                    }
                })
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In MODE_EXACTLY the line is always lineWidth (13dp) wide, whatever the title
                // width.
                indicator.mode = MODE_EXACTLY
                indicator.yOffset = AbDisplayUtil.dip2px(4f).toFloat()
                indicator.lineHeight = AbDisplayUtil.dip2px(3f).toFloat()
                indicator.lineWidth = AbDisplayUtil.dip2px(13f).toFloat()
                indicator.roundRadius = AbDisplayUtil.dip2px(2f).toFloat()
                // The leading edge accelerates and the trailing edge decelerates, so the line
                // stretches and then contracts during a swipe.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2f)
                indicator.setColors(homeAdapter.mContext.resources.getColor(R.color.service_cl_FF3A5B))
                return indicator
            }
        }
        magicIndicator.navigator = navigator
        // Forwards the pager's scroll and selection events to the strip, so the titles and the
        // line follow swipes.
        ViewPagerHelper.bind(magicIndicator, vpBottom)
        // Only one observer is kept on homeAdapter. Removing the old one before creating the new
        // one stops an earlier bind's list and pager from reacting to the event.
        if (homeAdapter.mObserver != null) {
            LiveEventBus.get<Long?>("main_tab_second_tab_change").removeObserver(
                homeAdapter.mObserver!!)
        }
        // 创建观察者
        homeAdapter.mObserver =
            Observer { aLong ->
                var index = -1
                for (homeModuleVoItem in list) {
                    // Each tab id must parse as a Long, or the observer throws on the first one
                    // that doesn't.
                    val currentId = homeModuleVoItem.id!!.toLong()
                    if (aLong != null && currentId == aLong) {
                        index = list.indexOf(homeModuleVoItem)
                        break
                    }
                }
                // With a null event value or no matching id, index stays -1. ViewPager clamps
                // negative items to 0, so the first tab is shown.
                vpBottom.currentItem = index
            }
        // 注册观察者
        LiveEventBus.get<Long?>("main_tab_second_tab_change").observe(context as LifecycleOwner,
            homeAdapter.mObserver!!)
        // The limit equals the tab count, so once created, every page stays alive and switching
        // tabs doesn't rebuild feeds.
        vpBottom.offscreenPageLimit = list.size
        // With this behaviour only the visible page fragment is resumed, and the others are held
        // at STARTED.
        vpBottom.adapter = object :
            FragmentStatePagerAdapter(homeAdapter.fragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return list.size
            }

            override fun getItem(position: Int): Fragment {
                // Each page gets its tab id, title, capsule list, its index and the feed row's
                // position as floor.
                val fragment = ARouter.getInstance().build("/hbh_home/HomeFeedsFragment")
                    .withString("feeds_tab_id", homeDataVo.list!![position].id)
                    .withString("feeds_tab_name", homeDataVo.list!![position].title)
                    .withParcelableArrayList("key_capsule_list",
                        homeDataVo.list!![position].list)
                    .withInt("cate_index", position)
                    .withInt("floor", feedFloor)
                    .navigation() as Fragment
                return fragment
            }
        }
        // A non-zero tabId is a one-shot request: it picks the matching numeric id and is then
        // reset to 0, so later binds fall back to the saved tab. With no match, -1 is clamped to
        // the first tab.
        if (homeAdapter.tabId != 0L) {
            var index = -1
            for (homeModuleVoItem in list) {
                if (homeModuleVoItem.id!!.toLong() == homeAdapter.tabId) {
                    index = list.indexOf(homeModuleVoItem)
                    break
                }
            }
            vpBottom.currentItem = index
            homeAdapter.tabId = 0
        } else {
            var index1 = -1
            for (homeModuleVoItem in list) {
                // This compares the raw string ids, unlike the numeric comparison used for tabId.
                if (homeModuleVoItem.id == homeAdapter.viewModel.homeTabPositions.currentTabId) {
                    index1 = list.indexOf(homeModuleVoItem)
                    break
                }
            }
            // If no saved tab id is found in this list, the first tab is shown.
            if (index1 != -1) {
                vpBottom.currentItem = index1
            } else {
                vpBottom.currentItem = 0
            }
        }
    }
}
