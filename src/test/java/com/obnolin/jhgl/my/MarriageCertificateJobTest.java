package com.obnolin.jhgl.my;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 56: an electronic marriage certificate is made on the phone from a photo taken and a chosen frame, saved and handed to the preview (the test host cannot decode a file picture, so the preview screen itself does not open here). */
public class MarriageCertificateJobTest extends JhglJobTestBase {

    @Test
    public void makesAndSavesACertificate() throws Exception {
        login("13800000001", "pass1234");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        MineJobTest.mineTab(menu).findViewById(R.id.my_marriage_certificate_layout).performClick();
        MakeMarriageCertificateActivity maker = (MakeMarriageCertificateActivity) open(nextStarted(menu));
        maker.onWindowFocusChanged(true);
        View sheet = maker.findViewById(R.id.bottom_layout);
        assertEquals(View.GONE, sheet.getVisibility());

        View photo = maker.findViewById(R.id.nv_imageview);
        long now = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        assertEquals(View.VISIBLE, sheet.getVisibility());
        click(maker, R.id.memo_pop_cancel);
        assertEquals(View.GONE, sheet.getVisibility());

        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        click(maker, R.id.memo_pop_camera);
        Intent camera = shadowOf(maker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        try (java.io.InputStream shot = maker.getAssets().open("frame3.png"); FileOutputStream out = new FileOutputStream(new File(Settings.PIC_PATH, "image.jpg"))) {
            out.write(shot.readAllBytes()); // the photo the camera took
        }
        shadowOf(maker).receiveResult(camera, Activity.RESULT_OK, null);

        maker.findViewById(R.id.demo22).performClick();
        ((CommonTitlebar) maker.findViewById(R.id.titlebar)).getRightTextView().performClick();
        settle();
        Intent previewIntent = nextStarted(maker);
        assertEquals(CardPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        File saved = new File(previewIntent.getStringExtra("path"), previewIntent.getStringExtra("name") + ".png");
        assertTrue(saved.length() > 0);
    }
}
