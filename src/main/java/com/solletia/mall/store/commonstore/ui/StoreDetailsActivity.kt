/*
 * Shows one store's detail page: onCreate injects the route arguments, initData asks
 * StoreDetailsViewModel for the store, and every storeDetailsInfo emission rebuilds the page from
 * that StoreDetailVo. Each emission runs, in order, the coupon and consult dialogs, the skin
 * setup, the title-bar listeners, the header, the tabbed ViewPager of anchor fragments, and a
 * request for bottom-button data whose demandVo result fills flBottomButton. Scrolling
 * rootScrollLayout fades the title bar in and swaps its icons. Tab clicks, the launch anchor and
 * the view model's "more" callback route through scrollToTag or vpPager to reach an anchor's
 * content. The fields _storeDetailVo, _masterInfo, mCurrentFragment and skinStyle carry state
 * between these callbacks, while the lifecycle methods release the banner video, restart the IM
 * tip helper and the live float view, and set the global SkinManager.loadType.
 */
package com.solletia.mall.store.commonstore.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.componentlib.router.ComponentManager
import com.solletia.component.eventbus.BaseResponse
import com.solletia.component.http.HttpResult
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbToast
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.utils.IntentUtil
import com.solletia.component.utils.ParseUtil
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.base.im.IIMService
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.coupon.IReceiveCouponCallBack
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.helper.ImgLoadHelper
import com.solletia.componentservice.live.LiveEntranceVo
import com.solletia.componentservice.service.LiveService
import com.solletia.componentservice.service.WebViewService
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.CouponVo
import com.solletia.componentservice.vo.PostCouponVo
import com.solletia.componentservice.vo.ReportDataVo
import com.solletia.componentservice.vo.StoreCertificationLabelVo
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.Timerhelper.IMTipHelper
import com.solletia.mall.Timerhelper.IMTipVo
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.api.ApiManager
import com.solletia.mall.common.view.BottomButtonView
import com.solletia.mall.coupon.receivecoupon.ReceiveCouponPresenter
import com.solletia.mall.coupon.receivecoupon.ReceiveHBCouponUtils
import com.solletia.mall.coupon.vo.ActivateVo
import com.solletia.mall.databinding.MallActivityStoreDetailsBinding
import com.solletia.mall.databinding.MallItemStoreTagBinding
import com.solletia.mall.databinding.MallStoreLiveVodViewBinding
import com.solletia.mall.databinding.MallViewStoreHeaderBinding
import com.solletia.mall.store.commonstore.StoreViewType
import com.solletia.mall.store.commonstore.adapter.StoreVideoBannerAdapter
import com.solletia.mall.store.commonstore.ui.fragment.StoreBottomFragment
import com.solletia.mall.store.commonstore.vm.StoreDetailsViewModel
import com.solletia.mall.store.vo.FilterTagVo
import com.solletia.mall.store.vo.FlirtVo
import com.solletia.mall.store.vo.NavigationListVo
import com.solletia.mall.store.vo.ShopListInfo
import com.solletia.mall.store.vo.StoreDetailVo
import com.solletia.mall.store.weight.StoreVideoView
import com.solletia.skin.SkinManager
import com.solletia.skin.getStoreImageUrl
import com.solletia.skin.getStoreSkinColor
import com.solletia.skin.isBlackStatusBar
import com.solletia.skin.setBackgroundRadiiGradientSkin
import com.solletia.skin.setBackgroundRadiiSkin
import com.solletia.skin.setBackgroundRadioGradientSkin
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setColorFilterSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.lib.statusbar.LightStatusBarCompat

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import timber.log.Timber

/**
 * 商家详情页
 */
@PageName("store_detail")
class StoreDetailsActivity : JHBaseActivity<MallActivityStoreDetailsBinding>() {

    /**
     * Re-inflated and reassigned by addHeaderViews on every details emission; showLiveFloatViews
     * checks isInitialized because onResume can run before the first emission arrives.
     */
    lateinit var mHeaderBinding: MallViewStoreHeaderBinding

    /**
     * ARouter.inject in onCreate fills this from the route extras; it keys every request and route
     * here, and is parsed to Long (ParseUtil.parseLong for the bottom button, toLong for the
     * user-note routes).
     */
    @JvmField
    @Autowired
    var mStoreId: String = ""

    @JvmField
    @Autowired
    var mPositionName: String? = null

    /**
     * When non-empty, consultDialog opens the consult dialog on every storeDetailsInfo emission,
     * including refreshes.
     */
    @JvmField
    @Autowired
    var mTplId: String? = null

    @JvmField
    @Autowired
    var industryId: String? = null

    @JvmField
    @Autowired
    var mFromSource: String? = null//来源

    @JvmField
    @Autowired
    var mFromSourceId: String? = null//来源id

    /**
     * Read by initCoupon: when mType is not "hbhCoupon" and this is non-empty,
     * showReceiveCouponDialog runs and sends it as "marketingCouponId".
     */
    @JvmField
    @Autowired
    var mMarketingCouponId: String? = null//优惠券营销活动id

    /**
     * Sent unchanged as the "secondConfirm" request parameter when a marketing coupon is received.
     */
    @JvmField
    @Autowired
    var mSecondConfirm: Int = 1//是否二次确认

    /**
     * When set, each details emission schedules scrollToTag with this anchor 500 ms after the
     * pager has been built.
     */
    @JvmField
    @Autowired
    var mAnchorName: String? = null//滚动到指定位置

    /**
     * The value "hbhCoupon" makes initCoupon call showHBHCouponDialog; this takes precedence over
     * mMarketingCouponId.
     */
    @JvmField
    @Autowired
    var mType: String? = null//类型

    /**
     * -1 means no position was passed; refreshCouponItem only runs when it differs from -1, and it
     * copies this value into the posted coupon data.
     */
    @JvmField
    @Autowired
    var mPosition: Int = -1// 列表中的位置

    /**
     * Handed over by the banner adapter's VideoPreparedListener; released when the banner leaves
     * its video pages, when the banner scrolls under the title bar, in onPause, and fully in
     * onDestroy.
     */
    private var mCustomVideoView: StoreVideoView? = null

    val mViewModel: StoreDetailsViewModel by viewModels()

    /**
     * Set only in the vpPager onPageSelected listener, so it stays null until a page selection
     * fires; scrollToTag and the coupon callbacks act on it only when it is a StoreBottomFragment.
     */
    var mCurrentFragment: JHBaseFragment<*>? = null

    private var mIMTipHelper: IMTipHelper? = null
    /**
     * Latest details from storeDetailsInfo; the demandVo observer and the "more" callback read it,
     * so both do nothing useful until the first emission.
     */
    private var _storeDetailVo: StoreDetailVo? = null
    /**
     * Captured from flirtVo in initBottomView and later passed to BottomButtonView when demandVo
     * arrives.
     */
    private var _masterInfo: FlirtVo.MasterInfo? = null
    /**
     * Recreated on every demandVo emission; onReceive uses the current instance for cmd 160.
     */
    private var bottomButtonView: BottomButtonView? = null

