/*
 * Runs the chat overlay of a live room: it joins the NIM chat room, listens for incoming room
 * messages and turns them into barrage rows, pinned announcements, timed promotion cards, like and
 * viewer counters and room-operation commands. It also drives the side entrances (lottery, task
 * box, VIP card, playback, album, coupon, shop bag), the red-packet rain countdown and overlay,
 * sharing and the message input. Five presenters do the network work and call back into the
 * contract methods here, which update views or open dialogs. mRoomInfo (and mIsLiveRoom) must be
 * filled before initViews, because init reads it without null checks; initViews builds the
 * presenters before init uses them, and initData then loads chat history and the advance notice.
 * mRoomInfo is also changed in place by role updates and store refreshes, so click handlers that
 * read it at click time see the newest values.
 */
package com.solletia.live.room.view;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.solletia.component.animation.JHAnimation;
import com.solletia.component.animation.Techniques;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.http.AppSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.MaxHeightRecyclerView;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.attachment.AlbumAttachment;
import com.solletia.componentservice.attachment.ChatRoomOperationAttachment;
import com.solletia.componentservice.attachment.CouponAttachment;
import com.solletia.componentservice.attachment.CustomAttachParser;
import com.solletia.componentservice.attachment.CustomAttachment;
import com.solletia.componentservice.attachment.DanmuAttachment;
import com.solletia.componentservice.attachment.HistoryAttachment;
import com.solletia.componentservice.attachment.LikeSumAttachment;
import com.solletia.componentservice.attachment.OnlineSumAttachment;
import com.solletia.componentservice.attachment.ProductAttachment;
import com.solletia.componentservice.attachment.SingleLineAttachment;
import com.solletia.componentservice.attachment.StoreAttachment;
import com.solletia.componentservice.attachment.StrategyAttachment;
import com.solletia.componentservice.attachment.TopMsgAttachment;
import com.solletia.componentservice.attachment.UpdateRoleAttachment;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.ActBoxVo;
import com.solletia.componentservice.vo.ActInfo;
import com.solletia.live.R;
import com.solletia.live.R2;
import com.solletia.live.pull.JumpAndPipUtil;
import com.solletia.live.pull.JumpCall;
import com.solletia.live.pull.contract.LiveChatContract;
import com.solletia.live.pull.contract.LiveLotteryContract;
import com.solletia.live.pull.model.vo.LiveActivityDataVo;
import com.solletia.live.pull.model.vo.LiveHasDrawVo;
import com.solletia.live.pull.model.vo.LiveImBox;
import com.solletia.live.pull.model.vo.LiveLotteryVo;
import com.solletia.live.pull.model.vo.LiveStoreInfo;
import com.solletia.live.pull.model.vo.LiveTaskBox;
import com.solletia.live.pull.presenter.LiveChatPresenter;
import com.solletia.live.pull.presenter.LiveLotteryPresenter;
import com.solletia.live.pull.view.dialog.BlindDrawDialog;
import com.solletia.live.pull.view.dialog.CashDrawDialog;
import com.solletia.live.pull.view.dialog.InputDialog;
import com.solletia.live.room.SmoothScrollLayoutManager;
import com.solletia.live.room.adapter.BarrageAdapter;
import com.solletia.live.room.adapter.LiveTaskAdapter;
import com.solletia.live.room.contract.LiveActionContract;
import com.solletia.live.room.contract.LiveAdvisoryContract;
import com.solletia.live.room.contract.LiveTaskContract;
import com.solletia.live.room.contract.RoomInfoContract;
import com.solletia.live.room.inter.EnterChatRoomCallback;
import com.solletia.live.room.model.vo.LiveAdvanceNoticeVo;
import com.solletia.live.room.model.vo.LiveHistoryCharVo;
import com.solletia.live.room.model.vo.LiveRoomVo;
import com.solletia.live.room.presenter.LiveActionPresenter;
import com.solletia.live.room.presenter.LiveAdvisoryPresenter;
import com.solletia.live.room.presenter.LiveTaskPresenter;
import com.solletia.live.room.presenter.RoomInfoPresenter;
import com.solletia.live.room.rain.OnCountDownListener;
import com.solletia.live.room.rain.OnStatusChangeCall;
import com.solletia.live.room.rain.RedPackRainIcon;
import com.solletia.live.room.rain.RedPacketRainManager;
import com.solletia.live.room.rain.RedPacketRainView;
import com.solletia.live.room.utils.LiveTaskFloatHelper;
import com.solletia.live.room.view.dialog.LiveImBoxDialog;
import com.solletia.live.room.view.dialog.LiveTaskDialog;
import com.solletia.live.room.vo.CheckWordVo;
import com.solletia.live.room.wiget.HengPiaoDanmuView;
import com.solletia.live.room.wiget.LiveAdvanceNoticeView;
import com.solletia.live.room.wiget.LiveBottomBar;
import com.solletia.live.room.wiget.ReplyDanmuView;
import com.solletia.live.share.LiveShareDialogConfig;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.blurry.Blurry;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

/**
 * Views are bound with ButterKnife from R2 ids; each contract interface lets one presenter deliver
 * results here, and several callbacks (lottery, task, rain) chain into one another through shared
 * fields such as mActivityData and mTaskId.
 */
public class ChatRoomMessageFragment extends JHBaseFragment implements LiveChatContract.View, LiveLotteryContract.View, LiveAdvisoryContract.View, LiveTaskContract.View, RoomInfoContract.View {


    private static final String TAG = "ChatRoomMessageFragment";
    @BindView(R2.id.mGuide)
    Guideline mGuide;
    @BindView(R2.id.mLlAdBarrage)
    LinearLayout mLlAdBarrage;
    @BindView(R2.id.mSdvVipCard)
    SimpleDraweeView mSdvVipCard;
    @BindView(R2.id.mRvTopMsg)
    MaxHeightRecyclerView mRvTopMsg;
    @BindView(R2.id.mRvMsg)
    MaxHeightRecyclerView mRvMsg;
    @BindView(R2.id.mLlUserContainer)
    LinearLayout mLlUserContainer;
    @BindView(R2.id.mLlBottomHolder)
    LinearLayout mLlBottomHolder;
    @BindView(R2.id.mTvOnlineCount)
    TextView mTvOnlineCount;
    @BindView(R2.id.mTvName)
    TextView mTvName;
    @BindView(R2.id.mSdvIcon)
    SimpleDraweeView mSdvIcon;

    @BindView(R2.id.mIvCoupon)
    SimpleDraweeView mIvCoupon;
    @BindView(R2.id.mIvCase)
    SimpleDraweeView mIvCase;
    @BindView(R2.id.mSdvTask)
    SimpleDraweeView mSdvTask;
    @BindView(R2.id.mSdvLottery)
    SimpleDraweeView mSdvLottery;

    @BindView(R2.id.mIvShare)
    ImageView mIvShare;
    @BindView(R2.id.mClRoot)
    ConstraintLayout mClRoot;
    @BindView(R2.id.mClContentRoot)
    ConstraintLayout mClContentRoot;

    @BindView(R2.id.mClTaskIconLayout)
    ConstraintLayout mClTaskIconLayout;
    @BindView(R2.id.mVfWinNotice)
    ViewFlipper mVfWinNotice;
    @BindView(R2.id.mClWinNotice)
    ConstraintLayout mClWinNotice;
    @BindView(R2.id.mIvNoticeClose)
    ImageView mIvNoticeClose;
    @BindView(R2.id.mTvPerformTaskNum)
    TextView mTvPerformTaskNum;

    @BindView(R2.id.mRedPacketIcon)
    RedPackRainIcon mRedPacketIcon;
    @BindView(R2.id.clTransverseDanmu)
    HengPiaoDanmuView clTransverseDanmu;
    @BindView(R2.id.mViewReply)
    ReplyDanmuView mViewReply;
    @BindView(R2.id.mAdvanceNoticeView)
    LiveAdvanceNoticeView mAdvanceNoticeView;


    /**
     * Adapter for the scrolling barrage list; it only receives messages appended through addAll by
     * the live observer, the history loader and onMsgHasBeenSent.
     */
    BarrageAdapter mAdapter;
    private BarrageAdapter mTopAdapter;
    LiveRoomVo mRoomInfo;
    String mLiveRoomId;

    private LiveBottomBar liveBottomBar;
    LiveChatContract.Presenter mPresenter;
    private LiveLotteryContract.Presenter mLiveLotteryPresenter;
    private LiveTaskContract.Presenter mLiveTaskPresenter;

    private int mStoreId;
    private int mLiveStatus;
    /**
     * Highest like total shown on the bottom bar so far; incoming like counts are only applied
     * when they exceed it, so the shown total never goes down.
     */
    private long mShowLikeSum;
    /**
     * Taps collected in the current like burst; reset to zero after each send attempt in postLike.
     */
    private int mLikeSum;
    /**
     * Time of the first tap in the current like burst, or 0 when no burst is open.
     */
    private long startClickTime;
    /**
     * False for ten seconds after the user starts dragging the list; while false, new messages do
     * not pull the list to the bottom.
     */
    private boolean mIsCanScrollEnd = true;
    /**
     * True only while the list is in the dragging state.
     */
    private boolean isTouchScroll = false;
    private Subscription mLikeTimer;
    /**
     * Kept as one instance so removeCallbacks can cancel the pending hide before a new card
     * schedules its own.
     */
    private final Runnable mRemoveAdBarrageRunnable = this::removeAllAdBarrage;
    private BlindDrawDialog mBlindDrawDialog;
    private CashDrawDialog mCashDrawDialog;
    /**
     * Chooses the layout in checkPullOrPush: true shows the share button and bottom bar.
     */
    boolean mIsLiveRoom;

    //------------IM红包雨start------------
    private RedPacketRainView mRedPacketRainView;
    /**
     * Set true in onResume and false in onPause; checkNoRain starts a rain only while it is true.
     */
    private Boolean isCanRain = true;
    /**
     * Taken from the countdown box in initRedPacketRainIcon (true only when its ad type is 1);
     * starTaskCountDown does nothing while it is false.
     */
    private boolean mIsCanShowRainIcon = true;

