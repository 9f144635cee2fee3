/*
 * Tests the image editor and the video cover picker through their ARouter routes. In the editor
 * flow, a main screen starts the picker. The test plays the picker's part by posting a
 * `MediasBusData` on the bus key, then opens the editor that starts next. `photo()` writes
 * solid-colour 300x400 PNGs so that saved pixels can be checked against the original colour.
 * `complete()` taps done and polls for the next screen. The video tests feed Robolectric's
 * metadata-retriever and media-player shadows with fake data for a file.
 */
package com.solletia.imageditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solletia.JobTestBase;
import com.solletia.imageditor.view.activity.ImageEditorActivity;
import com.solletia.imageditor.view.activity.VideoSelectFrameActivity;
import com.solletia.picker.data.model.Media;
import com.solletia.picker.data.model.MediasBusData;
import com.solletia.picker.mediapicker.PickerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The image editor: photos from the picker, stickers from the app's assets; the video frame picker makes a cover. */
public class ImageEditorJobTest extends JobTestBase {

    /**
     * Writes a one-colour PNG into the cache directory and wraps it in a Media. The name's
     * `hashCode` gives "red" and "blue" different ids; the other constructor arguments pass as
     * they stand.
     */
    private static Media photo(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The try-with-resources block has closed the stream by this point, so `file.length()` is
        // the full PNG size.
        return new Media(file.getAbsolutePath(), file.getName(), 0, 1, file.length(), name.hashCode(), "", Uri.fromFile(file));
    }

