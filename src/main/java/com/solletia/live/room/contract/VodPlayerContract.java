/*
 * Defines the contract for video-on-demand playback. The presenter initializes the player on a
 * TXCloudVideoView, then starts, pauses, resumes or stops a video URL, and sets the display mode
 * and saved progress. The view receives begin and end events, progress, size changes and loading
 * state.
 */
package com.solletia.live.room.contract;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface VodPlayerContract {
    interface Model {

    }

    interface View {

        void onPlayBegin();

        void onPlayEnd();

        /**
         * Reports the current position, the total duration and how much has buffered, all as ints.
         */
        void onVideoProgress(int progress, int duration, int playable);

        void changeVideoView(int width, int height);

        void showPlayLoading();

        void dissPlayLoading();

    }

    interface Presenter {

        /**
         * Returns an int status, unlike the boolean returned by the live player's startPlay.
         */
        int startPlay(String videoUrl);

        void playStop();

        /**
         * Takes the view the player renders into, so call it before startPlay.
         */
        void initVodPlayer(TXCloudVideoView pipTxclView);

        void playPause();

        void playResume();

        /**
         * 是否正在播放
         * @return 是否播放器状态
         */
        boolean isPlaying();

        /**
         *
         * @param mode 设置全屏模式或全铺模式
         */
        void setDisplayModel(int mode);

        /**
         * Records the current progress against a room id.
         */
        void setProgress(String liveRoomId, int currentProgress);
    }
}
