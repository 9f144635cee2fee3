/*
 * Full-page detail video player built on JzvdStd: it uses its own layout, binds a cover image,
 * remembers where playback stopped and resumes there when the page is shown again, and passes
 * player events to two optional listeners. Each state callback first lets JzvdStd run, then
 * reports the STATE_* value through onPlayStateChange, followed by the matching specific callback.
 * Progress updates keep mLastPosition current, and completion resets it to 0 so a finished video
 * starts over. mSelectCount is public and set from outside; startVideo reads it to decide whether
 * to resume.
 */
package com.solletia.marriage.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.marriage.R;
import cn.jzvd.JzvdStd;

/**
 * 视频笔记详情页的播放器（基于 cn.jzvd 播放器）：全屏竖滑的一页一个视频，点画面暂停/继续，底部细进度条。
 * <p>
 * Progress goes to the {@link OnProgressBarChangeListener} (read tracking, view reports) and state
 * changes to the {@link OnPlayStateChangeListener} (play-time tracking, replay on completion).
 */
public class MarryDetailVideoView extends JzvdStd {

    /**
     * 本视频被翻到的次数；再次翻回来（大于 1）时从上次停下的位置继续
     */
    public int mSelectCount = 0;

    /**
     * Last playing position in ms; only positive progress values update it, so a 0 reported after
     * a reset does not wipe the resume point.
     */
    private long mLastPosition = 0;
    /**
     * Poster view from the layout, looked up in init; while it is null, setCoverUrl does nothing.
     */
    private SimpleDraweeView mCover;
    private OnProgressBarChangeListener mOnProgressBarChangeListener;
    private OnPlayStateChangeListener mOnPlayStateChangeListener;

    public MarryDetailVideoView(Context context) {
        super(context);
    }

    public MarryDetailVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.marry_detail_video_view;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mCover = findViewById(R.id.poster);
    }

    public void setOnProgressBarChangeListener(OnProgressBarChangeListener listener) {
        mOnProgressBarChangeListener = listener;
    }

    public void setOnPlayStateChangeListener(OnPlayStateChangeListener listener) {
        mOnPlayStateChangeListener = listener;
    }

    /**
     * 封面图，按视频宽高请求
     */
    public void setCoverUrl(String url, int width, int height) {
        if (mCover == null) {
            return;
        }
        // A width or height of 0 or less falls back to this view's current size, e.g. (url, 0,
        // 1280) on a 720px-wide view requests 720×1280.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mCover)
                .setUrl(url, width > 0 ? width : getWidth(), height > 0 ? height : getHeight())
                .builder();
    }

    /**
     * 当前播放位置（毫秒），未在播放时为 0
     */
    public long getCurrentPosition() {
        return getCurrentPositionWhenPlaying();
    }

    /**
     * 再次翻回本视频（mSelectCount 大于 1）时从上次停下的位置继续
     */
    @Override
    public void startVideo() {
        // Seeds the seek only when the page has been selected more than once, a position was
        // recorded and no seek is already pending, so a seek set elsewhere wins; e.g. mSelectCount
        // 2 and mLastPosition 15000 start at 15 s.
        if (mSelectCount > 1 && mLastPosition > 0 && seekToInAdvance == 0) {
            seekToInAdvance = mLastPosition;
        }
        // The seek is set before calling super, so it is already in place when this start begins.
        super.startVideo();
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        if (mOnPlayStateChangeListener != null) {
            // The state value comes first and onReset second, so a listener knows the new state
            // before doing its reset work.
            mOnPlayStateChangeListener.onPlayStateChange(STATE_NORMAL);
            mOnPlayStateChangeListener.onReset();
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        if (mOnPlayStateChangeListener != null) {
            mOnPlayStateChangeListener.onPlayStateChange(STATE_PREPARING);
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (mOnPlayStateChangeListener != null) {
            mOnPlayStateChangeListener.onPlayStateChange(STATE_PLAYING);
            // Called on each entry to playing, including resuming after a pause.
            mOnPlayStateChangeListener.onStatePlaying();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (mOnPlayStateChangeListener != null) {
            mOnPlayStateChangeListener.onPlayStateChange(STATE_PAUSE);
            mOnPlayStateChangeListener.onStatePause();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Cleared so that a finished video, when selected again, starts from the beginning instead
        // of near its end.
        mLastPosition = 0;
        if (mOnPlayStateChangeListener != null) {
            mOnPlayStateChangeListener.onPlayStateChange(STATE_AUTO_COMPLETE);
            mOnPlayStateChangeListener.onStateCompletion();
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // A 0 position would otherwise overwrite a valid resume point.
        if (position > 0) {
            mLastPosition = position;
        }
        if (mOnProgressBarChangeListener != null) {
            mOnProgressBarChangeListener.onProgress(progress, position, duration);
        }
    }

    /**
     * 播放进度
     */
    public interface OnProgressBarChangeListener {
        /**
         * @param progress 进度百分比 0-100
         * @param position 当前位置（毫秒）
         * @param duration 总时长（毫秒）
         */
        void onProgress(int progress, long position, long duration);
    }

    /**
     * 播放状态；只关心其中一部分的实现可以只覆写需要的方法
     */
    public interface OnPlayStateChangeListener {
        /**
         * 每次状态变化，state 为 Jzvd 的 STATE_* 值
         */
        default void onPlayStateChange(int state) {
        }

        /** 开始（或继续）播放 */
        default void onStatePlaying() {
        }

        /** 暂停 */
        default void onStatePause() {
        }

        /** 播放到结尾 */
        default void onStateCompletion() {
        }

        /** 播放器回到初始状态（释放或换源） */
        default void onReset() {
        }
    }
}
