/*
 * Runs a product detail screen built as one vertical multi-type list. initData asks
 * ProductViewModel for the product detail and observes its results. A detail carrying `old` fills
 * the list through initModuleData and getModuleData, builds the anchor strip and starts the slide,
 * bottom-bar and optional recommend requests. A detail carrying `hall` opens GoodsDetailActivity
 * instead and finishes. The scroll listener in initViews and the anchor taps share the fields
 * _scrollY, _bannerHeight, isSlideChangeTitleStatus, navigationClick, canScroll and withOffset,
 * which drive title fading, tab-strip margins, anchor sync and jumps that can take two steps.
 * Selecting a product tab reloads the detail with _isLoadSlide off, so the tab list is not fetched
 * again.
 */
package com.solletia.mall.goods.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.componentlib.router.ComponentManager
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbToast
import com.solletia.component.utils.StatusBarUtils
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.im.IMServiceUtil
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.service.LiveService
import com.solletia.componentservice.vo.ReportDataVo
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.common.vo.DemandVo
import com.solletia.mall.databinding.MallActivityProductDetailsLayoutBinding
import com.solletia.mall.goods.model.ProductViewModel
import com.solletia.mall.goods.ui.adapter.ActivityListAdapter
import com.solletia.mall.goods.ui.adapter.ComboModuleAdapter
import com.solletia.mall.goods.ui.adapter.CorrelationAdapter
import com.solletia.mall.goods.ui.adapter.GuaranteeAdapter
import com.solletia.mall.goods.ui.adapter.JourneyModuleAdapter
import com.solletia.mall.goods.ui.adapter.ProductBasicInfoAdapter
import com.solletia.mall.goods.ui.adapter.ProductModuleType
import com.solletia.mall.goods.ui.adapter.ProductTabAdapter
import com.solletia.mall.goods.ui.adapter.RecommendProductModuleAdapter
import com.solletia.mall.goods.ui.adapter.ServiceWorkAdapter
import com.solletia.mall.goods.ui.adapter.StoreHotModuleAdapter
import com.solletia.mall.goods.ui.adapter.WebImageTextAdapter
import com.solletia.mall.goods.ui.adapter.WeddingFeastAdapter
import com.solletia.mall.goods.ui.adapter.WriteOffInstructionsServicesAdapter
import com.solletia.mall.goods.ui.dialog.SetMealDialog
import com.solletia.mall.goods.vo.DetailsContentVo
import com.solletia.mall.goods.vo.GoodsDetailVo
import com.solletia.mall.goods.vo.NavigationVo
import com.solletia.mall.store.weight.StoreVideoView
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.SkinManager
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.lib.statusbar.LightStatusBarCompat
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import kotlin.math.min
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 产品详情
 */
@PageName("product_detail")
@SensorsDataIgnoreTrackAppViewScreen
class ProductDetailsActivity : JHBaseActivity<MallActivityProductDetailsLayoutBinding>() {
    /**
     * Filled by ARouter.inject in initViews from the "product_id" extra. A tab tap replaces it,
     * and every detail, slide, recommend, bottom-bar and collection request reads it.
     */
    @JvmField
    @Autowired(name = "product_id")
    var productId: String? = null

    /**
     * Comes from the "industry_id" extra. When it is null or empty, the loaded detail fills it
     * with the first entry of industryCateIdList.
     */
    @JvmField
    @Autowired(name = "industry_id")
    var mIndustryId: String? = null
    /**
     * Assigned in initViews from the builder's adapter. The bottom-padding decoration only reads
     * it while laying out items, which is after this assignment.
     */
    private lateinit var mAdapter: MultiTypeListAdapter
    private val mViewModel by viewModels<ProductViewModel>()
    private lateinit var mTabAdapter: ProductTabAdapter
    private lateinit var activityListAdapter: ActivityListAdapter
    private lateinit var comboModuleAdapter: ComboModuleAdapter
    private lateinit var correlationAdapter: CorrelationAdapter
    private lateinit var serviceWorkAdapter: ServiceWorkAdapter
    private lateinit var storeHotModuleAdapter: StoreHotModuleAdapter
    private lateinit var productBasicInfoAdapter: ProductBasicInfoAdapter
    private var mLiveService: LiveService? = null


    /**
     * Second step of a jump to an item below the screen. moveToPosition sets this flag, and the
     * next onScrolled clears it and calls moveToPosition(scrollToPosition) again once the item is
     * attached.
     */
    private var canScroll = false
    /**
     * Extra correction (zero or negative) for a jump to an item above the screen. It is applied
     * with smoothScrollBy when scrolling goes idle, then reset to 0.
     */
    private var withOffset = 0
    private var scrollToPosition = 0
    /**
     * True for the first load, so the detail observer also requests the product slide list. A tab
     * tap sets it to false, because the tabs are already shown.
     */
    private var _isLoadSlide = true
    /**
     * True while the title bar fades over the banner and overlays the list. False when the title
     * is solid and the list starts below it. setTabStatus runs only in the false state.
     */
    private var isSlideChangeTitleStatus = true
    private var _productTitle: String? = null
    /**
     * Sum of all dy values from onScrolled. It is forced back to 0 when the list rests at its top,
     * which stops drift from building up.
     */
    private var _scrollY = 0
    private var _navigationList: List<NavigationVo>? = null
    private var _goodsDetailVo: GoodsDetailVo? = null
    val fragmentContainerHelper = FragmentContainerHelper()
    /**
     * Reported by ProductBasicInfoAdapter. It is the scroll distance after which the title becomes
     * opaque, the anchor strip appears and the tab strip starts to slide.
     */
    private var _bannerHeight = 0
    private var storeId: String? = null
    private var mReportDataVo: ReportDataVo? = null
    /**
     * Set by an anchor tap so that scrollIndexTab does not move the selection while the jump is
     * scrolling. Cleared on the next idle state.
     */
    var navigationClick = false
    private var _demandVo: DemandVo? = null
    private var mCustomVideoView: StoreVideoView? = null
    /**
     * Previous dy seen while isSlideChangeTitleStatus is false. It is used to call setTabStatus
     * only when two deltas in a row share a sign.
     */
    private var _dy = 0
    /**
     * Kept because onPause sets SkinManager.loadType to "default". onResume puts this value back
     * when it is not empty.
     */
    private var skinStyle: String = ""

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before the report data below, which reads productId and mIndustryId.
        ARouter.getInstance().inject(this)
        mReportDataVo = ReportDataVo()
        mReportDataVo!!.goodsId = productId
        mReportDataVo!!.industryId = mIndustryId
        // First tracking payload with only the ids. The detail observer rebuilds it once store,
        // price and title are known.
        businessJson = AbJsonParseUtils.getJsonString(mReportDataVo)
        setTranslucentAll(window, false)
        window.setNavigationBarColor(Color.WHITE)
        applyNavigationInsets(mViewBinder.root)
        // The value is the status bar height, so the title area is 44dp plus that height. Both the
        // background view and the title container use it.
        val navigationBarHeight = StatusBarUtils.getStatusBarHeight(this@ProductDetailsActivity)
        mViewBinder.viewStatusBar.updateLayoutParams { height = navigationBarHeight }
        mViewBinder.clTitle.updateLayoutParams { height = 44.getDp() + navigationBarHeight }
        mViewBinder.viewTitle.updateLayoutParams { height = navigationBarHeight + 44.getDp() }
        setOnclickLis(mViewBinder.ivBack) {
            finish()
        }

