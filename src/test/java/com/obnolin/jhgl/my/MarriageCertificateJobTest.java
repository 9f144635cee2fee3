/*
 * Runs the certificate maker reached from the mine tab. A tap on the photo area shows the bottom
 * sheet, cancel hides it, and a second tap picks the camera; the test writes a picture to the file
 * the maker reads before returning the camera result. Choosing a frame and pressing the title
 * bar's right text saves a PNG and starts the preview, whose intent carries the folder and file
 * name. The preview's own save shows a dialog whose message is that file's full path. The config
 * installs the FileImageDecoder shadow below so that pictures loaded from files decode under the
 * test runtime.
 */
package com.obnolin.jhgl.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.views.CommonTitlebar;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An electronic marriage certificate is made on the phone from a photo taken and a chosen frame, saved, shown in the preview and saved to the gallery. */
@Config(shadows = MarriageCertificateJobTest.FileImageDecoder.class)
public class MarriageCertificateJobTest extends JhglJobTestBase {

    /** The host's picture decoder reads streams but has no form of Android 15's file-descriptor decoder (ImageView.setImageURI of a file:// picture): read the descriptor as a stream. */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        /**
         * Replaces the file-descriptor native constructor: the descriptor is wrapped in a
         * FileInputStream and passed to the stream form with a 16 * 1024 = 16384-byte scratch
         * buffer. The length argument is not used, so the stream is read from the descriptor's
         * current position.
         */
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source) {
            return nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, source);
        }
    }

    @Test
    public void makesAndSavesACertificate() throws Exception {
        login("13800000001", "pass1234");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        MineJobTest.mineTab(menu).findViewById(R.id.my_marriage_certificate_layout).performClick();
        MakeMarriageCertificateActivity maker = (MakeMarriageCertificateActivity) open(nextStarted(menu));
        // Called before the taps below, so whatever the maker does on gaining focus has already
        // happened.
        maker.onWindowFocusChanged(true);
        View sheet = maker.findViewById(R.id.bottom_layout);
        assertEquals(View.GONE, sheet.getVisibility());

        View photo = maker.findViewById(R.id.nv_imageview);
        long now = SystemClock.uptimeMillis();
        // A down then an up at (50, 50), 50 ms apart, sent through dispatchTouchEvent so the
        // view's touch handling sees a tap.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        assertEquals(View.VISIBLE, sheet.getVisibility());
        click(maker, R.id.memo_pop_cancel);
        assertEquals(View.GONE, sheet.getVisibility());

        // The same tap again reopens the sheet, this time to choose the camera.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        click(maker, R.id.memo_pop_camera);
        // The camera is started for a result; its intent is kept so receiveResult can answer that
        // same request.
        Intent camera = shadowOf(maker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The result below carries no data (null), so the shot must already sit as image.jpg in
        // Settings.PIC_PATH when it arrives; an asset picture is copied there first.
        try (java.io.InputStream shot = maker.getAssets().open("frame3.png"); FileOutputStream out = new FileOutputStream(new File(Settings.PIC_PATH, "image.jpg"))) {
            out.write(shot.readAllBytes()); // the photo the camera took
        }
        shadowOf(maker).receiveResult(camera, Activity.RESULT_OK, null);

        // demo22 picks a frame; the title bar's right text then makes and saves the certificate.
        maker.findViewById(R.id.demo22).performClick();
        ((CommonTitlebar) maker.findViewById(R.id.titlebar)).getRightTextView().performClick();
        settle();
        Intent previewIntent = nextStarted(maker);
        assertEquals(CardPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        // The saved file is the path extra joined with the name extra plus ".png"; a non-zero
        // length shows it was written.
        File saved = new File(previewIntent.getStringExtra("path"), previewIntent.getStringExtra("name") + ".png");
        assertTrue(saved.length() > 0);

        CardPreviewActivity preview = (CardPreviewActivity) open(previewIntent);
        ((CommonTitlebar) preview.findViewById(R.id.titlebar)).getRightTextView().performClick();
        android.app.AlertDialog done = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog message must equal the absolute path of the same file the maker saved.
        assertEquals(saved.getAbsolutePath(), shadowOf(done).getMessage().toString());
    }
}
