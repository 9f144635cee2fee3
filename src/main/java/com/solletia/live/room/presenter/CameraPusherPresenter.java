/*
 * Drives a camera live push through the TXLivePusher SDK and reports progress to a
 * CameraPusherContract.View. initPusher must run first, since it creates the pusher and config
 * every other method uses; unguarded ones such as startRTMPPush and snapshot would throw without
 * them. startRTMPPush configures and starts the push with this presenter as listener, and
 * onPushEvent then marks it live or tears it down. The mIsPushing flag gates pause and resume,
 * while a phone-state listener pauses the pusher during calls.
 */
package com.solletia.live.room.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import com.solletia.live.R;
import com.solletia.live.room.contract.CameraPusherContract;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class CameraPusherPresenter implements CameraPusherContract.Presenter , ITXLivePushListener {
    private static final String TAG = "CameraPusherPresenter";

    private Context mContext;
    private CameraPusherContract.View mView;

    private TXLivePushConfig mLivePushConfig;
    /**
     * True only between the 1002 push event and the next stopRTMPPush; pausePusher and
     * resumePusher do nothing while it is false.
     */
    private boolean mIsPushing;
    private TXLivePusher mLivePusher;

    /**
     * Defaults read only by initPusher's setBeautyFilter call; the later setters go straight to
     * the beauty manager and leave these fields unchanged.
     */
    private int mBeautyLevel = 5;  //磨皮
    private int mBeautyStyle = 0;  //美颜
    private int mWhiteningLevel = 5;  //美白
    private int mRuddyLevel = 5;  //红润
    private boolean mFrontCamera = true;  //默认使用前置摄像头
    private int mCurrentVideoResolution = 1; // 当前视频分辨率

    /**
     * The same instance must reach unInitPhoneListener, because TelephonyManager stops callbacks
     * only for the listener object it was registered with.
     */
    private PhoneStateListener mPhoneListener = null;



    public CameraPusherPresenter(Context context, CameraPusherContract.View view){
        mContext = context;
        mView = view;
    }

    @Override
    public void initPusher(Context context) {
        mLivePusher = new TXLivePusher(context);
        mLivePushConfig = new TXLivePushConfig();
        mLivePushConfig.setVideoEncodeGop(5);
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.setBeautyFilter(mBeautyStyle, mBeautyLevel, mWhiteningLevel, mRuddyLevel);
    }

    @Override
    public void startCameraPreview(TXCloudVideoView cloudVideoView) {
        if(null != mLivePusher){
            mLivePusher.startCameraPreview(cloudVideoView);
        }
    }

    @Override
    public void setPauseImg(Bitmap bitmap) {
        if(mLivePushConfig != null){
            mLivePushConfig.setPauseImg(bitmap);
            // These calls only change the config object; startRTMPPush passes it to the pusher
            // afterwards through setConfig, so the pause image arrives together with the
            // resolution.
            mLivePushConfig.setPauseImg(300,5);
            mLivePushConfig.setPauseFlag(3);
        }
    }

    @Override
    public boolean startRTMPPush(Context context, final String streamUrl) {
        // No null checks here, so initPusher must have run; the listener is set before startPusher
        // so events from starting reach onPushEvent.
        mLivePusher.setPushListener(this);
        mLivePushConfig.setVideoResolution(mCurrentVideoResolution);
        mLivePusher.setMute(false);    //关闭静音
        mLivePusher.setVideoQuality(2, true, false); //设置推流的视频质量
        setPauseImg(decodeResource(mContext.getResources(), R.drawable.live_image_pause));
        mLivePusher.setConfig(mLivePushConfig);
        // The loading view is hidden either in the -5 branch below or when onPushEvent receives
        // event 1002.
        mView.showLoading();
        int result = mLivePusher.startPusher(streamUrl.trim());
        // Only -5 is treated as failure; any other result returns true even though mIsPushing
        // stays false until the success event arrives.
        if (result == -5) {
            mView.showToast("License 校验失败");
            mView.dissmissLoading();
            return false;
        }
        return true;
    }

    @Override
    public void stopRTMPPush() {
        // Detaching the listener before stopPusher keeps stop-time events from reaching
        // onPushEvent, which itself calls this method for some error codes.
        mLivePusher.stopCameraPreview(true);
        mLivePusher.setPushListener(null);
        mLivePusher.stopPusher();
        mLivePushConfig.setPauseImg(null);
        mIsPushing = false;
    }

    @Override
    public boolean isPushing() {
        return mIsPushing;
    }

    /**
     * Opens the raw resource only to fill the TypedValue with its density, then uses that as
     * target density so the bitmap keeps the resource's own pixel size instead of being rescaled.
     */
    private Bitmap decodeResource(Resources resources, int id) {
        TypedValue value = new TypedValue();
        try {
            resources.openRawResource(id, value).close();
        } catch (IOException ignored) {
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inTargetDensity = value.density;
        return BitmapFactory.decodeResource(resources, id, opts);
    }

    @Override
    public void switchCamera(boolean isFront) {
        mFrontCamera = isFront;
        mLivePusher.switchCamera();
    }

    @Override
    public void resumePusher() {
        if(mLivePusher != null && mIsPushing){
            mLivePusher.resumePusher();
        }
    }

    @Override
    public void pausePusher() {
        if(mLivePusher != null && mIsPushing){
            mLivePusher.pausePusher();
        }
    }

    /**
     * 推流事件回调
     */
    @Override
    public void onPushEvent(int event, Bundle param) {
        Log.d(TAG, "receive event: " + event + ", " + param.getString("EVT_MSG"));
        // Every negative event shows the message and reports failure; the four codes matched below
        // then stop the push and report failure a second time.
        if (event < 0) {
            Toast.makeText(mContext.getApplicationContext(), param.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
            mView.onLivePushSuccess(false);
        }
        // The only place mIsPushing becomes true, which enables pausePusher and resumePusher.
        if (event == 1002) {
            mView.dissmissLoading();
            mView.onLivePushSuccess(true);
            mIsPushing = true;
        }else if(event == 3005){
            mView.onPushUrlFail();
        }else if(event == -1307
                || event == -1313
                || event == -1301
                || event == -1302){
            stopRTMPPush();
            mView.onLivePushSuccess(false);
        }
    }

    /**
     * 网络质量回调
     */
    @Override
    public void onNetStatus(Bundle status) {
        String str = "Current status, CPU:" + status.getString("CPU_USAGE") +
                ", RES:" + status.getInt("VIDEO_WIDTH") + "*" + status.getInt("VIDEO_HEIGHT") +
                ", SPD:" + status.getInt("NET_SPEED") + "Kbps" +
                ", FPS:" + status.getInt("VIDEO_FPS") +
                ", ARA:" + status.getInt("AUDIO_BITRATE") + "Kbps" +
                ", VRA:" + status.getInt("VIDEO_BITRATE") + "Kbps";
        Log.d(TAG, str);
    }

    @Override
    public void initListener(Context context) {
        // The listener wraps whatever mLivePusher holds now; if initPusher has not run it wraps
        // null and every call-state change is ignored.
        mPhoneListener = new TXPhoneStateListener(mLivePusher);
        TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void unInitPhoneListener(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    public void snapshot() {
        mLivePusher.snapshot(new TXLivePusher.ITXSnapshotListener() {
            @Override
            public void onSnapshot(Bitmap bitmap) {
                mView.OnSnapshotSuccess(bitmap);
            }
        });
    }

    @Override
    public void setBeautyLevel(int value) {
        // These setters change only the live beauty manager, so a new initPusher call reapplies
        // the default field values.
        if (mLivePusher != null) {
            mLivePusher.getBeautyManager().setBeautyLevel(value);
        }
    }

    @Override
    public void setWhiteningLevel(int value) {
        if (mLivePusher != null) {
            mLivePusher.getBeautyManager().setWhitenessLevel(value);
        }
    }

    @Override
    public void setRuddyLevel(int value) {
        if (mLivePusher != null) {
            mLivePusher.getBeautyManager().setRuddyLevel(value);
        }
    }

    @Override
    public void setPushOrientation(boolean isHorizontalScreen){
        if(mLivePushConfig == null || mLivePusher == null){
            return;
        }
        if(isHorizontalScreen){
            // Horizontal maps to 1 and vertical to 0; setConfig is repeated in each branch so the
            // new orientation reaches the pusher.
            mLivePushConfig.setHomeOrientation(1);
            mLivePusher.setConfig(mLivePushConfig);
        }else{
            mLivePushConfig.setHomeOrientation(0);
            mLivePusher.setConfig(mLivePushConfig);
        }
    }

    private static class TXPhoneStateListener extends PhoneStateListener {
        /**
         * A weak reference, so the telephony registration does not keep the pusher alive after the
         * presenter drops it.
         */
        WeakReference<TXLivePusher> mPusher;

        public TXPhoneStateListener(TXLivePusher pusher) {
            mPusher = new WeakReference<>(pusher);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // get returns null once the pusher is collected, so each case checks before calling
            // it; unlike resumePusher above, nothing here checks whether a push is running.
            TXLivePusher pusher = mPusher.get();

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE: //挂机
                    if (pusher != null) pusher.resumePusher();
                    break;
                case TelephonyManager.CALL_STATE_RINGING: //响铃
                    if (pusher != null) pusher.pausePusher();
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK: //摘机
                    if (pusher != null) pusher.pausePusher();
                    break;
                default:
                    break;
            }
        }
    }
}
