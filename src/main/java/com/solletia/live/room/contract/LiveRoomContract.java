/*
 * Defines the contract for watching a live stream. The presenter initializes a player, plays a URL
 * into a TXCloudVideoView, pauses, resumes, mutes and sets the display mode. The view receives
 * loading, playing, stopped and disconnected states, size changes, toasts and loading dialogs.
 */
package com.solletia.live.room.contract;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface LiveRoomContract {

    interface Model {
    }

    interface View {

        void onLiveLoading();

        void onLivePlaying();

        void onLiveStop();

        void onNetDisconnect();

        /**
         * Receives the stream's width and height so the video view can be resized to match.
         */
        void changeVideoView(int width, int height);

        void shoToast(String text);

        void showLoadingDialog();

        void dissmissLoadingDialog();
    }

    interface Presenter {

        void initLivePlayer();

        /**
         * Returns whether playback started for the given URL and view.
         */
        boolean startPlay(TXCloudVideoView view, String url);

        void stopPlay();

        void livePause();

        void liveResume();

        void liveMute(boolean mute);

        /**
         * The display mode is an int whose values the implementation defines.
         */
        void setDisplayModel(int mode);

        boolean isPlaying();
    }
}
