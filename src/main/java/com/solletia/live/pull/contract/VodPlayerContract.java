/*
 * Interfaces for an on-demand video player. Unlike the live contract, the video view is passed
 * once at init, startPlay returns an int, and the view receives progress as current, duration and
 * playable values.
 */
package com.solletia.live.pull.contract;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface VodPlayerContract {

    interface Model {
    }

    interface View {

        void showPlayLoading();

        void dissPlayLoading();

        void onPlayBegin();

        void onPlayEnd();

        void onVideoProgress(int current, int duration, int playable);

        void changeVideoView(int width, int height);


    }

    interface Presenter {

        void initVodPlayer(TXCloudVideoView videoView);

        int startPlay(String playUrl);

        void playStop();
        void setProgress(String url,int progress);

        boolean isPlaying();

        void playResume();

        void playPause();

        void setDisplayModel(int displayModel);
    }
}
