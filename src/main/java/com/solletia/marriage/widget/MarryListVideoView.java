/*
 * Autoplaying feed card video built on JzvdStd with its player controls hidden. init hides every
 * control slot but the fifth, which the playing and pause states then set to INVISIBLE. Taps on
 * the surface or poster go to mItemOnClickListener when one is set, instead of to the player. Mute
 * and volume come from the two public fields and are applied when the media is prepared and on
 * each entry to playing, so a change to them takes effect at the next such point or when
 * applyVolume is called directly. Progress and completion go to the optional listeners after
 * JzvdStd handles them.
 */
package com.solletia.marriage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.marriage.R;
import cn.jzvd.JzvdStd;

/**
 * 首页笔记流里的视频（基于 cn.jzvd 播放器）：自动播放、循环、无控制条，点画面打开笔记详情。
 * <p>
 * Sound follows the feed's mute switch ({@link #mVideoSoundClose}) at the volume the feed read
 * from the system ({@link #mCurrentVolume}, 0–15; -1 leaves the player's own volume). Playback
 * progress and completion are reported to the feed's listeners, which track reading and count
 * views.
 */
public class MarryListVideoView extends JzvdStd {

    /** 是否静音 */
    public boolean mVideoSoundClose = false;
    /** 系统媒体音量 0-15，-1 表示不设置 */
    public int mCurrentVolume = -1;

    /**
     * Replaces the player's own tap handling on the surface and poster when set.
     */
    private View.OnClickListener mItemOnClickListener;
    private OnProgressBarChangeListener mOnProgressBarChangeListener;
    private OnPlayStateChangeListener mOnPlayStateChangeListener;
    private SimpleDraweeView mCover;

    public MarryListVideoView(Context context) {
        super(context);
    }

    public MarryListVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.marry_list_video_view;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mCover = findViewById(R.id.poster);
        // The feed card has no controls: progress shows in the card's own time label.
        setAllControlsVisiblity(GONE, GONE, GONE, GONE, VISIBLE, GONE, GONE);
    }

    /**
     * 点视频画面时的回调（打开笔记详情），代替播放器自带的显示/隐藏控制条
     */
    public void setItemOnClickListener(View.OnClickListener listener) {
        mItemOnClickListener = listener;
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
        // Before init there is no poster view, so nothing is loaded.
        if (mCover == null) {
            return;
        }
        // A size of 0 or less falls back to the view's current size; the grey placeholder color
        // shows while the image loads.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mCover)
                .setUrl(url, width > 0 ? width : getWidth(), height > 0 ? height : getHeight())
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only these two ids, and only when a listener is set, are taken over; every other click
        // and every tap without a listener goes to JzvdStd.
        if ((id == R.id.surface_container || id == R.id.poster) && mItemOnClickListener != null) {
            mItemOnClickListener.onClick(v);
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // The media interface exists by this point, so the feed's volume can be set before the
        // first frame plays.
        applyVolume();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Applied again on each entry to playing, so a resumed video picks up a mute switch
        // changed while it was paused.
        applyVolume();
        // Set after super so that these visibilities are the ones left in place.
        setAllControlsVisiblity(GONE, GONE, GONE, GONE, INVISIBLE, GONE, GONE);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        setAllControlsVisiblity(GONE, GONE, GONE, GONE, INVISIBLE, GONE, GONE);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (mOnPlayStateChangeListener != null) {
            mOnPlayStateChangeListener.onStateCompletion();
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (mOnProgressBarChangeListener != null) {
            mOnProgressBarChangeListener.onProgress(progress, position, duration);
        }
    }

    /**
     * 静音时音量为 0，否则用系统媒体音量（0-15 换算到 0-1）
     */
    public void applyVolume() {
        // Before the player is created there is nothing to set; onPrepared applies the volume
        // later.
        if (mediaInterface == null) {
            return;
        }
        // Mute wins over any stored volume.
        if (mVideoSoundClose) {
            mediaInterface.setVolume(0f, 0f);
        } else if (mCurrentVolume >= 0) {
            // Maps the 0–15 scale to 0–1 on both channels, e.g. 9 gives 0.6 and 15 gives 1.0.
            mediaInterface.setVolume(mCurrentVolume / 15f, mCurrentVolume / 15f);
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
     * 播放状态
     */
    public interface OnPlayStateChangeListener {
        /**
         * 播放到结尾（循环播放时每一遍结束都会回调）
         */
        void onStateCompletion();
    }
}