    /**
     * 当前直播间活动类型及id信息，对应接口返回的 {@link LiveActivityDataVo}
     */
    private LiveActivityDataVo.ActivityDataBean mActivityData;
    /**
     * One-minute polling of the unclaimed-prize count, started in initTaskBox and stopped in
     * onDestroyView.
     */
    private Subscription mGetUnPrizeSubscribe;
    //------------IM红包雨end------------

    private InputDialog mInputDialog;
    private LiveActionContract.Presenter mLiveActionPresenter;
    private LiveTaskDialog mLiveTaskDialog;
    /**
     * Task id captured when the user claims a task reward; handed to the next cash or blind draw
     * dialog and then cleared, so it applies to one dialog only.
     */
    private String mTaskId;

    private LiveAdvisoryContract.Presenter mLivAdvosoryPresenter;

    private RoomInfoContract.Presenter mRoomInfoPresenter;


    /**
     * Lets the host react when a jump needs the live playback paused or resumed; set through
     * setOnNeedLivePauseCall.
     */
    public interface NeedLivePauseCall{
        void onNeedPause(boolean pause);
    }



    //用于监听聊天室信息
    Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        // Handles each batch from the NIM observer: messages from other rooms are skipped,
        // room-info notifications trigger an announcement refresh, text and custom payloads are
        // prepared, and whatever switchCustomMessage or the text branch accepts is appended in one
        // addAll.
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            if (messages == null || messages.isEmpty()) {
                return;
            }

            List<ChatRoomMessage> toShow = new ArrayList<>(messages.size());
            for (ChatRoomMessage msg : messages) {
                // Compares against the current room id, so mRoomInfo must still be set whenever
                // the observer is registered.
                if (!msg.getSessionId().equals(mRoomInfo.getChat_room_info().getRoomid())) {
                    continue;
                }
                //最新聊天室信息
                if (msg.getAttachment() instanceof ChatRoomNotificationAttachment) {
                    ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) msg.getAttachment();
                    if (attachment.getType() == NotificationType.ChatRoomInfoUpdated) {
                        // The notification does not carry the new announcement, so the room info
                        // is fetched and the top row rebuilt from it; failures are ignored and the
                        // old announcement stays.
                        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(mRoomInfo.getChat_room_info().getRoomid())
                                .setCallback(new RequestCallback<ChatRoomInfo>() {
                                    @Override
                                    public void onSuccess(ChatRoomInfo info) {
                                        //刷新聊天室公告
                                        sendTopMsg(info.getAnnouncement());
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                    }

                                    @Override
                                    public void onException(Throwable throwable) {
                                    }
                                });
                    }
                    // Any notification, whether or not it was an info update, stops here and is
                    // never shown in the list.
                    continue;
                }

