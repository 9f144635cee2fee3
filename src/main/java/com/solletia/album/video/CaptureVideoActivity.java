/*
 * Runs a video capture screen on top of VideoRecorder. The SurfaceView lifecycle opens and
 * releases the camera, the recorder reports back through the Listener methods, and the buttons
 * switch between ready, recording and review states. mCameraReady, set by onPreviewReady and
 * cleared in surfaceDestroyed, gates the record button. A non-null mRecordedPath marks a finished
 * clip that is waiting for confirmation. A main-thread tick updates the timer and stops recording
 * at the limit, and it is removed in onRecordSuccess, onError, showReadyState and on teardown.
 */
package com.solletia.album.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solletia.album.R;
import com.solletia.componentservice.base.JHBaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍摄视频（/hbh_album/CaptureVideoActivity）
 * <p>
 * Tap 录制 to start, tap again (or reach 15 s) to stop; then ✓ returns the mp4 with RESULT_OK in
 * "video_file_path" and ✗ drops it to record again. Camera failures (no device, permission) are
 * shown on the screen and recording stays off.
 */
public class CaptureVideoActivity extends JHBaseActivity implements VideoRecorder.Listener, SurfaceHolder.Callback {

    /**
     * Extra key under which callers find the recorded file path after RESULT_OK.
     */
    public static final String EXTRA_VIDEO_FILE_PATH = "video_file_path";
    /**
     * 最长录制时间
     */
    private static final long MAX_DURATION_MS = 15 * 1000;

    private TextView mTvTip;
    private TextView mTvDuration;
    private TextView mTvRecord;
    private ImageView mIvCancel;
    private ImageView mIvOk;
    private ImageView mIvSwitch;

    private VideoRecorder mVideoRecorder;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mRecordStart;
    private String mRecordedPath;
    /**
     * True only between onPreviewReady and surfaceDestroyed, and record taps are refused while it
     * is false.
     */
    private boolean mCameraReady;

