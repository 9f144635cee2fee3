package com.solletia.invitation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solletia.componentservice.application.BaseApplication;
import com.solletia.mv.R;
import com.solletia.mv.album.ui.photo.PInvCropPhotoActivity;
import com.solletia.mv.album.ui.photo.PInvPickPhotoFragment;
import com.solletia.album.PhotoPickerJobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;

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
        for (Fragment f : ((FragmentActivity) picker).getSupportFragmentManager().getFragments()) {
            if (f instanceof PInvPickPhotoFragment && f.getView() != null) {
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
}
