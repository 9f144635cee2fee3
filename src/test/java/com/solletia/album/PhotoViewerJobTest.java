/*
 * Opens PhotoScanActivity from a routed host screen with a list of URLs and start position 1. The
 * tests then check that the indicator counts as pages change, and that a list with nothing
 * viewable closes the viewer with a toast.
 */
package com.solletia.album;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.componentservice.base.config.albummoudle.PhotoScanConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The photo viewer: PhotoScanConfig opens /hbh_album/PhotoScanActivity at the photo tapped. */
public class PhotoViewerJobTest extends JobTestBase {

    private static Activity view(Activity from, String... urls) throws ClassNotFoundException {
        // The position is zero-based: 1 opens the viewer on the second photo, which the indicator
        // shows as 2/3.
        PhotoScanConfig.builder().setPhotoList(new ArrayList<>(Arrays.asList(urls))).setCurPosition(1).start(from);
        settle();
        Intent next = nextStarted(from);
        assertEquals(PhotoScanActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    private static Activity host() throws ClassNotFoundException {
        ARouter.getInstance().build("/hbh_scan/scan/ScanningResultActivity").navigation();
        settle();
        return open(nextStarted(null));
    }

    /** The text of the app's latest toast (AbToast shows its text in its own view). */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString();
    }

    @Test
    public void viewerOpensAtTheTappedPhotoAndCountsWhileSwiping() throws Exception {
        String base = System.getProperty("hbh.base.url");
        // The three images sit under the base URL of the backend JobTestBase starts, so loading
        // them goes to that local server.
        Activity viewer = view(host(), base + "img/wuc-1-1.png", base + "img/wuc-1-2.png", base + "img/wuc-1-3.png");
        TextView indicator = viewer.findViewById(R.id.tv_indicator);
        assertEquals("2/3", indicator.getText().toString());
        ((ViewPager) viewer.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        assertEquals("3/3", indicator.getText().toString());
        assertEquals(View.VISIBLE, indicator.getVisibility());
    }

    @Test
    public void nothingToViewClosesTheViewerWithAMessage() throws Exception {
        // The list holds only an empty string and a null. The viewer takes neither as a photo and
        // finishes while it opens, showing its toast.
        Activity viewer = view(host(), "", null);
        assertTrue(viewer.isFinishing());
        assertEquals("没有可浏览的图片", toast());
    }
}
