/*
 * Drives the bride-say publishing flow under Robolectric. A logged-in user opens the publish
 * screen from the tab and sends twice: the first send is refused for short text, the second for
 * having no picture. The user then attaches one PNG through the album's result and sends again.
 * The test next runs GetCitysService once and reads the tab's feed from a freshly opened menu, so
 * the post must appear there. Each assertion reads the toast or started intent left by the step
 * just before it, so the order of steps cannot change.
 */
package com.obnolin.jhgl.bridesay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.cyterel.lib.listview.PullToRefreshListView;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.service.GetCitysService;
import com.obnolin.jhgl.utils.PhotoUtilLj;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.Selected;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post written with a photo picked from the album is queued, refused while too short, then uploaded by GetCitysService and shown in the feed. */
public class PublishJobTest extends JhglJobTestBase {

    private static final String TEXT = "今天去看了婚宴场地，灯光和舞台都很满意，推荐给大家！";

    /**
     * Builds a new MenuActivity and clicks footbar child 3, the tab whose fragment is tagged
     * fragment4 in the test below. The test calls it twice, and the second call reads the feed
     * from a screen built after the upload.
     */
    private static MenuActivity sayTab() {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        ((ViewGroup) menu.findViewById(R.id.footbar)).getChildAt(3).performClick();
        settle();
        return menu;
    }

    /**
     * The send action is the titlebar's right text view, not a button of the form. settle follows,
     * so the toast or started activity is in place for the next assertion.
     */
    private static void send(PublishActivity publish) {
        ((CommonTitlebar) publish.findViewById(R.id.p_a_titlebar)).getRightTextView().performClick();
        settle();
    }

    @Test
    public void postWithAPhotoIsQueuedAndPublished() throws Exception {
        login("13800000002", "hello5678");
        MenuActivity menu = sayTab();
        menu.getSupportFragmentManager().findFragmentByTag("fragment4").getView().findViewById(R.id.iv_add_publish).performClick();
        PublishActivity publish = (PublishActivity) open(nextStarted(menu));

        // Three characters fall below the 20-character minimum the toast names, so this send is
        // refused before any picture check.
        type(publish, R.id.p_edittext, "好开心");
        send(publish);
        assertEquals("输入内容不能少于20个字", lastToast());
        // TEXT is long enough, so the next refusal is about the missing picture instead.
        type(publish, R.id.p_edittext, TEXT);
        send(publish);
        assertEquals("请上传图片", lastToast());

        GridView photos = publish.findViewById(R.id.image_gridView);
        // Cell 0 of the grid is clicked while no picture is attached. Its dialog's select-photo
        // button starts the album for a result.
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.img_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_select_photo).performClick();
        Intent album = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "venue.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // A real 64x48 PNG is written to the cache directory, so the path handed back points
            // at a decodable file.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoUtilLj.ExternalImageInfo picked = new PhotoUtilLj.ExternalImageInfo();
        picked.setPath(shot.getPath());
        picked.setSelect(true);
        // The result is delivered with request code 1016 and a one-item list under the
        // PictureActivity extra. The post therefore carries exactly one image, which the feed
        // check below requires.
        shadowOf(publish).receiveResult(album, 1016, new Intent().putExtra("PictureActivity", new java.util.ArrayList<>(java.util.List.of(picked))));
        send(publish);
        // A successful send goes back to MenuActivity. The upload itself is left to the service
        // started next.
        assertEquals(MenuActivity.class.getName(), nextStarted(publish).getComponent().getClassName());

        // One start command, with flags 0 and start id 1, lets the service upload the queued post
        // before the feed is read.
        Robolectric.buildService(GetCitysService.class).create().startCommand(0, 1);
        settle();
        ListAdapter adapter = ((PullToRefreshListView) sayTab().getSupportFragmentManager().findFragmentByTag("fragment4").getView()
                .findViewById(R.id.pl_shuo)).getRefreshableView().getAdapter();
        // The list may wrap its adapter in a HeaderViewListAdapter, so it is unwrapped before the
        // cast to ShuoAdapter.
        ShuoAdapter feed = (ShuoAdapter) (adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter);
        boolean shown = false;
        for (int i = 0; i < feed.getCount(); i++) {
            Selected post = (Selected) feed.getItem(i);
            // A row counts only with the same text, an id not starting with local, and exactly one
            // image. OR-ing over every row lets the post sit at any position.
            shown |= TEXT.equals(post.getShuo_content()) && !post.getShuo_id().startsWith("local") && post.getShuo_imgs().size() == 1;
        }
        assertTrue(shown);
    }
}