    /**
     * Injected by ARouter; its unread count is added to the notice count for the message badge,
     * and a null value counts as 0.
     */
    @JvmField
    @Autowired
    var imService: IIMService? = null
    /**
     * Stays empty until the details carry a skinStyle; onResume restores it into
     * SkinManager.loadType because onPause resets loadType to "default".
     */
    private var skinStyle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first so that mStoreId and industryId hold the route values before they are
        // copied into the report JSON below.
        ARouter.getInstance().inject(this)

        // businessJson is assigned before super.onCreate, so it is already set when the base
        // class's creation code runs.
        val reportDataVo = ReportDataVo()
        reportDataVo.storeId = mStoreId
        reportDataVo.industryId = industryId
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo)

        super.onCreate(savedInstanceState)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The window is made translucent while the navigation bar stays white; the insets are
        // applied to the root so content clears the navigation bar.
        setTranslucentAll(window, false)
        window.navigationBarColor = Color.WHITE
        applyNavigationInsets(mViewBinder.root)
        mViewBinder.messageView.messageIcon.setImageResource(R.drawable.mall_ic_store_message)
        // Observers are registered here, so they are in place when initData issues the details
        // request.
        initObserver()
    }

    override fun initData() {
        // The second argument is true here, while the cmd 101 refresh in onReceive passes false.
        mViewModel.requestStoreDetails(mStoreId, true)
    }

    /**
     * Called again on every details emission; setOnClickListener replaces the previous listeners,
     * so sharing always uses the latest name, URL and logo.
     */
    private fun initListener(storeDetailVo: StoreDetailVo) {
        mViewBinder.ivBack.setOnClickListener {
            finish()
        }

        mViewBinder.clTitleBar.setOnClickListener {
            // 拦截标题栏区域的点击
        }

        mViewBinder.messageView.setOnClickListener {
            JHRoute.start("/messageInfo/messageCenterActivity", "needLogin", 1)
        }

        mViewBinder.ivShare.setOnClickListener {
            // Null name and logo become strings through nullOrString, and the logo URL is built
            // with crop rule RULE_150 for the share thumbnail.
            JHRoute.startShare(
                "/socialization/ShareActivity",
                AbStringUtils.nullOrString(storeDetailVo.name),
                getString(R.string.mall_store_share_content),
                storeDetailVo.shareUrl,
                ImgLoadHelper.loadImg(AbStringUtils.nullOrString(storeDetailVo.logo), ImgCropRuleEnum.RULE_150)
            )
        }
    }

    private fun initObserver() {
        mViewModel.loadingShowing.observe(this) {
            if (it) showRequestDialog() else dismissRequestDialog()
        }

        mViewModel.storeDetailsInfo.observe(this) { storeVo ->
            _storeDetailVo = storeVo
            // Falls back to page state 1 when extendVoInfo is missing; this must happen before
            // initViewPager, which reads isMultiPageState.
            mViewModel.setPageState(storeVo.extendVoInfo?.pageType ?: 1)// 设置页面状态
            initCoupon()
            consultDialog()

            // A null skinStyle leaves both the previous skinStyle and SkinManager.loadType
            // unchanged; when present, it is set before notifyTheme and the header build.
            storeVo.skinStyle?.let {
                skinStyle = it
                SkinManager.loadType = skinStyle
            }

            notifyTheme()

            initListener(storeVo)

            addHeaderViews(storeVo)

            initViewPager(storeVo)

            // Delayed by 500 ms and posted on vpPager, so it runs after the pager and its
            // fragments from initViewPager have been set up.
            mAnchorName?.let {
                mViewBinder.vpPager.postDelayed({ scrollToTag(anchorName = it) }, 500)
            }

            // 初始化底部按钮
            initBottomView(storeVo.flirtVo)
        }

        mViewModel.demandVo.observe(this) { demandVo ->
            mViewBinder.flBottomButton.apply {
                // Hides the bottom area when there is no demand data, or when it arrives before
                // any store details.
                if (demandVo == null || _storeDetailVo == null) {
                    isVisible = false
                    return@observe
                }

                isVisible = true
                // Clears the previous button so that repeated emissions replace it rather than
                // stack it.
                removeAllViews()

                bottomButtonView = BottomButtonView()
                bottomButtonView?.setITrackerPage(this@StoreDetailsActivity)
                bottomButtonView?.setLoadSkin(true)
                // The store id is passed twice as a Long, a null industryId becomes 0L, and a null
                // follow status counts as not followed.
                bottomButtonView?.getDetailBottomView(
                    this@StoreDetailsActivity,
                    2,
                    ParseUtil.parseLong(mStoreId),
                    ParseUtil.parseLong(mStoreId),
                    industryId?.toLong() ?: 0L,
                    _storeDetailVo?.followStatus ?: false,
                    true,
                    null, demandVo, _masterInfo
                )?.let {
                    addView(it)
                }

            }
        }

        mViewModel.getUnReadNoticeData.observe(this) { event ->
            val count = (event.data?.notice_num ?: 0) + (imService?.getUnReadNum() ?: 0)
            handleMessageCount(count)
        }

        // 处理更多点击跳转
        mViewModel.setMoreOnClickCall { anchorName: String?, navId: String? ->
            val index = _storeDetailVo?.extendVoInfo?.navigationList?.indexOfFirst {
                // "menu" and "package" are treated as the same target: either one matches the
                // first extended navigation item anchored at either name.
                if (anchorName == "menu" || anchorName == "package") {
                    it.anchorName == "menu" || it.anchorName == "package"
                } else {
                    it.anchorName == anchorName
                }
            } ?: -1
            // Only switches in multi-page state and when a matching extended tab exists.
            if (index != -1 && mViewModel.isMultiPageState()) {
                // 切换到对应页面,并通知Fragment筛选标签
                mViewBinder.vpPager.currentItem = (_storeDetailVo?.navigationList?.size ?: 0) + index
                // Tells the newly shown fragment which tag to filter, through the bus key
                // "store_details_fragment_tag_notify".
                LiveEventBus.get<FilterTagVo>("store_details_fragment_tag_notify").post(FilterTagVo(anchorName, navId))
                return@setMoreOnClickCall true
            }
            return@setMoreOnClickCall false
        }
    }

    private fun notifyTheme() {
        // 更新顶部颜色
        mViewBinder.clTitleBar.apply {
            setBackgroundRadioSkin("shop_nav_bg")
            // The title bar starts fully transparent, and the scroll listener in addHeaderViews
            // raises this alpha; mutate keeps the change on this view's drawable alone.
            background.mutate().alpha = 0
        }

        mViewBinder.messageView.countView.apply {
            setTextColorSkin("tagBubbles_text")
            setBackgroundRadioSkin(
                "tagBubbles_bg",
                cornerRadio = getDp(7f).toFloat()
            )
        }

        mViewBinder.rootScrollLayout.setBackgroundRadioSkin("shop_page_bg")
    }

    /**
     * 打开咨询弹窗
     */
    private fun consultDialog() {
        // Runs on every details emission whenever mTplId is set; the parameters travel as one
        // serializable HashMap under "consult_param".
        if (!mTplId.isNullOrEmpty()) {
            val map = HashMap<String?, Any?>()
            map["tpl_id"] = mTplId
            map["position_name"] = mPositionName
            map["store_id"] = mStoreId
            ARouter.getInstance()
                .build("/hbh_mall/consult/ConsultDialogActivity.java")
                .withSerializable("consult_param", map)
                .navigation()
        }
    }

    /**
     * 处理Coupon  显示普通优惠券
     */
    private fun initCoupon() {
        // "hbhCoupon" always wins; otherwise the marketing-coupon dialog opens only when a coupon
        // id was passed.
        when (mType) {
            "hbhCoupon" -> showHBHCouponDialog()
            else -> if (!mMarketingCouponId.isNullOrEmpty()) showReceiveCouponDialog()
        }
    }

    /**
     * 设置底部按钮
     */
    private fun initBottomView(flirtVo: FlirtVo?) {
        // Without flirtVo there is no bottom bar and no demand request.
        if (flirtVo == null) {
            mViewBinder.flBottomButton.isVisible = false
        } else {
            _masterInfo = flirtVo.masterInfo
            // 请求底部按钮数据
            val map = HashMap<String, Any?>()
            map["store_id"] = mStoreId
            // cate_id defaults to "0", and p_uid and p_type are added only when the master info
            // has them.
            map["cate_id"] = industryId ?: "0"
            _masterInfo?.storeMasterId?.let { map["p_uid"] = it }
            _masterInfo?.type?.let { map["p_type"] = it }
            // The response comes back through mViewModel.demandVo, which builds the button.
            mViewModel.getDemandButtonData(map)
        }
    }

    private fun handleMessageCount(count: Int) {
        mViewBinder.messageView.setCount(count)
    }

    private fun initViewPager(storeData: StoreDetailVo?) {
        // Base navigation items come first and extended items follow; this order fixes the pager
        // positions that the "more" callback computes.
        val navigationList: List<NavigationListVo> = (storeData?.navigationList ?: arrayListOf())
        val extendNavigationList: MutableList<NavigationListVo> = storeData?.extendVoInfo?.navigationList ?: arrayListOf<NavigationListVo>()
        val allNavigationList = navigationList + extendNavigationList

        val fragments = arrayListOf<JHBaseFragment<*>?>()
        // A multi-page state with no tabs at all drops back to state 1.
        if (mViewModel.isMultiPageState() && allNavigationList.isEmpty()) {
            mViewModel.setPageState(1)
        }
        // 底部Fragment滚动回调
        val onBottomFragmentScrollCall = OnBottomFragmentScrollCall(allNavigationList,this)
        // Exactly one entry per navigation item, null for anchors without a route or a missing web
        // service, so the fragment indexes match allNavigationList and the tab indexes.
        allNavigationList.forEach { item: NavigationListVo ->
            fragments.add(buildFragmentWithAnchorName(item, storeData))
        }

        // Keeps every tab's fragment alive, so switching tabs does not recreate them.
        mViewBinder.vpPager.offscreenPageLimit = fragments.size
        mViewBinder.vpPager.adapter =
            StoreDetailsPagerAdapter(this, fragments, storeData, onBottomFragmentScrollCall, supportFragmentManager)
        // 切换页面时更新当前Fragment及滚动容器
        mViewBinder.vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Uses the same index as the adapter; a fragment implementing ScrollableContainer
                // becomes the inner scroll target of rootScrollLayout, and any other fragment
                // leaves the previous target in place.
                mCurrentFragment = fragments[position]
                (mCurrentFragment as? ScrollableHelper.ScrollableContainer)?.let {
                    mViewBinder.rootScrollLayout.helper.setCurrentScrollableContainer(it)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Tabs use the combined list, so tab i labels pager item i; the tab strip is hidden when
        // there are no items.
        bindIndicator(mViewBinder.tab, allNavigationList)
        mViewBinder.tab.isVisible = allNavigationList.isNotEmpty()
    }

    /**
     * 根据AnchorName创建对应的Fragment
     */
    private fun buildFragmentWithAnchorName(item: NavigationListVo, storeData: StoreDetailVo?): JHBaseFragment<*>? {
        return when (item.anchorName) {
            AnchorType.COMPREHENSIVE.key ->
                ARouter.getInstance().build("/hbh_mall/store/StoreBottomFragment")
                    .withParcelable("key_store_detail_module_data", storeData)
                    .navigation() as JHBaseFragment<*>
            AnchorType.SHOW_LINK.key -> buildWebViewFragment(item.showLink)
            AnchorType.SITE.key -> ARouter.getInstance().build("/hbh_mall/store/HallListFragment")
                .withString("store_id", mStoreId)
                .withString("industryId", industryId)
                .navigation() as JHBaseFragment<*>

            AnchorType.MENU.key -> ARouter.getInstance().build("/hbh_mall/store/StoreMenuListFragment")
                .withString("store_id", mStoreId)
                .withString("cate_id", industryId)
                .navigation() as JHBaseFragment<*>

            AnchorType.PRODUCT.key -> ARouter.getInstance().build("/hbh_mall/store/StoreProductListFragment")
                .withString("store_id", mStoreId)
                .withString("cate_id", industryId)
                .navigation() as JHBaseFragment<*>

            AnchorType.NOTE.key -> ARouter.getInstance().build("/hbh_mall/store/NotesDynamicListFragment")
                .withString("storeId", mStoreId)
                .withString("industryId", industryId)
                .navigation() as JHBaseFragment<*>

            AnchorType.ALBUM.key -> ARouter.getInstance().build("/hbh_mall/store/StoreAlbumListFragment")
                .withString("store_id", mStoreId)
                .withString("cate_id", industryId)
                .navigation() as JHBaseFragment<*>

            // This route takes store_id as a Long, unlike the String store_id of the other routes.
            AnchorType.USER_NOTE.key -> ARouter.getInstance().build("/hbh_mall/store/StoreUserNoteListFragment")
                .withLong("store_id", mStoreId.toLong())
                .withString("industryId", industryId)
                .navigation() as JHBaseFragment<*>

            AnchorType.EVALUATE.key -> ARouter.getInstance().build("/hbh_mall/store/StoreCommentListFragment")
                .withString("store_id", mStoreId)
                .navigation() as JHBaseFragment<*>

            AnchorType.DIAMONDS.key -> ARouter.getInstance().build("/hbh_mall/store/StoreProductListFragment")
                .withString("store_id", mStoreId)
                .withString("cate_id", industryId)
                .withInt("KEY_PRODUCT_LIST_TEMPLATE", 2)
                .navigation() as JHBaseFragment<*>

            AnchorType.INTRODUCE.key -> ARouter.getInstance().build("/hbh_mall/store/StoreIntroduceFragment")
                .withString("store_id", mStoreId)
                .withString("industryCateId", industryId)
                .navigation() as JHBaseFragment<*>

            else -> null
        }
    }

    /**
     * Looks up the web view service by its simple class name and returns null when none is
     * registered, so the tab gets a null fragment.
     */
    private fun buildWebViewFragment(url: String?): JHBaseFragment<*>? {
        if (ComponentManager.getInstance()
                .getService(
                    WebViewService::class.java.simpleName
                ) != null
        ) {
            val fragment =
                (ComponentManager.getInstance()
                    .getService(WebViewService::class.java.simpleName) as WebViewService).getBlhFragment()
            val bundle = Bundle()
            // The URL comes from the navigation item's showLink; the title and status bar are
            // hidden and the status-bar text is light.
            bundle.putString("extra_url", url)
            bundle.putBoolean("extra_hide_title", true)
            bundle.putBoolean("extra_hide_status_bar", true)
            bundle.putBoolean("extra_statusbar_text_light", true)

            fragment.arguments = bundle
            return fragment as JHBaseFragment<*>
        }
        return null
    }

    private fun initBannerView(storeDetailVo: StoreDetailVo?) {
        mHeaderBinding.vpBanner.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }

        // 视频与图片两个独立的列表
        val videoList = storeDetailVo?.logoVideoList?.toMutableList()
        val imageList = storeDetailVo?.mediaHeadImgDTO?.logoImgList?.toMutableList()

        val bannerList = arrayListOf<StoreDetailVo.LogoListVideo>()
        val indicatorTabs = mutableListOf<String>() // 记录指示器标题

        var videoCount = 0
        // A section is added only when both its head name and its list are non-empty, videos
        // first; with 2 videos and 3 images, positions 0 to 1 are videos, 2 to 4 are images, and
        // videoCount is 2.
        if (storeDetailVo?.logoVideoHeadName?.isNotEmpty() == true && !videoList.isNullOrEmpty()) {
            indicatorTabs.add(storeDetailVo?.logoVideoHeadName ?: "封面")
            bannerList.addAll(videoList)
            videoCount = videoList.size
        }
        if (storeDetailVo?.mediaHeadImgDTO?.headName?.isNotEmpty() == true && !imageList.isNullOrEmpty()) {
            indicatorTabs.add(storeDetailVo?.mediaHeadImgDTO?.headName!!)
            bannerList.addAll(imageList)
        }

        // The adapter reports the prepared video view back, which keeps mCustomVideoView pointing
        // at the player that the release calls stop.
        val storeVideoBannerAdapter = StoreVideoBannerAdapter(bannerList, object : StoreVideoBannerAdapter.VideoPreparedListener {
            override fun setOnVideoPreparedListener(customVideoView: StoreVideoView) {
                mCustomVideoView = customVideoView
            }
        })
        mHeaderBinding.vpBanner.updateLayoutParams<ViewGroup.LayoutParams> {
            // 按固定宽高比等比计算
            val ratio = 1.6891892f
            // The height follows the screen width at a fixed ratio; a 1080 px wide screen gives
            // 1080 / 1.6891892, which is about 639 px.
            height = (AbDisplayUtil.getScreenWidth() / ratio).toInt()
        }

        // Captured by the listener below to detect when the banner moves from a video page to an
        // image page.
        var lastPosition = 0
        mHeaderBinding.vpBanner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // 离开视频页时释放播放器
                if (lastPosition < videoCount && position >= videoCount) {
                    mCustomVideoView?.releaseVideoSaveAdvance()
                }
                lastPosition = position
                // 同步指示器选中的标题
                mHeaderBinding.indicator.onPageSelected(if (videoCount > 0 && position >= videoCount) 1 else 0)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        mHeaderBinding.vpBanner.adapter = storeVideoBannerAdapter

        // The header indicator appears only when at least one section has a title.
        if (indicatorTabs.isNotEmpty()) {
            mHeaderBinding.indicator.isVisible = true
            mHeaderBinding.indicator.setBackgroundRadioSkin(
                "shop_headCategory_bg", cornerRadio = getDp(12f).toFloat()
            )
            val commonNavigator = CommonNavigator(this)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int = indicatorTabs.size
                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val titleView = ColorTransitionPagerTitleView(context)
                    titleView.selectedColor = Color.WHITE
                    val color = Color.WHITE
                    // Unselected titles are white at alpha 179 of 255, about 70% opacity, and
                    // selected titles are opaque white.
                    titleView.normalColor =
                        Color.argb(179, Color.red(color), Color.green(color), Color.blue(color))
                    val horPadding = getDp(6f)
                    val verPadding = getDp(2f)
                    titleView.setPadding(
                        horPadding.toInt(),
                        verPadding.toInt(),
                        horPadding.toInt(),
                        verPadding.toInt()
                    )
                    titleView.textSize = 12f
                    titleView.setOnClickListener {
                        // 视频标题跳到第一页，图片标题跳到视频之后
                        mHeaderBinding.vpBanner.setCurrentItem(if (index == 0) 0 else videoCount, false)
                    }
                    titleView.text = indicatorTabs[index]
                    titleView.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                    return titleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator? {
                    // There is no underline, so selection is shown by title color alone.
                    return null
                }

            }

            mHeaderBinding.indicator.navigator = commonNavigator
        } else {
            mHeaderBinding.indicator.isVisible = false
        }

        // 冠名展示
        if (storeDetailVo?.namingSponsorStr?.isNotEmpty() == true) {
            mHeaderBinding.llGuanMing.visibility = View.VISIBLE
            mHeaderBinding.ivGuanMingIcon.setBackgroundRadiiSkin(
                "shop_tagNamingIcon_bg",
                cornerRadii = floatArrayOf(
                    getDp(2f).toFloat(),
                    getDp(2f).toFloat(),
                    0f,
                    0f,
                    0f,
                    0f,
                    getDp(2f).toFloat(),
                    getDp(2f).toFloat()
                )
            )
            mHeaderBinding.tvGuanMingText.setTextColorSkin("shop_tagNaming_text")
            mHeaderBinding.tvGuanMingText.setBackgroundRadiiGradientSkin(
                arrayOf("shop_tagNaming_bg_left", "shop_tagNaming_bg_right"),
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                cornerRadii = floatArrayOf(
                    0f,
                    0f,
                    getDp(2f).toFloat(),
                    getDp(2f).toFloat(),
                    getDp(2f).toFloat(),
                    getDp(2f).toFloat(),
                    0f,
                    0f
                )
            )
            mHeaderBinding.tvGuanMingText.text = storeDetailVo?.namingSponsorStr
        } else {
            mHeaderBinding.llGuanMing.visibility = View.GONE
        }

        //用户笔记 展示
        val userNoteBean = storeDetailVo?.extendVoInfo?.dataList?.firstOrNull { it.type == StoreViewType.USER_NOTES.value }
        val visibleNote = (userNoteBean?.noteModule?.noteNum ?: 0) > 1
        if (storeDetailVo?.orderNoteImgUrl?.isNotEmpty() == true && visibleNote) {
            mHeaderBinding.ivIconOrder.isVisible = true
            Glide.with(this).load(storeDetailVo?.orderNoteImgUrl).into(mHeaderBinding.ivIconOrder)
            mHeaderBinding.ivIconOrder.setOnClickListener {
                ARouter.getInstance().build("/hbh_mall/store/StoreUserNoteListActivity")
                    .withLong("store_id", mStoreId.toLong())
                    .navigation()
            }
        } else {
            mHeaderBinding.ivIconOrder.isVisible = false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun addHeaderViews(storeDetailVo: StoreDetailVo) {
        mViewBinder.llHeadView.removeAllViews()
        // Old header views are removed first, so a refresh replaces the header rather than adding
        // a second one; the new binding is stored before any use of mHeaderBinding.
        val view = MallViewStoreHeaderBinding.inflate(LayoutInflater.from(this), mViewBinder.llHeadView, true)
        mHeaderBinding = view
        // Runs after mHeaderBinding is assigned, so the isInitialized guard in showLiveFloatViews
        // passes.
        showLiveFloatViews()
        // The ad image is shown only for adType 2; its height is one fifth of the screen width,
        // for example 216 px on a 1080 px screen.
        if (storeDetailVo.appStoreDetailAdDTO != null && storeDetailVo.appStoreDetailAdDTO?.adType == 2) {
            mHeaderBinding.sdvAd.isVisible = true
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mHeaderBinding.sdvAd)
                .setUrl(
                    storeDetailVo.appStoreDetailAdDTO?.adCoverImg,
                    AbDisplayUtil.getScreenWidth(),
                    (AbDisplayUtil.getScreenWidth() / 5f).toInt()
                )
                .setPlaceHolder(R.color.service_cl_999999)
                .builder()
            // A single builder is shared by the exposure and the click report, so both carry the
            // same block, store, industry and link.
            val storeDetailAdBusinessMapBuilder = MallBusinessMapBuilder()
                .setBlockName("banner")
                .setContentTypeName("图片")
                .setIndustryId(industryId)
                .setStoreId(mStoreId)
                .setItemIndex("0")
                .setItemName("")
                .setLink(storeDetailVo.appStoreDetailAdDTO?.adUrl.orEmpty())
            storeDetailAdBusinessMapBuilder.trackExposure(
                this, mHeaderBinding.sdvAd,
                "shop_page_element_show"
            )
            mHeaderBinding.sdvAd.setOnClickListener {
                CiwHelper.startActivity(storeDetailVo.appStoreDetailAdDTO?.adUrl)
                storeDetailAdBusinessMapBuilder.trackTap(this, "shop_page_element_click")
            }
        } else {
            mHeaderBinding.sdvAd.isVisible = false
        }
        initBannerView(storeDetailVo)
        // Only the top two corners are rounded, at 10 dp, so the card joins the content below it.
        mHeaderBinding.llInfo.setBackgroundRadiiSkin(
            "shop_cardHead_bg", cornerRadii = floatArrayOf(
                getDp(10f).toFloat(),
                getDp(10f).toFloat(),
                getDp(10f).toFloat(),
                getDp(10f).toFloat(),
                0f,
                0f,
                0f,
                0f
            )
        )
        // 店铺Logo
        if (storeDetailVo.hasLogo != 1) {
            mHeaderBinding.sdvLogo.visibility = View.VISIBLE
            mHeaderBinding.logoHolder.visibility = View.VISIBLE
            val strokeColor = getStoreSkinColor("shop_cardHead_border") ?: 0xFFEFEFEF.toInt()
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mHeaderBinding.sdvLogo)
                .setRoundImage(true)
                .setStrokeColor(strokeColor, getDp(1f))
                .setUrl(storeDetailVo.logo, getDp(60f), 0)
                .builder()
        } else {
            mHeaderBinding.sdvLogo.visibility = View.GONE
            mHeaderBinding.logoHolder.visibility = View.GONE
        }

        // An empty or null shortName falls back to the full name.
        mViewBinder.tvTitle.text = storeDetailVo.shortName?.takeIf { it.isNotEmpty() } ?: storeDetailVo.name
        mViewBinder.tvTitle.setTextColorSkin("shop_nav_title")
        mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)

        buildStoreNameAndTag(mHeaderBinding, storeDetailVo)
        mHeaderBinding.flPropertyTags.specifyLines(1)
        //属性标签
        val labelStr: List<String>? = storeDetailVo.propertyLabel

        //当属性标签的数目小于2时，不展示
        if ((labelStr?.size ?: 0) >= 2) {
            mHeaderBinding.flPropertyTags.visibility = View.VISIBLE
            labelStr?.forEachIndexed { index, s ->
                val binding = MallItemStoreTagBinding.inflate(LayoutInflater.from(this), mHeaderBinding.flPropertyTags, true)
                binding.tvTagName.setTextColorSkin("shop_tagHeadFeatures_text")
                binding.tvTagName.text = s
                binding.line.setBackgroundRadiiSkin("shop_tagHeadFeatures_line")
                binding.line.isVisible = index != 0
            }
        } else {
            mHeaderBinding.flPropertyTags.visibility = View.GONE
        }

        // The ranking row is visible only when hotspot exists; its text and link are null-safe
        // otherwise.
        mHeaderBinding.llList.isVisible = storeDetailVo.hotspot != null
        mHeaderBinding.ivTagLeagueTables.setColorFilterSkin("shop_tagLeagueTablesIcon")
        mHeaderBinding.ivTagLeagueTablesStar.setColorFilterSkin("shop_tagLeagueTablesIconStar")
        mHeaderBinding.tvListText.text = storeDetailVo.hotspot?.showText
        mHeaderBinding.tvListText.setFontTypeFace(
            FontTypeFace.FONT_MEDIUM
        )
        mHeaderBinding.tvListText.setTextColorSkin("shop_tagLeagueTables_text")
        mHeaderBinding.llList.setBackgroundRadioGradientSkin(
            arrayOf(
                "shop_tagLeagueTables_bg_left", "shop_tagLeagueTables_bg_right"
            ),
            orientation = GradientDrawable.Orientation.LEFT_RIGHT,
            cornerRadio = getDp(2f).toFloat()
        )
        // 点击榜单
        val listLink = MallBusinessMapBuilder().setBlockName("榜单")
            .setContentTypeName("")
            .setStoreId(mStoreId)
            .setItemIndex("0")
            .setLink(
                storeDetailVo.hotspot?.topSrc
            )
            .setIndustryId(industryId)
        listLink.trackExposure(
            this,
            mHeaderBinding.llList,
            "shop_page_element_show"
        )
        mHeaderBinding.llList.setOnClickListener {
            CiwHelper.startActivity(storeDetailVo.hotspot?.topSrc)
            listLink.trackTap(this, "shop_page_element_click")
        }
        mHeaderBinding.tvCurrency.setTextColorSkin("shop_headPrice_text")
        mHeaderBinding.tvPrice.setTextColorSkin("shop_headPrice_text")
        mHeaderBinding.tvUnit.setTextColorSkin("shop_headPrice_text")
        mHeaderBinding.tvSuffix.setTextColorSkin("shop_headPrice_text")

        // The empty case uses INVISIBLE rather than GONE, so the price row keeps its space in the
        // layout.
        if (!AbStringUtils.isNullOrEmpty(storeDetailVo.price)) {
            mHeaderBinding.tvPrice.visibility = View.VISIBLE
            mHeaderBinding.tvSuffix.visibility = View.VISIBLE
            mHeaderBinding.tvUnit.visibility = View.VISIBLE
            mHeaderBinding.tvCurrency.visibility = View.VISIBLE
            mHeaderBinding.tvCurrency.text = AbStringUtils.nullOrString(storeDetailVo.currency)
            mHeaderBinding.tvPrice.text = AbStringUtils.nullOrString(storeDetailVo.price)
            mHeaderBinding.tvUnit.text = AbStringUtils.nullOrString(storeDetailVo.priceUnit)
            mHeaderBinding.tvSuffix.text = AbStringUtils.nullOrString(storeDetailVo.priceSuffix)
        } else {
            mHeaderBinding.tvPrice.visibility = View.INVISIBLE
            mHeaderBinding.tvUnit.visibility = View.INVISIBLE
            mHeaderBinding.tvSuffix.visibility = View.INVISIBLE
            mHeaderBinding.tvCurrency.visibility = View.INVISIBLE
        }
        // The live replay frame is centered vertically on the first visible row among tags,
        // ranking and price; if none is visible, its layout constraints stay as inflated.
        if (mHeaderBinding.flPropertyTags.isVisible) {
            liveVodConstraintToView(mHeaderBinding.flLiveVod, mHeaderBinding.flPropertyTags)
        } else if (mHeaderBinding.llList.isVisible) {
            liveVodConstraintToView(mHeaderBinding.flLiveVod, mHeaderBinding.llList)
        } else if (mHeaderBinding.clPrice.isVisible) {
            liveVodConstraintToView(mHeaderBinding.flLiveVod, mHeaderBinding.clPrice)
        }
        mHeaderBinding.tvAddress.text = storeDetailVo.address

        mHeaderBinding.tvAddress.setTextColorSkin("shop_cardMapTitle_text")
        val storeBranchList: List<ShopListInfo>? = storeDetailVo.storeBranchList

        mHeaderBinding.tvNavigation.setTextColorSkin("shop_cardMapSubtitle_text")
        //商家地址埋点
        val categoriesBuilder =
            MallBusinessMapBuilder().setBlockName("商家地址").setLink("").setStoreId(
                mStoreId
            ).setIndustryId(industryId).setItemName(storeDetailVo.address).setItemIndex("")
                .setContentTypeName("")
        //上报
        categoriesBuilder.trackExposure(
            this,
            mHeaderBinding.clAddress,
            "shop_page_element_show"
        )
        getStoreImageUrl("map_bg_img")?.let {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mHeaderBinding.sdvAddressBg)
                .setUrl(it, AbDisplayUtil.getScreenWidth(), 0)
                .builder()
        }
        // Both coordinates must be non-zero for the map entry and the route text to show.
        if (storeDetailVo.longitude != 0L && storeDetailVo.latitude != 0L) {
            mHeaderBinding.llMap.visibility = View.VISIBLE
            mHeaderBinding.tvNavigation.visibility = View.VISIBLE
            // When onResult is invoked, a null or empty result clears and hides the route text.
            getTrafficInfo(storeDetailVo.longitude, storeDetailVo.latitude) {
                mHeaderBinding.tvNavigation.text = it?: ""
                mHeaderBinding.tvNavigation.isVisible = it.isNullOrEmpty().not()
            }
        } else {
            // 没经纬度的不返回距离
            mHeaderBinding.tvNavigation.isVisible = false
            mHeaderBinding.llMap.isVisible = false
        }

        //门店数量
        mHeaderBinding.tvNumberOfStores.visibility =
            if ((storeBranchList?.size ?: 0) > 1) View.VISIBLE else View.GONE
        mHeaderBinding.tvNumberOfStores.text = "共" + storeBranchList?.size + "家门店"
        mHeaderBinding.tvNumberOfStores.setTextColorSkin("shop_cardMapStoreNumber_text")
        val tvNumberOfStore = mHeaderBinding.tvNumberOfStores
        // Each compound drawable is tinted with the same skin color using SRC_IN; when the skin
        // has no such color, the drawables keep their own colors.
        for (drawable in tvNumberOfStore.compoundDrawables) {
            getStoreSkinColor("shop_cardMapStoreNumber_text")?.let { color ->
                drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
        mHeaderBinding.tvNumberOfStores.setOnClickListener {
            // The branch list is copied into an ArrayList so it can travel as a Serializable
            // extra; it is null when there are no branches.
            ARouter.getInstance().build("/hbh_mall/storedetails/ShopListActivity")
                .withSerializable(
                    "latlng",
                    storeBranchList?.let { ArrayList(it) })
                .withString("title", AbStringUtils.nullOrString(storeDetailVo.name))
                .withString("industryId", storeDetailVo.industryCateId)
                .withString("storeId", mStoreId)
                .navigation(mContext)
            categoriesBuilder.trackTap(this, "shop_page_element_click")
        }

        //地图标签
        mHeaderBinding.ivMap.setColorFilterSkin("shop_cardMapIcon_fill")
        mHeaderBinding.ivMap.setBackgroundRadiiSkin(
            "shop_cardMapIcon_bg",
            shape = GradientDrawable.OVAL,
        )
        // Repeats the coordinate check from above, keeping the map entry hidden for stores without
        // a location.
        mHeaderBinding.llMap.isVisible = storeDetailVo.longitude != 0L && storeDetailVo.latitude != 0L
        mHeaderBinding.tvMapText.setTextColorSkin("shop_cardMapIcon_fill")
        mHeaderBinding.tvMapText.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        AbViewUtils.setOnclickLis(mHeaderBinding.llMap) {
            ARouter.getInstance()
                .build(
                    "/hbh_mall/store/NavigationActivity"
                )
                .withSerializable(
                    "latlng",
                    storeBranchList?.let { ArrayList(storeBranchList) }) //导航门店列表
                .withInt(
                    "item",
                    storeBranchList?.indexOfFirst {
                        // Passes the index of the nearest branch, or -1 when no branch is marked
                        // nearest or the list is null.
                        it.isNearest == 1
                    } ?: -1
                ) //item:最近的一家门店
                .withString("title", AbStringUtils.nullOrString(storeDetailVo.name)) //商家名称
                .withString(
                    "store_id",
                    mStoreId
                ) //需要门店id
                .withString(
                    "industryCateId",
                    storeDetailVo.industryCateId
                ) //行业id
                .navigation()
            categoriesBuilder.trackTap(this, "shop_page_element_click")
        }

        //电话标签
        mHeaderBinding.ivTelephone.setColorFilterSkin("shop_cardMapIcon_fill")
        mHeaderBinding.ivTelephone.setBackgroundRadiiSkin(
            "shop_cardMapIcon_bg",
            shape = GradientDrawable.OVAL,
        )
        mHeaderBinding.tvTelephoneText.setTextColorSkin("shop_cardMapIcon_fill")
        mHeaderBinding.tvTelephoneText.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        AbViewUtils.setOnclickLis(mHeaderBinding.llTelephone) { view: View? ->
            CommonDialog.Builder(mContext).setContent(storeDetailVo.contactMobile)
                .setNegativeButton(
                    R.string.mall_cancel
                ) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton("呼叫") { dialog, _ ->
                    dialog.dismiss()
                    // The call demand is reported only when the user has an access token; dialing
                    // happens either way.
                    if (!AbStringUtils.isNullOrEmpty(
                            BaseApplication.mUserInfoVo.access_token
                        )
                    ) {
                        val map = HashMap<String, Any>()
                        map["store_id"] = storeDetailVo.storeId.orEmpty()
                        map["cate_id"] = storeDetailVo.industryCateId.orEmpty()
                        map["position_name"] =
                            "app_active_call_store"
                        addActiveCallStoreDemand(
                            map
                        )
                    }
                    IntentUtil.dial(mContext, storeDetailVo.contactMobile)
                }.create().show()
        }
        // Posted so that the title bar has been laid out; its height becomes the sticky offset
        // that content scrolls under.
        mViewBinder.clTitleBar.post {
            mViewBinder.rootScrollLayout.setStickyViewHeight(mViewBinder.clTitleBar.height)
            mViewBinder.rootScrollLayout.requestLayout()
        }

        //滚动监听
        mViewBinder.rootScrollLayout.setOnScrollListener { currentY: Int, maxY: Int ->
            Timber.e("滑动时最大滑动距离：" + mViewBinder.rootScrollLayout.maxY)
            // Fade progress runs from 0 to 1 over the distance between the top of the info card
            // and the bottom of the title bar; with llInfo.top at 600 and a title bar 150 tall,
            // maxOffset is 450, so currentY 225 gives 0.5 (alpha 127) and anything from 450 up
            // gives 1.0.
            val maxOffset =
                mHeaderBinding.llInfo.top - mViewBinder.clTitleBar.height
            val offset = currentY.coerceAtMost(maxOffset)
            val progress = offset.toFloat() / maxOffset.toFloat()

            // 应用透明度
            mViewBinder.clTitleBar.background.mutate().alpha = (progress * 255).toInt()
            mViewBinder.tvTitle.alpha = progress
            mViewBinder.messageView.messageIcon.setImageResource(R.drawable.mall_ic_store_message)
            // Dark status-bar icons are used only past the halfway point, and only when the skin
            // asks for a black status bar.
            LightStatusBarCompat.setLightStatusBar(window, progress > 0.5f && isBlackStatusBar())

            // Past halfway, the dark icon set is tinted with the skin's shop_navIcon_up color;
            // below it, the light icons are restored and their tints cleared.
            if (progress > 0.5) {
                mViewBinder.ivBack.setImageResource(R.drawable.mall_ic_store_black_back)
                mViewBinder.ivShare.setImageResource(R.drawable.mall_ic_store_black_share)
                mViewBinder.messageView.messageIcon.setImageResource(R.drawable.mall_ic_store_black_message)
                mViewBinder.ivShare.setColorFilterSkin("shop_navIcon_up")
                mViewBinder.ivBack.setColorFilterSkin("shop_navIcon_up")
                mViewBinder.messageView.messageIcon.setColorFilterSkin("shop_navIcon_up")
            } else {
                mViewBinder.ivBack.setImageResource(R.drawable.mall_ic_store_back)
                mViewBinder.ivShare.setImageResource(R.drawable.mall_ic_store_share)
                mViewBinder.messageView.messageIcon.setImageResource(R.drawable.mall_ic_store_message)
                mViewBinder.ivBack.clearColorFilter()
                mViewBinder.ivShare.clearColorFilter()
                mViewBinder.messageView.messageIcon.clearColorFilter()
            }
            // 获取播放器在屏幕中的位置
            val videoRect = Rect()
            // The banner's on-screen rectangle is compared with the title bar's bottom to tell
            // when the banner is hidden under the bar.
            mHeaderBinding.vpBanner.getGlobalVisibleRect(videoRect)
            // 视频滚动到标题栏下方时释放播放
            if (videoRect.bottom <= mViewBinder.clTitleBar.bottom) {
                // Releases only when the player is in state 3; other states are left alone.
                mCustomVideoView?.takeIf { it.currentState == 3 }?.releaseVideoSaveAdvance()
            }
        }
    }

    /**
     * Pinning both top and bottom to toView centers targetView vertically on it; the params are
     * reassigned so the change is applied, and params that are not ConstraintLayout ones are left
     * unchanged.
     */
    private fun liveVodConstraintToView(targetView: FrameLayout, toView: View) {
        val layoutParams = targetView.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.topToTop = toView.id
            layoutParams.bottomToBottom = toView.id
        }
        targetView.layoutParams = layoutParams
    }

    /**
     * The name view receives the store name, its ident badges, and a skin key rather than a color
     * for the title text.
     */
    private fun buildStoreNameAndTag(binding: MallViewStoreHeaderBinding, storeDetailVo: StoreDetailVo) {
        val labelVo = StoreCertificationLabelVo().apply {
            title = storeDetailVo.name
            identsList = storeDetailVo.identsList
            titleColor = "shop_cardHeadName_text"
        }
        binding.sclView.loadData(labelVo)
    }


    /**
     * 判断颜色是否为浅色
     */
    private fun isColorLight(color: Int): Boolean {
        return 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color) > 128.0
    }

    /**
     * 根据距离换算
     *
     * @param distance 距离米
     */
    private fun formatTheDistance(distance: Int): String {
        return if (distance < 1000) {
            distance.toString() + "m"
        } else {
            String.format("%.2f", distance.toFloat() / 1000f) + "km"
        }
    }

    /**
     * 调用电话
     */
    private fun addActiveCallStoreDemand(params: HashMap<String, Any>) {
        // The subscription is tied to lifecycleDestroy, and its response goes to
        // StoreDemandSubscriber.
        AbRxJavaUtils.toSubscribe2(
            ApiManager.getInstance().api.addActiveCallStoreDemand(params),
            lifecycleDestroy, StoreDemandSubscriber()
        )
    }

    /**
     * 和Tab绑定
     */
    private fun bindIndicator(indicator: MagicIndicator, navigationList: List<NavigationListVo>) {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode is off, so tabs keep their natural width and the strip scrolls when it is
        // wider than the screen.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int = navigationList.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.setTextSize(15f)
                titleView.normalColor = Color.parseColor("#999999")
                titleView.selectedColor = Color.parseColor("#222222")
                titleView.setOnClickListener {
                    // A tab click calls scrollToTag with the item's anchor, or an empty string
                    // when the anchor is null; it does not set vpPager.currentItem here.
                    scrollToTag(navigationList[index].anchorName ?: "")
                }
                titleView.text = navigationList[index].title
                return titleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = getDp(2f).toFloat()
                indicator.setRoundRadius(getDp(2.5f).toFloat())
                indicator.xOffset = getDp(15f).toFloat()
                indicator.setColors(Color.parseColor("#E01136"))
                return indicator
            }
        }

        indicator.navigator = commonNavigator
        // The strip background follows the skin's card color, falling back to white.
        indicator.setBackgroundColor(getStoreSkinColor("shop_cardHead_bg") ?: Color.WHITE)
        // Binding keeps the selected tab and the line indicator in step with vpPager swipes.
        ViewPagerHelper.bind(indicator, mViewBinder.vpPager)
    }

    /**
     * 根据名称Tab内容滚动到指定位置
     * @param anchorName  锚点名称
     */
    fun scrollToTag(anchorName: String, isTouchTab: Boolean = false) {
        // 调用ScrollableLayout滚动到顶部
        mViewBinder.rootScrollLayout.scrollTo(0, mViewBinder.rootScrollLayout.maxY)
        // 控制Fragment实现定位功能
        (mCurrentFragment as? StoreBottomFragment)?.moveToTag(anchorName, isTouchTab)
    }

    /**
     * 显示优惠券弹窗
     */
    private fun showHBHCouponDialog() {
        // Every intent extra is copied into the request map unchanged; nothing happens when the
        // intent has no extras.
        intent.extras?.let {
            val map = HashMap<String, Any?>()
            it.keySet()?.forEach { key ->
                map[key] = it[key]
            }
            ReceiveHBCouponUtils.receiveHBHCoupon(this, map) {
                // 领券成功更新
                (mCurrentFragment as? StoreBottomFragment)?.notifyHunBoQuanView(it)
            }
        }
    }

    /**
     *
     * 去激活落地页优惠券
     */
    fun toActivateHunBoCoupon(hunBoCouponInfo: ActivateVo?) {
        hunBoCouponInfo?.let {
            when (it.type) {
                1L -> {  // 领券
                    val map = HashMap<String, Any?>()
                    map["store_id"] = mStoreId
                    map["position_name"] = "store_detail_huodong_coupon"
                    ReceiveHBCouponUtils.receiveHBHCoupon(this, map) {
                        // 领券成功更新
                        (mCurrentFragment as? StoreBottomFragment)?.notifyHunBoQuanView(it)
                    }
                }
                2L -> { // 跳转链接
                    CiwHelper.startActivity(it.link)
                }
            }
        }
    }

    /**
     * 领券
     */
    @SuppressLint("CheckResult")
    private fun showReceiveCouponDialog() {
        // The loading dialog shown here is dismissed in commonCall, which the callback's own
        // comment says runs on success as well as on failure.
        mBaseActivity.showRequestDialog()

        val params = HashMap<String, Any?>()
        params["marketingCouponId"] = mMarketingCouponId
        params["fromSource"] = mFromSource
        params["secondConfirm"] = mSecondConfirm
        // fromSourceId is sent only when it is non-empty, while the other parameters are sent even
        // when null.
        if (!AbStringUtils.isNullOrEmpty(mFromSourceId)) {
            params["fromSourceId"] = mFromSourceId
        }

        // The presenter comes from getInstance and is configured through setters, so the store,
        // industry and tracker page must be set before receiveCoupon uses them.
        val receiveCouponPresenter = ReceiveCouponPresenter.getInstance()
        receiveCouponPresenter.setStoreId(mStoreId)
        receiveCouponPresenter.setIndustryId(industryId)
        receiveCouponPresenter.setITrackerPage(this)

        receiveCouponPresenter.receiveCoupon(
            params, mBaseActivity,
            object : IReceiveCouponCallBack {

                override fun onNext(
                    result: HttpResult<PostCouponVo>,
                    receiverCouponId: String?,
                    mShowDialogType: Int
                ) {
                    // Codes 0 and 40007 update the list item only when a position was passed;
                    // every other combination, including code 0 without a position, just shows the
                    // server message.
                    if (result.code == 0 && mPosition != -1) {
                        refreshCouponItem(result)
                    } else if (result.code == 40007 && mPosition != -1) {
                        refreshCouponItem(result)
                    } else {
                        AbToast.show(AbStringUtils.nullOrString(result.message))
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun commonCall(e: Throwable?) {  // null on success
                    mBaseActivity.dismissRequestDialog()
                }
            }
        )
    }

    /**
     * Stamps the list position and the marketing coupon id onto the response, creating a CouponVo
     * when none came back, then posts it as event 902 and shows the message.
     */
    private fun refreshCouponItem(result: HttpResult<PostCouponVo>) {
        result.data.position = mPosition
        if (result.data.coupon == null) {
            val couponVo = CouponVo()
            couponVo.marketingCouponId = mMarketingCouponId
            result.data.coupon = couponVo
        } else {
            result.data.coupon.marketingCouponId = mMarketingCouponId
        }

        post(902, result.data)
        AbToast.show(result.message)
    }

    override fun onReceive(baseResponse: BaseResponse<*>) {
        super.onReceive(baseResponse)
        // 刷新商家详情
        if (baseResponse.cmd == 101) {
            mViewModel.requestStoreDetails(mStoreId, false)
        }
        if (baseResponse.cmd == 160) {
            // Cmd 160 is expected to carry an IMTipVo; the bottom button, if one exists, updates
            // from it.
            val imTipVo = baseResponse.data as IMTipVo
            bottomButtonView?.setSayVisible(imTipVo)
        }
    }

    private var mLiveService: LiveService? = null

    /**
     * Called from addHeaderViews and onResume; the live service is looked up once by its simple
     * class name and then reused, and the callback fills the header's replay slot.
     */
    private fun showLiveFloatViews() {
        if (!this::mHeaderBinding.isInitialized) return

        if (mLiveService == null) {
            mLiveService =
                ComponentManager.getInstance()
                    .getService(LiveService::class.java.simpleName) as LiveService
        }

        mLiveService?.showLiveEntranceFloatingView(this, mStoreId, arrayOf(this::class.java.simpleName)) { liveData ->
            addLiveVodView(liveData)
        }
    }

    private fun addLiveVodView(liveData: LiveEntranceVo?) {
        // Cleared first, so a null result or a stream that is not playing leaves the slot empty.
        mHeaderBinding.flLiveVod.removeAllViews()
        if (liveData == null) return

        // 仅在is_play为1时展示入口
        if (liveData.is_play != 1) return

        mHeaderBinding.flLiveVod.removeAllViews()
        val liveVodView = MallStoreLiveVodViewBinding.inflate(LayoutInflater.from(this), mHeaderBinding.flLiveVod, true)

        // The replay text and both icons take their colors from the skin.
        liveVodView.tvLiveVod.setTextColorSkin("shop_replay_text")
        liveVodView.ivLiveIcon.setColorFilterSkin("shop_replayIcon")
        liveVodView.ivRightArrowIcon.setColorFilterSkin("shop_replayIcon")

        liveVodView.root.setOnClickListener {
            CiwHelper.startActivity(liveData.playback_url)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the banner video when leaving the screen and resets the global skin, so other
        // screens load the default one.
        mCustomVideoView?.releaseVideoSaveAdvance()
        SkinManager.loadType = "default"
    }

    override fun onResume() {
        super.onResume()

        // The helper is created once and started again on every resume for this store.
        if (mIMTipHelper == null) {
            mIMTipHelper = IMTipHelper()
        }
        mIMTipHelper!!.start(this, mStoreId)

        // The unread count is refreshed on every resume, so the badge reflects messages read
        // elsewhere.
        mViewModel.requestGetUnReadNotice()

        showLiveFloatViews()
        // Restores this store's skin, which onPause reset; an empty skinStyle leaves loadType at
        // whatever onPause set.
        if (skinStyle.isNotEmpty()) {
            SkinManager.loadType = skinStyle
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fully releases the player and removes the live float view added through
        // showLiveFloatViews.
        mCustomVideoView?.releaseAll()
        mLiveService?.removeFloatingView()
    }

    private fun getTrafficInfo(longitude: Long, latitude: Long, onResult: (String?) -> Unit) {
        // 暂不获取路线信息
    }

    /**
     * 锚点导航类型
     * @param key   锚点
     * @param desc  描述
     */
    enum class AnchorType(val key: String, val desc: String) {
        COMPREHENSIVE("comprehensive", "综合页面"),
        SHOW_LINK("showlink", "超级链接"),
        SITE("site", "场地列表页"),
        MENU("menu", "菜单/套餐列表页"),
        PRODUCT("product", "商品列表页"),
        NOTE("note", "商家笔记列表页"),
        ALBUM("album", "相册列表页"),
        USER_NOTE("usernote", "用户笔记列表页"),
        EVALUATE("evaluate", "评价列表页"),
        DIAMONDS("diamonds", "裸钻列表页"),
        INTRODUCE("introduce", "商家介绍页")
    }
}
