/*
 * Runs the host's camera live-push screen: camera preview, front/back switching, beauty levels,
 * portrait/landscape pushing, starting and ending the broadcast, and the end-of-live statistics
 * page. initViews builds four presenters, requests the room info, sets up the pusher and asks for
 * camera and microphone permission; a grant starts the preview. The start button asks the room
 * status presenter whether the live may begin, and the callbacks advance the server-side step
 * through postNextStep and onNextStep until startPush uses the push URL from the stored room info
 * and a countdown to the scheduled end is armed. The end button, the countdown finishing and a
 * server status of 3 or 4 all lead to stopLiveAndShowData, which stops pushing, shows the animated
 * "generating data" overlay and requests the end data that onEndLiveData renders. mLiveStatus,
 * mLiveRoomInfo and mRoomId are shared state rewritten by these asynchronous callbacks.
 */
package com.solletia.live.push.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.http.HttpResult;
import com.solletia.component.rxpermission.GoSettingDialog;
import com.solletia.component.rxpermission.RuntimeRationale;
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
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.live.R;
import com.solletia.live.R2;
import com.solletia.live.pull.contract.LiveChatContract;
import com.solletia.live.pull.presenter.LiveChatPresenter;
import com.solletia.live.push.contract.CameraPusherContract;
import com.solletia.live.push.presenter.CameraPusherPresenter;
import com.solletia.live.room.contract.RoomInfoContract;
import com.solletia.live.room.contract.RoomStatusContract;
import com.solletia.live.room.model.vo.LiveEndDataVo;
import com.solletia.live.room.model.vo.LiveNextStepVo;
import com.solletia.live.room.model.vo.LiveRoomSatusVo;
import com.solletia.live.room.model.vo.LiveRoomVo;
import com.solletia.live.room.model.vo.LiveStartVo;
import com.solletia.live.room.presenter.RoomInfoPresenter;
import com.solletia.live.room.presenter.RoomStatusPresenter;
import com.solletia.live.room.view.ChatRoomMessageFragment;
import com.solletia.live.utils.ImageUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

