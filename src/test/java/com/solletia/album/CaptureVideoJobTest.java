/*
 * Drives the video capture screen the way the chat does. capture() routes to
 * ScanningResultActivity to get a host, then starts CaptureVideoActivity from it for a result. It
 * then fires surfaceCreated by hand, because Robolectric creates no surface. Tests that need a
 * camera register a back camera and a 480p profile before calling capture(). The screen's tip
 * already reflects the camera once it opens, so this order matters. Record taps toggle start and
 * stop, the test writes the video bytes itself, and the ok tap hands back the file path.
 */
package com.solletia.album;

import android.app.Activity;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.album.video.CaptureVideoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Video capture: /hbh_album/CaptureVideoActivity records with the camera and hands the file back. */
public class CaptureVideoJobTest extends JobTestBase {

    /** Opens the capture screen as the chat's video dialog does (request code 110). */
    private static Activity capture() throws ClassNotFoundException {
        // The capture screen is started for a result, so it needs an activity to start from.
        // ScanningResultActivity is routed from the application context and opened to be that
        // host.
        ARouter.getInstance().build("/hbh_scan/scan/ScanningResultActivity").navigation();
        settle();
        Activity host = open(nextStarted(null));
        // navigation(host, 110) starts the screen from the host activity. nextStarted(host) finds
        // it on the host's shadow after the application's shadow has none.
        ARouter.getInstance().build("/hbh_album/CaptureVideoActivity").navigation(host, 110);
        settle();
        Activity capture = open(nextStarted(host));
        assertTrue(capture instanceof CaptureVideoActivity);
        // The system creates the preview surface.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) capture.findViewById(R.id.surface_view)).getFakeSurfaceHolder();
        // Every registered callback is invoked, not only the first, so any listener the screen
        // added sees the surface.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        settle();
        return capture;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void recordedVideoIsHandedBack() throws Exception {
        // The phone has a back camera that records 480p.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // The camera is given id 0, and the profile below is registered for that same camera id 0,
        // so the back camera has a 480p profile.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_480P,
                MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 2000000, 30, 720, 480, MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
        Activity capture = capture();
        assertEquals("点击开始录制", text(capture, R.id.tv_tip));

        // The first tap starts recording. The tip changes only after settle has run the work the
        // tap posted.
        capture.findViewById(R.id.tv_record).performClick();
        settle();
        assertEquals("再次点击结束录制", text(capture, R.id.tv_tip));
        // The encoder writes the video while recording.
        try (FileOutputStream out = new FileOutputStream(shadowOf(recorder(capture)).getOutputPath())) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // The second tap stops recording and moves the screen to its confirm step.
        capture.findViewById(R.id.tv_record).performClick();
        settle();
        assertEquals("使用该视频？", text(capture, R.id.tv_tip));
        // There is no real caller to receive the result, so the result code and the
        // video_file_path extra are read from the activity's shadow.
        capture.findViewById(R.id.iv_ok).performClick();

        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        String path = shadowOf(capture).getResultIntent().getStringExtra("video_file_path");
        assertTrue(new File(path).length() > 0);
    }

    @Test
    public void aRecordingWaitsForTheUserAfterLeavingAndReturning() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_480P,
                MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 2000000, 30, 720, 480, MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
        Activity capture = capture();
        capture.findViewById(R.id.tv_record).performClick();
        settle();
        try (FileOutputStream out = new FileOutputStream(shadowOf(recorder(capture)).getOutputPath())) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        capture.findViewById(R.id.tv_record).performClick();
        settle();
        // The user leaves the app and comes back: the system destroys and recreates the preview surface.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) capture.findViewById(R.id.surface_view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            // Every callback gets surfaceDestroyed before any gets surfaceCreated, in the order
            // the system uses when the app is left and reopened.
            callback.surfaceDestroyed(holder);
        }
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        settle();
        // After the surface comes back, the tip and both confirm buttons still show the confirm
        // step, so the finished recording waits for the user rather than restarting the preview.
        assertEquals("使用该视频？", text(capture, R.id.tv_tip));
        assertEquals(View.VISIBLE, capture.findViewById(R.id.iv_ok).getVisibility());
        assertEquals(View.VISIBLE, capture.findViewById(R.id.iv_cancel).getVisibility());
    }

    @Test
    public void withoutACameraRecordingIsRefused() throws Exception {
        // This test registers no camera info, so the screen finds no camera when it opens.
        Activity capture = capture();
        assertEquals("没有可用的摄像头", text(capture, R.id.tv_tip));
        assertFalse(capture.findViewById(R.id.tv_record).isEnabled());
        // performClick calls the listener even on a disabled view. This checks the handler's own
        // refusal: the label stays the same and a toast repeats the message.
        capture.findViewById(R.id.tv_record).performClick();
        settle();
        assertEquals("录制", text(capture, R.id.tv_record));
        // The toast shows its text in its own view's tv_tip, so the text is read from there.
        assertEquals("没有可用的摄像头", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString());
    }

    /** The recorder the screen's VideoRecorder is writing with. */
    private static MediaRecorder recorder(Activity capture) {
        // Both fields are read by name through reflection, so renaming mVideoRecorder or
        // mMediaRecorder breaks these tests at run time, not at compile time.
        Object videoRecorder = ReflectionHelpers.getField(capture, "mVideoRecorder");
        return ReflectionHelpers.getField(videoRecorder, "mMediaRecorder");
    }
}
