/*
 * Drives one TXLivePlayer for a live room and passes its events to a LiveRoomContract.View.
 * initLivePlayer creates the player and its config once and reuses them. startPlay checks the URL,
 * picks a play type from the URL's prefix and suffix, reattaches the view and listener, and starts
 * playback. Player events come back through onPlayEvent, which closes the loading dialog and calls
 * the view's playing, loading, disconnect and resize callbacks. It also caches the last video size
 * so the same size is not reported twice.
 */
package com.solletia.live.room.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.solletia.live.helper.LiveViewHelper;
import com.solletia.live.room.contract.LiveRoomContract;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveRoomPresenter implements LiveRoomContract.Presenter,
        ITXLivePlayListener {
    private static final String TAG = "LiveRoomPresenter";

    /**
     * Created once by initLivePlayer and kept across stop and start cycles; stopPlay does not
     * clear it.
     */
    private TXLivePlayer mLivePlayer = null;
    private LiveRoomContract.View mView;
    private TXLivePlayConfig mPlayConfig;
    /**
     * Last non-zero size reported by event 2009; both start at 0, so the first valid size always
     * reaches the view.
     */
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * Overwritten by checkUrlType on each startPlay; the 1 here is only the starting value.
     */
    private int mPlayType = 1;// 直播
    private Context mContext;

    public LiveRoomPresenter(Context context, LiveRoomContract.View view) {
        this.mView = view;
        this.mContext = context;
    }

    @Override
    public void initLivePlayer() {
        if (mLivePlayer == null) {
            mLivePlayer = new TXLivePlayer(mContext);
            mPlayConfig = new TXLivePlayConfig();
        }
        //绑定player
        LiveViewHelper.getInstance(mContext).bindPlayer(mLivePlayer);
    }

    @Override
    public boolean startPlay(TXCloudVideoView livePlayView, String liveUrl) {
        if (!checkPlayUrl(liveUrl)) {
            return false;
        }
        if (mLivePlayer == null) {
            initLivePlayer();
        }
        if (mLivePlayer.isPlaying()) {
            stopPlay();
        } else {
            mView.showLoadingDialog();
        }
        mLivePlayer.setPlayerView(livePlayView);
        // Must come after the stopPlay call above, which detaches the listener; without setting it
        // again here, no events from the new stream would reach onPlayEvent.
        mLivePlayer.setPlayListener(this);
        mLivePlayer.setConfig(mPlayConfig);
        // RENDER_MODE_ADJUST_RESOLUTION：将图像等比例缩放，适配最长边，缩放后的宽和高都不会超过显示窗口，居中显示，画面可能会留有黑边。
        mLivePlayer.setRenderMode(1);
        mPlayType = checkUrlType(liveUrl);
        // mLivePlayer开始播放
        int result = mLivePlayer.startPlay(liveUrl, mPlayType); // result返回值：0 success;  -1 empty url; -2 invalid url; -3 invalid playType;
        return result == 0;

    }

    private int checkUrlType(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        int playType = 1;
        if (url.startsWith("rtmp:")) {
            playType = 0;
        } else if ((url.startsWith("http:") || url.startsWith("https:")) && url.contains(".flv?")) {
            playType = 1;
        } else if ((url.startsWith("http:") || url.startsWith("https:")) && url.contains(".m3u8?")) {
            playType = 3;
        }
        return playType;
    }

    @Override
    public void stopPlay() {
        if (mLivePlayer != null) {
            // Recording is stopped and the listener detached before stopping, so no more events
            // from the old stream reach onPlayEvent.
            mLivePlayer.stopRecord();
            mLivePlayer.setPlayListener(null);
            mLivePlayer.stopPlay(true);

        }
    }

    @Override
    public boolean isPlaying() {
        return mLivePlayer.isPlaying();
    }

    @Override
    public void liveResume() {
        if (mLivePlayer != null) {
            mLivePlayer.resume();
        }
    }

    @Override
    public void livePause() {
        if (mLivePlayer != null) {
            mLivePlayer.pause();
        }
    }

    /**
     * 静音
     *
     * @param isMute
     */
    @Override
    public void liveMute(boolean isMute) {
        if (mLivePlayer != null) {
            mLivePlayer.setMute(isMute);
        }
    }

    /**
     * 视频显示模式
     *
     * @param mode = 0 全屏模式
     */
    @Override
    public void setDisplayModel(int mode) {
        mLivePlayer.setRenderMode(mode);
    }


    private boolean checkPlayUrl(final String playUrl) {
        if (TextUtils.isEmpty(playUrl)) {
            return false;
        }
        if (!playUrl.startsWith("http://") && !playUrl.startsWith("https://") && !playUrl.startsWith("rtmp://") && !playUrl.startsWith("/")) {
            mView.shoToast("播放地址不合法，直播目前仅支持rtmp,flv播放方式!");
            return false;
        }
        return true;
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        Log.d(TAG, "receive event: " + event + ", " + param.getString("EVT_MSG"));

        // Event codes are compared as raw numbers; 2103 and 2006 both lead to onNetDisconnect.
        if (event == 2004) {
            mView.dissmissLoadingDialog();
            mView.onLivePlaying();
        } else if (event == 2007) {
            mView.onLiveLoading();
        } else if (event == 2103
                || event == 2006) {
            mView.onNetDisconnect();
        } else if (event == 2009) {
            int width = param.getInt("EVT_PARAM1", 0);
            int height = param.getInt("EVT_PARAM2", 0);
            // Forwards a size only when both sides are non-zero and at least one differs from the
            // cached size. For example, 1280x720 reported twice calls changeVideoView once, and
            // 0x720 is ignored without updating the cache.
            if ((width != mVideoWidth || height != mVideoHeight) && width != 0 && height != 0) {
                mVideoWidth = width;
                mVideoHeight = height;
                mView.changeVideoView(width, height);
            }
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

}
