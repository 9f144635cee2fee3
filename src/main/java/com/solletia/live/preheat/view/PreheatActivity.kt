/*
 * Shows a live room's pre-broadcast page: a banner with optional video, a countdown to the start
 * time, subscribe or watch buttons, an intro image and an optional grid of recommended cases, all
 * inside one scroll view whose offset fades the title bar and moves the tab selection. onCreate
 * builds the report JSON, initData creates the presenter and requests the page, and
 * getPreheatPageSuccess hands the PreheatVo to the init* methods before setting isRefreshStatus so
 * that later onStart calls request the page again. The live status string decides both the
 * countdown text (initTimerStatus) and the anchor button with its dialog (checkLiveStatus), and
 * refreshStatus re-runs both. The offsets mMagicTop, mRvTop and mSdvIntroTop are measured in
 * posted runnables after layout and are shared by the scroll listener and the tab clicks. The
 * accelerometer listener is registered in onResume and unregistered in onPause.
 */
package com.solletia.live.preheat.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.github.ksoichiro.android.observablescrollview.ScrollUtils
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbToast
import com.solletia.component.utils.NetworkUtils
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.helper.ImgLoadHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.utils.MagicIndicatorUtils
import com.solletia.componentservice.video.CustomVideoView
import com.solletia.componentservice.vo.ReportDataVo
import com.solletia.live.R
import com.solletia.live.databinding.LiveActivityPreheatLayoutBinding
import com.solletia.live.preheat.adapter.GoodsImageAdapter
import com.solletia.live.preheat.adapter.RecommendAdapter
import com.solletia.live.preheat.contract.PreheatContract
import com.solletia.live.preheat.dialog.LookLiveDialog
import com.solletia.live.preheat.dialog.PreheatSubscribeDialog
import com.solletia.live.preheat.presenter.PreheatPresenter
import com.solletia.live.preheat.util.DateFormatUtil
import com.solletia.live.preheat.vo.PreheatVo
import com.solletia.live.preheat.vo.SubscribeVo
import com.solletia.live.room.LiveShareDialogConfig
import com.solletia.tracker.lifecycle.PageName
import com.solletia.video.JZMediaManager
import com.solletia.video.Jzvd

import jp.wasabeef.blurry.Blurry

import net.lucode.hackware.magicindicator.FragmentContainerHelper

/**
 * DESC：直播预热页
 */
@PageName("bbs_live_preview")
class PreheatActivity : JHBaseActivity<LiveActivityPreheatLayoutBinding>(), PreheatContract.PreheatView {
    /**
     * 直播房间
     */
    @JvmField
    var mLiveRoomId: String? = null

    /**
     * 上个界面
     */
    @JvmField
    var mPageName: String? = null

    /**
     * 直播状态
     */
    private var mLiveStatus: String? = null

    /**
     * 网络状态
     */
    private var mNetWorkStatus = 0

    /**
     * presenter
     */
    private var mPreheatPresenter: PreheatPresenter? = null

    /**
     * 倒计时
     */
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * 视频url
     */
    private var mVideoUrl: String? = null

    /**
     * 视频
     */
    private var mVideoView: CustomVideoView? = null

    /**
     * 店铺url
     */
    private var mStoreUrl: String? = null

    /**
     * 头像
     */
    private var mLivePortrait: String? = null

    /**
     * 重走逻辑
     */
    private var isRefreshStatus = false

    /**
     * 切换
     */
    private val mTabContainerHelper = FragmentContainerHelper()

    /**
     * 空页面
     */
    private var mEmptyViewHelper: AbEmptyViewHelper? = null

    /**
     * 距离顶部距离
     */
    private var mMagicTop = 0
    /**
     * Scroll offset that brings the recommend list's top to 88dp below the screen top. It is
     * measured after layout and stays 0 until the first successful load.
     */
    private var mRvTop = 0
    /**
     * Scroll offset for the intro image, measured the same way as mRvTop (top minus 88dp). The
     * scroll listener and tab position 0 both use it.
     */
    private var mSdvIntroTop = 0

    /**
     * cases 控制
     */
    private var mIsVisibleRV = false

    /**
     * 监听重力感应
     */
    private var mSensorListener: CustomVideoView.VideoAutoFullscreenListener? = null
    /**
     * Obtained in initData. While it is still null, the safe calls in onResume and onPause do
     * nothing.
     */
    private var mSensorManager: SensorManager? = null

