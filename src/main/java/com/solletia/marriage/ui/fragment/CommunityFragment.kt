package com.solletia.marriage.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.eventbus.BaseResponse
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.widgets.tabview.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.marriage.R
import com.solletia.marriage.base.Event
import com.solletia.marriage.databinding.MarryFragmentCommunityBinding
import com.solletia.marriage.model.CommunityTabDataVo
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.ArrayList
import java.util.HashMap
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * @Name: CommunityFragment
 * @Description: 社区
 */
@PageName("community_home")
@Deprecated(message = "7.55.0废弃")
class CommunityFragment : JHBaseFragment<MarryFragmentCommunityBinding>(), IUiHandler {
    private val mViewModel by viewModels<MarriageViewModel>()
    private var mLoginUserId: Long = 0
    private var mCityId: String? = null
    var mTabData: CommunityTabDataVo? = null
    private var mUnreadMsgCount = 0


    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
        // 0 stands for no logged-in user. This lets a later login or logout be detected as a
        // change of uid.
        mLoginUserId = BaseApplication.mUserInfoVo?.uid ?: 0L
        mCityId = UserInfoPreference.getInstance().currentCityId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActivityTitle()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun preLoadData(): Boolean {
        refresh()
        return true
    }

    private fun refresh() {
        // The tab list is requested with no parameters.
        mViewModel.requestCommunityTabList(java.util.HashMap())
    }

    private fun checkRefreshList() {
        // Reloads only while this page is visible and resumed. The city_change flag is cleared, so
        // one city switch causes one reload. mLoginUserId is updated before refresh, so the same
        // login does not trigger a second reload.
        if (!this.isHidden && this.isResumed) {
            val isCityChange = AbSharedPreferencesUtil.getBoolean("city_change", false)
            val currentUid: Long = BaseApplication.mUserInfoVo?.uid ?: 0
            if (isCityChange || currentUid != mLoginUserId) {
                if (isCityChange) {
                    AbSharedPreferencesUtil.putBoolean("city_change", false)
                }
                mLoginUserId = currentUid
                mViewBinder.stateLayout.showLoadingView()
                refresh()
            }
        }
    }

