/*
 * Runs the media picker against a fake MediaStore: before each test a ContentProvider is
 * registered under the MediaStore authority, answering image queries with two JPEG rows and every
 * other query with none. openPicker routes to the picker through ARouter with a fixed select mode
 * and up to nine picks, grid lays out the pager's first page so its cells exist, and the tests
 * click each cell's selector and the confirm button. One test checks that picks come back in click
 * order with the picker's result code, the other that confirm is enabled only while something is
 * picked.
 */
package com.solletia.picker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.picker.data.model.Media;
import com.solletia.picker.mediapicker.PickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The media picker: the phone's photos (MediaStore) in a grid, picked in order and handed back to the caller. */
public class PickerJobTest extends JobTestBase {

    /** The phone's media store holding two photos and no video. */
    public static class Photos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Rows follow whatever projection the caller asks, so the column set and order are the
            // picker's; a URI without images in it gets an empty cursor with those same columns.
            MatrixCursor c = new MatrixCursor(projection);
            if (!uri.toString().contains("images")) return c;
            // Ids 1 and 2 give photo-1 (SIZE 1000, DATE_ADDED 99) and photo-2 (SIZE 2000,
            // DATE_ADDED 98), both in bucket 7 named Camera.
            for (int id = 1; id <= 2; id++) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.MediaColumns._ID: row[i] = id; break;
                        case MediaStore.MediaColumns.DATA: row[i] = "/sdcard/DCIM/photo-" + id + ".jpg"; break;
                        case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = "photo-" + id + ".jpg"; break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[i] = "image/jpeg"; break;
                        case MediaStore.MediaColumns.SIZE: row[i] = 1000L * id; break;
                        case MediaStore.MediaColumns.DATE_ADDED: row[i] = 100L - id; break;
                        case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: row[i] = "Camera"; break;
                        case MediaStore.MediaColumns.BUCKET_ID: row[i] = 7L; break;
                        // Any column not listed above gets the integer 64, so no cell of a row is
                        // left null.
                        default: row[i] = 64;
                    }
                }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes do nothing: insert returns null and delete and update report zero rows.
         */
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
    public void phoneWithTwoPhotos() {
        // Runs before each test; setupContentProvider creates Photos and calls its onCreate, and
        // registering it under MediaStore.AUTHORITY sends the picker's MediaStore queries to it.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(Photos.class));
    }

    private static Activity openPicker() throws ClassNotFoundException {
        // Routed with the application as context, so no activity starts the picker and nextStarted
        // is given null.
        ARouter.getInstance().build("/hbh_media_picker/PickerActivity").withInt("select_mode", 103).withInt("max_select_count", 9)
                .navigation(RuntimeEnvironment.getApplication());
        settle();
        return open(nextStarted(null));
    }

    private static RecyclerView grid(Activity picker) {
        ViewPager pages = picker.findViewById(R.id.materialViewPager);
        // The grid is the pager's first child, not found by id. measure(0, 0) passes UNSPECIFIED
        // specs (mode and size both 0), then layout fixes 1080 by 1920, room for both cells.
        RecyclerView grid = (RecyclerView) pages.getChildAt(0);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    @Test
    public void photosArePickedInOrderAndHandedBack() throws Exception {
        // Granted before the picker opens so it can read the media store when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity picker = openPicker();
        assertTrue(picker.findViewById(R.id.materialViewPager).getHeight() > 0);  // the photos take the page under its title
        RecyclerView grid = grid(picker);
        // Two items, one for each image row of Photos.
        assertEquals(2, grid.getAdapter().getItemCount());
        // The selector corner of each cell picks it; the second photo first.
        ((ViewGroup) grid.getChildAt(1)).getChildAt(1).performClick();
        settle();
        // Measured and laid out again after the click so the children read next are those after
        // the first pick.
        grid = grid(picker);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(1).performClick();
        settle();
        picker.findViewById(R.id.confirmTV).performClick();
        settle();

        assertTrue(picker.isFinishing());
        // The result code is compared by value as the picker sets it.
        assertEquals(19901026, shadowOf(picker).getResultCode());
        ArrayList<Media> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("select_result");
        assertEquals(2, picked.size());
        // photo-2 comes first because its cell was clicked first, though it is the grid's second
        // cell.
        assertEquals("/sdcard/DCIM/photo-2.jpg", picked.get(0).path);
        assertEquals("/sdcard/DCIM/photo-1.jpg", picked.get(1).path);
    }

    @Test
    public void nothingPickedCannotBeConfirmed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity picker = openPicker();
        // Nothing is picked when the picker opens, so confirm starts disabled.
        assertTrue(!picker.findViewById(R.id.confirmTV).isEnabled());
        // One photo picked and taken back leaves nothing to confirm again.
        RecyclerView grid = grid(picker);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(1).performClick();
        settle();
        assertTrue(picker.findViewById(R.id.confirmTV).isEnabled());
        grid = grid(picker);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(1).performClick();
        settle();
        // Clicking the same selector twice takes the pick back, leaving confirm disabled again.
        assertTrue(!picker.findViewById(R.id.confirmTV).isEnabled());
    }
}
