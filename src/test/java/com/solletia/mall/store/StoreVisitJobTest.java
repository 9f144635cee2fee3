/*
 * Tests a store visit: a store-sign link opens the check-in page, and the first tap on its
 * operation button checks in. A second tap opens the certificate upload, whose send only shows the
 * visit dialog once a photo is picked. Before each test the user signs in and location is granted.
 * checkIn and state are shared by every test, and the activity and store ids choose success,
 * failure or an unknown visit.
 */
package com.solletia.mall.store;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.vo.Photo;
import com.solletia.mall.R;
import com.solletia.mall.store.tandian.dialog.ArriveStoreDialog;
import com.solletia.mall.store.tandian.view.ArriveStoreActivity;
import com.solletia.mall.store.tandian.view.UploadCertificationActivity;
import com.solletia.mine.MineJobBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store visit: the check-in link signs the visit in at the store, then opens the certificate upload. */
public class StoreVisitJobTest extends MineJobBase {

    @Before
    public void signedInWithLocation() throws Exception {
        // Runs before every test, so each check-in is made by a signed-in user who has location
        // granted.
        signIn("13800000001", "pass1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Opens the check-in page for one visit activity and store, then taps tv_operation once to
     * check in. The page is returned after that tap.
     */
    private static Activity checkIn(String activityId, String storeId) throws Exception {
        CiwHelper.startActivity("ciw://mall/store-sign?activityId=" + activityId + "&storeId=" + storeId);
        settle();
        Activity page = open(nextStarted(null));
        assertEquals(ArriveStoreActivity.class, page.getClass());
        // The same button is tapped again later to move on to the upload page.
        page.findViewById(R.id.tv_operation).performClick();
        settle();
        return page;
    }

    /**
     * Reads the check-in result text, which tests compare with the app's success or failure
     * string.
     */
    private static String state(Activity page) {
        return ((TextView) page.findViewById(R.id.tv_sign_in_state)).getText().toString();
    }

    @Test
    public void aVisitChecksInAtItsStoreAndOpensTheCertificateUpload() throws Exception {
        Activity page = checkIn("801", "201");
        assertTrue(texts(page.getWindow().getDecorView()).contains("光影婚纱摄影"));
        assertEquals(page.getString(R.string.mall_sign_success), state(page));

        // The second tap on tv_operation, now that check-in is done, opens the upload page.
        page.findViewById(R.id.tv_operation).performClick();
        settle();
        Activity upload = open(nextStarted(page));
        assertEquals(UploadCertificationActivity.class, upload.getClass());
        assertTrue(texts(upload.getWindow().getDecorView()).contains("光影婚纱摄影"));
    }

    @Test
    public void aCertificateIsSentOnlyOnceItsPhotoIsUploaded() throws Exception {
        Activity page = checkIn("801", "201");
        page.findViewById(R.id.tv_operation).performClick();
        settle();
        Activity upload = open(nextStarted(page));
        // Sending with no photo yet must not raise the ArriveStoreDialog.
        upload.findViewById(R.id.tv_operation).performClick();
        settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof ArriveStoreDialog);

        // Tapping the default image starts a photo picker. Its intent is taken so a result can be
        // sent back to it.
        upload.findViewById(R.id.sdv_default_img).performClick();
        settle();
        Intent picker = shadowOf(upload).getNextStartedActivity();
        // The temp file only needs to exist with some bytes; what they hold does not matter.
        File photo = File.createTempFile("certificate", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(Uri.fromFile(photo)));
        // The picked photo comes back under the "SELECTED_PHOTOS" key as a list of Photo built
        // from a file Uri.
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", picked));
        settle();
        // Once a photo is picked, the upload tip is hidden.
        assertEquals(View.GONE, upload.findViewById(R.id.tv_upload_tip).getVisibility());

        upload.findViewById(R.id.tv_operation).performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ArriveStoreDialog);
    }

    @Test
    public void aVisitAtAnotherStoreFailsToCheckIn() throws Exception {
        // Visit 801 belongs to store 201, so checking in at 202 gives the failure text.
        Activity page = checkIn("801", "202");
        assertEquals(page.getString(R.string.mall_sign_fail), state(page));
    }

    @Test
    public void anUnknownVisitIsReportedAsSuch() throws Exception {
        // Visit 899 is unknown, so a toast reports that the activity does not exist.
        checkIn("899", "202");
        assertTrue(toasted("活动不存在"));
    }
}
