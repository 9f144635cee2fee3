/*
 * Runs a single team chat screen. It fills a RecyclerView adapter with stored history, appends
 * messages sent from the input panel or from picker results, and keeps the list in step with SDK
 * observer events for new, changed, revoked and receipt-updated messages. onCreate injects the
 * route extras before super.onCreate so that initViews can build the adapter, input detector and
 * pager from the cached team and its JSON extension. initData then registers the observers and
 * requests member info; its commonCall hook with update false starts the first history load, which
 * may add a come-back tip and a self-help question. Lifecycle callbacks switch the active chatting
 * account, proximity sensor and keyboard observer on and off, and send tracking events when the
 * page is left.
 */
package com.solletia.im.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbKJLoger;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.im.attachment.ComeBackTipAttachment;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.keyboard.KeyboardHeightObserver;
import com.solletia.componentservice.keyboard.KeyboardHeightProvider;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.vo.Photo;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.im.R;
import com.solletia.im.R2;
import com.solletia.im.api.ApiManager;
import com.solletia.im.extension.model.IMTeamUserInfoResult;
import com.solletia.im.extension.model.IMUserInfoVo;
import com.solletia.im.ui.actions.IActionClickCallBack;
import com.solletia.im.ui.adapter.CommonFragmentPagerAdapter;
import com.solletia.im.ui.adapter.MessageListAdapter;
import com.solletia.im.ui.cache.TeamDataCache;
import com.solletia.im.ui.fragment.ChatEmotionFragment;
import com.solletia.im.ui.fragment.ChatFunctionFragment;
import com.solletia.im.ui.helper.MessageHelper;
import com.solletia.im.ui.media.MessageAudioControl;
import com.solletia.im.ui.util.GlobalOnItemClickManagerUtils;
import com.solletia.im.ui.util.IMUtils;
import com.solletia.im.ui.util.TimeUtils;
import com.solletia.im.ui.util.file.FileUtil;
import com.solletia.im.ui.util.media.VideoMessageHelper;
import com.solletia.im.ui.util.storage.StorageType;
import com.solletia.im.ui.util.storage.StorageUtil;
import com.solletia.im.ui.vo.ExtentionTeamInfoVo;
import com.solletia.im.ui.vo.NewSessionVo;
import com.solletia.im.ui.widget.EmotionInputDetector;
import com.solletia.im.ui.widget.LongClickPopupWindow;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.lib.utils.AFileUtils;
import com.norrorio.lib.utils.AMd5Utils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * 聊天界面
 */
@PageName("im_chat_room")
public class ChatRoomActivity extends JHBaseTitleActivity implements KeyboardHeightObserver {

    /**
     * Filled from the "team_id" extra. It is the session id for every history query, send, status
     * filter and server request on this screen.
     */
    String mTeamId;
    /**
     * Filled from "key_is_inv". When true, initData adds no store-entry button to the title bar,
     * and the value is also handed to ChatFunctionFragment.
     */
    boolean mIsInv;
    @BindView(R2.id.chat_rv_data_list)
    RecyclerView mChatList;
    @BindView(R2.id.tv_voice)
    TextView mTvVoice;
    @BindView(R2.id.rl_reply)
    RelativeLayout mRlReply;
    @BindView(R2.id.et_input)
    EditText mEtInput;
    @BindView(R2.id.tv_send)
    TextView mTvSend;
    @BindView(R2.id.iv_voice)
    ImageView mIvVoice;
    @BindView(R2.id.iv_more)
    ImageView mIvMore;
    @BindView(R2.id.iv_emotion)
    ImageView mIvEmotion;
    @BindView(R2.id.vp_reply)
    NoScrollViewPager mVpReply;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Filled from "KEY_ID". customerEntranceTip sends it as contentId only when it is non-empty.
     */
    String mTypeId;
    /**
     * Filled from "KEY_TYPE". The -1 default means no type was given, and customerEntranceTip then
     * sends nothing.
     */
    int mSendType = -1;
    /**
     * Set from the team extension's store id in initViews. It stays null when the extension JSON
     * does not parse.
     */
    String mStoreId;
    /**
     * Title-bar text, and the name passed to the detector's button bindings and to talk-finish
     * tracking.
     */
    String mStoreName;
    /**
     * Industry category from the team extension. The title-bar store button uses it to choose
     * which store detail route to open.
     */
    long mIndustryId;
    @BindView(R2.id.ll_root)
    LinearLayout mLlRoot;
    private EmotionInputDetector mDetector;
    private ChatEmotionFragment mChatEmotionFragment;
    private CommonFragmentPagerAdapter adapter;
    private ArrayList<Fragment> fragments;
    private ChatFunctionFragment chatFunctionFragment;
    private KeyboardHeightProvider mKeyboardHeightProvider;
    private MessageListAdapter mMessageListAdapter;
    /**
     * Direction of the most recent history query. loadFromLocal sets it, and anchor() and
     * onMessageLoaded read it; it is null before the first load.
     */
    private QueryDirectionEnum direction = null;
    /**
     * True while a history query is pending. loadFromLocal drops new requests until the shared
     * callback clears it.
     */
    private boolean mIsInitFetchingLocal;
    /**
     * Member info keyed by account id, rebuilt from scratch on every successful getIMUserInfo
     * response and handed to the adapter.
     */
    private Map<String, IMUserInfoVo> mUserInfoMap;
    /**
     * Stays true until the first non-empty history batch has been merged. While true, it enables
     * duplicate removal, the jump to the bottom and the beforeChar request.
     */
    private boolean firstLoad = true;
    /**
     * Set on the first send while flag is 0. onDestroy measures the im_chat_leave duration from
     * this time.
     */
    private long mSendMessageTime;
    /**
     * True when the team extension's gt is 0 or 1. It hides the store button and enables the
     * out-of-hours auto response.
     */
    private boolean isCustomerService = false;
    /**
     * True when the team extension's wp stat is 0 at screen setup.
     */
    private boolean isStartWorkTime = false;
    /**
     * Starts true and turns false after the first successful auto-response post, so that request
     * is made at most once per screen.
     */
    private boolean isReport = true;
    /**
     * Reset in onResume only when updateComeTime is true, so a pause that did not count as leaving
     * keeps the original start time.
     */
    private long mEntrancePageTime = 0;//进入页面时间
    /**
     * Decides whether onPause counts as leaving the chat. It goes false while the voice popup is
     * visible or after a function-panel action, and back to true in onActivityResult.
     */
    private boolean trackFinish = true;


    /**
     * 排序MessageList
     */
    private static Comparator<IMMessage> comp = new Comparator<IMMessage>() {

        @Override
        public int compare(IMMessage lhs, IMMessage rhs) {
            // Compares the long difference of the timestamps and maps it to -1, 0 or 1 instead of
            // casting it to int. For example, times 1000 and 3000 give -2000, which returns -1.
            long time = lhs.getTime() - rhs.getTime();
            if (time == 0) {
                return 0;
            }
            return time < 0 ? -1 : 1;
        }
    };

