package com.solletia.publisher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solletia.componentservice.event.MiddleEvent;
import com.solletia.galvitix.vm.PostNoteViewModel;
import com.solletia.publisher.model.NoteDetailsVo;
import com.solletia.publisher.service.PublisherService;
import com.solletia.picker.data.model.Media;
import com.solletia.picker.mediapicker.PickerActivity;
import com.solletia.publisher.view.activity.LocalDraftActivity;
import com.solletia.publisher.view.activity.PublishMediaActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publish a photo or video note: ciw://publisher/entry, the picker's photos, post through the home page. */
public class PublishNoteJobTest extends JobTestBase {

    /**
     * The cast throws ClassCastException if the link opens any screen other than the publisher.
     */
    private static PublishMediaActivity openPublisher(String link) throws ClassNotFoundException {
        assertTrue(JumpHelp.navigation(link));
        settle();
        return (PublishMediaActivity) open(nextStarted(null));
    }

    /**
     * Settles after every click so the effects of the click are in place before the next
     * assertion.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    @Test
    public void photoNoteIsPublishedAndOpensAgainForEditing() throws Exception {
        Publisher.login();
        // The home page takes the note off the bus and uploads it (HomeFragment.postNote).
        List<NoteDetailsVo> posted = new ArrayList<>();
        // Each posted note is collected, so a count of 1 below shows the post button sent exactly
        // one note.
        Observer<NoteDetailsVo> home = posted::add;
        // observeForever needs no lifecycle owner, so the observer receives events with no screen
        // of its own active.
        LiveEventBus.get(MiddleEvent.EVENT_POST_NOTE, NoteDetailsVo.class).observeForever(home);
        try {
            PublishMediaActivity publish = openPublisher("ciw://publisher/entry");
            // The add tile opens the picker; two photos come back.
            RecyclerView images = publish.findViewById(R.id.rv_images);
            // With no photos yet, the first child of the image list is the add tile.
            images.getChildAt(0).performClick();
            settle();
            Intent picker = nextStarted(publish);
            assertEquals(PickerActivity.class.getName(), picker.getComponent().getClassName());
            ArrayList<Media> picked = new ArrayList<>();
            for (String name : new String[]{"photo-a", "photo-b"}) {
                // Image URLs are built on the base URL given to the run as the hbh.base.url system
                // property.
                String url = System.getProperty("hbh.base.url") + "img/" + name + ".png";
                // The sixth argument is picked.size() + 1, so 1 for photo-a and 2 for photo-b.
                picked.add(new Media(url, name + ".png", 0, 1, 100, picked.size() + 1, "", Uri.parse(url)));
            }
            // The result goes back under the publisher's own PICKER_RESULT_CODE, with the list
            // under select_result, the key the picker itself returns.
            shadowOf(publish).receiveResult(picker, PublishMediaActivity.PICKER_RESULT_CODE, new Intent().putParcelableArrayListExtra("select_result", picked));
            settle();
            assertEquals(3, images.getAdapter().getItemCount()); // two photos and the add tile
            ((EditText) publish.findViewById(R.id.et_title)).setText("我们的婚纱照");
            ((EditText) publish.findViewById(R.id.et_text_content)).setText("外景拍了一整天");
            click(publish, R.id.tv_post_btn);
            assertTrue(publish.isFinishing());
            // The publisher finishes and the note reaches the bus, not an upload, so the upload is
            // run next by hand.
            assertEquals(1, posted.size());

            PostNoteViewModel uploader = new PostNoteViewModel(RuntimeEnvironment.getApplication());
            uploader.postNote(posted.get(0));
            settle();
            // Read after settle: the post must have completed or getValue() returns nothing to
            // take the note id from.
            String noteId = uploader.getPostSuccess().getValue().getNewNoteData().getNoteId();

            // The stored note reads back into the editor.
            PublishMediaActivity edit = openPublisher("ciw://publisher/entry?noteId=" + noteId);
            assertEquals("我们的婚纱照", ((EditText) edit.findViewById(R.id.et_title)).getText().toString());
            // Three items again: the two stored photos and the add tile.
            assertEquals(3, ((RecyclerView) edit.findViewById(R.id.rv_images)).getAdapter().getItemCount());
        } finally {
            LiveEventBus.get(MiddleEvent.EVENT_POST_NOTE, NoteDetailsVo.class).removeObserver(home);
            Publisher.logout();
        }
    }

    @Test
    public void noteWithoutPhotosOrTextIsRefused() throws Exception {
        // Not logged in and with nothing added, posting is refused with a toast and the screen
        // stays open.
        PublishMediaActivity publish = openPublisher("ciw://publisher/entry");
        click(publish, R.id.tv_post_btn);
        assertEquals("请添加图片或视频", Publisher.toast());
        assertTrue(!publish.isFinishing());
    }

    @Test
    public void draftIsSavedAndListedAndReopens() throws Exception {
        Publisher.login();
        try {
            PublishMediaActivity publish = openPublisher("ciw://publisher/entry");
            ((EditText) publish.findViewById(R.id.et_title)).setText("草稿：婚宴菜单");
            // Saving a draft finishes the publisher with a toast.
            click(publish, R.id.tv_sava_draft_btn);
            assertEquals("已保存到草稿箱", Publisher.toast());
            assertTrue(publish.isFinishing());

            // The draft list is opened straight from an Intent, not by link; exactly one draft is
            // expected for this login.
            Activity drafts = open(new Intent(RuntimeEnvironment.getApplication(), LocalDraftActivity.class));
            RecyclerView list = drafts.findViewById(R.id.rv_draft_list);
            assertEquals(1, list.getAdapter().getItemCount());
            list.getChildAt(0).performClick();
            settle();
            // Clicking the draft starts the publisher from the draft list, filled with the draft's
            // title.
            PublishMediaActivity reopened = (PublishMediaActivity) open(nextStarted(drafts));
            assertEquals("草稿：婚宴菜单", ((EditText) reopened.findViewById(R.id.et_title)).getText().toString());
            // Other parts read the drafts through the publisher's service.
            PublisherService service = ARouter.getInstance().navigation(PublisherService.class);
            // get(0) is the draft saved above, the only one the list showed.
            assertEquals("草稿：婚宴菜单", service.getAllDraft().get(0).getTitle());
        } finally {
            Publisher.logout();
        }
    }

    @Test
    public void aDraftIsNotSeenByTheNextUserLoggedInAfterALogout() throws Exception {
        Publisher.login(); // user 1001
        try {
            PublishMediaActivity publish = openPublisher("ciw://publisher/entry");
            ((EditText) publish.findViewById(R.id.et_title)).setText("草稿：小明的婚礼");
            click(publish, R.id.tv_sava_draft_btn);
            assertEquals("已保存到草稿箱", Publisher.toast());
            Publisher.logout();

            Publisher.login("13800000002", "hello5678"); // user 1002, same process
            Activity drafts = open(new Intent(RuntimeEnvironment.getApplication(), LocalDraftActivity.class));
            // The second user, logged in within the same process, sees none of the first user's
            // drafts.
            assertEquals(0, ((RecyclerView) drafts.findViewById(R.id.rv_draft_list)).getAdapter().getItemCount());
            Publisher.logout();

            Publisher.login(); // 1001 again still has the draft
            PublisherService service = ARouter.getInstance().navigation(PublisherService.class);
            // anyMatch checks the draft is among user 1001's drafts without depending on its
            // position in the list or on other drafts that user holds.
            assertTrue(service.getAllDraft().stream().anyMatch(d -> "草稿：小明的婚礼".equals(d.getTitle())));
        } finally {
            Publisher.logout();
        }
    }
}
