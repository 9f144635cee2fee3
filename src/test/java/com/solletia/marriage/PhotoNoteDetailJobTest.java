package com.solletia.marriage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.main.MainTabActivity;
import com.solletia.marriage.ui.activity.PhotoNoteDetailActivity;
import com.solletia.marriage.ui.dialog.CommentDeleteSettingFragment;
import com.solletia.marriage.ui.fragment.CommentListFragment;
import com.solletia.marriage.ui.fragment.CommunityABFragment;
import com.solletia.marriage.ui.fragment.CommunityFollowFragment;

import com.solletia.marriage.model.NoteItemVo;
import com.solletia.marriage.ui.adapter.PhotoNoteCardItemAdapter;
import com.norrorio.adapter.UniversalBind;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The photo-note detail: a note of the community feed opens it with its comments; like, collect, comment and follow. */
@Config(qualifiers = "h1200dp")
public class PhotoNoteDetailJobTest extends JobTestBase {

    /**
     * Depth-first gather of shown TextView texts; it is given the decor view to read the whole
     * screen, or a fragment's view to read one page.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /**
     * First shown TextView with exactly this text, or null; openNoteFromFeed, row and the delete
     * test use the result directly, so the text must be on screen when they call.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Logs in at the server as the app's login does and keeps the user as the app keeps it. */
    private static void logIn(String phone, String password) throws IOException {
        // Posts the credentials as JSON to user/account/get-login, maps the response's data object
        // onto UserInfoVo and installs it with initUserInfo, as the collection tests do.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hbh.base.url") + "user/account/get-login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = c.getOutputStream()) {
            body.write(("{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject data = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        BaseApplication.initUserInfo(new Gson().fromJson(data, UserInfoVo.class));
    }

    /** Opens the community tab and taps the note with this title in the find feed; returns the detail screen. */
    private static Activity openNoteFromFeed(String title) throws ClassNotFoundException {
        // KEY_TAB_INDEX expo chooses the starting tab; building the activity directly gives a
        // MainTabActivity that the detail screen is then started from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "expo");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        settle();
        // The community tab is reached by its view tag bbs, then the container fragment inside
        // CommunityABFragment, whose first child fragment is used as the find feed.
        main.getWindow().getDecorView().findViewWithTag("bbs").performClick();
        settle();
        Fragment community = ((CommunityABFragment) main.getCurrentFragment()).getChildFragmentManager().findFragmentById(R.id.fl_community_container);
        Fragment findPage = community.getChildFragmentManager().getFragments().get(0);
        View row = find(findPage.getView(), title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The loop above climbs from the title to the RecyclerView's direct child, so the click
        // goes to the whole feed row that opens the note.
        row.performClick();
        settle();
        return open(nextStarted(main));
    }

    /** Opens a note by the app's link, as a shared or pushed note is opened. */
    private static Activity openNoteByLink(String id) throws ClassNotFoundException {
        CiwHelper.startActivity("ciw://note/photo/detail?id=" + id);
        settle();
        return open(nextStarted(null));
    }

    /** The dialog of this type the screen opened last. */
    private static <T extends Fragment> T dialog(Activity screen, Class<T> type) {
        // Keeps the last fragment of the type, so after an input has been opened several times the
        // newest is returned; null when there is none.
        T last = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) last = type.cast(f);
        }
        return last;
    }

    /** The row of the note's list (comments below the note) that shows this text. */
    private static View row(Activity screen, String text) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Scrolls 2000 pixels down so the comments below the note are laid out before searching;
        // the loop that follows climbs to the list's direct child, the comment's row.
        list.scrollBy(0, 2000);
        settle();
        View row = find(list, text);
        while (row.getParent() != list) row = (View) row.getParent();
        return row;
    }

    /** Types into the comment input the screen opened and sends it. */
    private static void send(Activity screen, String comment) {
        // The input is the view of the newest CommentListFragment, and its et_comment and tv_send
        // are used as a user would use them.
        View input = dialog(screen, CommentListFragment.class).getView();
        ((EditText) input.findViewById(R.id.et_comment)).setText(comment);
        input.findViewById(R.id.tv_send).performClick();
        settle();
    }