    @Override
    public int layoutId() {
        return R.layout.im_activity_chat_room;
    }

    /**
     * Self-help question id and text from the route extras. selfHelpQA sends a message only when
     * both are non-empty.
     */
    String mSelfHelpId;
    String mSelfHelpDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //路由注入
        ARouter.getInstance().inject(this);
        // Built after ARouter.inject has run, so mTeamId is already filled from the Intent when it
        // is serialised into businessJson.
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setTeamId(mTeamId);
        businessJson = (AbJsonParseUtils.getJsonString(reportDataVo));
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before onResume, which registers the listener only if the sensor manager and
        // proximity sensor were found here.
        initSensor();
        //初始化文件夹路径
        StorageUtil.init(mContext, "");
        mKeyboardHeightProvider = new KeyboardHeightProvider(this);
        // The keyboard provider is started through post, so it runs only after the root view is
        // attached. onResume and onPause then set and clear its observer.
        mLlRoot.post(new Runnable() {
            @Override
            public void run() {
                mKeyboardHeightProvider.start();
            }
        });
        mMessageListAdapter = new MessageListAdapter(mContext, mTeamId, 0);
        mMessageListAdapter.setITrackerPage(this);


        mMessageListAdapter.setLongClickListener(new MessageListAdapter.EventListener() {
            @Override
            public void onLongClickListener(View v, int position) {
                Log.e("<<<", "长按事件===" + position);
                // Incoming messages that are not text get no menu. Outgoing messages of any type,
                // and incoming text, open the revoke/copy popup.
                if (isEmpty(mMessageListAdapter.getDatas())) {
                    return;
                }
                if (mMessageListAdapter.getDatas().get(position).getDirect() == MsgDirectionEnum.In
                        && mMessageListAdapter.getDatas().get(position).getMsgType() != MsgTypeEnum.text) {
                    return;
                }
                showLongClickPopupWindow(v, mMessageListAdapter.getDatas().get(position));

            }
        });
        // Starts as an empty string so the detector bindings below get a non-null name even when
        // the team is not cached.
        mStoreName = "";
        if (TeamDataCache.getInstance().getTeamById(mTeamId) != null) {
            mStoreName = TeamDataCache.getInstance().getTeamById(mTeamId).getName();
        }
        //emotion
        mDetector = EmotionInputDetector.with(this, mTeamId)
                .setEmotionView(mRlReply)
                .setViewPager(mVpReply)
                .bindToContent(mRefreshLayout)

                .bindToEditText(mEtInput)
                .bindToEmotionButton(mIvEmotion, mStoreName)
                .bindToAddButton(mIvMore, mStoreName)
                .bindToSendButton(mTvSend, mStoreName)
                .bindToVoiceButton(mIvVoice, mStoreName)
                .bindToVoiceText(mTvVoice)
                .setVoicePopVisibleCallBack(isVisible -> trackFinish = !isVisible)
                .setSendCallBack(new EmotionInputDetector.SendMessageCallBack() {
                    @Override
                    public void sendCallBack(IMMessage message) {
                        onMsgSend(message);
                    }
                })
                .build();
        mDetector.showEmotionLayout();

        //目前是全局监听
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickManager.attachToEditText(mEtInput);

        // With no cached team, the screen shows a toast and finishes. The detector and click
        // manager already exist by then, but the rest of setup is skipped.
        if (TeamDataCache.getInstance().getTeamById(mTeamId) == null) {
            AbToast.show("暂无聊天对象信息");
            finish();
            return;
        }
        String receiveAvatar = TeamDataCache.getInstance().getTeamById(mTeamId) == null ? null : TeamDataCache.getInstance().getTeamById(mTeamId).getIcon();
        mMessageListAdapter.setReceiveAvatar(receiveAvatar);

        mStoreName = TeamDataCache.getInstance().getTeamById(mTeamId).getName();

        // The team's server extension JSON carries store, industry, avatar, master and work-period
        // data. If it does not parse, those fields and the flags keep their defaults.
        ExtentionTeamInfoVo extentionTeamInfo = AbJsonParseUtils.jsonToBean(TeamDataCache.getInstance().getTeamById(mTeamId).getExtServer(), ExtentionTeamInfoVo.class);
        Log.e("<<<", "扩展字段" + TeamDataCache.getInstance().getTeamById(mTeamId).getExtServer());
        if (extentionTeamInfo != null) {
            mStoreId = "" + extentionTeamInfo.getStoreId();
            mIndustryId = extentionTeamInfo.getIndustryCateId();
            mMessageListAdapter.setUserAvatar(extentionTeamInfo.getUserAvatar());
            mMessageListAdapter.setMasterInfo(extentionTeamInfo.getSmid(), extentionTeamInfo.getSmt());
            mMessageListAdapter.setStoreId(mStoreId);
            mMessageListAdapter.setGt(extentionTeamInfo.getGt());
            // For example, gt = 1 makes this a customer-service chat: the adapter gets the uid,
            // initData adds no store button, and postAutoResponse may call the server.
            isCustomerService = (extentionTeamInfo.getGt() == 0 || extentionTeamInfo.getGt() == 1) ? true : false;
            if (isCustomerService) {
                mMessageListAdapter.setUid(extentionTeamInfo.getUid());
            }
            if (extentionTeamInfo.getWp() != null) {
                isStartWorkTime = extentionTeamInfo.getWp().getStat() == 0;
            }
        }

