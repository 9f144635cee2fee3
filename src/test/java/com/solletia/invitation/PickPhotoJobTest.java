package com.solletia.invitation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solletia.componentservice.application.BaseApplication;
import com.solletia.mv.R;
import com.solletia.mv.album.ui.photo.PInvCropPhotoActivity;
import com.solletia.mv.album.ui.photo.PInvPickPhotoFragment;
import com.solletia.mv.video.ui.select.VideoPickActivity;
import com.solletia.mv.video.ui.select.VideoPickFragment;
import com.solletia.album.PhotoPickerJobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job #71: ciw://mv/pickphoto lists the phone's photos; one picked goes on to the crop screen, none picked is refused. */
public class PickPhotoJobTest extends InvitationJobBase {

    @Before
    public void phoneWithThreePhotos() throws Exception {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(PhotoPickerJobTest.Photos.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The user agreed at the guide, so the full start (its databases among it) has run.
        BaseApplication.getInstance().startAppInitManager();
        signIn("13800000001", "pass1234");
    }

    /** The "all photos" page's grid, laid out. */
    private static RecyclerView allPhotos(Activity picker) {
        return grid(picker, PInvPickPhotoFragment.class);
    }

    /** The grid of the picker's page of this kind, laid out. */
    private static RecyclerView grid(Activity picker, Class<? extends Fragment> page) {
        for (Fragment f : ((FragmentActivity) picker).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                RecyclerView grid = f.getView().findViewById(R.id.recyclerView);
                grid.measure(0, 0);
                grid.layout(0, 0, 1080, 1920);
                return grid;
            }
        }
        throw new AssertionError("no photo page");
    }

    @Test
    public void aPickedPhotoGoesOnToTheCropScreen() throws Exception {
        Activity picker = openLink("ciw://mv/pickphoto?coverWidth=1080&coverHeight=1920&elementWidth=300&elementHeight=400&maxCount=1");
        RecyclerView grid = allPhotos(picker);
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.getChildAt(1).performClick();
        settle();
        picker.findViewById(R.id.tv_select).performClick();
        settle();
        Intent crop = nextStarted(picker);
        assertEquals(PInvCropPhotoActivity.class.getName(), crop.getComponent().getClassName());
        ArrayList<?> items = crop.getParcelableArrayListExtra("KEY_MEDIA_ITEMS");
        assertEquals(1, items.size());
        assertTrue(open(crop) instanceof PInvCropPhotoActivity);
    }

    @Test
    public void nothingPickedIsRefused() throws Exception {
        Activity picker = openLink("ciw://mv/pickphoto");
        picker.findViewById(R.id.tv_select).performClick();
        settle();
        assertNull(nextStarted(picker));
        assertTrue(toasted("请选择照片"));
    }

    /** The phone's media store holding two videos, of 15 and 30 seconds. */
    public static class Videos extends PhotoPickerJobTest.Photos {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            for (int id = 1; id <= 2; id++) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.MediaColumns.DATA: row[i] = "/sdcard/DCIM/video-" + id + ".mp4"; break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[i] = "video/mp4"; break;
                        case MediaStore.Files.FileColumns.MEDIA_TYPE: row[i] = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO; break;
                        case MediaStore.MediaColumns.DURATION: row[i] = 15000L * id; break;
                        default: row[i] = id;
                    }
                }
                c.addRow(row);
            }
            return c;
        }
    }

    /** Job #71: ciw://inv/pickvideo lists the phone's videos with their lengths. */
    @Test
    public void theVideoPickerListsThePhonesVideos() throws Exception {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(Videos.class));
        Activity picker = openLink("ciw://inv/pickvideo?coverWidth=1080&coverHeight=1920&elementWidth=300&elementHeight=400&maxCount=1&minSelectDuration=1&maxSelectDuration=60");
        assertEquals(VideoPickActivity.class, picker.getClass());
        RecyclerView grid = grid(picker, VideoPickFragment.class);
        List<String> lengths = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) lengths.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_during)).getText().toString());
        assertEquals(List.of("00:15", "00:30"), lengths);
    }
}
