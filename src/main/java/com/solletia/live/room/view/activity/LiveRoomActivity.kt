/*
 * Runs a live room screen: it loads room details through LiveRoomViewModel, puts the
 * LiveViewHelper player view into clVideoHolder and builds a two-page ViewPager2 of the chat
 * fragment and an empty page. The room status drives the screen: 0 or 1 shows a waiting overlay, 2
 * starts playback, 3 and above shows the ended overlay and fetches the next-live notice, and any
 * status below 3 keeps a 5-second heartbeat running. Commands received in onReceive pause, mute,
 * move playback into a floating window or log leave events timed from startTime. A pending-prize
 * reminder counts down each second and keeps its remaining count per room and user.
 */
package com.solletia.live.room.view.activity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.eventbus.BaseResponse
import com.solletia.component.helper.ActivityManager
import com.solletia.component.http.HttpResult
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbToast
import com.solletia.component.utils.TextUtils
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.componentservice.vo.ReportDataVo
import com.solletia.floatingview.FloatingView
import com.solletia.live.R
import com.solletia.live.analysis.LiveBusinessMapBuilder
import com.solletia.live.databinding.LiveActivityLiveRoomBinding
import com.solletia.live.extend.observeForeverLife
import com.solletia.live.helper.LiveViewHelper
import com.solletia.live.room.call.JumpCall
import com.solletia.live.room.contract.LiveAdvisoryContract
import com.solletia.live.room.contract.LiveChatContract
import com.solletia.live.room.contract.LiveRoomContract
import com.solletia.live.room.contract.LiveTaskContract
import com.solletia.live.room.contract.RoomInfoContract
import com.solletia.live.room.contract.RoomStatusContract
import com.solletia.live.room.model.vo.LiveNextNoticeResult
import com.solletia.live.room.model.vo.LiveRoomStatusVo
import com.solletia.live.room.model.vo.LiveRoomVo
import com.solletia.live.room.model.vo.LiveTaskBox
import com.solletia.live.room.model.vo.LiveTaskStrategy
import com.solletia.live.room.model.vo.PingVo
import com.solletia.live.room.model.vo.ReceivePrize
import com.solletia.live.room.presenter.LiveRoomPresenter
import com.solletia.live.room.presenter.LiveTaskPresenter
import com.solletia.live.room.presenter.RoomStatusPresenter
import com.solletia.live.room.utils.JumpAndPipUtil
import com.solletia.live.room.utils.LiveTaskFloatHelper
import com.solletia.live.room.view.dialog.LiveTipsDialog
import com.solletia.live.room.view.dialog.NextLiveNoticeDialog
import com.solletia.live.room.view.fragment.ChatRoomMessageFragment
import com.solletia.live.room.view.fragment.LiveEmptyFragment
import com.solletia.live.utils.ImageUtil
import com.solletia.live.vm.LiveRoomViewModel
import com.solletia.live.widget.floatwindow.FloatWindow
import com.solletia.live.widget.floatwindow.PermissionUtil
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Implements six presenter View contracts, and the callbacks below are the View side of them.
 * mRoomId and mPageName are public JVM fields so the ARouter injector can write them.
 */
