/*
 * Shows one user's wedding-preparation plan: a header with the owner's profile, an archive info
 * card and a two-tab pager of fragments. On start, getIntentData fills the routed fields and links
 * the loading flag to the request dialog. preLoadData then calls refresh, which asks the view
 * model for the detail. The detail observer stores the result in mPrepareWeddingDetailVo, fills
 * the header and card, and builds the tabs and pager only when mModify is false. isSelf is derived
 * from that stored detail and decides the title, the profile block, the modify link, the publish
 * and edit buttons, and which fragment the second tab gets. Event-bus messages trigger a
 * re-request or a scroll to the top, and onResume re-requests when the logged-in uid has changed.
 */
package com.solletia.marriage.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.component.utils.FragmentUtil
import com.solletia.component.widgets.NoScrollViewPager
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.component.widgets.tabview.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY
import com.solletia.componentservice.analysis.track
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityPrepareWeddingProgramBinding
import com.solletia.marriage.model.PrepareWeddingDetailVo
import com.solletia.marriage.model.PrepareWeddingTabVo
import com.solletia.marriage.vm.PrepareWeddingViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 备婚方案内容页
 */
@Deprecated("7.55.0废弃")
@PageName("marriage_plan_detail")
class PrepareWeddingActivity : JHBaseActivity<MarryActivityPrepareWeddingProgramBinding>() {

    /**
     * Filled from the "user_id" extra during injection. When non-null it is sent as the userId
     * request parameter, and it is passed to the avatar route and to the tab fragments.
     */
    @JvmField
    var mUserId: String? = null

    /**
     * Tab index from the "KEY_TAB_INDEX" extra. It sets the pager's first page and the first
     * publish-button visibility, and it is forwarded to the plan fragment.
     */
    @JvmField
    var mIndex: Int = 0

    /**
     * Only its nullness is used: any non-null value makes "key_is_from_message" true for the plan
     * fragment.
     */
    @JvmField
    var mIsMsg: String? = null

    /**
     * Forwarded unchanged to the plan fragment and to the owner's edit fragment; it is 0 when the
     * extra is absent.
     */
    @JvmField
    var mIndustryId: Long = 0

    /**
     * Uid captured when the intent is read, or 0 without user info. checkUidModify compares the
     * current uid against it on every resume.
     */
    private var mLoginUserId: Long = 0
    /**
     * The modify event sets this to true just before refresh. The next detail response then skips
     * rebuilding the tabs and pager, and each response resets it to false.
     */
    private var mModify: Boolean = false // 一次性标识，标识已经改过了

    /**
     * Supplies the loading flag, the detail and follow results, and the isRequestSelectionNotice
     * flag that the tab clicks set.
     */
    private val mContentViewModel: PrepareWeddingViewModel by viewModels()

    /**
     * initTrackData seeds this map and handlePrepareWeddingView then writes its keys. The same map
     * instance is reused for every response, so a later response overwrites those keys.
     */
    internal val mTrackData = hashMapOf<String, String>() // 打点需要的数据清单

    /**
     * Latest successfully loaded detail. It stays null until the first good response, and an error
     * response keeps the previous value.
     */
    internal var mPrepareWeddingDetailVo: PrepareWeddingDetailVo? = null

    /**
     * Before any detail arrives this is false, so every check made that early treats the page as
     * someone else's plan.
     */
    internal val isSelf: Boolean
        get() = mPrepareWeddingDetailVo != null && mPrepareWeddingDetailVo!!.homeType == 1

    /**
     * Runs before the views are set up, so the routed fields are already filled when refresh
     * builds its parameters.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // Fills the @JvmField properties above from the intent extras; each one keeps its default
        // when its extra is missing.
        ARouter.getInstance().inject(this)
        // Maps the view model's loading flag to the request dialog: true shows it, false dismisses
        // it.
        mContentViewModel.mDataLoading.observe(this) { isShow ->
            if (isShow) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        }
        // Without user info the uid stays 0, so a later login shows up as a change in onResume.
        if (BaseApplication.mUserInfoVo != null) {
            mLoginUserId = BaseApplication.mUserInfoVo.getUid()
        }
    }

    /**
     * Sets the loading flag before the request so the dialog is visible; the detail observer
     * clears it whether the request succeeds or fails.
     */
    override fun preLoadData(): Boolean {
        mContentViewModel.mDataLoading.setValue(true)
        refresh()
        return true
    }

