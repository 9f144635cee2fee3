/*
 * Abstract player view tying a layout's standard controls to the shared JZMediaManager: it keeps a
 * state machine, runs a 300 ms progress ticker, and turns clicks and fullscreen swipes into engine
 * calls. startVideo puts a fresh shared TextureView in this view and sets the source; once its
 * texture is available the manager prepares, and engine events come back through onPrepared,
 * onAutoCompletion, onError and the rest. Fullscreen and tiny windows are new instances of the
 * same class laid over the Activity content as JzvdMgr's second floor, with the page player as
 * first floor.
 */
package com.solletia.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.Constructor;

/**
 * 播放器视图的基类：播放状态、与 {@link JZMediaManager} 的配合、进度更新、全屏/小窗、手势调节进度/音量/亮度。
 * 界面由子类的布局提供（{@link #getLayoutId()}），控件 id 使用标准的 start、thumb、surface_container 等。
 */
public abstract class Jzvd extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    public static final String TAG = "Jzvd";

    /**
     * Pixels a touch must move before a swipe is classified as seek, volume or brightness.
     */
    public static final int THRESHOLD = 80;
    /**
     * Milliseconds after a fullscreen switch during which backPress returns false and
     * releaseAllVideos does nothing.
     */
    public static final int FULL_SCREEN_NORMAL_DELAY = 300;
    /**
     * Fixed ids given to the fullscreen and tiny views so they can be found and removed under the
     * Activity content.
     */
    public static final int FULLSCREEN_ID = 33797;
    public static final int TINY_ID = 33798;

    /** 页面中的普通播放器 */
    public static final int SCREEN_WINDOW_NORMAL = 0;
    /** 列表中的播放器 */
    public static final int SCREEN_WINDOW_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;
    public static final int SCREEN_WINDOW_TINY = 3;

    /**
     * IDLE is only the initial value; setState has no case for it.
     */
    public static final int CURRENT_STATE_IDLE = -1;
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /**
     * Values for VIDEO_IMAGE_DISPLAY_TYPE, read by JZTextureView.onMeasure; 0 and any unknown
     * value fit the whole video.
     */
    public static final int VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER = 0;
    public static final int VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT = 1;
    public static final int VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP = 2;
    public static final int VIDEO_IMAGE_DISPLAY_TYPE_ORIGINAL = 3;

    /** 用户操作（{@link #onEvent(int)}） */
    public static final int ON_CLICK_START_ICON = 0;
    public static final int ON_CLICK_START_ERROR = 1;
    public static final int ON_CLICK_START_AUTO_COMPLETE = 2;
    public static final int ON_CLICK_PAUSE = 3;
    public static final int ON_CLICK_RESUME = 4;
    public static final int ON_SEEK_POSITION = 5;
    public static final int ON_AUTO_COMPLETE = 6;
    public static final int ON_ENTER_FULLSCREEN = 7;
    public static final int ON_QUIT_FULLSCREEN = 8;
    public static final int ON_ENTER_TINYSCREEN = 9;
    public static final int ON_QUIT_TINYSCREEN = 10;
    public static final int ON_CLICK_START_THUMB = 101;
    public static final int ON_CLICK_BLANK = 102;
    public static final int ON_CLICK_START_WIFIDIALOG = 103;

    /**
     * Orientations requested when entering fullscreen and when returning to the page.
     */
    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    public static int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /** 是否保存播放进度，下次播放同一地址时从保存的位置开始 */
    public static boolean SAVE_PROGRESS = true;
    /** 非 WiFi 下是否已经确认过继续播放 */
    public static boolean WIFI_TIP_DIALOG_SHOWED = false;
    public static int VIDEO_IMAGE_DISPLAY_TYPE = 0;
    /**
     * Time of the last fullscreen switch or back press; compared with FULL_SCREEN_NORMAL_DELAY by
     * backPress and releaseAllVideos.
     */
    public static long CLICK_QUIT_FULLSCREEN_TIME = 0;
    /** 上一次根据重力感应自动进入/退出全屏的时间 */
    public static long lastAutoFullscreenTime = 0;
    /** goOnPlayOnPause 时记下的状态，goOnPlayOnResume 据此恢复 */
    private static int ON_PLAY_PAUSE_TMP_STATE = 0;

    /**
     * 音频焦点：被其它应用长期占用时释放播放，短暂占用时暂停
     */
    public static AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                releaseAllVideos();
                Log.d(TAG, "AUDIOFOCUS_LOSS [" + focusChange + "]");
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                try {
                    Jzvd player = JzvdMgr.getCurrentJzvd();
                    // Pausing goes through the start button's click so the same onClick path
                    // (event, engine pause, state change) runs; the state check keeps a paused
                    // player from being resumed.
                    if (player != null && player.currentState == CURRENT_STATE_PLAYING) {
                        player.startButton.performClick();
                    }
                } catch (IllegalStateException e) {
                    Log.e(TAG, "AUDIOFOCUS_LOSS_TRANSIENT", e);
                }
                break;
            default:
                break;
        }
    };

    public int currentState = CURRENT_STATE_IDLE;
    /**
     * -1 until setUp assigns one of the SCREEN_WINDOW values.
     */
    public int currentScreen = -1;
    public JZDataSource jzDataSource;
    /** 下次开始播放时先跳到的位置（毫秒），0 表示按保存的进度 */
    public long seekToInAdvance = 0;

    public ImageView startButton;
    public SeekBar progressBar;
    public ImageView fullscreenButton;
    public TextView currentTimeTextView, totalTimeTextView;
    public ViewGroup textureViewContainer;
    public ViewGroup topContainer, bottomContainer;

    protected int mScreenWidth;
    protected int mScreenHeight;
    protected AudioManager mAudioManager;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected boolean mTouchingProgressBar;

    protected float mDownX;
    protected float mDownY;
    protected boolean mChangeVolume;
    protected boolean mChangePosition;
    protected boolean mChangeBrightness;
    protected long mGestureDownPosition;
    protected int mGestureDownVolume;
    protected float mGestureDownBrightness;
    protected long mSeekTimePosition;

    protected Dialog mProgressDialog;
    protected Dialog mVolumeDialog;
    protected Dialog mBrightnessDialog;

    private OnVideoStateListener mOnVideoStateListener;
    /** 本次开始播放是否由用户点击触发（否则为自动播放） */
    private boolean mStartByUser;

    /**
     * Reposts itself every 300 ms while playing or paused and stops on its own in any other state;
     * e.g. 30000 ms of 120000 ms gives progress 25, and an unknown duration gives 0.
     */
    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
                long position = getCurrentPositionWhenPlaying();
                long duration = getDuration();
                int progress = duration <= 0 ? 0 : (int) (position * 100 / duration);
                onProgress(progress, position, duration);
                mHandler.postDelayed(this, 300);
            }
        }
    };

    public Jzvd(Context context) {
        super(context);
        init(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 播放器状态回调（用于埋点等）
     */
    public interface OnVideoStateListener {
        /**
         * 从全屏回到原来的播放器时调用
         */
        void setListener();

        /** 用户点击开始播放 */
        void onNonAutoPlay(Jzvd jzvd);

        /** 非用户点击的开始播放 */
        void onAutoPlay(Jzvd jzvd);

        void onComplete(Jzvd jzvd);

        /** 播放完成或出错后重新播放 */
        void onReplay(Jzvd jzvd);

        void onPause(Jzvd jzvd);
    }

    public void setOnVideoStatePlayListener(OnVideoStateListener listener) {
        mOnVideoStateListener = listener;
    }

    public abstract int getLayoutId();

    /**
     * 加载布局并取得标准控件
     */
    public void init(Context context) {
        // getLayoutId runs during construction, before subclass field initializers, so it must not
        // rely on subclass fields.
        View.inflate(context, getLayoutId(), this);
        startButton = findViewById(R.id.start);
        fullscreenButton = findViewById(R.id.fullscreen);
        progressBar = findViewById(R.id.bottom_seek_progress);
        currentTimeTextView = findViewById(R.id.current);
        totalTimeTextView = findViewById(R.id.total);
        bottomContainer = findViewById(R.id.layout_bottom);
        textureViewContainer = findViewById(R.id.surface_container);
        topContainer = findViewById(R.id.layout_top);

        // A subclass layout may lack any of these controls, so each listener hookup is
        // null-checked.
        setClickListener(startButton, this);
        setClickListener(fullscreenButton, this);
        if (progressBar != null) {
            progressBar.setOnSeekBarChangeListener(this);
        }
        if (bottomContainer != null) {
            bottomContainer.setOnClickListener(this);
        }
        if (textureViewContainer != null) {
            textureViewContainer.setOnClickListener(this);
            textureViewContainer.setOnTouchListener(this);
        }

        // Screen size is captured once here; swipe distances in onTouch are scaled by it.
        mScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    protected static void setClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Falls back to the view's own context when no application context is available.
     */
    public Context getApplicationContext() {
        Context context = getContext();
        Context app = context == null ? null : context.getApplicationContext();
        return app != null ? app : context;
    }

    // ---------------------------------------------------------------- 设置数据

    public void setUp(String url, String title, int screen) {
        setUp(new JZDataSource(url, title), screen);
    }

    /**
     * 设置数据源与屏幕类型；与当前数据源是同一地址时什么都不做
     */
    public void setUp(JZDataSource jzDataSource, int screen) {
        // Same-address check: if this view's source already contains the new source's current
        // address, nothing changes, including screen type and state.
        if (this.jzDataSource != null && jzDataSource.getCurrentUrl() != null
                && this.jzDataSource.containsTheUrl(jzDataSource.getCurrentUrl())) {
            return;
        }
        // 这个播放器正在播放别的地址：先结束
        if (isCurrentJZVD() && !jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
            // A fullscreen or tiny view skips the release and just takes the new source.
            if (currentScreen != SCREEN_WINDOW_FULLSCREEN && currentScreen != SCREEN_WINDOW_TINY) {
                releaseAllVideos();
            }
        }
        this.jzDataSource = jzDataSource;
        this.currentScreen = screen;
        // Any accepted setUp resets this view to NORMAL and stops its ticker.
        onStateNormal();
    }

    /**
     * 设置数据源与屏幕类型，autoPlay为true时设置后立即开始播放
     */
    public void setUp(JZDataSource jzDataSource, int screen, boolean autoPlay) {
        setUp(jzDataSource, screen);
        // Starts only when the state is NORMAL afterwards, so an early return on a view that is
        // already playing does not restart it.
        if (autoPlay && currentState == CURRENT_STATE_NORMAL) {
            startVideo();
        }
    }

    public Object getCurrentUrl() {
        return jzDataSource == null ? null : jzDataSource.getCurrentUrl();
    }

    // ---------------------------------------------------------------- 点击

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.start) {
            // A start with no address shows the no_url toast and changes nothing.
            if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                android.widget.Toast.makeText(getContext(), getResources().getString(R.string.no_url), android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            // NORMAL starts (after the WiFi prompt when needed), PLAYING pauses, PAUSE resumes and
            // AUTO_COMPLETE replays; PREPARING and ERROR do nothing here.
            if (currentState == CURRENT_STATE_NORMAL) {
                if (needWifiTip()) {
                    showWifiDialog();
                    return;
                }
                onEvent(ON_CLICK_START_ICON);
                startVideo();
            } else if (currentState == CURRENT_STATE_PLAYING) {
                onEvent(ON_CLICK_PAUSE);
                JZMediaManager.pause();
                onStatePause();
            } else if (currentState == CURRENT_STATE_PAUSE) {
                onEvent(ON_CLICK_RESUME);
                JZMediaManager.start();
                onStatePlaying();
            } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                onEvent(ON_CLICK_START_AUTO_COMPLETE);
                startVideo();
            }
        } else if (i == R.id.fullscreen) {
            // The fullscreen button is ignored after completion and acts as back while already in
            // fullscreen.
            if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                return;
            }
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                backPress();
            } else {
                onEvent(ON_ENTER_FULLSCREEN);
                startWindowFullscreen();
            }
        }
    }

    /**
     * 远程地址、非 WiFi、且用户还没确认过时需要提示流量
     */
    protected boolean needWifiTip() {
        Object url = getCurrentUrl();
        if (url == null) {
            return false;
        }
        String path = url.toString();
        // Addresses starting with "file" or a slash count as local; e.g. an http address on mobile
        // data before any confirmation needs the prompt.
        return !path.startsWith("file") && !path.startsWith("/")
                && !JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED;
    }

    /**
     * 非 WiFi 的流量提示：继续则开始播放并记住选择，取消则回到初始界面
     */
    public void showWifiDialog() {
        new android.app.AlertDialog.Builder(getContext())
                .setMessage(getResources().getString(R.string.tips_not_wifi))
                .setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                    dialog.dismiss();
                    onEvent(ON_CLICK_START_WIFIDIALOG);
                    startVideo();
                    // Once confirmed, the static flag stays true, so no further prompt appears
                    // while the process lives.
                    WIFI_TIP_DIALOG_SHOWED = true;
                })
                .setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> {
                    dialog.dismiss();
                    // Cancelling removes any fullscreen or tiny copy and restores orientation and
                    // system bars.
                    clearFloatScreen();
                })
                .setOnCancelListener(dialog -> {
                    dialog.dismiss();
                    clearFloatScreen();
                })
                .create()
                .show();
    }

    /**
     * 记录一次用户操作，并转成 {@link OnVideoStateListener} 的回调
     */
    public void onEvent(int type) {
        Log.d(TAG, "onEvent " + type + " [" + hashCode() + "]");
        // The listener is read once so every branch uses the same one. mStartByUser is set for
        // start and replay events and consumed by startVideo to decide whether onAutoPlay fires.
        OnVideoStateListener listener = mOnVideoStateListener;
        switch (type) {
            case ON_CLICK_START_ICON:
            case ON_CLICK_START_THUMB:
            case ON_CLICK_START_WIFIDIALOG:
                mStartByUser = true;
                if (listener != null) listener.onNonAutoPlay(this);
                break;
            case ON_CLICK_RESUME:
                if (listener != null) listener.onNonAutoPlay(this);
                break;
            case ON_CLICK_START_ERROR:
            case ON_CLICK_START_AUTO_COMPLETE:
                mStartByUser = true;
                if (listener != null) listener.onReplay(this);
                break;
            case ON_CLICK_PAUSE:
                if (listener != null) listener.onPause(this);
                break;
            case ON_AUTO_COMPLETE:
                if (listener != null) listener.onComplete(this);
                break;
            default:
                break;
        }
    }

    // ---------------------------------------------------------------- 播放

    /**
     * 结束其它播放，在本播放器上开始准备并播放
     */
    public void startVideo() {
        // Other players are finished first, then a fresh TextureView goes into this container; its
        // texture-available callback, which comes from a later draw pass, calls
        // JZMediaManager.prepare.
        JzvdMgr.completeAll();
        Log.d(TAG, "startVideo [" + hashCode() + "] ");
        initTextureView();
        addTextureView();
        if (mAudioManager != null) {
            // Requests transient audio focus on the music stream with the shared listener, which
            // onCompletion abandons.
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        Window window = JZUtils.getWindow(getContext());
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Set in this same main-thread call, before the texture callback can fire, so prepare
        // reads this view's source.
        JZMediaManager.setDataSource(jzDataSource);
        onStatePreparing();
        // Registered as first floor, which backPress reads to decide where playback returns.
        JzvdMgr.setFirstFloor(this);
        // onAutoPlay fires only when no user-start event preceded this call; clearing the flag
        // makes the next start count as automatic unless an event sets it again.
        if (!mStartByUser && mOnVideoStateListener != null) {
            mOnVideoStateListener.onAutoPlay(this);
        }
        mStartByUser = false;
    }

    /**
     * 新建显示画面的 TextureView（去掉旧的）
     */
    public void initTextureView() {
        // removeTextureView clears savedSurfaceTexture, so the new view's texture starts a fresh
        // prepare.
        removeTextureView();
        JZMediaManager.instance().setContext(getContext());
        JZMediaManager.textureView = new JZTextureView(getContext());
        JZMediaManager.textureView.setSurfaceTextureListener(JZMediaManager.instance());
    }

    public void addTextureView() {
        if (textureViewContainer == null || JZMediaManager.textureView == null) {
            return;
        }
        // A view may have only one parent, so the shared TextureView is detached from any previous
        // container before being added.
        if (JZMediaManager.textureView.getParent() != null) {
            ((ViewGroup) JZMediaManager.textureView.getParent()).removeView(JZMediaManager.textureView);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        textureViewContainer.addView(JZMediaManager.textureView, layoutParams);
    }

    public void removeTextureView() {
        JZMediaManager.savedSurfaceTexture = null;
        if (JZMediaManager.textureView != null && JZMediaManager.textureView.getParent() != null) {
            ((ViewGroup) JZMediaManager.textureView.getParent()).removeView(JZMediaManager.textureView);
        }
    }

    /**
     * 播放器准备好：跳到要求的位置（或保存的进度）并进入播放状态
     */
    public void onPrepared() {
        Log.i(TAG, "onPrepared [" + hashCode() + "] ");
        // seekToInAdvance wins over saved progress: with 0 and a saved 42000 ms the player seeks
        // to 42000, with 10000 it seeks to 10000. It is cleared so the next start uses saved
        // progress again.
        long position = seekToInAdvance != 0 ? seekToInAdvance : JZUtils.getSavedProgress(getContext(), getCurrentUrl());
        if (position > 0) {
            JZMediaManager.seekTo(position);
        }
        seekToInAdvance = 0;
        onStatePlaying();
    }

    public void onInfo(int what, int extra) {
        Log.d(TAG, "onInfo what - " + what + " extra - " + extra);
    }

    public void onError(int what, int extra) {
        Log.e(TAG, "onError " + what + " - " + extra + " [" + hashCode() + "] ");
        // 38 / -38 是 MediaPlayer 的状态错误，不影响播放
        if (what != 38 && extra != -38 && what != -38 && extra != 38 && extra != -19) {
            // Other codes, e.g. what 1 with extra MEDIA_ERROR_IO, move to ERROR and release the
            // engine when this view owns the playing address.
            onStateError();
            if (isCurrentPlay()) {
                JZMediaManager.instance().releaseMediaPlayer();
            }
        }
    }

    public void onVideoSizeChanged() {
        if (JZMediaManager.textureView != null) {
            // Reads the size JZMediaSystem stored on the manager before posting this call.
            JZMediaManager.textureView.setVideoSize(JZMediaManager.instance().currentVideoWidth,
                    JZMediaManager.instance().currentVideoHeight);
        }
    }

    public void setBufferProgress(int bufferProgress) {
        // A 0 update is ignored, so the buffered amount already shown is not wiped.
        if (bufferProgress != 0 && progressBar != null) {
            progressBar.setSecondaryProgress(bufferProgress);
        }
    }

    /**
     * 播放到结尾
     */
    public void onAutoCompletion() {
        // The listener hears completion first; the state becomes AUTO_COMPLETE, the engine is
        // released and stored progress is reset to 0 so the next play starts at the beginning.
        onEvent(ON_AUTO_COMPLETE);
        dismissVolumeDialog();
        dismissProgressDialog();
        dismissBrightnessDialog();
        onStateAutoComplete();
        // A fullscreen or tiny copy hands back to the page player; backPress does nothing within
        // 300 ms of the last switch.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN || currentScreen == SCREEN_WINDOW_TINY) {
            backPress();
        }
        JZMediaManager.instance().releaseMediaPlayer();
        Window window = JZUtils.getWindow(getContext());
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        JZUtils.saveProgress(getContext(), getCurrentUrl(), 0);
    }

    /**
     * 结束本播放器的播放（被其它播放器取代或全部释放时）：保存进度，回到初始界面并释放画面
     */
    public void onCompletion() {
        Log.i(TAG, "onCompletion [" + hashCode() + "] ");
        // Progress is saved only while playing or paused, since getCurrentPositionWhenPlaying
        // returns 0 in other states and would overwrite stored progress.
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            JZUtils.saveProgress(getContext(), getCurrentUrl(), getCurrentPositionWhenPlaying());
        }
        cancelProgressTimer();
        dismissBrightnessDialog();
        dismissProgressDialog();
        dismissVolumeDialog();
        onStateNormal();
        if (textureViewContainer != null) {
            textureViewContainer.removeView(JZMediaManager.textureView);
        }
        JZMediaManager.instance().currentVideoWidth = 0;
        JZMediaManager.instance().currentVideoHeight = 0;
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
        Window window = JZUtils.getWindow(getContext());
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Leaves fullscreen and portrait before tearing down the shared objects.
        clearFullscreenLayout();
        JZUtils.setRequestedOrientation(getContext(), NORMAL_ORIENTATION);
        // The texture is released here because onSurfaceTextureDestroyed returned false for it;
        // nulling all three makes the next startVideo build new ones.
        if (JZMediaManager.surface != null) JZMediaManager.surface.release();
        if (JZMediaManager.savedSurfaceTexture != null) JZMediaManager.savedSurfaceTexture.release();
        JZMediaManager.textureView = null;
        JZMediaManager.savedSurfaceTexture = null;
    }

    // ---------------------------------------------------------------- 状态

    public void setState(int state) {
        // IDLE and unknown values are ignored and leave currentState unchanged.
        switch (state) {
            case CURRENT_STATE_NORMAL:
                onStateNormal();
                break;
            case CURRENT_STATE_PREPARING:
                onStatePreparing();
                break;
            case CURRENT_STATE_PLAYING:
                onStatePlaying();
                break;
            case CURRENT_STATE_PAUSE:
                onStatePause();
                break;
            case CURRENT_STATE_ERROR:
                onStateError();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                onStateAutoComplete();
                break;
            default:
                break;
        }
    }

    public void onStateNormal() {
        currentState = CURRENT_STATE_NORMAL;
        cancelProgressTimer();
    }

    public void onStatePreparing() {
        currentState = CURRENT_STATE_PREPARING;
        resetProgressAndTime();
    }

    public void onStatePlaying() {
        currentState = CURRENT_STATE_PLAYING;
        startProgressTimer();
    }

    /**
     * Pause keeps the ticker running so the position and times stay refreshed.
     */
    public void onStatePause() {
        currentState = CURRENT_STATE_PAUSE;
        startProgressTimer();
    }

    public void onStateError() {
        currentState = CURRENT_STATE_ERROR;
        cancelProgressTimer();
    }

    public void onStateAutoComplete() {
        currentState = CURRENT_STATE_AUTO_COMPLETE;
        cancelProgressTimer();
        // The bar is forced to 100 and the total time copied into the current label, so the
        // controls show the end whatever the last tick showed.
        if (progressBar != null) {
            progressBar.setProgress(100);
        }
        if (currentTimeTextView != null && totalTimeTextView != null) {
            currentTimeTextView.setText(totalTimeTextView.getText());
        }
    }

    public boolean isCurrentPlay() {
        // True only when this view is JzvdMgr's current one and its source holds the address the
        // engine is playing.
        return isCurrentJZVD() && jzDataSource != null && jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl());
    }

    public boolean isCurrentJZVD() {
        return JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd() == this;
    }

    // ---------------------------------------------------------------- 进度

    public void startProgressTimer() {
        // Cancelling first means repeated starts never leave two copies of the runnable ticking.
        cancelProgressTimer();
        mHandler.post(mProgressRunnable);
    }

    public void cancelProgressTimer() {
        mHandler.removeCallbacks(mProgressRunnable);
    }

    public void onProgress(int progress, long position, long duration) {
        if (!mTouchingProgressBar && progressBar != null) {
            // While a seek in advance is pending, a 0 tick is skipped so the bar does not jump to
            // the start before the seek lands.
            if (seekToInAdvance == 0 || progress != 0) {
                progressBar.setProgress(progress);
            }
        }
        // A 0 position leaves the current-time label as it was.
        if (position != 0 && currentTimeTextView != null) {
            currentTimeTextView.setText(JZUtils.stringForTime(position));
        }
        if (totalTimeTextView != null) {
            totalTimeTextView.setText(JZUtils.stringForTime(duration));
        }
    }

    public void resetProgressAndTime() {
        if (progressBar != null) {
            progressBar.setProgress(0);
            progressBar.setSecondaryProgress(0);
        }
        if (currentTimeTextView != null) {
            currentTimeTextView.setText(JZUtils.stringForTime(0));
        }
        if (totalTimeTextView != null) {
            totalTimeTextView.setText(JZUtils.stringForTime(0));
        }
    }

    /**
     * 播放或暂停中的位置（毫秒），其它状态为 0
     */
    public long getCurrentPositionWhenPlaying() {
        long position = 0;
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            try {
                // An IllegalStateException from the engine is logged and gives 0.
                position = JZMediaManager.getCurrentPosition();
            } catch (IllegalStateException e) {
                Log.e(TAG, "getCurrentPosition", e);
                return position;
            }
        }
        return position;
    }

    /**
     * 视频总时长（毫秒），未准备好时为 0
     */
    public long getDuration() {
        try {
            return JZMediaManager.getDuration();
        } catch (IllegalStateException e) {
            Log.e(TAG, "getDuration", e);
            return 0;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        cancelProgressTimer();
        // mTouchingProgressBar stops onProgress from moving the thumb during the drag; ancestors
        // are asked not to intercept so a scrolling parent does not take the drag.
        mTouchingProgressBar = true;
        requestParentDisallowIntercept(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        requestParentDisallowIntercept(false);
        onEvent(ON_SEEK_POSITION);
        startProgressTimer();
        if (currentState != CURRENT_STATE_PLAYING && currentState != CURRENT_STATE_PAUSE) {
            return;
        }
        // The ticker restarts before the state check. Example: thumb at 40 with duration 150000 ms
        // seeks to 60000 ms; the product is computed as long.
        long time = seekBar.getProgress() * getDuration() / 100;
        JZMediaManager.seekTo(time);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && currentTimeTextView != null) {
            // Shows the target time live while dragging; the seek itself waits for
            // onStopTrackingTouch.
            currentTimeTextView.setText(JZUtils.stringForTime(progress * getDuration() / 100));
        }
    }

    private void requestParentDisallowIntercept(boolean disallow) {
        // Walks up every ViewGroup ancestor, stopping at the first non-ViewGroup parent.
        ViewGroup parent = (ViewGroup) getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
            parent = parent.getParent() instanceof ViewGroup ? (ViewGroup) parent.getParent() : null;
        }
    }

    // ---------------------------------------------------------------- 手势

    /**
     * 全屏时在画面上横向滑动调节进度，右半边竖向滑动调节音量，左半边竖向滑动调节亮度
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the texture container is handled; other views keep their default touch behaviour.
        if (v.getId() != R.id.surface_container) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Also set for picture touches, so ticks do not move the bar during a swipe.
                mTouchingProgressBar = true;
                mDownX = x;
                mDownY = y;
                mChangeVolume = false;
                mChangePosition = false;
                mChangeBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                // The swipe type is fixed once per gesture and only in fullscreen: horizontal
                // movement of at least THRESHOLD seeks, otherwise the down x picks brightness on
                // the left half and volume on the right half. In ERROR a horizontal swipe chooses
                // nothing.
                if (currentScreen == SCREEN_WINDOW_FULLSCREEN && !mChangePosition && !mChangeVolume && !mChangeBrightness) {
                    if (Math.abs(deltaX) > THRESHOLD || Math.abs(deltaY) > THRESHOLD) {
                        cancelProgressTimer();
                        if (Math.abs(deltaX) >= THRESHOLD) {
                            if (currentState != CURRENT_STATE_ERROR) {
                                mChangePosition = true;
                                mGestureDownPosition = getCurrentPositionWhenPlaying();
                            }
                        } else if (mDownX < mScreenWidth * 0.5f) {
                            mChangeBrightness = true;
                            Window window = JZUtils.getWindow(getContext());
                            float brightness = window == null ? -1 : window.getAttributes().screenBrightness;
                            // A negative window brightness means the system default is in use, so
                            // the swipe starts from 0.5.
                            mGestureDownBrightness = brightness < 0 ? 0.5f : brightness;
                        } else {
                            mChangeVolume = true;
                            mGestureDownVolume = mAudioManager == null ? 0 : mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        }
                    }
                }
                if (mChangePosition) {
                    long totalTime = getDuration();
                    // Moving across the full screen width spans the whole duration: half the width
                    // on a 600000 ms video moves 300000 ms from the touch-down position, clamped
                    // to 0..duration.
                    mSeekTimePosition = (long) (mGestureDownPosition + deltaX * totalTime / mScreenWidth);
                    mSeekTimePosition = Math.max(0, Math.min(mSeekTimePosition, totalTime));
                    showProgressDialog(deltaX, mSeekTimePosition, totalTime);
                }
                if (mChangeVolume && mAudioManager != null) {
                    int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // Three full ranges per screen height: with max 15 and height 1920, an upward
                    // swipe of 640 px adds 640*3*15/1920 = 15, then clamps to 0..max.
                    int volume = mGestureDownVolume + (int) (-deltaY * 3 * max / mScreenHeight);
                    volume = Math.max(0, Math.min(volume, max));
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                    showVolumeDialog(max == 0 ? 0 : volume * 100 / max);
                }
                if (mChangeBrightness) {
                    // Same scale as volume: 640 px upward on a 1920 px screen adds 1.0; clamped to
                    // 0.01..1.
                    float brightness = mGestureDownBrightness + (-deltaY * 3 / mScreenHeight);
                    brightness = Math.max(0.01f, Math.min(brightness, 1f));
                    Window window = JZUtils.getWindow(getContext());
                    if (window != null) {
                        WindowManager.LayoutParams params = window.getAttributes();
                        params.screenBrightness = brightness;
                        window.setAttributes(params);
                    }
                    showBrightnessDialog((int) (brightness * 100));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchingProgressBar = false;
                dismissProgressDialog();
                dismissVolumeDialog();
                dismissBrightnessDialog();
                // The seek is applied only on release, and the bar is set at once so it shows the
                // target before the next tick.
                if (mChangePosition) {
                    onEvent(ON_SEEK_POSITION);
                    JZMediaManager.seekTo(mSeekTimePosition);
                    long duration = getDuration();
                    if (progressBar != null && duration > 0) {
                        progressBar.setProgress((int) (mSeekTimePosition * 100 / duration));
                    }
                }
                startProgressTimer();
                break;
            default:
                break;
        }
        // Returning false lets the container's own touch handling run, so its click listener still
        // gets taps.
        return false;
    }

    public void showProgressDialog(float deltaX, long seekTimePosition, long totalTimeDuration) {
        mProgressDialog = showInfoDialog(mProgressDialog,
                JZUtils.stringForTime(seekTimePosition) + " / " + JZUtils.stringForTime(totalTimeDuration));
    }

    public void dismissProgressDialog() {
        dismissDialog(mProgressDialog);
    }

    public void showVolumeDialog(int volumePercent) {
        // Volume and brightness texts are fixed strings, not resources.
        mVolumeDialog = showInfoDialog(mVolumeDialog, "音量 " + volumePercent + "%");
    }

    public void dismissVolumeDialog() {
        dismissDialog(mVolumeDialog);
    }

    public void showBrightnessDialog(int brightnessPercent) {
        mBrightnessDialog = showInfoDialog(mBrightnessDialog, "亮度 " + brightnessPercent + "%");
    }

    public void dismissBrightnessDialog() {
        dismissDialog(mBrightnessDialog);
    }

    /**
     * 屏幕中间的一行文字提示，不抢焦点、不拦截触摸
     */
    private Dialog showInfoDialog(Dialog dialog, String text) {
        // Built once and reused; each call only replaces the text and shows the dialog if hidden.
        if (dialog == null) {
            dialog = new Dialog(getContext());
            TextView textView = new TextView(getContext());
            int padding = JZUtils.dip2px(getContext(), 12);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextColor(0xFFFFFFFF);
            textView.setBackgroundColor(0xCC000000);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(textView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setGravity(Gravity.CENTER);
            }
        }
        // Only the Dialog is kept, so the TextView is found again as the first child of its
        // content frame.
        View content = dialog.findViewById(android.R.id.content);
        TextView textView = content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0
                && ((ViewGroup) content).getChildAt(0) instanceof TextView ? (TextView) ((ViewGroup) content).getChildAt(0) : null;
        if (textView != null) {
            textView.setText(text);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    private static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // ---------------------------------------------------------------- 全屏与小窗

    /**
     * 在 Activity 的内容区上盖一个同类型的全屏播放器，画面和状态转过去继续播放
     */
    public void startWindowFullscreen() {
        Log.i(TAG, "startWindowFullscreen [" + hashCode() + "] ");
        // Without an Activity content view nothing changes. The shared TextureView is detached
        // here before the new instance's addTextureView attaches it, and the new view takes
        // source, state and listener before becoming second floor; this view then drops to NORMAL,
        // stopping its ticker.
        ViewGroup content = contentView(getContext());
        if (content == null) {
            return;
        }
        JZUtils.setRequestedOrientation(getContext(), FULLSCREEN_ORIENTATION);
        removeFloor(content);
        if (textureViewContainer != null) {
            textureViewContainer.removeView(JZMediaManager.textureView);
        }
        Jzvd jzvd = newInstanceOfSameClass(getContext());
        if (jzvd == null) {
            return;
        }
        jzvd.setId(FULLSCREEN_ID);
        content.addView(jzvd, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        hideSystemUi(jzvd);
        // The fresh instance has no source yet, so setUp never takes its early return and sets
        // FULLSCREEN.
        jzvd.setUp(jzDataSource, SCREEN_WINDOW_FULLSCREEN);
        jzvd.setState(currentState);
        jzvd.addTextureView();
        jzvd.mOnVideoStateListener = mOnVideoStateListener;
        JzvdMgr.setSecondFloor(jzvd);
        onStateNormal();
        if (jzvd.progressBar != null) {
            jzvd.progressBar.setSecondaryProgress(progressBar == null ? 0 : progressBar.getSecondaryProgress());
        }
        jzvd.startProgressTimer();
        // Marks the switch, so a back press or release within 300 ms is ignored.
        CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
        onFullScreen();
    }

    /**
     * 进入全屏后的扩展点（此时第一层、第二层播放器都已就位），子类在这里把自己的状态带到全屏播放器
     */
    public void onFullScreen() {
        // 基类没有额外状态需要同步
    }

    /**
     * 在 Activity 右下角打开一个同类型的小窗播放器继续播放
     */
    public void startWindowTiny() {
        Log.i(TAG, "startWindowTiny [" + hashCode() + "] ");
        onEvent(ON_ENTER_TINYSCREEN);
        // The tiny-screen event is reported even when, in these states, no window opens.
        if (currentState == CURRENT_STATE_NORMAL || currentState == CURRENT_STATE_ERROR || currentState == CURRENT_STATE_AUTO_COMPLETE) {
            return;
        }
        ViewGroup content = contentView(getContext());
        if (content == null) {
            return;
        }
        removeFloor(content);
        if (textureViewContainer != null) {
            textureViewContainer.removeView(JZMediaManager.textureView);
        }
        Jzvd jzvd = newInstanceOfSameClass(getContext());
        if (jzvd == null) {
            return;
        }
        jzvd.setId(TINY_ID);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                JZUtils.dip2px(getContext(), 200), JZUtils.dip2px(getContext(), 112));
        // The tiny window is 200x112 dp in the bottom-right corner of the content view.
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        content.addView(jzvd, layoutParams);
        jzvd.setUp(jzDataSource, SCREEN_WINDOW_TINY);
        jzvd.setState(currentState);
        jzvd.addTextureView();
        jzvd.mOnVideoStateListener = mOnVideoStateListener;
        JzvdMgr.setSecondFloor(jzvd);
        onStateNormal();
    }

    /**
     * 重力感应横屏时进入全屏；x 的正负决定横屏方向
     */
    public void autoFullscreen(float x) {
        if (isCurrentPlay()
                && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)
                && currentScreen != SCREEN_WINDOW_FULLSCREEN
                && currentScreen != SCREEN_WINDOW_TINY) {
            // x > 0 requests landscape, otherwise reverse landscape.
            JZUtils.setRequestedOrientation(getContext(), x > 0
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            onEvent(ON_ENTER_FULLSCREEN);
            startWindowFullscreen();
        }
    }

    /**
     * 重力感应竖屏时退出全屏
     */
    public void autoQuitFullscreen() {
        // Quits at most once per 2000 ms and only while playing in fullscreen;
        // lastAutoFullscreenTime is updated only here.
        if ((System.currentTimeMillis() - lastAutoFullscreenTime) > 2000
                && isCurrentPlay()
                && currentState == CURRENT_STATE_PLAYING
                && currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            lastAutoFullscreenTime = System.currentTimeMillis();
            backPress();
        }
    }

    /**
     * 从全屏/小窗回到本播放器继续播放
     */
    public void playOnThisJzvd() {
        // State is taken from the float view before it is removed, so a pause made in fullscreen
        // stays paused here.
        Jzvd secondFloor = JzvdMgr.getSecondFloor();
        if (secondFloor != null) {
            currentState = secondFloor.currentState;
        }
        clearFloatScreen();
        setState(currentState);
        // Reattaches the shared TextureView; if it gets a new texture, the manager's
        // texture-available handler swaps the saved one back in.
        addTextureView();
        if (mOnVideoStateListener != null) {
            mOnVideoStateListener.setListener();
        }
    }

    /**
     * 去掉全屏/小窗播放器，恢复屏幕方向与系统栏
     */
    public void clearFloatScreen() {
        JZUtils.setRequestedOrientation(getContext(), NORMAL_ORIENTATION);
        ViewGroup content = contentView(getContext());
        if (content != null) {
            // Float views are found by their fixed ids under the content view, and their tickers
            // are cancelled since they are no longer shown.
            View full = content.findViewById(FULLSCREEN_ID);
            View tiny = content.findViewById(TINY_ID);
            if (full != null) {
                content.removeView(full);
                if (full instanceof Jzvd) ((Jzvd) full).cancelProgressTimer();
            }
            if (tiny != null) {
                content.removeView(tiny);
                if (tiny instanceof Jzvd) ((Jzvd) tiny).cancelProgressTimer();
            }
            showSystemUi(content);
        }
        // The second floor is cleared even when no content view was found.
        JzvdMgr.setSecondFloor(null);
    }

    /**
     * 只去掉全屏/小窗播放器的视图
     */
    public void clearFullscreenLayout() {
        ViewGroup content = contentView(getContext());
        if (content == null) {
            return;
        }
        removeFloor(content);
        showSystemUi(content);
    }

    private static void removeFloor(ViewGroup content) {
        // Unlike clearFloatScreen, leaves tickers, orientation and JzvdMgr untouched.
        View full = content.findViewById(FULLSCREEN_ID);
        if (full != null) {
            content.removeView(full);
        }
        View tiny = content.findViewById(TINY_ID);
        if (tiny != null) {
            content.removeView(tiny);
        }
    }

    private Jzvd newInstanceOfSameClass(Context context) {
        try {
            // Needs a public constructor taking only a Context; otherwise null comes back and
            // callers abort.
            Constructor<? extends Jzvd> constructor = getClass().getConstructor(Context.class);
            return constructor.newInstance(context);
        } catch (Exception e) {
            Log.e(TAG, "cannot create " + getClass().getName(), e);
            return null;
        }
    }

    private static ViewGroup contentView(Context context) {
        Activity activity = JZUtils.scanForActivity(context);
        return activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
    }

    private static void hideSystemUi(View view) {
        // Hides navigation and status bars in sticky immersive mode and sets the window fullscreen
        // flag; showSystemUi reverses both.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        Window window = JZUtils.getWindow(view.getContext());
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private static void showSystemUi(View view) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        Window window = JZUtils.getWindow(view.getContext());
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    // ---------------------------------------------------------------- 全局操作

    /**
     * 结束所有播放器的播放并释放播放内核（刚退出全屏的 300ms 内不处理）
     */
    public static void releaseAllVideos() {
        // Example: called 200 ms after a switch set CLICK_QUIT_FULLSCREEN_TIME, 200 is not above
        // 300, so nothing is released.
        if ((System.currentTimeMillis() - CLICK_QUIT_FULLSCREEN_TIME) > FULL_SCREEN_NORMAL_DELAY) {
            Log.d(TAG, "releaseAllVideos");
            JzvdMgr.completeAll();
            JZMediaManager.instance().releaseMediaPlayer();
        }
    }

    /**
     * 返回键：在全屏/小窗时退出并返回 true，否则返回 false
     */
    public static boolean backPress() {
        Log.i(TAG, "backPress");
        if ((System.currentTimeMillis() - CLICK_QUIT_FULLSCREEN_TIME) < FULL_SCREEN_NORMAL_DELAY) {
            return false;
        }
        Jzvd first = JzvdMgr.getFirstFloor();
        Jzvd second = JzvdMgr.getSecondFloor();
        if (second != null) {
            CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
            // If the page player still holds the playing address, playback moves back to it;
            // otherwise the float view is removed and all playback ends. Both paths report
            // handled.
            if (first != null && first.jzDataSource != null
                    && first.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                second.onEvent(second.currentScreen == SCREEN_WINDOW_FULLSCREEN ? ON_QUIT_FULLSCREEN : ON_QUIT_TINYSCREEN);
                first.playOnThisJzvd();
            } else {
                quitFullscreenOrTiny();
            }
            return true;
        } else if (first != null && (first.currentScreen == SCREEN_WINDOW_FULLSCREEN
                || first.currentScreen == SCREEN_WINDOW_TINY)) {
            // A first-floor view that is itself fullscreen or tiny, as startFullscreen creates, is
            // closed and playback ends.
            CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
            quitFullscreenOrTiny();
            return true;
        }
        return false;
    }

    public static void quitFullscreenOrTiny() {
        Jzvd first = JzvdMgr.getFirstFloor();
        if (first != null) {
            first.clearFloatScreen();
        }
        // The engine is released before the players are completed.
        JZMediaManager.instance().releaseMediaPlayer();
        JzvdMgr.completeAll();
    }

    /**
     * 页面进入后台：暂停当前播放（未在播放时释放）
     */
    public static void goOnPlayOnPause() {
        Jzvd current = JzvdMgr.getCurrentJzvd();
        if (current == null) {
            return;
        }
        // Finished, normal or failed players have nothing to resume, so everything is released;
        // otherwise the prior state is remembered and the engine paused.
        if (current.currentState == CURRENT_STATE_AUTO_COMPLETE
                || current.currentState == CURRENT_STATE_NORMAL
                || current.currentState == CURRENT_STATE_ERROR) {
            releaseAllVideos();
        } else {
            ON_PLAY_PAUSE_TMP_STATE = current.currentState;
            current.onStatePause();
            JZMediaManager.pause();
        }
    }

    /**
     * 页面回到前台：恢复 goOnPlayOnPause 前的状态
     */
    public static void goOnPlayOnResume() {
        Jzvd current = JzvdMgr.getCurrentJzvd();
        if (current != null && current.currentState == CURRENT_STATE_PAUSE) {
            // Acts only while the view is still paused: a player the user had paused stays paused,
            // one that was playing or preparing resumes as playing.
            if (ON_PLAY_PAUSE_TMP_STATE == CURRENT_STATE_PAUSE) {
                current.onStatePause();
                JZMediaManager.pause();
            } else {
                current.onStatePlaying();
                JZMediaManager.start();
            }
            // Reset to 0, the NORMAL value, once used.
            ON_PLAY_PAUSE_TMP_STATE = 0;
        }
    }

    /**
     * 直接打开全屏播放
     *
     * @param objects 第一个元素为标题
     */
    public static void startFullscreen(Context context, Class _class, String url, Object... objects) {
        // The title is objects[0].toString(); a missing or null first element gives an empty
        // title.
        Object title = objects != null && objects.length > 0 ? objects[0] : null;
        startFullscreen(context, _class, new JZDataSource(url, title == null ? "" : title.toString()));
    }

    /**
     * 直接打开全屏播放
     *
     * @param objects 不使用，兼容按屏幕方向等附加参数的调用
     */
    public static void startFullscreen(Context context, Class _class, JZDataSource jzDataSource, Object... objects) {
        try {
            // Created reflectively through the (Context) constructor; any failure is only logged.
            Constructor<? extends Jzvd> constructor = _class.getConstructor(Context.class);
            startFullscreen(context, constructor.newInstance(context), jzDataSource);
        } catch (Exception e) {
            Log.e(TAG, "startFullscreen", e);
        }
    }

    /**
     * 用给定的播放器实例打开全屏播放
     *
     * @param objects 第一个元素为标题
     */
    public static void startFullscreen(Context context, Jzvd jzvd, String url, Object... objects) {
        Object title = objects != null && objects.length > 0 ? objects[0] : null;
        startFullscreen(context, jzvd, new JZDataSource(url, title == null ? "" : title.toString()));
    }

    private static void startFullscreen(Context context, Jzvd jzvd, JZDataSource jzDataSource) {
        ViewGroup content = contentView(context);
        if (content == null || jzvd == null) {
            return;
        }
        JZUtils.setRequestedOrientation(context, FULLSCREEN_ORIENTATION);
        // Any existing fullscreen view is replaced by this one.
        View old = content.findViewById(FULLSCREEN_ID);
        if (old != null) {
            content.removeView(old);
        }
        jzvd.setId(FULLSCREEN_ID);
        content.addView(jzvd, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        hideSystemUi(jzvd);
        jzvd.setUp(jzDataSource, SCREEN_WINDOW_FULLSCREEN);
        CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
        // Starting through the start button runs the WiFi prompt and user-start events as for a
        // tap; without a button startVideo runs directly.
        if (jzvd.startButton != null) {
            jzvd.startButton.performClick();
        } else {
            jzvd.startVideo();
        }
    }

    public static void clearSavedProgress(Context context, String url) {
        JZUtils.clearSavedProgress(context, url);
    }

    public static void setVideoImageDisplayType(int type) {
        VIDEO_IMAGE_DISPLAY_TYPE = type;
        // The global type applies to the shared TextureView at its next layout, requested here.
        if (JZMediaManager.textureView != null) {
            JZMediaManager.textureView.requestLayout();
        }
    }

    /** 子类取得的控件可能不在布局中，统一用这些辅助方法判空 */
    protected static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