    override fun layoutId(): Int = R.layout.live_activity_preheat_layout
    /**
     * The route fields are read only after JHRoute.inject(this). The report data is built and
     * businessJson is assigned before super.onCreate is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        JHRoute.inject(this)
        val vo = ReportDataVo()
        vo.live_roomid = mLiveRoomId
        // pagename is added to the report only when it is non-empty, so an empty value leaves the
        // ReportDataVo field unset.
        if (!AbStringUtils.isNullOrEmpty(mPageName)) {
            vo.pagename = mPageName
        }
        businessJson = AbJsonParseUtils.getJsonString(vo)
        super.onCreate(savedInstanceState)
    }

    /**
     * Wires the back button, the scroll-driven fade and tab sync, and the retry action of the
     * network error view.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        mViewBinder.ivBack.setOnClickListener {
            // The video is released before finish so that its saved progress is cleared (see
            // releaseVideo).
            releaseVideo()
            finish()
        }
        mViewBinder.hzsv.setmScaleTimes(0)
        mViewBinder.hzsv.setOnScrollListener { _, scrollY, _, _ ->
            //滚动渐变效果
            val scrollViewHeight = AbDisplayUtil.dip2px(211f)
            val headerHeight = scrollViewHeight
            val p = ScrollUtils.getFloat(scrollY.toFloat() / headerHeight, 0f, 1f)
            mViewBinder.clTitle.alpha = p
            mViewBinder.ivBack.alpha = p
            mViewBinder.ivShare.alpha = p
            mViewBinder.tvLive.alpha = p
            // Once p reaches 1 the banner is scrolled away, and hideVideo releases the playing
            // video.
            hideVideo(p)
            // The pinned copy of the tabs in the title bar appears only after the in-page tab row
            // has scrolled past its measured offset.
            if (scrollY > mMagicTop) {
                mViewBinder.magicTitle.visibility = View.VISIBLE
            } else {
                mViewBinder.magicTitle.visibility = View.GONE
            }
            //tab联动
            if (mIsVisibleRV) {
                // When the recommend list is shown, scrollY in mSdvIntroTop+1 until mRvTop selects
                // tab 0, and mRvTop or more selects tab 1. For example, with intro 400 and rv
                // 1200, scrollY 401–1199 selects 0 and 1200 selects 1; above the intro the
                // selection is left as it is.
                if (scrollY < mRvTop && mSdvIntroTop + 1 <= scrollY) {
                    mTabContainerHelper.handlePageSelected(0, true)
                } else if (scrollY >= mRvTop) {
                    mTabContainerHelper.handlePageSelected(1, true)
                }
            } else {
                // Without the recommend list there is at most one case tab, so only tab 0 is
                // selected once the view scrolls past the intro.
                if (scrollY > mSdvIntroTop) {
                    mTabContainerHelper.handlePageSelected(0, true)
                }
            }
        }
        // The error view is attached to the scroll view. Its retry requests the page again and
        // then hides itself.
        mEmptyViewHelper = AbEmptyViewHelper(mViewBinder.hzsv, this)
        mEmptyViewHelper?.setNetWorkErrorView {
            initData()
            mEmptyViewHelper?.hideEmptyView()
        }
    }

    /**
     * Resets the title bar to fully transparent and creates the sensor manager on every call. It
     * creates the listener and the presenter only once, then requests the page. It is also the
     * retry path after a failure.
     */
    override fun initData() {
        mViewBinder.clTitle.alpha = 0f
        mViewBinder.ivBack.alpha = 0f
        mViewBinder.ivShare.alpha = 0f
        mViewBinder.tvLive.alpha = 0f
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Keeping a single listener instance means onPause unregisters the same object that
        // onResume registered.
        if (mSensorListener == null) {
            mSensorListener = CustomVideoView.VideoAutoFullscreenListener()
        }
        //网络状态
        mNetWorkStatus = NetworkUtils.getNetworkState()
        if (mPreheatPresenter == null) {
            mPreheatPresenter = PreheatPresenter(this)
        }
        // isRefreshStatus is false on the first load and true on any request made after a
        // successful load.
        mPreheatPresenter?.getPreheatPage(initParam(), isRefreshStatus)
    }

    /**
     * On first launch the flag is still false, so the page is not requested twice. After a
     * success, each return to the page reloads it so that a changed live status is picked up.
     */
    override fun onStart() {
        super.onStart()
        //判断状态是否改变
        if (isRefreshStatus) {
            mPreheatPresenter?.getPreheatPage(initParam(), isRefreshStatus)
        }
    }

    /**
     * Request parameters: a single "live_roomid" entry, whose value may be null if no room id was
     * routed in.
     */
    private fun initParam(): HashMap<String, Any?> {
        val paramMap = HashMap<String, Any?>()
        paramMap["live_roomid"] = mLiveRoomId
        return paramMap
    }