                if (!TextUtils.isEmpty(msg.getAttachStr())) {
                    Log.e("ChatRoom_Tag", "getAttachStr:" + msg.getAttachStr());
                    CustomAttachParser parser = new CustomAttachParser();
                    if (msg.getMsgType() == MsgTypeEnum.text) {
                        // Text payloads are added only when isMyMessage holds; ones flagged with
                        // ass_type 1 go to the reply danmu view instead of the list.
                        if (isMyMessage(msg)) {
                            //自己发送的弹幕需要单独处理
                            if (msg.getRemoteExtension() != null && msg.getRemoteExtension().get("ass_type") != null &&
                                    (int) msg.getRemoteExtension().get("ass_type") == 1) {
                                mViewReply.addDanmu(msg);
                            } else {
                                toShow.add(msg);
                            }
                        }
                    } else if (msg.getMsgType() == MsgTypeEnum.custom) {
                        // Custom payloads are decoded into typed attachments; if the parser
                        // returns null the message is dropped before switchCustomMessage sees it.
                        MsgAttachment attachment = parser.parse(msg.getAttachStr());
                        if (attachment == null) {
                            continue;
                        } else {
                            msg.setAttachment(attachment);
                        }
                    }
                }
                // Decides for every remaining message, including those with no attach string; it
                // also runs side effects (counters, cards, commands) and returns true only when
                // the message should appear as a row.
                if (switchCustomMessage(msg)) {
                    toShow.add(msg);
                }
            }

            if (toShow.size() > 0) {
                mAdapter.addAll(toShow);
                // Auto-scroll happens only when there are at least two rows, the ten-second drag
                // pause has ended and the user is not dragging right now.
                if (mAdapter.getItemCount() > 1 && mIsCanScrollEnd && !isTouchScroll) {
                    mRvMsg.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                }
            }

        }
    };
    /**
     * Draft text kept between openings of the input dialog; cleared once a message is sent or
     * rejected by the word check.
     */
    private String cacheInputString = "";

    /**
     * The chat presenter may already exist (enterChatRoom also creates it lazily), so it is only
     * built when missing; the others are recreated on each call.
     */
    private void initPresenter() {
        if (mPresenter == null) {
            mPresenter = new LiveChatPresenter((BaseActivity) getActivity(), this);
        }
        mLiveLotteryPresenter = new LiveLotteryPresenter(this, (BaseActivity) getActivity());
        mRoomInfoPresenter = new RoomInfoPresenter(this);
        mLiveActionPresenter = new LiveActionPresenter((JHBaseActivity) getActivity());
        mLiveTaskPresenter = new LiveTaskPresenter(this);
        mLivAdvosoryPresenter = new LiveAdvisoryPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.live_fragment_chat_room_message;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Fills any ARouter-injected fields before the room data is used below.
        ARouter.getInstance().inject(this);
        mTopAdapter = new BarrageAdapter(getContext());
        // The top list holds only the announcement row, rebuilt through replaceAll in sendTopMsg.
        new RecyclerBuild(mRvTopMsg).bindAdapter(mTopAdapter, false).setLinerLayout(true);
        mTopAdapter.setOnClickLinkListener(url -> jumpAndPip(url));
        liveBottomBar = new LiveBottomBar(getContext());
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mLlBottomHolder.addView(liveBottomBar, params);
        // Seeds the live status used by the countdown and rain checks (3 or higher is treated as
        // ended there).
        if (mRoomInfo != null && mRoomInfo.getLive_room_info() != null) {
            mLiveStatus = mRoomInfo.getLive_room_info().getLive_status();
        }
        // Presenters must exist before init, because init enters the chat room, wires click
        // handlers and starts polling that all call presenters.
        initPresenter();
        init();
    }

    @Override
    public void initData() {
        // Runs after initViews; the history result arrives in onGetHistoryChat and is added to the
        // same list the observer fills.
        mPresenter.getHistoryChat(mRoomInfo.getChat_room_info().getRoomid());
        mLivAdvosoryPresenter.getAdvanceNotice(mRoomInfo.getLive_room_info().getLive_roomid(),false,true);
    }


    /**
     * Order matters: the bottom bar must exist (created in initViews) before initShopBag and
     * initBottomBar, and initListDanmu must run before sendThemeMsg, which adds the theme row to
     * mAdapter.
     */
    public void init() {
        mLiveRoomId = mRoomInfo.getLive_room_info().getLive_roomid();
        mStoreId = mRoomInfo.getLive_room_info().getStore_id();
        enterChatRoom();
        initAnchorInfo();
        initShopBag(mRoomInfo);
        showShopBag(mRoomInfo.getShow_shop_bag());

        initBottomBar();
        // From here on incoming messages reach the observer; it stays registered until onDestroy.
        registerObservers(true);
        initListDanmu();
        sendTopMsg(mRoomInfo.getChat_room_info().getAnnouncement());
        sendThemeMsg(mRoomInfo.getLive_room_info().getLive_theme());
        initBtns();
        checkPullOrPush();

        initLottery(mRoomInfo.getAct_box());
        initNotice(mRoomInfo.getWin_notice());
        initTaskBox(mRoomInfo.getTask_box());
        initVipCardEntrance(mRoomInfo.getVip_box());
        initVodIcon(mRoomInfo.getPlayback_box());
        initRedPacketRainIcon(mRoomInfo.getCount_down_box());

    }

    private void initVipCardEntrance(ActBoxVo vipBox) {
        // A missing box or ad type 0 hides the card with INVISIBLE, so it keeps its space in the
        // layout.
        if (vipBox == null || vipBox.getAct_ad_type() == 0){
            mSdvVipCard.setVisibility(View.INVISIBLE);
            return;
        }
        mSdvVipCard.setVisibility(View.VISIBLE);
        new FrescoLoaderUtils().getFrescoBuilder(mSdvVipCard)
                .setUrl(vipBox.getAct_ad_icon(), ImgCropRuleEnum.RULE_150).builder();
        mSdvVipCard.setOnClickListener(v -> {
            // Only ad type 1 opens the topic link; other non-zero types show the image but do
            // nothing on tap.
            if (vipBox.getAct_ad_type() == 1){
                jumpAndPip(vipBox.getTopic_url());
            }
        });
    }

    private void initListDanmu() {
        mAdapter = new BarrageAdapter(getContext());
        new RecyclerBuild(mRvMsg).bindAdapter(mAdapter, false);
        // Replaces the layout manager that RecyclerBuild set, so smoothScrollToPosition uses
        // SmoothScrollLayoutManager.
        mRvMsg.setLayoutManager(new SmoothScrollLayoutManager(mContext));
        mRvMsg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            Subscription subscribe;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Each new drag cancels the previous timer and starts a fresh ten-second one, so
                // auto-scroll resumes ten seconds after the last drag began.
                isTouchScroll = newState == RecyclerView.SCROLL_STATE_DRAGGING;
                if (isTouchScroll) {
                    mIsCanScrollEnd = false;
                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                        subscribe.unsubscribe();
                    }
                    subscribe = Observable.timer(10, TimeUnit.SECONDS).subscribe(aLong -> {
                        mIsCanScrollEnd = true;
                    });
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
    }

    @Override
    public void onHasViewTask(List<LiveTaskBox.TasksBean> viewTask) {
        for (LiveTaskBox.TasksBean tasksBean : viewTask) {
            if (tasksBean.getStep_status() == 1) {
                LiveTaskFloatHelper.initLiveTaskFloatView(mContext, tasksBean, callbackArg ->
                        mLiveTaskPresenter.callPerformTask(mLiveRoomId, tasksBean.getStrategy_id(), false));
            }
        }
    }

    private void initTaskBox(ActBoxVo taskBox) {
        // The interval fires immediately and then every minute, asking for the unclaimed-prize
        // count (answered in onUnPrizeNum); the icon layout is shown only for a non-zero ad type.
        if (taskBox != null && taskBox.getAct_ad_type() != 0) {
            //------------启动未领奖定时器start------------
            mGetUnPrizeSubscribe = Observable.interval(0, 1, TimeUnit.MINUTES)
                    .subscribe(aLong -> mLiveTaskPresenter.getUnPrizeNum(mLiveRoomId, false));
            mClTaskIconLayout.setVisibility(View.VISIBLE);
            new FrescoLoaderUtils().getFrescoBuilder(mSdvTask)
                    .setPlaceHolder(R.drawable.live_task_icon)
                    .setUrl(taskBox.getAct_ad_icon(), ImgCropRuleEnum.RULE_150).builder();

            mSdvTask.setOnClickListener(v -> {
                Map<String, String> params = new HashMap<>();
                params.put("live_roomid", mLiveRoomId);
                params.put("storeId", String.valueOf(mStoreId));
                AnalysisUtils.getInstance().setBuryingPoint(mSdvTask, "live_task", params);
                // Ad type 1 opens the topic link; any other non-zero type loads the task box and
                // shows it through onTaskBox.
                if (taskBox.getAct_ad_type() == 1) {
                    jumpAndPip(taskBox.getTopic_url());
                } else {
                    requestTaskBox();
                }
            });
        } else {
            mClTaskIconLayout.setVisibility(View.GONE);
        }
    }

    public void requestTaskBox() {
        mLiveTaskPresenter.getTaskBoxData(mLiveRoomId, false, false);
    }

    private void initRedPacketRainIcon(ActBoxVo taskBox) {
        if (taskBox == null || mRedPacketIcon == null) {
            return;
        }
        // Besides setting the icon, this gates starTaskCountDown: any ad type other than 1 keeps
        // the countdown from starting.
        mIsCanShowRainIcon = taskBox.getAct_ad_type() == 1;
        mRedPacketIcon.resetImage(taskBox.getAct_ad_icon());
        mRedPacketIcon.setOnClickListener(v -> {
            if (taskBox.getAct_ad_type() == 1) {
                jumpAndPip(taskBox.getTopic_url());
            }
        });
    }


    private void initNotice(List<String> list) {
        // The flipper is stopped and emptied first so a repeated call, for example from
        // onWinNotice, replaces the rows instead of adding to them.
        if (AbPreconditions.checkNotEmptyList(list)) {
            mVfWinNotice.stopFlipping();
            mVfWinNotice.removeAllViews();
            mClWinNotice.setVisibility(View.VISIBLE);
            mClWinNotice.setBackground(new SkinManagerHelper().getGradientCornerBg(mContext, AbDisplayUtil.dip2px(15),
                    GradientDrawable.Orientation.RIGHT_LEFT,
                    new int[]{R.color.live_FE1B86, R.color.live_FE2B54}));

            // Each notice string becomes one single-line bold row; the flipper cycles through them
            // with the push-up animations set after the loop.
            mVfWinNotice.startFlipping();
            for (String str : list) {
                TextView textView = new TextView(mContext);
                textView.setText(str);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setClickable(true);

                mVfWinNotice.addView(textView);
            }
            mVfWinNotice.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.live_push_up_in));
            mVfWinNotice.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.live_push_up_out));
        } else {
            mClWinNotice.setVisibility(View.GONE);
        }
        // The close button only hides the bar; a later win-notice update can show it again.
        mIvNoticeClose.setOnClickListener(v -> mClWinNotice.setVisibility(View.GONE));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pending rains that were skipped while paused are picked up again here.
        isCanRain = true;
        checkNoRain();

    }

    /**
     * 监听直播播放状态，从而确定开始/停止 倒计时
     *
     * @param isPlaying true 直播中  ，false 当前触发了暂停
     */
    public void onLivePlaying(boolean isPlaying) {
        if (mRedPacketIcon == null) {
            return;
        }
        // Resumes the countdown only if the icon is not already counting, so repeated playing
        // events do not restart it.
        if (isPlaying) {
            if (!mRedPacketIcon.isDowning()) {
                starTaskCountDown();
                Timber.d("重新尝试开始任务倒计时");
            }
        } else {
            mRedPacketIcon.stopCountDown();
            Timber.d("停止任务倒计时");
        }
    }

    public void checkNoRain() {
        Timber.d("检查有没有可以下的红包雨");
        LiveTaskBox.RedEnvelop.TurnVo vo = RedPacketRainManager.Companion.getInstance(mLiveRoomId).getNoneRaining();
        // Starts a rain only while resumed and while the live status is below 3; the manager
        // supplies the first turn that has not rained yet, or null.
        if (vo != null && isCanRain && (mLiveStatus < 3)) {
            runRedPacketRain(vo);
        }
    }

    private void initLottery(ActBoxVo lottery) {
        if (lottery != null) {
            // A null box leaves the icon and its listener as they were; a box with ad type 0 hides
            // the icon but still gets a listener.
            if (lottery.getAct_ad_type() != 0) {
                mSdvLottery.setVisibility(View.VISIBLE);
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvLottery)
                        .setUrl(lottery.getAct_ad_icon(), ImgCropRuleEnum.RULE_150).builder();
            } else {
                mSdvLottery.setVisibility(View.INVISIBLE);
            }

            // Type 1 opens the topic link; type 2 fetches lottery details, which come back in
            // onLotteryInfo.
            AbViewUtils.setOnclickLis(mSdvLottery, v -> {
                Map<String, String> params = new HashMap<>();
                params.put("live_roomid", mLiveRoomId);
                params.put("storeId", String.valueOf(mStoreId));
                AnalysisUtils.getInstance().setBuryingPoint(mSdvLottery, "live_lottery", params);
                if (lottery.getAct_ad_type() == 1) {
                    jumpAndPip(lottery.getTopic_url());
                } else if (lottery.getAct_ad_type() == 2) {
                    mLiveLotteryPresenter.questLotteryInfo(lottery.getAct_rel_id());
                }
            });
        }
    }

    private void checkPullOrPush() {
        // The bottom guideline moves to 76dp above the end when the bottom bar is shown and to
        // 18dp when it is hidden, so the message list sits just above whatever is there.
        if (mIsLiveRoom) {
            mIvShare.setVisibility(View.VISIBLE);
            mLlBottomHolder.setVisibility(View.VISIBLE);
            mGuide.setGuidelineEnd(AbDisplayUtil.dip2px(76));
        } else {
            mIvShare.setVisibility(View.GONE);
            mLlBottomHolder.setVisibility(View.GONE);
            mGuide.setGuidelineEnd(AbDisplayUtil.dip2px(18));
        }
    }

    private void enterChatRoom() {
        if (mPresenter == null) {
            mPresenter = new LiveChatPresenter((BaseActivity) getActivity(), this);
        }
        // Join results are only logged; the fragment keeps working without a joined room, but no
        // live messages arrive then.
        mPresenter.enterChatRoom(mLiveRoomId, mRoomInfo.getChat_room_info().getRoomid(), mRoomInfo.getChat_room_info().getAddress(),
                true, new EnterChatRoomCallback() {
                    @Override
                    public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
                        Timber.e("enterChatRoom onSuccess:%s", enterChatRoomResultData);
                    }

                    @Override
                    public void onError(String msg) {
                        Timber.e("enterChatRoom onError:%s", msg);
                    }
                });
    }


    private void initBtns() {
        mIvShare.setOnClickListener(v -> {
            // The shared url is taken at tap time from the room info for the analytics event, then
            // the share dialog opens.
            if(mRoomInfo==null || mRoomInfo.getLive_room_info()==null){
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("live_roomid", mLiveRoomId);
            params.put("link", mRoomInfo.getLive_room_info().getShare_url());
            setBuryingPoint(v,"share",params);
            shareLive();
        });
    }

    public void shareLive() {
        if (this.mRoomInfo == null) {
            return;
        }
        String logo = "";//商家logo
        String name = "";//商家名称
        String themeName = "";//直播名称
        long time = 0;//直播开始时间
        String share_url = "";//二为码分享/专属二维码链接
        String share_img = "";//封面图片
        String appletShareCode = "";//小程序分享
        String subscribeNum = null;
        if(mRoomInfo.getLive_room_info()!=null){
            logo = mRoomInfo.getLive_room_info().getLive_portrait();
            name = mRoomInfo.getLive_room_info().getLive_name();
            themeName = mRoomInfo.getLive_room_info().getLive_theme();
            time = mRoomInfo.getLive_room_info().getStart_time();
            share_url = mRoomInfo.getLive_room_info().getShare_url();

            String domain = "";
            // The environment saved under current_env wins over the build type; the domain for the
            // mini-program code is then chosen from it, and an unknown value leaves the domain
            // empty.
            String type = AbStringUtils.isEmpty(AbSharedPreferencesUtil.getString("current_env", "")) ?
                    BaseLibConfig.buildType : AbSharedPreferencesUtil.getString("current_env", "");
            if (type.equals("debug")) {
                domain = "http://open-test.example";
            } else if (type.equals("beta")) {
                domain = "https://open-beta.example";
            } else if (type.equals("release")) {
                domain = "https://open.example";
            }
            // The mini-program share link is the chosen domain plus a fixed path with the live
            // room id as query parameter.
            appletShareCode = domain + "/applet/get-wx-qacode?live_roomid=" + mRoomInfo.getLive_room_info().getLive_roomid();
            share_img = mRoomInfo.getLive_room_info().getShare_img();//封面图片
        }
        if(mRoomInfo.getCounter()!=null){
            subscribeNum = mRoomInfo.getCounter().getRss_nums();
        }

        LiveShareDialogConfig.builder()
                .setLogo(logo)
                .setRoomId(mLiveRoomId)
                .setStoreName(name)
                .setTheme(themeName)
                .setTime(time)
                .setSubscribeNum(subscribeNum)
                .setQrCodeUrl(share_url)
                .setAppletShareUrl(appletShareCode)
                .setCoverUrl(share_img)
                .setOnlyShareImage(mRoomInfo.getLive_room_info().getShare_img_type())//仅分享封面图
                .setFuzzBackGroundCallBack(new LiveShareDialogConfig.ConfigBuilder.FuzzyBackGround() {
                    @Override
                    public void deleteFuzzy() {
                        Blurry.delete(mClContentRoot);
                    }

                    @Override
                    public void showFuzzy() {
                        // Skips when a view tagged Blurry is already under the content root, so
                        // repeated calls do not stack blur layers; deleteFuzzy removes it again.
                        if (mClContentRoot.findViewWithTag("Blurry") == null) {
                            Blurry.with(mContext)
                                    .radius(25)
                                    .sampling(2)
                                    .async()
                                    .animate(500)
                                    .onto(mClContentRoot);
                        }
                    }
                })
                .start(getParentFragmentManager());
    }


    private void initAnchorInfo() {
        // The anchor header only becomes clickable when a store id is set; the store url is read
        // from mRoomInfo at tap time, so onGetCurrentInfo changes take effect without rewiring.
        if (mRoomInfo.getLive_room_info().getStore_id() != 0) {
            mLlUserContainer.setOnClickListener(v -> {
                jumpAndPip(mRoomInfo.getLive_room_info().getStore_url());
                mLiveActionPresenter.callBackViewStore(mLiveRoomId, false);
            });
        }

        FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvIcon)
                .setUrl(AbStringUtils.nullOrString(mRoomInfo.getLive_room_info().getLive_portrait()), ImgCropRuleEnum.RULE_500)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setRoundImage(true).builder();

        mTvName.setText(AbStringUtils.nullOrString(mRoomInfo.getLive_room_info().getLive_name()));
        // The viewer count is concatenated before the null check, so the label always shows a
        // number followed by the watching suffix.
        mTvOnlineCount.setText(AbStringUtils.nullOrString(mRoomInfo.getCounter().getOnline_count() + "人正在观看"));
    }

    private void initBottomBar() {
        // Seeds the like baseline so only larger totals from incoming like messages replace it.
        mShowLikeSum = mRoomInfo.getCounter().getLikes();
        liveBottomBar.updateLikeSum(mRoomInfo.getCounter().getLikes());
        liveBottomBar.setMsgClickListener(v -> {
            // Logged in opens the input at once; a broken network shows a toast; any other state
            // first fetches the IM account id and opens the input on success.
            if (NIMClient.getStatus().equals(StatusCode.LOGINED)) {
                showInputDialog();
            } else if (NIMClient.getStatus().equals(StatusCode.NET_BROKEN)) {
                ToastUtils.show("当前无网络,请连接网络后重试");
            } else {
                // Only success is handled, so if the account lookup fails nothing opens.
                mPresenter.getUserAccId(new EasyUIHelper.OnRequestListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        showInputDialog();
                    }
                });
            }
        });
        liveBottomBar.setSendLikeClickListener(v -> {
            postLike();
            JHAnimation.with(Techniques.Pulse).duration(300).playOn(v);
        });
        liveBottomBar.setConsultClickListener(v -> {
            jumpAndPip(mRoomInfo.getLive_room_info().getIm_url());
        });
        liveBottomBar.setOrderClickListener(v -> CiwHelper.startActivity(mRoomInfo.getLive_room_info().getCrm_url()));

        // The more-indicator shows when the room has at least one IM entry; tapping it loads the
        // IM box data, shown in onLiveImBox.
        if (mRoomInfo.getLive_room_info().getIm_num() >= 1) {
            liveBottomBar.showImMore(true);
            liveBottomBar.setImMoreListener(v ->
                    mLivAdvosoryPresenter.getImBoxData(mLiveRoomId,false));
        } else {
            liveBottomBar.showImMore(false);
        }
        if (!TextUtils.isEmpty(mRoomInfo.getLive_room_info().getIm_icon())){
            liveBottomBar.setImIcon(mRoomInfo.getLive_room_info().getIm_icon());
        }

    }


    /**
     * Batches rapid taps into one request: each tap shows a heart, counts itself and restarts a
     * five-second timer, and only the last timer sends. For example, 12 taps within three seconds
     * send a single request with 12 likes five seconds after the last tap.
     */
    private synchronized void postLike() {
        liveBottomBar.addHeart();
        if (startClickTime == 0) {
            startClickTime = System.currentTimeMillis();
        }
        mLikeSum++;
        if (mLikeTimer != null && !mLikeTimer.isUnsubscribed()) {
            mLikeTimer.unsubscribe();
        }
        // The timer callback runs off the calling thread, so it locks this fragment like the
        // synchronized method does, keeping the counter and start time consistent between taps and
        // sends.
        mLikeTimer = Observable.timer(5 * 1000, TimeUnit.MILLISECONDS).subscribe(aLong -> {
            synchronized (this) {
                // A burst that began five minutes or more before the timer fires is logged and
                // dropped instead of sent.
                if ((System.currentTimeMillis() - startClickTime) < 5 * 60 * 1000 && startClickTime != 0) {
                    mPresenter.sendLike(mLiveRoomId, UserInfoPreference.getInstance().getUserId(), mLikeSum, mRoomInfo.getUser_log_id());
                } else {
                    Timber.e("恶意刷赞");
                }
                // Reset after every attempt, sent or not, so the next tap opens a new burst.
                startClickTime = 0;
                mLikeSum = 0;
            }
        });
    }


    @Override
    public void onCheckMsgLegal(String result, String content) {
        // The check result is a JSON list; only the suggestion of its first entry decides, and the
        // message is sent only when that equals pass.
        Type type = new TypeToken<List<CheckWordVo>>() {
        }.getType();
        List<CheckWordVo> list = new Gson().fromJson(result, type);
        // The role id and ass type come from the viewer, which UpdateRoleAttachment messages may
        // have changed since the room loaded.
        if (AbPreconditions.checkNotEmptyList(list) && "pass".equals(list.get(0).getSuggestion())) {
            mPresenter.sendIMMsg(content, mRoomInfo.getChat_room_info().getRoomid(),
                    mRoomInfo.getViewer().getRole_id(), mRoomInfo.getViewer().getAss_type());
        } else {
            ToastUtils.show("输入内容不合法，请重新输入");
            cacheInputString = "";
        }
    }


    /**
     * A null result does nothing; messages and the pinned card are handled independently, so
     * either can appear without the other.
     */
    public void setHistoryMsgData(LiveHistoryCharVo vo) {
        if (vo != null) {
            if (AbPreconditions.checkNotEmptyList(vo.getMsgs())) {
                parsingHistoryMsg(vo.getMsgs());
            }

            if (vo.getCards() != null && !TextUtils.isEmpty(vo.getCards().getData())) {
                // Keep time is in seconds and converted to milliseconds; a keep time of 0 gives 0,
                // and the fill methods then show nothing.
                switchCard(new CustomAttachParser().parse(vo.getCards().getData()), (vo.getCards().getKeep_time() * 1000));
            }
        }
    }

    /**
     * Turns stored history into local chat-room messages so they share the adapter and scroll rule
     * with live ones; all are added with one addAll.
     */
    private void parsingHistoryMsg(List<LiveHistoryCharVo.MsgsVo> vos) {
        List<ChatRoomMessage> toShow = new ArrayList<>();
        ChatRoomMessage msg;
        CustomAttachment attachment = null;
        for (LiveHistoryCharVo.MsgsVo vo : vos) {
            // Text history becomes a HistoryAttachment carrying custom type, content and sender
            // name.
            if (vo.getMsg_type() == MsgTypeEnum.text.getValue()) {
                attachment = new HistoryAttachment();
                HistoryAttachment attach = (HistoryAttachment) attachment;
                attach.setMsgType(vo.getCustom_type());
                attach.setContent(vo.getMsg());
                attach.setName(vo.getUser_name());
            } else if (vo.getMsg_type() == MsgTypeEnum.custom.getValue()) {
                // Only these five custom types are rebuilt as danmu rows.
                if (vo.getCustom_type() == 10
                        || vo.getCustom_type() == 12
                        || vo.getCustom_type() == 15
                        || vo.getCustom_type() == 19
                        || vo.getCustom_type() == 21) {
                    attachment = new DanmuAttachment();
                    DanmuAttachment danmuAttachment = ((DanmuAttachment) attachment);
                    danmuAttachment.setMsgType(vo.getCustom_type());
                    danmuAttachment.setMsg(vo.getMsg());
                }
            }
            // Each history entry gets a remote extension with live_role, reply_at and ass_type,
            // the same keys read elsewhere here for live messages.
            msg = ChatRoomMessageBuilder.createChatRoomCustomMessage(mRoomInfo.getChat_room_info().getRoomid(), attachment);
            HashMap<String, Object> map = new HashMap<>();
            // The role string is converted with AbStringUtils.toInt before it is stored.
            map.put("live_role", AbStringUtils.toInt(vo.getUser_role()));
            map.put("reply_at", vo.getReply_at());
            map.put("ass_type", vo.getAss_type());
            msg.setRemoteExtension(map);
            toShow.add(msg);
        }

        // The same scroll rule as the live observer: at least two rows, no drag pause, no active
        // drag.
        mAdapter.addAll(toShow);
        if (mAdapter.getItemCount() > 1 && mIsCanScrollEnd && !isTouchScroll) {
            mRvMsg.smoothScrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onMsgHasBeenSent(ChatRoomMessage msg) {
        // A sent message also clears the saved draft, so the next input dialog opens empty.
        cacheInputString = "";
        // Own messages flagged ass_type 1 go to the reply danmu view, the same split the observer
        // applies to echoed text messages.
        if (msg.getRemoteExtension() != null && msg.getRemoteExtension().get("ass_type") != null &&
                (int) msg.getRemoteExtension().get("ass_type") == 1) {
            mViewReply.addDanmu(msg);
        } else {
            final List<ChatRoomMessage> toShow = new ArrayList<>(1);
            toShow.add(msg);
            mAdapter.addAll(toShow);
            if (mAdapter.getItemCount() > 1 && mIsCanScrollEnd && !isTouchScroll) {
                mRvMsg.smoothScrollToPosition(mAdapter.getItemCount() - 1);
            }
        }
    }


    public void sendTopMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        } else {
            // An empty announcement keeps whatever is shown now; only the literal string null
            // hides the row.
            if ("null".equals(msg)) {
                mRvTopMsg.setVisibility(View.GONE);
                return;
            } else {
                mRvTopMsg.setVisibility(View.VISIBLE);
            }
        }
        TopMsgAttachment attachment = new TopMsgAttachment();
        attachment.setMsg(msg);
        attachment.setMsgType(99);
        ChatRoomMessage msgs = ChatRoomMessageBuilder.createChatRoomCustomMessage(mRoomInfo.getChat_room_info().getRoomid(), attachment);
        final List<ChatRoomMessage> toShow = new ArrayList<>(1);
        toShow.add(msgs);
        // replaceAll keeps a single pinned row, so a new announcement replaces the old one.
        mTopAdapter.replaceAll(toShow);
        if (mTopAdapter.getItemCount() > 1 && mIsCanScrollEnd && !isTouchScroll) {
            mRvTopMsg.smoothScrollToPosition(mTopAdapter.getItemCount() - 1);
        }
    }

    public void sendThemeMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        DanmuAttachment attachment = new DanmuAttachment();
        attachment.setMsg(msg);
        // The theme is added as a local danmu row through the sent-message path, which puts it at
        // the end of the list.
        attachment.setMsgType(98);
        onMsgHasBeenSent(ChatRoomMessageBuilder.createChatRoomCustomMessage(mRoomInfo.getChat_room_info().getRoomid(), attachment));
    }

    private void registerObservers(boolean register) {
        // The same observer instance is used to register and unregister, so both calls must pass
        // this field.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, register);
    }

    /**
     * Applies side effects and returns whether the message should be appended as a list row; only
     * DanmuAttachment returns true, every other type is handled in place or ignored.
     */
    boolean switchCustomMessage(ChatRoomMessage msg) {
        MsgAttachment attachment = msg.getAttachment();
        if (attachment instanceof LikeSumAttachment) {
            LikeSumAttachment likeAttachment = (LikeSumAttachment) attachment;
            // Totals at or below the shown value are ignored, so an older or repeated count cannot
            // lower the display.
            if (likeAttachment.getLikeCount() > mShowLikeSum) {
                liveBottomBar.updateLikeSum(likeAttachment.getLikeCount());
                mShowLikeSum = likeAttachment.getLikeCount();
            }
        } else if (attachment instanceof OnlineSumAttachment) {
            OnlineSumAttachment onlineAttachment = (OnlineSumAttachment) attachment;
            mTvOnlineCount.setText(AbStringUtils.nullOrString(onlineAttachment.getOnlineCount() + "人正在观看"));
        } else {
            // Live promotion cards stay for 600 seconds (600 * 1000 ms) unless another card
            // replaces them first.
            if (switchCard(attachment, 600 * 1000)) {
                //do nothing
            } else if (attachment instanceof ChatRoomOperationAttachment) {
                switchRoomOperation((ChatRoomOperationAttachment) attachment);
            } else if (attachment instanceof UpdateRoleAttachment) {
                UpdateRoleAttachment attach = (UpdateRoleAttachment) attachment;
                // Only an update for the current user changes the viewer's role id and ass type,
                // which later outgoing messages carry.
                if (!TextUtils.isEmpty(attach.getUserId()) && attach.getUserId().equals(UserInfoPreference.getInstance().getUserId())) {//替换掉最新的role_id
                    if(mRoomInfo!=null){
                        mRoomInfo.getViewer().setRole_id(attach.getRoleId());
                        mRoomInfo.getViewer().setAss_type(attach.getAssType());
                    }
                }
            } else if (attachment instanceof SingleLineAttachment) {//横屏弹幕
                clTransverseDanmu.addDanmu((SingleLineAttachment) attachment);
            } else if (attachment instanceof DanmuAttachment) {
                // Danmu rows are the one case added to the list; the types above them are consumed
                // without a row.
                return true;
            }
        }
        // Reached for counters, cards, commands, role updates, horizontal danmu and any unknown or
        // null attachment.
        return false;
    }

    private void switchRoomOperation(ChatRoomOperationAttachment attachment) {
        if (attachment != null) {
            // Operation codes not listed, such as 6, are ignored.
            switch (attachment.getOperate()) {
                case 1:
                    mLlAdBarrage.setVisibility(View.GONE);
                    break;
                case 2:
                    //抽奖公告
                    initLottery(attachment.getActBox());
                    break;
                case 3:
                    //中奖公告
                    if (attachment.getShow_win_notice() == 0) {
                        mClWinNotice.setVisibility(View.GONE);
                    } else if (attachment.getShow_win_notice() == 1) {
                        mLiveLotteryPresenter.questWinNotice(mLiveRoomId);
                    }
                    break;
                case 4:
                    //红包雨
                    imDrawOrRain(attachment.getAct_info());
                    break;
                case 5:
                    //刷新
                    mRoomInfoPresenter.getCurrentInfo(mLiveRoomId);
                    break;
                case 7:
                    //刷新
                    initVipCardEntrance(attachment.getActBox());
                    break;
                case 8:
                    //刷新
                    initVodIcon(attachment.getActBox());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fills the shared activity data from an IM activity message and routes it: type 4 queues a
     * red-packet rain, types 1 and 2 ask whether the user has drawn, with the fromIM flag set so
     * onHasDraw shows the result directly.
     */
    public void imDrawOrRain(ActInfo actInfo) {
        if(actInfo==null){
            return;
        }
        // The same bean is reused, so fields that are not copied here keep values from an earlier
        // lottery or IM activity.
        if (mActivityData == null){
            mActivityData = new LiveActivityDataVo.ActivityDataBean();
        }
        mActivityData.setAct_id(actInfo.getAct_id());
        mActivityData.setAct_type(actInfo.getAct_type());
        mActivityData.setAct_name(actInfo.getAct_name());
        mActivityData.setMsg_key(actInfo.getMsg_key());
        mActivityData.set_inclusive(actInfo.getIs_inclusive());
        LiveActivityDataVo.ActivityDataBean.StageImgsBean bean = new LiveActivityDataVo.ActivityDataBean.StageImgsBean();
        bean.setImg_one(actInfo.getImg_one());
        mActivityData.setStage_imgs(bean);
        //这里是IM 活动开始
        if (mActivityData.getAct_type() == 4){
            goingToIMRain(mActivityData);
        }else if (mActivityData.getAct_type() == 1 || mActivityData.getAct_type() == 2){
            mLiveLotteryPresenter.checkHasDraw(actInfo.getAct_id(),true);
        }
    }


    /**
     * The playback icon shows for any non-zero ad type, but a tap only opens the link for type 1.
     */
    private void initVodIcon(ActBoxVo actBox) {
        if (actBox != null && actBox.getAct_ad_type() != 0) {
            liveBottomBar.setVodIconVisibility(true);
            liveBottomBar.setVodIcon(actBox.getAct_ad_icon());
            liveBottomBar.setVodClickListener(v -> {
                if (actBox.getAct_ad_type() == 1) {
                    jumpAndPip(actBox.getTopic_url());
                }
            });
        } else {
            liveBottomBar.setVodIconVisibility(false);
        }
    }

    /**
     * 处理下IM导流
     */
    private void goingToIMRain(LiveActivityDataVo.ActivityDataBean actInfoBean) {
        // The rain is saved in the per-room manager first; if a rain is already on screen, it is
        // picked up later when that rain closes and calls checkNoRain.
        RedPacketRainManager.Companion.getInstance(mLiveRoomId).saveImRain(actInfoBean);
        if (mRedPacketRainView == null) {
            checkNoRain();
        }
    }



    /**
     * Shows a timed promotion card for store, coupon, product, strategy or album attachments and
     * returns true; any other type, including null, returns false so the caller can try other
     * handlers.
     */
    private boolean switchCard(MsgAttachment attachment, long maintainTime) {
        if (attachment instanceof StoreAttachment) {
            final StoreAttachment storeAttachment = (StoreAttachment) attachment;
            // Store and album taps also report the action to the action presenter; each tap sends
            // its own analytics event with the room id.
            fillAlbumData(storeAttachment.getTitle(), storeAttachment.getImg(), null, "进店了解", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpAndPip(storeAttachment.getAppLink());
                    mLiveActionPresenter.callBackViewStore(mLiveRoomId, false);
                    Map<String, String> params = new HashMap<>();
                    params.put("live_roomid", mLiveRoomId);
                    AnalysisUtils.getInstance().setBuryingPoint(v, "enter_store", params);
                }
            }, maintainTime);
        } else if (attachment instanceof CouponAttachment) {
            final CouponAttachment couponAttachment = (CouponAttachment) attachment;
            fillCouponData(couponAttachment, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpAndPip(couponAttachment.getAppLink());
                    Map<String, String> params = new HashMap<>();
                    params.put("live_roomid", mLiveRoomId);
                    AnalysisUtils.getInstance().setBuryingPoint(v, "enter_coupon", params);
                }
            }, maintainTime);
        } else if (attachment instanceof ProductAttachment) {
            final ProductAttachment productAttachment = (ProductAttachment) attachment;
            fillAlbumData(productAttachment.getTitle(), productAttachment.getImg(), productAttachment.getPrice(), null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpAndPip(productAttachment.getAppLink());
                    mLiveActionPresenter.callBaclkBuyProduct(mLiveRoomId, false);
                    Map<String, String> params = new HashMap<>();
                    params.put("live_roomid", mLiveRoomId);
                    AnalysisUtils.getInstance().setBuryingPoint(v, "enter_goods", params);
                }
            }, maintainTime);
        } else if (attachment instanceof StrategyAttachment) {
            final StrategyAttachment strategyAttachment = (StrategyAttachment) attachment;
            fillAlbumData(strategyAttachment.getTitle(), strategyAttachment.getImg(), null, "查看攻略", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpAndPip(strategyAttachment.getAppLink());
                    Map<String, String> params = new HashMap<>();
                    params.put("live_roomid", mLiveRoomId);
                    AnalysisUtils.getInstance().setBuryingPoint(v, "enter_gonglve", params);
                }
            }, maintainTime);
        } else if (attachment instanceof AlbumAttachment) {
            final AlbumAttachment albumAttachment = (AlbumAttachment) attachment;
            fillAlbumData(albumAttachment.getTitle(), albumAttachment.getImg(), null, "查看相册", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpAndPip(albumAttachment.getAppLink());
                    mLiveActionPresenter.callBackViewAlbum(mLiveRoomId, false);
                    Map<String, String> params = new HashMap<>();
                    params.put("live_roomid", mLiveRoomId);
                    AnalysisUtils.getInstance().setBuryingPoint(v, "enter_album", params);
                }
            }, maintainTime);
        } else {
            // No card was matched, so nothing was shown or scheduled.
            return false;
        }
        return true;
    }

    /**
     * True for any chat-room message whose session id is the current room id; it does not compare
     * the sender.
     */
    public boolean isMyMessage(ChatRoomMessage message) {
        return message.getSessionType() == SessionTypeEnum.ChatRoom
                && message.getSessionId() != null
                && message.getSessionId().equals(mRoomInfo.getChat_room_info().getRoomid());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer stays registered until the fragment itself is destroyed, not when only its
        // view goes away.
        registerObservers(false);
    }

    /**
     * @param maintainTime 毫秒
     */
    private void fillAlbumData(String title, String cover, String price, String take, View.OnClickListener listener, long maintainTime) {
        // A zero duration shows nothing and leaves any current card in place.
        if (maintainTime == 0) {
            return;
        }
        // Only one card is shown at a time: the previous card is removed before the new one is
        // inflated.
        mLlAdBarrage.removeAllViewsInLayout();
        View view = LayoutInflater.from(mContext).inflate(R.layout.live_item_barrage_goods, mLlAdBarrage, false);
        SimpleDraweeView sdvCover = view.findViewById(R.id.sdv_cover);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvCover)
                .setUrl(AbStringUtils.nullOrString(cover), ImgCropRuleEnum.RULE_500, AbDisplayUtil.dip2px(55), AbDisplayUtil.dip2px(55))
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(new float[]{2, 2, 2, 2, 2, 2, 2, 2})
                .builder();

        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (AbStringUtils.isNullOrEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        TextView tvPrice = view.findViewById(R.id.tv_price);
        if (AbStringUtils.isNullOrEmpty(price)) {
            tvPrice.setVisibility(View.GONE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(price);
        }

        TextView tvTake = view.findViewById(R.id.tv_take);
        if (AbStringUtils.isNullOrEmpty(take)) {
            tvTake.setVisibility(View.GONE);
        } else {
            tvTake.setVisibility(View.VISIBLE);
            tvTake.setText(take);
        }
        mLlAdBarrage.addView(view);
        mLlAdBarrage.setVisibility(View.VISIBLE);
        view.setOnClickListener(listener);
        // The earlier hide is cancelled first, so the new card stays for its full maintainTime
        // instead of vanishing on the old card's schedule.
        mLlAdBarrage.removeCallbacks(mRemoveAdBarrageRunnable);
        mLlAdBarrage.postDelayed(mRemoveAdBarrageRunnable, maintainTime);
    }

    private void fillCouponData(CouponAttachment couponAttachment, View.OnClickListener listener, long maintainTime) {
        if (maintainTime == 0) {
            return;
        }
        String cover = couponAttachment.getImg();
        String price = couponAttachment.getCouponShowUseMoney();
        String tag = couponAttachment.getCouponShowUseMoneyPre();
        String condition = couponAttachment.getCouponShowUseSimpleRule();
        mLlAdBarrage.removeAllViewsInLayout();
        View view = LayoutInflater.from(mContext).inflate(R.layout.live_item_barrage_coupon, mLlAdBarrage, false);
        SimpleDraweeView sdvCover = view.findViewById(R.id.sdv_cover);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvCover)
                .setUrl(AbStringUtils.nullOrString(cover), ImgCropRuleEnum.RULE_500, AbDisplayUtil.dip2px(55), AbDisplayUtil.dip2px(55))
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(new float[]{2, 2, 2, 2, 2, 2, 2, 2})
                .builder();

        TextView tvPrice = view.findViewById(R.id.tv_price);
        if (AbStringUtils.isNullOrEmpty(price)) {
            tvPrice.setVisibility(View.GONE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            SpannableString sps = new SpannableString(price);
            // When the price text contains a yuan or yen sign, the first character is drawn at
            // half size.
            if (price.contains("￥") || price.contains("¥")) {
                sps.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tvPrice.setText(sps);
        }

        TextView tvCondition = view.findViewById(R.id.tv_condition);
        if (AbStringUtils.isNullOrEmpty(condition)) {
            tvCondition.setVisibility(View.GONE);
        } else {
            tvCondition.setVisibility(View.VISIBLE);
            tvCondition.setText(condition);
        }

        TextView tvTag = view.findViewById(R.id.tv_tag);
        if (AbStringUtils.isNullOrEmpty(tag)) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(tag);
            tvTag.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, new float[]{2, 2, 0, 0, 2, 2, 0, 0},
                    R.color.service_cl_FF3B50));
        }

        TextView tvTake = view.findViewById(R.id.tv_take);
        // The take label is always shown for coupons, unlike the album card where it depends on
        // the passed text.
        tvTake.setVisibility(View.VISIBLE);
        tvTake.setText("免费领取");

        view.setOnClickListener(listener);
        mLlAdBarrage.addView(view);
        mLlAdBarrage.setVisibility(View.VISIBLE);
        mLlAdBarrage.removeCallbacks(mRemoveAdBarrageRunnable);
        mLlAdBarrage.postDelayed(mRemoveAdBarrageRunnable, maintainTime);
    }

    private void initShopBag(LiveRoomVo roomInfo) {
        if (roomInfo != null) {
            initAlbumBtn(roomInfo.getAlbum_box());
            initCouponBtn(roomInfo.getCoupon_box());
            liveBottomBar.setProductBagInfo(roomInfo.getGoods_box());
            liveBottomBar.setNestingListener(v -> {
                Map<String, String> params = new HashMap<>();
                params.put("live_roomid", mLiveRoomId);
                params.put("storeId", String.valueOf(mStoreId));
                AnalysisUtils.getInstance().setBuryingPoint(v, "live_gift", params);
                // Goods box type 2 opens its topic link; any other case, including no goods box,
                // opens the shopping bag dialog on the product tab.
                if (roomInfo.getGoods_box() != null && roomInfo.getGoods_box().getAct_ad_type() == 2) {
                    jumpAndPip(roomInfo.getGoods_box().getTopic_url());
                } else {
                    ARouter.getInstance().build("/hbh_live/ShoppingBagDialogActivity")
                            .withString("live_roomid", roomInfo.getLive_room_info().getLive_roomid())
                            .withInt("store_id", mRoomInfo.getLive_room_info().getStore_id())
                            .withString("type", "product")
                            .navigation();
                }
            });
        }
    }

    private void initAlbumBtn(ActBoxVo actInfo) {
        if (actInfo != null && !TextUtils.isEmpty(actInfo.getAct_ad_icon())) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mIvCase)
                    .setUrl(actInfo.getAct_ad_icon(), ImgCropRuleEnum.RULE_500)
                    .setPlaceHolder(R.drawable.live_ic_case)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .builder();
        } else {
            mIvCase.setImageURI("res://drawable/" +
                    R.drawable.live_ic_case);
        }

        // Taps go through setUnDoubleClick so fast repeated taps are filtered; type 2 opens the
        // topic link, otherwise the album tab of the shopping bag opens.
        AbRxJavaUtils.setUnDoubleClick(mIvCase, new AppSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                Map<String, String> params = new HashMap<>();
                params.put("live_roomid", mLiveRoomId);
                params.put("storeId", String.valueOf(mStoreId));
                AnalysisUtils.getInstance().setBuryingPoint(mIvCase, "live_more_sample", params);
                if (actInfo != null && actInfo.getAct_ad_type() == 2) {
                    jumpAndPip(actInfo.getTopic_url());
                } else {
                    ARouter.getInstance().build("/hbh_live/ShoppingBagDialogActivity")
                            .withString("live_roomid", mLiveRoomId)
                            .withInt("store_id", mRoomInfo.getLive_room_info().getStore_id())
                            .withString("type", "album")
                            .navigation();
                }
            }
        });
    }

    private void initCouponBtn(ActBoxVo actInfo) {
        if (actInfo != null && !TextUtils.isEmpty(actInfo.getAct_ad_icon())) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mIvCoupon)
                    .setUrl(actInfo.getAct_ad_icon(), ImgCropRuleEnum.RULE_500)
                    .setPlaceHolder(R.drawable.live_ic_coupon)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .builder();
        } else {
            mIvCoupon.setImageURI("res://drawable/" +
                    R.drawable.live_ic_coupon);
        }

        AbRxJavaUtils.setUnDoubleClick(mIvCoupon, new AppSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                Map<String, String> params = new HashMap<>();
                params.put("live_roomid", mLiveRoomId);
                params.put("storeId", String.valueOf(mStoreId));
                AnalysisUtils.getInstance().setBuryingPoint(mIvCoupon, "get_coupon", params);
                if (actInfo != null && actInfo.getAct_ad_type() == 2) {
                    jumpAndPip(actInfo.getTopic_url());
                } else {
                    ARouter.getInstance().build("/hbh_live/ShoppingBagDialogActivity")
                            .withString("live_roomid", mLiveRoomId)
                            .withInt("store_id", mRoomInfo.getLive_room_info().getStore_id())
                            .withString("type", "coupon")
                            .navigation();
                }
            }
        });
    }

    public void showShopBag(LiveRoomVo.ShowShopBag show) {
        if (show == null) {
            return;
        }
        // Hidden entries use INVISIBLE so the layout keeps their space; a null flag set leaves all
        // three as they are.
        mIvCoupon.setVisibility(show.getShow_coupon() ? View.VISIBLE : View.INVISIBLE);
        mIvCase.setVisibility(show.getShow_album() ? View.VISIBLE : View.INVISIBLE);
        liveBottomBar.shownProductBtn(show.getShow_product());
    }

    @Override
    public void onGetHistoryChat(LiveHistoryCharVo vo) {
        setHistoryMsgData(vo);
    }

    public void removeAllAdBarrage() {
        if (mLlAdBarrage != null) {
            mLlAdBarrage.removeAllViewsInLayout();
            mLlAdBarrage.setVisibility(View.GONE);
        }
    }

    private NeedLivePauseCall onNeedLivePauseCall;

    /**
     * 注册页面暂停回调
     */
    public void setOnNeedLivePauseCall(NeedLivePauseCall call) {
        this.onNeedLivePauseCall = call;
    }


    /**
     * 获取IM传单信息的回调
     */
    @Override
    public void onLiveImBox(LiveImBox data) {
        // The data object is wrapped in a one-element array to reuse the array check before the
        // dialog opens.
        if (AbPreconditions.checkNotEmptyArray(new LiveImBox[]{data})) {
            showImBoxDialog(data);
        }
    }

    @Override
    public void onAdvanceNotice(LiveAdvanceNoticeVo res, boolean isFromClick) {
        if(res != null){
            // The flag key joins room id and user id, so the notice state is kept per room and per
            // user.
            String uid = BaseApplication.mUserInfoVo.getUid();
            String advanceNoticeKey = mLiveRoomId+uid;
            // Automatic loads always fill the notice and mark the key; loads from a tap only fill
            // it while the key is still unset or true.
            if(!isFromClick || AbSharedPreferencesUtil.getBoolean(advanceNoticeKey,true)) {
                mAdvanceNoticeView.setDatas(res,isFromClick);
                AbSharedPreferencesUtil.putBoolean(advanceNoticeKey,false);
            }
            mAdvanceNoticeView.setTitle(mRoomInfo.getLive_room_info().getIm_name());
            mAdvanceNoticeView.setQuestCallBack(()->
                    mLivAdvosoryPresenter.getAdvanceNotice(mLiveRoomId,true,false));
            // The notice view is visible only for status 0; any other status or a null result
            // hides it.
            if(res.getStatus()==0){
                mAdvanceNoticeView.setVisibility(View.VISIBLE);
            }else{
                mAdvanceNoticeView.setVisibility(View.GONE);
            }
        }else {
            mAdvanceNoticeView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示IM传单的对话框
     */
    private void showImBoxDialog(LiveImBox data) {
        LiveImBoxDialog dialog = new LiveImBoxDialog(mContext);
        dialog.setData(data.getIm_box());
        dialog.setOnItemClickListener(url -> jumpAndPip(url));
        // The more-indicator is hidden while the dialog is open and shown again when it closes.
        dialog.setOnDismissListener(dialog1 -> liveBottomBar.showImMore(true));
        dialog.setOnShowListener(dialog1 -> liveBottomBar.showImMore(false));
        dialog.show();
    }

    @Override
    public void onGetCurrentInfo(LiveStoreInfo res) {
        if (res != null) {
            int store_id = res.getStore_id();
            mStoreId = store_id;
            // The refreshed store data is written into mRoomInfo so later taps on the header,
            // consult and order buttons read the new urls.
            mRoomInfo.getLive_room_info().setStore_id(store_id);
            mRoomInfo.getLive_room_info().setStore_url(res.getStore_url());
            mRoomInfo.getLive_room_info().setIm_url(res.getIm_url());
            mRoomInfo.getLive_room_info().setCrm_url(res.getCrm_url());
            mRoomInfo.getLive_room_info().setStore_name(res.getStore_name());
            mRoomInfo.getLive_room_info().setIm_name(res.getIm_name());
            mAdvanceNoticeView.setTitle(res.getIm_name());
            if(res.getIm_icon()!=null){
                liveBottomBar.setImIcon(res.getIm_icon());
            }
            // Unlike initBottomBar, which needs at least one entry, any count above zero shows the
            // more-indicator here as well.
            if (res.getIm_num() > 0) {
                liveBottomBar.showImMore(true);
            } else {
                liveBottomBar.showImMore(false);
            }
        }
    }

    /**
     * 获取任务信息 的回调
     */
    @Override
    public void onTaskBox(LiveTaskBox res) {
        // The warning toast is shown once per room and user; the key is set after the first
        // showing and later task boxes only open the dialog.
        String key = mLiveRoomId + UserInfoPreference.getInstance().getUserId() + "task_toast";
        if (!TextUtils.isEmpty(res.getWarn_msg()) && !AbSharedPreferencesUtil.getBoolean(key, false)) {
            AbToast.show(res.getWarn_msg());
            AbSharedPreferencesUtil.putBoolean(key, true);
        }
        showTaskDialog(res);
    }

    /**
     * 领取任务成功之后 的回调
     */
    @Override
    public void onReceiveTaskSuccess(LiveTaskBox res) {
        showTaskDialog(res);
    }

    /**
     * 未领取奖品数量的 回调
     */
    @Override
    public void onUnPrizeNum(int unPrize) {
        // Zero or a negative count hides the badge.
        if (unPrize > 0) {
            mTvPerformTaskNum.setVisibility(View.VISIBLE);
            mTvPerformTaskNum.setText(String.valueOf(unPrize));
        } else {
            mTvPerformTaskNum.setVisibility(View.GONE);
        }
    }

    /**
     * 显示任务对话框
     */
    private void showTaskDialog(LiveTaskBox res) {
        // The dialog and its listener are created once and reused; only title, tips and data are
        // refreshed on each call.
        if (mLiveTaskDialog == null) {
            mLiveTaskDialog = new LiveTaskDialog(mContext);
            mLiveTaskDialog.setClickCall(new LiveTaskAdapter.OnTaskBtnClickListener() {
                @Override
                public void onGetTask(String strategyId) {
                    mLiveTaskPresenter.receiveTask(mLiveRoomId, strategyId, false);
                }

                @Override
                public void onGetReward(String lotteryId, String taskId) {
                    // The task id is kept so the draw dialog opened after the lottery fetch can
                    // report which task the reward belongs to.
                    mTaskId = taskId;
                    mLiveTaskDialog.dismiss();
                    mLiveLotteryPresenter.questLotteryInfo(lotteryId);
                }

                @Override
                public void onContinue(int step) {
                    performTask(step);
                }
            });
        }
        // Title and tips come from the room's task box, not from the response, and are only
        // updated when that box exists.
        if (mRoomInfo.getTask_box() != null) {
            mLiveTaskDialog.setTitile(mRoomInfo.getTask_box().getAct_ad_name());
            mLiveTaskDialog.setTips(mRoomInfo.getTask_box().getContent());
        }
        mLiveTaskDialog.setData(res);
        mLiveTaskDialog.show();
    }

    /**
     * 跳转页面执行任务
     */
    private void performTask(int step) {
        // The dialog closes before the step is handled, so steps not listed below only close it.
        mLiveTaskDialog.dismiss();
        switch (step) {
            case 4: //分享直播间
                shareLive();
                break;
            case 5: //点击客户
                CiwHelper.startActivity(mRoomInfo.getLive_room_info().getCrm_url());
                break;
            case 6: //点击商品
            case 7: //进入商品详情
                ARouter.getInstance().build("/hbh_live/ShoppingBagDialogActivity")
                        .withString("live_roomid", mLiveRoomId)
                        .withInt("store_id", mRoomInfo.getLive_room_info().getStore_id())
                        .withString("type", "product")
                        .navigation();
                break;
            case 8: //浏览相册
                ARouter.getInstance().build("/hbh_live/ShoppingBagDialogActivity")
                        .withString("live_roomid", mLiveRoomId)
                        .withInt("store_id", mRoomInfo.getLive_room_info().getStore_id())
                        .withString("type", "album")
                        .navigation();
                break;
            case 9: //领取优惠券
                ARouter.getInstance().build("/hbh_live/ShoppingBagDialogActivity")
                        .withString("live_roomid", mLiveRoomId)
                        .withInt("store_id", mRoomInfo.getLive_room_info().getStore_id())
                        .withString("type", "coupon")
                        .navigation();
                break;
            default:
                break;
        }
    }

    public void showInputDialog() {
        // One dialog instance is reused, so its listener is replaced on each call.
        if (mInputDialog == null) {
            mInputDialog = new InputDialog(getActivity());
        }
        // Restores the unsent draft from the last time the dialog was dismissed.
        mInputDialog.setContent(cacheInputString);
        mInputDialog.setOnDialogListener(new InputDialog.OnDialogListener() {
            @Override
            public void onDiss(String resultContent) {
                // The draft is kept on dismiss and restored on the next opening.
                cacheInputString = resultContent;
            }

            @Override
            public void onSend(String resultContent) {
                // Content is word-checked first; sending happens only in onCheckMsgLegal when the
                // check passes.
                mPresenter.checkMsgContent(resultContent);
            }
        });
        mInputDialog.show();
    }

    private void jumpAndPip(String link) {
        // Empty links are ignored before any pause or jump logic runs.
        if (AbStringUtils.isEmpty(link)) return;
        JumpAndPipUtil.jump(mContext, new JumpCall() {
            @Override
            public void jumpTo() {
                // Links outside the app's native scheme call post(153) before the page is opened.
                if (!link.startsWith(AppManager.getInstance().getJumpConfig().getNativeScheme())) {
                    post(153);
                }
                CiwHelper.startActivity(link);
            }

            @Override
            public void onNeedPause(boolean isNeed) {
                // Forwarded only when the host registered a callback; otherwise the request is
                // dropped.
                if (onNeedLivePauseCall != null) {

                    onNeedLivePauseCall.onNeedPause(isNeed);
                }
            }

            @Override
            public void onClickFloatView() {
                // Tapping the floating window reopens the live room activity for this room id.
                JHRoute.start("/hbh_live/LiveRoomActivity", "live_key_room_id", mLiveRoomId);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The input dialog is closed on pause; its draft is saved through onDiss.
        if (mInputDialog != null && mInputDialog.isShowing()) {
            mInputDialog.dismiss();
        }
        // Blocks new rains until onResume sets it back.
        isCanRain = false;
    }

    /**
     * 主要用于任务倒计时是否启动的判定
     *
     * @param mLiveStatus 当前的直播状态：直播中/直播结束等
     */
    public void changeLiveStatus(int mLiveStatus) {
        // The countdown and rain starters compare this value against 3, so callers must keep it
        // current.
        this.mLiveStatus = mLiveStatus;
    }


    // START: IM红包雨
    @Override
    public void onRedPacketRainResult(LiveTaskBox.RedEnvelop envelop) {
        // The task data is saved in the per-room manager, which starTaskCountDown then reads.
        RedPacketRainManager.Companion.getInstance(mLiveRoomId).saveRedPacketTask(envelop);
        starTaskCountDown();
    }


    /**
     * 任务红包下红包倒计时
     */
    private void starTaskCountDown() {

        // A status of 3 or more stops here, so no countdown starts after the live ends.
        if (mLiveStatus >= 3) {
            Timber.d("直播结束，不执行任务倒计时 %s", mLiveStatus);
            return;
        }
        if (!mIsCanShowRainIcon) {
            return;
        }
        LiveTaskBox.RedEnvelop task = RedPacketRainManager.Companion.getInstance(mLiveRoomId).getRainTask();
        if (task == null || !AbPreconditions.checkNotEmptyList(task.getTurn_list())) {
            return;
        }

        // Only the first turn with status 0 is used; the break at its end stops the loop whether a
        // countdown started or the turn was already used up.
        for (LiveTaskBox.RedEnvelop.TurnVo turn : task.getTurn_list()) {
            //只处理第一个没有下完的红包
            if (turn.getTurn_status() == 0) {
                //没播完的
                int leaveTime = (int) (turn.getDuration() - turn.getDone_time());
                // A used-up turn (done time at or past its duration) skips the countdown and goes
                // straight to a rain check, unless a rain is already showing.
                if (leaveTime <= 0) {
                    if (mRedPacketRainView == null) {
                        checkNoRain();
                    }
                } else {
                    Timber.d("倒计时开始\n总时长：" + turn.getDuration() + "\n剩余时长：" + leaveTime);
                    // The icon is only visible for turns of 60 or more; shorter ones still count
                    // down but stay hidden. For example, duration 120 with done time 45 leaves 75
                    // and shows the icon.
                    if (turn.getDuration() < 60) {
                        mRedPacketIcon.setVisibility(View.INVISIBLE);
                    } else {
                        mRedPacketIcon.setVisibility(View.VISIBLE);
                    }
                    // Progress reported by the icon is saved in the manager, so a later restart
                    // continues from the stored done time instead of from zero.
                    mRedPacketIcon.startCountDown(turn.getTurn_id(), turn.getDuration(), leaveTime);
                    mRedPacketIcon.setOnCountDownListener(new OnCountDownListener() {
                        @Override
                        public void onCountUpdate(String turnId, long useTime) {
                            Timber.d("红包雨任务时间更新：%s", useTime);
                            RedPacketRainManager.Companion.getInstance(mLiveRoomId).updateTaskDoneTime(turnId, useTime);
                        }

                        @Override
                        public void onCompleted(String turnId) {
                            // At the end the icon hides and a rain check starts, unless a rain
                            // view already exists.
                            mRedPacketIcon.setVisibility(View.INVISIBLE);
                            if (mRedPacketRainView == null) {
                                checkNoRain();
                            }
                        }
                    });
                }
                break;
            }

        }

    }

    /**
     * 开始红包下雨
     */
    private void runRedPacketRain(LiveTaskBox.RedEnvelop.TurnVo vo) {
        // No rain overlay is created once the live has ended.
        if (mLiveStatus >= 3) {
            return;
        }
        if (mRedPacketRainView == null) {
            // The overlay is added to the window's decor view, 100dp taller than the screen, and
            // tied to the host activity lifecycle; it must be a BaseActivity.
            mRedPacketRainView = new RedPacketRainView(requireContext(), null);
            ((ViewGroup) requireActivity().getWindow().getDecorView())
                    .addView(mRedPacketRainView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, AbDisplayUtil.getScreenHeight() + AbDisplayUtil.dip2px(100)));
            mRedPacketRainView.registerLifecycle((BaseActivity) requireActivity());
        }
        // A rain already in progress is left alone and the new turn is not started.
        if (!mRedPacketRainView.isRaining()) {
            // The show event is only posted when the rain type is not -1.
            if (vo.getRain_type() != -1) {
                Map<String, String> params = new HashMap<>();
                params.put("itemName", "红包雨");
                params.put("rainType", String.valueOf(vo.getRain_type()));
                AnalysisUtils.getInstance().postBuryingPoint("parm_h210705a", params, "show");
            }

            mRedPacketRainView.startRain(mLiveRoomId, vo, new OnStatusChangeCall() {
                @Override
                public void onShowResultView(LiveTaskBox.RedEnvelop.TurnVo vo) {
                    // Rain types 0 and 1 are marked done in the manager as soon as the result view
                    // shows.
                    if (vo != null && vo.getTurn_id() != null && (vo.getRain_type() == 0 || vo.getRain_type() == 1))
                        RedPacketRainManager.Companion.getInstance(mLiveRoomId).completeImRain(vo.getTurn_id());
                }

                @Override
                public void onCloseResultView(LiveTaskBox.RedEnvelop.TurnVo vo, boolean isReceive) {
                    if (vo != null) {
                        // Rain type 2 is completed when the result view closes, and for turn type
                        // 2 the invite task is also reported with whether the reward was taken.
                        if (vo.getRain_type() == 2) {
                            if (vo.getTurn_type() == 2) {
                                mLiveLotteryPresenter.completeRainInvitationTask(mLiveRoomId, vo.getTurn_id(), isReceive, false);
                            }
                            RedPacketRainManager.Companion.getInstance(mLiveRoomId).completeTaskRain(vo.getTurn_id());
                        }
                    }
                    ((ViewGroup) mRedPacketRainView.getParent()).removeView(mRedPacketRainView);
                    // Clearing the field lets checkNoRain build a new overlay for the next pending
                    // rain.
                    mRedPacketRainView = null;
                    //接着找下一个
                    checkNoRain();
                    // After removal, the next pending rain and the next countdown are both looked
                    // for.
                    starTaskCountDown();
                }
            });
        }
    }
    // END: IM红包雨

    /**
     * 获取最新的中奖公告数据
     */
    @Override
    public void onWinNotice(List<String> data) {
        initNotice(data);
    }

    /**
     * 获取最新的抽奖公告数据
     */
    @Override
    public void onLotteryInfo(LiveActivityDataVo res) {
        // The returned activity data replaces the shared bean, so a later onHasDraw uses this
        // lottery's id, type and image.
        if (res != null && res.getActivity_data() != null) {
            mActivityData = res.getActivity_data();
            if (mActivityData.getAct_type() == 3) {
                //直接弹出现金弹窗
                LiveHasDrawVo vo = new LiveHasDrawVo();
                vo.setHas_draw(true);
                LiveLotteryVo.PrizeBean bean = new LiveLotteryVo.PrizeBean();
                // For type 3 no draw query is made: a money value that parses as 0 becomes prize
                // id 0, anything else prize id 1 with that money.
                if (AbStringUtils.toFloat(mActivityData.getMoney()) == 0) {
                    bean.setPrize_id(0);
                } else {
                    bean.setPrize_id(1);
                    bean.setPrize_money(res.getActivity_data().getMoney());
                }
                vo.setPrize(bean);
                showCashDraw(mActivityData.getAct_id(), vo);
            } else {
                //其他抽奖
                mLiveLotteryPresenter.checkHasDraw(res.getActivity_data().getAct_id(), false);
            }
        }
    }

    /**
     * 获取 当前用户 是否已经抽奖及抽奖结果的回调
     */
    @Override
    public void onHasDraw(LiveHasDrawVo res, boolean fromIM) {
        // Both the result and the activity data are needed; if either is missing no dialog opens.
        if (res == null || mActivityData == null) {
            return;
        }
        String imgUrl = mActivityData.getStage_imgs() == null ? null : mActivityData.getStage_imgs().getImg_one();
        // IM-triggered checks and results with remaining draws are shown as returned; otherwise a
        // cached result for this activity and user is preferred when one exists.
        if (fromIM || res.getLottery_num() > 0) {//抽奖的数据
            switchDrawDialog(mActivityData.getAct_id(), mActivityData.getAct_type(), imgUrl, res);
        } else {
            // The cache key joins the draw prefix, the activity id and the user id; an empty or
            // unparsable entry falls back to the server result.
            String s = AbSharedPreferencesUtil.getString("live_draw_" + mActivityData.getAct_id() + BaseApplication.mUserInfoVo.getUid(), null);
            if (!TextUtils.isEmpty(s)) {
                LiveHasDrawVo vo = new Gson().fromJson(s, LiveHasDrawVo.class);
                if (vo != null) {
                    switchDrawDialog(mActivityData.getAct_id(), mActivityData.getAct_type(), imgUrl, vo);
                    return;
                }
            }
            switchDrawDialog(mActivityData.getAct_id(), mActivityData.getAct_type(), imgUrl, res);
        }
    }

    private void switchDrawDialog(String act_id, int act_type, String imgUrl, LiveHasDrawVo res) {
        // Type 1 opens the blind draw dialog and type 2 the cash dialog; other types open nothing.
        if (act_type == 1) {
            showBlindDraw(act_id, imgUrl, res);
        } else if (act_type == 2) {
            showCashDraw(act_id, res);
        }
    }

    private void showCashDraw(String actId, LiveHasDrawVo res) {
        if (mCashDrawDialog == null) {
            mCashDrawDialog = new CashDrawDialog(getContext());
        }
        mCashDrawDialog.setData(actId, res);
        // The pending task id is handed over and then cleared, so it goes to this dialog only; the
        // again action re-queries draw state for the same activity.
        mCashDrawDialog.setTastId(mTaskId);
        mCashDrawDialog.setOnOnceAgainCall(() -> mLiveLotteryPresenter.checkHasDraw(actId, false));
        mTaskId = null;
        mCashDrawDialog.show();
    }

    private void showBlindDraw(String actId, String imgUrl, LiveHasDrawVo res) {
        if (mBlindDrawDialog == null) {
            mBlindDrawDialog = new BlindDrawDialog(getContext());
        }
        // Same pattern as the cash dialog: the instance is reused and the task id is passed once
        // and cleared.
        mBlindDrawDialog.setData(actId, imgUrl, res);
        mBlindDrawDialog.setTastId(mTaskId);
        mBlindDrawDialog.setOnOnceAgainCall(() -> mLiveLotteryPresenter.checkHasDraw(actId, false));
        mTaskId = null;
        mBlindDrawDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the prize-count polling when the view goes away; the message observer is removed
        // separately in onDestroy.
        if (mGetUnPrizeSubscribe != null && !mGetUnPrizeSubscribe.isUnsubscribed()) {
            mGetUnPrizeSubscribe.unsubscribe();
        }
    }
}
