/*
 * A video player view made of a VideoView, a loading spinner, a MediaController and a close button
 * from its layout. One main-thread handler runs two jobs: a progress refresh every second while
 * playing, and a controller hide five seconds after the last interaction, restarted by
 * resetHideTimer. Callers start with loadAndPlay, call setPageType after switching size, and end
 * with close. Close, page switch and finish are reported through VideoPlayCallbackImpl.
 */
package com.solletia.mall.album.custom;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.solletia.mall.databinding.MallSuperVodeoPlayerLayoutBinding;

/**
 * 带控制条的视频播放器：VideoView播放，MediaController控制播放/暂停、拖动进度和全屏切换，
 * 点击画面显隐控制条（可设置自动隐藏），关闭、切换全屏、播放完成通过{@link VideoPlayCallbackImpl}回调
 */
public class SuperVideoPlayer extends RelativeLayout {

    /**
     * Progress refresh interval, in milliseconds.
     */
    private static final long PROGRESS_INTERVAL = 1000;
    /**
     * Idle time in milliseconds before the controller is hidden.
     */
    private static final long AUTO_HIDE_DELAY = 5000;

    public interface VideoPlayCallbackImpl {
        void onCloseVideo();

        void onSwitchPageType();

        void onPlayFinish();
    }

    private MallSuperVodeoPlayerLayoutBinding mBinding;
    private VideoPlayCallbackImpl mVideoPlayCallback;
    private boolean mAutoHideController = true;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Reposts itself until pause, completion, error, close or detach removes it.
     */
    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    private final Runnable mHideRunnable = () -> mBinding.controller.setVisibility(GONE);

    public SuperVideoPlayer(Context context) {
        super(context);
        initView(context);
    }