    /**
     * 详情数据
     *
     * @param preheatVo vo
     */
    override fun getPreheatPageSuccess(preheatVo: PreheatVo?, serviceTime: Long) {
        // A null payload releases the video and returns without marking isRefreshStatus, so
        // onStart will not reload.
        if (preheatVo == null) {
            releaseVideo()
            return
        }
        // With an empty pp_name the title text is hidden but keeps its space (INVISIBLE).
        if (AbStringUtils.isNullOrEmpty(preheatVo.preheat_page?.pp_name)) {
            mViewBinder.tvLive.visibility = View.INVISIBLE
        } else {
            mViewBinder.tvLive.text = preheatVo.preheat_page?.pp_name
        }
        // mLiveStatus must be set before initTimerStatus and initInfoBook, because both branch on
        // it.
        mLiveStatus = preheatVo.live_room_info?.live_status
        initBanner(preheatVo)
        // initInfoBook ends in checkLiveStatus, which still sees isRefreshStatus as false on the
        // first load. The "look live" dialog can therefore open only on that first pass, and not
        // on the reloads from onStart.
        initTimerStatus(preheatVo, serviceTime)
        initInfoBook(preheatVo, serviceTime)
        initTab(preheatVo.preheat_page)
        initIntro(preheatVo.preheat_page)
        initRecommend(preheatVo.preheat_page)
        mStoreUrl = preheatVo.live_room_info?.store_url
        initBottom(preheatVo.live_room_info)
        //获取距离顶部距离
        mViewBinder.magic.post {
            mMagicTop = mViewBinder.magic.top - AbDisplayUtil.dip2px(44f)
        }
        mViewBinder.rvRecommend.post {
            mRvTop = mViewBinder.rvRecommend.top - AbDisplayUtil.dip2px(88f)
        }
        mViewBinder.sdvIntro.post {
            mSdvIntroTop = mViewBinder.sdvIntro.top - AbDisplayUtil.dip2px(88f)
        }
        // The scroll view is revealed and reset to the top after layout, so the fade starts from p
        // = 0.
        mViewBinder.hzsv.post {
            mViewBinder.hzsv.visibility = View.VISIBLE
            mViewBinder.hzsv.scrollTo(0, 0)
        }
        //分享
        onShareClick(preheatVo)
        //标记重新请求
        isRefreshStatus = true
    }

    /**
     * Each successful load replaces the share listener, and the new one captures that load's
     * PreheatVo.
     */
    private fun onShareClick(preheatVo: PreheatVo) {
        mViewBinder.ivShare.setOnClickListener {
            val paramMap = HashMap<String, String?>()
            paramMap["live_roomid"] = mLiveRoomId
            paramMap["link"] = preheatVo.live_room_info?.share_url
            // The share event is recorded with the room id and share link before the share dialog
            // opens.
            setBuryingPoint(it, "share", paramMap)
            LiveShareDialogConfig.builder()
                    .setLogo(preheatVo.live_room_info?.live_portrait)
                    .setRoomId(mLiveRoomId)
                    .setStoreName(preheatVo.live_room_info?.live_name)
                    .setCoverUrl(preheatVo.live_room_info?.share_img)
                    .setTheme(preheatVo.live_room_info?.live_theme)
                    .setTime(preheatVo.live_room_info?.start_time ?: 0L)
                    .setSubscribeNum(preheatVo.preheat_page?.rss_nums)
                    .setQrCodeUrl(preheatVo.live_room_info?.share_url)
                    .setAppletShareUrl(preheatVo.live_room_info?.applet_share_url)
                    .setFuzzBackGroundCallBack(object : LiveShareDialogConfig.ConfigBuilder.FuzzyBackGround {
                        // Removes the blur overlay from the root view when the share dialog asks
                        // for it.
                        override fun deleteFuzzy() {
                            Blurry.delete(findViewById<ViewGroup>(R.id.v_root))
                        }

                        override fun showFuzzy() {
                            // Blurs only when the root has no child tagged "Blurry", so repeated
                            // calls do not stack overlays. The blur uses radius 25, sampling 2,
                            // runs off the main thread and fades in over 500 ms.
                            if (findViewById<ViewGroup>(R.id.v_root).findViewWithTag<View>("Blurry") == null) {
                                Blurry.with(mContext).radius(25).sampling(2).async().animate(500)
                                        .onto(findViewById<ViewGroup>(R.id.v_root))
                            }
                        }
                    })
                    .start(supportFragmentManager)
        }
    }

    /**
     * 详情接口失败
     *
     * @param e 错误
     */
    override fun getPreheatPageFail(e: Throwable) {
        // On failure the back button and title bar become fully opaque, because there is no
        // content to scroll. Share, title text, consult and store entries are hidden. The error
        // view's retry runs initData again.
        mViewBinder.hzsv.visibility = View.VISIBLE
        mViewBinder.clTitle.alpha = 1f
        mViewBinder.ivBack.alpha = 1f
        mViewBinder.ivShare.alpha = 0f
        mViewBinder.tvLive.alpha = 0f
        mViewBinder.tvConsult.visibility = View.INVISIBLE
        mViewBinder.llStore.visibility = View.INVISIBLE
        mEmptyViewHelper?.endRefreshNotList(e) {
            initData()
        }
    }

    /**
     * 订阅成功
     *
     * @param subscribeVo 是否订阅
     */
    override fun subscribeSuccess(subscribeVo: SubscribeVo?) {
        // A null result, or rss of 0 or less, shows the failure toast. A positive rss switches the
        // button to the subscribed state and opens the subscribe dialog.
        if (subscribeVo == null) {
            AbToast.show(R.string.live_subscribe_fail)
        } else {
            if (subscribeVo.rss > 0) {
                setOpenStatus()
                showSubscribeDialog()
            } else {
                AbToast.show(R.string.live_subscribe_fail)
            }
        }
    }

    /**
     * Uses the portrait and store URL kept from the last successful load; either may be null if
     * the response lacked them.
     */
    private fun showSubscribeDialog() {
        val subscribeDialog = PreheatSubscribeDialog(mContext)
        subscribeDialog.setData(mLivePortrait, mStoreUrl)
        subscribeDialog.show()
    }

