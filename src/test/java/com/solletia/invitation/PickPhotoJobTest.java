package com.solletia.invitation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solletia.componentservice.application.BaseApplication;
import com.solletia.mv.R;
import com.solletia.mv.album.ui.photo.PInvCropPhotoActivity;
import com.solletia.mv.album.ui.photo.PInvPickPhotoFragment;
import com.solletia.mv.album.ui.video.VInvPickPhotoForFragment;
import com.solletia.mv.album.ui.video.VInvPreviewPhotoActivity;
import com.solletia.mv.ui.fragment.AEPartFragment;
import com.solletia.mv.video.ui.edit.VideoCropActivity;
import com.solletia.mv.video.ui.select.VideoPickActivity;
import com.solletia.mv.video.ui.select.VideoPickFragment;
import com.solletia.album.PhotoPickerJobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ciw://mv/pickphoto lists the phone's photos; one picked goes on to the crop screen, none picked is refused. */
public class PickPhotoJobTest extends InvitationJobBase {

    @Before
    public void phoneWithThreePhotos() throws Exception {
        // Registering under `MediaStore.AUTHORITY` routes the app's media queries to the test
        // provider, which yields the three photos counted below.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(PhotoPickerJobTest.Photos.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The user agreed at the guide, so the full start (its databases among it) has run.
        BaseApplication.getInstance().startAppInitManager();
        // Signing in comes last, after the full start has run.
        signIn("13800000001", "pass1234");
    }

    /** The "all photos" page's grid, laid out. */
    private static RecyclerView allPhotos(Activity picker) {
        return grid(picker, PInvPickPhotoFragment.class);
    }

    /** The grid of the picker's page of this kind, laid out. */
    private static RecyclerView grid(Activity picker, Class<? extends Fragment> page) {
        return grid(picker, page, R.id.recyclerView);
    }