    override fun onReceive(baseResponse: BaseResponse<*>?) {
        super.onReceive(baseResponse)
        // Code 100 triggers a recount. The badge always shows the IM unread count plus the last
        // global message_count.
        if (baseResponse != null && baseResponse.code == 100) {
            Log.e("<<<", "我的页面 收到消息")
            handleMessageCount(mViewModel.iMUnReadNum + mUnreadMsgCount)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val fragments = childFragmentManager.fragments
        // Hiding a parent does not call onHiddenChanged on its children, so the state is passed on
        // by hand.
        for (fragment in fragments) {
            fragment.onHiddenChanged(hidden)
        }
        if (!hidden) {
            setActivityTitle()
        }
        if (!hidden) {
            handleMessageCount(mViewModel.iMUnReadNum + mUnreadMsgCount)
        }
        // Runs on hide as well. checkRefreshList ignores calls while this page is hidden.
        checkRefreshList()
    }

    fun setActivityTitle() {
        if (activity != null) {
            activity?.title = pageName
            if (activity is ITrackerPage) {
                (activity as ITrackerPage).setPageName(pageName)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When mPreLoadData is set, this resume check is skipped.
        if (!mPreLoadData) {
            checkRefreshList()
        }
    }

    private fun checkEmpty() {
        // A missing adapter counts as 0 pages.
        mViewBinder.stateLayout.checkEmptyView(mViewBinder.vpFragment.adapter?.count ?: 0)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mViewBinder.stateLayout.showLoadingView()
        dispatchApplyWindowInsets(mViewBinder.root as ViewGroup)
        addListener()
        addObserver()
    }

    override fun isIgnored(): Boolean {
        return false
    }

    private fun addListener() {
        val listener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                if (v.id == R.id.iv_top_search) {
                    ARouter.getInstance().build("/search/SearchActivity")
                            .withBoolean("KEY_FROM_CONTENT", true)
                            .navigation()
                } else if (v.id == R.id.iv_add_content) {
                    ARouter.getInstance().build("/hbh_publisher/MediaPostActivity").withInt("needLogin", 1).navigation()
                }
            }
        }
        mViewBinder.ivTopSearch.setOnClickListener(listener)
        mViewBinder.ivAddContent.setOnClickListener(listener)
    }

    override fun initData() {}


    private fun addObserver() {
        mViewModel.communityTabListData.observe(this, Observer { event: Event<*> ->
            if (event.hasError()) {
                // When the request fails, three fixed tabs are built, so the page still has
                // content.
                val tabList = ArrayList<CommunityTabDataVo.CommunityTabVo>()
                tabList.add(CommunityTabDataVo.CommunityTabVo(1, "发现"))
                tabList.add(CommunityTabDataVo.CommunityTabVo(2, "关注"))
                tabList.add(CommunityTabDataVo.CommunityTabVo(3, "最新"))
                initTabIndicator(mViewBinder.tab, mViewBinder.vpFragment, tabList)
                initVp(mViewBinder.tab, mViewBinder.vpFragment, tabList)
            } else {
                // Stored before initVp, because getItem passes mTabData to each child page.
                mTabData = event.data as CommunityTabDataVo?
                (event.data as CommunityTabDataVo?)?.run {
                    // A null or empty tabList leaves the pager as it was. If it has no adapter,
                    // checkEmpty then shows the empty view.
                    tabList?.takeIf { it.isNotEmpty() }?.let {
                        initTabIndicator(mViewBinder.tab, mViewBinder.vpFragment, it)
                        initVp(mViewBinder.tab, mViewBinder.vpFragment, it)
                    }
                }
                // 无入口数据时显示顶部搜索
                if ((event.data as CommunityTabDataVo?)?.entryList.isNullOrEmpty()) {
                    mViewBinder.ivTopSearch.visibility = View.VISIBLE
                    mViewBinder.ivTopSearch.setOnClickListener(object : DebouncingOnClickListener() {
                        override fun doClick(v: View) {
                            ARouter.getInstance().build("/search/SearchActivity").navigation()
                        }
                    })
                } else {
                    mViewBinder.ivTopSearch.visibility = View.GONE
                }

            }
            checkEmpty()
        })

        //监听全局消息数量
        LiveEventBus.get<Int>("message_count").observeSticky(this, Observer { unReadMsgCount ->
            mUnreadMsgCount = unReadMsgCount
            handleMessageCount(mViewModel.iMUnReadNum + mUnreadMsgCount)
        })

        //滚动时改变加号按钮 偏移距离
        val location = IntArray(2)
        mViewBinder.ivAddContent.getLocationOnScreen(location) //获取加号按钮 位置
        // Starting value, read before layout, in case a scroll event arrives before onGlobalLayout
        // has run.
        var bottom: Int = BaseLibConfig.UI_HEIGHT - location[1]
        // Runs once after the first layout and then removes itself, so bottom is fixed from then
        // on. It becomes the slide-down distance: the screen y read after layout and the button height are
        // subtracted from BaseLibConfig.UI_HEIGHT, then 10 is added. For example, 1920 - 1700 -
        // 150 + 10 = 80.
        mViewBinder.ivAddContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //获取按钮高度
                mViewBinder.ivAddContent.getLocationOnScreen(location)
                bottom = BaseLibConfig.UI_HEIGHT - location[1] - mViewBinder.ivAddContent.measuredHeight + 10
                mViewBinder.ivAddContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        LiveEventBus.get<Int?>("community_rv_scroll_change").observe(this, object : Observer<Int?> {
            override fun onChanged(dy: Int?) {
                // A null or non-zero dy slides the button down by bottom. Only a dy of exactly 0
                // brings it back to its resting place.
                if (dy == null || dy != 0) {
                    mViewBinder.ivAddContent.animate().translationY(bottom.toFloat()).start()
                } else {
                    mViewBinder.ivAddContent.animate().translationY(0f).start()
                }
            }
        })
    }
    /**
     * 显示消息总数
     */
    private fun handleMessageCount(noticeNum: Int) {
        mViewBinder.flCommunityMessage.setCount(noticeNum)
    }

    private fun initTabIndicator(indicator: MagicIndicator, viewPager: ViewPager, list: ArrayList<CommunityTabDataVo.CommunityTabVo>) {
        val navigator = CommonNavigator(indicator.context)
        navigator.isAdjustMode = false
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val customLayout = LayoutInflater.from(context).inflate(R.layout.marry_content_fans_tab, null) as FrameLayout
                val itemInfo = list[index]
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = itemInfo.tabName
                simplePagerTitleView.setSelectedColor(getCompatColor(context, R.color.service_cl_333333))
                simplePagerTitleView.normalColor = getCompatColor(context, R.color.service_cl_999999)
                simplePagerTitleView.textSize = 18f
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                simplePagerTitleView.setPadding(0, 0, 0, 0)
                val titleParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                titleParams.gravity = Gravity.CENTER
                customLayout.addView(simplePagerTitleView, titleParams)
                customLayout.setPadding(AbDisplayUtil.dip2px(14f), 0, AbDisplayUtil.dip2px(14f), 0)
                commonPagerTitleView.setContentView(customLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // The selected title is 18sp bold and deselected titles are 17sp normal. Both
                    // are set again after the colour callback.
                    override fun onSelected(index: Int, totalCount: Int) {
                        simplePagerTitleView.onSelected(index, totalCount)
                        simplePagerTitleView.textSize = 18f
                        simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        simplePagerTitleView.onDeselected(index, totalCount)
                        simplePagerTitleView.textSize = 17f
                        simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        simplePagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight)
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        simplePagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight)
                    }
                }
                // A tap switches the pager to this tab. The click is also passed to the Sensors
                // click tracker.
                customLayout.setOnClickListener { v: View? ->
                    viewPager.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // A single tab gets no underline.
                if (list.size <= 1) return null
                val indicator = LinePagerIndicator(context)
                indicator.mode = MODE_EXACTLY
                indicator.yOffset = AbDisplayUtil.dip2px(4f).toFloat()
                indicator.lineHeight = AbDisplayUtil.dip2px(context, 3f).toFloat()
                indicator.lineWidth = AbDisplayUtil.dip2px(context, 13f).toFloat()
                indicator.roundRadius = AbDisplayUtil.dip2px(context, 2f).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(getCompatColor(context, R.color.service_cl_FF3A5B))
                return indicator
            }
        }
        indicator.navigator = navigator
    }

    private fun initVp(indicator: MagicIndicator, viewPager: ViewPager, list: ArrayList<CommunityTabDataVo.CommunityTabVo>) {
        // Each refresh calls this again. Clearing first stops page listeners from piling up and
        // firing column_click several times. It must also come before bind, because bind adds its
        // own listener.
        viewPager.clearOnPageChangeListeners()
        ViewPagerHelper.bind(indicator, viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                hashMapOf<String, String>().apply {
                    put("tab_index", position.toString())
                    put("tab_name", list[position].tabName ?: "")
                    trackTap(context as ITrackerPage, "column_click")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Only the visible page reaches RESUMED. The other pages stop at STARTED.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return list.size
            }

            override fun getItemId(position: Int): Long {
                // Ids come from the tab item's hash rather than its position. FragmentPagerAdapter
                // tags cached fragments by id, so a new tab list at the same positions gets fresh
                // fragments instead of the old cached ones.
                return list[position].hashCode().toLong()
            }

            override fun getItem(position: Int): Fragment {
                // tabId 2 opens the follow page and 1 opens the find page. Any other id, including
                // unknown ones, falls back to the new page. Every page receives the whole
                // mTabData.
                return when (list[position].tabId) {
                    2 -> {
                        ARouter.getInstance().build("/hbh_wedding_fashion/CommunityFollowFragment")
                                .withParcelable("KEY_COMMUNITY_TAB", mTabData)
                                .navigation() as Fragment
                    }
                    1 -> {
                        ARouter.getInstance().build("/hbh_wedding_fashion/CommunityFindFragment")
                                .withParcelable("KEY_COMMUNITY_TAB", mTabData)
                                .navigation() as Fragment
                    }
                    else -> {
                        ARouter.getInstance().build("/hbh_wedding_fashion/CommunityNewFragment")
                                .withParcelable("KEY_COMMUNITY_TAB", mTabData)
                                .navigation() as Fragment
                    }
                }
            }
        }

        // onPageSelected does not fire for the first page, so page 0 is tracked here. list[0]
        // needs a non-empty list: the error path passes three tabs and the success path filters
        // out empty lists.
        hashMapOf<String, String>().apply {
            put("tab_index", 0.toString())
            put("tab_name", list[0].tabName ?: "")
            trackTap(context as ITrackerPage, "column_click")
        }
    }
}