    /**
     * Scrolls the list down before reading the whole window, so the returned texts include the
     * comments under the note.
     */
    private static List<String> below(Activity screen) {
        ((RecyclerView) screen.findViewById(R.id.recyclerView)).scrollBy(0, 2000);
        settle();
        return texts(screen.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void commentWrittenOnTheNoteShowsThereAndInTheNextRead() throws Exception {
        logIn("13800000002", "hello5678");
        try {
            Activity detail = openNoteByLink("401");
            // The tv_comment tap opens the comment input that dialog and send then look up.
            detail.findViewById(R.id.tv_comment).performClick();
            settle();
            // Sending with nothing typed is refused by the input itself.
            EditText input = dialog(detail, CommentListFragment.class).getView().findViewById(R.id.et_comment);
            // The send action on an empty field must bring the tip toast and send nothing.
            input.onEditorAction(EditorInfo.IME_ACTION_SEND);
            settle();
            assertEquals("请输入评论", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString());
            send(detail, "请问摄影师是哪家");
            assertTrue(below(detail).contains("请问摄影师是哪家"));
            // Opening the note again by link shows the comment came back from the server, not only
            // from the open screen.
            assertTrue(below(openNoteByLink("401")).contains("请问摄影师是哪家"));
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    /** Text typed into the note's comment input and left unsent by tapping outside is there when the input opens again. */
    @Test
    public void commentLeftUnsentIsKeptForTheNextInput() throws Exception {
        logIn("13800000002", "hello5678");
        try {
            Activity detail = openNoteByLink("401");
            detail.findViewById(R.id.tv_comment).performClick();
            settle();
            View input = dialog(detail, CommentListFragment.class).getView();
            ((EditText) input.findViewById(R.id.et_comment)).setText("想问问这家的档期");
            // The click lands on the dialog's root view, outside the text field, and so leaves the
            // input without using tv_send.
            input.performClick();
            settle();
            detail.findViewById(R.id.tv_comment).performClick();
            settle();
            EditText again = dialog(detail, CommentListFragment.class).getView().findViewById(R.id.et_comment);
            assertEquals("想问问这家的档期", again.getText().toString());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void replyShowsUnderTheCommentAndDeletingOnesCommentTakesItAway() throws Exception {
        logIn("13800000002", "hello5678");
        try {
            Activity detail = openNoteByLink("402");
            detail.findViewById(R.id.tv_comment).performClick();
            settle();
            send(detail, "草坪真好看");
            // Tapping one's own comment row opens the input as a reply to it, so the next send
            // answers that comment.
            row(detail, "草坪真好看").performClick();
            settle();
            send(detail, "谢谢夸奖");
            List<String> shown = below(detail);
            // The reply must come after the comment in the read order, which places it below the
            // comment.
            assertTrue(shown.toString(), shown.contains("草坪真好看") && shown.indexOf("谢谢夸奖") > shown.indexOf("草坪真好看"));
            // A long press on one's own comment offers to delete it; the comment and its reply go.
            row(detail, "草坪真好看").performLongClick();
            settle();
            // The delete item of the sheet the long press opened, found as the newest
            // CommentDeleteSettingFragment.
            dialog(detail, CommentDeleteSettingFragment.class).getView().findViewById(R.id.tv_delete_dynamic).performClick();
            settle();
            assertFalse(below(detail).contains("草坪真好看"));
            List<String> again = below(openNoteByLink("402"));
            // On a new copy of the note neither the comment nor its reply may remain, so both were
            // removed on the server.
            assertFalse(again.toString(), again.contains("草坪真好看") || again.contains("谢谢夸奖"));
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void followingTheAuthorMarksTheButtonAndTheirNoteShowsInTheFollowFeed() throws Exception {
        logIn("13800000002", "hello5678");
        try {
            Activity detail = openNoteByLink("401");
            View follow = detail.findViewById(R.id.tv_follow);
            // Before following, the button is shown and unselected; the selected state is how it
            // marks a followed author.
            assertTrue(follow.isShown() && !follow.isSelected());
            follow.performClick();
            settle();
            assertTrue(follow.isSelected());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "expo");
            MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
            settle();
            main.getWindow().getDecorView().findViewWithTag("bbs").performClick();
            settle();
            Fragment community = ((CommunityABFragment) main.getCurrentFragment()).getChildFragmentManager().findFragmentById(R.id.fl_community_container);
            ((View) find(community.getView(), "关注").getParent()).performClick();
            settle();
            Fragment followPage = null;
            // Keeps the last CommunityFollowFragment among the community page's children; its view
            // is read for the followed author's note.
            for (Fragment f : community.getChildFragmentManager().getFragments()) if (f instanceof CommunityFollowFragment) followPage = f;
            List<String> feed = texts(followPage.getView(), new ArrayList<>());
            assertTrue(feed.toString(), feed.contains("拍婚纱照的五个小建议"));
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void noteOfTheFeedOpensWithItsCommentsAndIsLikedAndCollected() throws Exception {
        // This test signs in as a different user; the counts below assume that user has neither
        // liked nor collected this note before the run.
        logIn("13800000001", "pass1234");
        try {
            Activity detail = openNoteFromFeed("婚宴菜单怎么选");
            assertTrue(detail instanceof PhotoNoteDetailActivity);
            View root = detail.getWindow().getDecorView();
            List<String> shown = texts(root, new ArrayList<>());
            assertTrue(shown.toString(), shown.contains("婚宴菜单怎么选") && shown.contains("阿强"));
            // Below the note, the comment another user left on it.
            ((RecyclerView) root.findViewById(R.id.recyclerView)).scrollBy(0, 2000);
            settle();
            List<String> below = texts(root, new ArrayList<>());
            assertTrue(below.toString(), below.contains("很实用，收藏了"));
            TextView like = root.findViewById(R.id.tv_like_num), collect = root.findViewById(R.id.tv_collect_num);
            // The like count starts at 5; one like tap makes it 6 and selects it, and one collect
            // tap brings the collect count to 1.
            assertEquals("5", like.getText().toString());
            like.performClick();
            settle();
            collect.performClick();
            settle();
            assertEquals("6", like.getText().toString());
            assertTrue(like.isSelected());
            assertEquals("1", collect.getText().toString());
            // The server kept them for this user: the note opened again shows them as the user's.
            View again = openNoteByLink("403").getWindow().getDecorView();
            assertEquals("6", ((TextView) again.findViewById(R.id.tv_like_num)).getText().toString());
            assertTrue(again.findViewById(R.id.tv_like_num).isSelected());
            assertEquals("1", ((TextView) again.findViewById(R.id.tv_collect_num)).getText().toString());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void guestWhoLikesIsSentToLoginAndTheCountStays() throws Exception {
        // A guest's like tap must start the login screen and leave the shown count and selected
        // state unchanged.
        Activity detail = openNoteByLink("401");
        TextView like = detail.findViewById(R.id.tv_like_num);
        String before = like.getText().toString();
        like.performClick();
        settle();
        Intent next = nextStarted(detail);
        assertEquals("com.solletia.loginv2.view.activity.GuideAndLoginActivity", next.getComponent().getClassName());
        assertEquals(before, like.getText().toString());
        assertTrue(!like.isSelected());
    }

    /** The author's note, published as the publisher sends it; answers its id. */
    private static String publish(String title) throws IOException {
        // Creates a note directly through createNote2, with the signed-in user's access token
        // after dmp in the Authorization header, so it must run after logIn.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hbh.base.url") + "content/common/api/userContent/createNote2").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "dmp " + BaseApplication.mUserInfoVo.getAccess_token());
        String img = System.getProperty("hbh.base.url") + "img/note-new.png";
        try (OutputStream body = c.getOutputStream()) {
            // The same image URL under the base URL serves as the only picture and as the cover.
            body.write(("{\"title\":\"" + title + "\",\"content\":\"第一次试纱\",\"imageList\":[\"" + img + "\"],\"coverImageUrl\":\"" + img + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // The new note's id is read from data.noteId and goes straight into the note link.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data").get("noteId").getAsString();
    }

    /** The author deletes a note from its 更多 sheet (删除, then 确定): the page closes and the note is gone from their home page. */
    @Test
    public void theAuthorDeletesTheirNoteAndItLeavesTheirHomePage() throws Exception {
        logIn("13800000061", "chen6161");
        try {
            Activity detail = openNoteByLink(publish("试纱那天"));
            detail.findViewById(R.id.iv_setting).performClick();
            settle();
            Activity sheet = open(nextStarted(detail));
            View delete = find(sheet.getWindow().getDecorView(), "删除");
            // Scrolls the horizontal rv_share1 row 100 pixels at a time, at most 20 times, and
            // stops as soon as 删除 is found.
            for (int i = 0; delete == null && i < 20; i++) {  // the author's items follow the share targets in the row
                ((RecyclerView) sheet.findViewById(R.id.rv_share1)).scrollBy(100, 0);
                settle();
                delete = find(sheet.getWindow().getDecorView(), "删除");
            }
            while (!(delete.getParent() instanceof RecyclerView)) delete = (View) delete.getParent();
            delete.performClick();
            settle();
            // The confirmation is the latest shown dialog, and its 确定 label is clicked.
            find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            settle();
            // The detail screen finishing marks the deletion as done; the author's home page for
            // user 1061 is then read for the title.
            assertTrue(detail.isFinishing());
            CiwHelper.startActivity("ciw://content/homepage?userId=1061");
            settle();
            Activity home = open(nextStarted(null));
            assertFalse(texts(home.getWindow().getDecorView(), new ArrayList<>()).contains("试纱那天"));
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    /** A store card under a note (type 3) holds its five stars in one row beside its picture. */
    @Test
    public void aStoreCardHoldsItsStarsInARowBesideItsPicture() throws Exception {
        Activity note = openNoteByLink("401");
        // The adapter is built by hand for note 401 with null and false for its other arguments;
        // the card is parsed from JSON as card type 3 with a 4.5 star score.
        PhotoNoteCardItemAdapter cards = new PhotoNoteCardItemAdapter(note, 401L, null, false, null);
        cards.add(new Gson().fromJson("{\"cardType\":3,\"shopStar\":4.5,\"entityName\":\"光影婚纱摄影\",\"noteSize\":2}", NoteItemVo.NoteCardVo.class));
        RecyclerView list = new RecyclerView(note);
        new UniversalBind.Builder<>(list, cards).setLinearLayoutManager(RecyclerView.HORIZONTAL).build();
        // Measures and lays out the list by hand at 900 by 200 pixels, so the card gets real
        // positions without being attached to a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 200);
        View card = list.getChildAt(0);
        ViewGroup stars = card.findViewById(R.id.v_star_wrap);
        // Five star children, with the fifth to the right of the first, and the title starting at
        // or right of the picture's right edge.
        assertTrue(stars.getChildCount() == 5 && stars.getChildAt(4).getLeft() > stars.getChildAt(0).getLeft() && card.findViewById(R.id.tv_card_title).getLeft() >= card.findViewById(R.id.sdv_image).getRight());
    }
}
