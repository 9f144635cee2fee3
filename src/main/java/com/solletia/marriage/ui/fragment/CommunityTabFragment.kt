package com.solletia.marriage.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.IUiHandler
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryFragmentCommunityTabBinding
import com.solletia.marriage.utils.MagicIndicatorBind
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.model.TypeItem
import com.scwang.smartrefresh.layout.api.RefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.parcelize.Parcelize

/**
 * Description：社区首页（7.55.0 起）：顶部搜索与消息、banner、备婚合集页签，以及下方 feed 流页签。
 * 三个接口（页签、banner、feed 页签）的结果经 MarriageViewModel 的组合数据一起到达。
 */
@PageName("community_home")
class CommunityTabFragment : JHBaseFragment<MarryFragmentCommunityTabBinding>(), IUiHandler {
    private val mViewModel: MarriageViewModel by viewModels()
    private var mLoginUserId: Long = 0
    private var mCityId: String? = null
    private var mUnreadMsgCount = 0
    private var mBannerList: List<CommunityBannerVo> = emptyList()

    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
        // Baseline values that checkRefresh compares against.
        mLoginUserId = BaseApplication.mUserInfoVo?.uid ?: 0L
        mCityId = UserInfoPreference.getInstance().currentCityId
    }

    override fun preLoadData(): Boolean {
        refresh()
        return true
    }

    /**
     * 三个请求都要发出，组合数据才会回调。
     */
    private fun refresh() {
        mViewModel.requestCommunityTab(hashMapOf())
        mViewModel.requestCommunityBanner(hashMapOf())
        mViewModel.requestCommunityFeedTab(hashMapOf())
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_BOLD)
        mViewBinder.tvCollectionTitle.setFontTypeFace(FontTypeFace.FONT_BOLD)
        mViewBinder.refreshLayout.setEnableLoadMore(false)
        mViewBinder.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        addListener()
        addObserver()
    }

    override fun initData() {
    }

    private fun addListener() {
        val toSearch = View.OnClickListener {
            ARouter.getInstance().build("/search/SearchActivity")
                .withBoolean("KEY_FROM_CONTENT", true)
                .navigation()
        }
        mViewBinder.clSearch.setOnClickListener(toSearch)
        mViewBinder.clFakeSearch.setOnClickListener(toSearch)
        mViewBinder.ivAddContent.setOnClickListener {
            ARouter.getInstance().build("/hbh_publisher/MediaPostActivity").withInt("needLogin", 1).navigation()
        }
        mViewBinder.rlMessage.setOnClickListener {
            if (checkLogin()) {
                ARouter.getInstance().build("/messageInfo/messageCenterActivity").navigation()
            }
        }
        mViewBinder.llWeddingPrepare.setOnClickListener {
            ARouter.getInstance().build("/hbh_wedding_fashion//content/PrepareWeddingProgramActivity").navigation()
        }
        mViewBinder.tvMore.setOnClickListener {
            hashMapOf<String, String>().let {
                it["block_name"] = "备婚合集"
                it["press_button_name"] = "更多"
                it.trackTap(this, "conent_tab_element_click")
            }
            ARouter.getInstance().build("/hbh_wedding_fashion/content/WeddingPreparationCollectionActivity").navigation()
        }
        // 关闭 banner
        mViewBinder.ivClose.setOnClickListener {
            mViewBinder.flBannerWrap.visibility = View.GONE
        }
    }

    private fun addObserver() {
        mViewModel.getCommunityTabZipData().observe(this, Observer { event ->
            mViewBinder.refreshLayout.finishRefresh()
            if (event.hasError()) {
                return@Observer
            }
            val zip = event.data ?: return@Observer
            showTab(zip.tab)
            showBanner(zip.banner)
            showFeedTab(zip.feedTab)
        })

        //监听全局消息数量
        LiveEventBus.get<Int>("message_count").observeSticky(this, Observer { count ->
            mUnreadMsgCount = count ?: 0
            handleMessageCount(mUnreadMsgCount)
        })
    }

    /**
     * 顶部标题、搜索提示与备婚合集页签
     */
    private fun showTab(data: CommunityTabDataVo?) {
        mViewBinder.tvTitle.text = data?.title ?: ""
        data?.bgImg?.takeIf { it.isNotEmpty() }?.let {
            mViewBinder.sdvTopBg.visibility = View.VISIBLE
            mViewBinder.sdvTopBg.setImageURI(it)
        } ?: run {
            mViewBinder.sdvTopBg.visibility = View.GONE
        }

        // 搜索框轮播提示词
        mViewBinder.vfSearchHint.stopFlipping()
        mViewBinder.vfSearchHint.removeAllViews()
        val hints = data?.searchHintList?.filter { it.isNotEmpty() } ?: emptyList()
        hints.forEach { hint ->
            mViewBinder.vfSearchHint.addView(TextView(mContext).apply {
                text = hint
                textSize = 14f
                setTextColor(getCompatColor(mContext, R.color.service_cl_999999))
                gravity = Gravity.CENTER_VERTICAL
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            })
        }
        if (hints.size > 1) {
            mViewBinder.vfSearchHint.setInAnimation(mContext, R.anim.marry_anim_bottom_in)
            mViewBinder.vfSearchHint.setOutAnimation(mContext, R.anim.marry_anim_exit_from_top)
            mViewBinder.vfSearchHint.flipInterval = 3 * 1_000
            mViewBinder.vfSearchHint.startFlipping()
        }

        // 备婚合集
        val tabList = data?.tabList
        if (tabList.isNullOrEmpty()) {
            mViewBinder.clCollectionTitle.visibility = View.GONE
            mViewBinder.llHeader.visibility = View.GONE
            return
        }
        mViewBinder.clCollectionTitle.visibility = View.VISIBLE
        mViewBinder.llHeader.visibility = View.VISIBLE
        mViewBinder.tvCollectionTitle.text = data.collectionTitle ?: ""
        mViewBinder.tvCollectionDesc.text = data.collectionDesc ?: ""
        initIndicator(mViewBinder.tabCollection, mViewBinder.vpCollection, tabList, "备婚合集")
        mViewBinder.vpCollection.adapter = CommunityCollectionPagerAdapter(
            tabList, data.showStore == 1, data.collectionList ?: arrayListOf(), childFragmentManager
        )
    }

    /**
     * banner：每页一张图，点击打开 banner 链接；只有一张时不显示指示器
     */
    private fun showBanner(data: CommunityBannerData?) {
        val list = data?.bannerList?.filter { !it.bannerImg.isNullOrEmpty() } ?: emptyList()
        mBannerList = list
        if (list.isEmpty()) {
            mViewBinder.flBannerWrap.visibility = View.GONE
            return
        }
        mViewBinder.flBannerWrap.visibility = View.VISIBLE
        mViewBinder.ultraViewpager.adapter = BannerAdapter(list)
        mViewBinder.indicator.visibility = if (list.size > 1) View.VISIBLE else View.GONE
        if (list.size > 1) {
            val navigator = CircleNavigator(mContext)
            navigator.setCircleCount(list.size)
            navigator.setCircleColor(getCompatColor(mContext, R.color.service_cl_FF3A5B))
            navigator.setCircleClickListener { index -> mViewBinder.ultraViewpager.currentItem = index }
            mViewBinder.indicator.navigator = navigator
            ViewPagerHelper.bind(mViewBinder.indicator, mViewBinder.ultraViewpager)
        }
    }

    /**
     * feed 流页签：当前页签的 fragment 作为外层 ScrollableLayout 的滚动容器
     */
    private fun showFeedTab(data: CommunityFeedTabVo?) {
        val tabList = data?.tabList
        if (tabList.isNullOrEmpty()) {
            return
        }
        initIndicator(mViewBinder.subTab, mViewBinder.vpFragment, tabList, "feed流")
        mViewBinder.vpFragment.clearOnPageChangeListeners()
        val adapter = CommunityNotePagerAdapter(tabList, mViewBinder.vpFragment, this, childFragmentManager)
        mViewBinder.vpFragment.adapter = adapter
        mViewBinder.vpFragment.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val fragment = adapter.instantiateItem(mViewBinder.vpFragment, position)
                if (fragment is ScrollableHelper.ScrollableContainer) {
                    mViewBinder.scrollableLayout.helper.setCurrentScrollableContainer(fragment)
                }
            }
        })
    }

    private fun initIndicator(indicator: MagicIndicator, viewPager: ViewPager,
                              tabList: List<CommunityTabVo>, blockName: String) {
        MagicIndicatorBind(indicator, viewPager, tabList).apply {
            normalTextColor = R.color.service_cl_999999
            selectedTextColor = R.color.service_cl_222222
            normalTextSizeDp = 14f
            selectedTextSizeDp = 16f
            normalTextFont = FontTypeFace.FONT_REGULAR
            selectedTextFont = FontTypeFace.FONT_MEDIUM
            customLayoutHPaddingDp = 8f
            showIndicator = true
            setLine(16f, 3f, 1.5f, 5f, R.color.service_cl_FF3A5B)
            customLayoutClick = { _, position, tab ->
                hashMapOf(
                    "block_name" to blockName,
                    "cate_name" to (tab.name ?: ""),
                    "item_index" to position.toString()
                ).trackTap(this@CommunityTabFragment as ITrackerPage, "conent_tab_element_click")
            }
        }.bind()
    }

    /**
     * 显示消息总数
     */
    private fun handleMessageCount(count: Int) {
        if (count > 0) {
            mViewBinder.tvCustomMessageCount.visibility = View.VISIBLE
            mViewBinder.tvCustomMessageCount.text = if (count > 99) "99+" else count.toString()
        } else {
            mViewBinder.tvCustomMessageCount.visibility = View.GONE
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards the hidden state so the child pages also see it.
        childFragmentManager.fragments.forEach {
            it.onHiddenChanged(hidden)
        }
        checkRefresh()
    }

    override fun onResume() {
        super.onResume()
        if (!mPreLoadData) {
            checkRefresh()
        }
    }

    /**
     * 城市或登录用户变化时重新加载
     */
    private fun checkRefresh() {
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

    private inner class BannerAdapter(private val list: List<CommunityBannerVo>) : PagerAdapter() {
        override fun getCount(): Int = list.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val bannerVo = list[position]
            val view = SimpleDraweeView(container.context)
            view.setImageURI(bannerVo.bannerImg)
            view.setOnClickListener(CommunityBannerClickListener(bannerVo))
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * 页签；feed 流与合集共用。tabLiveId 为直播回放页签的直播分类。
     */
    @Parcelize
    data class CommunityTabVo(
        val tabId: Int,
        val tabName: String?,
        val tabLiveId: String? = null
    ) : Parcelable, MagicIndicatorBind.IndicatorTab {
        override val name: String?
            get() = tabName
        override val id: Int
            get() = tabId
    }

    /**
     * 社区页签数据：标题、搜索提示与备婚合集页签（tabId 为 0 的合集页签直接使用 collectionList）
     */
    data class CommunityTabDataVo(
        val title: String?,
        val bgImg: String?,
        val searchHintList: ArrayList<String>?,
        val collectionTitle: String?,
        val collectionDesc: String?,
        //是否展示门店 1展示
        val showStore: Int,
        val tabList: ArrayList<CommunityTabVo>?,
        val collectionList: ArrayList<CommunityCollectionVo>?
    )

    /**
     * 备婚合集卡片
     */
    @Parcelize
    data class CommunityCollectionVo(
        val strategyId: String?,
        val industryId: String?,
        val industryName: String?,
        val title: String?,
        val noteNum: Int?,
        val communityColSubVOS: ArrayList<AbstractInfoVo>?
    ) : Parcelable, TypeItem {
        override fun getItemType(): Int = 0

        /**
         * 合集下笔记的摘要，带花费与门店
         */
        @Parcelize
        data class AbstractInfoVo(
            val abstractInfo: String?,
            val totalAmountStr: String?,
            val scrapbookTotalAmountStr: String?,
            val storeName: String?,
            val defaultName: String?
        ) : Parcelable
    }

    data class CommunityBannerData(val bannerList: ArrayList<CommunityBannerVo>?)

    data class CommunityBannerVo(
        val bannerId: Int,
        val bannerImg: String?,
        val bannerLink: String?
    )

    data class CommunityFeedTabVo(val tabList: ArrayList<CommunityTabVo>?)

    /**
     * 页签、banner、feed 页签的组合；banner 或 feed 页签失败时为 null
     */
    data class CommunityZipData(
        val tab: CommunityTabDataVo?,
        val banner: CommunityBannerData?,
        val feedTab: CommunityFeedTabVo?
    )
}
