/*
 * Adds the standard control layer on top of the base player. init looks up the optional views, and
 * setUp adapts them to the screen mode. Each onState callback maps the player state to one
 * changeUiTo preset, and setAllControlsVisiblity applies that preset to seven views in a fixed
 * order. Taps toggle the controls, and a single Runnable posted on mHandler hides them 2.5 s
 * later; every restart of that timer first cancels the pending one. The clarity popup and
 * changeUrl hand the same data source back to JZMediaManager with another URL index.
 */
package com.solletia.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 标准播放器：封面、加载圈、开始/暂停键、顶部标题栏、底部进度栏、底部细进度条、重试、清晰度切换，
 * 播放中控件 2.5 秒后自动隐藏，点击画面显示/隐藏控件。默认布局为 jz_layout_std。
 */
public class JzvdStd extends Jzvd {

    /**
     * Milliseconds between startDismissControlViewTimer and the run of dissmissControlView.
     */
    private static final long DISMISS_CONTROL_DELAY = 2500;

    public ImageView backButton;
    public ProgressBar bottomProgressBar, loadingProgressBar;
    public TextView titleTextView;
    public ImageView thumbImageView;
    public ImageView tinyBackImageView;
    public TextView replayTextView;
    public TextView clarity;
    public PopupWindow clarityPopWindow;
    public View mRetryBtn;
    public View mRetryLayout;

    /**
     * Kept as one instance so that removeCallbacks in cancelDismissControlViewTimer matches the
     * exact posting. A new lambda on each post could not be removed.
     */
    private final Runnable mDismissControlRunnable = this::dissmissControlView;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Any of these views may be absent from the layout, so later code checks these fields for
        // null before calling them directly.
        bottomProgressBar = findViewById(R.id.bottom_progress);
        titleTextView = findViewById(R.id.title);
        backButton = findViewById(R.id.back);
        thumbImageView = findViewById(R.id.thumb);
        // thumb is tried first, so a layout that defines it wins over poster.
        if (thumbImageView == null) {
            // jz_layout_std 中封面的 id 为 poster
            thumbImageView = findViewById(R.id.poster);
        }
        loadingProgressBar = findViewById(R.id.loading);
        tinyBackImageView = findViewById(R.id.back_tiny);
        replayTextView = findViewById(R.id.replay_text);
        clarity = findViewById(R.id.clarity);
        mRetryBtn = findViewById(R.id.retry_btn);
        mRetryLayout = findViewById(R.id.retry_layout);

