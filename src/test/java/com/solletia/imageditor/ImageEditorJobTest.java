package com.solletia.imageditor;

import android.app.Activity;
import android.graphics.Bitmap;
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job #117, the image editor: photos from the picker, stickers from the app's assets; the video frame picker makes a cover. */
public class ImageEditorJobTest extends JobTestBase {

    private static Media photo(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Media(file.getAbsolutePath(), file.getName(), 0, 1, file.length(), name.hashCode(), "", Uri.fromFile(file));
    }

    @Test
    public void pickedPhotosOpenInTheEditorWithTheShippedStickers() throws Exception {
        ARouter.getInstance().build("/hbh_image_editor/ImageEditorMainActivity").navigation(RuntimeEnvironment.getApplication());
        settle();
        Activity main = open(nextStarted(null));
        assertEquals(PickerActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // The picker (kept open) posts its two photos on the bus.
        List<Media> photos = List.of(photo("red", Color.RED), photo("blue", Color.BLUE));
        LiveEventBus.get("picker_medias_result_key", MediasBusData.class).post(new MediasBusData(photos));
        settle();
        Activity editor = open(nextStarted(main));
        assertTrue(editor instanceof ImageEditorActivity);
        assertEquals("1/2", ((TextView) editor.findViewById(R.id.tv_indicator)).getText().toString());

        // The sticker shelf lists the stickers shipped in assets/stickers/type1.
        editor.findViewById(R.id.ll_sticker).performClick();
        settle();
        RecyclerView stickers = editor.findViewById(R.id.rv_stickers);
        assertEquals(4, stickers.getAdapter().getItemCount());
    }

    @Test
    public void coverOfAMissingVideoIsRefused() throws Exception {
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
        video.createNewFile();
        Uri uri = Uri.fromFile(video);
        for (DataSource source : new DataSource[]{DataSource.toDataSource(video.getAbsolutePath()), DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri)}) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "300");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "400");
            Bitmap frame = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GREEN);
            ShadowMediaMetadataRetriever.addFrame(source, 0, frame);
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri), new ShadowMediaPlayer.MediaInfo(3000, 0));

        ARouter.getInstance().build("/hbh_image_editor/VideoSelectFrameActivity")
                .withString("pick_video_path_key", video.getAbsolutePath()).navigation(RuntimeEnvironment.getApplication());
        settle();
        Activity frames = open(nextStarted(null));
        frames.findViewById(R.id.tv_complete_btn).performClick();
        settle();
        assertTrue(frames.isFinishing());
        String cover = shadowOf(frames).getResultIntent().getStringExtra("pick_video_frame_result");
        assertTrue(new File(cover).exists());
    }
}
