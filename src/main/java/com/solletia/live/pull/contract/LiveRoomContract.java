/*
 * Interfaces for a live-stream player screen. The presenter plays a URL into a Tencent
 * TXCloudVideoView, and the view is told about stop, loading, playing and network-loss states and
 * about video size changes.
 */
package com.solletia.live.pull.contract;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface LiveRoomContract {

    interface Model {
    }

    interface View {

        void shoToast(String msg);

        void showLoadingDialog();

        void dissmissLoadingDialog();

        void onLiveStop();

        void onLiveLoading();

        void onLivePlaying();

        void onNetDisconnect();

        void changeVideoView(int width, int height);


    }

    interface Presenter {

        void initLivePlayer();

        boolean startPlay(TXCloudVideoView videoView, String playUrl);

        void stopPlay();

        boolean isPlaying();

        void liveResume();

        void livePause();

        void setDisplayModel(int displayModel);

        void liveMute(boolean mute);
    }
}
