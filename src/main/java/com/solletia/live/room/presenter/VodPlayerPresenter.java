/*
 * Wraps one TXVodPlayer for on-demand playback and turns its events into VodPlayerContract.View
 * callbacks. initVodPlayer must run first: it creates the player once and attaches the config,
 * video view and listener. Until then startPlay returns -1, and pause, resume, stop and seek do
 * nothing. onPlayEvent handles progress apart from the other events and caches the last video
 * size.
 */
package com.solletia.live.room.presenter;

import android.content.Context;
import android.os.Bundle;

import com.solletia.live.room.contract.VodPlayerContract;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VodPlayerPresenter implements VodPlayerContract.Presenter, ITXVodPlayListener{

    private VodPlayerContract.View mView;
    private Context mContext;
    private TXVodPlayer mTXVodPlayer;
    private TXVodPlayConfig mTXVodPlayConfig;
    private int mVideoWidth;
    private int mVideoHeight;

    public VodPlayerPresenter(Context context, VodPlayerContract.View view) {
        this.mView = view;
        this.mContext = context;
    }

    @Override
    public void initVodPlayer(TXCloudVideoView videoView) {
        if (mTXVodPlayer == null) {
            mTXVodPlayer = new TXVodPlayer(mContext);
            mTXVodPlayConfig = new TXVodPlayConfig();
            mTXVodPlayer.setConfig(mTXVodPlayConfig);
            mTXVodPlayer.setPlayerView(videoView);
            mTXVodPlayer.setVodListener(this);
        }
    }

    @Override
    public int startPlay(String url) {
        int startResult = -1;
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setAutoPlay(true);
            startResult = mTXVodPlayer.startPlay(url);
        }
        return startResult;
    }

    @Override
    public void playPause() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    @Override
    public void playResume() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    public void playStop() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(true);
        }
    }

    @Override
    public void setProgress(String taskId, int time) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.seek(time);
        }
    }

    @Override
    public void setDisplayModel(int model) {
        mTXVodPlayer.setRenderMode(model);
    }

    @Override
    public boolean isPlaying() {
        return mTXVodPlayer.isPlaying();
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Progress is checked in its own if, outside the chain below. The buffered time arrives in
        // milliseconds and is cut to whole seconds by integer division; for example 4500 becomes
        // 4. Play time and duration are passed on unchanged.
        if (event == 2005) {// 播放进度
            int bufferTime = param.getInt("EVT_PLAYABLE_DURATION_MS");// 获取当前缓冲时间，单位毫秒
            int playTime = param.getInt("EVT_PLAY_PROGRESS");
            int duration = param.getInt("EVT_PLAY_DURATION");// 获取总时间
            mView.onVideoProgress(bufferTime / 1000, playTime, duration);
        }
        if (event == 2004) {
            mView.onPlayBegin();
        } else if (event == 2007) {
            mView.showPlayLoading();
        } else if (event == 2014) {// 视频播放loading结束事件。
            mView.dissPlayLoading();
        } else if (event == 2006) {
            mView.onPlayEnd();
        } else if (event == 2009) {
            int width = param.getInt("EVT_PARAM1", 0);
            int height = param.getInt("EVT_PARAM2", 0);
            // Any change reaches the view, including a zero width or height, and the cache is
            // updated each time.
            if (width != mVideoWidth || height != mVideoHeight) {
                mVideoWidth = width;
                mVideoHeight = height;
                mView.changeVideoView(width, height);
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {

    }

}