    /**
     * Sends userId only when mUserId is non-null, and an empty map otherwise. The copy widens the
     * map to the HashMap<String, Any?> type the view model takes.
     */
    private fun refresh() {
        val params = hashMapOf<String, String>()
        mUserId?.let {
            params["userId"] = it
        }
        mContentViewModel.requestPrepareWeddingDetail(HashMap<String, Any?>(params))
    }


    override fun initData() {
    }

    /**
     * Styles the system bars and the tab background first, then registers the click listeners and
     * observers that later fill these views.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        //修改状态栏
        setTranslucentAll(window)
        window.navigationBarColor = Color.WHITE
        applyNavigationInsets(mViewBinder.root)
        // Top-to-bottom gradient between the two color resources, with a corner radius of 0.
        mViewBinder.vgTabWrap.background = SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 0, GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(R.color.service_cl_ffffff, R.color.service_cl_F7F8F9))
        addListener()
        addObserver()
    }

    private fun addListener() {
        // One debounced listener serves all six views and dispatches on the view id, so rapid
        // repeat taps are filtered.
        val onClickListener: View.OnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.iv_close -> {
                        // checkEditStatus calls its callback right away with false, so finish runs
                        // directly.
                        checkEditStatus { finish() }
                    }
                    R.id.iv_share -> {
                        // Does nothing until a detail with share info has loaded; in that case the
                        // share icon is already hidden by the detail observer.
                        mPrepareWeddingDetailVo?.shareInfoDTO?.let {
                            JHRoute.startShare("/socialization/ShareActivity", it.title, it.content, it.targetUrl, it.imgUrl)
                        }
                    }
                    // Opens the homepage for the routed mUserId, not for the userId carried in the
                    // loaded detail.
                    R.id.sdv_image -> {
                        ARouter.getInstance().build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                            .withString("user_id", mUserId)
                            .navigation()
                    }
                    R.id.tv_follow -> {
                        // When checkLogin returns false the handler stops here and sends no follow
                        // request.
                        if (!checkLogin()) {
                            return
                        }
                        // A follow request goes out only when the detail has a userId and the
                        // button's tag is "关注". handleFollowView sets that tag for statuses 1 and
                        // -1, so in the followed and mutual states a tap does nothing.
                        if (mPrepareWeddingDetailVo != null && !isEmpty(mPrepareWeddingDetailVo!!.userId)) {
                            val params = hashMapOf<String, String>()
                            params["userId"] = mPrepareWeddingDetailVo!!.userId!!
                            if ("关注" == mViewBinder.tvFollow.getTag().toString()) { // 关注按钮执行关注操作
                                mContentViewModel.requestFollow(HashMap<String, Any>(params), 0)
                            }
                        }
                    }
                    R.id.tv_edit_btn -> {
                    }
                    R.id.iv_publish -> {
                        // Records a tap tracking event with the button name, then opens the post
                        // screen with needLogin set to 1.
                        val carryData = hashMapOf<String, String>()
                        carryData["press_button_name"] = "发布"
                        carryData.trackTap((mContext as ITrackerPage), "content_create_enter_click")
                        ARouter.getInstance().build("/hbh_publisher/MediaPostActivity")
                            .withInt("needLogin", 1)
                            .navigation()
                    }
                }
            }
        }
        mViewBinder.ivClose.setOnClickListener(onClickListener)
        mViewBinder.ivShare.setOnClickListener(onClickListener)
        mViewBinder.sdvImage.setOnClickListener(onClickListener)
        mViewBinder.tvFollow.setOnClickListener(onClickListener)
        mViewBinder.tvEditBtn.setOnClickListener(onClickListener)
        mViewBinder.ivPublish.setOnClickListener(onClickListener)
    }

    private fun addObserver() {
        // The loading flag is cleared first so the dialog closes even on error. An error or null
        // data leaves the previously rendered page untouched.
        mContentViewModel.prepareWeddingDetailData.observe(this) { event ->
            mContentViewModel.mDataLoading.setValue(false)
            if (event.hasError()) {
                return@observe
            }
            event.data?.let {
                mPrepareWeddingDetailVo = it
                mViewBinder.ivShare.visibility = if (mPrepareWeddingDetailVo!!.shareInfoDTO == null) View.GONE else View.VISIBLE
                // Lets the detail seed the tracking map before the card adds the item, content and
                // block keys.
                it.initTrackData(mTrackData)
                if (isSelf) {
                    mViewBinder.tvTitle.text = "我的备婚方案"
                } else {
                    mViewBinder.tvTitle.text = "TA的备婚方案"
                }
                // The owner's view hides the whole profile block. For others the avatar, name,
                // follow button and optional identity icon are filled below.
                if (isSelf) {
                    mViewBinder.clUserInfo.visibility = View.GONE
                } else {
                    mViewBinder.clUserInfo.visibility = View.VISIBLE
                    // Uses the avatar's layout width and height so the requested image matches the
                    // view size.
                    val lp = mViewBinder.sdvImage.layoutParams as ConstraintLayout.LayoutParams
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage)
                        .setUrl(it.userIcon, ImgCropRuleEnum.RULE_750, lp.width, lp.height)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.drawable.service_icon_default_avatar)
                        .setRoundImage(true)
                        .builder()
                    setText(mViewBinder.tvName, it.nickName)
                    handleFollowView(it.relationStatus)
                    if (it.identityLogo.isNullOrEmpty()) {
                        mViewBinder.sdvIdentityIcon.visibility = View.GONE
                    } else {
                        mViewBinder.sdvIdentityIcon.visibility = View.VISIBLE
                        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvIdentityIcon)
                            .setUrl(it.identityLogo, ImgCropRuleEnum.RULE_330)
                            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                            .builder()
                        // Height is fixed at 18dp and width follows the logo's aspect ratio. For
                        // example, at 2x density the height is 36px, and a 60×20 logo gives 36 ×
                        // 60 / 20 = 108px width.
                        val iconHeight = AbDisplayUtil.dip2px(18f)
                        val iconWidth = (iconHeight * it.identityLogoWidth).toFloat() / it.identityLogoHeight
                        mViewBinder.sdvIdentityIcon.layoutParams!!.width = iconWidth.toInt()
                        mViewBinder.sdvIdentityIcon.layoutParams!!.height = iconHeight
                    }
                }
                // The info card is redrawn on every successful response, including the ones
                // triggered by the modify event.
                handlePrepareWeddingView(it)
                // 显示 viewPager，初始化 tab 数据源
                if (!mModify) {
                    val tabList = arrayListOf<PrepareWeddingTabVo>()
                    tabList.add(PrepareWeddingTabVo(1, "方案"))
                    tabList.add(PrepareWeddingTabVo(2, "手帐"))
                    initTabIndicator(mViewBinder.tab, mViewBinder.vpFragment, tabList, it.planStatus)
                    // Binding lets pager scrolls drive the indicator's title transitions and line
                    // movement.
                    ViewPagerHelper.bind(mViewBinder.tab, mViewBinder.vpFragment)
                    initVp(mViewBinder.vpFragment, tabList)
                }
                // Reset after every response, so only the single response right after a modify
                // event skips the pager rebuild.
                mModify = false
            }
        }

        // Updates the button from the returned relation and broadcasts "homepage_follow_update" so
        // other screens observing that key can refresh.
        mContentViewModel.followData.observe(this) { event ->
            if (event.hasError()) {
                return@observe
            }
            if (event.data == null) {
                return@observe
            }
            handleFollowView(event.data!!.relation)
            LiveEventBus.get<Boolean>("homepage_follow_update").post(true)
        }

        // A true value re-requests the detail while keeping the existing pager; a false value is
        // ignored.
        LiveEventBus.get<Boolean>("prepare_wedding_info_modify")
            .observe(this) { modify ->
                if (modify) {
                    mModify = true
                    refresh()
                }
            }
        // A true value scrolls the scrollable layout back to its sticky position.
        LiveEventBus.get<Boolean>("EVENT_SCROLL_TO_TOP")
            .observe(this) { isRefresh ->
                if (isRefresh) {
                    mViewBinder.scrollableLayout.smoothScrollToStick()
                }
            }
    }

    /**
     * Status icon: planStatus 4 gets the gold-complete icon, 3 gets the complete icon, and any
     * other value gets the in-progress icon.
     */
    private fun handlePrepareWeddingView(vo: PrepareWeddingDetailVo) {
        val includeArchives = mViewBinder.includeArchives
        includeArchives.root.visibility = View.VISIBLE
        if (vo.planStatus == 4) {
            includeArchives.ivStatus.setImageResource(R.drawable.marry_ic_prepare_wedding_status_gold_complete)
        } else if (vo.planStatus == 3) {
            includeArchives.ivStatus.setImageResource(R.drawable.marry_ic_prepare_wedding_status_complete)
        } else {
            includeArchives.ivStatus.setImageResource(R.drawable.marry_ic_prepare_wedding_status_in)
        }

        // Every color, background, gap and visibility is set in both branches, so a card redrawn
        // after a status change never keeps the previous theme. Status 4 uses the gold drawables,
        // the choice icon and no flow gap; all other statuses use the default drawables and a 40dp
        // gap.
        if (vo.planStatus == 4) {
            mViewBinder.ivBg.setImageResource(R.drawable.marry_bg_prepare_wedding_gold)
            mViewBinder.clUserInfo.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 9, R.color.service_cl_66FFFFFF,
                dip2px(mContext, 1f), R.color.service_cl_FDE3CD)
            includeArchives.root.setBackgroundResource(R.drawable.marry_bg_prepare_wedding_archives_gold)
            includeArchives.ivChoice.visibility = View.VISIBLE
            includeArchives.flowWedding.setHorizontalGap(0)
            includeArchives.tvDateTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_AE6A2C))
            includeArchives.tvAddressTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_AE6A2C))
            includeArchives.tvOrderTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_AE6A2C))
            includeArchives.tvPrepareTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_AE6A2C))
            includeArchives.tvOrderContractTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_AE6A2C))
            includeArchives.tvCostTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_AE6A2C))
            includeArchives.tvBeyondContractTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_AE6A2C))

            includeArchives.tvWeddingDate.setTextColor(getCompatColor(mContext, R.color.service_cl_5E3E0B))
            includeArchives.tvWeddingAddress.setTextColor(getCompatColor(mContext, R.color.service_cl_5E3E0B))
            includeArchives.tvWeddingOrder.setTextColor(getCompatColor(mContext, R.color.service_cl_5E3E0B))
            includeArchives.tvWeddingPrepare.setTextColor(getCompatColor(mContext, R.color.service_cl_5E3E0B))
            includeArchives.tvWeddingOrderContract.setTextColor(getCompatColor(mContext, R.color.service_cl_5E3E0B))
            includeArchives.tvWeddingCost.setTextColor(getCompatColor(mContext, R.color.service_cl_5E3E0B))
            includeArchives.tvWeddingBeyondContract.setTextColor(getCompatColor(mContext, R.color.service_cl_5E3E0B))
        } else {
            mViewBinder.ivBg.setImageResource(R.drawable.marry_bg_home_page)
            mViewBinder.clUserInfo.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 9, R.color.service_cl_66FFFFFF,
                dip2px(mContext, 1f), R.color.service_cl_FFD7E0)
            includeArchives.root.setBackgroundResource(R.drawable.marry_bg_prepare_wedding_archives)
            includeArchives.ivChoice.visibility = View.GONE
            includeArchives.flowWedding.setHorizontalGap(dip2px(mContext, 40f))
            includeArchives.tvDateTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_666666))
            includeArchives.tvAddressTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_666666))
            includeArchives.tvOrderTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_666666))
            includeArchives.tvPrepareTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_666666))
            includeArchives.tvOrderContractTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_666666))
            includeArchives.tvCostTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_666666))
            includeArchives.tvBeyondContractTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_666666))

            includeArchives.tvWeddingDate.setTextColor(getCompatColor(mContext, R.color.service_cl_222222))
            includeArchives.tvWeddingAddress.setTextColor(getCompatColor(mContext, R.color.service_cl_222222))
            includeArchives.tvWeddingOrder.setTextColor(getCompatColor(mContext, R.color.service_cl_222222))
            includeArchives.tvWeddingPrepare.setTextColor(getCompatColor(mContext, R.color.service_cl_222222))
            includeArchives.tvWeddingOrderContract.setTextColor(getCompatColor(mContext, R.color.service_cl_222222))
            includeArchives.tvWeddingCost.setTextColor(getCompatColor(mContext, R.color.service_cl_222222))
            includeArchives.tvWeddingBeyondContract.setTextColor(getCompatColor(mContext, R.color.service_cl_222222))
        }

        // An empty or null date or place shows the placeholder "待定".
        includeArchives.tvWeddingDate.text = if (vo.weddingDate.isNullOrEmpty()) "待定" else vo.weddingDate
        includeArchives.tvWeddingAddress.text = if (vo.weddingPlace.isNullOrEmpty()) "待定" else vo.weddingPlace

        // 下定
        if (vo.orderCount <= 0) {
            includeArchives.llWeddingOrder.visibility = View.GONE
        } else {
            includeArchives.llWeddingOrder.visibility = View.VISIBLE
            includeArchives.tvWeddingOrder.text = "${vo.orderCount}笔"
        }

        // 预算
        if (vo.weddingBudget.isNullOrEmpty()) {
            includeArchives.llWeddingPrepare.visibility = View.GONE
        } else {
            includeArchives.llWeddingPrepare.visibility = View.VISIBLE
            includeArchives.tvWeddingPrepare.text = vo.weddingBudget.toString()
        }

        // 合同
        if (vo.orderCost.isNullOrEmpty()) {
            includeArchives.llWeddingOrderContract.visibility = View.GONE
        } else {
            includeArchives.llWeddingOrderContract.visibility = View.VISIBLE
            includeArchives.tvWeddingOrderContract.text = vo.orderCost.toString()
        }

        // 费用
        if (vo.weddingCost.isNullOrEmpty()) {
            includeArchives.llWeddingCost.visibility = View.GONE
        } else {
            includeArchives.llWeddingCost.visibility = View.VISIBLE
            includeArchives.tvWeddingCost.text = vo.weddingCost.toString()
        }

        // 超出合同
        if (vo.orderCount <= 0) {
            includeArchives.llWeddingBeyondContract.visibility = View.GONE
        } else if (vo.exceedCost == 0f) {
            includeArchives.llWeddingBeyondContract.visibility = View.GONE
        } else {
            includeArchives.llWeddingBeyondContract.visibility = View.VISIBLE
            if (vo.exceedCost > 0f) {
                includeArchives.tvBeyondContractTitle.text = "超出合同："
            } else {
                includeArchives.tvBeyondContractTitle.text = "低于合同："
            }
            includeArchives.tvWeddingBeyondContract.text = (vo.exceedCostStr ?: "").replace("-", "")
        }

        // Only the owner sees the modify link, and not at planStatus 4. INVISIBLE keeps its layout
        // space so the card does not shift.
        includeArchives.tvModify.visibility = if (isSelf && vo.planStatus != 4) View.VISIBLE else View.INVISIBLE
        includeArchives.tvModify.setTextColor(getCompatColor(mContext, R.color.service_cl_999999))
        includeArchives.tvModify.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.marry_ic_prepare_wedding_nodify, 0)
        includeArchives.tvModify.text = "修改"

        mTrackData["item_name"] = "备婚方案信息卡"
        mTrackData["content_id"] = vo.planId.toString()
        // Statuses 3 and 4 share one block name and all other statuses share the other. The
        // exposure event is sent again on every render of the card.
        if (vo.planStatus == 3 || vo.planStatus == 4) {
            mTrackData["block_name"] = "备婚方案.已完婚"
        } else {
            mTrackData["block_name"] = "备婚方案.筹备中"
        }
        mTrackData.track(mContext as ITrackerPage, "marriage_plan_page_element_show", "show")
        // 信息卡点击事件
        includeArchives.root.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                checkEditStatus {
                    if (isSelf) {
                        checkEditStatus {
                            mTrackData.trackTap(mContext as ITrackerPage, "marriage_plan_page_element_click")
                            ARouter.getInstance()
                                .build("/hbh_wedding_fashion//content/OpenPrepareWeddingActivity")
                                .withString("user_id", mUserId)
                                .withBoolean("key_first_set", false)
                                .withBoolean("key_modify", true)
                                .navigation()
                        }
                    }
                }
            }
        })
        // Setting a background resource can apply the drawable's padding to the view, so the
        // padding is zeroed after it.
        includeArchives.root.setPadding(0, 0, 0, 0)
    }

    /**
     * The tag set here is what the follow click checks, so any change to these tag strings must
     * match that check. Status 0 hides the button, and every visible state uses the same 62×28dp
     * size.
     */
    private fun handleFollowView(relationStatus: Int) {
        val followButton = mViewBinder.tvFollow
        if (relationStatus == 0) {
            followButton.visibility = View.GONE
        } else {
            followButton.visibility = View.VISIBLE
            when (relationStatus) {
                1, -1 -> { // 未关注
                    followButton.tag = "关注"
                    followButton.setBackgroundResource(R.drawable.marry_ic_prepare_wedding_follow)
                    followButton.layoutParams.width = dip2px(mContext, 62f)
                    followButton.layoutParams.height = dip2px(mContext, 28f)
                }
                2 -> { // 已关注
                    followButton.tag = "已关注"
                    followButton.setBackgroundResource(R.drawable.marry_ic_prepare_wedding_has_follow)
                    followButton.layoutParams.width = dip2px(mContext, 62f)
                    followButton.layoutParams.height = dip2px(mContext, 28f)
                }
                else -> { // 其余状态都显示 “互相关注”
                    followButton.tag = "互相关注"
                    followButton.setBackgroundResource(R.drawable.marry_ic_prepare_wedding_has_follow)
                    followButton.layoutParams.width = dip2px(mContext, 62f)
                    followButton.layoutParams.height = dip2px(mContext, 28f)
                }
            }
        }
    }

    /**
     * Adjust mode spreads the titles across the indicator's width. Each title is a frame inflated
     * from a layout with a centered color-transition text; status 4 changes the selected text
     * color and the line colors.
     */
    private fun initTabIndicator(indicator: MagicIndicator, viewPager: ViewPager?, list: ArrayList<PrepareWeddingTabVo>, planStatus: Int) {
        val commonNavigator = CommonNavigator(indicator.context)
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val v = LayoutInflater.from(context).inflate(R.layout.marry_content_fans_tab, null)
                val customLayout = v as FrameLayout
                val item = list[index]
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = item.tabName
                if (planStatus == 4) {
                    simplePagerTitleView.selectedColor = getCompatColor(context, R.color.service_cl_AE6A2C)
                } else {
                    simplePagerTitleView.selectedColor = getCompatColor(context, R.color.service_cl_FF3A5B)
                }
                simplePagerTitleView.normalColor = getCompatColor(context, R.color.service_cl_333333)
                // Every title starts at 16dp bold; the selection callbacks below then shrink the
                // unselected ones.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                simplePagerTitleView.setPadding(0, 0, 0, 0) // 内部文字不需要padding
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                }
                customLayout.addView(simplePagerTitleView, params)
                customLayout.setPadding(AbDisplayUtil.dip2px(14f), 0, AbDisplayUtil.dip2px(14f), 0) //加上padding
                commonPagerTitleView.setContentView(customLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
                // Each callback forwards to the inner title so its color transition runs, then
                // sets the size and weight: 16dp bold when selected, 14dp normal when not.
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        simplePagerTitleView.onSelected(index, totalCount)
                        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD) //选中加粗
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
                }
                // Switches the page and raises isRequestSelectionNotice only when it is not
                // already true, so repeat taps do not set the same value again. The click is then
                // reported to the analytics helper.
                customLayout.setOnClickListener {
                    checkEditStatus {
                        viewPager?.currentItem = index
                        if (mContentViewModel.isRequestSelectionNotice.value != true) {
                            mContentViewModel.isRequestSelectionNotice.value = true
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                return commonPagerTitleView
            }

            // Returns an indicator only when there is more than one tab, so a single tab shows no
            // line. The line is 13×3dp with 1.5dp rounded ends, offset 4dp from the bottom; its
            // start accelerates and its end decelerates.
            override fun getIndicator(context: Context): IPagerIndicator? {
                if (list.size > 1) {
                    val indicator = LinePagerIndicator(context).apply {
                        mode = MODE_EXACTLY
                        yOffset = AbDisplayUtil.dip2px(4f).toFloat()
                        lineHeight = AbDisplayUtil.dip2px(context, 3f).toFloat()
                        lineWidth = AbDisplayUtil.dip2px(context, 13f).toFloat()
                        roundRadius = AbDisplayUtil.dip2px(context, 1.5f).toFloat()
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                    }
                    if (planStatus == 4) {
                        indicator.startColor = getCompatColor(context, R.color.service_cl_F5C6A1)
                        indicator.endColor = getCompatColor(context, R.color.service_cl_AE6A2C)
                    } else {
                        indicator.startColor = getCompatColor(context, R.color.service_cl_FF3D5E)
                        indicator.endColor = getCompatColor(context, R.color.service_cl_FF3A5B)
                    }
                    return indicator
                } else {
                    return null
                }
            }
        }
        indicator.navigator = commonNavigator
    }

    private fun initVp(viewPager: ViewPager, list: ArrayList<PrepareWeddingTabVo>) {
        val fragmentManager = supportFragmentManager
        val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            // Publish shows only for the owner on page 0 and edit only for the owner on page 1.
            // The page's fragment is found by the pager's fragment tag so the scrollable layout
            // follows that page's scroll container.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewBinder.ivPublish.visibility = if (isSelf && position == 0) View.VISIBLE else View.GONE
                mViewBinder.tvEditBtn.visibility = if (!isSelf || position != 1) View.GONE else View.VISIBLE
                val fragment = fragmentManager.findFragmentByTag(FragmentUtil.getVpFragmentName(viewPager, position))
                if (fragment is ScrollableHelper.ScrollableContainer) {
                    mViewBinder.scrollableLayout.helper.setCurrentScrollableContainer(fragment as ScrollableHelper.ScrollableContainer?)
                }
            }
        }
        // Disables swiping on a NoScrollViewPager, leaving tab clicks as the way to change pages.
        if (viewPager is NoScrollViewPager) {
            viewPager.setNoScroll(true)
        }
        //加入预加载
        viewPager.offscreenPageLimit = 5
        viewPager.addOnPageChangeListener(pageChangeListener)

        // With this behavior only the current page's fragment reaches the resumed state, and the
        // others stop at started.
        viewPager.adapter = object : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return list.size
            }

            // The detail is parcelled into each fragment when it is created, and isSelf is read at
            // that moment too. A later detail refresh, such as after a modify event, does not
            // rebuild these fragments.
            override fun getItem(position: Int): Fragment {
                val item = list[position]
                val fragment: Fragment
                when (item.tabId) {
                    1 -> {
                        fragment = ARouter.getInstance().build("/hbh_wedding_fashion//content/PrepareWeddingProgramFragment")
                            .withString("user_id", mUserId)
                            .withParcelable("key_prepare_wedding_detail", mPrepareWeddingDetailVo)
                            .withLong("industryId", mIndustryId)
                            .withInt("KEY_TAB_INDEX", mIndex)
                            .withBoolean("key_is_from_message", mIsMsg != null)
                            .navigation() as Fragment
                    }
                    else -> {
                        if (isSelf) {
                            fragment = ARouter.getInstance().build("/hbh_wedding_fashion//content/HandAccountEditFragment")
                                .withParcelable("key_prepare_wedding_detail", mPrepareWeddingDetailVo)
                                .withLong("industryId", mIndustryId)
                                .navigation() as Fragment
                        } else {
                            fragment = ARouter.getInstance().build("/hbh_wedding_fashion//content/WeddingScrapbookFragment")
                                .withString("user_id", mUserId)
                                .navigation() as Fragment
                        }
                    }
                }
                // The initial page 0 is set as the scroll container when it is created, because
                // setting the current item from 0 to 0 does not report a page selection.
                if (position == 0) {
                    mViewBinder.scrollableLayout.helper.setCurrentScrollableContainer(fragment as ScrollableHelper.ScrollableContainer?) //设置当前tab
                }
                return fragment
            }
        }

        // Sets the publish-button visibility directly for the starting page, since no
        // page-selected callback is guaranteed for it.
        mViewBinder.ivPublish.visibility = if (isSelf && mIndex == 0) View.VISIBLE else View.GONE

        // ViewPager clamps the index to the adapter's range, so a value of 5 opens page 1. Publish
        // stays hidden in that case because mIndex is not 0.
        viewPager.currentItem = mIndex
    }

    /**
     * The selected state follows isEdit. Edit mode shows a filled button with white "完成", and
     * otherwise an outlined button with "编辑" in the accent color; both drawables are built on
     * every call.
     */
    private fun changeEditBtnStatus(isEdit: Boolean) {
        mViewBinder.tvEditBtn.isSelected = isEdit
        val editCornerBg = AbDrawableUtil(this)
            .setBackgroundColor(R.color.service_cl_FF3A5B)
            .setCornerRadii(20f)
            .build()
        val doneCornerBg = AbDrawableUtil(this)
            .setBackgroundColor(R.color.white)
            .setStroke(AbDisplayUtil.dip2px(1f), R.color.service_cl_FF3A5B)
            .setCornerRadii(20f)
            .build()
        if (isEdit) {
            mViewBinder.tvEditBtn.background = editCornerBg
            mViewBinder.tvEditBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
            mViewBinder.tvEditBtn.text = "完成"
        } else {
            mViewBinder.tvEditBtn.background = doneCornerBg
            mViewBinder.tvEditBtn.setTextColor(ContextCompat.getColor(this, R.color.service_cl_FF3A5B))
            mViewBinder.tvEditBtn.text = "编辑"
        }
    }

    /**
     * Calls onCall synchronously with false, so every guarded action (close, back, tab switch,
     * card tap) runs immediately.
     */
    fun checkEditStatus(onCall: (Boolean) -> Unit) {
        onCall(false)
    }

    /**
     * Back goes through the same guard as the close icon and so proceeds at once.
     */
    override fun onBackPressed() {
        checkEditStatus { super.onBackPressed() }
    }

    /**
     * 进入页面检查是否切换过用户
     */
    private fun checkUidModify() {
        // 当前用户发生变化时，重新刷新页面内容
        if (((BaseApplication.mUserInfoVo?.uid) ?: 0L) != mLoginUserId) {
            // Logging out also counts as a change, since the uid becomes 0. This refresh does not
            // raise the loading flag, and because mModify stays false its response rebuilds the
            // tabs and pager.
            mLoginUserId = (BaseApplication.mUserInfoVo?.uid) ?: 0L
            refresh()
        }
    }

    /**
     * On the first resume the uid usually equals the one read in getIntentData, so no second
     * request is sent.
     */
    override fun onResume() {
        super.onResume()
        checkUidModify()
    }

}
