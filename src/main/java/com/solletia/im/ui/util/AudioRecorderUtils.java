/*
 * Records microphone audio to a timestamped .aac file and polls its amplitude on the main looper
 * while recording. startRecord prepares the MediaRecorder and starts the 100 ms poll. stopRecord
 * or cancelRecord end the recording, and each of their paths goes through releaseRecorder, which
 * also stops the poll. Results and failures go to the single OnAudioStatusUpdateListener.
 */
package com.solletia.im.ui.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.solletia.im.ui.util.storage.ExternalStorage;
import com.solletia.im.ui.util.storage.StorageType;
import com.solletia.im.ui.util.storage.StorageUtil;

import java.io.File;

/**
 * 录音：AAC 编码写入 im 的语音目录。录音中每 100ms 回调一次分贝值和已录时长，
 * 结束时回调时长和文件路径，取消时删除文件。
 */
public class AudioRecorderUtils {

    /**
     * SPACE is the poll interval in milliseconds and also pads the maximum duration.
     */
    private static final int SPACE = 100;

    private MediaRecorder mMediaRecorder;
    private String filePath;
    private long startTime;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mUpdateMicStatusTimer = new Runnable() {
        @Override
        public void run() {
            updateMicStatus();
        }
    };

    public AudioRecorderUtils() {
    }

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    /**
     * 开始录音；录音机无法启动时回调 onError
     */
    public void startRecord(Context context) {
        // Starting again releases any recorder that is still running; its file is not deleted
        // here.
        if (mMediaRecorder != null) {
            releaseRecorder();
        }
        if (context != null) {
            StorageUtil.init(context, "");
        }
        // If there is no writable audio directory, or storage is not ready, onError is reported
        // before any recorder exists.
        String dir = StorageUtil.getWritePath("", StorageType.TYPE_AUDIO);
        if (dir.isEmpty() || !ExternalStorage.getInstance().isSdkStorageReady()) {
            notifyError();
            return;
        }
        // The directory string and the clock value are joined directly, so the directory must end
        // with a separator; directory D and clock value T give D + T + ".aac".
        filePath = dir + System.currentTimeMillis() + ".aac";
        try {
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setOutputFile(filePath);
            // The limit is 60 * 1000 + 100 * 5 = 60500 ms, half a second past one minute.
            mMediaRecorder.setMaxDuration(60 * 1000 + SPACE * 5);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            startTime = SystemClock.elapsedRealtime();
            mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
        } catch (Exception e) {
            // On failure the partly built recorder and any file it created are removed before
            // onError.
            releaseRecorder();
            deleteFile();
            notifyError();
        }
    }

    /**
     * 停止录音并回调 onStop(时长, 文件路径)
     */
    public long stopRecord() {
        if (mMediaRecorder == null) {
            return 0L;
        }
        // The duration is measured from start to this call; it is not read from the file.
        long time = SystemClock.elapsedRealtime() - startTime;
        boolean stopped = true;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // 录音过短时 stop 会失败，文件无效
            stopped = false;
        }
        releaseRecorder();
        // A failed stop still calls onStop, but with time 0 and after deleting the file; the
        // returned value is still the elapsed time.
        if (stopped) {
            if (audioStatusUpdateListener != null) {
                audioStatusUpdateListener.onStop(time, filePath);
            }
        } else {
            deleteFile();
            if (audioStatusUpdateListener != null) {
                audioStatusUpdateListener.onStop(0L, filePath);
            }
        }
        return time;
    }

    /**
     * 取消录音，删除已录的文件
     */
    public void cancelRecord() {
        // The file is deleted even when no recorder is active, removing whatever file filePath
        // last named.
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // 录音过短时 stop 会失败，文件照样删除
            }
            releaseRecorder();
        }
        deleteFile();
    }

    private void releaseRecorder() {
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        if (mMediaRecorder != null) {
            try {
                // reset before release returns the recorder to idle; a RuntimeException here is
                // swallowed, and the field is still cleared.
                mMediaRecorder.reset();
                mMediaRecorder.release();
            } catch (RuntimeException ignored) {
                // 已释放
            }
            mMediaRecorder = null;
        }
    }

    private void deleteFile() {
        if (filePath != null) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private void notifyError() {
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onError();
        }
    }

    /**
     * 分贝值 = 20 * log10(振幅)，振幅为 0 时为 0
     */
    private void updateMicStatus() {
        if (mMediaRecorder == null) {
            return;
        }
        int amplitude;
        try {
            amplitude = mMediaRecorder.getMaxAmplitude();
        } catch (RuntimeException e) {
            amplitude = 0;
        }
        // Example: amplitude 1000 gives 20 * 3 = 60 dB; amplitude 0 or 1 gives 0, which also keeps
        // log10(0) out of the result.
        double db = amplitude > 1 ? 20 * Math.log10(amplitude) : 0;
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onUpdate(db, SystemClock.elapsedRealtime() - startTime);
        }
        // The listener may have stopped or cancelled the recording inside onUpdate, so the
        // recorder is checked again before the next poll is scheduled.
        if (mMediaRecorder != null) {
            mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
        }
    }

    public interface OnAudioStatusUpdateListener {
        /**
         * 录音中
         *
         * @param db   当前分贝
         * @param time 已录时长（毫秒）
         */
        void onUpdate(double db, long time);

        /**
         * 录音结束
         *
         * @param time     时长（毫秒）
         * @param filePath 文件路径
         */
        void onStop(long time, String filePath);

        /**
         * 录音机无法启动
         */
        void onError();
    }
}
