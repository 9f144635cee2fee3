/*
 * Drives the chat overlay of a live room. When the activity-scoped LiveRoomViewModel publishes
 * room info, it enters the IM chat room and builds the anchor header, bottom bar, shop bag,
 * lottery, task, VIP card, playback and red-packet-rain entries. After that, ChatRoomViewModel
 * LiveData keeps them current. User actions go through three lazily built presenters (chat,
 * lottery, task), whose results come back through the contract View callbacks. Rain state lives
 * per live room in RedPacketRainManager, and a full-screen RedPacketRainView sits on the activity
 * decor view only while a rain runs.
 */
package com.solletia.live.room.view.fragment

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.solletia.component.animation.JHAnimation
import com.solletia.component.animation.Techniques
import com.solletia.component.base.BaseActivity
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.http.AppSubscriber
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbToast
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.im.attachment.ChatRoomOperationAttachment
import com.solletia.componentservice.base.im.attachment.DanmuAttachment
import com.solletia.componentservice.base.im.attachment.TopMsgAttachment
import com.solletia.componentservice.base.im.attachment.UpdateRoleAttachment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.ActBoxVo
import com.solletia.componentservice.vo.ActInfo
import com.solletia.live.R
import com.solletia.live.analysis.LiveBusinessMapBuilder
import com.solletia.live.databinding.LiveFragmentChatRoomMessageBinding
import com.solletia.live.extend.observeForeverLife
import com.solletia.live.room.LiveShareDialogConfig
import com.solletia.live.room.call.EnterChatRoomCallback
import com.solletia.live.room.call.JumpCall
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.solletia.live.room.call.LoginChatRoomCallback
import com.solletia.live.room.contract.LiveChatContract
import com.solletia.live.room.contract.LiveLotteryContract
import com.solletia.live.room.contract.LiveTaskContract
import com.solletia.live.room.model.vo.CheckWordVo
import com.solletia.live.room.model.vo.LiveActivityDataVo
import com.solletia.live.room.model.vo.LiveAdvanceNoticeVo
import com.solletia.live.room.model.vo.LiveHasDrawVo
import com.solletia.live.room.model.vo.LiveImBox
import com.solletia.live.room.model.vo.LiveImageTextSettingVo
import com.solletia.live.room.model.vo.LiveLotteryVo
import com.solletia.live.room.model.vo.LiveRoomVo
import com.solletia.live.room.model.vo.LiveStoreInfo
import com.solletia.live.room.model.vo.LiveTaskBox
import com.solletia.live.room.presenter.LiveActionPresenter
import com.solletia.live.room.presenter.LiveChatPresenter
import com.solletia.live.room.presenter.LiveLotteryPresenter
import com.solletia.live.room.presenter.LiveTaskPresenter
import com.solletia.live.room.utils.JumpAndPipUtil
import com.solletia.live.room.utils.LiveTaskFloatHelper
import com.solletia.live.room.view.dialog.BarrageAdapter
import com.solletia.live.room.view.dialog.BlindDrawDialog
import com.solletia.live.room.view.dialog.CashDrawDialog
import com.solletia.live.room.view.dialog.InputDialog
import com.solletia.live.room.view.dialog.LiveImBoxDialog
import com.solletia.live.room.view.dialog.LiveTaskAdapter
import com.solletia.live.room.view.dialog.LiveTaskDialog
import com.solletia.live.room.widget.CardType
import com.solletia.live.room.widget.LiveBottomBar
import com.solletia.live.room.widget.SmoothScrollLayoutManager
import com.solletia.live.room.widget.rain.OnCountDownListener
import com.solletia.live.room.widget.rain.OnStatusChangeCall
import com.solletia.live.room.widget.rain.RedPacketRainManager
import com.solletia.live.room.widget.rain.RedPacketRainView
import com.solletia.live.vm.ChatRoomViewModel
import com.solletia.live.vm.LiveRoomViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import java.util.concurrent.TimeUnit
import jp.wasabeef.blurry.Blurry
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.Subscription
import rx.functions.Action1
import timber.log.Timber

/**
 * Implements four contract interfaces so that each presenter can hand its results straight back to
 * this fragment. The callbacks include onCheckMsgLegal, onMsgHasBeenSent, onLotteryInfo,
 * onHasDraw, onTaskBox and onRedPacketRainResult. Room-related ids are null until the first room
 * info arrives, so most handlers read them at call time instead of caching them earlier.
 */