public class CameraPusherActivity extends JHBaseActivity implements CameraPusherContract.View, RoomInfoContract.View, RoomStatusContract.View, 
        PermissionUtils.PermissionHandle, LiveChatContract.View {

    @BindView(R2.id.push_tx_cloud_view)
    TXCloudVideoView mPusherTxCloudView;
    @BindView(R2.id.iv_close_btn)
    ImageView mIvCloseBtn;
    @BindView(R2.id.ll_live_user_info)
    LinearLayout mLlLiveUserInfo;
    @BindView(R2.id.sdv_icon)
    SimpleDraweeView mSdvIcon;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_online_count)
    TextView mTvOnlineCount;

    @BindView(R2.id.ll_camera_front_btn)
    LinearLayout mLlCameraFrontBtn;
    @BindView(R2.id.ll_lvb_beauty_btn)
    LinearLayout mLlLvbBeautyBtn;
    @BindView(R2.id.iv_direction_btn)
    ImageView mIvDirectionBtn;
    @BindView(R2.id.start_live_btn)
    LinearLayout mStartLiveBtn;
    @BindView(R2.id.live_direction_text)
    TextView mLiveDirectionText;
    @BindView(R2.id.tv_start_or_stop_btn_text)
    TextView mTvStartOrStopBtnText;

    @BindView(R2.id.cl_end_bg)
    ConstraintLayout mClEndBg;
    @BindView(R2.id.tv_end_live)
    TextView mTvEndLive;
    @BindView(R2.id.tv_status_text)
    TextView mTvStatusText;
    @BindView(R2.id.tv_continue_live)
    TextView mTvContinueLive;

    @BindView(R2.id.tv_define_btn)
    TextView mTvDefineBtn;
    @BindView(R2.id.iv_back_btn)
    ImageView mIvBackBtn;

    @BindView(R2.id.sdv_end_bg)
    SimpleDraweeView mSdvEndBg;
    @BindView(R2.id.tv_data_generation)
    TextView mTvDataGeneration;
    @BindView(R2.id.ll_ellipsis)
    LinearLayout mLlEllipsis;
    @BindView(R2.id.tv_ellipsis1)
    TextView mTvEllipsis1;
    @BindView(R2.id.tv_ellipsis2)
    TextView mTvEllipsis2;
    @BindView(R2.id.tv_ellipsis3)
    TextView mTvEllipsis3;

    @BindView(R2.id.sdv_end_view_bg)
    SimpleDraweeView mSdvEndViewBg;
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
    @BindView(R2.id.chat_room_fragment_hodler)
    FrameLayout mChatRoomFragmentHodler;

    private CameraPusherContract.Presenter mPresenter;
    private RoomInfoContract.Presenter mRoomInfoPresenter;
    private RoomStatusContract.Presenter mRoomStatusPresenter;

    private ChatRoomMessageFragment mChatRoomFragment;
    private LiveChatContract.Presenter mLivChatPresenter;

    private LiveBeautyDialog mLiveBeautyDialog;
    private LiveRoomVo mLiveRoomInfo;

    /**
     * These three values match the step numbers sent with postNextStep and read back in
     * onNextStep, so mLiveStatus can hold either a server live status or a step.
     */
    private final int LIVE_STATUS_BEFORE = 1;
    private final int LIVE_STATUS_STANDING = 2;
    private final int LIVE_STATUS_END = 3;
    /**
     * Set from the room info's live_status and then from each onNextStep result; it decides in
     * onQuestStartSuccess whether a step change must come before pushing.
     */
    private int mLiveStatus;

    private ValueAnimator mValueAnimator1;
    private ValueAnimator mValueAnimator2;
    private ValueAnimator mValueAnimator3;

    /**
     * Filled by the generated injector from the intent extra; onQuestRoomSuccess later overwrites
     * it with the room id the server returns.
     */
    @Autowired(name = "live_key_room_id")
    String mRoomId;

    /**
     * Scheduled end of the live, in the same units as the server time it is compared with in
     * onQuestStartSuccess; countDown treats the difference as seconds.
     */
    private long mLiveEndTime;
    private CountDownTimer mCountDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Injection has to run before the report data below reads mRoomId, otherwise the room id
        // sent there would still be null.
        ARouter.getInstance().inject(this);

        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setLive_roomid(mRoomId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.live_activity_camera_pusher;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentStatusBar(getWindow(), false);
        mPresenter = new CameraPusherPresenter(this, this);
        mRoomInfoPresenter = new RoomInfoPresenter(this);
        mRoomStatusPresenter = new RoomStatusPresenter();
        mLivChatPresenter = new LiveChatPresenter(this, this);

        // The room info arrives asynchronously in onQuestRoomSuccess; until then mLiveRoomInfo is
        // null and startPush does nothing.
        mRoomInfoPresenter.getLiveRoomInfo(this, mRoomId, true);

        mPresenter.initPusher(this);
        mPresenter.initListener(this);
        // The preview only starts once permission is granted, through onHasPermission, so the
        // pusher has to be initialised first.
        getCameraPermission();

        initBottomBtn();
        initEndConfirmViews();
        initEndViews();
    }

    private void initBottomBtn() {
        // Unselected means the default camera; each tap flips the state and passes the new value
        // to switchCamera, so the view state and the camera stay in step.
        mLlCameraFrontBtn.setSelected(false);

        mStartLiveBtn.setOnClickListener(view -> {
            // This only asks the server whether the live may start; pushing begins later from
            // onQuestStartSuccess or onNextStep.
            mRoomStatusPresenter.questLiveStart(this, mRoomId, true);
        });

        mLlCameraFrontBtn.setBackground(new AbDrawableUtil(this).setBackgroundColor(R.color.live_4d000000).setCornerRadii(20).build());
        mLlCameraFrontBtn.setOnClickListener(view -> {
            mLlCameraFrontBtn.setSelected(!mLlCameraFrontBtn.isSelected());
            mPresenter.switchCamera(mLlCameraFrontBtn.isSelected());
        });

        mLlLvbBeautyBtn.setBackground(new AbDrawableUtil(this).setBackgroundColor(R.color.live_4d000000).setCornerRadii(20).build());
        mLlLvbBeautyBtn.setOnClickListener(view -> {
            mLlLvbBeautyBtn.setSelected(!mLlLvbBeautyBtn.isSelected());
            showBeautyDialog();
        });

        mIvDirectionBtn.setOnClickListener(view -> {
            // Selected means landscape, so the inverted flag is passed as isPortrait: the first
            // tap gives landscape, the next returns to portrait.
            mIvDirectionBtn.setSelected(!mIvDirectionBtn.isSelected());
            changePushDirection(!mIvDirectionBtn.isSelected());
        });
    }

    /**
     * Landscape hides the chat area and the close button and shows the back arrow instead;
     * portrait restores them. The push orientation is set before the activity rotates.
     */
    private void changePushDirection(boolean isPortrait) {
        mPresenter.setPushOrientation(isPortrait);
        if (isPortrait) {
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
        // While pushing, closing only opens the confirmation overlay; when not pushing the screen
        // closes at once.
        mIvCloseBtn.setOnClickListener(view -> {
            if (mPresenter.isPushing()) {
                showEndConfirmationView(true);
            } else {
                finish();
            }
        });
        mTvContinueLive.setBackground(new AbDrawableUtil(this)
                .setBackgroundColor(R.color.service_cl_FF3B50)
                .setCornerRadii(22).build());
        mTvContinueLive.setOnClickListener(view -> showEndConfirmationView(false));
        mTvEndLive.setBackground(new AbDrawableUtil(this)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(22).build());
        mTvEndLive.setOnClickListener(view -> {
            stopLiveAndShowData();
        });

        mIvBackBtn.setOnClickListener(view -> changePushDirection(true));
    }

    /**
     * Shared end path for the end button, the countdown finishing and a server-reported ended
     * status. The push is stopped first, the confirmation overlay is replaced by the "generating
     * data" view, and the end data request's result arrives in onEndLiveData.
     */
    private void stopLiveAndShowData() {
        stopLive();
        showEndConfirmationView(false);
        showDataGenerationView(true);
        mRoomStatusPresenter.questLiveEndData(this, mRoomId, null, 0, false);
    }

    private void initEndViews() {
        mTvDefineBtn.setBackground(new SkinManagerHelper().getGradientCornerBg(this, 25, GradientDrawable.Orientation.LEFT_RIGHT));
    }

    /**
     * 显示美颜设置弹窗
     */
    private void showBeautyDialog() {
        // The dialog is built once and reused, so the listener that forwards each slider level to
        // the presenter is attached only on first use.
        if (mLiveBeautyDialog == null) {
            mLiveBeautyDialog = new LiveBeautyDialog(this);
            mLiveBeautyDialog.setOnLevelChangeListener(new LiveBeautyDialog.OnLevelChangeListener() {
                @Override
                public void onBeautyLevelChange(int level) {
                    mPresenter.setBeautyLevel(level);
                }

                @Override
                public void onRuddyLevelChange(int level) {
                    mPresenter.setRuddyLevel(level);
                }

                @Override
                public void onWhiteningLevelChange(int level) {
                    mPresenter.setWhiteningLevel(level);
                }
            });
        }
        mLiveBeautyDialog.show();
    }

    /**
     * The overlay and the close button are shown as opposites, so the close button cannot reopen
     * the overlay while it is already up.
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
    public void showToast(String msg) {
        AbToast.show(msg);
    }

    private void getCameraPermission() {
        AndPermission.with(this).runtime().permission(Permission.Group.CAMERA, Permission.Group.MICROPHONE).rationale(new RuntimeRationale())
                .onGranted(permissions -> {
                    onHasPermission();
                })
                .onDenied(permissions -> {
                    // Only a permanent denial leads to the settings dialog; an ordinary denial
                    // leaves the screen without a preview until permission is requested again.
                    if (AndPermission.hasAlwaysDeniedPermission(CameraPusherActivity.this, permissions)) {
                        GoSettingDialog.show(CameraPusherActivity.this, permissions);
                    }
                }).start();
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
    public void onHasPermission() {
        // A granted runtime permission is checked again through PermissionHelper before the
        // preview is bound to mPusherTxCloudView.
        if (PermissionHelper.isCameraEnable()) {
            mPresenter.startCameraPreview(mPusherTxCloudView);
        } else {
            showToast("请打开摄像头权限");
        }
    }

    @Override
    public void onBackPressed() {
        // Back first returns landscape to portrait, then asks to confirm ending a running push,
        // and only otherwise leaves the screen.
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
        // The null check covers a call before the bound view exists; the pusher resumes after the
        // view so frames have a surface to draw on.
        if (mPusherTxCloudView != null) {
            mPusherTxCloudView.onResume();
        }
        mPresenter.resumePusher();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPusherTxCloudView != null) {
            mPusherTxCloudView.onPause();
        }
        // Paused in onStop rather than onPause, so pushing continues while the activity is only
        // partly covered.
        mPresenter.pausePusher();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the screen by any route also stops the push, the countdown and the phone
        // listener.
        stopLive();
    }

    private void stopLive() {
        // Cancelling first stops a pending onFinish from calling stopLiveAndShowData again after
        // the push is already stopped.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mPresenter.stopRTMPPush();
        if (mPusherTxCloudView != null) {
            mPusherTxCloudView.onDestroy();
        }
        mPresenter.unInitPhoneListener(this);
    }

    @Override
    public void onLivePushSuccess(boolean isSuccess) {
        // The start button is hidden while the push runs and shown again on failure so the host
        // can retry.
        if (isSuccess) {
            mStartLiveBtn.setVisibility(View.INVISIBLE);
        } else {
            mStartLiveBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void OnSnapshotSuccess(Bitmap bitmap) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onPushUrlFail() {
        // A push URL failure triggers a room status check, and onRoomStatusSuccess ends the live
        // if the server reports it ended.
        mRoomInfoPresenter.getLiveRoomStatus(this, mRoomId);
    }

    private void startPush() {
        mPusherTxCloudView.showLog(false);
        // An empty push URL is skipped silently; the toast appears only when startRTMPPush itself
        // returns false.
        if (mLiveRoomInfo != null && mLiveRoomInfo.getLive_room_info() != null) {
            if (!TextUtils.isEmpty(mLiveRoomInfo.getLive_room_info().getPush_url()) && !mPresenter.startRTMPPush(this, mLiveRoomInfo.getLive_room_info().getPush_url())) {
                AbToast.show("推流失败");
            }
        }
    }

    /**
     * 初始化房间聊天
     *
     * @param liveRoomVo
     */
    private void initChatRoomFragment(LiveRoomVo liveRoomVo) {
        // The chat fragment is created through ARouter with the room info, and the false flag is
        // passed under "live_key_is_live_room".
        mChatRoomFragment = (ChatRoomMessageFragment) ARouter.getInstance().build("/hbh_live/ChatroomMessageFragment")
                .withParcelable("live_key_room_info", liveRoomVo)
                .withBoolean("live_key_is_live_room", false)
                .navigation();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace rather than add, so loading the room info a second time swaps the fragment
        // instead of stacking another.
        transaction.replace(R.id.chat_room_fragment_hodler, mChatRoomFragment);
        transaction.commit();
    }

    private void countDown(long time) {
        // time is in seconds and is converted to milliseconds, ticking once per second; for
        // example 3600 gives a 3,600,000 ms timer.
        mCountDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The warning fires only when the time left lies between 599,000 and 600,000 ms, a
                // window one tick wide, so the ten-minute toast is not repeated every second.
                if (millisUntilFinished < 1000 * 60 * 10 && millisUntilFinished > 1000 * 60 * 10 - 1000) {
                    showToast("距离直播结束还有10分钟");
                }
            }

            @Override
            public void onFinish() {
                // Reaching the scheduled end stops the push and shows the statistics just as the
                // end button does.
                stopLiveAndShowData();
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void onQuestRoomSuccess(HttpResult<LiveRoomVo> liveRoomVoHttpResult) {
        LiveRoomVo liveRoomVo = liveRoomVoHttpResult.getData();
        // Stored even when the data is null, so a later startPush sees no room info and does not
        // push.
        mLiveRoomInfo = liveRoomVoHttpResult.getData();
        if (liveRoomVo == null) {
            return;
        }
        if (liveRoomVo.getLive_room_info() != null) {
            if (!TextUtils.isEmpty(liveRoomVo.getLive_room_info().getLive_portrait())) {
                ImageUtil.showUrlBlur(mSdvEndViewBg, liveRoomVo.getLive_room_info().getLive_portrait(), 6, 10);
                ImageUtil.showUrlBlur(mSdvEndBg, liveRoomVo.getLive_room_info().getLive_portrait(), 6, 10);
            }
            // From here on the server's room id replaces the injected one for all later requests.
            mRoomId = liveRoomVo.getLive_room_info().getLive_roomid();
            mLiveStatus = liveRoomVo.getLive_room_info().getLive_status();
            // Status 0 means not yet started, so the room is moved to step 1; the reply sets
            // mLiveStatus to LIVE_STATUS_BEFORE through onNextStep.
            if (mLiveStatus == 0) {
                //未开始状态，推到直播前
                mRoomStatusPresenter.postNextStep(this, mRoomId, 1, false);
            }
            FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(mSdvIcon)
                    .setUrl(AbStringUtils.nullOrString(liveRoomVo.getLive_room_info().getLive_portrait()), ImgCropRuleEnum.RULE_60)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setRoundImage(true)
                    .builder();
            mTvName.setText(AbStringUtils.nullOrString(liveRoomVo.getLive_room_info().getLive_name()));
            //门店信息 门店id不为0时可点击跳转
            if (liveRoomVo.getLive_room_info().getStore_id() != 0) {
                mLlLiveUserInfo.setOnClickListener(view -> CiwHelper.startActivity(liveRoomVo.getLive_room_info().getStore_url()));
            }


            // The end time is the start time plus duration times 3600; a start of 1000 with a
            // duration of 2 gives 1000 + 7200 = 8200.
            mLiveEndTime = liveRoomVo.getLive_room_info().getStart_time() + liveRoomVo.getLive_room_info().getDuration() * 60 * 60;
        }
        if (liveRoomVo.getCounter() != null) {
            mTvOnlineCount.setText(AbStringUtils.nullOrString(liveRoomVo.getCounter().getOnline_count() + "人正在观看"));
        }
        if (liveRoomVo.getChat_room_info() != null) {
            initChatRoomFragment(liveRoomVo);
        }
    }

    @Override
    public void onQuestErr(Throwable throwable) {

    }

    @Override
    public void onRoomStatusSuccess(LiveRoomSatusVo liveRoomSatusVo) {
        // Status 3 or 4 counts as ended, which stops the push and loads the statistics.
        if (liveRoomSatusVo != null && (liveRoomSatusVo.getLive_status() == 3 || liveRoomSatusVo.getLive_status() == 4)) {
            stopLiveAndShowData();
            showToast("直播已结束");
        }
    }

    @Override
    public void onEndLiveData(LiveEndDataVo liveEndDataVo) {
        showDataGenerationView(false);
        // Step 3 marks the live as ended on the server; the reply reaches onNextStep with
        // LIVE_STATUS_END.
        mRoomStatusPresenter.postNextStep(CameraPusherActivity.this, mRoomId, 3, true);

        // The confirm button is wired only now, so it closes the screen only after the statistics
        // page is shown.
        mTvDefineBtn.setOnClickListener(view -> finish());
        findViewById(R.id.end_live_view).setVisibility(View.VISIBLE);

        // Without a counter the statistics page still opens, but its number fields keep their
        // layout defaults.
        if (liveEndDataVo != null && liveEndDataVo.getCounter() != null) {
            mTvDuration.setText(liveEndDataVo.getCounter().getDuration());
            mTvLikeNum.setText(String.valueOf(liveEndDataVo.getCounter().getLikes()));
            mTvTotalNum.setText(String.valueOf(liveEndDataVo.getCounter().getViews()));
            mTvMaxNum.setText(String.valueOf(liveEndDataVo.getCounter().getMax_onlines()));
            mTvZiXunNum.setText(String.valueOf(liveEndDataVo.getCounter().getInfo_nums()));
            mTvKeZiNum.setText(String.valueOf(liveEndDataVo.getCounter().getBooking_nums()));
        }
    }


    @Override
    public void onQuestStartSuccess(HttpResult<LiveStartVo> liveStartVoHttpResult) {
        // Anything other than is_start == 1, including a null result or null data, only shows a
        // toast and nothing starts.
        if (liveStartVoHttpResult != null && liveStartVoHttpResult.getData() != null && liveStartVoHttpResult.getData().is_start() == 1) {
            // From LIVE_STATUS_BEFORE the room must first reach step 2, and onNextStep then calls
            // startPush; any other status pushes straight away.
            if (mLiveStatus == LIVE_STATUS_BEFORE) {
                //初始状态，推到直播中
                mRoomStatusPresenter.postNextStep(CameraPusherActivity.this, mRoomId, 2, true);
            } else {
                //开始推流
                startPush();
            }
            // The countdown is armed only when the server time is still before the scheduled end;
            // past that point no timer is set.
            if (liveStartVoHttpResult.getServiceTime() < mLiveEndTime) {
                countDown(mLiveEndTime - liveStartVoHttpResult.getServiceTime());
            }
        } else {
            showToast("待直播时间开始后，才有用户进入直播间哦~");
        }
    }

    @Override
    public void onNextStep(LiveNextStepVo liveNextStepVo) {
        if (liveNextStepVo != null) {
            // The step is stored before acting on it, so a later start request sees the new state
            // and pushes directly.
            mLiveStatus = liveNextStepVo.getStep();
            if (liveNextStepVo.getStep() == LIVE_STATUS_STANDING) {
                //开始推流
                startPush();
            } else if (liveNextStepVo.getStep() == LIVE_STATUS_END) {
                post(151);
            }
        }
    }

    private void showDataGenerationView(boolean isShow) {
        // Showing reuses mClEndBg, which the confirmation overlay has just hidden, as the
        // background behind the dots.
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

    /**
     * Three dots share one alpha curve, up from 0 to 1 and back down to 0.2 over 1000 ms,
     * repeating forever, and start 0, 200 and 400 ms apart so they pulse one after another.
     */
    private void startEllipsisAnimator() {
        // Each animator is created once; the isRunning check stops a second show from restarting a
        // dot partway through its cycle.
        if (mValueAnimator1 == null) {
            mValueAnimator1 = ValueAnimator.ofFloat(0f, 0.2f, 0.4f, 0.6f, 0.8f, 1f, 0.8f, 0.6f, 0.4f, 0.2f).setDuration(1000);
            mValueAnimator1.setRepeatCount(ValueAnimator.INFINITE);
            mValueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    float alpha = (float) animation.getAnimatedValue();
                    mTvEllipsis1.setAlpha(alpha);
                }
            });
        }
        if (!mValueAnimator1.isRunning()) {
            mValueAnimator1.start();
        }


        if (mValueAnimator2 == null) {
            mValueAnimator2 = ValueAnimator.ofFloat(0f, 0.2f, 0.4f, 0.6f, 0.8f, 1f, 0.8f, 0.6f, 0.4f, 0.2f).setDuration(1000);
            mValueAnimator2.setRepeatCount(ValueAnimator.INFINITE);
            mValueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    float alpha = (float) animation.getAnimatedValue();
                    mTvEllipsis2.setAlpha(alpha);
                }
            });
        }
        if (!mValueAnimator2.isRunning()) {
            mValueAnimator2.setStartDelay(200);
            mValueAnimator2.start();
        }


        if (mValueAnimator3 == null) {
            mValueAnimator3 = ValueAnimator.ofFloat(0f, 0.2f, 0.4f, 0.6f, 0.8f, 1f, 0.8f, 0.6f, 0.4f, 0.2f).setDuration(1000);
            mValueAnimator3.setRepeatCount(ValueAnimator.INFINITE);
            mValueAnimator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    float alpha = (float) animation.getAnimatedValue();
                    mTvEllipsis3.setAlpha(alpha);
                }
            });
        }
        if (!mValueAnimator3.isRunning()) {
            mValueAnimator3.setStartDelay(400);
            mValueAnimator3.start();
        }

    }

    /**
     * Null checks cover the case where the overlay was hidden before it was ever shown, so no
     * animator exists yet.
     */
    private void stopEllipsisAnimator() {
        if (mValueAnimator1 != null) {
            mValueAnimator1.cancel();
        }
        if (mValueAnimator2 != null) {
            mValueAnimator2.cancel();
        }
        if (mValueAnimator3 != null) {
            mValueAnimator3.cancel();
        }

    }
}