@PageName(value = "bbs_live_view")
@SensorsDataIgnoreTrackAppViewScreen
class LiveRoomActivity : JHBaseActivity<LiveActivityLiveRoomBinding>(), LiveRoomContract.View,
    RoomInfoContract.View, RoomStatusContract.View, LiveChatContract.View, LiveTaskContract.View,
    LiveAdvisoryContract.View {

    /**
     * Created in initEmptyView before any observer can call endRefreshNotList, so initViews must
     * call initEmptyView before initObserver.
     */
    private lateinit var mAbEmptyViewHelper: AbEmptyViewHelper
    /**
     * Player calls go through this presenter: initLivePlayer, startPlay, livePause, liveResume,
     * liveMute, stopPlay and setDisplayModel.
     */
    private val mPresenter: LiveRoomPresenter by lazy { LiveRoomPresenter(this, this) }
    /**
     * Takes nothing in its constructor; each call such as enterLiveRoom, exitLiveRoom or
     * getHeatBeat passes this activity explicitly.
     */
    private val mRoomStatusPresenter: RoomStatusPresenter by lazy { RoomStatusPresenter() }

    private val mTaskPresenter: LiveTaskPresenter by lazy { LiveTaskPresenter(this) }

    /**
     * LiveRoomViewModel
     */
    private val mViewModel: LiveRoomViewModel by viewModels()

    /**
     * Rebuilt on every initPager call: index 0 is the chat fragment and index 1 a
     * LiveEmptyFragment.
     */
    private lateinit var mFragments: MutableList<JHBaseFragment<*>>

    /**
     * Set in initPager, so it is null until the first room-info result; every use goes through ?.
     * and does nothing before then.
     */
    private var chatRoomFragment: ChatRoomMessageFragment? = null

    /**
     * Kept from the last room info that carried a non-null pull_url and handed to startPlay in
     * switchStatus.
     */
    private var mPullUrl: String? = null

    private var mStoreId: Int? = null
    /**
     * mUserLogId comes from room info and is sent with questLiveEndData on exit; mNewUserLogId
     * comes from onEnterRoomPost and is sent with exitLiveRoom in onPause.
     */
    private var mUserLogId: String? = null
    private var mNewUserLogId: String? = null

    private var mLiveName: String? = null

    /**
     * 直播间状态
     */
    private var mLiveStatus = 0

    /**
     * 视频是否支持一键全屏
     */
    private var isSupportFullscreen = false

    /**
     * Video size from the last portrait changeVideoView call; portraitVideo and the fullscreen
     * toggle reuse it to rebuild the portrait layout.
     */
    private var mVideoWidth = 0
    private var mVideoHeight = 0

    /**
     * Written by the ARouter injector from the live_key_room_id extra during onCreate, before
     * super.onCreate.
     */
    @JvmField
    var mRoomId: String? = null

    /**
     * Filled from the pagename extra; copied into reportDataVo only when it is not empty.
     */
    @JvmField
    var mPageName: String? = null

    /**
     * 画中画开启失败后，页面暂停时是否需要暂停播放
     */
    private var mIsNeedPause = false

    /**
     * 定时更新房间直播间状态
     */
    private var mStatusTimer: Timer? = null

    /**
     * 如果当前直播间支持预约 在退出的时候需要弹出预约的弹框
     */
    private var mLiveNextNotice: LiveNextNoticeResult.LiveNextNotice? = null

    /**
     * Preference keys built in initViews from room id, user id and a suffix, so the reminder
     * countdown and its shown flag are kept separately for each room and user.
     */
    private var SHOWED_UN_RECEIVER_DIALOG_NUM: String? = null
    private var UN_RECEIVER_DIALOG_SHOWED: String? = null
    /**
     * Seconds left before the prize reminder shows; loaded from preferences, decremented on each
     * tick and written back in onDestroy.
     */
    private var mDialogDownNum = 0
    /**
     * Reminder ticker; every unReceiverDialogCountdown call cancels it before possibly starting a
     * new one.
     */
    private var mUnReceiverTimer: Subscription? = null
    /**
     * Heartbeat subscription; the reference is kept after unsubscribe so heartbeatCount can tell
     * it is no longer active.
     */
    private var mSubscription: Subscription? = null
    /**
     * Last prize passed to onUnReceiverPrizeTip; the countdown only starts while it is non-null.
     */
    private var mReceivePrize: ReceivePrize? = null

    /**
     * Page report payload serialised into businessJson in onCreate and in setAppScreenData.
     */
    private val reportDataVo = ReportDataVo()
    /**
     * Milliseconds when the current viewing session began; 0 means no open session, and leave
     * events are only tracked while it is non-zero.
     */
    private var startTime: Long = 0


    /**
     * 是否需要上报咨询
     */
    private var isConsult = false

    /**
     * When true, the next onResume opens a new session in startTime; cleared there and set again
     * by command 181.
     */
    private var updateStartTime = true

    override fun layoutId(): Int = R.layout.live_activity_live_room

    /**
     * Requests room info and the next-live notice, starts the player and attaches its view, then
     * builds the preference keys. The keys must exist before mDialogDownNum is read from them, and
     * the observers are registered last.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentStatusBar(window, false)
        initEmptyView()
        // 获取直播间详情
        mViewModel.getLiveRoomInfo(mRoomId, 1, true)
        // 初始化播放器并且设置监控
        mPresenter.initLivePlayer()
        // 获取下一场直播预告
        mRoomId?.let { mViewModel.getNextLiveNotice(it, true) }
        // 将播放器挂载到视频容器
        LiveViewHelper.getInstance(this).switchParent(mViewBinder.clVideoHolder)

        SHOWED_UN_RECEIVER_DIALOG_NUM =
            mRoomId + UserInfoPreference.getInstance().userId + "dialog_count_down_num"
        UN_RECEIVER_DIALOG_SHOWED =
            mRoomId + UserInfoPreference.getInstance().userId + "dialog_showed"

        initListener()
        // The default of 30 applies on the first visit for this room and user; later visits resume
        // from the count saved in onDestroy.
        mDialogDownNum = AbSharedPreferencesUtil.getInt(SHOWED_UN_RECEIVER_DIALOG_NUM, 30)
        initObserver()
    }

    /**
     * The status observer uses observeForeverLife while the others use observe(this); pageError
     * shows the error state through the empty-view helper with a retry action.
     */
    private fun initObserver() {
        // Status updates from the view model are treated as retries only once the live was playing.
        mViewModel.liveStatus.observeForeverLife(this) {
            // mLiveStatus is read before switchStatus overwrites it, so going from 2 to 2 shows
            // the host-away overlay while going from 0 to 2 does not.
            switchStatus(it, isRetry = mLiveStatus == 2)
        }
        mViewModel.liveRoomInfoData.observe(this) { result ->
            onQuestRoomSuccess(result)
        }
        mViewModel.pageError.observe(this) {
            // The retry repeats the initViews room-info request with the same arguments.
            mAbEmptyViewHelper.endRefreshNotList(it) {
                mViewModel.getLiveRoomInfo(
                    mRoomId,
                    1,
                    true
                )
            }
        }
        // Both the initial request and the end-of-live request arrive here; onNextNotice uses
        // mLiveStatus to decide whether to store the notice or show it.
        mViewModel.nextLiveNoticeData.observe(this) {
            onNextNotice(it)
        }
        mViewModel.loadingShowing.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                dissmissLoadingDialog()
            }
        }
    }

    /**
     * Called after every room-info result, so each call replaces the fragment list and the
     * adapter.
     */
    private fun initPager(data: HttpResult<LiveRoomVo>) {
        mFragments = java.util.ArrayList()

        // The route must resolve to a ChatRoomMessageFragment, since the non-null cast throws for
        // any other result.
        chatRoomFragment = ARouter.getInstance().build("/hbh_live/ChatroomMessageFragment")
            .withBoolean("live_key_is_live_room", true)
            .navigation() as ChatRoomMessageFragment
        chatRoomFragment?.mITrackerPage = this@LiveRoomActivity
        // When picture-in-picture fails to open from the chat fragment, this flag makes onPause
        // pause playback and stop the heartbeat; onResume clears it.
        chatRoomFragment?.setOnNeedLivePauseCall(object : ChatRoomMessageFragment.NeedLivePauseCall {
            override fun onOpenPipFail() {
                mIsNeedPause = true
            }
        })
        chatRoomFragment?.let { mFragments.add(it) }

        mFragments.add(LiveEmptyFragment())

        val vpPager: ViewPager2 = mViewBinder.vpPager
        // The adapter hands back the prebuilt instances instead of creating new ones, so the
        // activity keeps direct references to them.
        vpPager.adapter = object : FragmentStateAdapter(
            supportFragmentManager,
            lifecycle
        ) {
            override fun getItemCount() = mFragments.size

            override fun createFragment(position: Int) = mFragments[position]

        }
        // Runs after room info has filled mLiveName and mStoreId so the screen report carries
        // them.
        setAppScreenData()
    }


    private fun initListener() {
        // Same exit path as a portrait back press: report the live end, remove the floating view,
        // then let showNextLiveDialog either finish at once or wait for its dialog.
        mViewBinder.ivCloseBtn.setOnClickListener {
            // 退出直播间
            mRoomStatusPresenter.questLiveEndData(
                this,
                mRoomId,
                mUserLogId,
                1,
                true
            )
            FloatingView.get().remove()
            showNextLiveDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initEmptyView() {
        mAbEmptyViewHelper = AbEmptyViewHelper(mViewBinder.clRoot, this)
        mAbEmptyViewHelper.setNetWorkErrorView {
            mViewModel.getLiveRoomInfo(
                mRoomId,
                1,
                true
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onBackPressed() {
        // In landscape, back only leaves fullscreen; in portrait it takes the close-button exit
        // path.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            portraitVideo()
        } else {
            mRoomStatusPresenter.questLiveEndData(
                this,
                mRoomId,
                mUserLogId,
                1,
                true
            )
            FloatingView.get().remove()
            showNextLiveDialog()
        }
    }

    private fun showNextLiveDialog() {
        // The notice dialog is shown once per user and room: the flag is written as soon as it is
        // shown, so a later exit finishes at once. While the dialog is up, the activity stays open
        // until its exit callback finishes it.
        val s: String =
            "Live_next_notice" + BaseApplication.mUserInfoVo.uid + mRoomId
        // 首次退出时展示下一场直播预告
        if (mLiveNextNotice != null && mLiveNextNotice?.is_first_show == 1 && !AbSharedPreferencesUtil.getBoolean(
                s, false
            )
        ) {
            NextLiveNoticeDialog(this).run {
                notifyData(mLiveNextNotice)
                setClickBtnCallBack(object : NextLiveNoticeDialog.ClickBtnCallBack {
                    override fun onExit() {
                        // A leave event is tracked only while a session is open, with the store id
                        // read from the chat fragment.
                        if (startTime != 0L) {
                            // Duration is whole seconds by integer division: 5,000 ms and 5,999 ms
                            // after startTime both give "5".
                            val playDuration =
                                ((System.currentTimeMillis() - startTime) / 1000).toString()
                            LiveBusinessMapBuilder().setRoomName(mLiveName).setLiveRoomId(mRoomId)
                                .setLeaveType("退出离开").setPlayDuration(playDuration)
                                .setStoreId(chatRoomFragment?.mStoreId.toString())
                                .trackTap(this@LiveRoomActivity, "leave_room")

                        }
                        finish()
                    }
                })
                show()
            }

            AbSharedPreferencesUtil.putBoolean(s, true)
        } else {
            if (startTime != 0L) {
                val playDuration = ((System.currentTimeMillis() - startTime) / 1000).toString()
                LiveBusinessMapBuilder().setRoomName(mLiveName).setLiveRoomId(mRoomId)
                    .setLeaveType("退出离开").setPlayDuration(playDuration)
                    .setStoreId(chatRoomFragment?.mStoreId.toString())
                    .trackTap(this, "leave_room")
            }
            finish()
        }

    }

    override fun showLoadingDialog() {
        showRequestDialog()
    }

    override fun dissmissLoadingDialog() {
        dismissRequestDialog()
    }

    override fun shoToast(content: String) {
        AbToast.show(content)
    }

    override fun onLiveStop() {
        // Hides the video holder and puts the default background on the player view.
        mViewBinder.clVideoHolder.visibility = View.GONE
        LiveViewHelper.getInstance(mContext).videoView.background =
            ContextCompat.getDrawable(this, R.drawable.live_default_bg)
    }

    override fun onLiveLoading() {

    }

    override fun onLivePlaying() {
        // Once playback starts, the status overlay is hidden and any 10-second status poll started
        // by onNetDisconnect is cancelled and cleared.
        LiveViewHelper.getInstance(mContext).videoView
            .setBackgroundColor(ContextCompat.getColor(mContext, R.color.cl_000000))
        mViewBinder.groupIllegalView.visibility = View.GONE
        mViewBinder.clVideoHolder.visibility = View.VISIBLE
        if (mStatusTimer != null) {
            mStatusTimer?.cancel()
            mStatusTimer = null
        }
    }

    override fun onNetDisconnect() {
        // Starts at most one poll: with no timer, it queries the room status at once and then
        // every 10,000 ms on the Timer's own thread until onLivePlaying or onDestroy cancels it.
        LiveViewHelper.getInstance(mContext).videoView.background =
            ContextCompat.getDrawable(this, R.drawable.live_default_bg)
        // 定时查询当前信息
        if (mStatusTimer == null) {
            mStatusTimer = Timer()
            mStatusTimer?.schedule(object : TimerTask() {
                override fun run() {
                    mViewModel.getLiveRoomStatus(mRoomId)
                }
            }, 0, 10000)
        }
    }


    fun onNextNotice(data: LiveNextNoticeResult.LiveNextNotice?) {
        // Before the live ends (status below 3) the notice is only stored for showNextLiveDialog
        // on exit; after it ends, the notice is shown at once if is_over_show is 1 and its exit
        // button finishes the activity. A null notice is stored as null, which skips the exit
        // dialog later.
        if (mLiveStatus >= 3) {
            if (data?.is_over_show == 1) {
                NextLiveNoticeDialog(this).run {
                    notifyData(data)
                    setClickBtnCallBack(object : NextLiveNoticeDialog.ClickBtnCallBack {
                        override fun onExit() {
                            finish()
                        }
                    })
                    show()
                }

            }
        } else {
            mLiveNextNotice = data
        }
    }

    /**
     * 根据视频宽高设置 播放器大小
     */
    override fun changeVideoView(width: Int, height: Int) {
        // In landscape only the visibility changes, so the fullscreen layout stays and the stored
        // size is not updated.
        mViewBinder.clVideoHolder.visibility = View.VISIBLE
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return
        }
        mVideoWidth = width
        mVideoHeight = height
        // The width-to-height ratio picks the layout. 1920x1080 gives 1.78, so the holder spans
        // the screen width with height screenWidth/1.78 (607 px on a 1080 px wide screen) below a
        // 128 dp margin, and fullscreen is offered. 720x1280 gives 0.56, so the video fills the
        // holder and fullscreen is hidden. A square video (ratio 1) takes the first branch.
        val wh = width * 1.0f / height
        val layoutParams: ConstraintLayout.LayoutParams =
            (mViewBinder.clVideoHolder.layoutParams as ConstraintLayout.LayoutParams)
        if (wh >= 1) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = (AbDisplayUtil.getScreenWidth() / wh).toInt()
            layoutParams.setMargins(0, AbDisplayUtil.dip2px(128f), 0, 0)
            supportFullscreen()
            isSupportFullscreen = true
        } else {
            mViewBinder.ivFullscreen.visibility = View.GONE
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.setMargins(0, 0, 0, 0)
            mPresenter.setDisplayModel(0)
            isSupportFullscreen = false
        }
        mViewBinder.clVideoHolder.layoutParams = layoutParams

    }

    private fun supportFullscreen() {
        // Runs each time a wide video is sized; setOnClickListener replaces the previous listener,
        // so repeats do not stack. The button toggles by the current orientation and re-runs
        // changeVideoView after returning to portrait.
        mViewBinder.ivFullscreen.visibility = View.VISIBLE
        mViewBinder.ivFullscreen.setOnClickListener {
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> fullScreenVideo()
                Configuration.ORIENTATION_LANDSCAPE -> {
                    portraitVideo()
                    changeVideoView(mVideoWidth, mVideoHeight)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mViewBinder.ivFullscreenBack.setOnClickListener {
            portraitVideo()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 横屏全屏播放
     */
    private fun fullScreenVideo() {
        // Forces landscape, hides the blurred cover, the close button and the pager, makes the
        // holder fill the window and moves the watermark to 20 dp from the top and 16 dp from the
        // right; FLAG_FULLSCREEN also hides the status bar.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        mViewBinder.sdvVideoBg.visibility = View.GONE
        mPresenter.setDisplayModel(1)
        mViewBinder.ivFullscreenBack.visibility = View.VISIBLE
        mViewBinder.ivCloseBtn.visibility = View.GONE
        mViewBinder.vpPager.visibility = View.GONE
        val layoutParams: ConstraintLayout.LayoutParams =
            (mViewBinder.clVideoHolder.layoutParams as ConstraintLayout.LayoutParams)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.setMargins(0, 0, 0, 0)
        mViewBinder.clVideoHolder.layoutParams = layoutParams
        val waterParams: ConstraintLayout.LayoutParams =
            (mViewBinder.ivFilterWater.layoutParams as ConstraintLayout.LayoutParams)
        waterParams.setMargins(0, AbDisplayUtil.dip2px(20f), AbDisplayUtil.dip2px(16f), 0)
        mViewBinder.ivFilterWater.layoutParams = waterParams
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * 恢复竖屏播放
     */
    private fun portraitVideo() {
        // UNSPECIFIED hands orientation back to the system rather than forcing portrait. The
        // holder is resized from mVideoWidth and mVideoHeight only when the last portrait sizing
        // chose the wide layout; otherwise it fills the screen. Each step undoes one from
        // fullScreenVideo, including the watermark margins (80 dp top, 9 dp right).
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        mViewBinder.sdvVideoBg.visibility = View.VISIBLE
        mViewBinder.ivFullscreenBack.visibility = View.GONE
        mViewBinder.ivCloseBtn.visibility = View.VISIBLE
        mViewBinder.vpPager.visibility = View.VISIBLE
        val layoutParams: ConstraintLayout.LayoutParams =
            (mViewBinder.clVideoHolder.layoutParams as ConstraintLayout.LayoutParams)
        if (isSupportFullscreen) {
            val wh = mVideoWidth * 1.0f / mVideoHeight
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = (AbDisplayUtil.getScreenWidth() / wh).toInt()
            layoutParams.setMargins(0, AbDisplayUtil.dip2px(128f), 0, 0)
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.setMargins(0, 0, 0, 0)
        }
        mViewBinder.clVideoHolder.layoutParams = layoutParams
        val waterParams: ConstraintLayout.LayoutParams =
            (mViewBinder.ivFilterWater.layoutParams as ConstraintLayout.LayoutParams)
        waterParams.setMargins(0, AbDisplayUtil.dip2px(80f), AbDisplayUtil.dip2px(9f), 0)
        mViewBinder.ivFilterWater.layoutParams = waterParams
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }


    /**
     * 请求实时返回数据
     * */
    override fun onQuestRoomSuccess(result: HttpResult<LiveRoomVo>) {
        // A null data returns with nothing changed; a null live_room_info still builds the pager.
        val data = result.data ?: return

        data.live_room_info?.let {
            mLiveName = it.live_name
            mStoreId = it.store_id
            if (!TextUtils.isEmpty(it.live_cover)) {
                ImageUtil.showUrlBlur(mViewBinder.sdvVideoBg, it.live_cover, radius = 6, sampling = 10)
                ImageUtil.showUrlBlur(mViewBinder.sdvUnusualBg, it.live_cover, radius = 6, sampling = 10)
            }
            if (it.pull_url != null) {
                mPullUrl = it.pull_url
            }
            mUserLogId = data.user_log_id

            val nowTime = result.serviceTime
            val futureTime = it.start_time

            // start_time minus serviceTime goes straight to postDelayed, so both are taken as
            // milliseconds: a start 60,000 ms after server time shows the waiting text and queries
            // the status 60 s later. Comparing with the server's time keeps the device clock out
            // of the calculation.
            val timeDifference = futureTime - nowTime
            val liveStatus = it.live_status
            // Stored before switchStatus runs, so code reading mLiveStatus sees it even in the
            // waiting branch.
            mLiveStatus = liveStatus
            if (timeDifference > 0) {
                mViewBinder.tvStatusText.text = "直播即将开始，请稍事等待…"
                mViewBinder.groupIllegalView.visibility = View.VISIBLE
                mViewBinder.clVideoHolder.postDelayed({
                    mViewModel.getLiveRoomStatus(mRoomId)
                }, timeDifference)
            } else {
                switchStatus(liveStatus, false)
            }

            showUpdateAppTipDialog(data.version_ctrl)

            // A forced update skips loading the task box; the update dialog is still shown.
            val isForce = data.version_ctrl?.is_force == 1

            if (!isForce) mTaskPresenter.getTaskBoxData(mRoomId, true, true)
        }
        initPager(result)

    }


    /**
     * App 版本过低时弹出升级提示弹窗
     */
    private fun showUpdateAppTipDialog(data: LiveRoomVo.VersionCtrl?) {
        // A null version_ctrl shows nothing. An optional update (is_force 0) is shown only until
        // the fixed preference flag is set; any other value shows the dialog on every room entry,
        // with is_force 1 passed to isforce.
        data?.let {
            val isShowed = AbSharedPreferencesUtil.getBoolean("7.74.0live_update_app_tips_showed_key", false)
            if (it.is_force == 0 && isShowed) return
            LiveTipsDialog(mContext)
                .setImage(R.drawable.live_ic_dialog_lingdang)
                .setTitle("升级提醒")
                .setSubtitle("您的App版本过低")
                .setContent(it.msg)
                .isforce(it.is_force == 1)
                .setBtn("去更新APP") { _, _ ->
                    CiwHelper.startActivity(data.url)
                }
                .show()
            AbSharedPreferencesUtil.putBoolean("7.74.0live_update_app_tips_showed_key", true)
        }
    }

    override fun onRedPacketRainResult(result: LiveTaskBox.RedEnvelop) {
        // Red-packet rain is forwarded only while the live has not ended.
        if (mLiveStatus < 3) chatRoomFragment?.onRedPacketRainResult(result)
    }

    override fun onEnterRoomPost(userLogId: String) {
        mNewUserLogId = userLogId
    }

    private fun setAppScreenData() {
        // A null name or store id is reported as an empty string; the JSON is rebuilt before
        // trackViewScreen sends the screen event.
        reportDataVo.room_name = mLiveName ?: ""
        reportDataVo.store_id = if (mStoreId != null) mStoreId.toString() else ""
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo)
        trackViewScreen(this)
    }

    /**
     * @param isRetry true:重新拉取状态，需要在当前直播间展示主持人离开的状态
     *                false:第一次拉取直播间信息，不需要
     */
    private fun switchStatus(status: Int, isRetry: Boolean) {
        // mLiveStatus is written first so later callbacks see the new value. startPlay runs for
        // status 2 whether or not it is a retry; on a retry the host-away overlay stays until
        // onLivePlaying hides it. A negative status matches no branch but still opens the
        // heartbeat.
        mLiveStatus = status

        // 通知聊天室直播状态变化
        chatRoomFragment?.changeLiveStatus(status)

        // 直播未开始
        if (status == 0 || status == 1) {
            mViewBinder.tvStatusText.text = "直播即将开始，请稍事等待…"
            mViewBinder.groupIllegalView.visibility = View.VISIBLE
        } else if (status == 2) {
            // 直播中
            if (isRetry) {
                portraitVideo()
                mViewBinder.tvStatusText.text = "主播暂时离开，马上回来…"
                mViewBinder.groupIllegalView.visibility = View.VISIBLE
                mViewBinder.ivFullscreen.visibility = View.GONE
            } else {
                mViewBinder.groupIllegalView.visibility = View.GONE
                mViewBinder.ivFullscreen.visibility = View.VISIBLE
            }
            mPresenter.startPlay(LiveViewHelper.getInstance(this).videoView, mPullUrl)
        } else if (status >= 3) {
            // Ending always returns to portrait so the ended overlay and the pager are visible;
            // the next-notice result then reaches onNextNotice with status 3 or above and may show
            // the dialog right away.
            portraitVideo()
            mViewBinder.tvStatusText.text = "直播结束，感谢您的观看…"
            mViewBinder.groupIllegalView.visibility = View.VISIBLE
            mRoomId?.let { mViewModel.getNextLiveNotice(it, false) }
        }
        // 直播未结束时开启心跳上报，结束后关闭
        if (status < 3) {
            heartbeatCount(true)
        } else {
            heartbeatCount(false)
        }
    }

    override fun onRoomStatusSuccess(data: LiveRoomStatusVo) {
        // Polled status results always count as a retry, so status 2 here shows the host-away
        // overlay until playback resumes.
        switchStatus(data.live_status, isRetry = true)
    }

    override fun onHasViewTask(viewTasks: MutableList<LiveTaskBox.TasksBean>) {
        chatRoomFragment?.onHasViewTask(viewTasks)
    }

    /**
     * 收到通知 有未领取的奖品 提醒用户
     */
    override fun onUnReceiverPrizeTip(receivePrize: ReceivePrize?) {
        // Ignored once the reminder has been dismissed for this room and user, or when no prize is
        // given.
        if (!AbSharedPreferencesUtil.getBoolean(UN_RECEIVER_DIALOG_SHOWED, false) && null != receivePrize) {
            mReceivePrize = receivePrize
            unReceiverDialogCountdown(true)
        }
    }

    /**
     * 对上打卡成功弹窗的倒计时处理
     * **/
    private fun unReceiverDialogCountdown(isStart: Boolean) {

        // Any running ticker is cancelled first, so a call with false (onStop) pauses the
        // countdown and a call with true restarts it without a second ticker. Progress lives in
        // mDialogDownNum: leaving after 12 of 30 ticks leaves 18, which onDestroy saves.
        mUnReceiverTimer?.let {
            if (!it.isUnsubscribed) it.unsubscribe()
        }
        // 如果已经弹过 并且没有新的奖励未领取 就不弹了取消倒计时
        if (!AbSharedPreferencesUtil.getBoolean(UN_RECEIVER_DIALOG_SHOWED, false) && null != mReceivePrize && isStart
        ) mUnReceiverTimer = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Ticks are observed on the main thread, so the count and the dialog are only
                // touched there; the first tick comes 1 s after subscribing.
                if (--mDialogDownNum <= 0) {
                    showUnReceiverTipDialog()
                    mUnReceiverTimer?.let {
                        if (!it.isUnsubscribed) it.unsubscribe()
                    }
                }
            }
    }

    /**
     * 对上打卡成功弹窗
     * */
    private fun showUnReceiverTipDialog() {
        // Shows nothing when no prize is stored.
        mReceivePrize?.let {
            val dialog = LiveTipsDialog(mContext)
            dialog
                .setImage(R.drawable.live_tips_buling_buling)
                .setTitle("打卡成功")
                .setSubtitle(it.task_info)
                .setContent(it.receive_prize_info)
                .setBtn("去抽取现金奖励") { tipsDialog, _ ->
                    tipsDialog.dismiss()
                    chatRoomFragment?.requestTaskBox()
                }
                .show()
            // Any dismissal, including the button's, zeroes the stored count and sets the shown
            // flag, which stops later countdowns for this room and user.
            dialog.setOnDismissListener {
                AbSharedPreferencesUtil.putInt(SHOWED_UN_RECEIVER_DIALOG_NUM, 0)
                AbSharedPreferencesUtil.putBoolean(UN_RECEIVER_DIALOG_SHOWED, true)
            }
        }

    }

    override fun onReceive(baseResponse: BaseResponse<*>) {
        // Dispatches on the numeric cmd after the base handling. The leave-tracking checks for 181
        // and 170 run after the first chain, so those commands take both their chain step and
        // their tracking.
        super.onReceive(baseResponse)
        val cmd = baseResponse.cmd
        if (cmd == 703) {
            mViewModel.postUserOrder(mRoomId)
            mTaskPresenter.callPerformTask(mRoomId, LiveTaskStrategy.RESERVED, false)
        } else if (cmd == 1401) {
            // isConsult is set in onPause and cleared here, so only the first 1401 after each
            // pause posts a consult.
            if (isConsult) {
                mViewModel.postUserConsult(mRoomId)
                isConsult = isConsult.not()
            }
        } else if (cmd == 150) {
            mViewModel.postUserShare(mRoomId)
            // 发起分享任务上报
            mTaskPresenter.callPerformTask(mRoomId, LiveTaskStrategy.SHARED, false)
        } else if (cmd == 152) {
            if (mPresenter.isPlaying) mPresenter.livePause()
        } else if (cmd == 153) {
            mPresenter.liveMute(true)
        } else if (cmd == 171) {
            // The permission prompt appears only without overlay permission and at most once per
            // room; playback resumes into the floating window only if FloatWindow.get() already
            // returns one.
            showPipPermissionDialog()
            if (FloatWindow.get() != null) {
                mPresenter.liveResume()
                FloatWindow.get().show()
                heartbeatCount(true)
            }
        } else if (cmd == 180) {
            if (mPresenter.isPlaying) mPresenter.livePause()
            if (FloatWindow.get() != null && FloatWindow.get().isShowing) {
                FloatWindow.destroy()
                heartbeatCount(false)
            }
        } else if (cmd == 181) {
            heartbeatCount(false)
        }

        // Closes the viewing session: what 1 is logged as leaving and any other value as going to
        // background; startTime 0 and updateStartTime true make the next onResume open a new
        // session.
        if (cmd == 181 && startTime != 0L) {
            updateStartTime = true
            val playDuration = ((System.currentTimeMillis() - startTime) / 1000).toString()
            LiveBusinessMapBuilder().setRoomName(mLiveName).setLiveRoomId(mRoomId)
                .setLeaveType(
                    if (baseResponse.what == 1) {
                        "退出离开"
                    } else {
                        "退出进入后台"
                    }
                ).setPlayDuration(playDuration).setStoreId(
                    chatRoomFragment?.mStoreId.toString()
                )
                .trackTap(this, "leave_room")
            startTime = 0

        }

        // Logs a background leave but keeps startTime, so a later 181 reports a duration from the
        // same start.
        if (cmd == 170) {
            liveBackendPip()
            if (startTime != 0L) {
                val playDuration =
                    ((System.currentTimeMillis() - startTime) / 1000).toString()
                LiveBusinessMapBuilder().setRoomName(mLiveName).setLiveRoomId(mRoomId)
                    .setLeaveType("退出进入后台")
                    .setPlayDuration(playDuration)
                    .setStoreId(chatRoomFragment?.mStoreId.toString())
                    .trackTap(this, "leave_room")
            }

        }
    }

    private fun liveBackendPip() {
        // Acts only when ActivityManager reports this activity as current. A failed
        // floating-player open pauses playback, hides the window and stops the heartbeat; tapping
        // the floating view relaunches this activity through a PendingIntent on the application
        // context, and any exception is printed and skipped.
        if (ActivityManager.create().currentActivity == this) {
            JumpAndPipUtil.jump(mContext, object : JumpCall {
                override fun onOpenPipFail() {
                    if (mPresenter.isPlaying) {
                        mPresenter.livePause()
                    }
                    if (FloatWindow.get() != null && FloatWindow.get().isShowing) {
                        FloatWindow.get().hide()
                        heartbeatCount(false)
                    }
                }

                override fun onClickFloatView() {
                    val intent = Intent(this@LiveRoomActivity, LiveRoomActivity::class.java)
                    try {
                        val context: Context = BaseApplication.getInstance()
                        PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, 0)
                        val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)
                        PushAutoTrackHelper.hookPendingIntentGetActivity(
                            pendingIntent,
                            context,
                            0,
                            intent,
                            0
                        )
                        pendingIntent.send()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }, false)
            if (FloatWindow.get() != null) {
                FloatWindow.get().show()
            }
        }

    }

    /**
     * 展示悬浮窗权限管理弹窗
     */
    private fun showPipPermissionDialog() {
        // The key is per room: without overlay permission, the prompt appears at most once per
        // room id and is marked shown right after show, whichever button is pressed.
        val key = "live_pip_permission_is_showed_key+" + mRoomId
        val context: Context = this
        if (!PermissionUtil.hasPermission(context) && !AbSharedPreferencesUtil.getBoolean(key, false)) {
            CommonDialog.Builder(context)
                .setContent("为了更好地满足直播体验，需要您在应用设置中开启悬浮窗权限，是否开启权限？")
                .setNegativeButton(R.string.live_quest_permission_cancel) { dialogInterface, which ->
                    dialogInterface.dismiss()
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which)
                }
                .setPositiveButton(R.string.live_quest_permission_to) { dialogInterface, which ->
                    dialogInterface.dismiss()
                    JumpAndPipUtil.startToSetting(this, null)
                    SensorsDataAutoTrackHelper.trackDialog(
                        dialogInterface,
                        which
                    )
                }.create().show()
            AbSharedPreferencesUtil.putBoolean(key, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the chat fragment once it exists.
        chatRoomFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the screen on while watching. Injection and report seeding run before
        // super.onCreate, so mRoomId, mPageName and businessJson are set before it runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ARouter.getInstance().inject(this)
        reportDataVo.live_room_id = mRoomId
        if (!AbStringUtils.isNullOrEmpty(mPageName)) {
            reportDataVo.pagename = mPageName
        }
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo)
        super.onCreate(savedInstanceState)
    }


    override fun initData() {

    }

    override fun onRestart() {
        super.onRestart()
        // Takes the store id from the chat fragment (null if it does not exist yet) and resends
        // the screen report.
        mStoreId = chatRoomFragment?.mStoreId
        setAppScreenData()
    }

    override fun onResume() {
        super.onResume()
        // 恢复播放，解除静音
        mIsNeedPause = false
        mPresenter.liveResume()
        mPresenter.liveMute(false)

        mRoomStatusPresenter
        if (mLiveStatus < 3) heartbeatCount(isOpen = true)

        mRoomStatusPresenter.enterLiveRoom(this, mRoomId, 1)

        // 将播放器挂回当前页面
        LiveViewHelper.getInstance(this)
            .switchParent(mViewBinder.clVideoHolder)

        // 从后台返回到前台，关闭画中画
        if (PermissionUtil.hasPermission(this) && FloatWindow.get() != null) {
            FloatWindow.get().hide()
            FloatWindow.destroy()
        }
        unReceiverDialogCountdown(true)
        if (updateStartTime) {
            startTime = System.currentTimeMillis()
            updateStartTime = false
        }
        dissmissLoadingDialog()
    }

    override fun onStop() {
        super.onStop()
        // Pauses the reminder countdown while the screen is hidden; onResume restarts it.
        unReceiverDialogCountdown(false)

    }

    /**
     * 开启或关闭心跳上报
     */
    private fun heartbeatCount(isOpen: Boolean) {
        // Tells the chat fragment the playing state first. Opening does nothing while a
        // subscription is active; otherwise a new interval emits at 0 s and every 5 s after that
        // on RxJava's computation scheduler, since no scheduler is given. Closing unsubscribes but
        // keeps the reference, which the next open sees as finished.
        chatRoomFragment?.onLivePlaying(isOpen)
        if (isOpen) {
            if (mSubscription == null || mSubscription!!.isUnsubscribed) {
                // 每隔 5 秒请求一次上报时长 接口
                mSubscription =
                    Observable.interval(0, 5, TimeUnit.SECONDS).subscribe {
                        mRoomStatusPresenter.getHeatBeat(this, mRoomId)
                    }
            }
        } else {
            if (mSubscription != null && !mSubscription!!.isUnsubscribed) {
                mSubscription!!.unsubscribe();
            }
        }
    }

    override fun onHeatBeatResult(data: PingVo?) {
        // Only operate 4 with an act_info reaches the chat fragment's imDrawOrRain; other
        // heartbeat payloads are ignored here.
        if (data?.im_msg?.act_info != null && chatRoomFragment != null) {
            // 开始渲染 活动氛围
            if (data.im_msg?.operate == 4) chatRoomFragment?.imDrawOrRain(data.im_msg?.act_info)
        }
    }


    override fun onPause() {
        super.onPause()
        // Reports the exit with the id from onEnterRoomPost and arms the one-time consult report;
        // playback and heartbeat stop here only after a failed picture-in-picture open.
        isConsult = true
        mRoomStatusPresenter.exitLiveRoom(this, mNewUserLogId)
        if (mIsNeedPause) {
            mPresenter.livePause()
            heartbeatCount(false)
        }
    }

    override fun onDestroy() {
        // Stops the player, the heartbeat and the status poll before destroying the player view. A
        // countdown of 0 or more is saved so the reminder resumes on the next visit, and the task
        // float views are removed before super.
        mPresenter.stopPlay()
        heartbeatCount(false)
        mStatusTimer?.cancel()
        mStatusTimer = null
        LiveViewHelper.getInstance(this).videoView.onDestroy()

        if (mDialogDownNum >= 0) {
            AbSharedPreferencesUtil.putInt(SHOWED_UN_RECEIVER_DIALOG_NUM, mDialogDownNum)
        }
        LiveTaskFloatHelper.removeAllTasktView()
        super.onDestroy()
    }

}