    /**
     * Fragments whose view is not yet created are skipped. `measure(0,0)` passes UNSPECIFIED
     * specs, and the layout at 1080x1920 makes the grid attach its cells. The method throws an
     * AssertionError if no such page exists.
     */
    private static RecyclerView grid(Activity picker, Class<? extends Fragment> page, int id) {
        for (Fragment f : ((FragmentActivity) picker).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                RecyclerView grid = f.getView().findViewById(id);
                grid.measure(0, 0);
                grid.layout(0, 0, 1080, 1920);
                return grid;
            }
        }
        throw new AssertionError("no photo page");
    }

    @Test
    public void aPickedPhotoGoesOnToTheCropScreen() throws Exception {
        // With maxCount=1, one tapped photo is a complete pick.
        Activity picker = openLink("ciw://mv/pickphoto?coverWidth=1080&coverHeight=1920&elementWidth=300&elementHeight=400&maxCount=1");
        RecyclerView grid = allPhotos(picker);
        // The 3 cells are the three rows that the provider registered in `@Before` returns.
        assertEquals(3, grid.getAdapter().getItemCount());
        // The second cell is tapped to pick that photo.
        grid.getChildAt(1).performClick();
        settle();
        View panel = picker.findViewById(R.id.cl_root), choose = picker.findViewById(R.id.tv_select);  // 选择 sits in the panel at the foot
        assertTrue(panel.getHeight() > 0 && choose.getTop() >= panel.getTop() && choose.getBottom() <= panel.getBottom());
        picker.findViewById(R.id.tv_select).performClick();
        settle();
        Intent crop = nextStarted(picker);
        assertEquals(PInvCropPhotoActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen receives exactly the one picked item under KEY_MEDIA_ITEMS.
        ArrayList<?> items = crop.getParcelableArrayListExtra("KEY_MEDIA_ITEMS");
        assertEquals(1, items.size());
        assertTrue(open(crop) instanceof PInvCropPhotoActivity);
    }

    @Test
    public void theCropScreenWithNoPhotoCloses() throws Exception {
        // The intent carries no media items, and the crop screen finishes itself.
        Activity crop = open(new Intent(RuntimeEnvironment.getApplication(), PInvCropPhotoActivity.class));
        assertTrue(crop.isFinishing());
    }

    @Test
    public void nothingPickedIsRefused() throws Exception {
        // The link carries no parameters, and 选择 is tapped with nothing picked.
        Activity picker = openLink("ciw://mv/pickphoto");
        picker.findViewById(R.id.tv_select).performClick();
        settle();
        // Nothing starts and a toast asks for a photo instead.
        assertNull(nextStarted(picker));
        assertTrue(toasted("请选择照片"));
    }

    /** The phone's media store holding two videos, of 15 and 30 seconds. */
    public static class Videos extends PhotoPickerJobTest.Photos {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow whatever projection the app asks for, so any query shape gets
            // matching rows.
            MatrixCursor c = new MatrixCursor(projection);
            for (int id = 1; id <= 2; id++) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.MediaColumns.DATA: row[i] = "/sdcard/DCIM/video-" + id + ".mp4"; break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[i] = "video/mp4"; break;
                        case MediaStore.Files.FileColumns.MEDIA_TYPE: row[i] = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO; break;
                        // The durations are 15000 and 30000 ms, which the picker shows as "00:15"
                        // and "00:30".
                        case MediaStore.MediaColumns.DURATION: row[i] = 15000L * id; break;
                        // Every other column, such as the id, takes the row number, so the two
                        // rows stay distinct.
                        default: row[i] = id;
                    }
                }
                c.addRow(row);
            }
            return c;
        }
    }

    /** Ciw://inv/pickvideo lists the phone's videos with their lengths; one tapped opens the crop screen on it. */
    @Test
    public void theVideoPickerListsThePhonesVideos() throws Exception {
        // This replaces the photo provider registered in `@Before`, for this test only.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(Videos.class));
        Activity picker = openLink("ciw://inv/pickvideo?coverWidth=1080&coverHeight=1920&elementWidth=300&elementHeight=400&maxCount=1&minSelectDuration=1&maxSelectDuration=60");
        assertEquals(VideoPickActivity.class, picker.getClass());
        RecyclerView grid = grid(picker, VideoPickFragment.class);
        List<String> lengths = new ArrayList<>();
        // The lengths are read from the cells that are laid out, in grid order.
        for (int i = 0; i < grid.getChildCount(); i++) lengths.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_during)).getText().toString());
        assertEquals(List.of("00:15", "00:30"), lengths);

        // A video tapped goes on to the crop screen, which reads its length.
        String first = "/sdcard/DCIM/video-1.mp4";
        // The metadata is keyed by the same path that row 1's DATA column gives, so the crop
        // screen finds it.
        ShadowMediaMetadataRetriever.addMetadata(first, MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
        ShadowMediaMetadataRetriever.addMetadata(first, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaMetadataRetriever.addMetadata(first, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(first, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        grid.getChildAt(0).performClick();
        settle();
        Activity crop = open(nextStarted(picker));
        assertEquals(VideoCropActivity.class, crop.getClass());
        // A duration of 15000 ms reads as 15 seconds selected.
        assertEquals("已选择15秒", ((TextView) crop.findViewById(R.id.tv_crop_during)).getText().toString());
    }

    /** In the video invitation maker (ciw://ae/make): a part's photo opens the phone's photos (their albums under the title), and one tapped there opens in the preview. */
    @Test
    public void aPhotoTappedInTheMakersPickerOpensInThePreview() throws Exception {
        Activity maker = openLink("ciw://ae/make?themeId=502");
        clickRow(maker.getWindow().getDecorView(), "片段一");
        settle();
        RecyclerView part = grid(maker, AEPartFragment.class, R.id.rv_element);
        for (int i = 0; i < part.getChildCount(); i++) {  // the part's photo, shown with its number
            // Only the part's cell whose index label is visible is clicked.
            if (part.getChildAt(i).findViewById(R.id.tv_index).getVisibility() == View.VISIBLE) part.getChildAt(i).performClick();
        }
        settle();
        RecyclerView photos = grid(maker, VInvPickPhotoForFragment.class);
        // The 3 cells are again the three photos from the provider registered in `@Before`.
        assertEquals(3, photos.getAdapter().getItemCount());
        // The grid's parent view holds the title, and tapping the title opens the album list.
        View picker = (View) photos.getParent();
        picker.findViewById(R.id.tv_title).performClick();
        settle();
        RecyclerView albums = ((View) picker.findViewById(R.id.fl_photos_dir)).findViewById(R.id.recyclerView);
        // The album list is laid out the same way so that its texts can be read.
        albums.measure(0, 0);
        albums.layout(0, 0, 1080, 1920);
        assertTrue(texts(albums), texts(albums).contains("相机"));
        // Tapping the second photo makes the preview open at index 1 of the 3 photos.
        photos.getChildAt(1).performClick();
        settle();
        Activity preview = open(nextStarted(maker));
        assertEquals(VInvPreviewPhotoActivity.class, preview.getClass());
        ViewPager pager = preview.findViewById(R.id.vp_photo);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pager.getHeight() > 0 && pager.getBottom() <= ((View) pager.getParent()).getHeight());  // the photos in view
    }
}
