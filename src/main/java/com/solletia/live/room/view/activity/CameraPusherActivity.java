/*
 * Drives the host side of a camera live stream: it previews and pushes video through the presenter
 * and moves the room through server-side status steps. Room info loaded in initViews supplies the
 * push URL, the end time and the chat room. Tapping start asks the server, and onQuestStartSuccess
 * either pushes at once or first posts the "live" step, whose reply in onNextStep starts the push.
 * Ending, whether from the end button, the countdown or a server status of 3 or 4, goes through
 * stopLiveAndShowData, which shows a generating overlay until onEndLiveData fills in the stats and
 * posts the end step. mLiveStatus and mLiveRoomInfo are shared by these callbacks and decide which
 * branch each one takes.
 */
package com.solletia.live.room.view.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.PermissionHelper;
import com.solletia.component.utils.PermissionUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.permission.PermissionManager;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.live.R;
import com.solletia.live.R2;
import com.solletia.live.room.contract.CameraPusherContract;
import com.solletia.live.room.contract.LiveChatContract;
import com.solletia.live.room.contract.RoomInfoContract;
import com.solletia.live.room.contract.RoomStatusContract;
import com.solletia.live.room.model.vo.LiveEndDataVo;
import com.solletia.live.room.model.vo.LiveNextStepVo;
import com.solletia.live.room.model.vo.LiveRoomStatusVo;
import com.solletia.live.room.model.vo.LiveRoomVo;
import com.solletia.live.room.model.vo.LiveStartVo;
import com.solletia.live.room.presenter.CameraPusherPresenter;
import com.solletia.live.room.presenter.RoomInfoPresenter;
import com.solletia.live.room.presenter.RoomStatusPresenter;
import com.solletia.live.room.view.dialog.LiveBeautyDialog;
import com.solletia.live.room.view.fragment.ChatRoomMessageFragment;
import com.solletia.live.utils.ImageUtil;
import com.solletia.tracker.lifecycle.PageName;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
* @Description 直播推流界面
*/
@PageName(value = "bbs_live_post")
public class CameraPusherActivity extends JHBaseActivity implements CameraPusherContract.View, RoomInfoContract.View, RoomStatusContract.View, PermissionUtils.PermissionHandle,
        LiveChatContract.View, LiveChatContract.ImView {

    /**
     * Filled by ARouter injection in onCreate, then replaced by the server's room id once room
     * info arrives.
     */
    @Autowired(name = "live_key_room_id")
    String mRoomId;

    /**
     * Target view for the camera preview; it is paused, resumed and destroyed together with the
     * pusher.
     */
    @BindView(R2.id.muliti_video_view)
    TXCloudVideoView mPusherTxCloudView;

    @BindView(R2.id.start_live_btn)
    LinearLayout mStartLiveBtn;
    @BindView(R2.id.tv_start_or_stop_btn_text)
    TextView mTvStartOrStopBtnText;
    @BindView(R2.id.ll_camera_front_btn)
    LinearLayout mLlCameraFrontBtn;
    @BindView(R2.id.ll_lvb_beauty_btn)
    LinearLayout mLlLvbBeautyBtn;

    @BindView(R2.id.iv_direction_btn)
    ImageView mIvDirectionBtn;
    @BindView(R2.id.iv_back_btn)
    ImageView mIvBackBtn;
    @BindView(R2.id.iv_close_btn)
    ImageView mIvCloseBtn;

    @BindView(R2.id.tv_live_direction_text)
    TextView mLiveDirectionText;

    /**
     * Dim backdrop shared by the end-confirmation overlay and the data-generation overlay, so the
     * order in which those two are toggled matters.
     */
    @BindView(R2.id.cl_end_bg)
    ConstraintLayout mClEndBg;

    @BindView(R2.id.tv_continue_live)
    TextView mTvContinueLive;
    @BindView(R2.id.tv_end_live)
    TextView mTvEndLive;
    @BindView(R2.id.tv_status_text)
    TextView mTvStatusText;
    @BindView(R2.id.ll_live_user_info)
    LinearLayout mLlLiveUserInfo;

    @BindView(R2.id.sdv_end_view_bg)
    SimpleDraweeView mSdvEndViewBg;

    @BindView(R2.id.sdv_icon)
    SimpleDraweeView mSdvIcon;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_online_count)
    TextView mTvOnlineCount;

    @BindView(R2.id.chat_room_fragment_hodler)
    FrameLayout mChatRoomFragmentHodler;
    /**
     * Created only when the room info carries chat room data, so it stays null otherwise.
     */
    private ChatRoomMessageFragment mChatRoomFragment;

    @BindView(R2.id.tv_data_generation)
    TextView mTvDataGeneration;
    @BindView(R2.id.ll_ellipsis)
    LinearLayout mLlEllipsis;

    @BindView(R2.id.tv_define_btn)
    TextView mTvDefineBtn;
    @BindView(R2.id.sdv_end_bg)
    SimpleDraweeView mSdvEndBg;

    @BindView(R2.id.tv_duration)
    TextView mTvDuration;
    @BindView(R2.id.tv_like_num)
    TextView mTvLikeNum;
    @BindView(R2.id.tv_total_num)
    TextView mTvTotalNum;
    @BindView(R2.id.tv_max_num)
    TextView mTvMaxNum;
    @BindView(R2.id.tv_zi_xun_num)
    TextView mTvZiXunNum;
    @BindView(R2.id.tv_ke_zi_num)
    TextView mTvKeZiNum;

    @BindView(R2.id.tv_ellipsis1)
    TextView mTvEllipsis1;
    @BindView(R2.id.tv_ellipsis2)
    TextView mTvEllipsis2;
    @BindView(R2.id.tv_ellipsis3)
    TextView mTvEllipsis3;

    /**
     * Created lazily on the first beauty tap and reused afterwards, which keeps the chosen levels
     * in one dialog.
     */
    private LiveBeautyDialog mLiveBeautyDialog;
    private CameraPusherContract.Presenter mPresenter;

    private RoomInfoContract.Presenter mRoomInfoPresenter;
    private RoomStatusContract.Presenter mRoomStatusPresenter;
    /**
     * One animator per ellipsis dot; they are kept after cancelling so a later start reuses them
     * instead of stacking listeners.
     */
    private ValueAnimator mValueAnimator1;
    private ValueAnimator mValueAnimator2;
    private ValueAnimator mValueAnimator3;

    /**
     * Step values posted to the server; onNextStep compares the returned step against the raw
     * numbers 2 and 3, which match the last two.
     */
    private final int LIVE_STATUS_BEFORE = 1;
    private final int LIVE_STATUS_STANDING = 2;
    private final int LIVE_STATUS_END = 3;

    /**
     * Last room info reply, stored even when its data is null; startPush reads the push URL from
     * it.
     */
    private LiveRoomVo mLiveRoomInfo;
    //直播状态
    private int mLiveStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come before the report data is built, otherwise mRoomId would still be
        // unset when it is serialized.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮
        ARouter.getInstance().inject(this);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setLive_roomid(mRoomId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public int layoutId() {
        return R.layout.live_activity_camera_pusher;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentStatusBar(getWindow(), false);

        // The presenters must exist before the permission flow starts, because onHasPermission
        // calls mPresenter.startCameraPreview.
        mPresenter = new CameraPusherPresenter(this, this);
        mRoomInfoPresenter = new RoomInfoPresenter(this);
        mRoomStatusPresenter = new RoomStatusPresenter();

        // Asynchronous; the reply arrives in onQuestRoomSuccess, which sets mLiveRoomInfo,
        // mLiveStatus and mLiveEndTime used later by the start flow.
        mRoomInfoPresenter.getLiveRoomInfo(this, mRoomId, true);

        mPresenter.initPusher(this);
        mPresenter.initListener(this);

        getCameraPermission();

        initBottomBtn();

        initEndConfirmViews();

        initEndViews();
    }

    private void initBottomBtn() {
        mLlCameraFrontBtn.setSelected(false);
        // Only asks the server whether the live may start; the push itself begins from
        // onQuestStartSuccess or onNextStep.
        mStartLiveBtn.setOnClickListener(v -> {
            mRoomStatusPresenter.questLiveStart(this, mRoomId, true);
        });

        GradientDrawable bgFocus = new AbDrawableUtil(this).setBackgroundColor(R.color.live_4d000000)
                .setCornerRadii(20).build();
        mLlCameraFrontBtn.setBackground(bgFocus);
        mLlCameraFrontBtn.setOnClickListener((v) -> {
            // The selection flag is the camera state: it is toggled first and the new value is
            // passed to the presenter, so each tap flips the camera once.
            mLlCameraFrontBtn.setSelected(!mLlCameraFrontBtn.isSelected());
            mPresenter.switchCamera(mLlCameraFrontBtn.isSelected());
        });

        GradientDrawable bgLvb = new AbDrawableUtil(this).setBackgroundColor(R.color.live_4d000000)
                .setCornerRadii(20).build();
        mLlLvbBeautyBtn.setBackground(bgLvb);
        mLlLvbBeautyBtn.setOnClickListener((v) -> {
            mLlLvbBeautyBtn.setSelected(!mLlLvbBeautyBtn.isSelected());
            showBeautyDialog();
        });

        mIvDirectionBtn.setOnClickListener(v -> {
            // Selected means landscape here. From unselected, a tap selects it and passes false,
            // which leads to landscape; changePushDirection then sets the same selection again.
            mIvDirectionBtn.setSelected(!mIvDirectionBtn.isSelected());
            changePushDirection(!mIvDirectionBtn.isSelected());
        });
    }

    /**
     * True gives a portrait screen with the close button and chat shown; false gives landscape
     * with only a back button, which returns to portrait.
     */
    private void changePushDirection(boolean isHorizontal) {
        mPresenter.setPushOrientation(isHorizontal);
        // Re-syncs the button, because callers such as the back button and onBackPressed do not
        // toggle it themselves.
        mIvDirectionBtn.setSelected(!isHorizontal);
        if (isHorizontal) {
            mIvBackBtn.setVisibility(View.GONE);
            mIvCloseBtn.setVisibility(View.VISIBLE);
            mChatRoomFragmentHodler.setVisibility(View.VISIBLE);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            mIvBackBtn.setVisibility(View.VISIBLE);
            mIvCloseBtn.setVisibility(View.GONE);
            mChatRoomFragmentHodler.setVisibility(View.GONE);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void initEndConfirmViews() {
        mIvCloseBtn.setOnClickListener(v -> {
            // While pushing, closing first asks for confirmation; when not pushing there is
            // nothing to end, so the screen just closes.
            if (mPresenter.isPushing()) {
                showEndConfirmationView(true);
            } else {
                finish();
            }
        });

        GradientDrawable bgTvContinueLive = new AbDrawableUtil(this).setBackgroundColor(R.color.service_cl_FF3B50)
                .setCornerRadii(22).build();
        mTvContinueLive.setBackground(bgTvContinueLive);
        mTvContinueLive.setOnClickListener(v -> {
            showEndConfirmationView(false);
        });

        GradientDrawable bgTvEndLive = new AbDrawableUtil(this).setBackgroundColor(R.color.white)
                .setCornerRadii(22).build();
        mTvEndLive.setBackground(bgTvEndLive);
        mTvEndLive.setOnClickListener(v -> {
            stopLiveAndShowData();
        });

        mIvBackBtn.setOnClickListener(v -> {
            changePushDirection(true);
        });
    }

    /**
     * Shared end path for the end button, the countdown finishing and a server "ended" status; the
     * stats reply comes back in onEndLiveData.
     */
    private void stopLiveAndShowData() {
        stopLive();

        // The confirmation is hidden before the generating overlay is shown, because both toggle
        // mClEndBg; the other order would leave the backdrop hidden.
        showEndConfirmationView(false);

        showDataGenerationView(true);

        mRoomStatusPresenter.questLiveEndData(this, mRoomId, null, 0, false);
    }


    private void initEndViews() {
        SkinManagerHelper skinManagerHelper = new SkinManagerHelper();
        Drawable defineBtnBg = skinManagerHelper.getGradientCornerBg(this, 25, GradientDrawable.Orientation.LEFT_RIGHT);
        mTvDefineBtn.setBackground(defineBtnBg);
    }

    private void showBeautyDialog() {
        // The listener is attached only once, when the dialog is created, and each slider forwards
        // its level straight to the presenter.
        if (null == mLiveBeautyDialog) {
            mLiveBeautyDialog = new LiveBeautyDialog(this);
            mLiveBeautyDialog.setOnLevelChangeListener(new LiveBeautyDialog.OnLevelChangeListener() {
                @Override
                public void onBeautyLevelChange(int level) {
                    mPresenter.setBeautyLevel(level);
                }

                @Override
                public void onWhiteningLevelChange(int level) {
                    mPresenter.setWhiteningLevel(level);
                }

                @Override
                public void onRuddyLevelChange(int level) {
                    mPresenter.setRuddyLevel(level);
                }
            });
        }

        mLiveBeautyDialog.show();
    }

    /**
     * The close button is hidden while confirming so it cannot be tapped again; hiding the overlay
     * restores it.
     */
    private void showEndConfirmationView(boolean isShow) {
        if (isShow) {
            mTvEndLive.setVisibility(View.VISIBLE);
            mTvStatusText.setVisibility(View.VISIBLE);
            mTvContinueLive.setVisibility(View.VISIBLE);
            mClEndBg.setVisibility(View.VISIBLE);

            mIvCloseBtn.setVisibility(View.GONE);
        } else {
            mTvEndLive.setVisibility(View.GONE);
            mTvStatusText.setVisibility(View.GONE);
            mTvContinueLive.setVisibility(View.GONE);
            mClEndBg.setVisibility(View.GONE);

            mIvCloseBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void dissmissLoading() {
        dismissRequestDialog();
    }

    @Override
    public void showToast(String message) {
        AbToast.show(message);
    }

    /**
     * 获取相机权限，通过后再获取录音权限
     */
    private void getCameraPermission() {
        // Camera is requested first and audio only inside its granted callback, so onHasPermission
        // runs only after both are granted.
        List<String> cameraPermissions = new ArrayList<>();
        cameraPermissions.add(Manifest.permission.CAMERA);
        PermissionManager.checkPermission(this, cameraPermissions, new PermissionManager.PermissionListener() {
            @Override
            public void onGranted(List<String> permissions) {
                List<String> audioPermissions = new ArrayList<>();
                audioPermissions.add(Manifest.permission.RECORD_AUDIO);
                PermissionManager.checkPermission(CameraPusherActivity.this, audioPermissions, new PermissionManager.PermissionListener() {
                    @Override
                    public void onGranted(List<String> permissions) {
                        CameraPusherActivity.this.onHasPermission();
                    }
                });
            }
        });
    }

    private List<String> getPermissionsList(List<String> list, String[] permissions) {
        for (String str : permissions) {
            list.add(str);
        }

        return list;
    }

    @Override
    public void onHasPermission() {
        // Camera availability is checked again before previewing, and a toast is shown instead
        // when it is not available.
        if (PermissionHelper.isCameraEnable()) {
            mPresenter.startCameraPreview(mPusherTxCloudView);
        } else {
            showToast("请打开摄像头权限");
        }
    }

    @Override
    public void onRationale() {

    }

    @Override
    public void onNeverAskAgain() {
        showToast("请打开摄像头权限");
    }

    @Override
    public void onDenied() {
        showToast("请打开摄像头权限");
    }

    @Override
    public void onBackPressed() {
        // Back first leaves landscape, then asks to confirm ending a running push, and only
        // otherwise closes the screen.
        if (mIvDirectionBtn.isSelected()) {
            changePushDirection(true);
        } else if (mPresenter.isPushing()) {
            showEndConfirmationView(true);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPusherTxCloudView != null) {
            mPusherTxCloudView.onResume();
        }
        // Video view and pusher are resumed here and paused in onStop, so the pusher is paused
        // only once the screen is fully hidden.
        mPresenter.resumePusher();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPusherTxCloudView != null) {
            mPusherTxCloudView.onPause();
        }
        mPresenter.pausePusher();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopLive can already have run via stopLiveAndShowData, so it may run twice for one
        // screen.
        stopLive();
        stopEllipsisAnimator();
        // Cancelling the timer keeps onFinish from calling stopLiveAndShowData after the screen is
        // gone.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Stops the stream, releases the preview view and removes the phone listener the presenter
     * registered in initListener.
     */
    private void stopLive() {
        mPresenter.stopRTMPPush();
        if (mPusherTxCloudView != null) {
            mPusherTxCloudView.onDestroy();
        }
        mPresenter.unInitPhoneListener(this);
    }

    @Override
    public void onLivePushSuccess(boolean result) {
        if (result) {
            // INVISIBLE keeps the button's layout space, so the surrounding views do not shift
            // while pushing.
            mStartLiveBtn.setVisibility(View.INVISIBLE);
        } else {
            mStartLiveBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPushUrlFail() {
        // A push URL failure leads to a status check; onRoomStatusSuccess ends the live when the
        // room has already ended.
        mRoomInfoPresenter.getLiveRoomStatus(this, mRoomId);
    }

    @Override
    public void OnSnapshotSuccess(Bitmap bitmap) {

    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void onQuestErr(Throwable ex) {

    }


    private void startPush() {
        mPusherTxCloudView.showLog(false);

        // Does nothing when room info, its inner room data or the push URL is missing, for example
        // when onQuestRoomSuccess got no data.
        if (null != mLiveRoomInfo && null != mLiveRoomInfo.getLive_room_info() && !TextUtils.isEmpty(mLiveRoomInfo.getLive_room_info().getPush_url())) {
            boolean b = mPresenter.startRTMPPush(this, mLiveRoomInfo.getLive_room_info().getPush_url());
            if (!b) {
                AbToast.show("推流失败");
            }
        }
    }

    private void initChatRoomFragment(LiveRoomVo liveRoomVo) {
        // The fragment is looked up by route path and told this is not the viewer-side live room.
        mChatRoomFragment = (ChatRoomMessageFragment) ARouter.getInstance().build("/hbh_live/ChatroomMessageFragment")
                .withBoolean("live_key_is_live_room", false)
                .navigation();

        mChatRoomFragment.setMITrackerPage(this);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // replace rather than add, so a second room info reply swaps the fragment instead of
        // stacking another one.
        fragmentTransaction.replace(R.id.chat_room_fragment_hodler, mChatRoomFragment);
        fragmentTransaction.commit();
    }

    private long mLiveEndTime;
    private CountDownTimer mCountDownTimer;
    /**
     * end is the remaining time in seconds. Any earlier timer is cancelled first, so only one
     * countdown is active at a time.
     */
    private void countDown(long end) {
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
        // Seconds are turned into milliseconds with one tick per second; for example end = 3200
        // gives a 3,200,000 ms timer.
        CountDownTimer countDownTimer = new CountDownTimer(end * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The window between 599,000 and 600,000 ms is one tick wide, so the ten-minute
                // warning toast is shown once as the countdown passes that point.
                if (millisUntilFinished < 600000L && millisUntilFinished > 599000L) {
                    showToast("距离直播结束还有10分钟");
                }
            }

            @Override
            public void onFinish() {
                // When the scheduled time runs out, the live is ended through the same path as the
                // end button.
                stopLiveAndShowData();
            }
        };
        mCountDownTimer = countDownTimer;
        countDownTimer.start();
    }

    @Override
    public void onQuestRoomSuccess(HttpResult<LiveRoomVo> httpResult) {
        LiveRoomVo liveRoomVo = httpResult.getData();
        // Stored before the null check, so a reply without data also clears any earlier room info.
        mLiveRoomInfo = httpResult.getData();
        if (liveRoomVo == null) {
            return;
        }

        if (null != liveRoomVo.getLive_room_info()) {
            if (!TextUtils.isEmpty(liveRoomVo.getLive_room_info().getLive_portrait())) {
                ImageUtil.showUrlBlur(mSdvEndViewBg, liveRoomVo.getLive_room_info().getLive_portrait(), 6, 10);
                ImageUtil.showUrlBlur(mSdvEndBg, liveRoomVo.getLive_room_info().getLive_portrait(), 6, 10);
            }

            // The server's room id replaces the injected one, and all later status requests use
            // it.
            mRoomId = liveRoomVo.getLive_room_info().getLive_roomid();
            mLiveStatus = liveRoomVo.getLive_room_info().getLive_status();
            // Status 0 is first moved to the "before" step; the reply in onNextStep sets
            // mLiveStatus to that step.
            if (0 == mLiveStatus) {//状态为0时先更新为待直播
                mRoomStatusPresenter.postNextStep(this, mRoomId, LIVE_STATUS_BEFORE, false);
            }

            ImgCropRuleEnum rule = ImgCropRuleEnum.RULE_60;
            FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(mSdvIcon)
                    .setUrl(AbStringUtils.nullOrString(liveRoomVo.getLive_room_info().getLive_portrait()), rule)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setRoundImage(true)
                    .builder();


            mTvName.setText(AbStringUtils.nullOrString(liveRoomVo.getLive_room_info().getLive_name()));
            // A store link is attached only when store_id is nonzero; otherwise the user info area
            // has no click action.
            if (liveRoomVo.getLive_room_info().getStore_id() != 0) {
                mLlLiveUserInfo.setOnClickListener(view -> {
                    CiwHelper.startActivity(liveRoomVo.getLive_room_info().getStore_url());
                });
            }

            // End time in seconds, with duration counted in hours: start 1000 and duration 2 give
            // 1000 + 7200 = 8200.
            mLiveEndTime = liveRoomVo.getLive_room_info().getStart_time() + liveRoomVo.getLive_room_info().getDuration() * 60 * 60;
        }

        if (null != liveRoomVo.getCounter()) {
            mTvOnlineCount.setText(AbStringUtils.nullOrString(liveRoomVo.getCounter().getOnline_count() + "人正在观看"));
        }

        if (null != liveRoomVo.getChat_room_info()) {
            initChatRoomFragment(liveRoomVo);
        }
    }

    @Override
    public void onRoomStatusSuccess(LiveRoomStatusVo liveRoomStatusVo) {
        // Statuses 3 and 4 are both treated as ended, which stops the push and fetches the end
        // stats.
        if (null != liveRoomStatusVo && (liveRoomStatusVo.getLive_status() == 3 || liveRoomStatusVo.getLive_status() == 4)) {
            stopLiveAndShowData();
            showToast("直播已结束");
        }
    }

    @Override
    public void onEndLiveData(LiveEndDataVo liveEndDataVo) {
        // Hides the generating overlay and its dots, then posts the end step; the reply in
        // onNextStep with step 3 calls post(151).
        showDataGenerationView(false);

        //更新直播间状态-直播结束
        mRoomStatusPresenter.postNextStep(this, mRoomId, LIVE_STATUS_END, true);

        // From here the confirm button only closes the screen, so it does nothing until the stats
        // view is shown.
        mTvDefineBtn.setOnClickListener(v -> {
            finish();
        });

        View endLiveView = findViewById(R.id.end_live_view);
        endLiveView.setVisibility(View.VISIBLE);

        // Stat labels are filled only when counter data came back; the end view is shown either
        // way.
        if (null != liveEndDataVo && null != liveEndDataVo.getCounter()) {
            mTvDuration.setText(liveEndDataVo.getCounter().getDuration());
            mTvLikeNum.setText(String.valueOf(liveEndDataVo.getCounter().getLikes()));
            mTvTotalNum.setText(String.valueOf(liveEndDataVo.getCounter().getViews()));
            mTvMaxNum.setText(String.valueOf(liveEndDataVo.getCounter().getMax_onlines()));

            mTvZiXunNum.setText(String.valueOf(liveEndDataVo.getCounter().getInfo_nums()));
            mTvKeZiNum.setText(String.valueOf(liveEndDataVo.getCounter().getBooking_nums()));
        }
    }

    @Override
    public void onQuestStartSuccess(HttpResult<LiveStartVo> httpResult) {
        // The live may start only when is_start is 1; any other reply, or a missing one, just
        // shows the waiting hint.
        if (null != httpResult && null != httpResult.getData() && httpResult.getData().is_start() == 1) {
            // In the "before" state the server is first moved to "live", and onNextStep starts the
            // push when it confirms step 2; in any other state the push starts at once.
            if (mLiveStatus == 1) {
                //更新直播间状态-直播中
                mRoomStatusPresenter.postNextStep(this, mRoomId, LIVE_STATUS_STANDING, true);
            } else {
                startPush();
            }

            // The countdown is set only while the end time is still ahead of server time: end 8200
            // and server time 5000 give a 3200-second timer.
            if (httpResult.getServiceTime() < mLiveEndTime) {
                countDown(mLiveEndTime - httpResult.getServiceTime());
            }
        } else {
            showToast("待直播时间开始后，才有用户进入直播间哦~");
        }
    }

    @Override
    public void onNextStep(LiveNextStepVo liveNextStepVo) {
        if (null != liveNextStepVo) {
            // mLiveStatus follows every confirmed step, so a later start reply pushes directly
            // instead of posting the step again.
            mLiveStatus = liveNextStepVo.getStep();
            if (liveNextStepVo.getStep() == 2) {
                startPush();
            } else if (liveNextStepVo.getStep() == 3) {
                post(151);
            }
        }
    }

    /**
     * Toggles the "generating data" text, the dots and the shared backdrop together, and starts or
     * stops the dot animation with them.
     */
    private void showDataGenerationView(boolean isShow) {
        if (isShow) {
            mTvDataGeneration.setVisibility(View.VISIBLE);
            mLlEllipsis.setVisibility(View.VISIBLE);
            mClEndBg.setVisibility(View.VISIBLE);

            startEllipsisAnimator();
        } else {
            mTvDataGeneration.setVisibility(View.GONE);
            mLlEllipsis.setVisibility(View.GONE);
            mClEndBg.setVisibility(View.GONE);

            stopEllipsisAnimator();
        }
    }

    private void startEllipsisAnimator() {
        if (null == mValueAnimator1) {
            // Keyframes rise from 0 to 1 and fall back to 0.2 within one second, repeating without
            // end, so the dot pulses continuously.
            mValueAnimator1 = ValueAnimator.ofFloat(0.0f, 0.2f, 0.4f, 0.6f, 0.8f, 1.0f, 0.8f, 0.6f, 0.4f, 0.2f).setDuration(1000);
            mValueAnimator1.setRepeatCount(ValueAnimator.INFINITE);
            mValueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    mTvEllipsis1.setAlpha(value);
                }
            });
        }

        // isRunning guards against restarting a dot whose animation is already running.
        if (!mValueAnimator1.isRunning()) {
            mValueAnimator1.start();
        }

        if (null == mValueAnimator2) {
            mValueAnimator2 = ValueAnimator.ofFloat(0.0f, 0.2f, 0.4f, 0.6f, 0.8f, 1.0f, 0.8f, 0.6f, 0.4f, 0.2f).setDuration(1000);
            mValueAnimator2.setRepeatCount(ValueAnimator.INFINITE);
            mValueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    mTvEllipsis2.setAlpha(value);
                }
            });
        }

        if (!mValueAnimator2.isRunning()) {
            // Start delays of 0, 200 and 400 ms offset the three dots, so the pulse moves across
            // them as a wave.
            mValueAnimator2.setStartDelay(200);
            mValueAnimator2.start();
        }

        if (null == mValueAnimator3) {
            mValueAnimator3 = ValueAnimator.ofFloat(0.0f, 0.2f, 0.4f, 0.6f, 0.8f, 1.0f, 0.8f, 0.6f, 0.4f, 0.2f).setDuration(1000);
            mValueAnimator3.setRepeatCount(ValueAnimator.INFINITE);
            mValueAnimator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    mTvEllipsis3.setAlpha(value);
                }
            });
        }

        if (!mValueAnimator3.isRunning()) {
            mValueAnimator3.setStartDelay(400);
            mValueAnimator3.start();
        }
    }

    /**
     * Each animator is cancelled only if it was created, so this is a no-op before the overlay has
     * ever been shown, as in onDestroy.
     */
    private void stopEllipsisAnimator() {
        if (null != mValueAnimator1) {
            mValueAnimator1.cancel();
        }

        if (null != mValueAnimator2) {
            mValueAnimator2.cancel();
        }

        if (null != mValueAnimator3) {
            mValueAnimator3.cancel();
        }
    }
}
