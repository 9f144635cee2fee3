/*
 * Robolectric tests for the QR scanner. A code drawn by the app's QrCodeService is compressed to
 * PNG, registered under a content URI, and delivered as the scanner's album pick. A readable code
 * should make the scanner finish with the decoded text, and a blank picture should leave it open.
 * The PickedPhotos shadow replaces MediaStore.Images.Media.getBitmap so that the scanner decodes
 * the registered bytes. Native graphics mode gives real pixel drawing and decoding. The result
 * screen, opened by its own route, is checked to show the text and to start a browser only for a
 * URL.
 */
package com.solletia.scan;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.ap_scan.R;
import com.solletia.JobTestBase;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.service.QrCodeService;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a QR code: the scanner reads a code from a picked photo; the result screen shows what it says. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ScanCodeJobTest.PickedPhotos.class)
public class ScanCodeJobTest extends JobTestBase {

    /** Reads a picked photo as Android does (Robolectric's own MediaStore answers a blank bitmap). */
    @Implements(MediaStore.Images.Media.class)
    public static class PickedPhotos {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // Reads whatever bytes were registered for the URI on the shadow content resolver.
            // decodeStream returns null if they are not an image, and the stream is closed either
            // way.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** Opens the scanner by its route, picks the photo from the album and returns the scanner. */
    private static Activity scanPhoto(Bitmap photo, int n) throws Exception {
        ARouter.getInstance().build("/hbh_scan/scan/ScanCodeActivity").navigation();
        settle();
        Activity scanner = open(nextStarted(null));
        assertTrue(scanner.findViewById(R.id.fl_remoteview).getHeight() > 0);  // the camera's view fills the page under its title
        // The album button should start an ACTION_PICK for a result. The answer to that exact
        // intent is delivered later with receiveResult.
        scanner.findViewById(R.id.iv_album).performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Each call passes its own n (0 and 1 for codes, 9 for the blank picture), so every URI
        // gets its own one-shot ByteArrayInputStream.
        Uri uri = Uri.parse("content://media/external/images/media/" + n);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the code's modules reach the decoder unchanged; the quality value
        // 100 is ignored for PNG.
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(scanner.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        return scanner;
    }

    @Test
    public void aScannedCodeIsReturnedAndItsTextShown() throws Exception {
        QrCodeService qr = (QrCodeService) ComponentManager.getInstance().getService(QrCodeService.class.getSimpleName());
        String[] codes = {"婚博会门票 A-001", "http://127.0.0.1/expo/ticket"};
        for (int i = 0; i < codes.length; i++) {
            Activity scanner = scanPhoto(qr.getQrcodeBitmap(codes[i], 400, 400, null), i);
            // A decoded code must finish the scanner with RESULT_OK and the exact text under
            // result_string. The non-ASCII first code checks that the text survives encoding and
            // decoding.
            assertTrue(scanner.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
            assertEquals(codes[i], shadowOf(scanner).getResultIntent().getStringExtra("result_string"));

            // The result screen is fed the text through JHRoute.KEY_SCANNING_RESULT, separately
            // from the scanner's result.
            ARouter.getInstance().build("/hbh_scan/scan/ScanningResultActivity")
                    .withString(JHRoute.KEY_SCANNING_RESULT, codes[i]).navigation();
            settle();
            Activity result = open(nextStarted(null));
            TextView text = result.findViewById(R.id.tv_text);
            assertEquals(codes[i], text.getText().toString());
            // Loops until nextStarted yields null, so the intent read after the tap can only come
            // from the tap.
            while (nextStarted(result) != null) {
                // drops the screens opened before the tap below
            }
            text.performClick();
            Intent browser = nextStarted(result);
            // Case 0 is plain text; case 1 is an http URL, which must become an ACTION_VIEW
            // carrying that URL as its data.
            if (i == 0) {
                // Plain text is only shown.
                assertNull(browser);
            } else {
                assertEquals(Intent.ACTION_VIEW, browser.getAction());
                assertEquals(codes[i], browser.getDataString());
            }
        }
    }

    @Test
    public void aPhotoWithoutACodeKeepsTheScannerOpen() throws Exception {
        // A 200 by 200 all-white picture holds no code, so the scanner must not finish.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        Activity scanner = scanPhoto(blank, 9);
        assertFalse(scanner.isFinishing());
    }
}
