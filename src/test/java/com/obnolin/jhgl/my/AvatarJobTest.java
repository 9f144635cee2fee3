/*
 * Logs in and opens either the profile screen or the Mine tab, taps the avatar and chooses the
 * gallery in the photo dialog. pickFromGallery checks the started intent is ACTION_PICK on the
 * external images URI. cropAndUpload answers that pick with a small PNG from the cache dir and
 * expects the crop screen to be started with an EXTRA_OUTPUT uri. It writes a PNG at that path
 * itself and returns the crop result, after which the screen uploads the file. Success is read
 * from the user's origin URL, which must then contain upload-.
 */
package com.obnolin.jhgl.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.MyApplication;
import com.obnolin.jhgl.index.MenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A picture picked from the gallery is cropped square and uploaded as the avatar, from the profile and from the Mine tab. */
public class AvatarJobTest extends JhglJobTestBase {

    @Test
    public void profileAvatarIsPickedCroppedAndUploaded() throws IOException {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        login("13800000095", "sun95959");
        PersonalInfoActivity info = open(PersonalInfoActivity.class, new Intent(app, PersonalInfoActivity.class));
        click(info, R.id.reset_photo_img);
        // a picker closed without a picture asks again
        Intent pick = pickFromGallery(info);
        // A cancelled pick returns no data. The screen must show the photo dialog again, which the
        // next pickFromGallery requires.
        shadowOf(info).receiveResult(pick, Activity.RESULT_CANCELED, null);
        settle();
        pick = pickFromGallery(info);
        cropAndUpload(info, pick);
        assertTrue(app.mUserInfoVo.getOrigin(), app.mUserInfoVo.getOrigin().contains("upload-"));
    }

    @Test
    public void mineTabAvatarComesBackFromTheCrop() throws IOException {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        login("13800000095", "sun95959");
        MenuActivity menu = open(MenuActivity.class, new Intent(app, MenuActivity.class));
        ((ViewGroup) menu.findViewById(R.id.footbar)).getChildAt(4).performClick();
        settle();
        Fragment mine = menu.getSupportFragmentManager().findFragmentByTag("fragment5");
        mine.getView().findViewById(R.id.iv_head).performClick();
        settle();
        // Saved so the test can show the upload replaced the avatar, not just that some uploaded
        // one exists.
        String before = app.mUserInfoVo.getOrigin();
        cropAndUpload(menu, pickFromGallery(menu));
        assertTrue(app.mUserInfoVo.getOrigin(), app.mUserInfoVo.getOrigin().contains("upload-"));
        assertTrue(!app.mUserInfoVo.getOrigin().equals(before));
    }

    /** Chooses "select photo" in the shown dialog; returns the gallery intent it started. */
    private static Intent pickFromGallery(Activity screen) {
        Dialog photograph = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // If the photo dialog was shown more than once, the last showing copy is the one
            // clicked.
            if (dialog.isShowing() && dialog.findViewById(R.id.btn_select_photo) != null) {
                photograph = dialog;
            }
        }
        assertNotNull("the camera/gallery choice", photograph);
        photograph.findViewById(R.id.btn_select_photo).performClick();
        Intent pick = nextStarted(screen);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick must target the external images collection; any other data uri fails here.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        return pick;
    }

    /** The gallery hands back a picture; the crop screen writes its square output; the screen uploads it. */
    private static void cropAndUpload(Activity screen, Intent pick) throws IOException {
        // The picked picture lives in the cache dir and goes back to the screen as a file uri in
        // the result's data.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        writePicture(picture);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = nextStarted(screen);
        assertEquals("com.soundcloud.android.crop.CropImageActivity", crop.getComponent().getClassName());
        // The crop screen is never actually run, so the test writes the output file itself at the
        // path the screen asked for.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePicture(new File(output.getPath()));
        // The crop result carries the same output uri back, and the screen uploads the file it
        // points to.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        settle();
    }

    private static void writePicture(File file) throws IOException {
        // Creates missing parent folders, because the crop output path may name a folder that does
        // not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40x40 bitmap saved as PNG. PNG ignores the quality value, and the square
            // size matches a square crop.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