        //tab
        mViewBinder.rvTabs.run {
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Puts an 8dp gap before every tab except the first.
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.left = 8.getDp()
                    }
                }
            })
            setBackgroundRadioSkin("bg/Color-bg-1", R.color.service_cl_F9F9F9)
            // On a tap, only the tapped tab is marked selected and its productId becomes current.
            // The row scrolls so the tab before it sits at the left edge: position 3 puts tab 2 at
            // offset 0, and position 0 stays at 0.
            mTabAdapter = UniversalBind.Builder(
                this, ProductTabAdapter { position ->
                    //替换数据
                    mTabAdapter.list.forEachIndexed { index, productTabVo ->
                        if (index == position) {
                            productTabVo?.selectStatus = true
                            productId = productTabVo?.productId
                        } else {
                            productTabVo?.selectStatus = false
                        }
                    }
                    // The whole list is redrawn because the previously selected tab, wherever it
                    // is, must lose its state.
                    mTabAdapter.notifyDataSetChanged()
                    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        if (position == 0) 0 else position - 1, 0
                    )
                    // Cleared before the reload so that the detail observer skips the slide
                    // request and only refreshes the collect icon and the title handlers.
                    _isLoadSlide = false
                    mViewModel.getProductDetailData(hashMapOf("productId" to productId))
                    mViewBinder.rvProduct.smoothScrollToPosition(0)
                }
            ).setLinearLayoutManager(LinearLayoutManager.HORIZONTAL).build().adapter as ProductTabAdapter
        }


        // Drops the first existing decoration before adding the bottom-padding one, so the padding
        // is not counted twice.
        if (mViewBinder.rvProduct.itemDecorationCount > 0) {
            mViewBinder.rvProduct.removeItemDecorationAt(0)
        }

        mViewBinder.rvProduct.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                // Only the last item gets 40dp of bottom space. The size is read on every layout,
                // so items added later move the padding to the new last item.
                if (position == mAdapter.list.size - 1) {
                    outRect.bottom = 40.getDp()
                }
            }
        })


        // Registers one sub-adapter per module type. Six are kept in fields because later code
        // feeds them ids, demand data or video release calls.
        val adapter = MultiTypeListAdapter().apply {
            // Stores the banner's video view for visibility checks and release, and the banner
            // height used as the scroll threshold.
            productBasicInfoAdapter = ProductBasicInfoAdapter { customVideoView, bannerHeight ->
                customVideoView?.run {
                    mCustomVideoView = this
                }
                _bannerHeight = bannerHeight
            }.apply {
                addAdapter(this)
            }
            addAdapter(GuaranteeAdapter())
            activityListAdapter = ActivityListAdapter().apply {
                setITrackerPage(this@ProductDetailsActivity)
                addAdapter(this)
            }
            comboModuleAdapter = ComboModuleAdapter {
                // Opens the set-meal dialog with the latest bottom-bar demand data. Before that
                // data arrives, the dialog gets null.
                SetMealDialog(it, _demandVo).smartShow(supportFragmentManager)
            }.apply {
                addAdapter(this)
            }
            correlationAdapter = CorrelationAdapter().apply {
                setIndustryId(mIndustryId)
                addAdapter(this)
            }
            serviceWorkAdapter = ServiceWorkAdapter().apply {
                addAdapter(this)
            }
            storeHotModuleAdapter = StoreHotModuleAdapter().apply {
                addAdapter(this)
            }
            addAdapter(WebImageTextAdapter())
            addAdapter(WriteOffInstructionsServicesAdapter())
            addAdapter(RecommendProductModuleAdapter())
            addAdapter(JourneyModuleAdapter())
            addAdapter(WeddingFeastAdapter())
        }

        // The builder attaches the multi-type adapter with a vertical layout manager, and the cast
        // gives back the adapter used for all later list changes.
        mViewBinder.rvProduct.run {
            mAdapter = UniversalBind.Builder(
                this, adapter
            ).setLinearLayoutManager(LinearLayoutManager.VERTICAL).build().adapter as MultiTypeListAdapter
        }
        mViewBinder.magicView.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.service_cl_ffffff
            )
        )


        mViewBinder.rvProduct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // When scrolling settles, the pending correction from a jump upward is applied
                // once, and anchor taps stop blocking the scroll sync.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (withOffset != 0) {
                        mViewBinder.rvProduct.smoothScrollBy(0, withOffset)
                        withOffset = 0
                    }
                    navigationClick = false
                    //滑动到顶部
                    if (!mViewBinder.rvProduct.canScrollVertically(-1)) {
                        // The list cannot scroll further up, so the real offset is 0 whatever the
                        // sum had reached.
                        _scrollY = 0
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The adapter decides the visible modules from this running total, not from the
                // layout manager.
                _scrollY += dy
                if (!isSlideChangeTitleStatus) {
                    // setTabStatus runs only when this delta and the last one share a sign. For
                    // example, 12 after 8 runs it, while -5 after 8 skips it but still records -5.
                    if (dy > 0 && _dy > 0 || dy < 0 && _dy < 0) {
                        setTabStatus(dy, _bannerHeight)
                    }
                    _dy = dy
                }
                Log.e("xyz-TAG", "onScrolled: _scrollY:$_scrollY,_bannerHeight:$_bannerHeight")
                // The anchor strip appears only once the accumulated scroll has passed the banner
                // and there are anchors to show.
                mViewBinder.magicView.visibility =
                    if (_scrollY > _bannerHeight && !_navigationList.isNullOrEmpty()) View.VISIBLE else View.GONE
                // The title alpha follows the same running total, but only in fade mode.
                setTitleBackgroundAlpha()
                // Finishes a downward jump: the target is now on screen, so the in-view case of
                // moveToPosition can align it under the overlay.
                if (canScroll) {
                    canScroll = false
                    moveToPosition(scrollToPosition)
                }
                // Anchor selection follows the list only when the user scrolls. During an
                // anchor-tap jump the tapped anchor stays selected.
                if (!navigationClick) {
                    scrollIndexTab()
                }
                // Releases the banner video as soon as it leaves the screen.
                if (mCustomVideoView != null) {
                    if (!isVideoVisible(mCustomVideoView!!)) {
                        mCustomVideoView!!.releaseVideoSaveAdvance()
                    }
                }
                releaseServiceWorkVideo()
            }
        })
    }

    /**
     * Reports a page view again when the activity comes back from being stopped.
     */
    override fun onRestart() {
        super.onRestart()
        trackViewScreen(this)
    }


    /**
     * Each service-work video that has scrolled off screen is released. Null entries and a null
     * list are skipped.
     */
    private fun releaseServiceWorkVideo() {
        serviceWorkAdapter.videoView?.forEach { videoView ->
            videoView?.run {
                if (!isVideoVisible(videoView)) {
                    videoView.releaseVideoSaveAdvance()
                }
            }
        }
    }


    private fun isVideoVisible(target: View): Boolean {
        val rect = Rect()
        // Fills rect with the part of the view that is visible on screen. It stays empty when no
        // part is visible.
        target.getGlobalVisibleRect(rect)
        val screenRect =
            Rect(
                0,
                0,
                AbDisplayUtil.getScreenWidth(),
                AbDisplayUtil.getScreenHeight()
            )
        // True when that area overlaps the full screen rectangle. intersect also shrinks rect to
        // the overlap.
        return rect.intersect(screenRect)
    }

    /**
     * 根据列表滚动位置同步导航选中项
     */
    private fun scrollIndexTab() {
        // Finds the module under the overlay and selects its anchor. The overlay is the anchor
        // strip plus the title in fade mode, and the strip alone otherwise.
        val layoutManager = mViewBinder.rvProduct.layoutManager
        if (layoutManager is LinearLayoutManager) {
            //滚动时，获取当前可见的第一个位置
            var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            var index = 0
            // When the second attached child's top is at or above the overlay's bottom, the first
            // item is hidden, so the next position counts. With a 150px overlay and a child top of
            // 120, the position moves up by one. The last item is never moved past.
            if (firstVisibleItemPosition < mAdapter.list.size - 1 && layoutManager.childCount > 1) {
                val offset = layoutManager.getChildAt(1)?.top ?: 0
                val withOffset = if (isSlideChangeTitleStatus) {
                    mViewBinder.magicView.measuredHeight + mViewBinder.viewTitle.measuredHeight
                } else {
                    mViewBinder.magicView.measuredHeight
                }
                if (offset <= withOffset) {
                    firstVisibleItemPosition += 1
                }
            }
            // A position with no TypeItem gives -1. The selection then falls back to anchor 0.
            val itemType = (mAdapter[firstVisibleItemPosition] as TypeItem?)?.itemType ?: -1
            //判断包含对应的Anchor
            if (itemType != -1) {
                val anchor = getAnchorName(itemType)
                // Entries are checked in order and the last one whose anchor names contain this
                // module's anchor wins. With no match, the index stays 0.
                _navigationList?.forEachIndexed { index1, navigationVo ->
                    if (navigationVo.anchorName?.contains(anchor) == true) {
                        index = index1
                    }
                }
            }

            //tab切换的时候
            fragmentContainerHelper.handlePageSelected(index)
        }
    }

    /**
     * Alpha is the scroll clamped to [0, bannerHeight], divided by bannerHeight, times 255. With a
     * 600px banner and 300px of scroll the fraction is 0.5, giving alpha 127 and white icons,
     * because dark icons need more than 0.5. A zero banner height divides by 1, and the clamp then
     * gives 0.
     */
    private fun setTitleBackgroundAlpha() {
        if (!isSlideChangeTitleStatus) {
            return
        }
        val min: Float
        if (_scrollY < 0) {
            min = min(0, _bannerHeight).toFloat()
        } else {
            min = min(_scrollY, _bannerHeight).toFloat()
        }
        val percent = min / if (_bannerHeight == 0) 1 else _bannerHeight
        // mutate keeps the alpha change from reaching other drawables that share this background's
        // state.
        mViewBinder.clTitle.background.mutate().alpha = (255 * percent).toInt()
        setTitleIcon(percent > 0.5f)
    }

    /**
     * Slides the product tab row and the list together by each dy once _scrollY passes height, so
     * the tab row tucks under the title while the list follows it up. Below the threshold both
     * return to their resting margins: tab 0 and list at tabs plus title height.
     */
    private fun setTabStatus(dy: Int, height: Int) {
        if (mViewBinder.rvProduct.childCount > 0) {
            val tabParams = mViewBinder.llTab.layoutParams as MarginLayoutParams
            val tabTailHeight: Int = tabParams.topMargin
            val recyclerParams = mViewBinder.rvProduct.layoutParams as MarginLayoutParams
            val recyclerTailHeight: Int = recyclerParams.topMargin
            val tabHeight: Int = mViewBinder.rvTabs.measuredHeight
            val outHeight = tabHeight + mViewBinder.viewTitle.measuredHeight
            // Scrolling down: the tab row's top margin shrinks until it reaches minus the tab
            // height, and the list's top margin shrinks until it reaches the title height. With a
            // 100px tab, a 150px title and dy 30, the margins go from 0 and 250 to -30 and 220.
            if (dy > 0) {
                if (_scrollY > height) {//吸顶
                    if (tabTailHeight > -tabHeight) {
                        tabParams.setMargins(0, tabTailHeight - dy, 0, 0)
                    } else {
                        tabParams.setMargins(0, -tabHeight, 0, 0)
                    }
                    if (recyclerTailHeight > mViewBinder.viewTitle.measuredHeight) {
                        recyclerParams.setMargins(0, recyclerTailHeight - dy, 0, 0)
                    } else {
                        recyclerParams.setMargins(
                            0,
                            mViewBinder.viewTitle.measuredHeight,
                            0,
                            0
                        )
                    }
                } else {
                    tabParams.setMargins(0, 0, 0, 0)
                    recyclerParams.setMargins(0, outHeight, 0, 0)
                }
            } else {
                // Scrolling up: the margins step back by the same dy until the tab row reaches 0
                // and the list reaches the tab height plus the title height.
                if (_scrollY > height) {//吸顶
                    if (tabTailHeight < 0) {
                        tabParams.setMargins(0, tabTailHeight - dy, 0, 0)
                    } else {
                        tabParams.setMargins(0, 0, 0, 0)
                    }
                    if (recyclerTailHeight < outHeight) {
                        recyclerParams.setMargins(0, recyclerTailHeight - dy, 0, 0)
                    } else {
                        recyclerParams.setMargins(0, outHeight, 0, 0)
                    }
                } else {
                    tabParams.setMargins(0, 0, 0, 0)
                    recyclerParams.setMargins(0, outHeight, 0, 0)
                }
            }
            // Setting the params back is what requests a new layout with the changed margins.
            mViewBinder.llTab.layoutParams = tabParams
            mViewBinder.rvProduct.layoutParams = recyclerParams
        }
    }

    /**
     * Stops playback while the screen is hidden and resets the global skin type. onResume restores
     * the stored style.
     */
    override fun onPause() {
        super.onPause()
        if (mCustomVideoView != null) {
            mCustomVideoView!!.releaseVideoSaveAdvance()
        }
        // loadType is global state, so it is reset to "default" whenever this screen is paused.
        SkinManager.loadType = "default"
        serviceWorkAdapter.videoView?.forEach {
            it.releaseAll()
        }
        mLiveService?.removeFloatingView()
    }

    /**
     * Frees the banner video and lets the service-work adapter free its videos with this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mCustomVideoView != null) {
            mCustomVideoView!!.releaseAll()
        }
        serviceWorkAdapter.releaseVideo(this)
    }

    override fun initData() {

        // The request is sent before the observers below are added. LiveData still delivers its
        // latest value once they are registered.
        mViewModel.getProductDetailData(hashMapOf("productId" to productId))
        mViewModel.loadingDialog.observe(this) {
            if (it == true) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        }
        // 产品详情回调
        mViewModel.productDetailData.observe(this) {
            // A detail holds either `old` (show it here) or `hall` (hand off to another screen).
            // Both blocks run if both are present.
            it?.run {
                old?.run {
                    // A style from the server is stored for onResume and applied to the skin
                    // manager at once.
                    skinStyle?.let { style ->
                        this@ProductDetailsActivity.skinStyle = style
                        SkinManager.loadType = style
                    }
                    _goodsDetailVo = this
                    _navigationList = navigationList
                    _productTitle = productTitle
                    //产品详情页主调，取storeId数据
                    storeId = store.storeId.toString()

                    // Shows the live-entrance floating view for this store. It is shown again on
                    // every resume.
                    showLiveFloatViews(storeId!!)

                    //神策数据上报
                    mReportDataVo?.storeId = storeId
                    // When no industry id came in, the first category of the detail is used, and
                    // the report data takes the same value.
                    if (mIndustryId.isNullOrEmpty() && !industryCateIdList.isNullOrEmpty()) {
                        mIndustryId = industryCateIdList[0].toString()
                        mReportDataVo?.industryId = mIndustryId
                    }
                    mReportDataVo?.run {
                        goods_name = productTitle
                        productCateId = _goodsDetailVo?.productCateId.toString()
                        price = productSellPrice
                        depositprice = productDeposit?.depositPrice
                    }
                    // The tracking payload is rebuilt with store, title, category and prices
                    // before the page view is reported.
                    businessJson = AbJsonParseUtils.getJsonString(mReportDataVo)
                    trackViewScreen(this@ProductDetailsActivity)

                    activityListAdapter.setId(storeId, mIndustryId)
                    correlationAdapter.setIndustryId(mIndustryId)
                    storeHotModuleAdapter.setStoreId(storeId)
                    storeHotModuleAdapter.setIndustryId(mIndustryId)
                    initModuleData(this)
                    // The first load asks for the slide list, whose observer sets up the title
                    // bar. A reload after a tab tap sets up the collect icon and title handlers
                    // here instead.
                    if (_isLoadSlide) {
                        mViewModel.getProductSlideDetail(
                            hashMapOf(
                                "storeId" to storeId,
                                "productId" to productId
                            )
                        )
                    } else {
                        initCollectStatus()
                        setTitleIconOnClick()
                    }
                    // The bottom action bar data is requested for every loaded detail, keyed by
                    // store, industry, category and product.
                    mViewModel.getBottomViewData(
                        hashMapOf(
                            "store_id" to storeId,
                            "cate_id" to mIndustryId,
                            "leimu_id" to productCateId,
                            "product_id" to productId
                        )
                    )

                }
                // A hall result is forwarded to GoodsDetailActivity with the current product,
                // industry id and hall data. This screen then closes.
                hall?.run {
                    //判断跳转的页面
                    if (!industryCateIdList.isNullOrEmpty()) {
                        mIndustryId = hall.industryCateIdList[0].toString()
                    }
                    showLiveFloatViews(hall.storeId.toString())
                    startActivity(
                        Intent(
                            this@ProductDetailsActivity,
                            GoodsDetailActivity::class.java
                        ).apply {
                            putExtra("goods_id", this@ProductDetailsActivity.productId)
                            putExtra("industryId", mIndustryId)
                            putExtra(
                                "key_hall_data",
                                hall
                            )
                        })
                    // Turns off the transition animation, so the switch to the other screen is not
                    // seen.
                    overridePendingTransition(0, 0)
                    finish()
                }
            }
        }
        //产品切换列表
        mViewModel.productSlideData.observe(this) {
            // Without product tabs, the title mode depends on media. With no pictures and no
            // video, the title is solid and the list starts below it. Otherwise the title starts
            // transparent over the banner and fades in.
            if (it.isNullOrEmpty()) {
                mViewBinder.rvTabs.visibility = View.GONE
                var isTitleShow = false
                //是否有视频或者图片
                if (_goodsDetailVo?.productPicsUrl.isNullOrEmpty() && _goodsDetailVo?.videoInfo == null) {
                    isTitleShow = true
                    mViewBinder.viewTitle.visibility = View.VISIBLE
                    setTitleIcon(true)
                    isSlideChangeTitleStatus = false
                    mViewBinder.clTitle.background.mutate().alpha = 255
                    //viewTitle 高度确定
                    mViewBinder.viewTitle.post {
                        // Runs after layout so that viewTitle has its real measured height when
                        // the list is pushed below it.
                        val tabParams = mViewBinder.rvProduct.layoutParams as MarginLayoutParams
                        tabParams.setMargins(0, mViewBinder.viewTitle.measuredHeight, 0, 0)
                        mViewBinder.rvProduct.layoutParams = tabParams
                    }

                    initCollectStatus()
                    setTitleIconOnClick()
                    mViewBinder.clTitle.visibility = View.VISIBLE
                }
                // The media case: the title is invisible and transparent, with white icons, and
                // isSlideChangeTitleStatus turns on fading.
                if (isTitleShow.not()) {
                    mViewBinder.viewTitle.visibility = View.INVISIBLE
                    setTitleIcon(false)
                    isSlideChangeTitleStatus = true
                    mViewBinder.clTitle.background?.mutate()?.alpha = 0

                    initCollectStatus()
                    setTitleIconOnClick()
                    mViewBinder.clTitle.visibility = View.VISIBLE
                }
            } else {
                // Marks the tab whose productId matches the current product. When none matches,
                // nothing is selected and the row stays at the start.
                var selectIndex = 0
                it.forEachIndexed { index, productTabVo ->
                    if (productTabVo?.productId == productId) {
                        productTabVo?.selectStatus = true
                        selectIndex = index
                    } else {
                        productTabVo?.selectStatus = false
                    }
                }

                //替换数据
                mTabAdapter.replaceAll(it)
                (mViewBinder.rvTabs.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    if (selectIndex == 0) 0 else selectIndex - 1, 0
                )
                // With tabs shown, the title is always solid and the list starts below both the
                // title and the tab row.
                mViewBinder.rvTabs.visibility = View.VISIBLE
                mViewBinder.viewTitle.visibility = View.VISIBLE
                //rvTabs 高度确定
                mViewBinder.rvTabs.post {
                    // Measured inside post so that the row's height reflects the replaced data.
                    val outHeight =
                        mViewBinder.rvTabs.measuredHeight + mViewBinder.viewTitle.measuredHeight
                    val tabParams = mViewBinder.rvProduct.layoutParams as MarginLayoutParams
                    tabParams.setMargins(0, outHeight, 0, 0)
                    mViewBinder.rvProduct.layoutParams = tabParams
                }
                setTitleIcon(true)
                isSlideChangeTitleStatus = false
                mViewBinder.clTitle.background.mutate().alpha = 255

                initCollectStatus()
                setTitleIconOnClick()
                mViewBinder.clTitle.visibility = View.VISIBLE

            }
        }
        //相关推荐
        mViewModel.recommendData.observe(this) {
            it?.run {
                // An empty recommend list adds no module, so its anchor stays filtered out.
                if (it.recommendList.isNullOrEmpty()) {
                    return@observe
                }
                // Added at the end of the list, with viewIndex equal to the list size before the
                // add.
                mAdapter.add(DetailsContentVo(ProductModuleType.PRODUCT_RECOMMEND_LIST.type).apply {
                    recommendListVo = it
                    viewIndex = mAdapter.list.size
                })
                // Stored on the detail so that filterNavigation now finds module data for the
                // recommend anchor and keeps it when the strip is rebuilt.
                _goodsDetailVo?.recommendListVo = it
                initNavigationView(filterNavigation(_goodsDetailVo?.navigationList))
            }
        }

        mViewModel.bottomViewData.observe(this) {
            activityListAdapter.setDemand(it?.demand)
            _demandVo = it
            // The basic-info adapter's consult button is passed only when the detail defines
            // consultButton. Otherwise null is passed.
            if (_goodsDetailVo?.consultButton.isNullOrEmpty()) {
                mViewBinder.pbv.loadProductDetailData(
                    it,
                    _goodsDetailVo,
                    null,
                    mIndustryId,
                    _productTitle,
                    this
                )
            } else {
                mViewBinder.pbv.loadProductDetailData(
                    it,
                    _goodsDetailVo,
                    productBasicInfoAdapter.consultBtn,
                    mIndustryId,
                    _productTitle,
                    this
                )
            }
        }

        mViewModel.getUnReadNoticeData.observe(this) { event ->
            val unReadNum = IMServiceUtil.getService()?.unReadNum ?: 0
            // Shows the IM unread count plus the notice count, with 0 used for whichever is
            // missing.
            handleMessageCount(unReadNum + (event?.data?.notice_num ?: 0))
        }

        mViewModel.collectionData.observe(this) { event ->
            if (event?.data?.status == "ok") {
                // The toast follows the state before the toggle: a followed product reports
                // cancelled, any other reports collected.
                if (_goodsDetailVo != null && _goodsDetailVo!!.isFollowStatus) {
                    AbToast.show("取消成功")
                } else {
                    AbToast.show("收藏成功")
                }
                //更新收藏状态
                _goodsDetailVo?.run {
                    // A successful response flips the local follow flag instead of reloading the
                    // detail, and the icons are then redrawn.
                    isFollowStatus = !isFollowStatus
                }
                initCollectStatus()
            }
        }

    }

    private fun showLiveFloatViews(storeId: String) {
        // Looks up the live component by the simple name of LiveService. The result is cast, not
        // checked.
        mLiveService =
            (ComponentManager.getInstance().getService(LiveService::class.java.simpleName) as LiveService)
        mLiveService?.showLiveEntranceFloatingView(
            this@ProductDetailsActivity,
            storeId,
            arrayOf(this@ProductDetailsActivity::class.java.simpleName)
        ) { }
    }

    /**
     * navigation 数据过滤
     */
    private fun filterNavigation(navigationList: List<NavigationVo>?): List<NavigationVo>? {
        // Drops entries whose menuEname is set but which have no module data in the current
        // detail. Entries without menuEname are kept, and the whole list is kept while no detail
        // is loaded.
        return navigationList?.filter {
            !(it.menuEname != null && _goodsDetailVo != null && getModuleData(
                null,
                it.menuEname,
                _goodsDetailVo!!
            ) == null)
        }
    }


    /**
     * Shows the combined unread count on the message view.
     */
    private fun handleMessageCount(noticeNum: Int) {
        mViewBinder.messageView.setCount(noticeNum)
    }

    /**
     * true gives dark icons for a light title, false gives white icons over the banner. The same
     * flag is passed to the status bar mode.
     */
    private fun setTitleIcon(isBlack: Boolean) {
        if (isBlack) {
            mViewBinder.ivBack.setImageResource(R.drawable.mall_ic_product_back_black)
            mViewBinder.ivShare.setImageResource(R.drawable.mall_ic_product_share_black)
            mViewBinder.ivCollect.setImageResource(R.drawable.mall_ic_product_collect_black)
            mViewBinder.ivCollected.setImageResource(R.drawable.mall_ic_product_collected)
            mViewBinder.messageView.messageIcon
                .setImageResource(R.drawable.mall_ic_product_message_black)
            LightStatusBarCompat.setLightStatusBar(window, true)
        } else {
            mViewBinder.ivBack.setImageResource(R.drawable.mall_ic_product_back)
            mViewBinder.ivShare.setImageResource(R.drawable.mall_ic_product_share)
            mViewBinder.ivCollect.setImageResource(R.drawable.mall_ic_product_collect)
            mViewBinder.ivCollected.setImageResource(R.drawable.mall_ic_goods_collected)
            mViewBinder.messageView.messageIcon
                .setImageResource(R.drawable.mall_ic_product_message)
            LightStatusBarCompat.setLightStatusBar(window, false)
        }
    }

    /**
     * Shows exactly one of the two collect icons, the filled one only when the detail is loaded
     * and followed.
     */
    private fun initCollectStatus() {
        if (_goodsDetailVo != null && _goodsDetailVo?.isFollowStatus == true) {
            mViewBinder.ivCollect.visibility = View.INVISIBLE
            mViewBinder.ivCollected.visibility = View.VISIBLE
        } else {
            mViewBinder.ivCollect.visibility = View.VISIBLE
            mViewBinder.ivCollected.visibility = View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.requestGetUnReadNotice()
        // Puts back the skin style that onPause replaced with "default".
        if (skinStyle.isNotEmpty()) {
            SkinManager.loadType = skinStyle
        }
        // storeId is set only after a detail loads, so the floating view comes back on resume only
        // after that.
        storeId?.run {
            showLiveFloatViews(this)
        }
    }

    /**
     * Binds the title actions. It is called after each load, so each call replaces the listeners
     * on the same views.
     */
    private fun setTitleIconOnClick() {
        setOnclickLis(mViewBinder.messageView) {
            JHRoute.start("/messageInfo/messageCenterActivity", "needLogin", 1)
        }
        setOnclickLis(mViewBinder.ivShare) {
            ARouter.getInstance()
                .build("/socialization/OldShareActivity")
                .withString("KEY_IMAGE_URL", AbStringUtils.nullOrString(_goodsDetailVo?.productCoverUrl))
                .withString("KEY_TITLE", AbStringUtils.nullOrString(_goodsDetailVo?.productTitle))
                .withString(
                    "KEY_CONTENT",
                    _goodsDetailVo?.sellingPoint ?: getString(R.string.mall_goods_share_default_content)
                )
                .withString("KEY_WEB_URL", AbStringUtils.nullOrString(_goodsDetailVo?.shareUrl))
                .navigation()
        }
        setOnclickLis(mViewBinder.ivCollect) {
            if (checkLogin()) {
                // Sends the collection request with item_type 3: mode 0 when the product is
                // followed, mode 1 otherwise. A null productId sends an empty id array.
                val isHasFollow = _goodsDetailVo != null && _goodsDetailVo!!.isFollowStatus
                if (isHasFollow) {
                    mViewModel.requestCollectionData(
                        hashMapOf("item_type" to 3, "mode" to 0),
                        listOfNotNull(productId?.toLong()).toTypedArray()
                    )
                } else {
                    mViewModel.requestCollectionData(
                        hashMapOf("item_type" to 3, "mode" to 1),
                        listOfNotNull(productId?.toLong()).toTypedArray()
                    )
                }
            }
        }
        // The filled icon reuses the outline icon's handler, so both share the same login check
        // and toggle.
        setOnclickLis(mViewBinder.ivCollected) {
            mViewBinder.ivCollect.performClick()
        }
    }

    /**
     * Maps one anchor key to a list item of the matching module type, with the given index as
     * viewIndex. It returns null for an unknown key or when the detail lacks that module.
     * filterNavigation passes a null index only to test whether a module exists.
     */
    private fun getModuleData(
        index: Int?,
        anchorKey: String?,
        goodsDetailVo: GoodsDetailVo
    ): DetailsContentVo? {
        if (anchorKey == ProductModuleType.APP_ACTIVITY_STORE_DTO.anchor) {
            return if (goodsDetailVo.appActivityStoreDTO == null) null else DetailsContentVo(
                ProductModuleType.APP_ACTIVITY_STORE_DTO.type
            ).apply {
                appActivityStoreDTO = goodsDetailVo.appActivityStoreDTO
                viewIndex = index
            }
        }
        if (anchorKey == ProductModuleType.GUARANTEE.anchor) {
            return if (goodsDetailVo.guarantee == null) null else DetailsContentVo(
                ProductModuleType.GUARANTEE.type
            ).apply {
                guarantee = goodsDetailVo.guarantee
                viewIndex = index
            }
        }
        if (anchorKey == ProductModuleType.NEW_PRODUCT_PROPERTY.anchor) {
            return if (goodsDetailVo.newProductProperty == null) null else DetailsContentVo(
                ProductModuleType.NEW_PRODUCT_PROPERTY.type
            ).apply {
                newProductProperty = goodsDetailVo.newProductProperty
                viewIndex = index
            }
        }
        if (anchorKey == ProductModuleType.RELATION_MODULE.anchor) {
            return if (goodsDetailVo.relation == null) null else DetailsContentVo(
                ProductModuleType.RELATION_MODULE.type
            ).apply {
                relation = goodsDetailVo.relation
                viewIndex = index
            }
        }
        if (anchorKey == ProductModuleType.SERVICE_RELATION.anchor) {
            return if (goodsDetailVo.serviceRelation == null) null else DetailsContentVo(
                ProductModuleType.SERVICE_RELATION.type
            ).apply {
                serviceRelation = goodsDetailVo.serviceRelation
                viewIndex = index
            }
        }
        if (anchorKey == ProductModuleType.STORE_INFO.anchor) {
            return if (goodsDetailVo.store == null) null else DetailsContentVo(
                ProductModuleType.STORE_INFO.type
            ).apply {
                store = goodsDetailVo.store
                viewIndex = index
            }
        }
        if (anchorKey == ProductModuleType.SERVICE_INSTRUCTIONS.anchor) {
            return if (goodsDetailVo.serviceInstructions == null) null else DetailsContentVo(
                ProductModuleType.SERVICE_INSTRUCTIONS.type
            ).apply {
                serviceInstructions = goodsDetailVo.serviceInstructions
                viewIndex = index
            }
        }
        if (anchorKey == ProductModuleType.JOURNEY_ROUTE.anchor) {
            return if (goodsDetailVo.journeyRoute == null) null else DetailsContentVo(
                ProductModuleType.JOURNEY_ROUTE.type
            ).apply {
                journeyRoute = goodsDetailVo.journeyRoute
                viewIndex = index
            }
        }
        if (anchorKey == ProductModuleType.PACKAGE_DATA.anchor) {
            return if (goodsDetailVo.packageData == null) null else DetailsContentVo(
                ProductModuleType.PACKAGE_DATA.type
            ).apply {
                packageData = goodsDetailVo.packageData
                viewIndex = index
            }
        }
        if (anchorKey == ProductModuleType.DETAILS_CONTENT.anchor) {
            return if (goodsDetailVo.detailsContent == null) null else DetailsContentVo(
                ProductModuleType.DETAILS_CONTENT.type
            ).apply {
                detailsContent = goodsDetailVo.detailsContent
                viewIndex = index
            }
        }
        return if (anchorKey == ProductModuleType.PRODUCT_RECOMMEND_LIST.anchor) {
            if (goodsDetailVo.recommendListVo == null) null else DetailsContentVo(
                ProductModuleType.PRODUCT_RECOMMEND_LIST.type
            ).apply {
                recommendListVo = goodsDetailVo.recommendListVo
                viewIndex = index
            }
        } else null
    }

    /**
     * Builds the basic-info item that always heads the list, with the fields copied from the
     * detail plus the current industry id.
     */
    private fun addProductBasicData(goodsDetailVo: GoodsDetailVo) =
        DetailsContentVo(ProductModuleType.BASIC_INFO.type).apply {
            productTitle = goodsDetailVo.productTitle
            productPicsUrl = goodsDetailVo.productPicsUrl
            videoInfo = goodsDetailVo.videoInfo
            hotspot = goodsDetailVo.hotspot
            introduction = goodsDetailVo.introduction
            productSellPrice = goodsDetailVo.productSellPrice
            productSellPriceText = goodsDetailVo.productSellPriceText
            currency = goodsDetailVo.currency
            priceSuffix = goodsDetailVo.priceSuffix
            productDeposit = goodsDetailVo.productDeposit
            productOriginalPriceStr = goodsDetailVo.productOriginalPriceStr
            dressLabel = goodsDetailVo.dressLabel
            industryId = mIndustryId
        }


    /**
     * Rebuilds the whole list: the basic item first, then one item for each anchor name that has
     * data, in navigation order. Added items take viewIndex values 1, 2, 3 and so on.
     */
    private fun initModuleData(goodsDetailVo: GoodsDetailVo) {
        var onlyRecommend = false
        val sortIndexList = ArrayList<String>()
        val list =
            mutableListOf(addProductBasicData(goodsDetailVo))
        var index = 1
        // An entry can list several anchor names, and each one that has data adds its own item.
        goodsDetailVo.navigationList?.forEach {
            var result: DetailsContentVo? = null
            it.anchorName?.forEach { name ->
                if (name == ProductModuleType.PRODUCT_RECOMMEND_LIST.anchor) {
                    // A recommend anchor only marks that recommendations must be fetched. Its data
                    // usually arrives later through the recommend observer.
                    onlyRecommend = true
                }
                // The call both tests for data and keeps the built item in result.
                if (getModuleData(
                        index,
                        name,
                        goodsDetailVo
                    ).also { result = it } != null
                ) {
                    sortIndexList.add(name)
                    list.add(result!!)
                    index++
                }
            }
        }
        // replaceAll drops any recommend module added for a previous product before the new list
        // is shown.
        mAdapter.replaceAll(list)

        initNavigationView(filterNavigation(goodsDetailVo.navigationList))
        // Fetches recommendations only when some navigation entry names the recommend anchor. The
        // cooperation type defaults to 1 when the store gives none.
        if (onlyRecommend) {
            mViewModel.getRecommendData(
                hashMapOf(
                    "storeId" to storeId,
                    "productId" to productId,
                    "cooperationType" to (goodsDetailVo?.store?.cooperation ?: 1)
                )
            )
        }
    }

    /**
     * Builds a new title strip on each call, one plain title per navigation entry, with no
     * indicator and no adjust mode. It resets the selection to the first anchor.
     */
    private fun initNavigationView(navigationList: List<NavigationVo>?) {
        // With nothing to show, the strip is hidden and _navigationList is cleared.
        if (navigationList.isNullOrEmpty()) {
            _navigationList = null
            mViewBinder.magicView.visibility = View.INVISIBLE
            return
        }
        _navigationList = navigationList
        val commonNavigator = CommonNavigator(this@ProductDetailsActivity)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = navigationList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SimplePagerTitleView(context).apply {
                    text = navigationList[index].menuCname
                    normalColor = Color.GRAY
                    selectedColor = Color.BLACK
                    // A tap selects the title, blocks scroll-driven sync until idle, and jumps to
                    // the module for that entry's menuEname.
                    setOnClickListener {
                        //点击导航跳转到对应模块
                        navigationClick = true
                        fragmentContainerHelper.handlePageSelected(index)
                        scrollIndexItem(navigationList[index].menuEname)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        // The strip gets its navigator before the helper attaches it, so the helper drives the new
        // titles.
        mViewBinder.magicView.navigator = commonNavigator
        //attachMagicIndicator
        fragmentContainerHelper.attachMagicIndicator(mViewBinder.magicView)
        fragmentContainerHelper.handlePageSelected(0)
    }

    /**
     * Searches the module types in order. It returns the anchor of the first type with this item
     * type, or null.
     */
    private fun getAnchorName(type: Int): String? {
        val modules = ProductModuleType.values()
        modules.forEach {
            if (it.type == type) {
                return it.anchor
            }
        }
        return null
    }

    /**
     * 锚点跳转
     */
    fun scrollIndexItem(menuEname: String?) {
        //第几个
        var index = 0
        // index is raised before the checks, so index-1 is the zero-based position and null
        // entries still count. Each matching item starts its own moveToPosition.
        mAdapter.list.forEach {
            index++
            if (it == null) {
                return@forEach
            }
            if (menuEname == getAnchorName(it.itemType)) {
                moveToPosition(index-1)
            }
        }
    }

    /**
     * 滚动到对应item
     */
    private fun moveToPosition(position: Int) {
        // Chooses one of three cases by where the target lies against the visible range. If
        // firstItem is 3 and lastItem is 7, target 1 scrolls up and then corrects on idle, target
        // 10 scrolls down and then aligns in onScrolled, and target 5 is aligned at once.
        val layoutManager = mViewBinder.rvProduct.layoutManager
        if (layoutManager is LinearLayoutManager) {
            //获取第一个可见view的位置
            val firstItem = layoutManager.findFirstVisibleItemPosition()
            //获取最后一个可见view的位置
            val lastItem = layoutManager.findLastVisibleItemPosition()
            Log.e(
                "--TAG",
                "moveToPosition: firstItem:$firstItem,lastItem:$lastItem,position:$position"
            )
            //第一种可能:跳转位置在第一个可见位置之前
            when {
                // smoothScrollToPosition puts an item above at the top edge, under the overlay.
                // The negative withOffset pushes it down by the overlay height once scrolling goes
                // idle.
                position < firstItem -> {
                    mViewBinder.rvProduct.smoothScrollToPosition(position)
                    withOffset = withOffset()
                }
                // An item below arrives only at the bottom edge, so the flag makes the next
                // onScrolled run this method again and reach the in-view case.
                position != firstItem && position > lastItem -> {
                    //第二种可能:跳转位置在最后可见项之后
                    mViewBinder.rvProduct.smoothScrollToPosition(position)
                    scrollToPosition = position
                    canScroll = true
                }
                else -> {
                    //第三种可能:跳转位置在可见范围内
                    // Stays 0 when no attached child carries a position tag equal to the target,
                    // so the scroll below then moves by minus the overlay height.
                    var top = 0
                    //拿到当前屏幕可见的item数量
                    val childList = mViewBinder.rvProduct.childCount
                    // Finds the attached child whose position tag equals the target, to read its
                    // current top.
                    for (i in 0 until childList) {
                        val child: View = mViewBinder.rvProduct.getChildAt(i)
                        val childTag = child.getTag(R.id.mall_product_detail_position)
                        if (childTag is Int) {
                            //是否为要跳转的TAG
                            if (childTag == position) {
                                top = child.top
                            }
                        }
                    }
                    Log.e("--TAG", "moveToPosition: top:$top")
                    //计算tab 偏移距离
                    if (isSlideChangeTitleStatus) {
                        // Scrolls so the target's top lands just under the overlay. A top of 400
                        // with a 250px overlay scrolls by 150.
                        val titleOffset =
                            mViewBinder.viewTitle.measuredHeight + mViewBinder.magicView.measuredHeight
                        if (top != titleOffset) {
                            mViewBinder.rvProduct.smoothScrollBy(
                                0,
                                top - (titleOffset)
                            )
                        }
                    } else {
                        // In solid-title mode the list already starts below the title, so only the
                        // anchor strip height is subtracted.
                        val tabOffset = mViewBinder.magicView.measuredHeight
                        if (top != tabOffset) {
                            mViewBinder.rvProduct.smoothScrollBy(
                                0,
                                top - (tabOffset)
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * Returns minus the overlay height for the idle correction. In fade mode this is the title
     * container plus the anchor strip, otherwise the strip alone.
     */
    private fun withOffset(): Int {
        return -(if (isSlideChangeTitleStatus) {
            mViewBinder.clTitle.measuredHeight + mViewBinder.magicView.measuredHeight
        } else {
            mViewBinder.magicView.measuredHeight
        })
    }

}