        GradientDrawable build = new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.service_cl_F5F8FA)
                .setCornerRadii(20)
                .setStroke(1, R.color.service_cl_eeeeee)
                .build();
        mEtInput.setBackground(build);
        mTvSend.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 4, GradientDrawable.Orientation.LEFT_RIGHT));

        fragments = new ArrayList<>();
        mChatEmotionFragment = new ChatEmotionFragment();
        fragments.add(mChatEmotionFragment);
        // The function panel receives the parsed store id, industry and both chat-mode flags. Its
        // action callback marks the next pause as not leaving the chat.
        chatFunctionFragment = ChatFunctionFragment.getInstance(mTeamId, ParseUtil.parseLong(mStoreId), mIndustryId, isCustomerService, mIsInv);
        chatFunctionFragment.setIActionClickCallBack(new IActionClickCallBack() {
            @Override
            public void clickCallBack() {
                trackFinish = false;
            }
        });
        fragments.add(chatFunctionFragment);
        adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mVpReply.setAdapter(adapter);
        // Page 0 holds the emotion panel and page 1 the function panel. Page 1 is selected first.
        mVpReply.setCurrentItem(1);

        new RecyclerBuild(mChatList)
                .setLinerLayout(true)
                .setItemSpace(0, 0, AbDisplayUtil.dip2px(16))
                .bindAdapter(mMessageListAdapter, true);

        mChatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops, every row is rebound. When a drag starts, both the emotion
                // panel and the soft keyboard are hidden.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mMessageListAdapter.notifyDataSetChanged();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mDetector.hideEmotionLayout(false);
                    mDetector.hideSoftInput();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Pull-to-refresh asks for older history anchored on the first item. Load-more at the
        // bottom is disabled.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFromLocal(QueryDirectionEnum.QUERY_OLD);
            }
        }).setEnableLoadMore(false);
        customerEntranceTip();
    }

    /**
     * Tells the server which content the chat was opened from, using team id, content id and send
     * type. It is skipped when mSendType is still -1 or mTypeId is empty, and the response is
     * ignored.
     */
    public void customerEntranceTip() {
        if (mSendType < 0) {
            return;
        }
        if (isEmpty(mTypeId)) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("teamId", mTeamId);
        hashMap.put("contentId", mTypeId);
        hashMap.put("sendType", mSendType);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().customerEntranceTip(hashMap), new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> result) {
            }
        });
    }

    @Override
    public void initData() {
        registerObservers(true);
        // update false marks the initial request, whose commonCall hook loads the first page of
        // older history.
        getIMUserInfo(false);
        mTitleBar.setTitle(mStoreName);
        // Customer-service chats and chats opened with mIsInv get no store button, and their title
        // text is not clickable.
        if (!isCustomerService && !mIsInv) {
            mTitleBar.setRightSecondImageTop(R.drawable.im_icon_store);
            mTitleBar.setRightSecondTxt("进店");
            mTitleBar.setRightSecondOnClick(view -> {
                // The industry id picks the route. 2071 opens the travel store page with a long
                // id, 1080 opens the dress store page through ARouter with a string id, and any
                // other id opens the hotel detail page with the string id.
                if (mIndustryId == 2071) {
                    JHRoute.start("/hbh_mall/travelstoredetail/TravelStoreDetailActivity", "store_id", ParseUtil.parseLong(mStoreId));
                } else if (mIndustryId == 1080) {
                    ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                            .withString("store_id", mStoreId)
                            .navigation();
                } else {
                    JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id", mStoreId);
                }
            });
            TextView rightSecondTv = mTitleBar.getRightSecondTextView();
            LinearLayout.LayoutParams rs_param = (LinearLayout.LayoutParams) rightSecondTv.getLayoutParams();
            rs_param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rs_param.topMargin = (AbDisplayUtil.dip2px(6));
            rightSecondTv.setLayoutParams(rs_param);
            rightSecondTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
            rightSecondTv.setCompoundDrawablePadding(0);
            // Tapping the title text does the same as tapping the store button.
            AbViewUtils.setOnclickLis(mTitleBar.getTitleTextView(), view -> {
                mTitleBar.getRightSecondTextView().performClick();
            });
        }
        mTitleBar.getLeftTextView().setOnClickListener(view -> {
            finish();
        });
        mTitleBar.setRightFirstImage(R.drawable.im_icon_three_point);
        // The overflow icon opens a focusable 109 x 53 dp popup whose content opens a feedback web
        // page. It is shifted 80 dp left and 4 dp below the icon.
        mTitleBar.setRightFirstOnClick(view -> {
            View inflate = LayoutInflater.from(this).inflate(R.layout.im_popwindow_feedback, null);
            AbViewUtils.setOnclickLis(inflate, view1 -> {
                CiwHelper.startActivity("https://www.feedback.example/zhuanti/2008522/");
            });
            PopupWindow pw = new PopupWindow(inflate, AbDisplayUtil.dip2px(109), AbDisplayUtil.dip2px(53));
            pw.setFocusable(true);
            pw.setOutsideTouchable(true);
            pw.setBackgroundDrawable(getResources().getDrawable(R.drawable.im_bg_feedback));
            pw.showAsDropDown(mTitleBar.getRightFirstTextView(), -AbDisplayUtil.dip2px(80), AbDisplayUtil.dip2px(4));
        });
    }

    /**
     * 注册观察者
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeMsgStatus(messageStatusObserver, register);
        service.observeAttachmentProgress(attachmentProgressObserver, register);
        service.observeTeamMessageReceipt(teamMessageReceiptObserver, register);
        service.observeRevokeMessage(revokeMessageObserver, register);
        TeamServiceObserver teamServiceObserver = NIMClient.getService(TeamServiceObserver.class);
        teamServiceObserver.observeMemberUpdate(memberUpdateObserver, register);
    }
    private Observer<List<TeamMessageReceipt>> teamMessageReceiptObserver =
            new Observer<List<TeamMessageReceipt>>() {
                @Override
                public void onEvent(List<TeamMessageReceipt> receipts) {
                    // Only receipts for messages already in the list refresh a row. Unknown ids
                    // give -1 and are skipped.
                    for (TeamMessageReceipt receipt : receipts) {
                        // 定位到要更新回执的消息，进行UI更新操作
                        int index = getItemIndex(receipt.getMsgId());
                        if (index >= 0 && index < mMessageListAdapter.getDatas().size()) {
                            refreshViewHolderByIndex(index);
                        }
                    }
                }
            };

    Observer<List<IMMessage>> incomingMessageObserver =
            new Observer<List<IMMessage>>() {
                @Override
                public void onEvent(List<IMMessage> messages) {
                    onMessageIncoming(messages);
                }
            };

    /**
     * A null or empty batch does nothing. Notification-type messages are removed from the batch in
     * place, and if nothing is left the method returns before touching the list.
     */
    private void onMessageIncoming(List<IMMessage> messages) {
        if (!AbPreconditions.checkNotEmptyList(messages)) {
            return;
        }
        for (IMMessage im : messages) {
            Log.e("sss", im.getMsgType() + "");
        }
        messages = filterMessages(messages);
        if (isEmpty(messages)) {
            return;
        }
        onIncomingMessage(messages);
    }

    /**
     * Appends only messages whose session is this team, and sends a team receipt for each. If any
     * were added, the whole list is sorted by time, their time labels are recomputed, the list is
     * redrawn and scrolled to the end.
     */
    public void onIncomingMessage(List<IMMessage> messages) {
        boolean needScrollToBottom = false;
        List<IMMessage> addedListItems = new ArrayList<>(messages.size());
        for (IMMessage message : messages) {
            if (isMyMessage(message)) {
                mMessageListAdapter.getDatas().add(message);
                addedListItems.add(message);
                NIMSDK.getTeamService().sendTeamMessageReceipt(message);
                needScrollToBottom = true;
            }
        }
        if (needScrollToBottom) {
            sortMessages(mMessageListAdapter.getDatas());
        }
        mMessageListAdapter.updateShowTimeItem(addedListItems, false, true);
        mMessageListAdapter.notifyDataSetChanged();
        if (needScrollToBottom) {
            doScrollToBottom();
        }
        // Looks at the first message of the batch even when it belongs to another session. For
        // example, flag goes from 1 after a send to 0 after an incoming reply, so onDestroy then
        // skips the leave event.
        if (messages.get(0).getDirect() == MsgDirectionEnum.In) {
            flag--;
        }
    }

    /**
     * 是否是当前会话的消息
     */
    private boolean isMyMessage(IMMessage message) {
        // A null session id counts as not belonging to this chat.
        return message.getSessionId() != null && message.getSessionId().equals(mTeamId);
    }

    /**
     * 滑动到最后一条消息是否可见
     */
    private boolean isLastMessageVisible() {
        // With no layout manager, the last message counts as not visible.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mChatList.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        // findLastCompletelyVisibleItemPosition gives -1 when no row is fully visible. With an
        // empty list the last index is also -1, so that case returns true.
        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        return lastVisibleItemPosition < mMessageListAdapter.getDatas().size() - 1 ? false : true;
    }
    /**
     * 查找列表位置
     */
    private int getItemIndex(String uuid) {
        // Linear search by uuid. Returns the first matching position, or -1 when there is none.
        for (int i = 0; i < mMessageListAdapter.getDatas().size(); i++) {
            IMMessage message = (IMMessage) mMessageListAdapter.getDatas().get(i);
            if (TextUtils.equals(message.getUuid(), uuid)) {
                return i;
            }
        }

        return -1;
    }
    private Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            // Status events from other sessions are ignored. Any status change on an outgoing
            // message of this team also triggers the auto-response check.
            if (isMyMessage(message)) {
                onMessageStatusChange(message);
                if (message.getDirect().equals(MsgDirectionEnum.Out)) {
                    postAutoResponse();
                }
            }
        }
    };
    /**
     * 刷新单条消息
     */
    private void refreshViewHolderByIndex(final int index) {
        // A negative index (message not found) leaves the list untouched.
        if (index < 0) {
            return;
        }
        mMessageListAdapter.notifyItemChanged(index);
    }
    /**
     * 状态变化
     */
    private void onMessageStatusChange(IMMessage message) {

        // Replaces the stored message with the updated object so later binds see the new status.
        // It then recomputes its time label and rebinds only that row.
        int index = getItemIndex(message.getUuid());
        if (index >= 0 && index < mMessageListAdapter.getDatas().size()) {
            mMessageListAdapter.getDatas().set(index, message);
            List<IMMessage> msgs = new ArrayList<>(1);
            msgs.add(message);
            mMessageListAdapter.updateShowTimeItem(msgs, false, true);
            refreshViewHolderByIndex(index);
        }
    }

    private Observer<AttachmentProgress> attachmentProgressObserver = new Observer<AttachmentProgress>() {
        @Override
        public void onEvent(AttachmentProgress progress) {
            onAttachmentProgressChange(progress);
        }
    };
    /**
     * 进度变化
     */
    private void onAttachmentProgressChange(AttachmentProgress progress) {
        int index = getItemIndex(progress.getUuid());

        if (index >= 0 && index < mMessageListAdapter.getDatas().size()) {
            IMMessage message = mMessageListAdapter.getDatas().get(index);

            // Fraction transferred, e.g. 512 of 2048 bytes gives 0.25. It is stored per message in
            // the adapter before the row is rebound.
            float value = (float) progress.getTransferred() / (float) progress.getTotal();

            mMessageListAdapter.putProgress(message, value);
            refreshViewHolderByIndex(index);
        }
    }
    /**
     * Goes up to 1 on the first send and down for each incoming batch. onDestroy reports
     * im_chat_leave only when it is exactly 1.
     */
    private int flag = 0;
    /**
     * 发送消息回调
     **/
    public void onMsgSend(IMMessage message) {
        // Ignores messages for another session. The first send while flag is 0 stamps
        // mSendMessageTime. The message is appended at the end without sorting, and only the new
        // row is announced before a smooth scroll to the bottom.
        if (!mTeamId.equals(message.getSessionId())) {
            return;
        }
        if (flag == 0) {
            mSendMessageTime = System.currentTimeMillis();
            flag++;
        }
        List<IMMessage> items = new ArrayList<>(1);
        items.add(message);
        //更新时间显示
        mMessageListAdapter.updateShowTimeItem(items, false, true);
        List<IMMessage> addedListItems = new ArrayList<>(1);
        addedListItems.add(message);
        //时间和list合并，刷新列表
        mMessageListAdapter.getDatas().addAll(addedListItems);
        mMessageListAdapter.notifyItemRangeInserted(mMessageListAdapter.getDatas().size() - addedListItems.size(), addedListItems.size());
        doSmoothScrollToBottom();
    }


    /**
     * Batch version for message lists returned from other screens. It checks only the first
     * message's session and does not change flag or mSendMessageTime.
     */
    private void onMsgSend(List<IMMessage> messages) {
        if (!mTeamId.equals(messages.get(0).getSessionId())) {
            return;
        }
        List<IMMessage> items = new ArrayList<>();
        items.addAll(messages);
        //更新时间显示
        mMessageListAdapter.updateShowTimeItem(items, false, true);
        //时间和list合并，刷新列表
        mMessageListAdapter.getDatas().addAll(items);
        // For example, 3 messages added to a list that now holds 10 announce an insert starting at
        // position 7 with a count of 3.
        mMessageListAdapter.notifyItemRangeInserted(mMessageListAdapter.getDatas().size() - items.size(), items.size());
        doSmoothScrollToBottom();
    }

    /**
     * 消息时间排序
     */
    private void sortMessages(List<IMMessage> list) {
        if (list.size() == 0) {
            return;
        }
        // Sorts in place by message time. The comparator returns 0 for equal times, and
        // Collections.sort keeps such messages in their current order.
        Collections.sort(list, comp);
    }

    /**
     * Shared by both history queries. The busy flag and the refresh spinner are cleared before the
     * result is checked, so a failed query still allows the next pull-to-refresh.
     */
    private RequestCallback<List<IMMessage>> callback = new RequestCallbackWrapper<List<IMMessage>>() {
        @Override
        public void onResult(int code, List<IMMessage> messages, Throwable exception) {
            mIsInitFetchingLocal = false;
            mRefreshLayout.finishRefresh();
            if (code != ResponseCode.RES_SUCCESS || exception != null) {
                return;
            }
            if (AbPreconditions.checkNotEmptyList(messages)) {
                // Uses the same 100-item threshold as loadFromLocal and sorts that batch by time.
                // Every loaded message that requests an ack then gets a team receipt.
                if (mMessageListAdapter.getDatas().size() >= 100) {
                    sortMessages(messages);
                }
                for (IMMessage imMessage : messages) {
                    if (imMessage.needMsgAck()) {
                        NIMSDK.getTeamService().sendTeamMessageReceipt(imMessage);
                    }
                }
                onMessageLoaded(messages);
            } else if (firstLoad) {
                beforeChar();
            }
        }
    };

    /**
     * Notification messages are filtered out in place. The batch is appended for QUERY_NEW and put
     * at the front for QUERY_OLD. Time labels are then recomputed over the whole list, and on the
     * first load the view jumps to the bottom and beforeChar runs.
     */
    private void onMessageLoaded(List<IMMessage> messages) {
        if (!AbPreconditions.checkNotEmptyList(messages)) {
            return;
        }
        messages = filterMessages(messages);
        // Only on the first load: for each loaded message, the first list item that isTheSame as
        // it is removed, so messages already added locally are not shown twice next to their
        // stored copies.
        if (firstLoad && mMessageListAdapter.getDatas().size() > 0) {
            for (IMMessage message : messages) {
                int index = 0;
                for (IMMessage item : mMessageListAdapter.getDatas()
                ) {
                    if (item.isTheSame(message)) {
                        mMessageListAdapter.remove(index);
                        break;
                    }
                    index++;
                }
            }
        }
        boolean isFetching = (direction == QueryDirectionEnum.QUERY_NEW);

        if (isFetching) {
            mMessageListAdapter.addAll(messages);
        } else {
            mMessageListAdapter.addAll(0, messages);
        }
        mMessageListAdapter.updateShowTimeItem(mMessageListAdapter.getDatas(), true, firstLoad);
        if (firstLoad) {
            doScrollToBottom();
            beforeChar();
        }
        //刷新已读回执
        NIMSDK.getTeamService().refreshTeamMessageReceipt(messages);
        // Cleared only after a non-empty batch reaches this point. An empty first result leaves it
        // true.
        firstLoad = false;
    }

    /**
     * Removes notification messages through the iterator, so the caller's list is changed too and
     * must support removal. The same list object is returned.
     */
    private List<IMMessage> filterMessages(List<IMMessage> messages) {
        Iterator<IMMessage> iterator = messages.iterator();
        while (iterator.hasNext()) {
            IMMessage message = iterator.next();
            if (message.getMsgType() == MsgTypeEnum.notification) {
                iterator.remove();
            }
        }
        return messages;
    }

    public void doScrollToBottom() {
        // Jumps without animation to the last index. doSmoothScrollToBottom animates to the same
        // position.
        mChatList.scrollToPosition(mMessageListAdapter.getDatas().size() - 1);
    }

    public void doSmoothScrollToBottom() {
        mChatList.smoothScrollToPosition(mMessageListAdapter.getDatas().size() - 1);
    }

    /**
     * 加载消息记录
     */
    private void loadFromLocal(QueryDirectionEnum direction) {
        // A call made while a query is pending is dropped. direction is stored before anchor()
        // runs because anchor() reads it.
        if (mIsInitFetchingLocal) {
            return;
        }
        mIsInitFetchingLocal = true;
        this.direction = direction;
        // Below 100 shown messages, local history is read with queryMessageListEx in the given
        // direction. From 100 upward, pullMessageHistory is used, always 20 messages from the
        // anchor. For example, pull-to-refresh with 120 shown messages pulls from the oldest shown
        // one.
        if (mMessageListAdapter.getDatas().size() >= 100) {
            NIMClient.getService(MsgService.class).pullMessageHistory(anchor(), 20, true).
                    setCallback(callback);
        } else {
            NIMClient.getService(MsgService.class).queryMessageListEx(anchor(), direction, 20, true).
                    setCallback(callback);
        }
    }


    /**
     * QUERY_NEW anchors on the last list item and QUERY_OLD on the first. An empty list uses an
     * empty team message with time 0 as the anchor.
     */
    private IMMessage anchor() {
        if (AbPreconditions.checkNotEmptyList(mMessageListAdapter.getDatas())) {
            int index = 0;
            switch (direction) {
                case QUERY_NEW:
                    index = mMessageListAdapter.getDatas().size() - 1;
                    break;
                case QUERY_OLD:
                    index = 0;
                    break;
            }
            return mMessageListAdapter.getDatas().get(index);
        } else {
            return MessageBuilder.createEmptyMessage(mTeamId, SessionTypeEnum.Team, 0);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Marks this team as the active conversation while the screen is visible. onPause resets
        // it to MSG_CHATTING_ACCOUNT_NONE.
        NIMClient.getService(MsgService.class).setChattingAccount(mTeamId, SessionTypeEnum.Team);
        mKeyboardHeightProvider.setKeyboardHeightObserver(this);
        // The proximity listener is active only between resume and pause, and only when both the
        // manager and the sensor exist.
        if (mSensorManager != null && mProximitySensor != null) {
            mSensorManager
                    .registerListener(mSensorEventListener, mProximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        // Skipped when the previous pause did not count as leaving, so the talk duration spans the
        // whole visit.
        if (updateComeTime) {
            mEntrancePageTime = System.currentTimeMillis();
        }
    }

    /**
     * Cleared by a pause that did not count as leaving; set again by a pause that did.
     */
    private boolean updateComeTime = true;

    @Override
    protected void onPause() {
        super.onPause();
        // Playing audio is stopped whenever the screen is paused.
        MessageAudioControl.getInstance(this).stopAudio();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.Team);
        mKeyboardHeightProvider.setKeyboardHeightObserver(null);
        if (mSensorManager != null && mProximitySensor != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
        }
        // When trackFinish is false (voice popup shown or a function action opened another
        // screen), the pause does not count as leaving: no tracking is sent and the entrance time
        // is kept on resume.
        if (trackFinish) {
            talkFinishTrack();
            updateComeTime = true;
        } else {
            updateComeTime = false;
        }
    }

    /**
     * 聊天结束
     */
    private void talkFinishTrack() {
        // Counts only messages timed at or after mEntrancePageTime. Outgoing messages count as
        // talk and incoming as answer; incoming messages whose remote extension has custom "true"
        // count as system instead, and outgoing ones marked that way are not counted. The duration
        // is sent in whole seconds, e.g. 95,400 ms gives "95".
        long talkTime = System.currentTimeMillis() - mEntrancePageTime;
        int talkCount = 0;
        int answerCount = 0;
        int systemCount = 0;
        if (mMessageListAdapter != null) {
            for (IMMessage msg : mMessageListAdapter.getDatas()) {
                if (mEntrancePageTime > msg.getTime()) {
                    continue;
                }
                // 系统自动发送的消息
                if (msg.getRemoteExtension() != null) {
                    Object custom = msg.getRemoteExtension().get("custom");
                    if (custom instanceof String && "true".equals(custom)) {
                        if (msg.getDirect() == MsgDirectionEnum.In) {
                            systemCount++;
                        }
                        continue;
                    }
                }
                if (msg.getDirect() == MsgDirectionEnum.Out) {
                    talkCount++;
                } else if (msg.getDirect() == MsgDirectionEnum.In) {
                    answerCount++;
                }
            }
        }
        new BusinessMapBuilder()
                .setTalkTime(String.valueOf(talkTime / 1000))
                .setAnswerContentCounts(String.valueOf(answerCount))
                .setSystemContentCounts(String.valueOf(systemCount))
                .setTalkContentCounts(String.valueOf(talkCount))
                .setCustomerServiceId(mTeamId)
                .setCustomerServiceName(mStoreName)
                .trackTap(this, "customer_service_talk_finish");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters every observer registered in initData.
        registerObservers(false);
        mKeyboardHeightProvider.close();
        // Sends the time since the first send in milliseconds, only when flag ended at exactly 1.
        if (flag == 1) {
            Map<String, String> map = new HashMap<>();
            map.put("vtime", (System.currentTimeMillis() - mSendMessageTime) + "");
            AnalysisUtils.getInstance().postBuryingPoint("im_chat_leave", map, "logic");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen resets trackFinish, so the next pause counts as leaving again.
        trackFinish = true;
        // Request 10 returns picked photos. Each one is copied into a new jpg file, failed copies
        // are dropped, and the images are compressed unless the original-image flag was set.
        if ((requestCode == 10) && (resultCode == RESULT_OK)) {
            if (data == null) {
                return;
            }
            List<Photo> data1 = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
            boolean isOriginalImage = data.getBooleanExtra("KEY_IS_ORIGINAL_IMAGE", false);
            List<String> imgPath = new ArrayList<>();
            // Null entries in the picked list are skipped.
            for (Photo photo : data1) {
                if (photo == null) {
                    continue;
                }
                //获取指定路径
                File tempFile = AFileUtils.createFile(mContext, "jpg");
                Uri uri = photo.getUri();
                //复制文件
                if (AFileUtils.copyFile(mContext, uri, tempFile)) {
                    imgPath.add(tempFile.getPath());
                }
            }
            sendImgMessage(imgPath, !isOriginalImage);

        } else if (requestCode == 11 && resultCode == RESULT_OK) {
            // Request 11 is the camera. The image is sent only if the camera action exists and its
            // save file is present.
            if (chatFunctionFragment.getCameraAction() != null && chatFunctionFragment.getCameraAction().getCameraSavePath().exists()) {
                IMMessage message = MessageBuilder.createImageMessage(mTeamId, SessionTypeEnum.Team, chatFunctionFragment.getCameraAction().getCameraSavePath(), chatFunctionFragment.getCameraAction().getCameraSavePath().getName());
                MessageHelper.getInstance().sendMessage(message, mStoreNotice);
                onMsgSend(message);
            }
        } else if (requestCode == 12 && resultCode == 100) {
            if (data == null) {
                return;
            }
            List<IMMessage> data1 = (List<IMMessage>) data.getSerializableExtra("messageList");
            if (AbPreconditions.checkNotEmptyList(data1)) {
                onMsgSend(data1);
            }
        } else if (requestCode == 13 && resultCode == 100) {
            if (data == null) {
                return;
            }
            List<IMMessage> data1 = (List<IMMessage>) data.getSerializableExtra("messageList");
            if (AbPreconditions.checkNotEmptyList(data1)) {
                onMsgSend(data1);
            }
        } else if (requestCode == 110 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String fileName = data.getStringExtra("video_file_path");
            Log.e("<<<", "fileName==" + fileName);
            onCaptureVideoResult(fileName);
        } else if (requestCode == 111) {
            onLocalVideoResult(data);
        }
    }

    @Override
    public void superOnBackPressed() {
        // The input detector gets the first chance to consume back. The base handling runs only
        // when it does not.
        if (!mDetector.interceptBackPress()) {
            super.superOnBackPressed();
        }
    }

    /**
     * Last negative height reported by the keyboard provider. It is subtracted from later heights
     * as a baseline.
     */
    int heightDel;

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        Log.e("sss", height + "***");
        // A negative height becomes the new baseline and gives a delta of 0. The keyboard counts
        // as shown when the delta is above a fifth of screen height. For example, on a 2000 px
        // screen with baseline -120, a report of 700 gives 820 > 400. The first such delta is
        // stored as keyboard_height only when no positive value is saved yet.
        if (height < 0) {
            heightDel = height;
        }
        int heightDelta = height - heightDel;
        mDetector.setShowKeyboard(heightDelta > AbDisplayUtil.getScreenHeight() / 5);
        mDetector.setKeyboardHeight(heightDelta);
        if (heightDelta > AbDisplayUtil.getScreenHeight() / 5) {
            int keyboardHeight = AbSharedPreferencesUtil.getInt("keyboard_height", 0);
            if (keyboardHeight <= 0) {
                AbSharedPreferencesUtil.putInt("keyboard_height", heightDelta);
            }
        }
    }


    /**
     * 发送图片
     */
    private void sendImgMessage(List<String> strings, boolean isCompress) {
        // With compression, Luban runs on the io scheduler with an ignoreBy(300) size threshold,
        // and the resulting files are sent on the main thread. Without it, the copied files are
        // sent as they are. Every image is sent with the current mStoreNotice and then appended
        // locally.
        if (isCompress) {
            Observable.just(strings)
                    .observeOn(Schedulers.io())
                    .map(new Func1<List<String>, List<File>>() {
                        @Override
                        public List<File> call(List<String> strings) {
                            try {
                                return Luban.with(mContext).load(strings).ignoreBy(300).get();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // An IOException leaves the subscriber with an empty file list.
                            return new ArrayList<>();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<File>>() {
                        @Override
                        public void call(List<File> files) {
                            for (File file : files) {
                                IMMessage message = MessageBuilder.createImageMessage(mTeamId, SessionTypeEnum.Team, file, file.getName());
                                MessageHelper.getInstance().sendMessage(message, mStoreNotice);
                                onMsgSend(message);
                            }
                        }
                    });
        } else {
            for (String strPath : strings) {
                File file = new File(strPath);
                IMMessage message = MessageBuilder.createImageMessage(mTeamId, SessionTypeEnum.Team, file, file.getName());
                MessageHelper.getInstance().sendMessage(message, mStoreNotice);
                onMsgSend(message);
            }
        }
    }

    /**
     * 自动回复
     */
    private void postAutoResponse() {
        // Reads the team through searchTeam rather than TeamDataCache and parses its extension
        // again. It posts only in customer-service chats, outside work time, and while isReport is
        // still true; failures and exceptions are ignored.
        NIMClient.getService(TeamService.class).searchTeam(mTeamId).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team param) {
                if (param == null) {
                    return;
                }
                ExtentionTeamInfoVo extentionTeamInfo = AbJsonParseUtils.jsonToBean(param.getExtServer(), ExtentionTeamInfoVo.class);
                if (isCustomerService && !isWorkTime(extentionTeamInfo) && isReport) {
                    post();
                }
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * 判断是不是工作时间
     */
    private boolean isWorkTime(ExtentionTeamInfoVo extentionTeamInfo) {
        // Returns true at once when wp stat is 1. Otherwise today's weekday from
        // TimeUtils.getWeekOfDate must appear in ds, and the time of day must fall between from
        // and to according to TimeUtils.isBetweenTwoDate. A missing extension or wp, empty days or
        // times, or a parse error give false.
        String startTime = "";
        String endTime = "";
        if (extentionTeamInfo != null && extentionTeamInfo.getWp() != null) {
            if (extentionTeamInfo.getWp().getStat() == 1) {
                return true;
            }
            Log.e("<<<", "星期一===" + (extentionTeamInfo.getWp().getDs() != null && extentionTeamInfo.getWp().getDs().contains(TimeUtils.getWeekOfDate(new Date()))));
            Log.e("<<<", "星期" + TimeUtils.getWeekOfDate(new Date()));
            if (isEmpty(extentionTeamInfo.getWp().getDs()) || !extentionTeamInfo.getWp().getDs().contains(TimeUtils.getWeekOfDate(new Date()))) {
                return false;
            }
            startTime = extentionTeamInfo.getWp().getFrom();
            endTime = extentionTeamInfo.getWp().getTo();
        } else {
            return false;
        }

        if (AbStringUtils.isNullOrEmpty(startTime) || AbStringUtils.isNullOrEmpty(endTime)) {
            return false;
        }
        String strPattern = "HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(strPattern);
        try {
            Date beginTime = sdf.parse(startTime);
            Date overTime = sdf.parse(endTime);
            // Formatting now as HH:mm:ss and parsing it back drops the date. All three Dates then
            // share one day and compare by time of day; for example, 14:30:05 lies between
            // 09:00:00 and 18:00:00.
            Date currentTime = sdf.parse(sdf.format(new Date()));
            boolean betweenTwoDate = TimeUtils.isBetweenTwoDate(currentTime, beginTime, overTime);
            Log.e("<<<", "是否在上班时间" + betweenTwoDate);
            return betweenTwoDate;
        } catch (ParseException e) {
            AbKJLoger.e("<<<", e.toString());
            return false;
        }
    }

    /**
     * A successful response clears isReport, so later outgoing messages no longer trigger the
     * request. Errors leave it true for the next status change.
     */
    private void post() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("teamId", mTeamId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postAutoResponse(map),
                getLifecycleDestroy(), new NetSubscriber<Object>() {
                    @Override
                    public void onNext(HttpResult<Object> result) {
                        isReport = false;
                    }


                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                    }
                });
    }


    private SensorManager mSensorManager;
    private Sensor mProximitySensor;

    /**
     * Devices without a proximity sensor leave mProximitySensor null, and the resume/pause
     * registration is then skipped.
     */
    private void initSensor() {
        mSensorManager = ((SensorManager) getSystemService(SENSOR_SERVICE));
        if (null != mSensorManager) {
            mProximitySensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
    }

    private SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // A reading of 0, meaning an object is close to the sensor, switches audio playback to
            // earphone mode. Any other reading switches it back.
            if (0 == event.values[0]) {
                MessageAudioControl.getInstance(mContext).setEarPhoneModeEnable(true);
            } else {
                MessageAudioControl.getInstance(mContext).setEarPhoneModeEnable(false);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * 长按弹出撤回/复制菜单
     */
    private void showLongClickPopupWindow(View v, IMMessage imMessage) {
        // Both the revoke and copy actions dismiss the popup after running. Copy puts the message
        // content on the clipboard.
        LongClickPopupWindow longClickPopupWindow = new LongClickPopupWindow(mContext, imMessage, 0);
        longClickPopupWindow.setRevokeListener(view -> {
            longClickRevokeMsg(imMessage);
            longClickPopupWindow.dismiss();
        });
        longClickPopupWindow.setCopyListener(view -> {
            IMUtils.copy(imMessage.getContent(), mContext);
            longClickPopupWindow.dismiss();
        });
        longClickPopupWindow.show(v);
    }

    /**
     * 撤回消息
     */
    protected void longClickRevokeMsg(final IMMessage item) {
        // On success, the message is removed from the list and from local history, then reported
        // to MessageHelper with the current IM account. On failure, only code 508 shows a toast;
        // exceptions are ignored.
        NIMClient.getService(MsgService.class).revokeMessage(item).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                deleteItem(item, false);
                Log.e("<<<", "撤回成功");
                MessageHelper.getInstance().onRevokeMessage(item, UserInfoPreference.getInstance().getIMAccount());
            }

            @Override
            public void onFailed(int code) {
                if (code == 508) {
                    AbToast.show("发送时间超时，不能被撤回");
                }
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * 消息被撤回
     */
    private Observer<RevokeMsgNotification> revokeMessageObserver = new Observer<RevokeMsgNotification>() {
        @Override
        public void onEvent(RevokeMsgNotification notification) {
            // A null notification or a notification without a message is ignored. Otherwise the
            // revoked message is removed the same way as a local revoke.
            if (notification == null || notification.getMessage() == null) {
                return;
            }
            IMMessage message = notification.getMessage();
            deleteItem(message, false);
        }
    };

    /**
     * 删除列表中的消息
     */
    private void deleteItem(IMMessage item, boolean rebuild) {
        if (item == null) {
            return;
        }
        Log.e("<<<<", "删除消息" + mMessageListAdapter.getDatas().contains(item));
        // Deletes the message from the local history first. The list then drops the first item
        // that isTheSame; when nothing matches, index equals the list size and no item is removed.
        NIMClient.getService(MsgService.class).deleteChattingHistory(item);

        int index = 0;
        for (IMMessage m : mMessageListAdapter.getDatas()) {
            if (m.isTheSame(item)) {
                break;
            }
            index++;
        }
        if (index < mMessageListAdapter.getDatas().size()) {
            mMessageListAdapter.remove(index);
        }
    }

    /**
     * 群成员变化
     */
    private Observer<List<TeamMember>> memberUpdateObserver = new Observer<List<TeamMember>>() {
        @Override
        public void onEvent(List<TeamMember> members) {
            // Any member change reloads member info with update true. That redraws the list and
            // does not start another history load.
            getIMUserInfo(true);
        }
    };

    /**
     * 获取本地视频
     */
    private void onLocalVideoResult(Intent data) {
        // Resolves the picked Uri through the content resolver to get its display name and file
        // path, or uses uri.getPath() when no cursor comes back. The file must exist, have a video
        // type, be non-empty (an empty file is deleted) and be at most 50 * 1024 * 1024 =
        // 52,428,800 bytes. It is then copied into the app's external Movies directory under its
        // display name and sent from there.
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        File file = null;
        String filePath = "";
        String displayName = "";
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                filePath = uri.getPath();
            } else {
                cursor.moveToFirst();
                displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            }
        } catch (Exception e) {
            Log.e("TAG", "onLocalVideoResult: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (!isEmpty(filePath)) {
            file = new File(filePath);
        }
        if (file == null || !file.exists()) {
            return;
        }
        String type = FileUtil.getFileType(filePath);
        if (!type.contains("video")) {
            AbToast.show("请选择视频文件");
            return;
        }
        Log.e("<<<", "size===" + file.length());
        if (file.length() <= 0) {
            AbToast.show("获取视频失败");
            file.delete();
            return;
        }
        if (file.length() > 50 * 1024 * 1024) {
            AbToast.show("视频大于50M");
            return;
        }
        File file1 = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), displayName);
        boolean copyFile = FileUtil.copyFile(getContentResolver(), data.getData(), file1);
        if (copyFile) {
            sendVideoMessage(file1);
        }
    }


    /**
     * 视频录制结果回调
     */
    public void onCaptureVideoResult(String videoFileName) {
        // A missing path or file is ignored. A zero-length recording is deleted instead of sent.
        File file = null;
        if (!isEmpty(videoFileName)) {
            file = new File(videoFileName);
        }
        if (file == null || !file.exists()) {
            return;
        }
        if (file.length() <= 0) {
            file.delete();
            return;
        }
        sendVideoMessage(file);
    }

    /**
     * The MD5 of the source path names the .mp4 entry in video storage and is passed to the video
     * message. Duration, width and height come from a MediaPlayer that is released right away; if
     * none can be created, all three are 0.
     */
    private void sendVideoMessage(File file) {
        String displayName = file.getPath();
        String md5 = AMd5Utils.MD5(displayName);
        displayName = md5 + ".mp4";
        StorageUtil.getWritePath(displayName, StorageType.TYPE_VIDEO);
        MediaPlayer mediaPlayer = VideoMessageHelper.getVideoMediaPlayer(mContext, file);
        long duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration();
        int height = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
        int width = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        IMMessage message = MessageBuilder.createVideoMessage(mTeamId, SessionTypeEnum.Team, file, duration, width, height, md5);
        MessageHelper.getInstance().sendMessage(message, mStoreNotice);
        onMsgSend(message);
    }

    private void beforeChar() {
        // Asks the server whether this is a new session. If it is not, a come-back tip custom
        // message marked outgoing is appended locally without being sent. selfHelpQA runs after
        // both success and error, so the self-help question always follows this check.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("teamId", mTeamId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().beforeChat(hashMap),
                getLifecycleDestroy(), new NetSubscriber<NewSessionVo>() {
                    @Override
                    public void onNext(HttpResult<NewSessionVo> result) {
                        if (result != null && result.getData() != null) {
                            NewSessionVo data = result.getData();
                            if (!data.getNewSession()) {
                                IMMessage tip = MessageBuilder.createCustomMessage(mTeamId, SessionTypeEnum.Team, new ComeBackTipAttachment());
                                tip.setDirect(MsgDirectionEnum.Out);
                                mMessageListAdapter.getDatas().add(tip);
                                mMessageListAdapter.notifyDataSetChanged();
                                doScrollToBottom();
                            }
                        }
                        selfHelpQA();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        selfHelpQA();
                    }
                });
    }

    /**
     * 首次进入
     */
    private void selfHelpQA() {
        // Runs only when both self-help extras are present. The description is sent as a text
        // message with contentType 17 and the self-help id in its remote extension, push and push
        // nick enabled and a read receipt requested, and is then appended locally.
        if (AbStringUtils.isNullOrEmpty(mSelfHelpDesc) || AbStringUtils.isNullOrEmpty(mSelfHelpId)) {
            return;
        }
        MessageBuilder messageBuilder = new MessageBuilder();
        IMMessage im = messageBuilder.createTextMessage(mTeamId, SessionTypeEnum.Team, mSelfHelpDesc);
        HashMap<String, Object> map = new HashMap<>();
        map.put("contentType", 17);
        map.put("contentTarget", mSelfHelpId);
        im.setRemoteExtension(map);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = true;
        config.enablePushNick = true;
        im.setConfig(config);
        im.setMsgAck();
        //发送消息
        MessageHelper.getInstance().sendMessage(im, 0);
        onMsgSend(im);
    }

    /**
     * 获取用户信息
     */
    private void getIMUserInfo(boolean update) {
        // Stores the store notice for later sends and passes it to the detector. A non-empty
        // member list rebuilds the account-id map, and the list is redrawn only for member-change
        // updates (update true).
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("teamId", mTeamId);
        hashMap.put("sourceType", 0);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getIMUserInfo(hashMap),
                getLifecycleDestroy(), new NetSubscriber<IMTeamUserInfoResult>() {
                    @Override
                    public void onNext(HttpResult<IMTeamUserInfoResult> result) {
                        if (result != null && result.getData() != null) {
                            mStoreNotice = result.getData().getStoreNotice();
                            mDetector.setStoreNotice(mStoreNotice);
                            if (!isEmpty(result.getData().getTeamUserListList())) {
                                mUserInfoMap = new HashMap<>();
                                for (IMUserInfoVo vo : result.getData().getTeamUserListList()
                                ) {
                                    mUserInfoMap.put(vo.getAccId(), vo);
                                }
                                mMessageListAdapter.setIMUserInfoMap(mUserInfoMap);
                                if (update) {
                                    mMessageListAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        // Only the initial request (update false) starts the first history load
                        // from this hook.
                        if (!update) {
                            loadFromLocal(QueryDirectionEnum.QUERY_OLD);
                        }
                    }
                });

    }

    /**
     * Passed to every image and video send. It stays 0 until member info arrives.
     */
    private int mStoreNotice = 0;

    @Override
    public void onBackPressed() {
        // Back first closes whichever of the emotion panel and soft keyboard is showing, or both.
        // The activity handles back only when neither is shown.
        if (mRlReply.isShown() || mDetector.isSoftInputShown()) {
            if (mRlReply.isShown()) {
                mDetector.hideEmotionLayout(false);
            }
            if (mDetector.isSoftInputShown()) {
                mDetector.hideSoftInput();
            }
        } else {
            super.onBackPressed();
        }
    }

}