        // All of these clicks land in onClick below, which tells the views apart.
        setClickListener(thumbImageView, this);
        setClickListener(backButton, this);
        setClickListener(tinyBackImageView, this);
        setClickListener(clarity, this);
        setClickListener(mRetryBtn, this);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        if (titleTextView != null) {
            titleTextView.setText(this.jzDataSource.title);
        }
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            if (fullscreenButton != null) fullscreenButton.setImageResource(R.drawable.jz_shrink);
            setVisibility(backButton, VISIBLE);
            setVisibility(tinyBackImageView, INVISIBLE);
            if (clarity != null) {
                // The clarity button appears only when the source has more than one URL: a map
                // with two qualities shows it, and a single-URL map hides it. A null current key
                // shows empty text.
                clarity.setVisibility(this.jzDataSource.urlsMap.size() > 1 ? VISIBLE : GONE);
                Object key = this.jzDataSource.getCurrentKey();
                clarity.setText(key == null ? "" : key.toString());
            }
            // The start button and loading ring are 60 dp in fullscreen and 50 dp in normal or
            // list mode, converted to pixels by JZUtils.dip2px.
            changeStartButtonSize(JZUtils.dip2px(getContext(), 60));
        } else if (currentScreen == SCREEN_WINDOW_NORMAL || currentScreen == SCREEN_WINDOW_LIST) {
            if (fullscreenButton != null) fullscreenButton.setImageResource(R.drawable.jz_enlarge);
            setVisibility(backButton, GONE);
            setVisibility(tinyBackImageView, INVISIBLE);
            changeStartButtonSize(JZUtils.dip2px(getContext(), 50));
            setVisibility(clarity, GONE);
        } else if (currentScreen == SCREEN_WINDOW_TINY) {
            setVisibility(tinyBackImageView, VISIBLE);
            // The tiny window hides all seven preset views and leaves only the tiny back button.
            setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
            setVisibility(clarity, GONE);
        }
    }

    /**
     * 设置开始键与加载圈的大小（像素）
     */
    public void changeStartButtonSize(int size) {
        if (startButton != null) {
            // Width and height both get the same size so the view stays square. The edited
            // LayoutParams are set back so the change is laid out.
            ViewGroup.LayoutParams lp = startButton.getLayoutParams();
            lp.height = size;
            lp.width = size;
            startButton.setLayoutParams(lp);
        }
        if (loadingProgressBar != null) {
            ViewGroup.LayoutParams lp = loadingProgressBar.getLayoutParams();
            lp.height = size;
            lp.width = size;
            loadingProgressBar.setLayoutParams(lp);
        }
    }

    // ---------------------------------------------------------------- 状态

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        changeUiToNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        changeUiToPreparing();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        changeUiToPlayingClear();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        changeUiToPauseShow();
        // The timer is cancelled so the controls shown by changeUiToPauseShow stay on screen while
        // paused.
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        changeUiToError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        changeUiToComplete();
        // The timer is cancelled so the completion controls stay visible. The thin bar is then
        // forced to 100 so it reads full whatever the last progress report was.
        cancelDismissControlViewTimer();
        if (bottomProgressBar != null) {
            bottomProgressBar.setProgress(100);
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        cancelDismissControlViewTimer();
        // Closes an open clarity popup so it does not outlive playback.
        if (clarityPopWindow != null) {
            clarityPopWindow.dismiss();
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // A progress of 0 is skipped, so the bar keeps its last value. resetProgressAndTime below
        // is what clears it to 0.
        if (progress != 0 && bottomProgressBar != null) {
            bottomProgressBar.setProgress(progress);
        }
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
        // A zero buffer value is skipped in the same way as progress, keeping the last secondary
        // progress.
        if (bufferProgress != 0 && bottomProgressBar != null) {
            bottomProgressBar.setSecondaryProgress(bufferProgress);
        }
    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        if (bottomProgressBar != null) {
            bottomProgressBar.setProgress(0);
            bottomProgressBar.setSecondaryProgress(0);
        }
    }

    // ---------------------------------------------------------------- 点击与触摸

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The cover is matched by reference because its id can be either thumb or poster. The
        // other views are matched by id.
        int i = v.getId();
        if (v == thumbImageView) {
            // Without any usable URL, a toast is shown and nothing starts.
            if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            // In the normal state, a tap on the cover starts playback unless the Wi-Fi tip has to
            // be shown first. After auto-complete, it only toggles the controls.
            if (currentState == CURRENT_STATE_NORMAL) {
                if (needWifiTip()) {
                    showWifiDialog();
                    return;
                }
                onEvent(ON_CLICK_START_THUMB);
                startVideo();
            } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                onClickUiToggle();
            }
        } else if (i == R.id.surface_container) {
            // A tap on the picture area restarts the 2.5 s hide countdown.
            startDismissControlViewTimer();
        } else if (i == R.id.back) {
            backPress();
        } else if (i == R.id.back_tiny) {
            // When the first-floor player is in list mode, the tiny window is closed through
            // quitFullscreenOrTiny. Otherwise the tap acts like the back button.
            Jzvd first = JzvdMgr.getFirstFloor();
            if (first != null && first.currentScreen == SCREEN_WINDOW_LIST) {
                quitFullscreenOrTiny();
            } else {
                backPress();
            }
        } else if (i == R.id.clarity) {
            showClarityPopWindow();
        } else if (i == R.id.retry_btn) {
            if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            // Retry runs the same URL and Wi-Fi checks as a cover tap. It then rebuilds the
            // texture view, gives the same source to JZMediaManager and enters preparing.
            if (needWifiTip()) {
                showWifiDialog();
                return;
            }
            initTextureView();
            addTextureView();
            JZMediaManager.setDataSource(jzDataSource);
            onStatePreparing();
            onEvent(ON_CLICK_START_ERROR);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The drag flags are read both before and after super.onTouch, so a seek, volume or
        // brightness drag counts if either reading shows it.
        boolean gesture = mChangePosition || mChangeVolume || mChangeBrightness;
        super.onTouch(v, event);
        if (v.getId() == R.id.surface_container) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                gesture = gesture || mChangePosition || mChangeVolume || mChangeBrightness;
                startDismissControlViewTimer();
                // Only a plain tap, with no drag, toggles the controls. The hide timer restarts on
                // every release either way.
                if (!gesture) {
                    onEvent(ON_CLICK_BLANK);
                    onClickUiToggle();
                }
            }
        } else if (v.getId() == R.id.bottom_seek_progress) {
            // While the seek bar is held, the hide timer is off; releasing it restarts the
            // countdown.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                cancelDismissControlViewTimer();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                startDismissControlViewTimer();
            }
        }
        // Returns false, so the event is not reported as consumed by this listener.
        return false;
    }

    /**
     * 点击画面：按当前状态显示或隐藏控件
     */
    public void onClickUiToggle() {
        // Clarity visibility is recomputed only when the bottom bar is hidden, which is when the
        // toggle is about to show controls.
        if (bottomContainer != null && bottomContainer.getVisibility() != VISIBLE) {
            setVisibility(clarity, currentScreen == SCREEN_WINDOW_FULLSCREEN && jzDataSource != null
                    && jzDataSource.urlsMap.size() > 1 ? VISIBLE : GONE);
        }
        if (currentState == CURRENT_STATE_PREPARING) {
            changeUiToPreparing();
        } else if (currentState == CURRENT_STATE_PLAYING) {
            // While playing, the toggle alternates between the show preset and the clear preset.
            // In preparing, the preparing preset is simply reapplied.
            if (isPlayingUiCleared()) {
                changeUiToPlayingShow();
            } else {
                changeUiToPlayingClear();
            }
        } else if (currentState == CURRENT_STATE_PAUSE) {
            if (bottomContainer != null && bottomContainer.getVisibility() == VISIBLE) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }
        }
    }

    /**
     * 播放中的控件是否已隐藏
     */
    public boolean isPlayingUiCleared() {
        // A missing bottom bar counts as cleared, so a toggle while playing then calls
        // changeUiToPlayingShow.
        return bottomContainer == null || bottomContainer.getVisibility() != VISIBLE;
    }

    // ---------------------------------------------------------------- 控件显示

    public void changeUiToNormal() {
        // Normal, list and fullscreen share one preset: top bar, start button and cover are shown.
        // The tiny window and other modes are left untouched.
        switch (currentScreen) {
            case SCREEN_WINDOW_NORMAL:
            case SCREEN_WINDOW_LIST:
                setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            default:
                break;
        }
    }

    public void changeUiToPreparing() {
        // Preparing shows the loading ring over the cover, with the top bar, bottom bar and start
        // button hidden.
        switch (currentScreen) {
            case SCREEN_WINDOW_NORMAL:
            case SCREEN_WINDOW_LIST:
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            default:
                break;
        }
    }

    public void changeUiToPlayingShow() {
        switch (currentScreen) {
            case SCREEN_WINDOW_NORMAL:
            case SCREEN_WINDOW_LIST:
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            default:
                break;
        }
    }

    public void changeUiToPlayingClear() {
        switch (currentScreen) {
            case SCREEN_WINDOW_NORMAL:
            case SCREEN_WINDOW_LIST:
            case SCREEN_WINDOW_FULLSCREEN:
                // Only the thin bottom progress bar stays visible. updateStartImage is not called
                // because the start button is hidden.
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                break;
            default:
                break;
        }
    }

    public void changeUiToPauseShow() {
        switch (currentScreen) {
            case SCREEN_WINDOW_NORMAL:
            case SCREEN_WINDOW_LIST:
            case SCREEN_WINDOW_FULLSCREEN:
                // Same preset as changeUiToPlayingShow. updateStartImage then picks the play icon,
                // because the state is pause.
                setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            default:
                break;
        }
    }

    public void changeUiToPauseClear() {
        switch (currentScreen) {
            case SCREEN_WINDOW_NORMAL:
            case SCREEN_WINDOW_LIST:
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                break;
            default:
                break;
        }
    }

    public void changeUiToComplete() {
        switch (currentScreen) {
            case SCREEN_WINDOW_NORMAL:
            case SCREEN_WINDOW_LIST:
            case SCREEN_WINDOW_FULLSCREEN:
                // Top bar, start button and cover are shown. updateStartImage then sets the replay
                // icon and shows replayTextView.
                setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            default:
                break;
        }
    }

    public void changeUiToError() {
        switch (currentScreen) {
            case SCREEN_WINDOW_NORMAL:
            case SCREEN_WINDOW_LIST:
            case SCREEN_WINDOW_FULLSCREEN:
                // startBtn is passed as VISIBLE, but updateStartImage then makes the button
                // INVISIBLE for CURRENT_STATE_ERROR. As a result only the top bar and the retry
                // layout remain.
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
            default:
                break;
        }
    }

    /**
     * 依次设置顶部栏、底部栏、开始键、加载圈、封面、底部细进度条、重试区域的可见性
     */
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        // Arguments map to the views in this order. For example, (VISIBLE, INVISIBLE, VISIBLE,
        // INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE) shows the top bar, start button and cover.
        setVisibility(topContainer, topCon);
        setVisibility(bottomContainer, bottomCon);
        setVisibility(startButton, startBtn);
        setVisibility(loadingProgressBar, loadingPro);
        setVisibility(thumbImageView, thumbImg);
        setVisibility(bottomProgressBar, bottomPro);
        setVisibility(mRetryLayout, retryLayout);
    }

    /**
     * 按状态更新开始键的图标：播放中为暂停，出错时隐藏，播放完成显示重播文字
     */
    public void updateStartImage() {
        if (startButton == null) {
            return;
        }
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.jz_click_pause_selector);
            setVisibility(replayTextView, GONE);
        } else if (currentState == CURRENT_STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            setVisibility(replayTextView, GONE);
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.jz_click_replay_selector);
            setVisibility(replayTextView, VISIBLE);
        } else {
            // Every other state, such as normal, preparing or pause, gets the play icon. This
            // branch leaves visibility as the preset set it.
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            setVisibility(replayTextView, GONE);
        }
    }

    // ---------------------------------------------------------------- 自动隐藏控件

    public void startDismissControlViewTimer() {
        // The pending hide is removed first, so at most one hide is queued and the 2.5 s count
        // starts from this call.
        cancelDismissControlViewTimer();
        mHandler.postDelayed(mDismissControlRunnable, DISMISS_CONTROL_DELAY);
    }

    public void cancelDismissControlViewTimer() {
        mHandler.removeCallbacks(mDismissControlRunnable);
    }

    /**
     * 播放中隐藏顶部栏、底部栏和开始键，只留底部细进度条（小窗不留）
     */
    public void dissmissControlView() {
        // Normal, error and auto-complete keep their controls. In any other state the hide runs.
        if (currentState != CURRENT_STATE_NORMAL
                && currentState != CURRENT_STATE_ERROR
                && currentState != CURRENT_STATE_AUTO_COMPLETE) {
            // Posted through the view, so the visibility changes run on its message queue.
            post(() -> {
                setVisibility(bottomContainer, INVISIBLE);
                setVisibility(topContainer, INVISIBLE);
                setVisibility(startButton, INVISIBLE);
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
                // The tiny window never shows the thin progress bar.
                if (currentScreen != SCREEN_WINDOW_TINY) {
                    setVisibility(bottomProgressBar, VISIBLE);
                }
            });
        }
    }

    // ---------------------------------------------------------------- 清晰度

    /**
     * 在清晰度按钮上方列出各清晰度，选中后从当前位置切换到该地址播放
     */
    private void showClarityPopWindow() {
        // With one URL or fewer, or with no clarity button, there is nothing to choose and no
        // popup opens.
        if (jzDataSource == null || jzDataSource.urlsMap.size() <= 1 || clarity == null) {
            return;
        }
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xCC000000);
        int padding = JZUtils.dip2px(getContext(), 10);
        for (int index = 0; index < jzDataSource.urlsMap.size(); index++) {
            final int urlIndex = index;
            TextView item = new TextView(getContext());
            // Rows follow the key order of the linked map, so the row index is the URL index that
            // changeUrl receives.
            Object key = jzDataSource.getKeyFromLinkedMap(index);
            item.setText(key == null ? "" : key.toString());
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            // The row for currentUrlIndex is drawn in the accent colour; the other rows are white.
            item.setTextColor(index == jzDataSource.currentUrlIndex ? Color.parseColor("#fff85959") : Color.WHITE);
            item.setOnClickListener(view -> {
                // Tapping the current quality only closes the popup. Any other row switches to
                // that URL, starting from the current playback position, and copies the row text
                // to the button.
                if (urlIndex != jzDataSource.currentUrlIndex) {
                    changeUrl(urlIndex, getCurrentPositionWhenPlaying());
                    clarity.setText(item.getText());
                }
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
            });
            layout.addView(item);
        }
        clarityPopWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The layout is measured before showing the popup so its height is known for the offset
        // below.
        layout.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // The offset lifts the popup to sit above the button. For example, a 40 px button and a
        // 200 px list give yoff −240, so the popup's bottom edge meets the button's top.
        clarityPopWindow.showAsDropDown(clarity, 0, -clarity.getHeight() - layout.getMeasuredHeight());
    }

    /**
     * 切换到第 urlIndex 个清晰度，从 position 处继续播放
     */
    public void changeUrl(int urlIndex, long position) {
        // The index and seekToInAdvance are set before the source is handed over. This player is
        // also registered as the first floor, then the texture view is rebuilt and JZMediaManager
        // gets the same source, now pointing at the new URL.
        jzDataSource.currentUrlIndex = urlIndex;
        seekToInAdvance = position;
        JzvdMgr.setFirstFloor(this);
        initTextureView();
        addTextureView();
        JZMediaManager.setDataSource(jzDataSource);
        onStatePreparing();
    }
}