    @Test
    public void pickedPhotosOpenInTheEditorWithTheShippedStickers() throws Exception {
        // No activity is running yet, so the route is navigated with the application as context.
        ARouter.getInstance().build("/hbh_image_editor/ImageEditorMainActivity").navigation(RuntimeEnvironment.getApplication());
        settle();
        Activity main = open(nextStarted(null));
        // The main screen starts the picker right away. That intent is taken here without being
        // opened, which keeps the picker "open" while the bus result arrives.
        assertEquals(PickerActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // The picker (kept open) posts its two photos on the bus.
        List<Media> photos = List.of(photo("red", Color.RED), photo("blue", Color.BLUE));
        // The key must equal the one the main screen listens on; a post under any other key leaves
        // the editor unstarted.
        LiveEventBus.get("picker_medias_result_key", MediasBusData.class).post(new MediasBusData(photos));
        settle();
        Activity editor = open(nextStarted(main));
        assertTrue(editor instanceof ImageEditorActivity);
        // The indicator reads "1/2" because the first of the two posted photos is shown.
        assertEquals("1/2", ((TextView) editor.findViewById(R.id.tv_indicator)).getText().toString());

        // The sticker shelf lists the stickers shipped in assets/stickers/type1.
        editor.findViewById(R.id.ll_sticker).performClick();
        settle();
        RecyclerView stickers = editor.findViewById(R.id.rv_stickers);
        // The expected 4 is tied to the files in that assets folder; adding or removing a sticker
        // there changes it.
        assertEquals(4, stickers.getAdapter().getItemCount());
    }

    /** The editor as the picker's two photos open it. */
    private static Activity editorWith(Media... photos) throws Exception {
        ARouter.getInstance().build("/hbh_image_editor/ImageEditorMainActivity").navigation(RuntimeEnvironment.getApplication());
        settle();
        Activity main = open(nextStarted(null));
        // The picker's intent is taken and dropped here, so the next `nextStarted(main)` returns
        // the editor's intent.
        nextStarted(main);
        LiveEventBus.get("picker_medias_result_key", MediasBusData.class).post(new MediasBusData(List.of(photos)));
        settle();
        return open(nextStarted(main));
    }

    /** Taps 完成 and waits, within a bound, for the pages saved on the task's thread (Glide loads them there). */
    private static Intent complete(Activity editor) {
        editor.findViewById(R.id.tv_complete_btn).performClick();
        Intent next = null;
        // The loop stops at the first started screen or after 20 rounds of `settle`. It returns
        // null if none started, which the missing-photo test relies on.
        for (int i = 0; i < 20 && next == null; i++) {
            settle();
            next = nextStarted(editor);
        }
        return next;
    }

    /**
     * Needs native graphics so that the saved PNG's real pixels can be decoded and compared.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the saved pixels are read back
    public void doneSavesTheStickeredPhotosForThePost() throws Exception {
        Activity editor = editorWith(photo("red", Color.RED), photo("blue", Color.BLUE));
        editor.findViewById(R.id.ll_sticker).performClick();
        settle();
        ((RecyclerView) editor.findViewById(R.id.rv_stickers)).getChildAt(0).performClick();
        settle();

        Intent post = complete(editor);
        // The post screen lives in the publisher module, so it is matched by its class name as a
        // string.
        assertEquals("com.solletia.publisher.view.activity.PublishMediaActivity", post.getComponent().getClassName());
        List<String> saved = post.getStringArrayListExtra("post_image_key");
        // Both photos are saved, including the blue one that got no sticker.
        assertEquals(2, saved.size());
        assertTrue(new File(saved.get(1)).exists());
        // The sticker sits in the middle of the red photo; its corner stays red.
        Bitmap first = BitmapFactory.decodeFile(saved.get(0));
        // A red PNG's centre pixel stops being red only if the sticker was drawn into the saved
        // image. The red corner at (2,2) shows the sticker did not cover the whole image.
        assertNotEquals(Color.RED, first.getPixel(first.getWidth() / 2, first.getHeight() / 2));
        assertEquals(Color.RED, first.getPixel(2, 2));
        // The post screen lists them beside its add tile.
        RecyclerView images = open(post).findViewById(com.solletia.publisher.R.id.rv_images);
        // The count is 2 saved images plus 1 add tile, giving 3.
        assertEquals(3, images.getAdapter().getItemCount());
    }

    @Test
    public void doneWithAPhotoGoneFromDiskStaysInTheEditor() throws Exception {
        Media red = photo("red", Color.RED);
        Activity editor = editorWith(red, photo("blue", Color.BLUE));
        // The file is deleted after the editor has opened on it, so only saving at done can notice
        // that it is gone.
        new File(red.path).delete();

        // Null here means no screen started within the 20 rounds.
        assertNull(complete(editor));
        assertFalse(editor.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void coverOfAMissingVideoIsRefused() throws Exception {
        // No file exists at this path, and the frame screen is expected to finish itself as soon
        // as it opens.
        ARouter.getInstance().build("/hbh_image_editor/VideoSelectFrameActivity")
                .withString("pick_video_path_key", "/sdcard/no-such-video.mp4").navigation(RuntimeEnvironment.getApplication());
        settle();
        Activity frames = open(nextStarted(null));
        assertTrue(frames instanceof VideoSelectFrameActivity);
        assertTrue(frames.isFinishing());
    }

    @Test
    public void videoFrameBecomesTheCover() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wedding.mp4");
        // An empty file is created so that the path exists on disk; the shadows registered below
        // supply its duration, size and frame.
        video.createNewFile();
        Uri uri = Uri.fromFile(video);
        // The same metadata is registered under both the path and the file Uri. A lookup by either
        // one then finds a 3000 ms, 300x400 video.
        for (DataSource source : new DataSource[]{DataSource.toDataSource(video.getAbsolutePath()), DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri)}) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "300");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "400");
            Bitmap frame = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GREEN);
            // A green frame is registered at time 0, so reading the first frame returns it.
            ShadowMediaMetadataRetriever.addFrame(source, 0, frame);
        }
        // Robolectric's MediaInfo takes the duration (3000 ms) and a preparation delay (0), so the
        // player is prepared at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri), new ShadowMediaPlayer.MediaInfo(3000, 0));

        ARouter.getInstance().build("/hbh_image_editor/VideoSelectFrameActivity")
                .withString("pick_video_path_key", video.getAbsolutePath()).navigation(RuntimeEnvironment.getApplication());
        settle();
        Activity frames = open(nextStarted(null));
        frames.findViewById(R.id.tv_complete_btn).performClick();
        settle();
        assertTrue(frames.isFinishing());
        // The result intent carries the cover's path, and the file at that path must exist.
        String cover = shadowOf(frames).getResultIntent().getStringExtra("pick_video_frame_result");
        assertTrue(new File(cover).exists());
    }
}