class ChatRoomMessageFragment :
    JHBaseFragment<LiveFragmentChatRoomMessageBinding>(), LiveChatContract.View,
    LiveLotteryContract.View,
    LiveTaskContract.View, LiveChatContract.ImView {

    /**
     * Start time in milliseconds of the current like batch. Zero means no batch is open. postLike
     * sets it on the first tap, and the debounce timer resets it to zero after it decides whether
     * to send.
     */
    private var startClickTime: Long = 0
    /**
     * Live status copied from room info or set through changeLiveStatus. Values of 3 or more stop
     * checkNoRain, starTaskCountDown and runRedPacketRain from doing anything.
     */
    private var mLiveStatus = 0
    /**
     * Adapter for the separate announcement list rvTopMsg. initViews creates it before the
     * observers are registered, so notifyTopMsg never reads it uninitialized.
     */
    private lateinit var mTopAdapter: BarrageAdapter
    /**
     * Debounce subscription for likes; every tap cancels the pending one and schedules a new one.
     */
    private var mLikeTimer: Subscription? = null

    /**
     * Only stored here through setOnNeedLivePauseCall; being internal lets other code in the
     * module reach it.
     */
    internal var onNeedLivePauseCall: NeedLivePauseCall? = null
    /**
     * Live room id. It stays null until initRoomInfo runs, and it is the key passed to
     * RedPacketRainManager.getInstance and to every presenter call.
     */
    internal var mLiveRoomId: String? = null
    /**
     * Last activity loaded, either built from an IM push in imDrawOrRain or taken from
     * onLotteryInfo. onHasDraw reads its id, type and stage image to choose and fill the draw
     * dialog.
     */
    private var mActivityData: LiveActivityDataVo.ActivityDataBean? = null
    private var mChatRoomId: String? = null
    private var mInputDialog: InputDialog? = null
    /**
     * Latest room info. onGetCurrentInfo and onUpdateRole change its nested objects in place, so
     * later reads such as shareLive or the send-role lookup see those updates.
     */
    private var mRoomInfo: LiveRoomVo? = null
    /**
     * Created on first use by showTaskDialog and reused for every later task list.
     */
    private var mLiveTaskDialog: LiveTaskDialog? = null
    /**
     * Non-null only while a rain view is attached to the activity decor view. The null checks
     * before checkNoRain keep a second rain from starting over a running one.
     */
    private var mRedPacketRainView: RedPacketRainView? = null
    /**
     * True only while the user is dragging the message list; while it is true, new messages do not
     * auto-scroll.
     */
    private var isTouchScroll = false
    /**
     * Task id kept from onGetReward until the next cash or blind draw dialog takes it. The show
     * methods then clear it, so an unrelated later draw does not carry it.
     */
    private var mTaskId: String? = null
    private var mImageTextSetting: LiveImageTextSettingVo? = null
    /**
     * Number of taps in the current like batch, sent as one count when the debounce timer fires.
     */
    private var mLikeSum = 0
    /**
     * Minute-interval poll for unclaimed task rewards, started in initTaskBox and stopped in
     * onDestroyView.
     */
    private var mGetUnPrizeSubscribe: Subscription? = null
    /**
     * Tracker page passed to every LiveBusinessMapBuilder.trackTap call. If it stays null, the tap
     * calls still run with null.
     */
    var mITrackerPage: ITrackerPage? = null

    /**
     * 是否直播间
     */
    @JvmField
    var mIsLiveRoom = false

    /**
     * 初始化presenter
     */
    internal val mPresenter by lazy {
        // Gets this fragment twice, once as LiveChatContract.View and once as ImView. Because it
        // is lazy, the activity cast happens on first use, so that first use must come while the
        // fragment is attached.
        LiveChatPresenter(
            activity as BaseActivity<*>?, this,
            this
        )
    }

    /**
     * 初始化抽奖的presenter
     */
    private val mLiveLotteryPresenter by lazy {
        // Lazy, like the other presenters. Its lottery, win-notice and has-draw results return to
        // onLotteryInfo, onWinNotice and onHasDraw.
        LiveLotteryPresenter(this, activity as BaseActivity<*>?)
    }

    /**
     * 初始化任务的presenter
     */
    private val mLiveTaskPresenter by lazy {
        // Task presenter. Its results arrive in onTaskBox, onReceiveTaskSuccess, onUnPrizeNum,
        // onHasViewTask and onRedPacketRainResult.
        LiveTaskPresenter(this)

    }

    /**
     * Used only to report store, product and album visits from header and card clicks, always with
     * false as the last argument.
     */
    private val mLiveActionPresenter by lazy {
        LiveActionPresenter(
            activity as JHBaseActivity<*>?
        )
    }

    /**
     * 初始化adapter
     */
    private val mAdapter by lazy {
        // Adapter for the main message list rvMsg. initListDanmu binds it, and both
        // notifyDanmuList and onMsgHasBeenSent append to it.
        BarrageAdapter(requireContext())
    }

    /**
     * Store id, starting at 0 and replaced from room info and onGetCurrentInfo. Tracking maps send
     * it via toString, so a null id is sent as the text "null".
     */
    var mStoreId: Int? = 0

    /**
     * The bottom bar is built in code instead of being inflated from the layout; initViews adds it
     * to llBottomHolder at full width.
     */
    private val liveBottomBar: LiveBottomBar by lazy {
        LiveBottomBar(requireContext())
    }
    /**
     * Highest like count shown so far. notifyLike ignores any update that is not larger.
     */
    private var mShowLikeSum: Long? = 0

    /**
     * Goes false for ten seconds after each drag of the message list, which pauses auto-scroll to
     * the newest message.
     */
    private var mIsCanScrollEnd = true

    /**
     * The cash draw dialog is created once and reused, so each show overwrites its data, tips,
     * task id and retry callback.
     */
    private val mCashDrawDialog by lazy {
        CashDrawDialog(requireContext())
    }

    /**
     * The blind draw dialog is reused the same way as the cash draw dialog.
     */
    private val mBlindDrawDialog by lazy {
        BlindDrawDialog(requireContext())
    }

    // 页面可见时才允许下红包雨
    private var isCanRain = true

    /**
     * False when the room's rain box has an act_ad_type other than 1; starTaskCountDown then
     * returns before starting any countdown.
     */
    private var mIsCanShowRainIcon = true

    /**
     * Scoped to the activity, so this fragment and the hosting activity share the same room info
     * and notice data.
     */
    private val mLiveRoomViewModel by viewModels<LiveRoomViewModel>(ownerProducer = {
        requireActivity()
    })

    /**
     * Also activity-scoped. registerObservers is switched on in initRoomInfo and off in onDestroy.
     */
    private val mChatRoomViewModel by viewModels<ChatRoomViewModel>(ownerProducer = {
        requireActivity()
    })

    /**
     * Draft text kept when the input dialog closes without sending. It is cleared after a send and
     * after a failed content check.
     */
    private var cacheInputString = ""

    /**
     * Builds the announcement list and the bottom bar first, and registers the observers last. Any
     * LiveData that already holds a value can deliver it as soon as the observer is added, and
     * those handlers touch mTopAdapter and liveBottomBar.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        mTopAdapter = BarrageAdapter(requireContext())
        RecyclerBuild(mViewBinder.rvTopMsg).bindAdapter(mTopAdapter, false)
            .setLinerLayout(true)
        // Links tapped inside announcement messages go through the same empty-check and jump path
        // as every other link in this fragment.
        mTopAdapter.setOnClickLinkListener { link -> jumpAndPip(link) }

        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // The bottom bar's visibility is controlled through llBottomHolder in checkPullOrPush, not
        // on the bar itself.
        mViewBinder.llBottomHolder.addView(liveBottomBar, params)

        initObserver()
    }

    /**
     * Wires every LiveData stream to one handler. Barrage list, room operations, replies and
     * current store info use the module's observeForeverLife extension; the rest use plain observe
     * with this fragment as owner.
     */
    private fun initObserver() {
        // Each room info emission reruns the whole of initRoomInfo, including entering the chat
        // room and rebinding every entry.
        mLiveRoomViewModel.liveRoomInfoData.observe(this, {
            mRoomInfo = it.data
            initRoomInfo(it.data)
        })

        mChatRoomViewModel.barrageListData.observeForeverLife(this, {
            notifyDanmuList(it)
        })

        // Passes 10 * 60 * 1000 = 600000 ms, ten minutes, as the duration argument of switchCard,
        // together with the click handler from cardClick.
        mChatRoomViewModel.cardBarrageData.observe(this, {
            mViewBinder.llAdBarrage.switchCard(
                it, 10 * 60 * 1000.toLong(),
                cardClick()
            )
        })

        mChatRoomViewModel.topMsgData.observe(this, {
            notifyTopMsg(it)
        })
        mChatRoomViewModel.transverseBarrageData.observe(this, {
            // Horizontal barrage items go to clTransverseDanmu, separate from the message list.
            mViewBinder?.clTransverseDanmu?.addDanmu(it)
        })

        // Like counts pass through notifyLike, which only ever raises the displayed number.
        mChatRoomViewModel.liveLikeCount.observe(this, {
            notifyLike(it)
        })

        mChatRoomViewModel.onLinePeopleCount.observe(this, {
            notifyOnLinkNum(it)
        })

        // Operation commands pushed through the chat room are routed by switchRoomOperation
        // according to their operate code.
        mChatRoomViewModel.liveRoomOperationData.observeForeverLife(this, {
            switchRoomOperation(it)
        })

        mChatRoomViewModel.updateRoleData.observe(this, {
            onUpdateRole(it)
        })

        mChatRoomViewModel.replyData.observeForeverLife(this, {
            notifyReplyList(it)
        })

        // Carries the isClick and isFrist flags from the request that produced the notice, so
        // onAdvanceNotice can decide whether to bypass its throttle.
        mLiveRoomViewModel.advanceNoticeData.observe(this, {
            onAdvanceNotice(it.data, it.isClick, it.isFrist)
        })

        mLiveRoomViewModel.liveImBoxData.observe(this, {
            onLiveImBox(it)
        })

        mLiveRoomViewModel.currentLiveStore.observeForeverLife(this, {
            onGetCurrentInfo(it)
        })

        // Caches the setting for the draw dialogs' tips and updates the bottom bar's booking, like
        // and like-animation icons. The like icons change only when like_images is present.
        mLiveRoomViewModel.liveImageTextSetting.observe(this, { data ->
            mImageTextSetting = data
            if (mImageTextSetting != null) {
                liveBottomBar.setLookingIcon(mImageTextSetting!!.booking_icon)
                mImageTextSetting!!.like_images?.let {
                    liveBottomBar.setLikeIcon(it.like_icon)
                    liveBottomBar.setLikeAnimIcon(it.anim_images)
                }
            }
        })
    }

    /**
     * Copies status and ids into fields before anything else, because every later init step and
     * listener reads mLiveRoomId, mChatRoomId and mStoreId. The order matters: showShopBag comes
     * after initShopBag so its visibility choices win, and initBottomBar seeds the like count
     * before the chat observers are registered.
     */
    private fun initRoomInfo(roomInfo: LiveRoomVo?) {
        if (roomInfo?.live_room_info != null) {
            // Changes mLiveStatus only when live_room_info exists, using 0 when live_status is
            // null; otherwise the previous status is kept.
            mLiveStatus = roomInfo.live_room_info?.live_status ?: 0
        }
        mLiveRoomId = roomInfo?.live_room_info?.live_roomid
        mChatRoomId = roomInfo?.chat_room_info?.roomid
        mStoreId = roomInfo?.live_room_info?.store_id

        // 用户进入聊天室
        enterChatRoom(roomInfo?.chat_room_info?.address)

        // 初始化主播信息
        initAnchorInfo(roomInfo)
        //初始货架
        initShopBag(roomInfo)
        // Runs after initShopBag so the show flags can hide the coupon, album and product buttons
        // that initShopBag just set up.
        showShopBag(roomInfo?.show_shop_bag)
        // 初始化直播间底部bt
        initBottomBar(roomInfo)
        // 注册聊天室监听
        mChatRoomViewModel.registerObservers(roomInfo?.chat_room_info?.roomid, true)
        // 初始化聊天室弹幕
        initListDanmu()
        // 头部公告
        notifyTopMsg(roomInfo?.chat_room_info?.announcement)
        // 主题
        sendThemeMsg(roomInfo?.live_room_info?.live_theme)
        // 初始化按钮
        initBtns(roomInfo)
        // 拉流时分享朋友圈不显示
        checkPullOrPush()
        // 抽奖活动
        initLottery(roomInfo?.act_box)
        // 获取中奖公告
        roomInfo?.win_notice?.let { initNotice(it) }

        // 初始化任务入口
        initTaskBox(roomInfo?.task_box)
        // 会展卡入口
        initVipCardEntrance(roomInfo?.vip_box)
        // 回看
        initVodIcon(roomInfo?.playback_box)
        // 线上红包雨
        initRedPacketRainIcon(roomInfo?.count_down_box)
        // 获取历史聊天
        mChatRoomViewModel.getHistoryChat(roomInfo?.chat_room_info?.roomid)
        // 预告
        mLiveRoomViewModel.getAdvanceNotice(mLiveRoomId, false, false)
        // 获取直播间图文设置
        mLiveRoomViewModel.getImageTextSetting(mLiveRoomId)
    }

    /**
     * 会展卡入口(虚拟会展)
     */
    private fun initVipCardEntrance(vipBox: ActBoxVo?) {
        // A null box or act_ad_type 0 hides the card. Any other type shows the icon, but only type
        // 1 does something on click, by jumping to topic_url.
        if (vipBox == null || vipBox.act_ad_type == 0) {
            mViewBinder.vipCard.visibility = View.GONE
        } else {
            mViewBinder.vipCard.visibility = View.VISIBLE
            FrescoLoaderUtils().getFrescoBuilder(mViewBinder.vipCard)
                .setUrl(vipBox.act_ad_icon, ImgCropRuleEnum.RULE_150)
                .builder()
            mViewBinder.vipCard.setOnClickListener {
                if (vipBox.act_ad_type == 1) {
                    jumpAndPip(vipBox.topic_url)
                }
            }
        }
    }

    /**
     * Binds the main message list with a SmoothScrollLayoutManager and adds a listener that pauses
     * auto-scroll after the user drags.
     */
    private fun initListDanmu() {
        RecyclerBuild(mViewBinder.rvMsg)
            .bindAdapter(mAdapter, false)
        mViewBinder.rvMsg.layoutManager = SmoothScrollLayoutManager(mContext)
        // Dragging sets isTouchScroll and blocks auto-scroll, then starts a ten-second timer that
        // re-enables it. A new drag cancels the old timer first, so the window restarts: drags at
        // 0 s and 6 s let auto-scroll resume at about 16 s.
        mViewBinder.rvMsg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var subscribe: Subscription? = null
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Idle and settling both count as not touching, so only an active finger drag
                // blocks auto-scroll.
                isTouchScroll = newState == RecyclerView.SCROLL_STATE_DRAGGING
                if (isTouchScroll) {
                    mIsCanScrollEnd = false
                    if (subscribe != null && !subscribe!!.isUnsubscribed) {
                        subscribe!!.unsubscribe()
                    }
                    subscribe = Observable.timer(10, TimeUnit.SECONDS)
                        .subscribe(Action1<Long?> { mIsCanScrollEnd = true })
                }
            }
        })
    }

    /**
     * 有浏览任务时显示任务浮窗
     */
    override fun onHasViewTask(viewTasks: List<LiveTaskBox.TasksBean>) {
        // Every view task with step_status 1 gets a floating view, and a tap on it reports that
        // task's strategy_id through callPerformTask. Tasks with other statuses are skipped.
        for (tasksBean in viewTasks) {
            if (tasksBean.step_status == 1) {
                LiveTaskFloatHelper.initLiveTaskFloatView(mContext, tasksBean) {
                    mLiveTaskPresenter.callPerformTask(mLiveRoomId, tasksBean.strategy_id, false)
                }
            }
        }
    }

    /**
     * 初始化任务入口
     */
    private fun initTaskBox(taskBox: ActBoxVo?) {
        // A null box leaves the task icon untouched. Otherwise a tap is tracked as live_task, then
        // either jumps to topic_url for act_ad_type 1 or loads the task list for any other type.
        if (taskBox != null) {
            mViewBinder.clTaskIconLayout.setData(taskBox) { v ->
                val map: MutableMap<String, String?> = HashMap()
                map["live_roomid"] = mLiveRoomId
                map["storeId"] = mStoreId.toString()
                AnalysisUtils.getInstance().setBuryingPoint(v, "live_task", map)
                if (taskBox.act_ad_type == 1) {
                    jumpAndPip(taskBox.topic_url)
                } else {
                    requestTaskBox()
                }
            }
            // 定时获取未领取的任务数
            if (taskBox.act_ad_type != 0) {
                // Emits at once and then every minute, so the unclaimed count first loads at
                // setup; each result arrives in onUnPrizeNum. It only starts when act_ad_type is
                // not 0.
                mGetUnPrizeSubscribe = Observable.interval(0, 1, TimeUnit.MINUTES)
                    .subscribe(Action1<Long?> {
                        mLiveTaskPresenter.getUnPrizeNum(mLiveRoomId, false)
                    })
            }
        }
    }

    /**
     * 初始化线上红包雨图标
     */
    private fun initRedPacketRainIcon(rainBox: ActBoxVo?) {
        // A null box changes nothing. Otherwise it binds the icon, shows its countdown look, and
        // records whether countdowns may run. Only act_ad_type 1 makes a tap jump to topic_url.
        if (rainBox != null) {
            mIsCanShowRainIcon = rainBox.act_ad_type == 1
            mViewBinder.rainIcon.setData(rainBox)
            mViewBinder.rainIcon.showCountDownIcon()
            mViewBinder.rainIcon.setOnClickListener {
                if (rainBox.act_ad_type == 1) {
                    jumpAndPip(rainBox.topic_url)
                }
            }
            // Runs after the icon is bound so that, when every rain task is done and a reward was
            // received, the reward icon replaces the countdown look.
            canShowMyRewardIcon()
        }
    }

    /**
     * Rebuilds the win-notice flipper from scratch with one bold single-line TextView per notice,
     * on a gradient pill background. An empty list hides the whole notice bar instead.
     */
    private fun initNotice(winNotice: List<String>) {
        if (AbPreconditions.checkNotEmptyList(winNotice)) {
            // Stopping and clearing the flipper first keeps repeated calls, from room info or
            // later onWinNotice pushes, from stacking old notices.
            mViewBinder.vfWinNotice.stopFlipping()
            mViewBinder.vfWinNotice.removeAllViews()
            mViewBinder.clWinNotice.visibility = View.VISIBLE
            mViewBinder.clWinNotice.background =
                SkinManagerHelper().getGradientCornerBg(mContext,
                    AbDisplayUtil.dip2px(15f), GradientDrawable.Orientation.RIGHT_LEFT,
                    intArrayOf(
                        R.color.live_FE1B86,
                        R.color.live_FE2B54
                    ))
            mViewBinder.vfWinNotice.startFlipping()
            for (contents in winNotice) {
                val textView = TextView(mContext)
                textView.text = contents
                textView.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.white))
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                textView.gravity = Gravity.CENTER_VERTICAL
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
                textView.isClickable = true
                mViewBinder.vfWinNotice.addView(textView)
            }
            mViewBinder.vfWinNotice.inAnimation =
                AnimationUtils.loadAnimation(mContext, R.anim.live_push_up_in)
            mViewBinder.vfWinNotice.outAnimation =
                AnimationUtils.loadAnimation(mContext, R.anim.live_push_up_out)
        } else {
            mViewBinder.clWinNotice.visibility = View.GONE
        }
        // The close button is bound in both branches; it only hides the bar until the next notice
        // list arrives.
        mViewBinder.ivNoticeClose.setOnClickListener {
            mViewBinder.clWinNotice.visibility = View.GONE
        }
    }

    /**
     * Re-allows rain now that the page is visible, starts any rain that waited while paused, and
     * refreshes the reward icon.
     */
    override fun onResume() {
        super.onResume()
        isCanRain = true
        checkNoRain()
        canShowMyRewardIcon()
    }

    /**
     * Called from outside with the player state. It returns when the binding is null. On play it
     * restarts the rain countdown only if none is running, so the timer is not reset; on pause it
     * stops the countdown.
     */
    fun onLivePlaying(isPlaying: Boolean) {
        if (mViewBinder == null) {
            return
        }
        if (isPlaying) {
            if (!mViewBinder.rainIcon.isDowning) {
                starTaskCountDown()
                Timber.d("重新尝试开始任务倒计时")
            }
        } else {
            mViewBinder.rainIcon.stopCountDown()
            Timber.d("停止任务倒计时")
        }
    }

    /**
     * Asks the room's RedPacketRainManager for a round that has not rained yet. It starts that
     * round only while the page is visible (isCanRain) and the status is below 3; without a room
     * id it does nothing.
     */
    fun checkNoRain() {
        Timber.d("检查有没有可以下的红包雨")
        val manager = mLiveRoomId?.let { RedPacketRainManager.getInstance(it) }
        val redEnvelop = if (manager != null) {
            manager.getNoneRaining()
        } else {
            null
        }
        if (redEnvelop != null && isCanRain && mLiveStatus < 3) {
            runRedPacketRain(redEnvelop)
        }
    }

    /**
     * Shows the reward icon only when every rain task is complete and a reward was received. It
     * never hides the icon, and without a room id canShow is false.
     */
    fun canShowMyRewardIcon() {
        //是否可以显示奖品图标
        val canShow = mLiveRoomId?.let {
            val manager = RedPacketRainManager.getInstance(it)
            manager.allRainTaskComplete() && manager.haveReceivedTheReward()
        } ?: false
        if (canShow) {
            mViewBinder.rainIcon.visibility = View.VISIBLE
            mViewBinder.rainIcon.showMyRewardIcon()
        }
    }

    /**
     * Called from room info and from operation code 2, so each call replaces the click listener.
     * act_ad_type 0 makes the icon INVISIBLE. A click is always tracked, then jumps for type 1 or
     * loads lottery info for type 2, which leads to onLotteryInfo.
     */
    private fun initLottery(actBox: ActBoxVo?) {
        if (actBox != null) {
            if (actBox.act_ad_type != 0) {
                mViewBinder.sdvLottery.visibility = View.VISIBLE
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvLottery)
                    .setUrl(actBox.act_ad_icon, ImgCropRuleEnum.RULE_150)
                    .builder()
            } else {
                // INVISIBLE keeps the icon's layout space.
                mViewBinder.sdvLottery.visibility = View.INVISIBLE
            }
            AbViewUtils.setOnclickLis(mViewBinder?.sdvLottery) {
                val map: MutableMap<String, String?> = HashMap()
                map["live_roomid"] = mLiveRoomId
                map["storeId"] = mStoreId.toString()
                AnalysisUtils.getInstance()
                    .setBuryingPoint(mViewBinder.sdvLottery, "live_lottery", map)
                if (actBox.act_ad_type == 1) {
                    jumpAndPip(actBox.topic_url)
                } else if (actBox.act_ad_type == 2) {
                    mLiveLotteryPresenter.questLotteryInfo(actBox.act_rel_id)
                }
            }
        }
    }

    /**
     * 通知头部公告
     */
    private fun notifyTopMsg(msg: String?) {
        // Hides the announcement list for an empty message or the literal text "null".
        if (TextUtils.isEmpty(msg) || "null" == msg) {
            mViewBinder.rvTopMsg.visibility = View.GONE
            return
        }
        mViewBinder.rvTopMsg.visibility = View.VISIBLE
        val attachment = TopMsgAttachment()
        attachment.msg = msg
        // The top message is tagged with type 99, while sendThemeMsg tags theme messages with 98.
        attachment.msgType = 99
        // The message is only built locally and shown in mTopAdapter; nothing in this method sends
        // it to the chat room.
        val message = ChatRoomMessageBuilder.createChatRoomCustomMessage(mChatRoomId, attachment)
        val msgList = ArrayList<ChatRoomMessage>(1)
        msgList.add(message)
        // replaceAll keeps only the newest announcement, so the list holds one item.
        mTopAdapter.replaceAll(msgList)
        if (mTopAdapter.itemCount > 1 && mIsCanScrollEnd && !isTouchScroll) {
            mViewBinder.rvTopMsg.smoothScrollToPosition(mTopAdapter.itemCount - 1)
        }
    }

    /**
     * mIsLiveRoom decides whether the share button and bottom holder show. It also places the
     * guideline 76 dp from the end when they are shown, or 18 dp when they are hidden.
     */
    private fun checkPullOrPush() {
        if (mIsLiveRoom) {
            mViewBinder.ivShare.visibility = View.VISIBLE
            mViewBinder.llBottomHolder.visibility = View.VISIBLE
            mViewBinder.guide.setGuidelineEnd(AbDisplayUtil.dip2px(76f))
        } else {
            mViewBinder.ivShare.visibility = View.GONE
            mViewBinder.llBottomHolder.visibility = View.GONE
            mViewBinder.guide.setGuidelineEnd(AbDisplayUtil.dip2px(18f))
        }
    }

    /**
     * 加入聊天室
     */
    private fun enterChatRoom(address: List<String>?) {
        // Enters the chat room with the addresses from room info. Success is ignored, and failure
        // only shows a toast, so the rest of setup runs either way.
        mPresenter.enterChatRoom(mLiveRoomId, mChatRoomId, address, true,
            object : EnterChatRoomCallback {
                override fun onSuccess(result: EnterChatRoomResultData) {}

                override fun onError(errorMsg: String) {
                    AbToast.show("聊天室加入失败")
                }
            })
    }

    /**
     * 分享按钮
     */
    private fun initBtns(roomInfo: LiveRoomVo?) {

        // Captures the roomInfo given at setup. A click is tracked and shareLive runs only when
        // that object and its live_room_info exist, and the share link sent to tracking comes from
        // the same object.
        mViewBinder.ivShare.setOnClickListener { v ->
            if (roomInfo != null) {
                if (roomInfo.live_room_info != null) {
                    val map: MutableMap<String, String?> = HashMap()
                    map["live_roomid"] = mLiveRoomId
                    map["link"] = roomInfo.live_room_info!!.share_url
                    setBuryingPoint(v, "share", map)
                    shareLive()
                }
            }
        }

    }

    /**
     * 分享直播间
     */
    fun shareLive(): Unit? {
        // Returns Unit once the share dialog is started, and null when no room info has arrived
        // yet. Fields missing from live_room_info or counter are passed to the builder as empty
        // strings, null or 0.
        if (mRoomInfo != null) {
            var logo: String? = ""
            var storeName: String? = ""
            var subscribeNum: String? = null
            var time = 0L
            var theme: String? = ""
            var qrCodeUrl: String? = ""
            var appletShareUrl: String? = ""
            var coverUrl: String? = ""
            if (mRoomInfo!!.live_room_info != null) {
                logo = mRoomInfo!!.live_room_info!!.live_portrait
                storeName = mRoomInfo!!.live_room_info!!.live_name
                theme = mRoomInfo!!.live_room_info!!.live_theme
                time = mRoomInfo!!.live_room_info!!.start_time.toLong()
                qrCodeUrl = mRoomInfo!!.live_room_info!!.share_url
                var baseUrl = ""
                // A non-empty saved current_env overrides BaseLibConfig.buildType. A value other
                // than debug, beta or release leaves baseUrl empty, so the applet share URL starts
                // with its path alone.
                val buildType =
                    if (AbStringUtils.isEmpty(AbSharedPreferencesUtil.getString("current_env", ""))
                    ) BaseLibConfig.buildType
                    else AbSharedPreferencesUtil.getString("current_env", "")
                when (buildType) {
                    "debug" -> baseUrl = "http://open.test.app.example"
                    "beta" -> baseUrl = "https://open-beta.app.example"
                    "release" -> baseUrl = "https://open.app.example"
                }
                appletShareUrl =
                    baseUrl + "/applet/get-wx-qacode?live_roomid=" + mRoomInfo!!.live_room_info!!.live_roomid
                coverUrl = mRoomInfo!!.live_room_info!!.share_img
            }
            if (mRoomInfo!!.counter != null) {
                subscribeNum = mRoomInfo!!.counter!!.rss_nums
            }
            // share_img_type defaults to 0 when live_room_info is null. The blur callbacks let the
            // dialog blur and restore clContentRoot behind itself.
            LiveShareDialogConfig.builder()
                .setLogo(logo)
                .setRoomId(mLiveRoomId)
                .setStoreName(storeName)
                .setTheme(theme)
                .setTime(time)
                .setSubscribeNum(subscribeNum)
                .setQrCodeUrl(qrCodeUrl)
                .setAppletShareUrl(appletShareUrl)
                .setCoverUrl(coverUrl)
                .setOnlyShareImage(mRoomInfo!!.live_room_info?.share_img_type ?: 0)
                .setFuzzBackGroundCallBack(object : LiveShareDialogConfig.ConfigBuilder.FuzzyBackGround {
                    override fun deleteFuzzy() {
                        Blurry.delete(mViewBinder.clContentRoot)
                    }

                    override fun showFuzzy() {
                        // Skips blurring when the root already holds a view tagged "Blurry", so
                        // repeated showFuzzy calls do not stack overlays. The blur uses radius 25,
                        // sampling 2 and a 500 ms fade.
                        if (mViewBinder.clContentRoot.findViewWithTag<View?>("Blurry") == null) {
                            Blurry.with(mContext)
                                .radius(25)
                                .sampling(2)
                                .async()
                                .animate(500) // Optional - Duration of animation fading the blurry view in.
                                .onto(mViewBinder.clContentRoot)
                        }
                    }
                })
                .start(parentFragmentManager)
            return Unit
        }
        return null
    }

    /**
     * 初始化主播信息
     */
    private fun initAnchorInfo(roomInfo: LiveRoomVo?) {
        // A room counts as the platform's own only when live_room_info exists and store_id is 0;
        // then the header gets no click. If live_room_info is null, the listener is still set, but
        // the empty store_url makes jumpAndPip return at once.
        val isPlatform =
            roomInfo?.live_room_info != null && roomInfo.live_room_info?.store_id == 0
        if (!isPlatform) {
            mViewBinder.llUserContainer.llHead.setOnClickListener {
                jumpAndPip(roomInfo?.live_room_info?.store_url)
                mLiveActionPresenter.callBackViewStore(mLiveRoomId, false)
            }
        }

        // Loads the round avatar with a grey placeholder, over a white oval background.
        val frescoBuilder = FrescoLoaderUtils
            .getInstance()
            .getFrescoBuilder(mViewBinder.llUserContainer.sdvIcon)
        //设置头像
        frescoBuilder
            .setUrl(roomInfo?.live_room_info?.live_portrait, ImgCropRuleEnum.RULE_500)
            .setPlaceHolder(R.color.service_cl_eeeeee)
            .setRoundImage(true)
            .builder()
        mViewBinder.llUserContainer.sdvIcon.background = AbDrawableUtil(context)
            .setShape(GradientDrawable.OVAL)
            .setBackgroundColor(R.color.service_cl_ffffff)
            .build()

        mViewBinder.llUserContainer.tvName.text =
            AbStringUtils.nullOrString(roomInfo?.live_room_info?.live_name)
        // Shows 0 online viewers when counter is missing; later counts arrive through
        // notifyOnLinkNum.
        mViewBinder.llUserContainer.tvOnlineCount.text =
            java.lang.String.format(
                resources.getString(R.string.live_online_count),
                roomInfo?.counter?.online_count ?: 0
            )
    }

    /**
     * 底部导航条配置数据
     */
    private fun initBottomBar(roomInfo: LiveRoomVo?) {
        //初始化点赞数
        if (roomInfo != null && roomInfo.counter != null) {
            // Seeds the view model's like count from room info, and the result comes back through
            // liveLikeCount to notifyLike.
            mChatRoomViewModel.handleLikeCount(roomInfo.counter!!.likes)
        }
        //弹幕输入
        liveBottomBar.setMsgClickListener {
            // Opens the input dialog only when the IM client is logged in. When the network is
            // broken it shows a toast. Any other status first fetches the user's account id,
            // passing OpenInputAfterLoginCallback, so input can follow the login.
            if (NIMClient.getStatus() == StatusCode.LOGINED) {
                showInputDialog()
            } else if (NIMClient.getStatus() == StatusCode.NET_BROKEN) {
                ToastUtils.show("当前无网络,请连接网络后重试")
            } else {
                mPresenter.getUserAccId(OpenInputAfterLoginCallback(this, roomInfo))
            }
        }
        // Each tap adds a heart, joins the current like batch and plays a 300 ms pulse on the
        // button.
        liveBottomBar.setSendLikeClickListener { view ->
            postLike()
            JHAnimation.with(Techniques.Pulse)
                .duration(300)
                .playOn(view)
        }
        liveBottomBar.setConsultClickListener {
            jumpAndPip(roomInfo?.live_room_info?.im_url)
        }

        // Tracks the appointment tap, then opens crm_url through CiwHelper even when that URL is
        // null.
        liveBottomBar.setOrderClickListener {
            LiveBusinessMapBuilder()
                .setRoomName(mRoomInfo?.live_room_info?.live_name)
                .setLiveRoomId(mLiveRoomId)
                .setLink(roomInfo?.live_room_info?.crm_url)
                .setStoreId(mStoreId.toString())
                .trackTap(mITrackerPage, "appointment_click")
            val url = roomInfo?.live_room_info?.crm_url
            CiwHelper.startActivity(url)
        }

        // The "more IM" control shows only when im_num is at least 1, and tapping it loads the IM
        // box data, which reaches onLiveImBox.
        if ((roomInfo?.live_room_info?.im_num ?: 0) >= 1) {
            liveBottomBar.showImMore(true)
            liveBottomBar.setImMoreListener {
                mLiveRoomId?.let { mLiveRoomViewModel.getImBoxData(it, false) }
            }
        } else {
            liveBottomBar.showImMore(false)
        }

        liveBottomBar.setImIcon(roomInfo?.live_room_info?.im_icon)
    }

    /**
     * Batches like taps. The first tap stamps startClickTime, every tap bumps mLikeSum, and a
     * five-second timer restarted on each tap sends the total once tapping stops. For example,
     * taps at 0 s, 2 s and 4 s send one like count of 3 at about 9 s.
     */
    private fun postLike() {
        liveBottomBar.addHeart()
        if (startClickTime == 0.toLong()) {
            startClickTime = System.currentTimeMillis()
        }
        mLikeSum++
        if (mLikeTimer != null && !mLikeTimer!!.isUnsubscribed) {
            mLikeTimer!!.unsubscribe()
        }
        mLikeTimer = Observable.timer(5000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1<Long?> {
                val currentTimeMillis = System.currentTimeMillis()
                //距首次点赞超过5分钟视为恶意刷赞
                if (currentTimeMillis - startClickTime < 300000 && startClickTime != 0.toLong()) {
                    mPresenter.sendLike(
                        mLiveRoomId, UserInfoPreference.getInstance().userId, mLikeSum, mRoomInfo?.user_log_id)
                } else {
                    Timber.e("恶意刷赞")
                }
                startClickTime = 0
                mLikeSum = 0
            })
    }

    /**
     * Parses the content-check result into a list. The message is sent only when the first entry's
     * suggestion is "pass". An empty list or any other suggestion shows the error toast and clears
     * the saved draft.
     */
    override fun onCheckMsgLegal(data: String, msg: String) {
        val checkWordVo = Gson().fromJson<List<CheckWordVo>>(
            data,
            object : TypeToken<List<CheckWordVo>>() {}.type
        )
        if (AbPreconditions.checkNotEmptyList(checkWordVo)) {
            if ("pass" == checkWordVo[0].suggestion) {
                // Sends with the viewer's role_id and ass_type, each defaulting to 0; onUpdateRole
                // can change both while in the room.
                mPresenter.sendIMMsg(msg, mChatRoomId, mRoomInfo?.viewer?.role_id ?: 0,
                    mRoomInfo?.viewer?.ass_type ?: 0)
                return
            }
        }

        ToastUtils.show(mContext.getString(R.string.live_input_content_err))
        cacheInputString = ""
    }

    /**
     * Returns the click handler for ad cards. It picks a tracking action by card type and reports
     * store, product or album visits to the action presenter, then jumps to the card URL and
     * tracks the tap. A card type not listed keeps an empty action string.
     */
    private fun cardClick():
            (View, String, CardType) -> Unit {
        return { v1, url, cardType ->
            var actionType = ""
            if (cardType is CardType.Coupon) {
                actionType = "enter_coupon"
            } else if (cardType is CardType.Store) {
                actionType = "enter_store"
                mLiveActionPresenter.callBackViewStore(mLiveRoomId, false)
            } else if (cardType is CardType.Product) {
                actionType = "enter_goods"
                mLiveActionPresenter.callBaclkBuyProduct(mLiveRoomId, false)
            } else if (cardType is CardType.Strategy) {
                actionType = "enter_gonglve"
            } else if (cardType is CardType.Album) {
                actionType = "enter_coupon"
                mLiveActionPresenter.callBackViewAlbum(mLiveRoomId, false)
            }

            jumpAndPip(url)

            val map: MutableMap<String, String?> = HashMap()
            map["live_roomid"] = mLiveRoomId
            AnalysisUtils.getInstance().setBuryingPoint(v1, actionType, map)
        }
    }

    /**
     * Reply messages go to viewReply instead of the main list.
     */
    private fun notifyReplyList(message: ChatRoomMessage) {
        mViewBinder.viewReply.addDanmu(message)
    }

    /**
     * Raises the shown count only when the new value is larger. For example, with 120 shown, an
     * update of 118 is ignored and 125 replaces it.
     */
    private fun notifyLike(likeCount: Long) {
        if (likeCount > (mShowLikeSum ?: 0L)) {
            liveBottomBar.updateLikeSum(likeCount)
            mShowLikeSum = likeCount
        }
    }

    /**
     * The null-safe chain skips the update when the binding or the header view is gone.
     */
    private fun notifyOnLinkNum(count: Long) {
        if (mViewBinder?.llUserContainer?.tvOnlineCount != null) {
            mViewBinder?.llUserContainer?.tvOnlineCount!!.text = java.lang.String.format(
                resources.getString(R.string.live_online_count), count)
        }
    }

    /**
     * Only changes the cached role when the attachment names the current user; other users' role
     * changes are ignored.
     */
    private fun onUpdateRole(attachment: UpdateRoleAttachment) {
        //当前用户角色变更
        if (!TextUtils.isEmpty(attachment.userId) && attachment.userId == UserInfoPreference.getInstance().userId) {
            if (mRoomInfo != null) {
                mRoomInfo?.viewer?.role_id = attachment.roleId
                mRoomInfo?.viewer?.ass_type = attachment.assType
            }
        }
    }

    /**
     * Appends the batch and scrolls to the newest item only when the list has more than one item
     * and the user is neither dragging nor inside the ten-second pause.
     */
    private fun notifyDanmuList(listItems: List<ChatRoomMessage>) {
        mAdapter.addAll(listItems)
        if (mAdapter.itemCount > 1 && mIsCanScrollEnd && !isTouchScroll) {
            mViewBinder?.rvMsg?.smoothScrollToPosition(mAdapter.itemCount - 1)
        }
    }

    /**
     * 根据操作类型切换UI组件
     */
    private fun switchRoomOperation(attachment: ChatRoomOperationAttachment?) {
        // Maps operate codes to UI actions: 1 hides the ad barrage, 2 reloads the lottery entry, 3
        // hides or reloads the win notice, 4 handles an IM draw or rain, 5 reloads store info, 7
        // the VIP card, 8 the playback icon, and 9 the advance notice. Code 6 and unknown codes do
        // nothing, and a null attachment is ignored.
        if (attachment != null) {
            when (attachment.operate) {
                1 -> mViewBinder.llAdBarrage.visibility =
                    View.GONE
                2 -> initLottery(attachment.actBox)
                // A show_win_notice of 0 hides the bar and 1 requests notices that arrive in
                // onWinNotice; other values leave it as is.
                3 -> if (attachment.show_win_notice == 0) {
                    mViewBinder.clWinNotice.visibility = View.GONE
                } else if (attachment.show_win_notice == 1) {
                    mLiveLotteryPresenter.questWinNotice(mLiveRoomId)
                }
                4 -> imDrawOrRain(attachment.act_info)
                5 -> mLiveRoomViewModel.getCurrentInfo(
                    mLiveRoomId)
                7 -> initVipCardEntrance(attachment.actBox)
                8 -> initVodIcon(attachment.actBox)
                9 -> mLiveRoomViewModel.getAdvanceNotice(
                    mLiveRoomId,
                    false,
                    false)
                else -> {
                }
            }
        }
    }

    /**
     * Clears the draft first, then routes a message whose remote extension has ass_type 1 to the
     * reply view. Every other message is appended to the main list with the same auto-scroll rule
     * as notifyDanmuList.
     */
    override fun onMsgHasBeenSent(message: ChatRoomMessage) {
        cacheInputString = ""
        if (message.remoteExtension != null) {
            if (message.remoteExtension.get("ass_type") != null) {
                val assType =
                    message.remoteExtension["ass_type"] as Int
                if (assType == 1) {
                    mViewBinder.viewReply.addDanmu(message)
                    return
                }
            }
        }

        val msgList =
            ArrayList<ChatRoomMessage>(1)
        msgList.add(message)
        mAdapter.addAll(msgList)
        if (mAdapter.itemCount > 1 && mIsCanScrollEnd && !isTouchScroll) {
            mViewBinder?.rvMsg?.smoothScrollToPosition(mAdapter.itemCount - 1)
        }
    }

    /**
     * 通知主题
     */
    fun sendThemeMsg(msg: String?) {
        // An empty theme does nothing. Otherwise the theme becomes a local type-98 message passed
        // through onMsgHasBeenSent, so it lands in the main list and also clears the draft.
        if (TextUtils.isEmpty(msg)) {
            return
        }
        val attachment = DanmuAttachment()
        attachment.msg = msg
        attachment.msgType = 98
        val message = ChatRoomMessageBuilder.createChatRoomCustomMessage(mChatRoomId, attachment)
        onMsgHasBeenSent(message)
    }

    /**
     * IM下发的抽奖或红包雨
     */
    fun imDrawOrRain(actInfo: ActInfo?) {
        // Copies the pushed activity into a fresh mActivityData so later draw callbacks can read
        // its id, type and stage image. act_type 4 stores an IM rain, 1 or 2 checks the draw with
        // the IM flag set, and any other type is only stored.
        if (actInfo == null) {
            return
        }
        mActivityData = LiveActivityDataVo.ActivityDataBean()
        mActivityData!!.act_id = actInfo.act_id
        mActivityData!!.act_type = actInfo.act_type
        mActivityData!!.act_name = actInfo.act_name
        mActivityData!!.msg_key = actInfo.msg_key
        mActivityData!!.is_inclusive = actInfo.is_inclusive
        val imgsBean = LiveActivityDataVo.ActivityDataBean.StageImgsBean()
        imgsBean.img_one = actInfo.img_one
        mActivityData!!.stage_imgs = imgsBean
        when (mActivityData!!.act_type) {
            4 -> goingToIMRain(mActivityData)
            1, 2 -> mLiveLotteryPresenter.checkHasDraw(
                actInfo.act_id,
                true)
        }
    }

    /**
     * 初始化回看图标
     *
     */
    private fun initVodIcon(vodBox: ActBoxVo?) {
        // A null box or act_ad_type 0 hides the playback icon. Any other type shows it, and only
        // type 1 jumps on click.
        if (vodBox == null || vodBox.act_ad_type == 0) {
            liveBottomBar.setVodIconVisibility(false)
        } else {
            liveBottomBar.setVodIconVisibility(true)
            liveBottomBar.setVodIcon(vodBox.act_ad_icon)
            liveBottomBar.setVodClickListener {
                if (vodBox.act_ad_type == 1) {
                    jumpAndPip(vodBox.topic_url)
                }
            }
        }
    }

    /**
     * 把活动存起来
     */
    private fun goingToIMRain(imInfo: LiveActivityDataVo.ActivityDataBean?) {
        // Saves the IM rain under the current room. It then looks for a round to rain only if no
        // rain view is open, because a running rain calls checkNoRain itself when it closes.
        if (imInfo != null && mLiveRoomId != null) {
            RedPacketRainManager.getInstance(mLiveRoomId!!).saveImRain(imInfo)
        }
        if (mRedPacketRainView == null) {
            checkNoRain()
        }
    }

    /**
     * Unregisters the chat room observers switched on in initRoomInfo, using the same chat room
     * id.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 注销聊天室监听
        mChatRoomViewModel.registerObservers(mChatRoomId, false)
    }

    /**
     * 初始化商品、相册、优惠券
     */
    private fun initShopBag(roomInfo: LiveRoomVo?) {
        // A null room info leaves album, coupon and product untouched. The product tap is tracked
        // twice, then jumps for goods_box act_ad_type 2 or opens the shopping bag route with type
        // product.
        if (roomInfo != null) {
            initAlbumBtn(roomInfo.album_box)
            initCouponBtn(roomInfo.coupon_box)
            liveBottomBar.setProductBagInfo(roomInfo.goods_box)
            liveBottomBar.setNestingListener { view ->
                val map: MutableMap<String, String?> = HashMap()
                map["live_roomid"] = mLiveRoomId
                map["storeId"] = mStoreId.toString()
                AnalysisUtils.getInstance().setBuryingPoint(view, "live_gift", map)
                LiveBusinessMapBuilder()
                    .setRoomName(mRoomInfo?.live_room_info?.live_name)
                    .setLiveRoomId(mLiveRoomId)
                    .setStoreId(mStoreId.toString())
                    .trackTap(mITrackerPage, "live_gift_click")
                if (roomInfo.goods_box != null && roomInfo.goods_box!!.act_ad_type == 2) {
                    jumpAndPip(roomInfo.goods_box!!.topic_url)
                } else {
                    ARouter.getInstance().build("/hbh_live/ShoppingBagDialogActivity")
                        .withString("live_roomid", roomInfo.live_room_info?.live_roomid)
                        .withInt("store_id", mRoomInfo?.live_room_info?.store_id ?: 0)
                        .withString("type", "product")
                        .withString(
                            "room_name",
                            mRoomInfo?.live_room_info?.live_name
                        )
                        .navigation()
                }
            }
        }
    }

    /**
     * 相册按钮
     *
     * @param albumBox 活动
     */
    private fun initAlbumBtn(albumBox: ActBoxVo?) {
        // Falls back to the bundled case drawable when there is no box or icon. Clicks go through
        // setUnDoubleClick, then jump for act_ad_type 2 or open the shopping bag with type album.
        if (albumBox == null || TextUtils.isEmpty(albumBox.act_ad_icon)) {
            mViewBinder.ivCase.setImageURI("res://drawable/" + R.drawable.live_ic_case)
        } else {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivCase)
                .setUrl(albumBox.act_ad_icon, ImgCropRuleEnum.RULE_500)
                .setPlaceHolder(R.drawable.live_ic_case)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .builder()
        }

        // 加入防重复点击逻辑
        AbRxJavaUtils.setUnDoubleClick(mViewBinder.ivCase, object : AppSubscriber<Any?>() {
            override fun onNext(o: Any?) {
                val map: MutableMap<String, String?> = HashMap()
                map["live_roomid"] = mLiveRoomId
                map["storeId"] = mStoreId.toString()
                AnalysisUtils.getInstance().setBuryingPoint(mViewBinder.ivCase, "live_more_sample", map)
                if (albumBox != null && albumBox.act_ad_type == 2) {
                    jumpAndPip(albumBox.topic_url)
                } else {
                    ARouter.getInstance().build("/hbh_live/ShoppingBagDialogActivity")
                        .withString("live_roomid", mLiveRoomId)
                        .withInt("store_id", mRoomInfo?.live_room_info?.store_id ?: 0)
                        .withString("type", "album")
                        .navigation()
                }
            }
        })
    }

    /**
     * Same pattern as the album button, but with the coupon drawable, the get_coupon tracking key
     * and the shopping bag type coupon.
     */
    private fun initCouponBtn(couponBox: ActBoxVo?) {
        if (couponBox == null || TextUtils.isEmpty(couponBox.act_ad_icon)) {
            mViewBinder.ivCoupon.setImageURI("res://drawable/" + R.drawable.live_ic_coupon)
        } else {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivCoupon)
                .setUrl(couponBox.act_ad_icon, ImgCropRuleEnum.RULE_500)
                .setPlaceHolder(R.drawable.live_ic_coupon)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .builder()
        }

        // 加入防重复点击逻辑
        AbRxJavaUtils.setUnDoubleClick(mViewBinder.ivCoupon, object : AppSubscriber<Any?>() {
            override fun onNext(o: Any?) {
                val map: MutableMap<String, String?> = HashMap()
                map["live_roomid"] = mLiveRoomId
                map["storeId"] = mStoreId.toString()
                AnalysisUtils.getInstance().setBuryingPoint(mViewBinder.ivCoupon, "get_coupon", map)
                if (couponBox != null && couponBox.act_ad_type == 2) {
                    jumpAndPip(couponBox.topic_url)
                } else {
                    ARouter.getInstance().build("/hbh_live/ShoppingBagDialogActivity")
                        .withString("live_roomid", mLiveRoomId)
                        .withInt("store_id", mRoomInfo?.live_room_info?.store_id ?: 0)
                        .withString("type", "coupon")
                        .navigation()
                }
            }
        })
    }

    /**
     * A null value leaves visibility as set earlier. A hidden coupon is GONE, while a hidden album
     * is INVISIBLE and keeps its layout space.
     */
    private fun showShopBag(showShopBag: LiveRoomVo.ShowShopBag?) {
        if (showShopBag == null) {
            return
        }
        mViewBinder.ivCoupon.visibility = if (showShopBag.show_coupon) View.VISIBLE else View.GONE
        mViewBinder.ivCase.visibility = if (showShopBag.show_album) View.VISIBLE else View.INVISIBLE
        liveBottomBar.shownProductBtn(showShopBag.show_product)
    }

    fun setOnNeedLivePauseCall(onNeedLivePauseCall: NeedLivePauseCall?) {
        this.onNeedLivePauseCall = onNeedLivePauseCall
    }

    /**
     * 显示l聊客消息
     */
    private fun onLiveImBox(data: LiveImBox) {
        // Opens the IM box dialog only when the data passes checkNotEmptyArray.
        if (AbPreconditions.checkNotEmptyArray(data)) {
            showImBoxDialog(data)
        }
    }

    /**
     * 显示预告牌
     */
    private fun onAdvanceNotice(data: LiveAdvanceNoticeVo?, isClick: Boolean, isFrist: Boolean = false) {
        // Hides the notice unless data exists with status 0. Otherwise the card shows, and new
        // data is bound only on a click, on first display, or when the saved time for this room
        // and user is at least interval_duration seconds old. Only automatic displays save the
        // time.
        if (data == null || data.status != 0) {
            mViewBinder.cvAdvanceNoticeView.visibility = View.GONE
            return
        }
        mViewBinder.cvAdvanceNoticeView.visibility = View.VISIBLE
        val key = mLiveRoomId + BaseApplication.mUserInfoVo.uid
        val currentTimeMillis = System.currentTimeMillis()
        // Example: with interval_duration 600 and a saved time 400 s ago, 400 >= 600 is false, so
        // the card stays visible with its old data unless the call is a click or the first
        // display.
        val isCanShow =
            (currentTimeMillis - AbSharedPreferencesUtil.getLong(key, 0)) / 1000 >= data.interval_duration
        if (isClick || isCanShow || isFrist) {
            mViewBinder.cvAdvanceNoticeView.setDatas(data, isClick)
            if (!isClick && !isFrist) {
                AbSharedPreferencesUtil.putLong(key, currentTimeMillis)
            }
        }
        mViewBinder.cvAdvanceNoticeView.setTitle(mRoomInfo?.live_room_info?.im_name)
        // The card's request callback asks again with isClick and isFrist both true, so the answer
        // always bypasses the throttle.
        mViewBinder.cvAdvanceNoticeView.setQuestCallBack {
            mLiveRoomViewModel.getAdvanceNotice(mLiveRoomId, true, true)
        }
    }

    /**
     * 显示l聊客弹窗
     */
    private fun showImBoxDialog(data: LiveImBox) {
        // A new dialog is built on each call. The "more IM" control is hidden while the dialog
        // shows and restored when it closes.
        val liveImBoxDialog = LiveImBoxDialog(mContext)
        liveImBoxDialog.setData(data.im_box)
        liveImBoxDialog.setOnItemClickListener { url -> jumpAndPip(url) }
        liveImBoxDialog.setOnDismissListener { liveBottomBar.showImMore(true) }
        liveImBoxDialog.setOnShowListener { liveBottomBar.showImMore(false) }
        liveImBoxDialog.show()
    }

    /**
     * 当前直播信息
     */
    private fun onGetCurrentInfo(data: LiveStoreInfo) {
        // Overwrites the store, IM and CRM fields of the cached room info so later taps use the
        // new store. It also refreshes the notice title and the IM icon and sets "more IM"
        // visibility from im_num.
        mStoreId = data.store_id
        if (mRoomInfo != null && mRoomInfo!!.live_room_info != null) {
            mRoomInfo!!.live_room_info!!.store_id = data.store_id
            mRoomInfo!!.live_room_info!!.store_url = data.store_url
            mRoomInfo!!.live_room_info!!.im_url = data.im_url
            mRoomInfo!!.live_room_info!!.crm_url = data.crm_url
            mRoomInfo!!.live_room_info!!.store_name = data.store_name
            mRoomInfo!!.live_room_info!!.im_name = data.im_name
        }
        mViewBinder.cvAdvanceNoticeView.setTitle(data.im_name)
        if (data.im_icon != null) {
            liveBottomBar.setImIcon(data.im_icon)
        }
        if (data.im_num > 0) {
            liveBottomBar.showImMore(true)
        } else {
            liveBottomBar.showImMore(false)
        }
    }

    /**
     * 获取发现任务
     */
    fun requestTaskBox() {
        // The result arrives in onTaskBox.
        mLiveTaskPresenter.getTaskBoxData(mLiveRoomId, false, false)
    }

    /**
     * 获取任务列表信息返回
     */
    override fun onTaskBox(data: LiveTaskBox) {
        // Shows warn_msg at most once per room and user by keeping a boolean flag in shared
        // preferences, then always opens the task dialog.
        val key = mLiveRoomId + UserInfoPreference.getInstance().userId + "task_toast"
        if (!TextUtils.isEmpty(data.warn_msg)
            && !AbSharedPreferencesUtil.getBoolean(key, false)
        ) {
            AbToast.show(data.warn_msg)
            AbSharedPreferencesUtil.putBoolean(key, true)
        }
        showTaskDialog(data)
    }

    /**
     * 领取任务信息返回时。刷新列表
     */
    override fun onReceiveTaskSuccess(data: LiveTaskBox) {
        showTaskDialog(data)
    }

    /**
     * 未领取奖励的个数
     */
    override fun onUnPrizeNum(num: Int) {
        // Passes the unclaimed count from the minute poll to the task icon.
        mViewBinder.clTaskIconLayout.notifyUnNum(num)
    }

    /**
     * Builds the dialog and its button callbacks once. Each call refreshes the title and tips from
     * the cached task_box when present, then binds the new data and shows the dialog.
     */
    private fun showTaskDialog(data: LiveTaskBox) {
        if (mLiveTaskDialog == null) {
            mLiveTaskDialog = LiveTaskDialog(mContext)
            mLiveTaskDialog?.setClickCall(object : LiveTaskAdapter.OnTaskBtnClickListener {
                override fun onGetTask(taskId: String) {
                    mLiveTaskPresenter.receiveTask(mLiveRoomId, taskId, false)
                }

                // Keeps the task id for the draw dialog, closes the task list and loads the
                // lottery. onLotteryInfo and onHasDraw then open a draw dialog that receives this
                // id.
                override fun onGetReward(actRelid: String, taskId: String) {
                    mTaskId = taskId
                    mLiveTaskDialog?.dismiss()
                    // 获取抽奖
                    mLiveLotteryPresenter.questLotteryInfo(actRelid)
                }

                override fun onContinue(strategyId: Int) {
                    performTask(strategyId)
                }
            })
        }
        if (mRoomInfo?.task_box != null) {
            mLiveTaskDialog?.setTitile(mRoomInfo?.task_box?.act_ad_name)
            mLiveTaskDialog?.setTips(mRoomInfo?.task_box?.content)
        }
        mLiveTaskDialog?.setData(data)
        mLiveTaskDialog?.show()
    }

    /**
     * 执行任务
     *
     * @param strategyId 任务类型
     */
    private fun performTask(strategyId: Int) {
        // Always closes the task dialog first. strategyId 4 shares, 5 opens CRM, 6 and 7 open
        // products, 8 the album and 9 coupons; any other id only closes the dialog.
        mLiveTaskDialog?.dismiss()
        when (strategyId) {
            4 -> shareLive()
            5 -> CiwHelper.startActivity(mRoomInfo?.live_room_info?.crm_url)
            6, 7 -> ARouter.getInstance().build("/hbh_live/ShoppingBagDialogActivity")
                .withString("live_roomid", mLiveRoomId)
                .withInt("store_id", mRoomInfo?.live_room_info?.store_id ?: 0)
                .withString("type", "product")
                .withString(
                    "room_name",
                    mRoomInfo?.live_room_info?.live_name
                )
                .navigation()
            8 -> ARouter.getInstance().build("/hbh_live/ShoppingBagDialogActivity")
                .withString("live_roomid", mLiveRoomId)
                .withInt("store_id", mRoomInfo?.live_room_info?.store_id ?: 0)
                .withString("type", "album")
                .navigation()
            9 -> ARouter.getInstance().build("/hbh_live/ShoppingBagDialogActivity")
                .withString("live_roomid", mLiveRoomId)
                .withInt("store_id", mRoomInfo?.live_room_info?.store_id ?: 0)
                .withString("type", "coupon")
                .navigation()
        }
    }

    /**
     * Reuses one dialog, restores the saved draft and sets a new listener each time. A send is
     * tracked and then checked by the presenter, whose answer arrives in onCheckMsgLegal; closing
     * the dialog saves the text as the draft.
     */
    fun showInputDialog() {
        if (mInputDialog == null) {
            mInputDialog = InputDialog(requireActivity())
        }
        mInputDialog!!.setContent(cacheInputString)
        mInputDialog!!.setOnDialogListener(object : InputDialog.OnDialogListener {
            override fun onSend(content: String) {
                LiveBusinessMapBuilder()
                    .setRoomName(mRoomInfo?.live_room_info?.live_name)
                    .setLiveRoomId(mLiveRoomId)
                    .setTalkContent(content)
                    .setStoreId(mStoreId.toString())
                    .trackTap(mITrackerPage, "comment_send")

                mPresenter.checkMsgContent(content)
            }

            override fun onDiss(content: String) {
                cacheInputString = content
            }
        })
        mInputDialog!!.show()
    }

    /**
     * Empty links are ignored. Otherwise the jump runs through JumpAndPipUtil with a
     * ChatRoomLinkJumpCall that holds this fragment.
     */
    private fun jumpAndPip(link: String?) {
        if (AbStringUtils.isEmpty(link)) {
            return
        }

        JumpAndPipUtil.jump(mContext, ChatRoomLinkJumpCall(link, this))
    }

    override fun initData() {}
    /**
     * Closes the input dialog if it is showing and blocks new rain while the page is hidden;
     * onResume lifts the block.
     */
    override fun onPause() {
        super.onPause()
        if (mInputDialog != null && mInputDialog!!.isShowing) {
            mInputDialog!!.dismiss()
        }
        isCanRain = false
    }

    /**
     * 切换直播状态
     *
     * @param liveStatus
     */
    fun changeLiveStatus(liveStatus: Int) {
        // Only stores the status. It takes effect at the next rain check or countdown, which stop
        // at values of 3 or more.
        mLiveStatus = liveStatus
    }

    /**
     * 在线红包雨合集
     */
    override fun onRedPacketRainResult(data: LiveTaskBox.RedEnvelop) {
        // Saves the round list under the current room, then tries to start the countdown for the
        // first unfinished round.
        if (mLiveRoomId != null) {
            RedPacketRainManager.getInstance(
                mLiveRoomId!!).saveRedPacketTask(data)
        }
        starTaskCountDown()
    }

    /**
     * 开始刷红包雨任务
     */
    private fun starTaskCountDown() {
        // Runs only while the live is not ended and the rain icon may show. It looks for the first
        // turn whose complete flag is 0, starts one countdown for it, and stops.
        if (mLiveStatus >= 3) {
            Timber.d("直播结束，不执行任务倒计时 %s", mLiveStatus)
            return
        }
        if (!mIsCanShowRainIcon) {
            return
        }
        val rainTask =
            if (mLiveRoomId != null) {
                RedPacketRainManager.getInstance(mLiveRoomId!!).getRainTask()
            } else {
                null
            }
        if (rainTask != null && AbPreconditions.checkNotEmptyList(rainTask.turn_list)) {
            val turnList = rainTask.turn_list ?: return
            // The destructuring is by position: the first component is turnId, the third
            // totalTime, the fourth complete and the seventh doneTime, in seconds.
            for ((turnId, _, totalTime, complete, _, _, doneTime) in turnList) {
                //已完成直接换下一个计时
                if (complete != 0) {
                    continue
                }
                // Example: a totalTime of 300 with a doneTime of 120 gives 180 seconds left. A
                // result of 0 or less means the wait is over, so the method looks for a rain
                // instead of counting.
                val secondsLeft = (totalTime - doneTime).toInt()
                //剩余时间已过完，检查可下的红包雨
                if (secondsLeft <= 0) {
                    if (mRedPacketRainView == null) {
                        checkNoRain()
                    }
                    return
                }
                Timber.d(
                    """倒计时开始
              总时长：$totalTime
              剩余时长：$secondsLeft
              """.trimIndent())
                //总时长不足1分钟时不显示图标
                if (totalTime < 60) {
                    // Turns shorter than 60 seconds still count down, but with the icon INVISIBLE.
                    mViewBinder.rainIcon.visibility = View.INVISIBLE
                } else {
                    mViewBinder.rainIcon.visibility = View.VISIBLE
                }

                mViewBinder.rainIcon.startCountDown(turnId, totalTime.toLong(), secondsLeft.toLong())
                mViewBinder.rainIcon.setOnCountDownListener(object : OnCountDownListener {
                    // Saves each tick's value as the turn's done time. A later start then resumes
                    // from the saved point instead of from zero.
                    override fun onCountUpdate(turnId: String?, time: Long) {
                        Timber.d("红包雨任务时间更新：%s", time)
                        val manager =
                            if (mLiveRoomId != null) {
                                RedPacketRainManager.getInstance(mLiveRoomId!!)
                            } else {
                                null
                            }
                        if (turnId != null && manager != null) {
                            //存储当前进度
                            manager.updateTaskDoneTime(turnId, time)
                        }
                    }

                    // When the countdown ends, it hides the icon and starts any pending rain
                    // unless one is already on screen.
                    override fun onCompleted(turnId: String?) {
                        mViewBinder?.rainIcon?.visibility = View.INVISIBLE
                        if (mRedPacketRainView == null) {
                            checkNoRain()
                        }
                    }
                })
                // Only the first unfinished turn is timed; the turns after it wait for a later
                // call.
                break
            }
        }
    }

    /**
     * Does nothing after the live ends or without an activity. On first use it adds a full-width
     * rain view to the decor view, 100 dp taller than the screen, tied to the activity lifecycle,
     * and it returns while a rain is already running.
     */
    private fun runRedPacketRain(rainInfo: LiveTaskBox.RedEnvelop.TurnVo) {
        if (mLiveStatus >= 3) {
            return
        }
        val activity = this.activity
        if (activity == null) {
            return
        }

        if (mRedPacketRainView == null) {
            mRedPacketRainView =
                RedPacketRainView(activity, null)
            val rootView = activity.window.decorView as ViewGroup
            rootView.addView(
                mRedPacketRainView, ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    AbDisplayUtil.getScreenHeight() + AbDisplayUtil.dip2px(100f)))
            mRedPacketRainView?.registerLifecycle(activity as BaseActivity<ViewBinding>)
        }

        if (mRedPacketRainView == null || mRedPacketRainView!!.isRaining) {
            return
        }

        // Rounds whose rain_type is -1 are not tracked when shown.
        if (rainInfo.rain_type != -1) {
            val map: HashMap<String, String> = HashMap()
            map["itemName"] = "红包雨"
            map["rainType"] = rainInfo.rain_type.toString()
            AnalysisUtils.getInstance().postBuryingPoint("parm_h210705a", map, "show")
        }

        val roomId = mLiveRoomId
        if (roomId != null) {
            mRedPacketRainView?.startRain(roomId,
                rainInfo, object : OnStatusChangeCall {
                    // For task rain (rain_type 2), it reports an invitation completion when
                    // turn_type is 2 and marks the turn done with 1 if received or 2 if not. It
                    // then refreshes the reward icon, detaches the rain view and immediately looks
                    // for the next rain and countdown.
                    override fun onCloseResultView(
                        rainInfo: LiveTaskBox.RedEnvelop.TurnVo?,
                        isReceive: Boolean,
                    ) {
                        if (rainInfo != null && rainInfo.rain_type == 2) {
                            if (rainInfo.turn_type == 2) {
                                //邀请类任务完成
                                mLiveLotteryPresenter.completeRainInvitationTask(
                                    mLiveRoomId, rainInfo.turn_id,
                                    isReceive, false)
                            }
                            rainInfo.turn_id?.let { turnId ->
                                RedPacketRainManager.getInstance(
                                    roomId).completeTaskRain(
                                    turnId, if (isReceive) {
                                        1
                                    } else {
                                        2
                                    })
                            }
                        }
                        canShowMyRewardIcon()
                        (mRedPacketRainView?.parent as ViewGroup).removeView(mRedPacketRainView)
                        // Clearing the field comes before checkNoRain, whose runRedPacketRain call
                        // would otherwise return at the isRaining check or reuse the detached
                        // view.
                        mRedPacketRainView = null
                        checkNoRain()
                        starTaskCountDown()
                    }

                    // Tips come from the current image-text setting: task popup text for rain_type
                    // 2, and prize popup text for every other type.
                    override fun getTipsString(): String? {
                        return if (rainInfo.rain_type == 2) {
                            mLiveRoomViewModel.liveImageTextSetting.value?.task_popup_text
                        } else {
                            mLiveRoomViewModel.liveImageTextSetting.value?.prize_popup_text
                        }
                    }

                    // Marks IM rain rounds (rain_type 0 or 1) complete as soon as their result
                    // shows, so getNoneRaining no longer offers them.
                    override fun onShowResultView(rainInfo: LiveTaskBox.RedEnvelop.TurnVo?) {
                        if (rainInfo != null) {
                            val turnId = rainInfo.turn_id
                            val liveRoomId = mLiveRoomId
                            if (turnId != null && liveRoomId != null
                                && (rainInfo.rain_type == 0 || rainInfo.rain_type == 1)
                            ) {
                                //IM红包雨标记完成
                                RedPacketRainManager.getInstance(liveRoomId)
                                    .completeImRain(turnId)
                            }
                        }
                    }
                })
        }
    }

    /**
     * 中奖公告
     *
     * @param data
     */
    override fun onWinNotice(data: List<String>) {
        // Rebuilds the win-notice flipper with the pushed list.
        initNotice(data)
    }

    /**
     * For act_type 3 it skips the server draw check and builds a result locally. A money value of
     * 0 becomes prize_id 0, and anything else becomes prize_id 1 carrying that money; it then
     * opens the cash dialog directly. Other types ask the server through checkHasDraw.
     */
    override fun onLotteryInfo(data: LiveActivityDataVo) {
        if (data.activity_data != null) {
            mActivityData = data.activity_data
            if (mActivityData != null && mActivityData!!.act_type == 3) {
                val vo = LiveHasDrawVo()
                vo.has_draw = true
                val prize = LiveLotteryVo.PrizeBean()
                if (AbStringUtils.toFloat(mActivityData?.money) == 0f) {
                    prize.prize_id = 0
                } else {
                    prize.prize_id = 1
                    prize.prize_money = data.activity_data?.money
                }
                vo.prize = prize
                showCashDraw(mActivityData?.act_id, vo)
            } else {
                mLiveLotteryPresenter.checkHasDraw(data.activity_data?.act_id, false)
            }
        }
    }

    /**
     * 查询是否中奖
     *
     * @param result
     */
    override fun onHasDraw(result: LiveHasDrawVo, isFromIm: Boolean) {
        // Picks the result to show. A draw not triggered by IM and with no lotteries left uses a
        // cached result saved in shared preferences under live_draw_ plus the activity id and user
        // id, when one exists. Otherwise the server result is passed on.
        val oneImg = mActivityData?.stage_imgs?.img_one
        // 非IM触发且无抽奖次数时，优先使用本地缓存的抽奖结果
        if (!isFromIm && result.lottery_num <= 0) {
            val lotteryJson = AbSharedPreferencesUtil.getString("live_draw_" + mActivityData?.act_id
                    + BaseApplication.mUserInfoVo.uid, null)
            if (!TextUtils.isEmpty(lotteryJson)) {
                val vo = Gson().fromJson(
                    lotteryJson,
                    LiveHasDrawVo::class.java
                )
                if (vo != null) {
                    switchDrawDialog(
                        mActivityData?.act_id,
                        mActivityData?.act_type ?: 0,
                        oneImg,
                        vo
                    )
                    return
                }
            }
        }
        switchDrawDialog(
            mActivityData?.act_id,
            mActivityData?.act_type ?: 0,
            oneImg,
            result
        )
    }

    /**
     * 切换抽奖弹窗
     */
    private fun switchDrawDialog(actId: String?, type: Int, oneImg: String?, data: LiveHasDrawVo) {
        // Type 1 opens the blind draw dialog and type 2 the cash draw dialog; any other type shows
        // nothing.
        when (type) {
            1 -> showBlindDraw(actId, oneImg, data)
            2 -> showCashDraw(actId, data)
            else -> {
            }
        }
    }

    /**
     * Takes the prize tips from the cached image-text setting when present. The pending task id is
     * handed over and then cleared, and the retry button asks for a new draw result for the same
     * activity.
     */
    private fun showCashDraw(actId: String?, hasDraw: LiveHasDrawVo) {
        mImageTextSetting?.prize_popup_text?.let {
            mCashDrawDialog.setTips(it)
        }
        mCashDrawDialog.setData(actId, hasDraw)
        mCashDrawDialog.setTaskId(mTaskId)
        mCashDrawDialog.setOnOnceAgainCall {
            mLiveLotteryPresenter.checkHasDraw(actId, false)
        }
        mTaskId = null
        mCashDrawDialog.show()
    }

    /**
     * Mirrors showCashDraw, but also passes the stage image to the blind draw dialog.
     */
    private fun showBlindDraw(actId: String?, oneImg: String?, hasDraw: LiveHasDrawVo) {
        mImageTextSetting?.prize_popup_text?.let {
            mBlindDrawDialog.setTips(it)
        }
        mBlindDrawDialog.setData(actId, oneImg, hasDraw)
        mBlindDrawDialog.setTaskId(mTaskId)
        mBlindDrawDialog.setOnOnceAgainCall {
            mLiveLotteryPresenter.checkHasDraw(actId, false)
        }
        mTaskId = null
        mBlindDrawDialog.show()
    }

    /**
     * Stops the unclaimed-reward poll together with the view, since its results update a view in
     * the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mGetUnPrizeSubscribe != null && !mGetUnPrizeSubscribe!!.isUnsubscribed) {
            mGetUnPrizeSubscribe!!.unsubscribe()
        }
    }

    /**
     * Callback type stored through setOnNeedLivePauseCall; its single method reports that opening
     * picture-in-picture failed.
     */
    interface NeedLivePauseCall {
        fun onOpenPipFail()
    }
}