    public SuperVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = MallSuperVodeoPlayerLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.controller.setMediaControl(new MediaController.MediaControlImpl() {
            @Override
            public void onPlayTurn() {
                // Toggles by the VideoView's actual state, not by the icon shown.
                if (mBinding.videoView.isPlaying()) {
                    pause();
                } else {
                    resume();
                }
                resetHideTimer();
            }

            @Override
            public void onPageTurn() {
                if (mVideoPlayCallback != null) {
                    mVideoPlayCallback.onSwitchPageType();
                }
            }

            @Override
            public void onProgressTurn(MediaController.ProgressState state, int progress) {
                if (state == MediaController.ProgressState.START) {
                    // Starting a drag cancels the auto-hide. DOING events are ignored, so the seek
                    // happens only when the drag is released.
                    mHandler.removeCallbacks(mHideRunnable);
                } else if (state == MediaController.ProgressState.STOP) {
                    int duration = mBinding.videoView.getDuration();
                    if (duration > 0) {
                        // Converts the percentage to milliseconds: with a duration of 200000 and
                        // progress 30, it seeks to 60000. Long arithmetic keeps the product from
                        // overflowing int on very long videos.
                        mBinding.videoView.seekTo((int) ((long) duration * progress / 100));
                    }
                    updateProgress();
                    resetHideTimer();
                }
            }
        });
        mBinding.videoCloseView.setOnClickListener(v -> {
            if (mVideoPlayCallback != null) {
                mVideoPlayCallback.onCloseVideo();
            }
        });
        mBinding.videoInnerContainer.setOnClickListener(v -> {
            // 点击画面切换控制条显隐
            if (mBinding.controller.getVisibility() == VISIBLE) {
                mBinding.controller.setVisibility(GONE);
            } else {
                // Showing the bar restarts the idle timer.
                mBinding.controller.setVisibility(VISIBLE);
                resetHideTimer();
            }
        });
        // The spinner is hidden once the media is prepared.
        mBinding.videoView.setOnPreparedListener(mp -> {
            mBinding.progressbar.setVisibility(GONE);
            updateProgress();
        });
        // Completion stops the refresh, shows the play icon with the bar visible, and draws the
        // final position before the callback.
        mBinding.videoView.setOnCompletionListener(mp -> {
            mHandler.removeCallbacks(mProgressRunnable);
            mBinding.controller.setPlayState(MediaController.PlayState.PAUSE);
            mBinding.controller.setVisibility(VISIBLE);
            updateProgress();
            if (mVideoPlayCallback != null) {
                mVideoPlayCallback.onPlayFinish();
            }
        });
        mBinding.videoView.setOnErrorListener((mp, what, extra) -> {
            mHandler.removeCallbacks(mProgressRunnable);
            mBinding.progressbar.setVisibility(GONE);
            mBinding.controller.setPlayState(MediaController.PlayState.PAUSE);
            // Returning true marks the error as handled, so VideoView does not show its own dialog
            // or call the completion listener.
            return true;
        });
    }

    public void setVideoPlayCallback(VideoPlayCallbackImpl videoPlayCallback) {
        mVideoPlayCallback = videoPlayCallback;
    }

    /**
     * 是否在无操作一段时间后自动隐藏控制条；关闭时控制条一直显示
     */
    public void setAutoHideController(boolean autoHideController) {
        mAutoHideController = autoHideController;
        // With auto-hide off, any pending hide is cancelled and the bar stays visible.
        if (!autoHideController) {
            mHandler.removeCallbacks(mHideRunnable);
            mBinding.controller.setVisibility(VISIBLE);
        } else {
            resetHideTimer();
        }
    }

    /**
     * 加载并从seekTime（毫秒）处开始播放
     */
    public void loadAndPlay(Uri uri, int seekTime) {
        mBinding.progressbar.setVisibility(VISIBLE);
        mBinding.videoView.setVideoURI(uri);
        // The seek is issued before start; zero or a negative value plays from the beginning.
        if (seekTime > 0) {
            mBinding.videoView.seekTo(seekTime);
        }
        resume();
        resetHideTimer();
    }

    /**
     * 切换全屏/小屏时更新控制条按钮
     */
    public void setPageType(MediaController.PageType pageType) {
        mBinding.controller.setPageType(pageType);
    }

    /**
     * 停止播放并释放
     */
    public void close() {
        mHandler.removeCallbacks(mProgressRunnable);
        mHandler.removeCallbacks(mHideRunnable);
        mBinding.controller.setPlayState(MediaController.PlayState.PAUSE);
        // The pending jobs are removed first, so no refresh runs against the stopped view.
        mBinding.videoView.stopPlayback();
    }

    private void pause() {
        mBinding.videoView.pause();
        mHandler.removeCallbacks(mProgressRunnable);
        mBinding.controller.setPlayState(MediaController.PlayState.PAUSE);
    }

    private void resume() {
        mBinding.videoView.start();
        // Removed before posting, so at most one refresh chain runs however often resume is
        // called.
        mHandler.removeCallbacks(mProgressRunnable);
        mHandler.post(mProgressRunnable);
        mBinding.controller.setPlayState(MediaController.PlayState.PLAY);
    }

    private void updateProgress() {
        int duration = mBinding.videoView.getDuration();
        int position = mBinding.videoView.getCurrentPosition();
        // For example, position 45000 of duration 180000 gives 25. Before preparation the duration
        // is not positive, and progress stays 0.
        int progress = duration > 0 ? (int) ((long) position * 100 / duration) : 0;
        mBinding.controller.setProgressBar(progress, mBinding.videoView.getBufferPercentage());
        // Milliseconds become whole seconds, and a negative duration is shown as 0.
        mBinding.controller.setPlayProgressTxt(position / 1000, Math.max(duration, 0) / 1000);
    }

    private void resetHideTimer() {
        // Removing and reposting restarts the full five-second window.
        mHandler.removeCallbacks(mHideRunnable);
        if (mAutoHideController) {
            mHandler.postDelayed(mHideRunnable, AUTO_HIDE_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both jobs stop when the view leaves the window, so neither touches a detached view.
        mHandler.removeCallbacks(mProgressRunnable);
        mHandler.removeCallbacks(mHideRunnable);
        super.onDetachedFromWindow();
    }
}
