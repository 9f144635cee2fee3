/*
 * Defines the model-view-presenter contract for camera streaming. The presenter drives a pusher:
 * preview into a TXCloudVideoView, RTMP push start and stop, pause and resume, camera switching,
 * beauty, whitening and ruddy levels, snapshots, and orientation. The view receives the push
 * outcome, loading state, toast text and captured bitmaps. The Model interface declares nothing.
 */
package com.solletia.live.room.contract;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface CameraPusherContract {
    interface Model {
    }

    interface View {

        /**
         * Receives the push outcome as a flag, so a single callback covers both success and
         * failure.
         */
        void onLivePushSuccess(boolean success);

        void onPushUrlFail();

        void showToast(String msg);

        void showLoading();

        void dissmissLoading();

        /**
         * Pairs with Presenter.snapshot(), which returns nothing, so the captured image can only
         * arrive through this callback.
         */
        void OnSnapshotSuccess(Bitmap snapshot);
    }

    interface Presenter {

        void startCameraPreview(TXCloudVideoView videoView);

        /**
         * Returns a boolean at once while also taking the Context the pusher works with.
         */
        boolean startRTMPPush(Context mContext, String pushUrl);

        void stopRTMPPush();

        void resumePusher();

        void pausePusher();

        /**
         * The flag picks the camera to switch to; it does not toggle the current one.
         */
        void switchCamera(boolean isFront);

        void setPauseImg(Bitmap pauseImg);

        boolean isPushing();

        /**
         * 调节美颜
         *
         * @param level 美颜等级
         */
        void setBeautyLevel(int level);

        void setWhiteningLevel(int level);

        void setRuddyLevel(int level);

        /**
         * Takes a Context, like its counterpart unInitPhoneListener, so the same Context should be
         * passed to both.
         */
        void initListener(Context mContext);

        /**
         * 初始化推流器
         */
        public void initPusher(Context context);

        void snapshot();

        void unInitPhoneListener(Context mContext);

        /**
         * true selects portrait; false selects the other orientation.
         */
        void setPushOrientation(boolean isOrientationPortrait);
    }
}
