/*
 * Shows a user's personal home page: a header with avatar, name, UID, counts, identity badge,
 * wedding archive and cost card, above a tab strip whose pages sit in a ViewPager. Loading starts
 * in preLoadData, which calls refresh. The home-page detail response fills the header through the
 * homePageDetailData observer. The wedding-detail response stores the archive and then asks for
 * the tabs, whose response builds the indicator and the pager. Whether the page is the viewer's
 * own comes from the loaded detail (homeType 1), so isSelf is false until that first response, and
 * most LiveEventBus handlers do nothing before then; mTrackData and mLeaveTrackData hold the
 * analytics fields sent on entering and leaving.
 */
package com.solletia.marriage.ui.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.analysis.trackViewScreen
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityUserHomePageBinding
import com.solletia.marriage.model.FollowResultVo
import com.solletia.marriage.model.HomePageDetailVo
import com.solletia.marriage.model.HomePageTabVo
import com.solletia.marriage.model.HomePageTabWrapVo
import com.solletia.marriage.model.MainTabCountVo
import com.solletia.marriage.model.PrepareWeddingDetailVo
import com.solletia.marriage.vm.ContentViewModel
import com.solletia.marriage.vm.PrepareWeddingViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.solletia.tracker.vo.TrackerPageVo
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import java.math.RoundingMode
import java.text.DecimalFormat
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/** The route of the wedding-cost page that the cost card opens. */
const val rbcRoute_scrapbook_prepareWeddingCostActivity = "/scrapbook/prepareWeddingCostActivity"

/**
 * 个人主页
 */
@PageName("content_personal_center")
@SensorsDataIgnoreTrackAppViewScreen
class UserHomePageActivity : JHBaseActivity<MarryActivityUserHomePageBinding>() {

    /**
     * Issues the detail, tab, follow and cancel-follow requests and holds the loading flag; its
     * LiveData is observed in getIntentData and addObserver.
     */
    private val mContentViewModel by viewModels<ContentViewModel>()
    /**
     * Requests the wedding preparation detail; each response it delivers also triggers a new tab
     * request in addObserver.
     */
    private val mPrepareWeddingViewModel by viewModels<PrepareWeddingViewModel>()

    /**
     * Uid of the logged-in account as last seen, or 0 when no user info exists; checkUidModify
     * compares it with the current uid on every onResume.
     */
    private var mLoginUserId: Long = 0

    /**
     * Id of the user whose page is shown, injected by ARouter; when it arrives empty,
     * getIntentData replaces it with the logged-in uid as a string.
     */
    @JvmField
    @Autowired
    var mUserId: String? = null

    /**
     * Id of the tab to select once tabs load; while it stays negative (default -1), the pager
     * keeps its first page and index 0 is tracked as the clicked column.
     */
    @JvmField
    var mTabId = -1

    /**
     * When non-null, jumpMultiStore appends this id to the target path and starts it directly,
     * skipping the multi-store landing page.
     */
    @JvmField
    @Autowired
    var mFromStoreId: String? = null

    /**
     * Tabs from the last tab response, shared with the navigator adapter; makeTabData edits their
     * counts in place, and drops count events while this is null.
     */
    private var mHomePageTabs: ArrayList<HomePageTabVo>? = null
    /**
     * Set when no user id was passed, so a later login change moves the page to the new account
     * instead of keeping the old id.
     */
    private var mOpenedWithoutUserId = false
    /**
     * Page listener currently attached to the pager, kept so initVp can detach it before attaching
     * the next one.
     */
    private var mVpListener: ViewPager.OnPageChangeListener? = null
    /**
     * Top of the follow button within its parent, captured on a pre-draw after the button is
     * shown; the scroll listener fades the top bar in from this offset.
     */
    private var mFollowY = 0
    private var mSdvImageBottom = 0f

    //保存用户信息填写引导的sp文件
    private var mSharedPreferences: SharedPreferences? = null

    //保存用户信息填写引导的key
    private var mNicknameGuideFirst = true

    /**
     * Latest home-page detail; null until the first successful response, and several click cases
     * return early or read it with !! based on it.
     */
    private var mHomePageDetailVo: HomePageDetailVo? = null

    //离开本页面时的埋点数据
    private val mLeaveTrackData: HashMap<String, String> = HashMap()

    //进入本页面时的埋点数据
    val mTrackData: HashMap<String, String> = HashMap()

    //婚礼档案
    var mPrepareWeddingDetailVo: PrepareWeddingDetailVo? = null

    /**
     * ARouter injection runs first, so mUserId and mFromStoreId hold the passed values before the
     * empty check below.
     */
    override fun getIntentData(intent: Intent) {
        ARouter.getInstance().inject(this)
        // Shows the request dialog while the flag is true and dismisses it when false; preLoadData
        // sets it true and the detail observer sets it false.
        mContentViewModel.mDataLoading.observe(this) {
            if (it) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        }
        if (BaseApplication.mUserInfoVo != null) {
            mLoginUserId = BaseApplication.mUserInfoVo.uid  //登录用户uid
        }
        // With no id passed and nobody logged in, mUserId becomes "0", because mLoginUserId keeps
        // its default.
        if (isEmpty(mUserId)) {
            // 不存在用户id，表示要获取本人的主页，赋值登录用户id到所要取的主页用户id
            mUserId = mLoginUserId.toString()
            mOpenedWithoutUserId = true
        }
        // This first business JSON carries only author_id; the detail observer later replaces it
        // with the full track data.
        val map = HashMap<String, String>()
        map["author_id"] = mUserId.toString() //用户id
        businessJson = AbJsonParseUtils.getJsonString(map)
    }