    /**
     * The open-reminder button is made INVISIBLE and not clickable, so it keeps its space while
     * "already subscribed" shows in its place.
     */
    private fun setOpenStatus() {
        mViewBinder.storeInfo.tvAlreadySubscribe.visibility = View.VISIBLE
        mViewBinder.storeInfo.clOpenBroadcast.visibility = View.INVISIBLE
        mViewBinder.storeInfo.clOpenBroadcast.isClickable = false
    }

    /**
     * 订阅失败
     *
     * @param e 错误
     */
    override fun subscribeFail(e: Throwable) {
        AbToast.show(R.string.live_subscribe_fail)
    }

    /**
     * Updates only the status-driven parts (countdown and anchor button). Banner, tabs and other
     * sections keep the state from the last full load.
     */
    override fun refreshStatus(preheatVo: PreheatVo, serviceTime: Long) {
        mLiveStatus = preheatVo.live_room_info?.live_status
        initTimerStatus(preheatVo, serviceTime)
        checkLiveStatus(preheatVo, serviceTime)
    }

    /**
     * The store and consult entries are shown only when their URLs are non-empty. Their click
     * handlers open those URLs through CiwHelper.
     */
    private fun initBottom(liveRoomInfo: PreheatVo.PreheatPgeVo.LiveRoomInfo?) {
        if (AbStringUtils.isNullOrEmpty(liveRoomInfo?.store_url)) {
            mViewBinder.llStore.visibility = View.INVISIBLE
        } else {
            mViewBinder.llStore.visibility = View.VISIBLE
            mViewBinder.llStore.setOnClickListener {
                CiwHelper.startActivity(liveRoomInfo?.store_url)
            }
        }
        if (AbStringUtils.isNullOrEmpty(liveRoomInfo?.im_url)) {
            mViewBinder.tvConsult.visibility = View.INVISIBLE
        } else {
            mViewBinder.tvConsult.visibility = View.VISIBLE
            mViewBinder.tvConsult.setOnClickListener {
                CiwHelper.startActivity(liveRoomInfo?.im_url)
            }
        }
    }

    /**
     * Sizes the intro image to screen width while keeping the server's aspect ratio. For example,
     * intro 750×1500 on a 1080px screen gives 1500×1080/750 = 2160px. Multiplying before dividing
     * keeps the integer result exact here, and a width of 0 keeps the current layout height.
     */
    private fun initIntro(preheatPgeVo: PreheatVo.PreheatPgeVo?) {
        // case_bg_color must be a string that Color.parseColor accepts, such as "#RRGGBB";
        // otherwise it throws IllegalArgumentException.
        if (!AbStringUtils.isNullOrEmpty(preheatPgeVo?.case_bg_color)) {
            mViewBinder.sdvIntro.setBackgroundColor(Color.parseColor(preheatPgeVo?.case_bg_color))
        }
        // With no intro image, only the background color is applied; the size and image are left
        // unchanged.
        if (preheatPgeVo?.intro_img == null) {
            return
        }
        val height: Int = if (preheatPgeVo.intro_img != null) preheatPgeVo.intro_img!!.intro_height * AbDisplayUtil.getScreenWidth() else 0
        val with: Int = preheatPgeVo.intro_img?.intro_width ?: 0
        val realHeight = if (with != 0) height / with else mViewBinder.sdvIntro.layoutParams.height
        // The cast requires sdvIntro's parent to be a LinearLayout.
        val linearParams = mViewBinder.sdvIntro.layoutParams as LinearLayout.LayoutParams
        linearParams.width = AbDisplayUtil.getScreenWidth()
        linearParams.height = realHeight
        mViewBinder.sdvIntro.layoutParams = linearParams
        mViewBinder.sdvIntro.setImageURI(ImgLoadHelper.preprocessImageUrl(preheatPgeVo.intro_img?.intro_url, ImgCropRuleEnum.RULE_1920))
    }

    /**
     * 推荐样式
     *
     * @param preheatPgeVo vo
     */
    private fun initRecommend(preheatPgeVo: PreheatVo.PreheatPgeVo?) {
        // case_status 0 hides the list. Otherwise the list is shown only when cases passes
        // checkNotEmptyList. mIsVisibleRV records the outcome for the scroll listener's tab logic.
        if (preheatPgeVo != null && preheatPgeVo.case_status == 0) {
            mIsVisibleRV = false
            mViewBinder.rvRecommend.visibility = View.GONE
            return
        }
        if (AbPreconditions.checkNotEmptyList(preheatPgeVo?.cases)) {
            mIsVisibleRV = true
            mViewBinder.rvRecommend.visibility = View.VISIBLE
            if (!AbStringUtils.isNullOrEmpty(preheatPgeVo?.case_bg_color)) {
                mViewBinder.rvRecommend.setBackgroundColor(Color.parseColor(preheatPgeVo?.case_bg_color))
            }
            val adapter = RecommendAdapter(mContext)
            // Two-column staggered grid. A new adapter is bound on each load, so earlier items are
            // dropped.
            RecyclerBuild(mViewBinder.rvRecommend).bindAdapter(adapter, false)
                    .setStaggeredGridLayoutNoScrollVertical(2)
            adapter.addAll(preheatPgeVo?.cases)
        } else {
            mIsVisibleRV = false
            mViewBinder.rvRecommend.visibility = View.GONE
        }
    }

