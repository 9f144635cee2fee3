/*
 * Replaces the phone's media store with the Photos provider and grants storage read before each
 * test. It then opens PhotoPickerActivity from a routed host screen, through
 * PhotoPickerConfig.start or through PhotoPickerService. There is no window pass, so the grid and
 * the selected strip are measured and laid out by hand, and their cells are tapped by child index.
 * The tests read the done button's count label, the remaining-count tip and the SELECTED_PHOTOS
 * result extra.
 */
package com.solletia.album;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.componentservice.base.config.albummoudle.PhotoPickerConfig;
import com.solletia.componentservice.service.PhotoPickerService;
import com.solletia.componentservice.vo.Photo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The album photo picker: the phone's photos in a grid, picked and handed back as its callers read them. */
public class PhotoPickerJobTest extends JobTestBase {

    /** The phone's media store (the Files table the picker queries) holding three photos of one album. */
    public static class Photos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor has exactly the columns the caller asked for. Every query returns the
            // same three rows, whatever its uri, selection, arguments or sort.
            MatrixCursor c = new MatrixCursor(projection);
            for (int id = 1; id <= 3; id++) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        // Rows get ids 1 to 3. DATE_ADDED is 100 minus the id, so ids 1, 2 and 3
                        // get 99, 98 and 97. Row order and newest-first order therefore agree, and
                        // photo-1 comes first either way.
                        case MediaStore.MediaColumns._ID: row[i] = id; break;
                        case MediaStore.MediaColumns.DATA: row[i] = "/sdcard/DCIM/photo-" + id + ".jpg"; break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[i] = "image/jpeg"; break;
                        case MediaStore.Files.FileColumns.MEDIA_TYPE: row[i] = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE; break;
                        case MediaStore.MediaColumns.DATE_ADDED: row[i] = 100L - id; break;
                        case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: row[i] = "Camera"; break;
                        // All three rows share bucket "7" and the name Camera, so the phone holds
                        // a single album.
                        case MediaStore.MediaColumns.BUCKET_ID: row[i] = "7"; break;
                        // Any other column asked for gets 0, so no row is ever short of a value.
                        default: row[i] = 0;
                    }
                }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // The other operations change nothing and return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void phoneWithThreePhotos() {
        // The provider is registered under MediaStore.AUTHORITY, so the picker's MediaStore
        // queries reach Photos. It runs before each test because each test gets a fresh
        // Application.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(Photos.class));
        // The permission is granted before any picker opens, so the picker reads the store with no
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A screen of the app to open the picker from, as its callers do. */
    private static Activity host() throws ClassNotFoundException {
        ARouter.getInstance().build("/hbh_scan/scan/ScanningResultActivity").navigation();
        settle();
        return open(nextStarted(null));
    }

    private static Activity picker(Activity from) throws ClassNotFoundException {
        settle();
        Intent next = nextStarted(from);
        // Checking the class name first gives a clear failure if the config started some other
        // screen.
        assertEquals(PhotoPickerActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    private static RecyclerView grid(Activity picker) {
        RecyclerView grid = picker.findViewById(R.id.rv_photos);
        // measure(0, 0) leaves both directions unspecified. The layout to 1080 by 1920 then
        // creates the child views getChildAt returns. Child index equals adapter position only
        // while the first cell is at the top and all cells fit, as three do here.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    /** Taps the check mark of the grid's cell at the position. */
    private static void check(Activity picker, int position) {
        // The grid is measured and laid out again on every call, so the cell is looked up after
        // any change the previous tap made.
        grid(picker).getChildAt(position).findViewById(R.id.iv_check).performClick();
        settle();
    }

    @Test
    public void twoPhotosArePickedAndHandedBack() throws Exception {
        Activity host = host();
        PhotoPickerConfig.builder().setPhotoCount(9).setShowCamera(false).start(host);
        Activity picker = picker(host);
        assertEquals(3, grid(picker).getAdapter().getItemCount());

        // Position 2 is checked before position 0. The result lists photo-3 before photo-1, so the
        // picks come back in the order they were made, not in grid order.
        check(picker, 2);
        check(picker, 0);
        TextView done = picker.findViewById(R.id.tv_done);
        assertEquals(picker.getString(R.string._picker_done_with_count, 2), done.getText().toString());
        done.performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<Photo> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("SELECTED_PHOTOS");
        assertEquals(2, picked.size());
        assertEquals("/sdcard/DCIM/photo-3.jpg", picked.get(0).getPath());
        assertEquals("/sdcard/DCIM/photo-1.jpg", picked.get(1).getPath());
    }

    @Test
    public void removingAPhotoFromTheSelectedStripUpdatesTheCounts() throws Exception {
        Activity host = host();
        PhotoPickerConfig.builder().setPhotoCount(9).setShowCamera(false).start(host);
        Activity picker = picker(host);
        check(picker, 0);
        check(picker, 1);
        // The strip is laid out by hand like the grid before its first child's delete is tapped.
        // Only the counts are checked, so which photo that child held doesn't matter.
        RecyclerView strip = picker.findViewById(R.id.recycler_select);
        strip.measure(0, 0);
        strip.layout(0, 0, 1080, 200);
        strip.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        settle();
        TextView done = picker.findViewById(R.id.tv_done);
        assertEquals(picker.getString(R.string._picker_done_with_count, 1), done.getText().toString());
        // The maximum is 9 and one photo is still picked after the delete, so the tip shows 9 - 1
        // = 8 remaining.
        assertEquals(picker.getString(R.string.__picker_max_count_tips, 8), ((TextView) picker.findViewById(R.id.tv_select_num)).getText().toString());
    }

    @Test
    public void noMoreThanTheMaximumCanBePicked() throws Exception {
        Activity host = host();
        // The options bundle goes through PhotoPickerService instead of start(host), covering
        // callers that hold only the service. 233 is the request code they pass.
        Bundle options = PhotoPickerConfig.builder().setPhotoCount(1).setShowCamera(false).getPickerOptionsBundle();
        ARouter.getInstance().navigation(PhotoPickerService.class).startPhotoPickerActivity(host, options, 233);
        Activity picker = picker(host);

        // With a maximum of 1, the second check is refused. The count stays at 1, cell 1's mark
        // stays unselected, and the tip shows 1 - 1 = 0 remaining.
        check(picker, 0);
        check(picker, 1);
        TextView done = picker.findViewById(R.id.tv_done);
        assertEquals(picker.getString(R.string._picker_done_with_count, 1), done.getText().toString());
        assertFalse(grid(picker).getChildAt(1).findViewById(R.id.iv_check).isSelected());
        assertEquals(picker.getString(R.string.__picker_max_count_tips, 0), ((TextView) picker.findViewById(R.id.tv_select_num)).getText().toString());
    }
}