    override fun preLoadData(): Boolean {
        // The loading flag is raised before both requests go out, so the dialog stays up until the
        // detail response arrives.
        mContentViewModel.mDataLoading.value = true
        refresh()
        return true
    }

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window)
        window.navigationBarColor = Color.WHITE
        applyNavigationInsets(mViewBinder.root)
        // The store jump button gets a rounded background built by SkinManagerHelper from 22.5f,
        // two colour resources and a 1 dp pixel size.
        mViewBinder.flStoreJump.background =
            SkinManagerHelper.getInstance().getCornerBg(
                this,
                (22.5f),
                R.color.service_cl_F6F6F6,
                dip2px(mContext, 1f), R.color.service_cl_E2E2E2
            )

        //---------事件处理区----------
        addListener()
        //---------数据监听区----------
        addObserver()
    }

    /**
     * Sets up the header scroll fade and one debounced click listener shared by every header
     * button, which branches on the clicked view's id.
     */
    private fun addListener() {
        // Top bar alpha rises linearly once the scroll passes mFollowY, capped at 1: with mFollowY
        // 300 and a 120 px bar, y 360 gives 0.5 and y 420 or more gives 1.
        mViewBinder.scrollableLayout.setOnScrollListener { y, oldY ->
            val alpha = (y - mFollowY) * 1f / mViewBinder.clTopFollow.measuredHeight
            mViewBinder.clTopFollow.alpha = alpha.coerceAtMost(1f)
        }
        val action: DebouncingOnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.iv_close -> {
                        //关闭页面
                        finish()
                    }
                    // Share needs both the loaded detail and its share info; if either is missing
                    // the tap does nothing.
                    R.id.iv_share -> {
                        //跳转分享弹窗
                        if (mHomePageDetailVo == null) return
                        mHomePageDetailVo!!.shareInfoDTO?.let {
                            mTrackData.trackTap(mContext as ITrackerPage, "dynamics_collect_share")
                            val title = it.title
                            val content = it.content
                            val targetUrl = it.targetUrl
                            val imgUrl = it.imgUrl
                            val hashMap: HashMap<String, String> = HashMap()
                            // The share route receives the shown user's id as entityId and share
                            // type "1".
                            hashMap.put("entityId", mHomePageDetailVo?.userId.toString())
                            hashMap.put("shareType", "1")
                            JHRoute.startShare("/socialization/ShareActivity", title, content, targetUrl, imgUrl, hashMap)
                        }
                    }
                    // Opens the follow/fans list for the shown user on tab index 0; the ll_like
                    // case below opens the same screen on index 1.
                    R.id.ll_attention -> {
                        //关注
                        if (!checkLogin()) return

                        //跳转到关注粉丝列表Act
                        ARouter.getInstance().build("/hbh_wedding_fashion/store/content/ContentFansActivity")
                            .withString("user_id", mUserId)
                            .withInt("KEY_TAB_INDEX", 0)
                            .navigation()
                    }
                    // Both count entries require login first; only this one also sends a tap event
                    // with the item name.
                    R.id.ll_like -> {
                        if (!checkLogin()) return
                        val map = HashMap<String, String>()
                        map["itemName"] = "查看关注/粉丝"
                        setBuryingPoint(v, "parm_h211209a", "tap", map)
                        //跳转到关注粉丝列表Act
                        ARouter.getInstance().build("/hbh_wedding_fashion/store/content/ContentFansActivity")
                            .withString("user_id", mUserId)
                            .withInt("KEY_TAB_INDEX", 1)
                            .navigation()
                    }
                    R.id.ll_create -> {
                        if (!checkLogin()) return
                        //跳转到创作者中心
                        ARouter.getInstance().build("/hbh_wedding_fashion/content/CreatorCenterActivity")
                            .navigation()
                    }
                    // Marks the nickname guide as seen in the per-account preferences, so the red
                    // tip stays hidden on later loads, then hides it now and opens profile
                    // editing.
                    R.id.tv_edit_profile -> {
                        //编辑资料
                        val map = HashMap<String, String>()
                        map["itemName"] = "点击编辑资料"
                        setBuryingPoint(v, "parm_h211209a", "tap", map)
                        // Preferences exist only after a detail response for the viewer's own page
                        // opened them; without them only the visible tip is hidden.
                        if (mSharedPreferences != null) {
                            val edit = mSharedPreferences!!.edit()
                            if (edit != null) {
                                edit.putBoolean("sp_key_nickname_guide_first", false)
                                edit.apply()
                                mNicknameGuideFirst = false
                            }
                        }
                        mViewBinder.ivEditProfileTip.visibility = View.GONE
                        //跳转到修改用户资料Act
                        ARouter.getInstance().build("/hbh_app/mine/MyProfileActivity")
                            .navigation()
                    }
                    R.id.iv_consult -> {
                        //点击客服按钮，跳转IM
                        if (!checkLogin()) return
                        mTrackData.trackTap(
                            mContext as ITrackerPage,
                            "customer_service__button_click"
                        )
                        // The IM link embeds the nickname and user id in uploadInfo and ends at
                        // "targetId=", which jumpMultiStore completes.
                        val chatTradeUrlConsultant =
                            "ciw://IM/session/detail?needLogin=1&industryId=1&uploadInfo=内容个人主页-" +
                                    mHomePageDetailVo!!.nickName +
                                    "内容中心个人主页-" +
                                    mHomePageDetailVo!!.userId +
                                    "&targetType=2&targetId="
                        jumpMultiStore(chatTradeUrlConsultant, false)
                    }
                    // The button's tag, set in handleFollowView, picks the action: "关注" follows at
                    // once; any other tag asks for confirmation before unfollowing.
                    R.id.tv_follow -> {
                        //点击关注
                        if (!checkLogin()) return
                        if (mHomePageDetailVo == null) return
                        if (isEmpty(mHomePageDetailVo!!.userId)) return
                        val hashMap: HashMap<String, String> = HashMap()
                        hashMap["userId"] = mHomePageDetailVo!!.userId!!
                        if ("关注" == mViewBinder.tvFollow.tag.toString()) {
                            mTrackData["press_button_name"] = "关注"
                            mTrackData.trackTap(
                                mContext as ITrackerPage,
                                "content_follow"
                            )
                            //关注
                            mContentViewModel.requestFollow(HashMap<String, Any>(hashMap), 0)
                        } else {
                            // Unfollow is sent only from the dialog's confirm button; the cancel
                            // button just closes the dialog.
                            val clickListener =
                                DialogInterface.OnClickListener { dialog, which ->
                                    dialog.dismiss()
                                    mTrackData["press_button_name"] = "取消关注"
                                    mTrackData.trackTap(
                                        mContext as ITrackerPage,
                                        "content_follow"
                                    )
                                    //取消关注
                                    mContentViewModel.requestCancelFollow(HashMap<String, Any?>(hashMap), 0)
                                }
                            CommonDialog.Builder(mContext)
                                .setContent("确定不再关注？")
                                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                                .setPositiveButton("确定", clickListener)
                                .show()
                        }
                    }
                    // The top-bar button only follows, since handleFollowView shows it only in the
                    // not-followed state.
                    R.id.tv_top_follow -> {
                        //顶部导航点击关注
                        if (!checkLogin()) return
                        if (mHomePageDetailVo == null) return
                        if (isEmpty(mHomePageDetailVo!!.userId)) return
                        val hashMap: HashMap<String, String> = HashMap()
                        hashMap["userId"] = mHomePageDetailVo!!.userId!!
                        // Tracking uses a copy of mTrackData, so block_name "顶部导航" is not written
                        // into the shared map used by later events.
                        val trackData: HashMap<String, String> = HashMap()
                        trackData.putAll(mTrackData)
                        trackData["block_name"] = "顶部导航"
                        trackData["press_button_name"] = "关注"
                        trackData.trackTap(
                            mContext as ITrackerPage,
                            "content_follow"
                        )
                        //关注
                        mContentViewModel.requestFollow(HashMap<String, Any>(hashMap), 0)
                    }
                    // Passes the merchant path whose store_id value jumpMultiStore fills in, and
                    // marks the call as a store-button click.
                    R.id.fl_store_jump -> {
                        if (mHomePageDetailVo == null) return
                        mTrackData.trackTap(
                            mContext as ITrackerPage,
                            "dynamics_collect_page_shop_click"
                        )
                        jumpMultiStore(
                            "ciw://mall/merchant?store_id=",
                            true
                        )
                    }
                }
            }
        }
        mViewBinder.ivClose.setOnClickListener(action)
        mViewBinder.ivShare.setOnClickListener(action)
        mViewBinder.llAttention.setOnClickListener(action)
        mViewBinder.llLike.setOnClickListener(action)
        mViewBinder.llCreate.setOnClickListener(action)
        mViewBinder.tvEditProfile.setOnClickListener(action)
        AbViewUtils.setOnclickLis(mViewBinder.ivConsult, action)
        mViewBinder.tvTopFollow.setOnClickListener(action)
        mViewBinder.tvFollow.setOnClickListener(action)
        AbViewUtils.setOnclickLis(mViewBinder.flStoreJump, action)
    }

    /**
     * Re-requests only the home-page detail; the header-change events use this, so tabs and
     * wedding data are not reloaded.
     */
    private fun refreshHeader() {
        //请求用户主页
        val requestParams: HashMap<String, String> = HashMap()
        mUserId?.let {
            requestParams["userId"] = it
        }
        mContentViewModel.requestHomePageDetail(HashMap<String, Any>(requestParams))
    }

    /**
     * Requests both the detail and the wedding detail; the wedding response then triggers a tab
     * request, so this also rebuilds the tabs.
     */
    private fun refresh() {
        //请求用户主页
        val requestParams: HashMap<String, String> = HashMap()
        mUserId?.let {
            requestParams["userId"] = it
        }
        mContentViewModel.requestHomePageDetail(HashMap<String, Any>(requestParams))
        //请求筹备婚礼信息
        mPrepareWeddingViewModel.requestPrepareWeddingDetail(HashMap<String, Any?>(requestParams), 0, true)
    }

    private fun addObserver() {
        // Runs for every wedding-detail response: the archive is kept only when the data has the
        // expected type, but the tab request goes out either way, with an empty userId when
        // mUserId is null.
        mPrepareWeddingViewModel.prepareWeddingDetailData.observe(this) {
            (it.data as? PrepareWeddingDetailVo)?.let {
                mPrepareWeddingDetailVo = it
            }
            //请求用户主页tab
            val requestParams: HashMap<String, String> = hashMapOf(
                "userId" to (mUserId ?: "")
            )
            mContentViewModel.requestHomePagerTab(HashMap<String, Any>(requestParams))
        }
        // This and the following header events act only on the viewer's own page, each
        // re-requesting just the header.
        LiveEventBus.get<Boolean>("prepare_wedding_info_modify")
            .observe(this) {
                //修改婚礼档案刷新
                if (isSelf()) {
                    refreshHeader()
                }
            }
        // On the viewer's own page with the header not yet stuck, scrolls the outer layout to its
        // stuck position and, when the inner scrollable view is a RecyclerView, scrolls that by 2
        // px too.
        LiveEventBus.get<Boolean>("home_page_scroll_to_top")
            .observe(this) {
                //滚动到吸顶位置
                if (isSelf() && !mViewBinder.scrollableLayout.isStick) {
                    mViewBinder.scrollableLayout.smoothScrollToStick()
                    if (mViewBinder.scrollableLayout.helper.scrollableView is RecyclerView) {
                        (mViewBinder.scrollableLayout.helper.scrollableView as RecyclerView).scrollBy(
                            0,
                            2
                        )
                    }
                }
            }

        LiveEventBus.get<Boolean>("homepage_header_update")
            .observe(this) {
                if (isSelf()) {
                    refreshHeader()
                }
            }

        LiveEventBus.get<Boolean>("homepage_nickname_update")
            .observe(this) {
                if (isSelf()) {
                    refreshHeader()
                }
            }
        // Unlike the other header events this one refreshes any page; the follow observers below
        // post it, so this page also re-requests its own header after each follow change.
        LiveEventBus.get<Boolean>("homepage_follow_update")
            .observe(this) {
                refreshHeader()
            }
        LiveEventBus.get<Boolean>("homepage_introduction_update")
            .observe(this) {
                if (isSelf()) {
                    refreshHeader()
                }
            }
        LiveEventBus.get<Boolean>("homepage_preference_update")
            .observe(this) {
                if (isSelf()) {
                    refreshHeader()
                }
            }
        // Tab count updates are applied only on the viewer's own page.
        LiveEventBus.get<MainTabCountVo>("homepage_tab_count")
            .observe(this) {
                if (isSelf()) {
                    makeTabData(it)
                }
            }
        LiveEventBus.get<Boolean>("homepage_open_prepare_wedding")
            .observe(this) {
                if (isSelf()) {
                    refreshHeader()
                }
            }

        // Each successful tab response with a tab list rebuilds the navigator, binds it to the
        // pager and installs a new adapter; a response without a list leaves the current tabs.
        mContentViewModel.homePagerTabData.observe(this) {
            if (it.hasError()) return@observe
            (it.data as? HomePageTabWrapVo)?.apply {
                this.diaryHomeTabDtos?.let {
                    mHomePageTabs = it
                    initTabIndicator(
                        mViewBinder.tab,
                        mViewBinder.vpFragment,
                        it
                    )
                    ViewPagerHelper.bind(mViewBinder.tab, mViewBinder.vpFragment)
                    initVp(mViewBinder.vpFragment, it)
                }
            }
        }
        // The returned relation redraws the follow buttons; broadcasts to the header and the
        // follow and fans lists go out only when the page is someone else's, carrying the relation
        // in FollowVo.
        mContentViewModel.followData.observe(this) {
            if (it.hasError()) return@observe
            if (it.data == null) return@observe
            with(it.data as FollowResultVo) {
                handleFollowView(relation)
                if (mHomePageDetailVo != null && mHomePageDetailVo!!.homeType != 1) {
                    //更新用户主页
                    LiveEventBus.get<Boolean>("homepage_follow_update")
                        .post(true)
                    //更新关注列表
                    LiveEventBus.get<Any>("content_follow_list_update")
                        .post(FollowVo(mUserId, relation))
                    //更新粉丝列表
                    LiveEventBus.get<Any>("content_fans_list_update")
                        .post(FollowVo(mUserId, relation))
                }
            }
        }
        // An unfollow always redraws the buttons in the not-followed state 1; the response data,
        // read as a number, is the relation sent to the lists.
        mContentViewModel.cancelFollowData.observe(this) {
            if (it.hasError()) return@observe
            if (it.data == null) return@observe
            handleFollowView(1)
            if (mHomePageDetailVo != null && mHomePageDetailVo!!.homeType != 1) {
                LiveEventBus.get<Boolean>("homepage_follow_update")
                    .post(true)
                LiveEventBus.get<Any>("content_follow_list_update")
                    .post(FollowVo(mUserId, (it.data as Number).toInt()))
                LiveEventBus.get<Any>("content_fans_list_update")
                    .post(FollowVo(mUserId, (it.data as Number).toInt()))
            }
        }
        mContentViewModel.homePageDetailData.observe(this) {
            // The flag is cleared before the error checks, so the dialog also closes on failed or
            // empty responses.
            mContentViewModel.mDataLoading.value = false
            if (it.hasError()) return@observe
            if (it.data == null) return@observe

            with(it.data as HomePageDetailVo) {
                mHomePageDetailVo = this
                // The detail fills mTrackData, which becomes the business JSON and is sent as the
                // page view; mLeaveTrackData gets the same fields for onPause.
                this.initTrackData(mTrackData)
                businessJson = AbJsonParseUtils.getJsonString(mTrackData)
                mTrackData.trackViewScreen(mContext as Activity)

                mHomePageDetailVo!!.initTrackData(mLeaveTrackData)

                //判断是否是自己
                if (isSelf()) {
                    // The top follow bar is hidden on one's own page; on others' pages its alpha
                    // is driven by the scroll listener.
                    mViewBinder.clTopFollow.visibility = View.GONE
                } else {
                    mViewBinder.clTopFollow.visibility = View.VISIBLE
                }
                // The large avatar is requested at its layout-param size, while the small top
                // avatar passes 0 by 0.
                val param: ConstraintLayout.LayoutParams = mViewBinder.sdvImage.layoutParams as ConstraintLayout.LayoutParams
                //设置头像
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage)
                    .setUrl(
                        userIcon,
                        ImgCropRuleEnum.RULE_750,
                        param.width,
                        param.height
                    )
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .builder()
                //顶部个人头像小图
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvTopHeader)
                    .setUrl(
                        userIcon,
                        ImgCropRuleEnum.RULE_330,
                        0,
                        0
                    )
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .builder()

                //设置昵称
                setText(mViewBinder.tvName, nickName)
                mViewBinder.tvUid.text = "UID: $userId"
                // Long press copies the user id as plain text labelled "userId" and returns true
                // to consume the event.
                mViewBinder.tvUid.setOnLongClickListener { v ->
                    //将内容复制到粘贴板中
                    val systemService = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("userId", userId)
                    systemService.setPrimaryClip(clipData)
                    //提示复制成功
                    showToast("UID已复制")
                    true
                }
                //关注数，喜欢数，热度
                mViewBinder.llAttention.visibility = View.VISIBLE
                mViewBinder.llLike.visibility = View.VISIBLE
                mViewBinder.llHot.visibility = View.VISIBLE
                // Counts pass through formatLikeNum, so 12345 followers shows as "1.2万".
                setText(mViewBinder.tvAttentionCount, "" + formatLikeNum(followNum))
                setText(mViewBinder.tvLikeCount, "" + formatLikeNum(fanNum))
                setText(mViewBinder.tvHotCount, "" + formatLikeNum(hotValue))
                //创作
                setText(
                    mViewBinder.tvCreateCount,
                    "" + formatLikeNum(numberOfCreations)
                )
                // The creation count entry shows only on one's own page.
                mViewBinder.llCreate.visibility = if (isSelf()) View.VISIBLE else View.GONE
                //设置个人中心标签每行最大个数
                mViewBinder.flowCount.setMaxElementsWrap(if (isSelf()) 4 else 3)
                //首次显示编辑资料提示：查看个人中心（自己），未引导过，显示小红点
                if (mSharedPreferences == null && homeType == 1 && BaseApplication.mUserInfoVo != null) {
                    mSharedPreferences = getSharedPreferences(
                        BaseApplication.mUserInfoVo.uid.toString() + "config",
                        Context.MODE_PRIVATE
                    )
                    mNicknameGuideFirst =
                        mSharedPreferences!!.getBoolean("sp_key_nickname_guide_first", true)
                }
                // The red tip needs a non-zero changeNickNameType, the guide not yet dismissed and
                // one's own page.
                if (changeNickNameType != 0 && mNicknameGuideFirst && homeType == 1) {
                    mViewBinder.ivEditProfileTip.visibility = View.VISIBLE
                } else {
                    mViewBinder.ivEditProfileTip.visibility = View.GONE
                }
                //背景按钮：查看个人中心（自己），显示编辑资料
                mViewBinder.tvEditProfile.visibility = if (isSelf()) View.VISIBLE else View.INVISIBLE
                //头部关注按钮
                handleFollowView(relationStatus)
                //显示联系客服按钮
                if (isShowStoreBtn && !isSelf()) {
                    mViewBinder.ivConsult.visibility = View.VISIBLE
                } else {
                    mViewBinder.ivConsult.visibility = View.GONE
                }
                //个人主页身份化
                handleIdentityView(this)
                //简介
                if (isEmpty(info)) {
                    mViewBinder.tvPersonalProfile.visibility = View.GONE
                } else {
                    mViewBinder.tvPersonalProfile.visibility = View.VISIBLE
                    setText(mViewBinder.tvPersonalProfile, info)
                }
                // The store jump shows for any store account, own page included.
                if (this.isShowStoreBtn) {
                    mViewBinder.flStoreJump.visibility = View.VISIBLE
                } else {
                    mViewBinder.flStoreJump.visibility = View.GONE
                }
                //筹备婚礼
                handlePrepareWeddingView(this)
            }
        }
    }

    /**
     * Hides the identity row when both logo and description are empty; otherwise each part shows
     * only when it has a value.
     */
    private fun handleIdentityView(data: HomePageDetailVo) {
        if (data.identityLogo.isNullOrEmpty() && data.identityDescribe.isNullOrEmpty()) {
            mViewBinder.clIdentity.visibility = View.GONE
            return
        }
        mViewBinder.clIdentity.visibility = View.VISIBLE
        //身份LOGO
        with(data) {
            if (identityLogo.isNullOrEmpty()) {
                mViewBinder.sdvIdentityIcon.visibility = View.GONE
            } else {
                mViewBinder.sdvIdentityIcon.visibility = View.VISIBLE
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(mViewBinder.sdvIdentityIcon)
                    .setUrl(identityLogo, ImgCropRuleEnum.RULE_330)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .builder()
                //定高缩放
                val dip2px = AbDisplayUtil.dip2px(18f)
                mViewBinder.sdvIdentityIcon.layoutParams.width =
                    ((identityLogoWidth * dip2px).toFloat() / identityLogoHeight).toInt()
                mViewBinder.sdvIdentityIcon.layoutParams.height = dip2px
            }
        }
        with(data) {
            //身份描述
            if (identityDescribe.isNullOrEmpty()) {
                mViewBinder.tvIdentityName.visibility = View.GONE
            } else {
                mViewBinder.tvIdentityName.visibility = View.VISIBLE
                mViewBinder.tvIdentityName.text = identityDescribe
            }
        }
    }

    /**
     * Sets the archive row and the wedding-cost card from the detail; store accounts see neither.
     */
    private fun handlePrepareWeddingView(data: HomePageDetailVo) {
        if (data.isShowStoreBtn) { //商家身份不展示婚礼档案、私人订制日历
            mViewBinder.clArchivesWrap.visibility = View.GONE
        } else { //用户身份，婚期或婚礼城市在这两个信息中，有值就展示，没值就不展示。
            //用户身份，都不展示，不展示档案整个容器
            if (data.weddingDate.isNullOrEmpty() && data.weddingPlace.isNullOrEmpty()) {
                mViewBinder.clArchivesWrap.visibility = View.GONE
            } else {
                mViewBinder.clArchivesWrap.visibility = View.VISIBLE
            }
            //婚期档案
            if (data.weddingDate.isNullOrEmpty()) {
                mViewBinder.tvGuestArchivesDate.visibility = View.GONE
            } else {
                mViewBinder.tvGuestArchivesDate.visibility = View.VISIBLE
                mViewBinder.tvGuestArchivesDate.text = "婚期 " + data.weddingDate
                // Tapping the date or city opens profile editing only on one's own page; on
                // others' pages the click does nothing.
                mViewBinder.tvGuestArchivesDate
                    .setOnClickListener(
                        object : DebouncingOnClickListener() {
                            override fun doClick(v: View) {
                                //修改婚期，活动城市
                                if (isSelf()) {
                                    ARouter.getInstance().build("/hbh_app/mine/MyProfileActivity")
                                        .navigation()
                                }
                            }
                        })
            }
            //婚礼城市档案
            if (data.weddingPlace.isNullOrEmpty()) {
                mViewBinder.tvGuestArchivesAddress.visibility = View.GONE
            } else {
                mViewBinder.tvGuestArchivesAddress.visibility = View.VISIBLE
                mViewBinder.tvGuestArchivesAddress.text = "婚礼城市 " + data.weddingPlace
                mViewBinder.tvGuestArchivesAddress
                    .setOnClickListener(
                        object : DebouncingOnClickListener() {
                            override fun doClick(v: View) {
                                //修改婚期，活动城市
                                if (isSelf()) {
                                    ARouter.getInstance().build("/hbh_app/mine/MyProfileActivity")
                                        .navigation()
                                }
                            }
                        })
            }
        }
        //筹备婚礼订单金额汇总：商家身份不展示；自己展示；他人需身份标识为1且有账本才展示
        if (data.isShowStoreBtn) {
            mViewBinder.includeClWeddingCost.root.visibility = View.GONE
        } else if (!isSelf()) {
            if (!isSelf() && data.userIdentityFlag == 1 && data.scrapbookNum > 0) {
                mViewBinder.includeClWeddingCost.root.visibility =
                    View.VISIBLE
            } else {
                mViewBinder.includeClWeddingCost.root.visibility =
                    View.GONE
            }
        } else {
            mViewBinder.includeClWeddingCost.root.visibility =
                View.VISIBLE
        }
        // Label, click and figures are set only when the card ended up visible.
        if (mViewBinder.includeClWeddingCost.root.visibility == View.VISIBLE) {
            mViewBinder.includeClWeddingCost.tvJump.text =
                if (isSelf()) "记录明细" else "查看明细"
            mViewBinder.includeClWeddingCost.root
                .setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // The cost page is told whether it belongs to the viewer by homeType,
                            // as "1" or "0".
                            ARouter.getInstance().build(rbcRoute_scrapbook_prepareWeddingCostActivity)
                                .withString(
                                    "isSelf",
                                    if (data.homeType == 1) "1" else "0"
                                )
                                .navigation()
                        }
                    }
                )

            // Order count is shown as its plain number.
            mViewBinder.includeClWeddingCost.tvOrderCount.text =
                data.scrapbookOrderCount.toString()
            //直接显示，没有值，显示0.00
            setText(
                mViewBinder.includeClWeddingCost.tvOrderCost,
                data.scrapbookWeddingCost, "0.00"
            )
        }
    }

    //处理关注相关样式
    private fun handleFollowView(relationStatus: Int) {
        // Maps relationStatus to the button state: 0 hides both follow buttons, -1 or 1 shows
        // "关注", 2 shows "已关注", and any other value "互相关注"; the tag set here is what the tv_follow
        // click reads. The small top avatar is pinned to the parent's right edge whenever the top
        // follow button is hidden and released from it when that button shows.
        if (relationStatus == 0) {
            //自己不需要显示关注按钮
            mViewBinder.tvFollow.visibility = View.GONE
            mViewBinder.tvTopFollow.visibility = View.GONE
            val param: ConstraintLayout.LayoutParams = mViewBinder.sdvTopHeader.layoutParams as ConstraintLayout.LayoutParams
            param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            mViewBinder.sdvTopHeader.layoutParams = param
        } else {
            // While mFollowY is 0, registers a pre-draw listener that removes itself on first call
            // and stores the button's top for the scroll fade; a top of 0 leaves it at 0, so a
            // later call registers again.
            if (mFollowY == 0) {
                //计算关注按钮位置
                val treeObserver = mViewBinder.tvFollow.viewTreeObserver
                treeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        mViewBinder.tvFollow.viewTreeObserver.removeOnPreDrawListener(this)
                        mFollowY = mViewBinder.tvFollow.top
                        return true
                    }
                })
            }
            mViewBinder.tvFollow.visibility = View.VISIBLE
            if (relationStatus == -1 || relationStatus == 1) {
                //未关注
                mViewBinder.tvFollow.tag = "关注"
                mViewBinder.tvFollow.setBackgroundResource(R.drawable.marry_ic_home_page_follow)
                val lp = mViewBinder.tvFollow.layoutParams
                // All three visible states size the button to 62 by 28 dp.
                lp.width = dip2px(mContext, 62f)
                lp.height = dip2px(mContext, 28f)
                mViewBinder.tvTopFollow.visibility = View.VISIBLE
                val param: ConstraintLayout.LayoutParams = mViewBinder.sdvTopHeader.layoutParams as ConstraintLayout.LayoutParams
                param.rightToRight = ConstraintLayout.LayoutParams.UNSET
                mViewBinder.sdvTopHeader.layoutParams = param
            } else if (relationStatus == 2) {
                //已关注
                mViewBinder.tvFollow.tag = "已关注"
                mViewBinder.tvFollow.setBackgroundResource(R.drawable.marry_ic_home_page_has_follow)
                val lp = mViewBinder.tvFollow.layoutParams
                lp.width = dip2px(mContext, 62f)
                lp.height = dip2px(mContext, 28f)
                mViewBinder.tvTopFollow.visibility = View.GONE
                val param: ConstraintLayout.LayoutParams = mViewBinder.sdvTopHeader.layoutParams as ConstraintLayout.LayoutParams
                param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                mViewBinder.sdvTopHeader.layoutParams = param
            } else {
                //互相关注
                mViewBinder.tvFollow.tag = "互相关注"
                mViewBinder.tvFollow.setBackgroundResource(R.drawable.marry_ic_home_page_each_follow)
                val lp = mViewBinder.tvFollow.layoutParams
                lp.width = dip2px(mContext, 62f)
                lp.height = dip2px(mContext, 28f)
                mViewBinder.tvTopFollow.visibility = View.GONE
                val param: ConstraintLayout.LayoutParams = mViewBinder.sdvTopHeader.layoutParams as ConstraintLayout.LayoutParams
                param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                mViewBinder.sdvTopHeader.layoutParams = param
            }
        }
    }

    /**
     * 是否是自己
     */
    private fun isSelf(): Boolean {
        // False until a detail has loaded, so every check built on it treats the page as someone
        // else's before then.
        return mHomePageDetailVo != null && mHomePageDetailVo!!.homeType == 1
    }

    /**
     * 判断登录用户id是否变化
     */
    private fun checkUidModify() {
        // Runs on each onResume: a changed login uid (log in, log out or switch, with logged-out
        // as 0) reloads the page; a page opened without an id moves to the new account, e.g.
        // stored 0 and now 123 makes mUserId "123".
        val uid = if (BaseApplication.mUserInfoVo != null)
            BaseApplication.mUserInfoVo.uid
        else 0L
        if (uid != mLoginUserId) {
            // uid 更改
            mLoginUserId = uid
            if (mOpenedWithoutUserId) mUserId = uid.toString()
            //刷新页面
            refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        checkUidModify()
    }

    /**
     * 设置每个用户主页tab的提示数字
     */
    private fun makeTabData(vo: MainTabCountVo) {
        // Sets tabNum on the first tab whose id matches, then redraws the navigator; when nothing
        // matches it still redraws.
        if (mHomePageTabs == null) return
        for (item in mHomePageTabs!!) {
            if (item.tabId == vo.tabId) {
                item.tabNum = vo.tabNum
                break
            }
        }
        mViewBinder.tab.navigator.notifyDataSetChanged()
    }

    /**
     * 喜欢数，热度格式化
     */
    private fun formatLikeNum(num: Long): String {
        // Rounds half up to one decimal above 9999: -5 or 0 gives "0", 9999 gives "9999", 12345 /
        // 10000 = 1.2345 gives "1.2万", 150000000 / 100000000 = 1.5 gives "1.5亿".
        if (num <= 0) {
            return "0"
        } else if (num < 10000) {
            return num.toString()
        } else if (num < 100000000) {
            val format = DecimalFormat("#.0")
            format.roundingMode = RoundingMode.HALF_UP
            return format.format(num / 10000.0f).toString() + "万"
        } else {
            val format = DecimalFormat("#.0")
            format.roundingMode = RoundingMode.HALF_UP
            return format.format(num / 100000000.0f).toString() + "亿"
        }
    }

    /**
     * tabNum<=0显示0；tabNum<1000展示具体数字；tabNum>=1000就显示'999+'
     */
    fun formatTabNum(num: Long): String {
        // For example 999 gives "999" and 1000 gives "999+".
        if (num <= 0) {
            return "0"
        } else return if (num < 1000) {
            num.toString()
        } else {
            "999+"
        }
    }

    /**
     *  初始化tab
     */
    private fun initTabIndicator(
        indicator: MagicIndicator,
        viewPager: ViewPager,
        list: ArrayList<HomePageTabVo>
    ) {
        val commonNavigator = CommonNavigator(indicator.context)
        // Adjust mode spreads the tabs across the indicator's width.
        commonNavigator.isAdjustMode = true
        // The adapter receives the same list instance as mHomePageTabs, so makeTabData's in-place
        // count changes show after notifyDataSetChanged.
        commonNavigator.adapter = UserHomeTabNavigatorAdapter(list, this, viewPager)
        indicator.navigator = commonNavigator
    }

    /**
     * 初始化viewpager
     */
    private fun initVp(vp: ViewPager, list: ArrayList<HomePageTabVo>) {
        val fm = supportFragmentManager
        val listener = UserHomeTabPageChangeListener(fm, vp, this, list)
        // Keeps up to 5 pages on each side of the current one alive.
        vp.offscreenPageLimit = 5
        // The previous listener is removed first, so repeated tab responses do not stack page
        // listeners on the same pager.
        mVpListener?.let { vp.removeOnPageChangeListener(it) }
        vp.addOnPageChangeListener(listener)
        mVpListener = listener
        vp.adapter = UserHomeTabPagerAdapter(fm, list, this)

        // Tab ids [3, 7, 9] with mTabId 7 give index 1, which is tracked and shown; an id not in
        // the list selects nothing and sends no column event.
        if (mTabId >= 0) {
            val i = list.indexOfFirst {
                it.tabId == mTabId
            }
            if (i >= 0) {
                val map: HashMap<String, String> = HashMap()
                map.put("tab_index", i.toString())
                map.put("tab_name", list[i]?.tabName ?: "")
                map.trackTap(mContext as ITrackerPage, "column_click")
                mViewBinder.vpFragment.currentItem = i
            }
        } else {
            val map: HashMap<String, String> = HashMap()
            map.put("tab_index", "0")
            map.put("tab_name", list.getOrNull(0)?.tabName ?: "")
            map.trackTap(mContext as ITrackerPage, "column_click")
        }
        // block_name always takes the first tab's name, after which the business JSON is rebuilt
        // and the page view resent.
        mTrackData.put("block_name", list.getOrNull(0)?.tabName ?: "")
        businessJson = AbJsonParseUtils.getJsonString(mTrackData)
        mTrackData.trackViewScreen(mContext as Activity)
    }

    /**
     * Event payload for the follow and fans list updates: the shown user's id and the new relation
     * status.
     */
    class FollowVo(val userId: String?, val relationStatus: Int)

    /**
     * 跳商家多端落地页
     */
    fun jumpMultiStore(
        jumpPath: String,
        homePageStoreClick: Boolean
    ) {
        /**
         * With a store id, the id is appended to the path and started directly; the consult and
         * store-jump cases both end their path where this value goes.
         */
        if (mFromStoreId != null) {
            //商家主页页面跳转传参以&参数方式
            CiwHelper.startActivity(jumpPath + mFromStoreId)
            return
        }
        //进商家多端落地页传参以？参数方式
        //获取跳转按钮距离屏幕底部高度
        val location = IntArray(2)
        mViewBinder.flStoreJump.getLocationOnScreen(location)
        val yPosition = AbDisplayUtil.getScreenHeight() - location[1]
        jumpMultiStore(
            mHomePageDetailVo!!.userId!!,
            jumpPath, 1, null,
            null, pageName, null,
            null, mHomePageDetailVo,
            homePageStoreClick, TrackerPageVo(pageName, pageId, getPvId()), 0, yPosition
        )
    }

    override fun onRestart() {
        super.onRestart()
        // Returning to a stopped page resends the entry page view with the current mTrackData.
        mTrackData.trackViewScreen(mContext as Activity)
    }

    override fun onPause() {
        // Swaps the business JSON to the leave data before super.onPause() is called; the detail
        // observer and initVp set it back to entry data.
        businessJson = AbJsonParseUtils.getJsonString(mLeaveTrackData)
        super.onPause()
    }

}