    /**
     * Tab titles are intro_name, if present, followed by case_name when case_status is 1. The
     * in-page indicator and the pinned title-bar copy share mTabContainerHelper, so selecting on
     * either one updates both.
     */
    private fun initTab(preheatPage: PreheatVo.PreheatPgeVo?) {
        val tabList: MutableList<String?> = ArrayList()
        if (!AbStringUtils.isNullOrEmpty(preheatPage?.intro_name)) {
            tabList.add(preheatPage?.intro_name)
        }
        if (preheatPage != null && preheatPage.case_status == 1) {
            if (!AbStringUtils.isNullOrEmpty(preheatPage.case_name)) {
                tabList.add(preheatPage.case_name)
            }
        }
        val builder = MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, null,
                mViewBinder.magic)
        builder.setTabTitle(tabList)
                .isAdjust(true)
                .setTextSize(15)
                .isLvPai(false)
                .setSelectedColor(R.color.service_cl_FF3B50)
                .setNormalColor(R.color.service_cl_bbbbbb)
                .setIndicatorColor(R.color.service_cl_FF3B50)
                .setFragmentContainerHelper(mTabContainerHelper)
                .setMagicTabListener { _, position ->
                    if (position == 0) {
                        // Tab 0 scrolls to the intro offset and tab 1 to the recommend offset.
                        // handlePageSelected then moves both indicators to the tapped position.
                        mViewBinder.hzsv.scrollTo(0, mSdvIntroTop)
                    }
                    if (position == 1) {
                        mViewBinder.hzsv.scrollTo(0, mRvTop)
                    }
                    mTabContainerHelper.handlePageSelected(position, true)
                }.builder()
        // Same configuration as above, applied to the pinned copy shown in the title bar.
        val titleBuilder = MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext,
                null, mViewBinder.magicTitle)
        titleBuilder.setTabTitle(tabList)
                .isAdjust(true)
                .setTextSize(15)
                .isLvPai(false)
                .setSelectedColor(R.color.service_cl_FF3B50)
                .setNormalColor(R.color.service_cl_bbbbbb)
                .setIndicatorColor(R.color.service_cl_FF3B50)
                .setFragmentContainerHelper(mTabContainerHelper)
                .setMagicTabListener { _, position ->
                    if (position == 0) {
                        mViewBinder.hzsv.scrollTo(0, mSdvIntroTop)
                    }
                    if (position == 1) {
                        mViewBinder.hzsv.scrollTo(0, mRvTop)
                    }
                    mTabContainerHelper.handlePageSelected(position, true)
                }.builder()
    }

    /**
     * Fills the anchor name, theme and a 24dp round portrait. The portrait URL is kept for the
     * subscribe dialog. It finishes by choosing the button state through checkLiveStatus.
     */
    private fun initInfoBook(preheatVo: PreheatVo, serviceTime: Long) {
        if (!AbStringUtils.isNullOrEmpty(preheatVo.live_room_info?.live_name)) {
            mViewBinder.storeInfo.tvStoreName.text = preheatVo.live_room_info?.live_name
        }
        if (!AbStringUtils.isNullOrEmpty(preheatVo.live_room_info?.live_theme)) {
            mViewBinder.tvTitle.text = preheatVo.live_room_info?.live_theme
        }
        if (!AbStringUtils.isNullOrEmpty(preheatVo.live_room_info?.live_portrait)) {
            mLivePortrait = preheatVo.live_room_info?.live_portrait
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.storeInfo.sdvAnchorLogo)
                    .setUrl(preheatVo.live_room_info?.live_portrait, AbDisplayUtil.dip2px(24f), AbDisplayUtil.dip2px(24f))
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setRoundImage(true)
                    .builder()
        }
        checkLiveStatus(preheatVo, serviceTime)
    }

    /**
     * 获取当前状态 分段
     */
    private fun checkLiveStatus(preheatVo: PreheatVo, serviceTime: Long) {
        // Status "0" or "1" before start_time shows the subscribe button. Status "0" or "1" at or
        // after start, or status "2", shows "look live" (type 10). Status "4" with is_play "1"
        // shows playback (type 12). Any other status, such as "3", hides the anchor logo and the
        // go button. The dialogs open only while isRefreshStatus is false.
        if (PREHEAT == mLiveStatus || PREPARE_LIVE == mLiveStatus) {
            // A missing start_time counts as 0, so a "0" or "1" room without a start time is
            // treated as already started.
            if (serviceTime < (preheatVo.live_room_info?.start_time ?: 0L)) {
                initBeforeLive(preheatVo)
            } else {
                setLiveButtonStatus(R.string.live_look_live, 10)
                if (!isRefreshStatus) {
                    showLookLiveDialog(10)
                }
            }
        } else if (START_LIVE == mLiveStatus) {
            setLiveButtonStatus(R.string.live_look_live, 10)
            if (!isRefreshStatus) {
                showLookLiveDialog(10)
            }
        } else {
            // Status "4" with is_play other than "1" changes nothing, so the button keeps whatever
            // state it had.
            if (WAIT_LIVE_PLAYBACK == mLiveStatus) {
                if (!AbStringUtils.isNullOrEmpty(preheatVo.live_room_info?.is_play) && "1" == preheatVo.live_room_info?.is_play) {
                    setLiveButtonStatus(R.string.live_view_playback, 12)
                    if (!isRefreshStatus) {
                        showLookLiveDialog(12)
                    }
                }
            } else {
                mViewBinder.storeInfo.sdvAnchorLogo.visibility = View.INVISIBLE
                mViewBinder.storeInfo.tvGoBroadcast.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 正在直播
     */
    private fun setLiveButtonStatus(stringId: Int, type: Int) {
        // Switches the anchor area to a single "go" button with the given text. After a login
        // check, a click opens the pull-room route for type 10 or the vod-room route for type 12,
        // appending pagename when it is non-empty. Any other type leaves the URL null.
        mViewBinder.storeInfo.sdvAnchorLogo.visibility = View.VISIBLE
        mViewBinder.storeInfo.ivClock.visibility = View.GONE
        mViewBinder.storeInfo.tvOpenBroadcast.visibility = View.GONE
        mViewBinder.storeInfo.tvAlreadySubscribe.visibility = View.GONE
        mViewBinder.storeInfo.tvGoBroadcast.visibility = View.VISIBLE
        mViewBinder.storeInfo.tvGoBroadcast.setText(stringId)
        mViewBinder.storeInfo.sdvAnchorLogo.isClickable = true
        mViewBinder.storeInfo.sdvAnchorLogo.setOnClickListener {
            if (checkLogin()) {
                var liveRoomUrl: String? = null
                when (type) {
                    10 -> {
                        liveRoomUrl = if (AbStringUtils.isNullOrEmpty(mPageName)) "ciw://live/pull-room?needLogin=1&live_roomid=" + mLiveRoomId else "ciw://live/pull-room?needLogin=1&live_roomid=" + mLiveRoomId + "&pagename=" + mPageName
                    }
                    12 -> {
                        liveRoomUrl = if (AbStringUtils.isNullOrEmpty(mPageName)) "ciw://live/vod-room?needLogin=1&live_roomid=" + mLiveRoomId else "ciw://live/vod-room?needLogin=1&live_roomid=" + mLiveRoomId + "&pagename=" + mPageName
                    }
                }
                CiwHelper.startActivity(liveRoomUrl)
            }
        }
    }

    /**
     * A logged-in user whose is_rss is not "0" gets no reminder button: "1" shows the subscribed
     * state, and any other value leaves the view as it is. Logged-out users, or an is_rss of "0",
     * get "open reminder", whose click posts a subscribe request that ends in subscribeSuccess or
     * subscribeFail.
     */
    private fun initBeforeLive(preheatVo: PreheatVo) {
        if (isLogin() && "0" != preheatVo.preheat_page?.is_rss) {
            if ("1" == preheatVo.preheat_page?.is_rss) {
                setOpenStatus()
            }
            return
        }
        mViewBinder.storeInfo.tvOpenBroadcast.setText(R.string.live_open_remind)
        mViewBinder.storeInfo.sdvAnchorLogo.visibility = View.VISIBLE
        mViewBinder.storeInfo.sdvAnchorLogo.setOnClickListener {
            if (checkLogin()) {
                mPreheatPresenter?.postSubscribeLive(initParam())
            }
        }
    }

    /**
     * 显示文字
     */
    private fun initTimerStatus(preheatVo: PreheatVo, serviceTime: Long) {
        // Statuses "0" and "1" get a live countdown; all others go to timerLiveEnd.
        if (PREHEAT == mLiveStatus || PREPARE_LIVE == mLiveStatus) {
            initBeforeTime(preheatVo, serviceTime)
        } else {
            timerLiveEnd(preheatVo)
        }
    }

    private fun timerLiveEnd(preheatVo: PreheatVo) {
        // Status "2" shows zeroed digits with the reservation count. Statuses "3" and "4" show the
        // view count and an ended or playback label. Any other status is treated like "2".
        if (START_LIVE == mLiveStatus || PREPARE_LIVE == mLiveStatus) {
            mViewBinder.preheatCountDown.tvDay.text = STRING_00
            mViewBinder.preheatCountDown.tvHour.text = STRING_00
            mViewBinder.preheatCountDown.tvMinute.text = STRING_00
            if (preheatVo.preheat_page != null && !AbStringUtils.isNullOrEmpty(preheatVo.preheat_page?.rss_nums)) {
                mViewBinder.preheatCountDown.tvBookNum.text = preheatVo.preheat_page?.rss_nums
                mViewBinder.preheatCountDown.tvBook.text = "人已预约"
            }
        } else if (END_LIVE == mLiveStatus || WAIT_LIVE_PLAYBACK == mLiveStatus) {
            if (preheatVo.preheat_page != null && !AbStringUtils.isNullOrEmpty(preheatVo.preheat_page?.views)) {
                mViewBinder.preheatCountDown.tvBookNum.text = preheatVo.preheat_page?.views
            }
            liveEndTimerUpdate(preheatVo)
        } else {
            mViewBinder.preheatCountDown.tvDay.text = STRING_00
            mViewBinder.preheatCountDown.tvHour.text = STRING_00
            mViewBinder.preheatCountDown.tvMinute.text = STRING_00
            if (preheatVo.preheat_page != null && !AbStringUtils.isNullOrEmpty(preheatVo.preheat_page?.rss_nums)) {
                mViewBinder.preheatCountDown.tvBookNum.text = preheatVo.preheat_page?.rss_nums
                mViewBinder.preheatCountDown.tvBook.text = "人已预约"
            }
        }
    }

    private fun liveEndTimerUpdate(preheatVo: PreheatVo) {
        // The "watch playback later" text needs both is_play "1" and status "4". Status "3", or
        // "4" without playback, shows "live ended".
        if ("1" == preheatVo.live_room_info?.is_play && WAIT_LIVE_PLAYBACK == mLiveStatus) {
            mViewBinder.preheatCountDown.tvDistanceBroadcast.setText(R.string.live_later_look_play_back)
        } else {
            mViewBinder.preheatCountDown.tvDistanceBroadcast.setText(R.string.live_end)
        }
        //他们隐藏了
        mViewBinder.preheatCountDown.tvDay.visibility = View.GONE
        // The digits and their units are set to GONE here, and no method in this class makes them
        // VISIBLE again.
        mViewBinder.preheatCountDown.tvDayUnit.visibility = View.GONE
        mViewBinder.preheatCountDown.tvHour.visibility = View.GONE
        mViewBinder.preheatCountDown.tvHourUnit.visibility = View.GONE
        mViewBinder.preheatCountDown.tvMinute.visibility = View.GONE
        mViewBinder.preheatCountDown.tvMinuteUnit.visibility = View.GONE
        mViewBinder.preheatCountDown.tvBook.text = "人已观看"
    }

    private fun initBeforeTime(preheatVo: PreheatVo, serviceTime: Long) {
        // start_time and serviceTime are treated as seconds (multiplied by 1000 for the timer).
        // For example, start 1000 and server 900 give a 100,000 ms countdown ticking every second.
        if (serviceTime < preheatVo.live_room_info?.start_time ?: 0L) {
            // Any earlier timer is cancelled first, so a reload does not leave two timers writing
            // to the same views.
            if (mCountDownTimer != null) {
                mCountDownTimer!!.cancel()
                mCountDownTimer = null
            }
            mCountDownTimer = object : CountDownTimer(1000 *
                    (if (preheatVo.live_room_info != null) preheatVo.live_room_info!!.start_time - serviceTime else 0L), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // showTimeMinute returns an array whose indexes 0, 1 and 2 fill the day, hour
                    // and minute views.
                    mViewBinder.preheatCountDown.tvDay.text = DateFormatUtil.showTimeMinute(millisUntilFinished)[0]
                    mViewBinder.preheatCountDown.tvHour.text = DateFormatUtil.showTimeMinute(millisUntilFinished)[1]
                    mViewBinder.preheatCountDown.tvMinute.text = DateFormatUtil.showTimeMinute(millisUntilFinished)[2]
                }

                // At zero the page switches itself to "look live" without a new request. This
                // dialog opens whatever the value of isRefreshStatus.
                override fun onFinish() {
                    mViewBinder.preheatCountDown.tvDay.text = STRING_00
                    mViewBinder.preheatCountDown.tvHour.text = STRING_00
                    mViewBinder.preheatCountDown.tvMinute.text = STRING_00
                    //本地自动切换成直播中
                    setLiveButtonStatus(R.string.live_look_live, 10)
                    showLookLiveDialog(10)
                }
            }.start()
        } else {
            // Start time already reached: the digits show zeros and no timer runs.
            mViewBinder.preheatCountDown.tvDay.text = STRING_00
            mViewBinder.preheatCountDown.tvHour.text = STRING_00
            mViewBinder.preheatCountDown.tvMinute.text = STRING_00
        }
        // The reservation count is shown in both branches whenever rss_nums is non-empty.
        if (preheatVo.preheat_page != null && !AbStringUtils.isNullOrEmpty(preheatVo.preheat_page?.rss_nums)) {
            mViewBinder.preheatCountDown.tvBookNum.text = preheatVo.preheat_page?.rss_nums
            mViewBinder.preheatCountDown.tvBook.text = "人已预约"
        }
    }

    /**
     * 弹框
     */
    private fun showLookLiveDialog(type: Int) {
        // A new dialog is created on each call; it receives the store URL, room id, button type
        // (10 or 12) and pagename.
        val dialog = LookLiveDialog(mContext)
        dialog.setData(mStoreUrl, mLiveRoomId, type, mPageName)
        dialog.show()
    }

    /**
     * 轮播图 封面图 视频
     */
    private fun initBanner(preheatVo: PreheatVo) {
        // Image order puts video_cover first, then cover; for example, cover "a" with video_cover
        // "v" gives ["v", "a"]. live_cover is used only when both are empty. videoCover is given
        // pp_name.
        val imgList: MutableList<String?> = ArrayList()
        var videoCover = ""
        if (preheatVo.preheat_page != null) {
            val preheatPageVo = preheatVo.preheat_page
            if (!AbStringUtils.isNullOrEmpty(preheatPageVo?.cover)) {
                imgList.add(preheatPageVo?.cover)
            }
            if (preheatPageVo?.play_url != null) {
                // mVideoUrl changes only when play_url is present; otherwise it keeps the value
                // from an earlier load.
                mVideoUrl = preheatPageVo.play_url?.video_url
                if (!AbStringUtils.isNullOrEmpty(preheatPageVo.play_url?.video_cover)) {
                    imgList.add(0, preheatPageVo.play_url?.video_cover)
                }
            }
            videoCover = preheatPageVo?.pp_name ?: ""
        }
        if (!AbPreconditions.checkNotEmptyList(imgList)) {
            if (!AbStringUtils.isNullOrEmpty(preheatVo.live_room_info?.live_cover)) {
                imgList.add(preheatVo.live_room_info?.live_cover)
            }
        }
        val adapter = GoodsImageAdapter(mContext, imgList, mVideoUrl, videoCover)
        mViewBinder.vpBanner.adapter = adapter
        // The video view comes from the adapter and may be null. hideVideo, onPageSelected and
        // onChangeListener all use it through null checks.
        mVideoView = adapter.getVideoView()
        // Each load adds another listener to the pager. Any page change releases the video through
        // releaseVideoSaveAdvance.
        mViewBinder.vpBanner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                mVideoView?.releaseVideoSaveAdvance()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Registers the fullscreen listener on the accelerometer at game rate. If initData has not yet
     * run, the null manager skips this.
     */
    override fun onResume() {
        super.onResume()
        val sensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        mSensorManager?.registerListener(mSensorListener, sensor, SensorManager.SENSOR_DELAY_GAME)
    }

    /**
     * Stops sensor updates and releases every Jzvd player whenever the page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        mSensorManager?.unregisterListener(mSensorListener)
        Jzvd.releaseAllVideos()
    }

    /**
     * Releases the video once the title bar is fully opaque, that is, after scrolling 211dp or
     * more.
     */
    private fun hideVideo(alpha: Float) {
        if (mVideoView != null && alpha >= 1) {
            mVideoView?.releaseVideoSaveAdvance()
        }
    }

    /**
     * Cancelling the timer prevents onTick or onFinish from touching views or opening dialogs
     * after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
    }

    /**
     * This acts only when the network leaves Wi-Fi (to mobile or none), compared against the type
     * recorded in initData. If the Wi-Fi tip has not been shown and the video is not fully
     * buffered (secondaryProgress not 100) or has no progress bar, it restarts through
     * startVideoCheckNet from the current position.
     */
    override fun onChangeListener(networkStatus: Int) {
        if (networkStatus == NetworkUtils.NETWORK_MOBILE && mNetWorkStatus == NetworkUtils.NETWORK_WIFI || networkStatus == NetworkUtils.NETWORK_NONE && mNetWorkStatus == NetworkUtils.NETWORK_WIFI) {
            if (mVideoView != null && (mVideoView!!.progressBar == null || mVideoView!!.progressBar.secondaryProgress != 100 || Jzvd.WIFI_TIP_DIALOG_SHOWED)) {
                if (!Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                    val position = mVideoView?.currentPositionWhenPlaying
                    var url: Bitmap? = null
                    // The last frame is captured before releaseAll, then set as the thumbnail so
                    // the restarted player shows it.
                    if (JZMediaManager.textureView != null && JZMediaManager.textureView.bitmap != null) {
                        url = JZMediaManager.textureView.bitmap
                    }
                    mVideoView?.releaseAll()
                    mVideoView?.seekToInAdvance = position!!
                    if (url != null) {
                        mVideoView?.thumbImageView?.setImageBitmap(url)
                    }

                    mVideoView?.startVideoCheckNet()
                }
            }
        }
    }

    /**
     * Does nothing when no video URL was loaded. Otherwise it clears that URL's saved progress and
     * releases the player.
     */
    private fun releaseVideo() {
        if (!AbStringUtils.isEmpty(mVideoUrl)) {
            Jzvd.clearSavedProgress(this, mVideoUrl)
            mVideoView?.releaseAll()
        }
    }

    override fun onBackPressed() {
        // When Jzvd handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        releaseVideo()
        super.onBackPressed()
    }

    /**
     * live_status codes compared as strings: "0" preheat, "1" prepare, "2" live, "3" ended, "4"
     * playback.
     */
    companion object {
        /**
         * 直播状态
         */
        private const val PREPARE_LIVE = "1" //直播准备

        private const val START_LIVE = "2" //直播中

        private const val END_LIVE = "3" //直播结束

        private const val PREHEAT = "0" //预热

        /**
         * Text used to zero the countdown's day, hour and minute views.
         */
        private const val STRING_00 = "00"

        /**
         * 直播回放
         */
        private const val WAIT_LIVE_PLAYBACK = "4" //直播回放
    }
}
