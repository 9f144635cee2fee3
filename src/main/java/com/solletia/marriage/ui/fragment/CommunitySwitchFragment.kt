/*
 * Hosts the community page: it loads the tab list, builds one ViewPager2 page per tab through
 * ARouter, binds the tab indicator and shows the unread badge and a publish button. preLoadData
 * requests the tab list; its observer falls back to three default tabs, stores the tab data and
 * rebuilds the pager. The badge sums the view model's IM unread count with the sticky
 * "message_count" value and is redrawn on code 100 broadcasts and when shown again. The city and
 * user id saved in getArgumentsData are compared on resume or show, and a change reloads the tabs;
 * scroll events posted by the feed pages slide the publish button.
 */
package com.solletia.marriage.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.IUiHandler
import com.solletia.component.eventbus.BaseResponse
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.font.FontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentCommunitySwitchBinding
import com.solletia.marriage.model.CommunityTabDataVo
import com.solletia.marriage.utils.MagicIndicatorBind
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName

/**
 * Description：社区（AB 分流未命中时的版本）：顶部 发现 / 关注 / 最新 页签，下方 ViewPager2 承载各页签页面，
 * 右上角消息入口，右下角发布按钮。
 */
@PageName("community_home")
class CommunitySwitchFragment : JHBaseFragment<MarryFragmentCommunitySwitchBinding>(), IUiHandler {
    /**
     * Fragment-scoped view model supplying the tab list and the IM unread count.
     */
    private val mViewModel: MarriageViewModel by viewModels()
    /**
     * 0 stands for no logged-in user, matching the fallback in checkRefreshList.
     */
    private var mLoginUserId: Long = 0
    private var mCityId: String? = null
    /**
     * Null after a failed request, in which case the pages receive null tab data.
     */
    var mTabData: CommunityTabDataVo? = null
    private var mUnreadMsgCount = 0
    /**
     * Kept so initPager and onDestroyView can unregister it; each pager rebuild makes a new one.
     */
    private var mPageCallback: ViewPager2.OnPageChangeCallback? = null

    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
        // Baseline values that checkRefreshList compares against.
        mLoginUserId = BaseApplication.mUserInfoVo?.uid ?: 0L
        mCityId = UserInfoPreference.getInstance().currentCityId
    }

    /**
     * The first tab load starts here; later reloads come from checkRefreshList.
     */
    override fun preLoadData(): Boolean {
        refresh()
        return true
    }

    private fun refresh() {
        mViewModel.requestCommunityTabList(HashMap())
    }

    override fun initViews(savedInstanceState: Bundle?) {
        dispatchApplyWindowInsets(mViewBinder.root as ViewGroup)
        // The pager adds its pages without a container view, and a DialogFragment added so decides
        // in its onCreate to be a dialog (inflating in the dialog's context); the pages are embedded.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                (f as? DialogFragment)?.showsDialog = false
            }
        }, false)
        mViewBinder.ivAddContent.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                ARouter.getInstance().build("/hbh_publisher/MediaPostActivity").withInt("needLogin", 1).navigation()
            }
        })
        addObserver()
    }

    override fun initData() {
    }

    override fun isIgnored(): Boolean {
        return false
    }

    private fun addObserver() {
        mViewModel.communityTabListData.observe(this, Observer { event ->
            val tabList: ArrayList<CommunityTabDataVo.CommunityTabVo>
            // An error is handled the same as a response with no tabs.
            val data = if (event.hasError()) null else event.data
            if (data?.tabList.isNullOrEmpty()) {
                // 请求失败或没有页签时使用默认的三个页签
                tabList = arrayListOf(
                    CommunityTabDataVo.CommunityTabVo(1, "发现"),
                    CommunityTabDataVo.CommunityTabVo(2, "关注"),
                    CommunityTabDataVo.CommunityTabVo(3, "最新")
                )
            } else {
                // The !! holds because this branch runs only when tabList is non-empty.
                tabList = data!!.tabList!!
            }
            // Stored before the pages are created: every page receives the whole tab data.
            mTabData = data
            // Every tab list result rebuilds the pager, including reloads after a city or user
            // change.
            initPager(tabList)
        })

        //监听全局消息数量
        LiveEventBus.get<Int>("message_count").observeSticky(this, Observer { count ->
            mUnreadMsgCount = count ?: 0
            // Stores the global count so later badge updates add it to the IM count again.
            handleMessageCount(mViewModel.iMUnReadNum + mUnreadMsgCount)
        })

        // 列表滚动时发布按钮下移，停止时复位
        LiveEventBus.get<Int?>("community_rv_scroll_change").observe(this, Observer { dy ->
            if (dy == null || dy != 0) {
                val distance = (mViewBinder.root.height - mViewBinder.ivAddContent.top).toFloat()
                mViewBinder.ivAddContent.animate().translationY(distance).start()
            } else {
                mViewBinder.ivAddContent.animate().translationY(0f).start()
            }
        })
    }

    private fun initPager(tabList: ArrayList<CommunityTabDataVo.CommunityTabVo>) {
        val viewPager = mViewBinder.vpFragment
        // Drops the callback of a previous build so one tab change is not logged twice.
        mPageCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabList.size

            // Item ids come from each tab's hashCode and containsItem checks the same ids, so
            // FragmentStateAdapter can tell which kept pages still match a tab after a rebuild.
            override fun getItemId(position: Int): Long = tabList[position].hashCode().toLong()

            override fun containsItem(itemId: Long): Boolean = tabList.any { it.hashCode().toLong() == itemId }

            override fun createFragment(position: Int): Fragment {
                // tabId 2 opens the follow page and 1 the find page; any other id opens the new page.
                val path = when (tabList[position].tabId) {
                    2 -> "/hbh_wedding_fashion/CommunityFollowFragment"
                    1 -> "/hbh_wedding_fashion/CommunityFindFragment"
                    else -> "/hbh_wedding_fashion/CommunityNewFragment"
                }
                // Each page gets mTabData under "KEY_COMMUNITY_TAB", which the pages read in
                // getArgumentsData; the cast expects each route to resolve to a Fragment.
                return ARouter.getInstance().build(path)
                    .withParcelable("KEY_COMMUNITY_TAB", mTabData)
                    .navigation() as Fragment
            }
        }
        MagicIndicatorBind(mViewBinder.tab, viewPager, tabList).apply {
            normalTextColor = R.color.service_cl_999999
            selectedTextColor = R.color.service_cl_333333
            normalTextSizeDp = 17f
            selectedTextSizeDp = 18f
            normalTextFont = FontTypeFace.FONT_REGULAR
            selectedTextFont = FontTypeFace.FONT_BOLD
            customLayoutHPaddingDp = 14f
            // The indicator line is only drawn when there are two or more tabs.
            showIndicator = tabList.size > 1
            setLine(13f, 3f, 2f, 4f, R.color.service_cl_FF3A5B)
        }.bind()
        mPageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Logs column_click with the tab index and name; a missing name becomes an empty
                // string.
                hashMapOf<String, String>().apply {
                    put("tab_index", position.toString())
                    put("tab_name", tabList[position].tabName ?: "")
                    trackTap(this@CommunitySwitchFragment as ITrackerPage, "column_click")
                }
            }
        }
        // ViewPager2 reports the first page to a newly registered callback, so page 0 is tracked too.
        viewPager.registerOnPageChangeCallback(mPageCallback!!)
    }

    override fun onReceive(baseResponse: BaseResponse<*>?) {
        super.onReceive(baseResponse)
        // Code 100 announces a change of the IM unread count.
        if (baseResponse != null && baseResponse.code == 100) {
            handleMessageCount(mViewModel.iMUnReadNum + mUnreadMsgCount)
        }
    }

    /**
     * 显示消息总数
     */
    private fun handleMessageCount(count: Int) {
        mViewBinder.flCommunitySwitchMessage.setCount(count)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards the hidden state so the child pages also see it.
        childFragmentManager.fragments.forEach {
            it.onHiddenChanged(hidden)
        }
        // Redraws the badge when shown again, then checkRefreshList may reload the tabs.
        if (!hidden) {
            handleMessageCount(mViewModel.iMUnReadNum + mUnreadMsgCount)
        }
        checkRefreshList()
    }

    override fun onResume() {
        super.onResume()
        // When mPreLoadData is false, resuming also checks for a city or user change.
        if (!mPreLoadData) {
            checkRefreshList()
        }
    }

    override fun onDestroyView() {
        // Unregistered before the view goes, since the callback holds the tab list of the old
        // pager.
        mPageCallback?.let { mViewBinder.vpFragment.unregisterOnPageChangeCallback(it) }
        mPageCallback = null
        super.onDestroyView()
    }

    /**
     * 城市或登录用户变化时重新加载页签
     */
    private fun checkRefreshList() {
        // Only a visible, resumed page checks. A null city never counts as a change, but any uid
        // change does; e.g. logging out turns uid 42 into 0, so the tabs reload and the new
        // baseline is saved.
        if (!isHidden && isResumed) {
            val currentCityId = UserInfoPreference.getInstance().currentCityId
            val uid = BaseApplication.mUserInfoVo?.uid ?: 0L
            if ((currentCityId != null && currentCityId != mCityId) || uid != mLoginUserId) {
                mCityId = currentCityId
                mLoginUserId = uid
                refresh()
            }
        }
    }
}
