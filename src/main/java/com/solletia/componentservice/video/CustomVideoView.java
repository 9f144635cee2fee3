/*
 * Extends the JzvdStd player view with a custom layout, progress bars in the skin color, a mute
 * toggle and toast hints when the URL is empty. It also sets which controls are visible in each
 * state, based on mType and currentScreen. Start has two paths: startVideo plays only on Wi-Fi,
 * while clickStartVideo always plays and unmutes. Both post an EventBus message with cmd 180 and
 * notify the matching listener. Mute state lives in isOpenSound and isNeedSoundOff and is copied
 * between the views that JzvdMgr holds as first and second floor. The nested sensor listener
 * enters or leaves fullscreen as the device is tilted.
 */
package com.solletia.componentservice.video;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.AudioManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.component.widgets.pullrefresh.utils.PtrLocalDisplay;
import com.solletia.componentservice.R;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.MvSpUtils;
import com.solletia.video.JZDataSource;
import com.solletia.video.JZMediaManager;
import com.solletia.video.JZUtils;
import com.solletia.video.Jzvd;
import com.solletia.video.JzvdMgr;
import com.solletia.video.JzvdStd;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class CustomVideoView extends JzvdStd {
    public static final String TAG = "CustomVideoView";
    private AlertDialog mAlertDialog;
    /**
     * Public field that hides the inherited thumbImageView; init casts the inherited view to
     * SimpleDraweeView, so the layout's thumb must be that type or init throws ClassCastException.
     */
    public SimpleDraweeView thumbImageView;
    private OnStatePlayingListener mOnStatePlayingListener;
    private OnCustomStatePreparingListener mOnCustomStatePreparingListener;
    private OnNonAutoPlayListener mOnNonAutoPlayListener;
    private OnAutoPlayListener mOnAutoPlayListener;
    private OnStateCompleteListener mOnStateCompleteListener;
    private OnStatePauseListener mOnStatePauseListener;
    /**
     * A value of 1 selects another set of control visibilities in dissmissControlView and the
     * changeUiTo methods; any other value, including the default 0, keeps the standard set.
     */
    private int mType;
    private ImageView mSoundOffIv;
    /**
     * Sound state that openSound applies on each onPrepared and on each mute-button click; true
     * means volume 1, false means volume 0.
     */
    private boolean isOpenSound = true;
    /**
     * Set to true by setMute and setNoMute; onFullScreen copies sound state into the fullscreen
     * view only when this is true on the first-floor view.
     */
    private boolean isNeedSoundOff = false;
    /**
     * Toast text shown when the current URL is missing; null or empty falls back to the
     * R.string.no_url resource.
     */
    private String mUrlNullHint;
    public LinearLayout llBottomContainer;
    /**
     * -1 means no custom icon, so updateStartImage uses service_jz_click_play_selector.
     */
    private int mPlayIcon = -1;

    /**
     * 获取播放按钮控件
     */
    public ImageView getStartView() {
        // Looked up again on every call instead of cached; the view with id start must be an
        // ImageView.
        return (ImageView) findViewById(R.id.start);
    }

    public void setPlayIcon(int playIcon) {
        mPlayIcon = playIcon;
    }

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        Log.v(CustomVideoView.class.getSimpleName(), "init");
        // super.init must run first because it inflates getLayoutId() and assigns progressBar,
        // bottomProgressBar and the inherited thumbImageView that the lines below use.
        super.init(context);
        thumbImageView = (SimpleDraweeView) super.thumbImageView;
        setProgressBarColor(progressBar);
        setProgressBarColor(bottomProgressBar);
        mAlertDialog = initDialog();
        // Static setting, so it changes the image display type for every Jzvd, not only this one.
        Jzvd.setVideoImageDisplayType(0);
        findViewById(R.id.rl_top_container).setVisibility(VISIBLE);
        llBottomContainer = findViewById(R.id.ll_bottom_container);
        llBottomContainer.setVisibility(VISIBLE);
        // Bound here because openSound, setMute and setNoMute dereference mSoundOffIv; calling
        // them before init throws NullPointerException.
        mSoundOffIv = (ImageView) findViewById(R.id.iv_sound_off);
        mSoundOffIv.setOnClickListener(this);
        // Only setListener has a body. When it is called, it copies the mute state of the
        // second-floor view back onto the first-floor view and updates that view's icon, so both
        // show the same sound state.
        setOnVideoStatePlayListener(new OnVideoStateListener() {
            @Override
            public void setListener() {
                // The instanceof checks give null for floors that are plain Jzvd views, and the
                // null check below then skips the copy.
                CustomVideoView mainJzvd = JzvdMgr.getFirstFloor() instanceof CustomVideoView ? (CustomVideoView) JzvdMgr.getFirstFloor() : null;
                CustomVideoView moveJzvd = JzvdMgr.getSecondFloor() instanceof CustomVideoView ? (CustomVideoView) JzvdMgr.getSecondFloor() : null;

                if (mainJzvd != null && moveJzvd != null) {
                    mainJzvd.isOpenSound = moveJzvd.isOpenSound;
                    mainJzvd.mSoundOffIv.setImageDrawable(getResources().getDrawable(mainJzvd.isOpenSound ? R.drawable.ic_sound_open : R.drawable.ic_sound_off));
                }
            }

            @Override
            public void onNonAutoPlay(Jzvd jzvd) {

            }

            @Override
            public void onAutoPlay(Jzvd jzvd) {

            }

            @Override
            public void onComplete(Jzvd jzvd) {

            }

            @Override
            public void onReplay(Jzvd jzvd) {

            }

            @Override
            public void onPause(Jzvd jzvd) {

            }
        });
    }

    /**
     * The positive button starts the video and sets the static WIFI_TIP_DIALOG_SHOWED to true,
     * which opens the Wi-Fi gate in onClick for every player. The negative button clears the float
     * screen and resets the flag to false. Cancelling only dismisses the dialog and leaves the
     * flag as it was.
     */
    private AlertDialog initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.service_tips_not_wifi));
        builder.setPositiveButton(getResources().getString(R.string.service_tips_not_wifi_confirm), (dialog, which) -> {
            dialog.dismiss();
            onEvent(ON_CLICK_START_WIFIDIALOG);
            startVideo();
            WIFI_TIP_DIALOG_SHOWED = true;
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setNegativeButton(getResources().getString(R.string.service_tips_not_wifi_cancel), (dialog, which) -> {
            dialog.dismiss();
            clearFloatScreen();
            WIFI_TIP_DIALOG_SHOWED = false;
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setOnCancelListener(DialogInterface::dismiss);
        return builder.create();
    }

    @Override
    public void dissmissControlView() {
        Log.e(TAG, "dissmissControlView");
        if (currentState != CURRENT_STATE_NORMAL
                && currentState != CURRENT_STATE_ERROR
                && currentState != CURRENT_STATE_AUTO_COMPLETE) {
            post(() -> {
                // When mType is 1 the bottom bar stays visible and the start button is hidden only
                // while playing. Otherwise both are hidden and, outside the tiny window, the thin
                // bottomProgressBar is shown in their place.
                if (mType == 1) {
                    bottomContainer.setVisibility(VISIBLE);
                } else {
                    bottomContainer.setVisibility(View.INVISIBLE);
                }
                topContainer.setVisibility(View.INVISIBLE);
                if (mType == 1) {
                    if (currentState == CURRENT_STATE_PLAYING) {
                        startButton.setVisibility(View.INVISIBLE);
                    }
                } else {
                    startButton.setVisibility(View.INVISIBLE);
                }

                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }

                if (currentScreen != SCREEN_WINDOW_TINY) {
                    if (mType == 1) {
                        bottomProgressBar.setVisibility(View.INVISIBLE);
                    } else {
                        bottomProgressBar.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * 隐藏控件包括头部和底部
     */
    public void registerMicroFilm() {
        findViewById(R.id.rl_top_container).setVisibility(View.GONE);
        findViewById(R.id.ll_bottom_container).setVisibility(View.GONE);
    }


    public void unregisterMicroFilm() {
        findViewById(R.id.rl_top_container).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_bottom_container).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.start) {
            // Called before the URL check, so the tracker is notified even when the click then
            // stops at the empty-URL toast.
            if (mOnClickTrack!=null){
                mOnClickTrack.onClickPlay(v);
            }
            if (jzDataSource == null || jzDataSource.getCurrentUrl() == null || TextUtils.isEmpty(jzDataSource.getCurrentUrl().toString())) {
                if (AbStringUtils.isNullOrEmpty(mUrlNullHint)) {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), mUrlNullHint, Toast.LENGTH_SHORT).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (currentState == CURRENT_STATE_NORMAL) {
                if (!jzDataSource.getCurrentUrl().toString().startsWith("file") && !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                        !JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                    clickStartVideo();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                clickStartVideo();
                onEvent(101);//开始播放埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            } else if (currentState == CURRENT_STATE_PAUSE) {
                Log.e("aaa", "aaa.手动开始");
                if (mOnNonAutoPlayListener != null) {
                    mOnNonAutoPlayListener.onNonAutoPlay(this);
                }
            } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                onEvent(ON_CLICK_START_AUTO_COMPLETE);
                clickStartVideo();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        } else if (i == com.solletia.video.R.id.thumb) {
            // Also rejects a data source whose urlsMap is empty, a check the start and retry
            // branches do not make.
            if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null || TextUtils.isEmpty(jzDataSource.getCurrentUrl().toString())) {
                if (AbStringUtils.isNullOrEmpty(mUrlNullHint)) {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), mUrlNullHint, Toast.LENGTH_SHORT).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (currentState == CURRENT_STATE_NORMAL) {
                // Unlike the start branch, a remote URL on a non-Wi-Fi network with the flag false
                // makes a thumb click return without playing.
                if (!jzDataSource.getCurrentUrl().toString().startsWith("file") && !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                        !JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                clickStartVideo();
                onEvent(ON_CLICK_START_THUMB);//开始播放埋点
            } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                // On a finished video, a thumb click toggles the control UI instead of replaying.
                onClickUiToggle();
            }
        } else if (i == com.solletia.video.R.id.retry_btn) {
            if (jzDataSource == null || jzDataSource.getCurrentUrl() == null || TextUtils.isEmpty(jzDataSource.getCurrentUrl().toString())) {
                if (AbStringUtils.isNullOrEmpty(mUrlNullHint)) {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), mUrlNullHint, Toast.LENGTH_SHORT).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Same remote, non-Wi-Fi and flag-false gate as the thumb branch; when it matches,
            // retry does nothing.
            if (!jzDataSource.getCurrentUrl().toString().startsWith("file") && !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                    !JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The texture view is rebuilt and attached before the data source goes to the shared
            // JZMediaManager and the state moves to preparing, which fires the preparing listener.
            initTextureView();
            addTextureView();

            JZMediaManager.setDataSource(jzDataSource);
            onStatePreparing();
            onEvent(ON_CLICK_START_ERROR);//重新播放埋点
        } else if (i == R.id.iv_sound_off) {
            // Flips the flag and applies the volume right away; the flag is applied again on the
            // next onPrepared.
            isOpenSound = !isOpenSound;
            openSound(isOpenSound);
        }
        super.onClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 视频URL为空时的文本提示
     */
    public void changeNullUrlText(String text) {
        mUrlNullHint = text;
    }

    @Override
    public int getLayoutId() {
        return R.layout.service_jz_layout_std;
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        // Runs after super.setUp, so currentScreen already holds the new screen. Fullscreen shows
        // the shrink icon and the title; normal and list show the enlarge icon and hide the title;
        // any other screen only hides the title.
        super.setUp(jzDataSource, screen);
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            fullscreenButton.setImageResource(R.drawable.icon_screen_shrink);
            // dp2px converts 55 dp into pixels for the current display density before the value is
            // truncated to int.
            changeStartButtonSize((int) PtrLocalDisplay.dp2px(55f));
            titleTextView.setVisibility(View.VISIBLE);
        } else if (currentScreen == SCREEN_WINDOW_NORMAL || currentScreen == SCREEN_WINDOW_LIST) {
            fullscreenButton.setImageResource(R.drawable.icon_screen_enlarge);
            changeStartButtonSize((int) PtrLocalDisplay.dp2px(55f));
            titleTextView.setVisibility(View.INVISIBLE);
        } else {
            titleTextView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The progress drawable must be a LayerDrawable, or the cast throws. Its android.R.id.progress
     * layer is replaced by a ClipDrawable wrapped around a rounded shape in the skin main color.
     * The ClipDrawable clips horizontally from the start edge by level, on a 0 to 10000 scale, so
     * a level of 5000 draws half the bar.
     */
    public void setProgressBarColor(ProgressBar progressBar) {
        LayerDrawable drawable = (LayerDrawable) progressBar.getProgressDrawable();
        GradientDrawable solidDrawable = new GradientDrawable();
        //圆角
        solidDrawable.setCornerRadius(5);
        solidDrawable.setColor(SkinManagerHelper.getInstance().getSkinMainColor(progressBar.getContext()));
        ClipDrawable progress = new ClipDrawable(solidDrawable, Gravity.START, ClipDrawable.HORIZONTAL);
        drawable.setDrawableByLayerId(android.R.id.progress, progress);
    }


    /**
     * 更新播放键的图标
     */
    @Override
    public void updateStartImage() {
        // super.updateStartImage runs first and these branches then override its icon and
        // visibility. Playing shows the pause selector; error hides the button; auto-complete and
        // every other state show mPlayIcon, or the default play selector when it is -1.
        super.updateStartImage();
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.service_jz_click_pause_selector);
            replayTextView.setVisibility(GONE);
        } else if (currentState == CURRENT_STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(GONE);
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            if (mPlayIcon != -1) {
                startButton.setImageResource(mPlayIcon);
            } else {
                startButton.setImageResource(R.drawable.service_jz_click_play_selector);
            }
            // Only auto-complete leaves the replay text INVISIBLE, so it keeps its layout space;
            // every other branch uses GONE.
            replayTextView.setVisibility(INVISIBLE);
        } else {
            if (mPlayIcon != -1) {
                startButton.setImageResource(mPlayIcon);
            } else {
                startButton.setImageResource(R.drawable.service_jz_click_play_selector);
            }
            replayTextView.setVisibility(GONE);
        }
    }


    @Override
    public void showWifiDialog() {
        // Flag kept in preferences through MvSpUtils. It is written as true before the dialog is
        // shown, so the dialog appears at most once while that flag stays true, even if the user
        // cancels.
        boolean checkPlayWifi = MvSpUtils.hasCheckPlayWifi();
        //用户未曾选择过播放但不是wifi情况下
        if (NetworkUtils.NETWORK_WIFI != NetworkUtils.getNetworkState() && !checkPlayWifi) {
            MvSpUtils.putCheckPlayWifi(true);
            new CommonDialog.Builder(getContext())
                    .setContent("当前处于非wifi环境，播放视频会消耗一定流量，是否继续？")
                    .setNegativeButton("取消", (dialog, which) -> {
                        WIFI_TIP_DIALOG_SHOWED = false;
                        dialog.dismiss();
                        clearFloatScreen();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                    }).setPositiveButton("继续播放", (dialog, which) -> {
                WIFI_TIP_DIALOG_SHOWED = true;
                dialog.dismiss();
                onEvent(ON_CLICK_START_WIFIDIALOG);
                clickStartVideo();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }).create().show();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    /**
     * 自动播放Video
     */
    @Override
    public void startVideo() {
        if (NetworkUtils.getNetworkState() == NetworkUtils.NETWORK_WIFI) {
            super.startVideo();
            postVideoStartEvent();
            Log.d("aaa", "自动开始");
            if (mOnAutoPlayListener != null) {
                mOnAutoPlayListener.onAutoPlay(this);
            }
        }
    }

    /**
     * 用户手动开始播放Video
     */
    public void clickStartVideo() {
        setNoMute();
        postVideoStartEvent();
        if (mOnNonAutoPlayListener != null) {
            mOnNonAutoPlayListener.onNonAutoPlay(this);
        }
        super.startVideo();

        if (NetworkUtils.getNetworkState() != NetworkUtils.NETWORK_WIFI) {
            AbToast.show("您正在使用非 WIFI 播放，注意流量消耗");
        }

        Log.d("aaa", "手动开始");
    }

    /**
     * Posts to the default EventBus a BaseResponse whose cmd is 180; subscribers receive it from
     * both startVideo and clickStartVideo.
     */
    private void postVideoStartEvent() {
        //通知视频开始播放
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setCmd(180);
        EventBus.getDefault().post(baseResponse);
    }

    /**
     * 检测网络状态进行播放
     */
    public void startVideoCheckNet() {
        // Delegates to startVideo, so the Wi-Fi check there is the only network check made.
        startVideo();
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        // Called after super.onStatePreparing, so the listener sees the state already set to
        // preparing.
        if (mOnCustomStatePreparingListener != null) {
            mOnCustomStatePreparingListener.onCustomStatePreparing(this);
        }
    }

    public void setOnCustomSatePreparingListener(OnCustomStatePreparingListener onCustomStatePreparingListener) {
        mOnCustomStatePreparingListener = onCustomStatePreparingListener;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Called after super.onStatePlaying has updated the state.
        if (mOnStatePlayingListener != null) {
            mOnStatePlayingListener.onStatePlaying(this);
        }
    }

    @Override
    public void onFullScreen() {
        // After super.onFullScreen, the first and second floors are read from JzvdMgr. Sound state
        // and icon are copied into the second floor only when both floors exist and the first
        // floor has isNeedSoundOff set; otherwise the method returns.
        super.onFullScreen();
        CustomVideoView mainJzvd = (CustomVideoView) JzvdMgr.getFirstFloor();
        CustomVideoView moveJzvd = (CustomVideoView) JzvdMgr.getSecondFloor();

        if (moveJzvd == null || mainJzvd == null || !mainJzvd.isNeedSoundOff) {
            return;
        }
        moveJzvd.isNeedSoundOff = mainJzvd.isNeedSoundOff;
        moveJzvd.isOpenSound = ((CustomVideoView) JzvdMgr.getFirstFloor()).isOpenSound;
        moveJzvd.mSoundOffIv.setVisibility(moveJzvd.isNeedSoundOff ? VISIBLE : GONE);
        moveJzvd.mSoundOffIv.setImageDrawable(getResources().getDrawable(moveJzvd.isOpenSound ? R.drawable.ic_sound_open : R.drawable.ic_sound_off));
    }

    public void setOnSatePlayingListener(OnStatePlayingListener onStatePlayingListener) {
        mOnStatePlayingListener = onStatePlayingListener;
    }

    public void setOnNonAutoPlayListener(OnNonAutoPlayListener onNonAutoPlayListener) {
        mOnNonAutoPlayListener = onNonAutoPlayListener;
    }

    public void setOnAutoPlayListener(OnAutoPlayListener onAutoPlayListener) {
        mOnAutoPlayListener = onAutoPlayListener;
    }

    public void setOnSateCompleteListener(OnStateCompleteListener onStateCompleteListener) {
        mOnStateCompleteListener = onStateCompleteListener;
    }

    public void setOnSatePauseListener(OnStatePauseListener onStatePauseListener) {
        mOnStatePauseListener = onStatePauseListener;
    }


    @Override
    public void autoQuitFullscreen() {
        // Acts at most once every 2000 ms, measured from the static lastAutoFullscreenTime that
        // the sensor listener also writes. For example, after a change at t = 0, a call at 1500 ms
        // is ignored and one at 2100 ms goes ahead. It also needs this view to be playing the
        // current media and to be in fullscreen.
        if ((System.currentTimeMillis() - lastAutoFullscreenTime) > 2000
                && isCurrentPlay()
                && currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            // The timestamp is stored before backPress, so calls made during the exit fall inside
            // the 2000 ms window.
            lastAutoFullscreenTime = System.currentTimeMillis();
            backPress();
        }
    }


    @Override
    public void onStatePause() {
        // The listener runs after the base state change; the log line reads the URL at the moment
        // of pausing.
        super.onStatePause();
        if (mOnStatePauseListener != null) {
            mOnStatePauseListener.onStatePause(this);
        }
        Log.d("aaa", "aaa.暂停:" + getCurrentUrl());
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // When playback finishes, releaseAll runs and calls Jzvd.releaseAllVideos, but only if the
        // first-floor view has a data source with a current URL.
        releaseAll();
    }

    @Override
    public void changeUiToNormal() {
        // Screen value 2 differs from 0 and 1 only in the first argument (VISIBLE rather than
        // INVISIBLE); any other screen value leaves the controls as they are.
        switch (currentScreen) {
            case 2:
                setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case 0:
            case 1:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
    }

    @Override
    public void changeUiToPreparing() {
        Log.e(TAG, "changeUiToPreparing");
        switch (currentScreen) {
            case 2:
            case 0:
            case 1:
                // Screens 0, 1 and 2 share this code. When mType is 1, the second and fifth
                // arguments are also VISIBLE; otherwise only the fourth is.
                if (mType == 1) {
                    setAllControlsVisiblity(INVISIBLE, VISIBLE, INVISIBLE,
                            VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                } else {
                    setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE,
                            VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                }

                updateStartImage();
                break;
        }
    }


    @Override
    public boolean isPlayingUiCleared() {
        // The start button's visibility stands for the cleared state, so hiding it in
        // dissmissControlView makes the player count as cleared, and when mType is 1 that happens
        // only while playing.
        return startButton.getVisibility() != VISIBLE;
    }

    @Override
    public void changeUiToPlayingClear() {
        Log.e(TAG, "changeUiToPlayingClear");
        switch (currentScreen) {
            case 0:
            case 1:
                // Only screens 0 and 1 with mType not equal to 1 start the dismiss timer. With
                // mType 1, or on screen 2, the controls stay until something else changes them.
                if (mType == 1) {
                    setAllControlsVisiblity(INVISIBLE, VISIBLE, INVISIBLE,
                            INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                } else {
                    setAllControlsVisiblity(INVISIBLE, VISIBLE, INVISIBLE,
                            INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                    startDismissControlViewTimer();
                }
                break;
            case 2:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                break;
        }

    }

    public void setType(int type) {
        // Read on every UI change, so it should be set before playback begins so the first state's
        // controls follow it.
        mType = type;
    }

    @Override
    public void changeUiToPlayingShow() {
        Log.e(TAG, "changeUiToPlayingShow");
        // Screen 2 differs from 0 and 1 only in the first argument; both mType branches pass the
        // same values for screens 0 and 1.
        switch (currentScreen) {
            case 0:
            case 1:
                if (mType == 1) {
                    setAllControlsVisiblity(INVISIBLE, VISIBLE, VISIBLE,
                            INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                    updateStartImage();
                } else {
                    setAllControlsVisiblity(INVISIBLE, VISIBLE, VISIBLE,
                            INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                }

                updateStartImage();
                break;
            case 2:
                setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;

        }
    }

    @Override
    public void changeUiToPauseClear() {
        Log.e(TAG, "changeUiToPauseClear");
        // When mType is 1 this does nothing, so the controls shown on pause stay on screen.
        if (mType != 1) {
            super.changeUiToPauseClear();
        }
    }

    @Override
    public void changeUiToPauseShow() {
        Log.e(TAG, "changeUiToPauseShow");
        // Screens 0 and 1 get the same visibility for any mType; screen 2 differs only in the
        // first argument.
        switch (currentScreen) {
            case 0:
            case 1:
                if (mType == 1) {
                    setAllControlsVisiblity(INVISIBLE, VISIBLE, VISIBLE,
                            INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                } else {
                    setAllControlsVisiblity(INVISIBLE, VISIBLE, VISIBLE,
                            INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                }

                updateStartImage();
                break;
            case 2:
                setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;

        }
    }

    @Override
    public void changeUiToComplete() {
        Log.e(TAG, "changeUiToComplete");
        switch (currentScreen) {
            case 0:
            case 1:
                // When mType is 1 the second argument is VISIBLE as well; screen 2 matches the
                // non-1 layout except for a VISIBLE first argument.
                if (mType == 1) {
                    setAllControlsVisiblity(INVISIBLE, VISIBLE, VISIBLE,
                            INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                } else {
                    setAllControlsVisiblity(INVISIBLE, INVISIBLE, VISIBLE,
                            INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                }

                updateStartImage();
                break;
            case 2:
                setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;

        }
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();

    }

    @Override
    public void startWindowTiny() {
        super.startWindowTiny();
    }

    public static boolean isScreenAutoRotate() {
        // Stays 0 if the setting is missing, so a SettingNotFoundException gives false. Only the
        // value 1 counts as auto-rotate being on; the app context comes from BaseLibConfig.
        int mode = 0;
        try {
            mode = android.provider.Settings.System.getInt(BaseLibConfig.getContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return mode == 1;
    }

    /**
     * 释放视频，有画面时保留当前画面作为封面并记录播放进度
     */
    public void releaseVideoSaveAdvance() {
        // TextureView.getBitmap returns null when no frame is available. If a frame exists, it is
        // copied into the thumbnail so the last picture stays visible after release.
        if (JZMediaManager.textureView != null
        && JZMediaManager.textureView.getBitmap()!=null) {
            thumbImageView.setImageBitmap(JZMediaManager.textureView.getBitmap());
            // The position is read before releaseAll, while the player still exists, and stored in
            // seekToInAdvance after the release.
            long advancePosition = getCurrentPositionWhenPlaying();
            releaseAll();
            seekToInAdvance = advancePosition;
        }else {
            releaseAll();
        }
    }

    /**
     * 释放所有视频
     */
    public void releaseAll() {
        // Instance method that delegates to the static releaseAllVideos below.
        releaseAllVideos();
    }

    public static void releaseAllVideos() {
        // Each of the three checks guards the next dereference. When the first floor has no view,
        // no data source or no current URL, nothing is released.
        if (JzvdMgr.FIRST_FLOOR_JZVD != null
                && JzvdMgr.FIRST_FLOOR_JZVD.jzDataSource != null
                && JzvdMgr.FIRST_FLOOR_JZVD.jzDataSource.getCurrentUrl() != null) {
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * 完成播放，比如自动播放结束的时候
     */
    @Override
    public void onCompletion() {
        // Replaces the base completion with a full reset. The listener runs first, so it sees the
        // state before teardown. Progress is saved only from the playing or paused state. The
        // steps then cancel timers and dialogs, reset the state and UI to normal, detach the
        // shared texture, zero the stored video size, give up audio focus, clear keep-screen-on,
        // remove the fullscreen layout and restore orientation.
        Log.i(TAG, "onCompletion  [" + this.hashCode() + "] ");
        Log.d("aaa", "自动完成");
        if (mOnStateCompleteListener != null) {
            mOnStateCompleteListener.onStateComplete(this);
        }
        // States such as preparing or error save no progress, which leaves any earlier saved
        // position in place.
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            if (jzDataSource != null && jzDataSource.getCurrentUrl() != null) {
                long position = getCurrentPositionWhenPlaying();
                JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl(), position);
            }
        }

        cancelProgressTimer();
        dismissBrightnessDialog();
        dismissProgressDialog();
        dismissVolumeDialog();
        onStateNormal();
        // The shared texture view is detached before it is nulled below, so this container does
        // not keep the old surface.
        textureViewContainer.removeView(JZMediaManager.textureView);
        JZMediaManager.instance().currentVideoWidth = 0;
        JZMediaManager.instance().currentVideoHeight = 0;

        // Audio focus is given up with the same listener object that the base class registered it
        // with, since AudioManager matches requests by that listener.
        AudioManager mAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        JZUtils.scanForActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        clearFullscreenLayout();
        JZUtils.setRequestedOrientation(this.getContext(), NORMAL_ORIENTATION);

        // The surface and surface texture are released before the static references are cleared;
        // clearing them first would leave the native buffers unreleased.
        if (JZMediaManager.surface != null) JZMediaManager.surface.release();
        if (JZMediaManager.savedSurfaceTexture != null) JZMediaManager.savedSurfaceTexture.release();
        JZMediaManager.textureView = null;
        JZMediaManager.savedSurfaceTexture = null;
        cancelDismissControlViewTimer();
        if (clarityPopWindow != null) {
            clarityPopWindow.dismiss();
        }
    }

    /**
     * Set through setOnCustomSatePreparingListener and called from onStatePreparing after the base
     * class has changed state.
     */
    public interface OnCustomStatePreparingListener {
        void onCustomStatePreparing(CustomVideoView mJZVideoPlayerStandard);
    }


    public interface OnStatePlayingListener {
        void onStatePlaying(CustomVideoView JZVideoPlayerStandard);
    }

    /**
     * Called from clickStartVideo before playback starts, and from a start click on a paused
     * player before super.onClick resumes it.
     */
    public interface OnNonAutoPlayListener {
        void onNonAutoPlay(CustomVideoView JZVideoPlayerStandard);
    }

    /**
     * Called only from startVideo, after playback has started on Wi-Fi.
     */
    public interface OnAutoPlayListener {
        void onAutoPlay(CustomVideoView JZVideoPlayerStandard);
    }


    /**
     * Called at the very beginning of onCompletion, before progress is saved and the view is
     * reset.
     */
    public interface OnStateCompleteListener {
        void onStateComplete(CustomVideoView JZVideoPlayerStandard);
    }

    public interface OnStatePauseListener {
        void onStatePause(CustomVideoView JZVideoPlayerStandard);
    }

    /**
     * Any exception thrown by Jzvd.goOnPlayOnPause is printed and logged, not rethrown.
     */
    public static void goOnPlayOnPause() {
        try {
            Jzvd.goOnPlayOnPause();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(CustomVideoView.class.getSimpleName(), "goOnPlayOnPause:" + e.toString());
        }

    }

    /**
     * Same handling as goOnPlayOnPause: exceptions are logged and not passed on.
     */
    public static void goOnPlayOnResume() {
        try {
            Jzvd.goOnPlayOnResume();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(CustomVideoView.class.getSimpleName(), "goOnPlayOnResume:" + e.toString());
        }
    }


    /**
     * Reads accelerometer values in m/s², where a threshold of 9 is close to full gravity. A
     * reading of |x| > 9 means the device is on its side (landscape) and y > 9 means it is upright
     * (portrait). The allow flags alternate, so each orientation triggers at most once until the
     * other one has been seen. isFirstLandscape blocks fullscreen until portrait has been seen
     * once.
     */
    public static class VideoAutoFullscreenListener implements SensorEventListener {

        private boolean allowPortrait, allowLandscape;
        private int threshold = 9;
        private boolean isFirstLandscape = true;

        @Override
        public void onSensorChanged(SensorEvent event) {
            Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
            if (currentJzvd != null) {
                // When system auto-rotate is off, no tilt handling happens and the static
                // FULLSCREEN_ORIENTATION is set to the fixed value 11.
                if (isScreenAutoRotate()) {
                    float x = event.values[0];
                    float y = event.values[1];
                    float z = event.values[2];
                    Log.e(TAG, "x:" + x + ",y:" + y + ",z:" + z);
                    if (x < -threshold || x > threshold) {
                        allowPortrait = true;
                        // Example: portrait y = 9.8 clears isFirstLandscape and sets
                        // allowLandscape. Tilting to x = -9.5 while playing, more than 2000 ms
                        // after the last change, hides the dialog decor views, calls
                        // autoFullscreen(x) and clears allowLandscape.
                        if (currentJzvd.currentState == Jzvd.CURRENT_STATE_PLAYING && !isFirstLandscape && System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime > 2000) {
                            if (JzvdMgr.getCurrentJzvd() != null && allowLandscape) {
                                if (AbPreconditions.checkNotEmptyList(JHBaseDialog.mDecorList)) {
                                    for (int i = 0; i < JHBaseDialog.mDecorList.size(); i++) {
                                        if (JHBaseDialog.mDecorList.get(i) != null
                                                && JHBaseDialog.mDecorList.get(i).get() != null) {
                                            JHBaseDialog.mDecorList.get(i).get().setVisibility(View.GONE);
                                        }
                                    }
                                }
                                JzvdMgr.getCurrentJzvd().autoFullscreen(x);
                                allowLandscape = false;
                            }
                            // Refreshed even when allowLandscape is false, so continued landscape
                            // readings keep pushing the next allowed change 2000 ms further out.
                            Jzvd.lastAutoFullscreenTime = System.currentTimeMillis();
                        }
                    } else if (y > threshold) {
                        isFirstLandscape = false;
                        allowLandscape = true;
                        // Leaving fullscreen is allowed while playing or paused, but entering it
                        // needs the playing state.
                        if (currentJzvd.currentState == Jzvd.CURRENT_STATE_PLAYING || currentJzvd.currentState == Jzvd.CURRENT_STATE_PAUSE) {
                            if (System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime > 2000) {
                                if (JzvdMgr.getCurrentJzvd() != null && allowPortrait) {
                                    if (AbPreconditions.checkNotEmptyList(JHBaseDialog.mDecorList)) {
                                        for (int i = 0; i < JHBaseDialog.mDecorList.size(); i++) {
                                            if (JHBaseDialog.mDecorList.get(i) != null
                                                    && JHBaseDialog.mDecorList.get(i).get() != null) {
                                                // Brings back the dialog decor views that were
                                                // hidden when entering fullscreen.
                                                JHBaseDialog.mDecorList.get(i).get().setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    // autoQuitFullscreen checks the same 2000 ms window again, and
                                    // it passes because the check above has just been met.
                                    JzvdMgr.getCurrentJzvd().autoQuitFullscreen();
                                    allowPortrait = false;
                                }
                                Jzvd.lastAutoFullscreenTime = System.currentTimeMillis();
                            }
                        }
                    }
                } else {
                    Jzvd.FULLSCREEN_ORIENTATION = 11;
                }

            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }


    @Override
    public boolean isCurrentPlay() {
        // True only when this view is the current Jzvd and its data source contains the URL that
        // JZMediaManager is playing. Any exception, such as a null jzDataSource, gives false.
        try {
            return isCurrentJZVD()
                    && jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(CustomVideoView.class.getSimpleName(), "isCurrentPlay:" + e.toString());
            return false;
        }
    }

    /**
     * Called first in a start-button click, before the URL check and the state branches.
     */
    public interface OnClickTrack {
        void onClickPlay(View view);
    }

    private OnClickTrack mOnClickTrack;

    public void setOnClickTrack(OnClickTrack onClickTrack) {
        mOnClickTrack = onClickTrack;
    }

    public void openSound(boolean soundBoolean) {
        // Sets the volume on the shared media interface, so it affects whichever player is
        // current. The icon changes only after setVolume succeeds, so an IllegalStateException
        // leaves both icon and volume as they were. isOpenSound itself is never changed here.
        try {
            if (soundBoolean) {
                JZMediaManager.instance().jzMediaInterface.setVolume(1f, 1f);
                mSoundOffIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_sound_open));
            } else {
                JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f);
                mSoundOffIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_sound_off));
            }
        } catch (IllegalStateException e) {

        }
    }

    public void setNoMute() {
        // Only shows the button and sets flags; the volume changes on the next onPrepared or
        // mute-button click.
        mSoundOffIv.setVisibility(VISIBLE);
        isNeedSoundOff = true;
        isOpenSound = true;
    }

    public void setMute() {
        // Like setNoMute but with sound off. clickStartVideo calls setNoMute, so a manual start
        // turns the sound back on.
        mSoundOffIv.setVisibility(VISIBLE);
        isNeedSoundOff = true;
        isOpenSound = false;
    }

    @Override
    public void onPrepared() {
        // Applies the stored sound state each time the player finishes preparing, so a replay or
        // retry keeps the muted or unmuted choice.
        super.onPrepared();
        openSound(isOpenSound);
    }


}
