package com.solletia.album.video;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.File;
import java.util.List;

/**
 * 录像：相机预览 + MediaRecorder 写 mp4
 * <p>
 * Everything that happens is reported through {@link Listener}: the preview being ready, a
 * finished recording (with its file) and any failure, e.g. a device without a camera, so the
 * screen never crashes on a missing or busy camera.
 */
public class VideoRecorder {
    private static final String TAG = "VideoRecorder";

    public interface Listener {
        void onPreviewReady();

        void onRecordSuccess(String filePath, long durationMs);

        void onError(String message);
    }

    private final Listener mListener;
    private Camera mCamera;
    private MediaRecorder mMediaRecorder;
    private SurfaceHolder mHolder;
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private File mOutputFile;
    private long mStartTime;
    private boolean mRecording;

    public VideoRecorder(Listener listener) {
        this.mListener = listener;
    }

    public boolean isRecording() {
        return mRecording;
    }

    /**
     * Reports onError when the device has no camera at all.
     */
    public boolean checkCamera() {
        if (Camera.getNumberOfCameras() <= 0) {
            mListener.onError("没有可用的摄像头");
            return false;
        }
        return true;
    }

    /**
     * Opens the camera of the current facing and previews into holder.
     */
    public void openCamera(SurfaceHolder holder) {
        mHolder = holder;
        releaseCamera();
        if (!checkCamera()) {
            return;
        }
        try {
            mCamera = Camera.open(findCamera(mCameraId));
            if (mCamera == null) {
                mListener.onError("摄像头打开失败");
                return;
            }
            mCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                mCamera.setParameters(parameters);
            }
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            mListener.onPreviewReady();
        } catch (Exception e) {
            Log.e(TAG, "openCamera: " + e.getMessage());
            releaseCamera();
            mListener.onError("摄像头打开失败，请检查相机权限");
        }
    }

    /**
     * Switches between the back and the front camera; ignored while recording.
     */
    public void switchCamera() {
        if (mRecording || Camera.getNumberOfCameras() < 2) {
            return;
        }
        mCameraId = mCameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        if (mHolder != null) {
            openCamera(mHolder);
        }
    }

    private int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Starts writing into outputFile; false (and onError) when the recorder cannot start.
     */
    public boolean startRecord(File outputFile) {
        if (mCamera == null) {
            mListener.onError("摄像头不可用");
            return false;
        }
        mOutputFile = outputFile;
        try {
            mCamera.unlock();
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setCamera(mCamera);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setProfile(CamcorderProfile.get(findCamera(mCameraId), CamcorderProfile.QUALITY_480P));
            mMediaRecorder.setOrientationHint(mCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
            mMediaRecorder.setOutputFile(outputFile.getAbsolutePath());
            mMediaRecorder.setPreviewDisplay(mHolder.getSurface());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            mStartTime = System.currentTimeMillis();
            mRecording = true;
            return true;
        } catch (Exception e) {
            Log.e(TAG, "startRecord: " + e.getMessage());
            releaseRecorder();
            mListener.onError("录制失败，请检查相机和录音权限");
            return false;
        }
    }

    /**
     * Stops the recording and reports the file (onRecordSuccess) or the failure (onError).
     */
    public void stopRecord() {
        if (!mRecording) {
            return;
        }
        mRecording = false;
        long duration = System.currentTimeMillis() - mStartTime;
        boolean ok = true;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded, e.g. a tap right after start.
            ok = false;
        }
        releaseRecorder();
        if (ok && mOutputFile != null && mOutputFile.exists() && mOutputFile.length() > 0) {
            mListener.onRecordSuccess(mOutputFile.getAbsolutePath(), duration);
        } else {
            if (mOutputFile != null) {
                mOutputFile.delete();
            }
            mListener.onError("录制时间太短");
        }
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        if (mCamera != null) {
            try {
                mCamera.lock();
            } catch (RuntimeException ignored) {
            }
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Stops any recording (its file is dropped) and frees the camera.
     */
    public void release() {
        if (mRecording) {
            mRecording = false;
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException ignored) {
            }
            if (mOutputFile != null) {
                mOutputFile.delete();
            }
        }
        releaseRecorder();
        releaseCamera();
    }
}
