/*
 * Plays one live room's stream above a swipeable chat pager and follows the room through its
 * waiting, playing and ended states. The room id and page name are injected from the intent in
 * onCreate. initViews then creates the presenters and requests room info. onQuestRoomSuccess
 * stores the pull url and log id, either waits for the start time or hands the reported status to
 * switchStatus, and builds the pager. switchStatus is the central router. It polls every 10
 * seconds while the room is waiting, starts playback at status 2, shows the end state from 3
 * upward, and starts or stops a 5-second heartbeat. The video box is sized from the stream's
 * aspect ratio, and a fullscreen toggle swaps it into landscape. A per-room countdown, saved to
 * shared preferences, decides when the unclaimed-prize dialog appears.
 */
package com.solletia.live.pull.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.live.floatingview.FloatingView;
import com.solletia.componentservice.live.floatwindow.FloatWindow;
import com.solletia.componentservice.live.floatwindow.PermissionUtil;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.live.R;
import com.solletia.live.R2;
import com.solletia.live.pull.contract.LiveChatContract;
import com.solletia.live.pull.contract.LiveRoomContract;
import com.solletia.live.pull.model.vo.LiveTaskBox;
import com.solletia.live.pull.model.vo.PingVo;
import com.solletia.live.pull.model.vo.ReceivePrize;
import com.solletia.live.pull.presenter.LiveRoomPresenter;
import com.solletia.live.pull.view.dialog.NextLiveNoticeDialog;
import com.solletia.live.room.contract.LiveAdvisoryContract;
import com.solletia.live.room.contract.LiveTaskContract;
import com.solletia.live.room.contract.RoomInfoContract;
import com.solletia.live.room.contract.RoomStatusContract;
import com.solletia.live.room.model.vo.LiveNextNoticeResult;
import com.solletia.live.room.model.vo.LiveRoomSatusVo;
import com.solletia.live.room.model.vo.LiveRoomVo;
import com.solletia.live.room.presenter.LiveAdvisoryPresenter;
import com.solletia.live.room.presenter.LiveTaskPresenter;
import com.solletia.live.room.presenter.RoomInfoPresenter;
import com.solletia.live.room.presenter.RoomStatusPresenter;
import com.solletia.live.room.utils.LiveTaskFloatHelper;
import com.solletia.live.room.view.ChatRoomMessageFragment;
import com.solletia.live.room.view.dialog.LiveTipsDialog;
import com.solletia.live.room.vo.LiveTaskStrategy;
import com.solletia.live.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class LiveRoomActivity extends JHBaseActivity implements LiveRoomContract.View, RoomInfoContract.View,
        RoomStatusContract.View, LiveChatContract.View, LiveTaskContract.View, LiveAdvisoryContract.View {

    private static final String TAG = "LiveRoomActivity";
    /**
     * Set by the ARouter injector from the "live_key_room_id" extra; it is package-private because
     * the generated injector assigns it directly.
     */
    String mRoomId;

    /**
     * Set from the "pagename" extra and copied into the report data only when it is non-empty.
     */
    String mPageName;

    private LiveRoomContract.Presenter mPresenter;
    private RoomInfoContract.Presenter mRoomInfoPresenter;
    private RoomStatusContract.Presenter mRoomStatusPresenter;
    private LiveTaskContract.Presenter mTaskPresenter;
    private LiveAdvisoryContract.Presenter mAdVisoryPresenter;

    @BindView(R2.id.cl_video_holder)
    ConstraintLayout mClVideoHolder;
    @BindView(R2.id.iv_close_btn)
    ImageView mIvCloseBtn;
    @BindView(R2.id.vp_pager)
    ViewPager mVpPager;
    @BindView(R2.id.iv_fullscreen)
    ImageView mIvFullscreen;
    @BindView(R2.id.iv_fullscreen_back)
    ImageView mIvFullscreenBack;
    @BindView(R2.id.iv_filter_water)
    ImageView mIvFilterWater;
    @BindView(R2.id.sdv_unusual_bg)
    SimpleDraweeView mSdvUnusualBg;
    @BindView(R2.id.sdv_video_bg)
    SimpleDraweeView mSdvVideoBg;
    @BindView(R2.id.tv_status_text)
    TextView mTvStatusText;
    @BindView(R2.id.group_illegal_view)
    Group mGroupIllegalView;
    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;


    /**
     * Comes from the room info response and is sent with the end-of-live request when the user
     * leaves.
     */
    private String mUserLogId;
    /**
     * Overwritten only when the response carries a non-null url; startPlay uses it when the status
     * reaches 2.
     */
    private String mPullUrl;
    /**
     * Display modes passed to mPresenter.setDisplayModel: 0 for a tall video that fills the
     * screen, 1 for landscape fullscreen.
     */
    private static final int FULLSCREEN_WITH_NONE = 0;
    private static final int VIDEO_HEIGHT_SCREEN = 1;

    private List<JHBaseFragment> mFragments;
    private ChatRoomMessageFragment chatRoomFragment;
    /**
     * The chat fragment's callback sets this, and onResume clears it; onPause pauses playback and
     * the heartbeat only while it is true.
     */
    private boolean mIsNeedPause;
    private ReceivePrize mReceivePrize;
    /**
     * True when the last measured video is at least as wide as it is tall; portraitVideo reads it
     * to restore the sized box rather than full-screen.
     */
    private boolean isSupportFullscreen;
    private LiveNextNoticeResult.LiveNextNotice mLiveNextNotice;
    /**
     * Stored only while in portrait, so landscape callbacks do not overwrite the dimensions used
     * to restore the portrait layout.
     */
    private int mVideoWidth, mVideoHeight;
    /**
     * Heartbeat timer; heartbeatCount keeps at most one active.
     */
    private Subscription mSubscription;
    /**
     * Preference keys built in initViews from the room id and the user id, so the countdown and
     * the shown flag are tracked per room and per user.
     */
    private String SHOWED_UN_RECEIVER_DIALOG_NUM;
    private String UN_RECEIVER_DIALOG_SHOWED;
    /**
     * Last known live status; a value below 3 means the live has not ended, and that gates the
     * heartbeat and red-packet forwarding.
     */
    private int mLiveStatus;
    /**
     * Received from onEnterRoomPost and sent back in exitLiveRoom on each pause.
     */
    private String mNewUserLogId;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    /**
     * Armed in onPause; the next 1401 event posts the consult report once and then disarms it.
     */
    private boolean isConsult;
    private Subscription mUnReceiverTimer;
    /**
     * Seconds left before the unclaimed-prize dialog: loaded with a default of 30, decremented
     * once per tick, and saved in onDestroy.
     */
    private int mDialogDownNum;
    /**
     * Global key, not per room, so a non-forced update tip appears only once across all rooms.
     */
    private static final String UPDATE_APP_TIPS_SHOWED_KEY = "7.27.0live_update_app_tips_showed_key";

    @Override
    public int layoutId() {
        return R.layout.live_activity_live_room;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentStatusBar(getWindow(), false);
        initEmptyView();
        mPresenter = new LiveRoomPresenter(this, this);
        mRoomInfoPresenter = new RoomInfoPresenter(this);
        // Everything else depends on this request: its success callback sets the pull url and log
        // id, chooses the status and builds the pager.
        mRoomInfoPresenter.getLiveRoomInfo(this, mRoomId, 1, true);
        mRoomStatusPresenter = new RoomStatusPresenter();
        mAdVisoryPresenter = new LiveAdvisoryPresenter(this);
        mTaskPresenter = new LiveTaskPresenter(this);
        mPresenter.initLivePlayer();
        mAdVisoryPresenter.getNextLiveNotice(mRoomId, true, false);
        // Attaches the shared video view to this layout's holder; onResume repeats this in case
        // the view was moved elsewhere.
        LiveViewHelper.getInstance(this).switchParent(mClVideoHolder);
        // For example, room "r1" and user "u9" give "r1u9dialog_count_down_num".
        SHOWED_UN_RECEIVER_DIALOG_NUM = mRoomId + UserInfoPreference.getInstance().getUserId() + "dialog_count_down_num";
        UN_RECEIVER_DIALOG_SHOWED = mRoomId + UserInfoPreference.getInstance().getUserId() + "dialog_showed";
        initListener();
        // On a first visit there is no saved value, so the prize dialog waits 30 seconds of
        // countdown.
        mDialogDownNum = AbSharedPreferencesUtil.getInt(SHOWED_UN_RECEIVER_DIALOG_NUM, 30);
    }

    /**
     * Rebuilds the fragment list and adapter on every successful room info response. Page 0 is the
     * chat fragment, which receives the room info and a live-room flag; page 1 is an empty
     * fragment.
     */
    private void initPager(LiveRoomVo liveRoomVo) {
        mFragments = new ArrayList<>();
        chatRoomFragment = (ChatRoomMessageFragment) ARouter.getInstance().build("/hbh_live/ChatroomMessageFragment")
                .withParcelable("live_key_room_info", liveRoomVo)
                .withBoolean("live_key_is_live_room", true)
                .navigation();
        // The lambda parameter shares the field's name, so the field is written explicitly through
        // this.
        chatRoomFragment.setOnNeedLivePauseCall(mIsNeedPause -> this.mIsNeedPause = mIsNeedPause);
        mFragments.add(chatRoomFragment);
        mFragments.add(new LiveEmptyFragment());
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page to the resumed state.
        mVpPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        });
    }

    private void initListener() {
        // Takes the same exit path as back in portrait: report the end, remove the floating view,
        // and either show the next-live dialog or finish.
        mIvCloseBtn.setOnClickListener(v -> {
            mRoomStatusPresenter.questLiveEndData(this, mRoomId, mUserLogId, 1, true);
            FloatingView.get().remove();
            showNextLiveDialog(mLiveNextNotice);
        });
    }

    private void initEmptyView() {
        mAbEmptyViewHelper = new AbEmptyViewHelper(mClRoot, this);
        // Network-error retry repeats the initial room info request with the same arguments.
        mAbEmptyViewHelper.setNetWorkErrorView(view -> mRoomInfoPresenter.getLiveRoomInfo(this, mRoomId, 1, true));
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only returns to portrait and keeps the activity open.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏状态
            portraitVideo();
        } else {
            mRoomStatusPresenter.questLiveEndData(this, mRoomId, mUserLogId, 1, true);
            FloatingView.get().remove();
            showNextLiveDialog(mLiveNextNotice);
        }
    }

    /**
     * Reads the stored mLiveNextNotice. The dialog appears at most once per user and room, only
     * when is_first_show is 1, and its button finishes the activity; otherwise the activity
     * finishes at once.
     */
    private void showNextLiveDialog(LiveNextNoticeResult.LiveNextNotice liveNextNotice) {
        // The user id here comes from BaseApplication.mUserInfoVo, unlike the preference keys
        // built in initViews.
        String key = "Live_next_notice" + BaseApplication.mUserInfoVo.getUid() + mRoomId;
        if (mLiveNextNotice != null && mLiveNextNotice.is_first_show() == 1 &&
                !AbSharedPreferencesUtil.getBoolean(key, false)) {
            NextLiveNoticeDialog dialog = new NextLiveNoticeDialog(this);
            dialog.notifyData(mLiveNextNotice);
            dialog.setClickBtnCallBack(this::finish);
            dialog.show();
            // Marked as soon as it is shown, so later exits finish directly even if this dialog
            // was dismissed without the button.
            AbSharedPreferencesUtil.putBoolean(key, true);
        } else {
            finish();
        }
    }

    @Override
    public void showLoadingDialog() {
        showRequestDialog();
    }

    @Override
    public void dissmissLoadingDialog() {
        dismissRequestDialog();
    }

    @Override
    public void shoToast(String msg) {
        AbToast.show(msg);
    }

    @Override
    public void onLiveStop() {
        mClVideoHolder.setVisibility(View.GONE);
        // The holder is hidden, but the shared video view still gets the default background for
        // wherever it is attached.
        LiveViewHelper.getInstance(mContext).getVideoView().setBackground(getDrawable(R.drawable.live_default_bg));
    }

    @Override
    public void onLivePlaying() {
        LiveViewHelper.getInstance(mContext).getVideoView().setBackgroundColor(ContextCompat.getColor(mContext, R.color.cl_000000));
        mGroupIllegalView.setVisibility(View.GONE);
    }

    @Override
    public void onLiveLoading() {

    }

    @Override
    public void onNetDisconnect() {
        // Asks for the room status once; the result comes back through onRoomStatusSuccess and
        // switchStatus.
        LiveViewHelper.getInstance(mContext).getVideoView().setBackground(getDrawable(R.drawable.live_default_bg));
        //重新获取下状态
        mRoomInfoPresenter.getLiveRoomStatus(this, mRoomId);
    }

    @Override
    public void onNextNotice(LiveNextNoticeResult.LiveNextNotice liveNextNotice, boolean isLiveEnd) {
        // The ended branch shows the dialog immediately when is_over_show is 1; the other branch
        // only stores the notice for use on exit.
        if (isLiveEnd) {
            if (liveNextNotice != null && liveNextNotice.is_over_show() == 1) {
                NextLiveNoticeDialog dialog = new NextLiveNoticeDialog(this);
                dialog.notifyData(liveNextNotice);
                dialog.setClickBtnCallBack(this::finish);
                dialog.show();
            }
        } else {
            mLiveNextNotice = liveNextNotice;
        }
    }

    @Override
    public void changeVideoView(int videoWidth, int videoHeight) {
        mClVideoHolder.setVisibility(View.VISIBLE);
        // Only visibility changes in landscape; the dimensions are not stored and the layout stays
        // full-screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏状态
            return;
        }
        this.mVideoWidth = videoWidth;
        this.mVideoHeight = videoHeight;
        // A 1280x720 stream gives a ratio of 1.777. On a 1080 px wide screen the box is 1080 /
        // 1.777 ≈ 607 px tall, 128 dp from the top, with fullscreen enabled. A 720x1280 stream
        // gives 0.5625, so it fills the whole holder with no fullscreen button.
        float videoRatio = videoWidth * 1.0f / videoHeight;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mClVideoHolder.getLayoutParams();
        if (videoRatio >= 1) {
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) (AbDisplayUtil.getScreenWidth() / videoRatio);
            layoutParams.setMargins(0, AbDisplayUtil.dip2px(128), 0, 0);
            // Re-registers both click listeners on every qualifying size change; each call simply
            // replaces the previous listener.
            supportFullscreen();
            isSupportFullscreen = true;
        } else {
            mIvFullscreen.setVisibility(View.GONE);
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);
            mPresenter.setDisplayModel(FULLSCREEN_WITH_NONE);
            isSupportFullscreen = false;
        }
        mClVideoHolder.setLayoutParams(layoutParams);
    }


    private void supportFullscreen() {
        mIvFullscreen.setVisibility(View.VISIBLE);
        mIvFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the current orientation. Returning from landscape calls
                // portraitVideo and then feeds the stored size back through changeVideoView.
                int configration = getResources().getConfiguration().orientation;
                if (configration == Configuration.ORIENTATION_LANDSCAPE) { //横屏的状态
                    //切回竖屏
                    portraitVideo();
                    changeVideoView(mVideoWidth, mVideoHeight);
                } else if (configration == Configuration.ORIENTATION_PORTRAIT) { //竖屏状态
                    fullScreenVideo();
                }
            }
        });
        // The back arrow, visible only in fullscreen, always returns to portrait.
        mIvFullscreenBack.setOnClickListener(v -> portraitVideo());
    }

    /**
     * Forces landscape and hides the background, close button and pager so the holder fills the
     * window. It moves the watermark to 20 dp top and 16 dp right and sets the fullscreen window
     * flag; portraitVideo reverses each of these steps.
     */
    private void fullScreenVideo() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mSdvVideoBg.setVisibility(View.GONE);
        mPresenter.setDisplayModel(VIDEO_HEIGHT_SCREEN);
        mIvFullscreenBack.setVisibility(View.VISIBLE);
        mIvCloseBtn.setVisibility(View.GONE);
        mVpPager.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mClVideoHolder.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = LayoutParams.MATCH_PARENT;
        layoutParams.setMargins(0, 0, 0, 0);
        mClVideoHolder.setLayoutParams(layoutParams);
        //修改水印
        ConstraintLayout.LayoutParams frameParam = (ConstraintLayout.LayoutParams) mIvFilterWater.getLayoutParams();
        frameParam.setMargins(0, AbDisplayUtil.dip2px(20),
                AbDisplayUtil.dip2px(16), 0);
        mIvFilterWater.setLayoutParams(frameParam);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void portraitVideo() {
        // UNSPECIFIED releases the forced landscape so the system chooses the orientation again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        mSdvVideoBg.setVisibility(View.VISIBLE);
        mIvFullscreenBack.setVisibility(View.GONE);
        mIvCloseBtn.setVisibility(View.VISIBLE);
        mVpPager.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mClVideoHolder.getLayoutParams();
        if (isSupportFullscreen) {
            // Uses the same formula as changeVideoView with the stored dimensions, so the box
            // returns to its pre-fullscreen size.
            float videoRatio = mVideoWidth * 1.0f / mVideoHeight;
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) (AbDisplayUtil.getScreenWidth() / videoRatio);
            layoutParams.setMargins(0, AbDisplayUtil.dip2px(128), 0, 0);
        } else {
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);
        }
        mClVideoHolder.setLayoutParams(layoutParams);
        //修改水印
        ConstraintLayout.LayoutParams frameParam = (ConstraintLayout.LayoutParams) mIvFilterWater.getLayoutParams();
        // Portrait watermark position is 80 dp from the top and 9 dp from the right, against 20 dp
        // and 16 dp in fullscreen.
        frameParam.setMargins(0, AbDisplayUtil.dip2px(80),
                AbDisplayUtil.dip2px(9), 0);
        mIvFilterWater.setLayoutParams(frameParam);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    @Override
    public void onQuestRoomSuccess(HttpResult<LiveRoomVo> result) {
        if (result != null && result.getData() != null) {
            LiveRoomVo liveRoomVo = result.getData();
            if (liveRoomVo.getLive_room_info() != null) {
                if (!TextUtils.isEmpty(liveRoomVo.getLive_room_info().getLive_cover())) {
                    ImageUtil.showUrlBlur(mSdvVideoBg, liveRoomVo.getLive_room_info().getLive_cover(), 6, 10);
                    ImageUtil.showUrlBlur(mSdvUnusualBg, liveRoomVo.getLive_room_info().getLive_cover(), 6, 10);
                }
                if (liveRoomVo.getLive_room_info().getPull_url() != null) {
                    mPullUrl = liveRoomVo.getLive_room_info().getPull_url();
                }
                mUserLogId = liveRoomVo.getUser_log_id();
                //判断直播间是否到时开始
                long startTime = liveRoomVo.getLive_room_info().getStart_time();
                // The difference is used directly as the postDelayed delay, which is in
                // milliseconds. For example, a start of 1000000 and a server time of 940000 give
                // 60000, so one status check runs after 60 seconds.
                long leftTime = startTime - result.getServiceTime();
                int liveStatus = liveRoomVo.getLive_room_info().getLive_status();
                mLiveStatus = liveStatus;

                if (leftTime > 0) {
                    mTvStatusText.setText("直播即将开始，请稍事等待…");
                    mGroupIllegalView.setVisibility(View.VISIBLE);
                    mClVideoHolder.postDelayed(() -> mRoomInfoPresenter.getLiveRoomStatus(this, mRoomId), leftTime);
                } else {
                    // A start time at or before server time defers to the reported status;
                    // isFromPing false hides the status overlay when the status is 2.
                    switchStatus(liveStatus, false);
                }
                showUpdateAppTipDialog(liveRoomVo.getVersion_ctrl());
                boolean isForceUpdate = liveRoomVo.getVersion_ctrl() != null && liveRoomVo.getVersion_ctrl().is_force() == 1;
                // Under a forced update the task box is never requested.
                if (!isForceUpdate) {
                    // 强制更新不请求任务
                    mTaskPresenter.getTaskBoxData(mRoomId, true, false);
                }
            }
            // The pager is built whenever data is present, even without room info. It runs after
            // switchStatus, so on the first response chatRoomFragment is still null there.
            initPager(liveRoomVo);
        }
    }

    private void showUpdateAppTipDialog(LiveRoomVo.VersionCtrl versionCtrl) {
        if (versionCtrl != null) {
            boolean showed = AbSharedPreferencesUtil.getBoolean(UPDATE_APP_TIPS_SHOWED_KEY, false);
            // A forced update shows the tip every time, while a non-forced one is skipped once the
            // global flag is set; the flag is written after every show.
            if (versionCtrl.is_force() == 0 && showed) {
                return;
            }
            new LiveTipsDialog(mContext)
                    .setImage(R.drawable.live_ic_dialog_lingdang)
                    .setTitle("升级提醒")
                    .setSubtitle("您的App版本过低")
                    .setContent(versionCtrl.getMsg())
                    .isforce(versionCtrl.is_force() == 1)
                    .setBtn("去更新APP", (dialog, view) -> {
                        CiwHelper.startActivity(versionCtrl.getUrl());
                    })
                    .show();
            AbSharedPreferencesUtil.putBoolean(UPDATE_APP_TIPS_SHOWED_KEY, true);
        }
    }


    @Override
    public void onRedPacketRainResult(LiveTaskBox.RedEnvelop info) {
        // Red-packet results reach the chat fragment only while the live has not ended.
        if (mLiveStatus < 3) {
            chatRoomFragment.onRedPacketRainResult(info);
        }
    }

    /**
     * Status 0 or 1 shows the waiting text and re-polls after 10 seconds, and each poll result
     * re-enters here, looping until the status changes. Status 2 starts playback; from a poll it
     * also shows the host-away overlay. Any status from 3 upward shows the end text and requests
     * the next-live notice. Negative values match no branch, but they still start the heartbeat
     * because they are below 3.
     */
    private void switchStatus(int liveStatus, boolean isFromPing) {
        this.mLiveStatus = liveStatus;
        // Null until initPager has run, so statuses applied before the pager exists are not passed
        // to the fragment.
        if (chatRoomFragment != null) {
            chatRoomFragment.changeLiveStatus(liveStatus);
        }

        switch (liveStatus) {
            case 1:
            case 0:
                mTvStatusText.setText("直播即将开始，请稍事等待…");
                mGroupIllegalView.setVisibility(View.VISIBLE);
                mClVideoHolder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRoomInfoPresenter.getLiveRoomStatus(LiveRoomActivity.this, mRoomId);
                    }
                }, 10000);
                break;
            case 2:
                if (isFromPing) {
                    portraitVideo();
                    mTvStatusText.setText("主播暂时离开，马上回来…");
                    mGroupIllegalView.setVisibility(View.VISIBLE);
                } else {
                    mGroupIllegalView.setVisibility(View.GONE);
                }
                mPresenter.startPlay(LiveViewHelper.getInstance(this).getVideoView(), mPullUrl);
                break;
            default:
                if (liveStatus >= 3) {
                    portraitVideo();
                    mTvStatusText.setText("直播结束，感谢您的观看…");
                    mGroupIllegalView.setVisibility(View.VISIBLE);
                    mAdVisoryPresenter.getNextLiveNotice(mRoomId, false, true);
                }
                break;
        }
        // Status 4, for example, stops the heartbeat, while status 2 starts it; heartbeatCount
        // ignores repeat starts.
        if (liveStatus < 3) { //不是直播结束状态才能操纵它的视频状态
            heartbeatCount(true);
        } else {
            heartbeatCount(false);
        }
    }

    @Override
    public void onRoomStatusSuccess(LiveRoomSatusVo liveRoomSatusVo) {
        //轮询查询房间状态中
        if (liveRoomSatusVo != null) {
            int liveStatus = liveRoomSatusVo.getLive_status();
            // Poll results pass isFromPing true, so status 2 here shows the host-away overlay
            // while playback starts.
            switchStatus(liveStatus, true);
        }
    }

    @Override
    public void onEnterRoomPost(String newUserLogId) {
        mNewUserLogId = newUserLogId;

    }

    @Override
    public void onQuestErr(Throwable throwable) {
        // Shows the empty or error view, whose retry repeats the initial room info request.
        mAbEmptyViewHelper.endRefreshNotList(throwable, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRoomInfoPresenter.getLiveRoomInfo(LiveRoomActivity.this, mRoomId, 1, true);
            }
        });
    }

    @Override
    public void onHasViewTask(List<LiveTaskBox.TasksBean> tasks) {
        if (chatRoomFragment != null) {
            chatRoomFragment.onHasViewTask(tasks);
        }
    }

    @Override
    public void onUnReceiverPrizeTip(ReceivePrize prize) {
        // Ignored once this room and user have already seen the dialog; otherwise it keeps the
        // prize and starts the countdown.
        if (!AbSharedPreferencesUtil.getBoolean(UN_RECEIVER_DIALOG_SHOWED, false) && prize != null) {
            mReceivePrize = prize;
            unReceiverDialogCountdown(true);
        }
    }


    /**
     * Always cancels any running timer first, so at most one countdown exists. It restarts only
     * when isDown is true, the dialog has not been shown and a prize is known. onResume passes
     * true and onStop passes false, so the countdown pauses while the activity is stopped.
     */
    private void unReceiverDialogCountdown(boolean isDown) {
        if (mUnReceiverTimer != null && !mUnReceiverTimer.isUnsubscribed()) {
            mUnReceiverTimer.unsubscribe();
        }
        if (!AbSharedPreferencesUtil.getBoolean(UN_RECEIVER_DIALOG_SHOWED, false) && mReceivePrize != null && isDown) {
            mUnReceiverTimer = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        mDialogDownNum--;
                        if (mDialogDownNum <= 0) {
                            showUnReceiverTipDialog();
                            if (mUnReceiverTimer != null && !mUnReceiverTimer.isUnsubscribed()) {
                                mUnReceiverTimer.unsubscribe();
                            }
                        }
                    });
        }
    }


    /**
     * The button closes the dialog and asks the chat fragment for the task box. Any dismissal
     * stores a count of 0 and the shown flag, so the dialog never returns for this room and user.
     */
    private void showUnReceiverTipDialog() {
        if (mReceivePrize == null) {
            return;
        }
        LiveTipsDialog dialog = new LiveTipsDialog(mContext);
        dialog.setImage(R.drawable.live_tips_buling_buling)
                .setTitle("打卡成功")
                .setSubtitle(mReceivePrize.getTask_info())
                .setContent(mReceivePrize.getReceive_prize_info())
                .setBtn("去抽取现金奖励", (tipsDialog, view) -> {
                    tipsDialog.dismiss();
                    chatRoomFragment.requestTaskBox();
                })
                .show();
        dialog.setOnDismissListener(dialogInterface -> {
            AbSharedPreferencesUtil.putInt(SHOWED_UN_RECEIVER_DIALOG_NUM, 0);
            AbSharedPreferencesUtil.putBoolean(UN_RECEIVER_DIALOG_SHOWED, true);
        });
    }


    @Override
    public void onReceive(BaseResponse event) {
        super.onReceive(event);
        //预约到店后的上报
        if (event.getCmd() == 703) {
            mRoomInfoPresenter.postUserOrder(mRoomId);
            mTaskPresenter.callPerformTask(mRoomId, LiveTaskStrategy.RESERVED, false);

        } else if (event.getCmd() == 1401) {
            //私聊咨询上报
            if (isConsult) {
                mRoomInfoPresenter.postUserConsult(mRoomId);
                isConsult = !isConsult;
            }
        } else if (event.getCmd() == 150) {
            //分享成功上报
            mRoomInfoPresenter.postUserShare(mRoomId);
            mTaskPresenter.callPerformTask(mRoomId, LiveTaskStrategy.SHARED, false);

        } else if (event.getCmd() == 152) {
            //暂停播放
            if (mPresenter.isPlaying()) {
                mPresenter.livePause();
            }
        } else if (event.getCmd() == 153) {
            //静音
            if (mPresenter != null) {
                mPresenter.liveMute(true);
            }
        } else if (event.getCmd() == 170) {
            //暂停播放并隐藏悬浮窗
            mPresenter.livePause();
            // The heartbeat stops only if the float window was actually showing.
            if (FloatWindow.get() != null && FloatWindow.get().isShowing()) {
                FloatWindow.get().hide();
                heartbeatCount(false);
            }
        } else if (event.getCmd() == 171) {
            //恢复播放并重新显示悬浮窗
            if (FloatWindow.get() != null) {
                mPresenter.liveResume();
                FloatWindow.get().show();
                heartbeatCount(true);
            }
        } else if (event.getCmd() == 180) {
            //停止播放并销毁悬浮窗
            if (mPresenter.isPlaying()) {
                mPresenter.livePause();
            }
            if (FloatWindow.get() != null && FloatWindow.get().isShowing()) {
                // The float window is destroyed only when it is showing, and only then does the
                // heartbeat stop.
                FloatWindow.destroy();
                heartbeatCount(false);
            }
        } else if (event.getCmd() == 181) {
            heartbeatCount(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the chat fragment once the pager has created it.
        if (chatRoomFragment != null) {
            chatRoomFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Injection and the businessJson assignment both run before super.onCreate, so the room id
        // and report data are in place before the base class runs.
        ARouter.getInstance().inject(this);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setLive_roomid(mRoomId);
        if (!AbStringUtils.isNullOrEmpty(mPageName)) {
            reportDataVo.setPagename(mPageName);
        }
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any pause request from the previous visit before resuming and unmuting playback.
        mIsNeedPause = false;
        mPresenter.liveResume();
        mPresenter.liveMute(false);
        if (mRoomStatusPresenter != null) {
            // Restarts the heartbeat only when the live has not ended, but re-enters the room
            // either way.
            if (mLiveStatus < 3) {
                heartbeatCount(true);
            }
            mRoomStatusPresenter.enterLiveRoom(this, mRoomId, 1);
        }
        //重新attach到当前布局上
        if (mClVideoHolder != null) {
            LiveViewHelper.getInstance(this).switchParent(mClVideoHolder);
        }
        // Closes the float window on return, since the video is reattached to this layout above.
        if (PermissionUtil.hasPermission(this) && FloatWindow.get() != null) {
            FloatWindow.get().hide();
            FloatWindow.destroy();
        }
        // Resumes the countdown stopped in onStop, using the remaining value in mDialogDownNum.
        unReceiverDialogCountdown(true);
    }

    /**
     * true starts the 5-second heartbeat only if none is active; false cancels it. The chat
     * fragment is told the state on every call, even when the timer is unchanged.
     */
    private void heartbeatCount(boolean isUN) {
        if (chatRoomFragment != null) {
            chatRoomFragment.onLivePlaying(isUN);
        }
        if (isUN) {
            if (mSubscription == null || mSubscription.isUnsubscribed()) {
                // The first tick fires immediately. The interval runs on RxJava's computation
                // scheduler, so getHeatBeat is called off the main thread.
                mSubscription = Observable.interval(0, 5, TimeUnit.SECONDS).subscribe(aLong -> mRoomStatusPresenter.getHeatBeat(this, mRoomId));
            }
        } else {
            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                mSubscription.unsubscribe();
            }
        }
    }

    @Override
    public void onHeatBeatResult(PingVo pingVo) {
        // Only operate value 4 with activity info is forwarded; every other heartbeat payload is
        // ignored.
        if (pingVo != null && pingVo.getIm_msg() != null && pingVo.getIm_msg().getAct_info() != null &&
                chatRoomFragment != null && pingVo.getIm_msg().getOperate() == 4) {
            chatRoomFragment.imDrawOrRain(pingVo.getIm_msg().getAct_info());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        isConsult = true;
        // Reports leaving the room on every pause, using the log id from onEnterRoomPost.
        mRoomStatusPresenter.exitLiveRoom(this, mNewUserLogId);
        // Playback and the heartbeat keep running through a pause unless the chat fragment asked
        // for a pause.
        if (mIsNeedPause) {
            mPresenter.livePause();
            heartbeatCount(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the prize countdown; the remaining seconds stay in mDialogDownNum until onResume
        // or onDestroy.
        unReceiverDialogCountdown(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and the heartbeat, then destroys the shared video view.
        mPresenter.stopPlay();
        heartbeatCount(false);
        LiveViewHelper.getInstance(this).getVideoView().onDestroy();
        // Saves the remaining seconds so the next visit continues the countdown; a value that went
        // below 0 is not saved.
        if (mDialogDownNum >= 0) {
            AbSharedPreferencesUtil.putInt(SHOWED_UN_RECEIVER_DIALOG_NUM, mDialogDownNum);
        }
        LiveTaskFloatHelper.removeAllTasktView();
    }
}