    /**
     * Reposts itself every 200 ms while recording and stops at the first tick at or after 15000
     * ms, so a clip can run slightly past the limit. It does not update the buttons itself, which
     * is left to onRecordSuccess or onError.
     */
    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the loop when recording was stopped some other way, such as a tap on stop.
            if (!mVideoRecorder.isRecording()) {
                return;
            }
            long elapsed = System.currentTimeMillis() - mRecordStart;
            mTvDuration.setText(formatTime(elapsed));
            if (elapsed >= MAX_DURATION_MS) {
                mVideoRecorder.stopRecord();
            } else {
                mHandler.postDelayed(this, 200);
            }
        }
    };

    @Override
    public int layoutId() {
        return R.layout.album_capture_video_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Keeps the screen awake during preview and recording.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SurfaceView surfaceView = findViewById(R.id.surface_view);
        mTvTip = findViewById(R.id.tv_tip);
        mTvDuration = findViewById(R.id.tv_duration);
        mTvRecord = findViewById(R.id.tv_record);
        mIvCancel = findViewById(R.id.iv_cancel);
        mIvOk = findViewById(R.id.iv_ok);
        mIvSwitch = findViewById(R.id.iv_switch);

        mVideoRecorder = new VideoRecorder(this);
        // The camera opens in surfaceCreated, so the preview starts only once this surface exists.
        surfaceView.getHolder().addCallback(this);

        // Closing goes through onBackPressed, so the recorder is released and an unconfirmed clip
        // is deleted.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mIvSwitch.setOnClickListener(v -> {
            mVideoRecorder.switchCamera();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mTvRecord.setOnClickListener(v -> {
            onRecordClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mIvCancel.setOnClickListener(v -> {
            // Deletes the clip, then returns to the ready state so the user can record again.
            dropRecorded();
            showReadyState();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mIvOk.setOnClickListener(v -> {
            Intent intent = new Intent();
            // This button becomes visible only in onRecordSuccess, right after mRecordedPath is
            // set.
            intent.putExtra(EXTRA_VIDEO_FILE_PATH, mRecordedPath);
            setResult(RESULT_OK, intent);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mTvDuration.setText(formatTime(0));
        // Stays disabled until onPreviewReady calls showReadyState.
        mTvRecord.setEnabled(false);
        mTvTip.setText("正在打开摄像头");
        // Without any camera the preview never starts, so tell the user right away.
        mVideoRecorder.checkCamera();
    }

    @Override
    public void initData() {
    }

    private void onRecordClick() {
        if (!mCameraReady) {
            // While the camera is not ready, the tip holds the current status or error, so it is
            // repeated as a toast.
            showToast(mTvTip.getText().toString());
            return;
        }
        // A second tap stops recording, and the outcome arrives through onRecordSuccess or
        // onError.
        if (mVideoRecorder.isRecording()) {
            mVideoRecorder.stopRecord();
            return;
        }
        File file = createVideoFile();
        if (file == null) {
            onError("无法创建视频文件");
            return;
        }
        // The screen switches to recording only when the recorder reports a start. On false, the
        // controls here are left unchanged.
        if (mVideoRecorder.startRecord(file)) {
            mRecordStart = System.currentTimeMillis();
            mTvRecord.setText("停止");
            mTvTip.setText("再次点击结束录制");
            // Switching cameras is hidden while recording.
            mIvSwitch.setVisibility(View.GONE);
            mHandler.post(mTickRunnable);
        }
    }

    private File createVideoFile() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_MOVIES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String name = "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".mp4";
        return new File(dir, name);
    }

    private void dropRecorded() {
        if (mRecordedPath != null) {
            // The delete result is ignored, and the path is cleared either way, so no clip counts
            // as pending afterwards.
            new File(mRecordedPath).delete();
            mRecordedPath = null;
        }
    }

    private void showReadyState() {
        mHandler.removeCallbacks(mTickRunnable);
        mTvRecord.setVisibility(View.VISIBLE);
        mTvRecord.setText("录制");
        // Enabled only once the preview is up. Otherwise the tip keeps its current message, such
        // as an error.
        mTvRecord.setEnabled(mCameraReady);
        mIvCancel.setVisibility(View.GONE);
        mIvOk.setVisibility(View.GONE);
        mIvSwitch.setVisibility(View.VISIBLE);
        mTvDuration.setText(formatTime(0));
        if (mCameraReady) {
            mTvTip.setText("点击开始录制");
        }
    }

    /**
     * Shows whole seconds as mm:ss, so 75500 ms gives 75 s, shown as "01:15".
     */
    private static String formatTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    // ================= VideoRecorder.Listener =================

    @Override
    public void onPreviewReady() {
        // When a clip is waiting for review, only the flag changes and the review buttons stay.
        mCameraReady = true;
        if (mRecordedPath == null) {
            showReadyState();
        }
    }

    @Override
    public void onRecordSuccess(String filePath, long durationMs) {
        mHandler.removeCallbacks(mTickRunnable);
        // Storing the path marks the clip as pending, which onPreviewReady and dropRecorded check.
        mRecordedPath = filePath;
        mTvDuration.setText(formatTime(durationMs));
        mTvRecord.setVisibility(View.GONE);
        mIvCancel.setVisibility(View.VISIBLE);
        mIvOk.setVisibility(View.VISIBLE);
        mTvTip.setText("使用该视频？");
    }

    @Override
    public void onError(String message) {
        mHandler.removeCallbacks(mTickRunnable);
        mTvTip.setText(message);
        showToast(message);
        // While the recorder is still running, the stop button is left as it is. Otherwise the
        // ready controls come back, enabled only if the camera is ready.
        if (!mVideoRecorder.isRecording()) {
            mTvRecord.setText("录制");
            mTvRecord.setEnabled(mCameraReady);
            mIvSwitch.setVisibility(View.VISIBLE);
        }
    }

    // ================= SurfaceHolder.Callback =================

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        mVideoRecorder.openCamera(holder);
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Cleared first, so record taps are refused until a new preview is reported.
        mCameraReady = false;
        mHandler.removeCallbacks(mTickRunnable);
        mVideoRecorder.release();
    }

    @Override
    public void onBackPressed() {
        // Leaving drops a recording that was not confirmed.
        mVideoRecorder.release();
        dropRecorded();
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Removing the tick keeps the Handler from running it after the screen is gone.
        mHandler.removeCallbacks(mTickRunnable);
        mVideoRecorder.release();
        super.onDestroy();
    }
}
