/*
 * A control-bar view that forwards its button and seek bar actions to one MediaControlImpl and
 * offers setters that the player calls to redraw it. It keeps no playback state of its own: icons,
 * button visibility, progress and the time text change only through the setters. Progress is
 * always a percentage, from 0 to 100.
 */
package com.solletia.mall.album.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.solletia.mall.R;
import com.solletia.mall.databinding.MallBizVideoMediaControllerBinding;

import java.util.Locale;

/**
 * 视频播放控制条：播放/暂停、进度条、已播/总时长、全屏/退出全屏。操作通过{@link MediaControlImpl}回调给播放器
 */
public class MediaController extends FrameLayout {

    /**
     * 页面形态：EXPAND全屏，SHRINK小屏
     */
    public enum PageType {
        EXPAND, SHRINK
    }

    /**
     * 播放状态：决定播放按钮显示播放还是暂停
     */
    public enum PlayState {
        PLAY, PAUSE
    }

    /**
     * 拖动进度的阶段
     */
    public enum ProgressState {
        START, DOING, STOP
    }

    /**
     * Callbacks for the player: play toggle, page toggle (from both the expand and shrink
     * buttons), and drag phases with a 0 to 100 value.
     */
    public interface MediaControlImpl {
        void onPlayTurn();

        void onPageTurn();

        void onProgressTurn(ProgressState state, int progress);
    }

    private MallBizVideoMediaControllerBinding mBinding;
    /**
     * May be null, and each forward checks for that.
     */
    private MediaControlImpl mMediaControl;

    public MediaController(Context context) {
        super(context);
        initView(context);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Attached to this FrameLayout, so the inflated layout becomes its child.
        mBinding = MallBizVideoMediaControllerBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.pause.setOnClickListener(v -> {
            if (mMediaControl != null) {
                mMediaControl.onPlayTurn();
            }
        });
        // Both buttons share one listener, since only one of them is visible at a time.
        View.OnClickListener pageClick = v -> {
            if (mMediaControl != null) {
                mMediaControl.onPageTurn();
            }
        };
        mBinding.expand.setOnClickListener(pageClick);
        mBinding.shrink.setOnClickListener(pageClick);
        // A maximum of 100 makes every seek bar value a percentage.
        mBinding.mediaControllerProgress.setMax(100);
        mBinding.mediaControllerProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags report DOING; the calls from setProgressBar are not forwarded.
                if (fromUser && mMediaControl != null) {
                    mMediaControl.onProgressTurn(ProgressState.DOING, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mMediaControl != null) {
                    mMediaControl.onProgressTurn(ProgressState.START, seekBar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mMediaControl != null) {
                    mMediaControl.onProgressTurn(ProgressState.STOP, seekBar.getProgress());
                }
            }
        });
        // A new controller starts in small-screen mode with the play icon.
        setPageType(PageType.SHRINK);
        setPlayState(PlayState.PAUSE);
    }

    public void setMediaControl(MediaControlImpl mediaControl) {
        mMediaControl = mediaControl;
    }

    /**
     * 播放中显示暂停按钮，暂停时显示播放按钮
     */
    public void setPlayState(PlayState playState) {
        mBinding.pause.setImageResource(playState == PlayState.PLAY
                ? R.drawable.mall_ic_store_video_pause : R.drawable.mall_ic_store_video_play);
        mBinding.pause.setContentDescription(playState == PlayState.PLAY ? "暂停" : "播放");
    }

    /**
     * 全屏时显示退出全屏按钮，小屏时显示全屏按钮
     */
    public void setPageType(PageType pageType) {
        mBinding.expand.setVisibility(pageType == PageType.EXPAND ? GONE : VISIBLE);
        mBinding.shrink.setVisibility(pageType == PageType.EXPAND ? VISIBLE : GONE);
    }

    /**
     * 进度（0-100）和缓冲进度（0-100）
     */
    public void setProgressBar(int progress, int secondProgress) {
        // Out-of-range values are clamped, so 120 shows as 100 and -5 as 0.
        mBinding.mediaControllerProgress.setProgress(Math.max(0, Math.min(progress, 100)));
        mBinding.mediaControllerProgress.setSecondaryProgress(Math.max(0, Math.min(secondProgress, 100)));
    }

    /**
     * 已播放/总时长（秒），如 01:05/03:20
     */
    public void setPlayProgressTxt(int nowSecond, int allSecond) {
        mBinding.time.setText(formatPlayTime(nowSecond) + "/" + formatPlayTime(allSecond));
    }

    private static String formatPlayTime(int second) {
        // Negative seconds are shown as zero.
        second = Math.max(second, 0);
        // For example, 3725 s gives hour 1, minute 2, sec 5, so "01:02:05"; 200 s has no hour and
        // gives "03:20".
        int hour = second / 3600;
        int minute = second % 3600 / 60;
        int sec = second % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, sec);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, sec);
    }
}
